/*
 * Plays the daily sign-in over two days of one save. The first start takes day 1's gold. The saved
 * first-landing date is then moved back a day and written, and a second host starts from that
 * record as a next-day start. The checks read the saved slot each time, so the day-2 prize must
 * survive the save.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Calendar;

/**
 * Daily sign-in (job 14): a new player's first day shows the nine-day award panel on day 1 with
 * 1000 gold; the next day's start shows day 2, whose getAward gives the princess (role 3).
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private GameHost host;

    @After
    public void tearDown() {
        host.finish();
    }

    @Test
    public void firstDayGivesGoldAndNextDayGivesPrincess() {
        host = new GameHost();
        assertTrue(host.waitForActor("dianjikaishi", 60000));
        // The new player's head and name, then the first-day picture; the sign-in panel is under them.
        host.tap(407, 390);
        host.run(500);
        host.tap(407, 390);
        host.run(500);
        host.tap(424, 240);
        assertNotNull("sign-in panel", MenuSteps.onTop(host, "getAward"));
        assertNotNull("today's frame", MenuSteps.region(host, "22"));
        MenuSteps.tap(host, MenuSteps.onTop(host, "getAward"));
        assertTrue("panel closed", host.waitFor(() -> MenuSteps.onTop(host, "getAward") == null, 3000));
        MyGameData saved = MenuSteps.saved(host);
        // The new player's 50 gold plus day 1's 1000.
        assertEquals(50 + 1000, saved.getGold());
        assertTrue(saved.isTakenGiftToday());
        // On the first day the landing-day count is 0, and the active value is 30 after signing
        // in.
        assertEquals(0, saved.getLandingDays());
        assertEquals(30, saved.getActiveValue());
        assertFalse(saved.isRolePurchased_3());

        // The next day: the first-landing date is set a day back, and the program starts again
        // as a new process would (its static load flag cleared).
        host.onGame(() -> {
            Calendar yesterday = Calendar.getInstance();
            yesterday.add(Calendar.DAY_OF_MONTH, -1);
            MyData.gameData.setFirstlandingYear(yesterday.get(Calendar.YEAR));
            // Calendar months count from 0, so 1 is added for the stored month.
            MyData.gameData.setFirstlandingMounth(yesterday.get(Calendar.MONTH) + 1);
            MyData.gameData.setFirstlandingDay(yesterday.get(Calendar.DAY_OF_MONTH));
            GRecord.writeRecord(0, MyData.gameData);
        });
        host.finish();
        MyMainMenu.isLoad = false;
        host = new GameHost(false);
        // The panel only shows once the game has loaded, so the test waits up to 60 s.
        assertTrue("sign-in panel", host.waitFor(() -> MenuSteps.onTop(host, "getAward") != null, 60000));
        host.run(500);
        host.tap(424, 240);
        MenuSteps.tap(host, MenuSteps.onTop(host, "getAward"));
        assertTrue("panel closed", host.waitFor(() -> MenuSteps.onTop(host, "getAward") == null, 3000));
        host.run(1000);
        saved = MenuSteps.saved(host);
        assertEquals(1, saved.getLandingDays());
        assertTrue("princess", saved.isRolePurchased_3());
        // Day 2 adds 8888 gold to the 1050 from day 1, as well as the princess.
        assertEquals(1050 + 8888, saved.getGold());
        assertTrue(new File("record0").exists());
    }
}
