package com.alvavio.base.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * A posted value reaches every observer registered under its tag, only those, and none after
 * unregister (jobs.md §8).
 */
public class RxBusTest {

    @Test
    public void postReachesRegisteredObserversOfItsTagUntilUnregistered() {
        List<String> got = new ArrayList<>();
        Observable<Boolean> first = RxBus.get().register("ref_mine_info", Boolean.class);
        Observable<Boolean> second = RxBus.get().register("ref_mine_info", Boolean.class);
        Observable<Boolean> other = RxBus.get().register("refUnread", Boolean.class);
        first.subscribe(value -> got.add("first " + value));
        second.subscribe(value -> got.add("second " + value));
        other.subscribe(value -> got.add("other " + value));

        RxBus.get().post("ref_mine_info", true);
        RxBus.get().unregister("ref_mine_info", first);
        RxBus.get().post("ref_mine_info", false);

        assertEquals("[first true, second true, second false]", got.toString());
        RxBus.get().unregister("ref_mine_info", second);
        RxBus.get().unregister("refUnread", other);
    }
}
