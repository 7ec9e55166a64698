/*
 * Earns medal 11 by adding sign-in days on the game thread. The test then opens the achievement
 * panel by a screen tap, finds its claim button by the atlas region "03", and taps it. Finally it
 * checks that record0 marks the medal as claimed and adds its diamonds.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Achievements (job 17) from the title menu's achievement button: an earned medal is claimed and
 * its reward saved.
 */
@RunWith(RobolectricTestRunner.class)
public class MedalTest {
    private GameHost host;

    @After
    public void tearDown() {
        host.finish();
    }

    @Test
    public void earnedMedalIsClaimedFromAchievementPanel() {
        host = new GameHost();
        host.answerFirstDay();
        host.openTitleMenu();
        // Two more sign-in days counted: medal 11 ("three days", 5 diamonds) is earned.
        host.onGame(() -> MyMainMenu.saveMedalData(11, 2));
        // Entry 11 is 0 before the claim; after the claim the saved entry must be 2.
        assertEquals(0, MyData.gameData.getMedalGet()[11]);
        int diamond = MyData.gameData.getDiamond();

        // Its left part: the medal count badge sits on its right half.
        host.tap(630, 420);
        Actor claim = null;
        // Polls in 100 ms game steps for up to 5 s until the panel's claim button is visible; the
        // run(800) that follows lets the panel finish opening before the tap.
        for (long end = System.currentTimeMillis() + 5000; claim == null && System.currentTimeMillis() < end; host.run(100)) {
            claim = MenuSteps.region(host, "03");
        }
        assertNotNull("claim button", claim);
        host.run(800);
        MenuSteps.tapRegion(host, "03");
        host.run(300);
        MyGameData saved = MenuSteps.saved(host);
        // Both values come from the reloaded record0, so the claim must have been saved: diamonds
        // go up by exactly 5.
        assertEquals(2, saved.getMedalGet()[11]);
        assertEquals(diamond + 5, saved.getDiamond());
    }
}
