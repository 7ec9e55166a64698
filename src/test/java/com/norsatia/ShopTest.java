/*
 * Starts a player on the big map and buys through the shop from the menu bar's gold button. A gold
 * buy the player cannot afford comes first, then the diamond page's 20-diamond pack, unpaid and
 * then paid. Last comes the same gold buy again, now affordable. Each step relies on the diamond
 * total the step before left.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norsatia.gdxgame.gameLogic.MyData;
import com.sg.game.unity.SGUnity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 11: the menu bar's gold and diamond buttons open the shop. Gold is bought with diamonds (or
 * refused); diamond packs go through billing, which grants nothing unless it answers paid.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopTest {
    private GameHost host;

    @After
    public void tearDown() {
        SGUnity.setPayAnswer(false);
        if (host != null) {
            host.finish();
        }
    }

    @Test
    public void goldForDiamondsAndDiamondPacksThroughBilling() {
        host = MenuSteps.startAtBigMap();
        MenuSteps.tap(host, "goldadd");
        // Gold baseline for the final 5000-gold check.
        int gold = host.onGame(() -> MyData.gameData.getGold());
        // 5000 gold for 15 diamonds: the new player's 4 are too few
        MenuSteps.tap(host, "yes3");
        // 15 diamonds are needed and the new player has 4, so the short-of-diamonds text shows and
        // nothing is taken.
        assertTrue(MenuSteps.labels(host).contains("钻石不足！~"));
        assertEquals(4, (int) host.onGame(() -> MyData.gameData.getDiamond()));
        // the code offers a gift pack instead; the player closes it
        MenuSteps.tap(host, "no");

        // the diamond page: a 20-diamond pack is sold through billing, which answers unpaid here
        MenuSteps.tap(host, "diamonddd");
        // "yes5" sells the 20-diamond pack through billing.
        MenuSteps.tap(host, "yes5");
        host.run(1500);
        assertEquals("购买失败，服务器处理中，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(4, (int) host.onGame(() -> MyData.gameData.getDiamond()));
        // the unnamed price images over the button's middle take no tap, and break nothing
        host.tapActor("yes5");
        // Still 4 diamonds, so the direct tap started no purchase.
        assertEquals(4, (int) host.onGame(() -> MyData.gameData.getDiamond()));

        SGUnity.setPayAnswer(true);
        // Snapshot before the paid pack, to show it was saved.
        byte[] before = MenuSteps.record();
        MenuSteps.tap(host, "yes5");
        host.run(1500);
        // 4 + 20 = 24 once billing answers paid.
        assertEquals(24, (int) host.onGame(() -> MyData.gameData.getDiamond()));
        assertTrue("saved", MenuSteps.changed(before));

        MenuSteps.tap(host, "goldadd");
        MenuSteps.tap(host, "yes3");
        // 24 - 15 = 9 diamonds for 5000 more gold.
        assertEquals(9, (int) host.onGame(() -> MyData.gameData.getDiamond()));
        assertEquals(gold + 5000, (int) host.onGame(() -> MyData.gameData.getGold()));
    }
}
