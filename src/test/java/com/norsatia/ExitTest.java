/*
 * Builds a game on a fresh save, changes the gold on the game thread, installs GameHost.NoExit and
 * presses back. The exit is proven by the ExitStopped that System.exit throws; afterwards the test
 * checks that the activity is finishing and reads the saved gold.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.norsatia.gdxgame.gameLogic.MyData;

import org.junit.After;
import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Exit (job 24): the back key reaches the menu's exit, which asks the operator's SDK; the SDK
 * answers exit, and OStart's handler saves the game, finishes the activity and ends the process
 * with System.exit(0). The test stops that last call (a SecurityManager, which Java 17 still
 * allows) so that the test's JVM lives on.
 */
@RunWith(RobolectricTestRunner.class)
public class ExitTest {
    private GameHost host;

    @After
    public void tearDown() {
        host.finish();
    }

    @Test
    public void backKeySavesTheGameAndLeavesThroughTheSdk() {
        host = new GameHost();
        host.answerFirstDay();
        host.openTitleMenu();
        // A change that nothing has saved yet: the exit saves it.
        host.onGame(() -> MyData.gameData.setGold(4321));

        // The previous manager is kept so that the finally block can restore it; otherwise later
        // tests would run under NoExit.
        SecurityManager before = System.getSecurityManager();
        try {
            System.setSecurityManager(new GameHost.NoExit());
        } catch (UnsupportedOperationException e) {
            // Newer JVMs throw from setSecurityManager, and the test is then skipped instead of
            // failing.
            Assume.assumeNoException("this JVM allows no SecurityManager", e);
        }
        try {
            host.pressBack();
            host.run(500);
            // This line is reached only if no System.exit was attempted during the 300 ms of
            // pressBack plus 500 ms here.
            fail("the game did not end");
        } catch (GameHost.ExitStopped e) {
            assertEquals(0, e.status);
        } finally {
            System.setSecurityManager(before);
        }
        assertTrue(host.activity().isFinishing());
        // The value read from the save matches the unsaved in-memory change, so the exit wrote the
        // game before calling System.exit.
        assertEquals(4321, MenuSteps.saved(host).getGold());
    }
}
