/*
 * Opens the role panel from the big map and upgrades role 0 once, which must spend 150 gold, raise
 * the level to 2 and change the saved record. Gold is then set to 100, below the first level's
 * 150. A second upgrade must then show the refusal label and leave gold and level as they were.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norsatia.gdxgame.gameLogic.MyData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 7: the big map's character button opens the role panel, whose upgrade button spends gold or refuses. */
@RunWith(RobolectricTestRunner.class)
public class RoleTest {
    private GameHost host;

    @After
    public void tearDown() {
        if (host != null) {
            host.finish();
        }
    }

    @Test
    public void roleUpgradeSpendsGoldAndIsRefusedWhenShort() {
        host = MenuSteps.startAtBigMap();
        MenuSteps.tap(host, "character");
        int gold = host.onGame(() -> MyData.gameData.getGold());
        byte[] before = MenuSteps.record();

        MenuSteps.tap(host, "upButton");
        // role 0's first level costs 150 gold (roleData.json)
        assertEquals(gold - 150, (int) host.onGame(() -> MyData.gameData.getGold()));
        assertEquals(2, (int) host.onGame(() -> MyData.gameData.getRoleLev_0()));
        assertTrue("saved", MenuSteps.changed(before));

        host.onGame(() -> MyData.gameData.setGold(100));
        // The refusal is read from the shown labels, and gold and level are checked again to prove
        // nothing was spent.
        MenuSteps.tap(host, "upButton");
        assertTrue(MenuSteps.labels(host).contains("金币不足!~"));
        assertEquals(100, (int) host.onGame(() -> MyData.gameData.getGold()));
        assertEquals(2, (int) host.onGame(() -> MyData.gameData.getRoleLev_0()));
    }
}
