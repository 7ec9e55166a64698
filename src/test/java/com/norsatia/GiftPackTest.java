/*
 * Opens the offer from the big map twice. The first time billing answers no, and the test checks
 * the failure toast and the unchanged stock. The second time SGUnity is set to pay, and the test
 * checks the grant, the chosen mount and that the save file changed.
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
 * Job 12: a player short of diamonds in the shop is offered the first-recharge gift pack; its buy
 * button goes through billing, which grants the pack (400 diamonds and a mount) only when paid.
 */
@RunWith(RobolectricTestRunner.class)
public class GiftPackTest {
    private GameHost host;

    @After
    public void tearDown() {
        // The pay answer is process-wide, so it is set back to false to keep later tests on the
        // refusing path.
        SGUnity.setPayAnswer(false);
        if (host != null) {
            host.finish();
        }
    }

    @Test
    public void giftPackGrantedOnlyWhenBillingPays() {
        host = MenuSteps.startAtBigMap();
        MenuSteps.tap(host, "goldadd");
        MenuSteps.tap(host, "yes3");
        MenuSteps.tap(host, "yes");
        host.run(1500);
        // Billing answered no, so the diamonds stay at the 4 held before and no mount is owned.
        assertEquals("购买失败，服务器处理中，请稍后重试", ShadowToast.getTextOfLatestToast());
        assertEquals(4, (int) host.onGame(() -> MyData.gameData.getDiamond()));
        assertFalse(host.onGame(() -> MyData.gameData.isMountPurchased_1()));

        // The pause lets the failure finish before yes3 opens the offer again.
        host.run(1500);
        MenuSteps.tap(host, "yes3");
        SGUnity.setPayAnswer(true);
        // The save file's bytes are taken before the paid tap, so changed can tell a new save from
        // the one already there.
        byte[] before = MenuSteps.record();
        MenuSteps.tap(host, "yes");
        host.run(2500);
        // 404 is the 4 held before plus the pack's 400.
        assertEquals(404, (int) host.onGame(() -> MyData.gameData.getDiamond()));
        assertTrue(host.onGame(() -> MyData.gameData.isMountPurchased_1()));
        // The granted mount is also selected, as mount id 1.
        assertEquals(1, (int) host.onGame(() -> MyData.gameData.getMountSelectId()));
        assertTrue("saved", MenuSteps.changed(before));
    }
}
