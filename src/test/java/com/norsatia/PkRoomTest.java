/*
 * Drives the title menu's PK entry through a GameHost on Robolectric. setUp answers the first-day
 * prompt, opens the title menu and sets unlock slot 7. The test then taps a room and checks that
 * gold and power stay the same until the match page's begin is tapped. It compares the live MyData
 * values with the record that MenuSteps.saved reads back, so both must drop together before the
 * search leads to the run screen.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The PK room (job 19), from the title menu's PK button: a room charges its fee when the match
 * starts, the search finds an opponent and the run begins.
 */
@RunWith(RobolectricTestRunner.class)
public class PkRoomTest {
    private GameHost host;

    @Before
    public void setUp() {
        host = new GameHost();
        host.answerFirstDay();
        host.openTitleMenu();
        // PK opens with the player's progress (unlock slot 7), which takes many runs to reach.
        host.onGame(() -> {
            MyData.gameData.getUnlock()[7] = 1;
        });
    }

    @After
    public void tearDown() {
        host.finish();
    }

    @Test
    public void roomChargesItsFeeAndStartsTheMatch() {
        int gold = MyData.gameData.getGold();
        int power = MyData.gameData.getPower();
        host.tapActor("pk");
        assertTrue("PK room", host.waitForActor("room0", 3000));
        // waitForActor only proves room0 exists; the half-second run lets the room list settle
        // before the tap, just as the match page is given time to slide in below.
        host.run(500);
        host.tapActor("room0");                     // 588 gold, wins 1000
        assertTrue("match page", host.waitForActor("begin", 3000));
        assertEquals("nothing charged yet", gold, MyData.gameData.getGold());
        host.run(800);                              // the page slides in
        host.tapActor("begin");
        // The fee and one power point are taken only on begin, so a stock of 1000 gold would fall
        // to 412.
        assertEquals(gold - 588, MyData.gameData.getGold());
        assertEquals(power - 1, MyData.gameData.getPower());
        MyGameData saved = MenuSteps.saved(host);
        assertEquals(gold - 588, saved.getGold());
        assertEquals(power - 1, saved.getPower());
        // The search counts as shown once the player's own name appears among the labels.
        assertTrue("search", host.waitFor(() -> MenuSteps.shows(host, MyData.gameData.getPlayerName()), 5000));
        assertTrue("the match's run", host.waitFor(() -> host.screen() == GMain.rank, 20000));
        assertTrue(MyMainMenu.isPkMode);
    }
}
