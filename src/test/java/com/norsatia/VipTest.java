/*
 * Buys VIP twice from the title menu through MenuSteps, first with SGUnity answering unpaid and
 * then paid. It checks the failure toast, the VIP flag, and the gold, boss ticket and pet the VIP
 * pack grants.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norsatia.gdxgame.gameLogic.MyData;
import com.sg.game.unity.SGUnity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 13: the title menu's VIP button offers VIP through billing; unpaid it stays off, paid it is
 * set and the VIP pack that follows grants its items.
 */
@RunWith(RobolectricTestRunner.class)
public class VipTest {
    private GameHost host;

    @After
    public void tearDown() {
        // The pay answer is static, so it is set back to false for tests that run later.
        SGUnity.setPayAnswer(false);
        host.finish();
    }

    @Test
    public void vipOnlyWhenBillingPays() {
        host = new GameHost();
        host.answerFirstDay();
        host.openTitleMenu();
        MenuSteps.tap(host, "vip");
        MenuSteps.tap(host, "yes");
        host.run(1500);
        assertEquals("购买失败，服务器处理中，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertFalse(host.onGame(() -> MyData.gameData.isVIP()));

        host.run(1500);
        MenuSteps.tap(host, "vip");
        // Set only after the dialog is open, but in force by the time yes is tapped.
        SGUnity.setPayAnswer(true);
        // Gold is read before the pack is taken, so the check below compares against this value:
        // the pack must add exactly 1000.
        int gold = host.onGame(() -> MyData.gameData.getGold());
        MenuSteps.tap(host, "yes");
        host.run(1500);
        assertTrue(host.onGame(() -> MyData.gameData.isVIP()));
        // the VIP pack shows next; taking it grants a boss ticket, 2 diamonds, 1000 gold and pet 24
        MenuSteps.tap(host, "yes");
        host.run(1000);
        assertEquals(gold + 1000, (int) host.onGame(() -> MyData.gameData.getGold()));
        assertEquals(1, (int) host.onGame(() -> MyData.gameData.getBossTicket()));
        assertTrue(host.onGame(() -> MyData.gameData.getPetHave().contains(24)));
    }
}
