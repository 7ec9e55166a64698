/*
 * Starts at the big map as a new player, opens the mount panel from the car button and tries to
 * buy mount 0. The first try has too little gold; the second has 5000 gold, set on the game
 * thread. The refusal must leave gold and ownership unchanged. The purchase must take 3000 gold,
 * mark the mount as owned and rewrite record0, which is checked by comparing its bytes before and
 * after. A tap by coordinates then makes the player ride it.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norsatia.gdxgame.gameLogic.MyData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 8: the big map's car button opens the mount panel: buy with gold (or refuse), then ride. */
@RunWith(RobolectricTestRunner.class)
public class MountTest {
    private GameHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.finish();
        }
    }

    @Test
    public void mountRefusedWhenShortThenBoughtAndRidden() {
        host = MenuSteps.startAtBigMap();
        MenuSteps.tap(host, "car");
        // mount 0 costs 3000 gold (mountData.json); the new player has about 1000
        int gold = host.onGame(() -> MyData.gameData.getGold());
        MenuSteps.tap(host, "buyButton");
        assertTrue(MenuSteps.labels(host).contains("金币不足!~"));
        assertFalse(host.onGame(() -> MyData.gameData.isMountPurchased_0()));
        // Gold read before the refused buy must be the same afterwards, so a refusal spends
        // nothing.
        assertEquals(gold, (int) host.onGame(() -> MyData.gameData.getGold()));

        host.onGame(() -> MyData.gameData.setGold(5000));
        // The snapshot is taken after setGold, so only the purchase can account for a difference
        // in record0.
        byte[] before = MenuSteps.record();
        MenuSteps.tap(host, "buyButton");
        // 5000 - 3000 = 2000.
        assertEquals(2000, (int) host.onGame(() -> MyData.gameData.getGold()));
        assertTrue(host.onGame(() -> MyData.gameData.isMountPurchased_0()));
        assertTrue("saved", MenuSteps.changed(before));

        // run(2500) lets the purchase's effects finish before the tap at a fixed screen point.
        host.run(2500);
        host.tap(310, 377); // the select area over the left panel's "go" button
        host.run(500);
        // Riding selects mount id 0 and sets the take-mount flag.
        assertEquals(0, (int) host.onGame(() -> MyData.gameData.getMountSelectId()));
        assertTrue(host.onGame(() -> MyData.gameData.isTakeMount()));
    }
}
