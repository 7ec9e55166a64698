/*
 * Robolectric test that taps the challenge button on a fresh save to see it refused. It then marks
 * rank 3 unlocked on the game thread and follows the room and go buttons, waiting on actor names
 * and MyMainMenu.modelType at each step.
 */
package com.norsatia;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The activity centre (job 15) behind the title menu's challenge button: locked until rank 3, then
 * its endless room leads to the challenge hub (modelType 2: energy bar, bottom and item panel).
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityCentreTest {
    private GameHost host;

    @After
    public void tearDown() {
        host.finish();
    }

    @Test
    public void challengeOpensActivityCentreOnceUnlockedAndEndlessRoomLeadsToHub() {
        host = new GameHost();
        host.answerFirstDay();
        host.openTitleMenu();

        host.tapActor("challengeMode");
        host.run(500);
        // While the mode is locked, the tap brings up a notice instead of the room list; its yes
        // button is tapped so that the menu can take the second tap.
        assertNull("locked", host.find("room1"));
        assertNotNull(MenuSteps.onTop(host, "yes"));
        MenuSteps.tap(host, MenuSteps.onTop(host, "yes"));
        host.run(800);

        // Rank 3 passed (what unlocks the challenge mode).
        host.onGame(() -> {
            // The write runs on the game thread, the same thread that renders, so it is not racing
            // a frame that reads the unlock array.
            MyData.gameData.getUnlock()[3] = 1;
        });
        host.tapActor("challengeMode");
        assertTrue("activity centre", host.waitForActor("room1", 5000));
        host.run(500);
        host.tapActor("room1");
        assertTrue("endless panel", host.waitForActor("go", 5000));
        host.run(500);
        host.tapActor("go");
        // modelType alone could be 2 before the hub's actors exist, so the wait also requires the
        // poweradd actor.
        assertTrue("hub", host.waitFor(() -> MyMainMenu.modelType == 2 && host.find("poweradd") != null, 5000));
        assertTrue(MenuSteps.region(host, "bottom3") != null);
        // Either of the two atlas regions satisfies the item-panel check.
        assertTrue("item panel", MenuSteps.region(host, "017") != null || MenuSteps.region(host, "044") != null);
    }
}
