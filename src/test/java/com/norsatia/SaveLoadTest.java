/*
 * Changes a setting that saves at once, ends the host and clears the static state a new process
 * would not have. It then starts a second host and checks that the setting and the player's
 * details came back from record0. The order matters: values are captured before finish, and the
 * statics are cleared before the second host is built.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Save and load (job 31): what a player did is in record0, and the next start of the program reads
 * it back.
 */
@RunWith(RobolectricTestRunner.class)
public class SaveLoadTest {
    private GameHost host;

    @After
    public void tearDown() {
        host.finish();
    }

    @Test
    public void restartReadsWhatWasSaved() {
        host = new GameHost();
        host.answerFirstDay();
        host.openTitleMenu();
        host.tapActor("additional");
        host.run(500);
        host.tapActor("setUpMode");
        host.run(800);
        host.tapActor("button1");   // music off, saved at once
        assertFalse(MyData.gameData.isMusic());
        // Captured before the host ends, to compare with what the restart reads.
        String name = MyData.gameData.getPlayerName();
        int head = MyData.gameData.getPlayerHeadId();
        int gold = MyData.gameData.getGold();
        host.finish();
        // A new process starts with the menu's statics fresh and reads the slots; this JVM keeps
        // them, so they are dropped as the process would drop them.
        MyMainMenu.isLoad = false;
        // With gameData null, every value checked after the restart must have been read from the
        // saved slot and not kept in memory.
        MyData.gameData = null;

        host = new GameHost(false);
        assertTrue("title page", host.waitForActor("dianjikaishi", 60000));
        assertFalse("music", MyData.gameData.isMusic());
        assertEquals(name, MyData.gameData.getPlayerName());
        assertEquals(head, MyData.gameData.getPlayerHeadId());
        assertEquals(gold, MyData.gameData.getGold());
        // The taken-gift flag is saved too, so a start on the same day skips the first-day panels.
        assertTrue(MyData.gameData.isTakenGiftToday());
        // The day's head and name panel is not asked again.
        host.run(1000);
        assertNull(host.find("no_head"));
        // record0 is a relative path, so it is resolved against the test's working directory.
        assertTrue(new File("record0").exists());
    }
}
