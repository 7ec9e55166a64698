/*
 * Claims the main quest from the book on the big map's menu bar. On the game thread the player is
 * marked as past the story and first tutorials, with quest 1 counted as finished once. Tapping the
 * book and its claim button must add the quest's gold and diamonds and move the player to quest 2.
 * All of this is checked in the reloaded record0.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The main quest (job 16) from the book on the big map's menu bar: a finished quest is claimed,
 * its reward saved and the next quest begun.
 */
@RunWith(RobolectricTestRunner.class)
public class MainQuestTest {
    private GameHost host;

    @After
    public void tearDown() {
        host.finish();
    }

    @Test
    public void finishedMainQuestIsClaimedFromMenuBarBook() {
        host = new GameHost();
        host.answerFirstDay();
        host.openTitleMenu();
        // Seen the story and the first tutorials; a new player's quest 1 (a run without mount and
        // pet; 250 gold and 5 diamonds) is done.
        host.onGame(() -> {
            MyData.gameData.setPlayCg(true);
            MyData.gameData.setGetXSlibao(true);
            MyData.gameData.setFinishTeachFirstRank(true);
            // A finish count of 1 is what lets quest 1 be claimed; the claim resets the count to
            // 0, as the last assertion checks.
            MyData.gameData.setMainQusetFinishNum(1);
        });
        // Gold and diamonds are read after the setup, so the expected totals are relative: the
        // claim must add exactly 250 and 5 to whatever a new player starts with.
        int gold = MyData.gameData.getGold();
        int diamond = MyData.gameData.getDiamond();
        assertEquals(1, MyData.gameData.getMainQusetId());
        host.tapActor("storyMode");
        // Waiting for the book actor as well as for modelType 1 keeps the tap from landing before
        // the map's menu bar has been built.
        assertTrue("big map", host.waitFor(() -> MyMainMenu.modelType == 1 && host.find("mainQuset") != null, 10000));
        host.run(800);
        host.tapActor("mainQuset");
        assertTrue("quest panel", host.waitForActor("claim", 3000));
        host.run(500);
        host.tapActor("claim");
        host.run(300);
        // Every check below reads the reloaded save, so the reward and the quest switch must have
        // been written, not only applied in memory.
        MyGameData saved = MenuSteps.saved(host);
        assertEquals(gold + 250, saved.getGold());
        assertEquals(diamond + 5, saved.getDiamond());
        assertEquals(2, saved.getMainQusetId());
        assertEquals(0, saved.getMainQusetFinishNum());
    }
}
