package com.alvavio.base.net;

import static org.junit.Assert.assertEquals;

import com.alvavio.thxs.standard.store.homered.mvp.ui.entity.HomeRedBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;

/**
 * A list answer read as a ListBase: the top-level fields and the list's items as the asked class.
 */
@RunWith(RobolectricTestRunner.class)
public class ComposeString2ListTest {

    @Test
    public void listItemsAreReadAsTheirClass() {
        ListBase<HomeRedBean> result = Observable.just("{\"errorNum\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"biz_name\":\"老街面馆\"}]}}")
                .compose(new ComposeString2List<>(HomeRedBean.class)).blockingFirst();

        assertEquals(0, result.getErrorNum());
        HomeRedBean first = result.getData().getList().get(0);
        assertEquals("老街面馆", first.getBiz_name());
    }
}
