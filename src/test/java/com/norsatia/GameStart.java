package com.norsatia;

import com.norsatia.pws.PwsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start (README, "Start"): OStart under Robolectric, its main looper kept running
 * until the activity finishes or start.seconds have passed. Not one of the tests: surefire runs it
 * only when it is named with -Dtest=GameStart. Unless pws.address names a ladder server, the
 * stand-in ladder server runs on loopback for the start.
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void start() throws Exception {
        // The personal-info form posts to the stand-in server on loopback.
        com.example.api.UserInfoServer.start();
        PwsServer server = null;
        if (System.getProperty("pws.address") == null) {
            server = new PwsServer();
            System.setProperty("pws.address", server.address());
            System.out.println("[pws] stand-in ladder server at " + server.address());
        }
        GameHost host = new GameHost();
        host.run(Long.getLong("start.seconds", 600L) * 1000L);
        host.finish();
        if (server != null) {
            server.close();
        }
    }
}
