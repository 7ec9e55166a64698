/*
 * Keeps the program running under test for play by hand. It starts the helper servers, builds a
 * GameHost on the existing save and turns the looper for the allowed time, with NoExit turning the
 * game's quit into ExitStopped. Finally it restores the security manager and closes only what it
 * started.
 */
package com.norsatia;

import com.norsatia.pws.PwsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start (README, "Start"): OStart under Robolectric with the saved game that is in the
 * working folder, its main looper kept running until the activity finishes, the program quits or
 * start.seconds have passed. A quit (System.exit, as on a device) ends the run: its status is
 * printed and the start ends normally. Not one of the tests: surefire runs it only when it is named
 * with -Dtest=GameStart. Unless pws.address names a ladder server, the stand-in ladder server runs
 * on loopback for the start.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void start() throws Exception {
        // The personal-info form posts to the stand-in server on loopback.
        com.example.api.UserInfoServer.start();
        PwsServer server = null;
        // An address given on the command line is used as it is; then no local server is started
        // here or closed at the end.
        if (System.getProperty("pws.address") == null) {
            server = new PwsServer();
            System.setProperty("pws.address", server.address());
            System.out.println("[pws] stand-in ladder server at " + server.address());
        }
        // false keeps record0 and record1, so play continues from the last save.
        GameHost host = new GameHost(false);
        SecurityManager before = System.getSecurityManager();
        // NoExit must be in place before the looper runs, or the game's quit would end the JVM
        // together with the test run.
        System.setSecurityManager(new GameHost.NoExit());
        try {
            // start.seconds defaults to 600, so a plain run lasts 600 x 1000 ms, ten minutes.
            host.run(Long.getLong("start.seconds", 600L) * 1000L);
        } catch (GameHost.ExitStopped e) {
            System.out.println("[exit] " + e.status);
        } finally {
            System.setSecurityManager(before);
        }
        // finish runs after the manager is restored, whether the run hit its time limit or the
        // game quit.
        host.finish();
        if (server != null) {
            server.close();
        }
    }
}
