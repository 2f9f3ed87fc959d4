package com.alvavio.thxs.standard.home.channel.brandpublish;

import static com.alvavio.thxs.standard.home.channel.locallife.LocalLifeActivityTest.showsTheLabelsTilesAndRewards;

import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Brand channel variant (extra "lableInfo"): the label's tiles and rewards (its tiles take no taps). */
@RunWith(RobolectricTestRunner.class)
public class BrandPublishActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theBrandChannelShowsItsTilesAndRewards() throws Exception {
        showsTheLabelsTilesAndRewards(BrandPublishActivity.class, "美食品牌");
    }
}
