package com.alvavio.thxs.standard.home.channel.shopbuy;

import static com.alvavio.thxs.standard.home.channel.locallife.LocalLifeActivityTest.showsTheLabelsTilesAndRewards;
import static com.alvavio.thxs.standard.home.channel.locallife.LocalLifeActivityTest.theFirstTileOpensItsStore;

import com.alvavio.thxs.standard.run.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Shopping channel variant (the local-life screen in its own layout) (extra "lableInfo"): the label's tiles and rewards; a store tile opens the store. */
@RunWith(RobolectricTestRunner.class)
public class ShopBuyActivityTest {

    @BeforeClass
    public static void backend() throws Exception {
        TestBackend.start();
    }

    @Test
    public void theShoppingChannelShowsItsTilesAndRewards() throws Exception {
        theFirstTileOpensItsStore(showsTheLabelsTilesAndRewards(ShopBuyActivity.class, "美食"));
    }
}
