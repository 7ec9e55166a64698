/*
 * Puts an undelivered order into the lost_order preferences before the program starts. Once the
 * title page shows, it checks that the pack was granted, the entry removed and the grant written
 * to the save.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Channel switches (job 32), the Huawei channel: an order that the channel was paid for but the
 * game never delivered (kept in the "lost_order" preferences) is delivered when the menu starts,
 * and forgotten.
 */
@RunWith(RobolectricTestRunner.class)
public class HuaweiReDeliveryTest {
    private GameHost host;

    @After
    public void tearDown() {
        host.finish();
        // The channel property is process-wide, so it is cleared before the next GameHost reads
        // it.
        System.clearProperty("channel");
    }

    @Test
    public void lostOrderIsDeliveredOnceAtStart() {
        System.setProperty("channel", "huawei");
        SharedPreferences lost = RuntimeEnvironment.getApplication().getSharedPreferences("lost_order", 0);
        // commit writes the entry at once, so it is present when the activity built on the next
        // line looks for it.
        lost.edit().putString("order-1", "0").commit();     // 0: the trial pack (GMessage.PP_TYGIFTS)
        host = new GameHost();
        assertTrue("title page", host.waitForActor("dianjikaishi", 60000));
        assertTrue(GMain.isHuaWei);
        assertTrue(MyData.gameData.isBuyTiYanLiBao());
        assertTrue(MyData.gameData.isMountPurchased_0());
        // The key's absence from the same preferences shows that delivery also removed the order.
        assertFalse("forgotten", lost.contains("order-1"));
        MyGameData saved = MenuSteps.saved(host);
        assertTrue(saved.isBuyTiYanLiBao());
        // Equal diamonds in memory and in the save show the grant was saved, not only applied in
        // memory.
        assertEquals(MyData.gameData.getDiamond(), saved.getDiamond());
    }
}
