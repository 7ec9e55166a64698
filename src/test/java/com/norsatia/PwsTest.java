/*
 * Seeds a PwsServer with two players through PwsClient's LOGIN and LADDER calls, points the game
 * at it, then enters the ladder and checks what the game stored, saved and showed. enterLadder is
 * shared with PwsErrorTest and PwsUploadTest. It taps fixed screen coordinates and waits up to ten
 * seconds for isPws with modelType 2. The player's own row is expected at index 2, below Bob
 * (9000) and Alice (5000), so the check depends on the server ordering rows by score, with the
 * player's unplayed entry last.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.PwsClient;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.pws.PwsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.List;

/**
 * The ranked ladder (job 20): the ranked art on the title menu registers the player with the
 * ladder server (the stand-in PwsServer on loopback, named by the pws.address setting) and shows
 * the players it holds, best first.
 */
@RunWith(RobolectricTestRunner.class)
public class PwsTest {
    private GameHost host;
    private PwsServer server;

    @After
    public void tearDown() throws Exception {
        host.finish();
        server.close();
        System.clearProperty("pws.address");
    }

    /** Another player's device: registers and sends a score. */
    static void addPlayer(PwsServer server, String name, int head, int score) throws Exception {
        // LOGIN takes -1 for a device without an id, plus name and head; field 1 of its reply is
        // then passed to LADDER as the id, with the score to record.
        String[] login = PwsClient.call(server.address(), 2000, "LOGIN", -1, name, head);
        PwsClient.call(server.address(), 2000, "LADDER", login[1], score);
    }

    /** Enters the ladder from the title menu: a tap on the ranked art. */
    static boolean enterLadder(GameHost host) {
        host.tap(250, 275);
        return host.waitFor(() -> MyMainMenu.isPws && MyMainMenu.modelType == 2, 10000);
    }

    @Test
    public void ladderShowsTheServersPlayers() throws Exception {
        server = new PwsServer();
        addPlayer(server, "Alice", 3, 5000);
        addPlayer(server, "Bob", 5, 9000);
        System.setProperty("pws.address", server.address());
        host = new GameHost();
        host.answerFirstDay();
        host.openTitleMenu();
        String me = MyData.gameData.getPlayerName();
        // Deleting record0 first means the later exists check proves that entering the ladder
        // wrote the saved game, not some earlier run.
        new File("record0").delete();

        assertTrue("ladder", enterLadder(host));
        host.run(500);
        // Registered: the server's id, and its rows best first, are in the saved game.
        assertNotEquals(-1, MyData.gameData.getUserId());
        assertEquals(3, MyMainMenu.peopleNum);
        assertEquals("Bob", MyData.gameData.getPwsPlayActorNow()[0][0]);
        assertEquals("9000", MyData.gameData.getPwsPlayActorNow()[0][1]);
        assertEquals(me, MyData.gameData.getPwsPlayActorNow()[2][0]);
        // Column 3 of the player's own row holds, as a string, the id the server gave at login.
        assertEquals(String.valueOf(MyData.gameData.getUserId()), MyData.gameData.getPwsPlayActorNow()[2][3]);
        assertTrue("saved game written", new File("record0").exists());
        assertEquals(List.of("Bob", "Alice", me), server.names());
        // MenuSteps.labels joins the shown texts with '|', so splitting on it gives each label on
        // its own.
        List<String> shown = List.of(MenuSteps.labels(host).split("\\|"));
        assertTrue(shown.toString(), shown.containsAll(List.of("Bob", "Alice", me)));
    }
}
