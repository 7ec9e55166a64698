/*
 * Drives a new player from the title menu's story button to the big map, then opens the rank drawn
 * with region "080", goes through its task panel and item panel, and starts a run. The player
 * state is set on the game thread before the map shows, so the run begins at power 5. The test
 * then checks that record0 holds power 4, and that the energy clock counts down once the run
 * screen is up.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The pre-run screen with its energy bar (job 6): a rank picked on the big map shows its task
 * panel, then the item panel, whose start spends a power point; starting at full power (5) starts
 * the energy timer.
 */
@RunWith(RobolectricTestRunner.class)
public class HubEnergyTest {
    private GameHost host;

    @After
    public void tearDown() {
        host.finish();
    }

    /**
     * Reads the energy clock on the game thread as total seconds, for example 1 min 20 s gives 60
     * + 20 = 80, so two readings can be compared with a plain less-than.
     */
    private int clock() {
        return host.onGame(() -> MyMainMenu.timeCount.getTime().getMin() * 60 + MyMainMenu.timeCount.getTime().getSecond());
    }

    @Test
    public void startAtFullPowerSpendsAPointAndStartsTheTimer() {
        host = new GameHost();
        host.answerFirstDay();
        host.openTitleMenu();
        // A player who has seen the story and the first-rank tutorial, with full power.
        host.onGame(() -> {
            MyData.gameData.setPlayCg(true);
            MyData.gameData.setGetXSlibao(true);
            MyData.gameData.setFinishTeachFirstRank(true);
            MyData.gameData.setPower(5);
        });
        host.tapActor("storyMode");
        assertTrue("big map", host.waitFor(() -> MyMainMenu.modelType == 1 && host.find("character") != null, 10000));
        host.run(1000);

        MenuSteps.tapRegion(host, "080");
        assertTrue("task panel", host.waitForActor("begin", 5000));
        host.tapActor("begin");
        Actor start = null;
        // Polls in 100 ms game steps for up to 5 s of wall time, because the item panel only
        // appears after the task panel's begin tap; region returns null until a visible actor
        // drawn with "017" exists.
        for (long end = System.currentTimeMillis() + 5000; start == null && System.currentTimeMillis() < end; host.run(100)) {
            start = MenuSteps.region(host, "017");
        }
        assertTrue("item panel", start != null);
        host.run(500);
        MenuSteps.tapRegion(host, "017");
        assertTrue("the run", host.waitFor(() -> host.screen() == GMain.rank, 15000));
        // This is read from record0 through MenuSteps.saved, so it proves the spent point was
        // written to disk and not only held in memory: 5 - 1 = 4.
        assertEquals(4, MenuSteps.saved(host).getPower());
        // The energy timer runs now that power is below full.
        int seconds = clock();
        // The first reading is taken after the run screen is up; any smaller reading within 3 s
        // counts as a tick.
        assertTrue("timer runs", host.waitFor(() -> clock() < seconds, 3000));
    }
}
