/*
 * Starts the game, checks the title page and the save written on first start, answers the
 * first-day panels, opens the title menu, then taps the story button and waits for the story
 * screen. Each step needs the one before.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * The program's start: OStart loads the game and shows the title page with a new player's first-day
 * panels; once they are answered, a tap shows the title menu and its story button opens the story.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private GameHost host;

    @After
    public void tearDown() {
        host.finish();
    }

    @Test
    public void startReachesTitlePageAndTapOpensTitleMenu() {
        host = new GameHost();
        assertTrue("title page", host.waitForActor("dianjikaishi", 60000));
        // modelType 0 is the title page's mode.
        assertEquals(0, MyMainMenu.modelType);
        // A new player's save is written during the first start.
        assertTrue("saved game written", new File("record0").exists());

        host.answerFirstDay();
        // Answering the first-day panels gives the player a name.
        assertTrue(MyData.gameData.getPlayerName().length() > 0);
        host.openTitleMenu();
        // A new player has not seen the story yet: the story button opens it.
        host.tapActor("storyMode");
        // The story opens as GMain.cg; the test allows 30 s for the screen change.
        assertTrue("story", host.waitFor(() -> host.screen() == GMain.cg, 30000));
    }
}
