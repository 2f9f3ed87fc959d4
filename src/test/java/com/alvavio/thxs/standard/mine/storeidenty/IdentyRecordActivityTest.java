package com.alvavio.thxs.standard.mine.storeidenty;

import com.alvavio.thxs.standard.run.H5Page;
import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The business verification records page (opened from the verification page's "申请记录"): loads its page
 * and answers its bridge.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentyRecordActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void thePageLoadsAndItsBridgeAsksForLoginAndPosition() throws Exception {
        String token = TestBackend.login("13800000001");
        H5Page.loadsAndAnswersItsBridge(IdentyRecordActivity.class,
                "https://th.example/page/app/index.html#/my/authentication-logs?userNo=" + token);
    }
}
