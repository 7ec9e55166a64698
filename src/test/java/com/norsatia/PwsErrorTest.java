/*
 * Enters the ranked ladder twice with one host. The first entry goes to a port that is bound and
 * then released, so the connection is refused. The second goes to a live PwsServer, which is
 * closed while the item view is open. The game takes its server from the pws.address system
 * property, so the property is set before each entry and cleared in tearDown with the host and any
 * server. The checks watch MyLoading.isPause, the wait mask's stage and the title menu's storyMode
 * actor.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.scene.MyLoading;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.pws.PwsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

/**
 * The ranked ladder's error path (MyMainMenu.runUpdataPws): with no server the title menu stays
 * and nothing is left paused; when the server is gone, back from the ladder's item view lands on
 * the title menu.
 */
@RunWith(RobolectricTestRunner.class)
public class PwsErrorTest {
    private GameHost host;
    private PwsServer server;

    @After
    public void tearDown() throws Exception {
        host.finish();
        if (server != null) {
            server.close();
        }
        System.clearProperty("pws.address");
    }

    @Test
    public void noServerStaysOnTitleAndServerGoneReturnsToTitle() throws Exception {
        // Binding port 0 and closing the socket at once gives a local port that nothing listens
        // on, so the game's connect is refused instead of waiting.
        try (ServerSocket closed = new ServerSocket(0)) {
            System.setProperty("pws.address", "127.0.0.1:" + closed.getLocalPort());
        }
        host = new GameHost();
        host.answerFirstDay();
        host.openTitleMenu();

        // The wait mask would open the ladder after 1.5 s; the refused connection ends it first.
        assertFalse(PwsTest.enterLadder(host));
        assertFalse(MyLoading.isPause);
        assertTrue(host.onGame(() -> MyMainMenu.wait.getStage() == null));
        assertTrue(host.find("storyMode") != null);
        // A userId of -1 shows that no registration took place; addPlayer in PwsTest passes the
        // same -1 to LOGIN for a device that has no id yet.
        assertEquals(-1, MyData.gameData.getUserId());

        server = new PwsServer();
        System.setProperty("pws.address", server.address());
        assertTrue("ladder", PwsTest.enterLadder(host));
        host.run(500);
        host.tap(696, 383);// begin: the item view
        host.run(1000);
        server.close();
        host.tapActor("back");
        assertTrue("title menu", host.waitFor(() -> !MyMainMenu.isPws && host.find("storyMode") != null, 10000));
        assertFalse(MyLoading.isPause);
    }
}
