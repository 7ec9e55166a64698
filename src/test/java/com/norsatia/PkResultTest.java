/*
 * Opens the PK room from the title menu with unlock slot 7 set on the game thread, then adds one
 * won match record that has not been looked at. The test opens the record list, checks that the
 * record's name shows, opens its result and confirms it. The 1000-gold reward must then be
 * credited and the record removed, both in memory and in record0, and the list must show its
 * empty-state text.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.scene.PkInformation;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The PK room's record list (job 19): a match whose result is in is looked at from the list, its
 * reward credited and the record dropped.
 */
@RunWith(RobolectricTestRunner.class)
public class PkResultTest {
    private GameHost host;

    @Before
    public void setUp() {
        host = new GameHost();
        host.answerFirstDay();
        host.openTitleMenu();
        // PK opens with the player's progress (unlock slot 7), which takes many runs to reach.
        host.onGame(() -> {
            // Slot 7 is set before the pk button is tapped; without it the PK room would not open.
            MyData.gameData.getUnlock()[7] = 1;
        });
    }

    @After
    public void tearDown() {
        host.finish();
    }

    @Test
    public void finishedMatchIsCreditedFromTheRecordList() {
        // A won match played long ago, its result not looked at yet (the end of a PK run adds it).
        host.onGame(() -> {
            MyData.gameData.getPkTitle().add(new PkInformation("Rival7", true, 900, 120, 3, 1000, false, 1200, 150,
                    1, 1, 0, 0, 0, 30));
            // The size field is set together with the list so that both agree on a single record.
            MyData.gameData.setPkTitleSize(1);
        });
        // Read after the setup, so the expected gold is relative to what a new player starts with.
        int gold = MyData.gameData.getGold();
        host.tapActor("pk");
        assertTrue("PK room", host.waitForActor("pkTitle", 3000));
        host.run(500);
        host.tapActor("pkTitle");
        host.run(600);
        // The record's name on the list confirms that the added entry is the one shown.
        assertTrue(MenuSteps.shows(host, "Rival7"));
        host.tapActor("no");                        // look at the result
        assertTrue("result", host.waitForActor("queding", 3000));
        host.tapActor("queding");
        host.run(500);
        // The match's reward is 1000 gold; it is checked in memory here and in record0 below.
        assertEquals(gold + 1000, MyData.gameData.getGold());
        assertEquals(0, MyData.gameData.getPkTitle().size());
        MyGameData saved = MenuSteps.saved(host);
        assertEquals(gold + 1000, saved.getGold());
        assertEquals(0, saved.getPkTitle().size());
        // With its only record dropped, the list shows its empty-state text.
        assertTrue(MenuSteps.shows(host, "暂无PK未结算信息"));
    }
}
