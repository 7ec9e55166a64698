/*
 * Plays one ranked run to its first hit, uploads the score, and then repeats the upload with the
 * server closed. The run is started from the ladder's item view. A monster is then placed 120
 * ahead of the runner on the floor line, and MyRank.score is set to 1234 so the uploaded value is
 * known. The test waits for the result's upload button to accept taps and taps it. It then reads
 * the server's ladder through a second client and saves the record as a picture. Server, host and
 * pws.address are all released in tearDown.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.PwsClient;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;
import com.norsatia.pws.PwsServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A ranked run (job 20): started from the ladder, it ends at the first hit; its result offers the
 * upload, which sends the score to the ladder server and shows the upload record with the
 * server's time; the record's save button keeps it as a picture. With the server gone the upload
 * fails with a hint.
 */
@RunWith(RobolectricTestRunner.class)
public class PwsUploadTest {
    private GameHost host;
    private PwsServer server;

    @After
    public void tearDown() throws Exception {
        host.finish();
        server.close();
        System.clearProperty("pws.address");
    }

    @Test
    public void rankedRunUploadsItsScore() throws Exception {
        server = new PwsServer();
        System.setProperty("pws.address", server.address());
        host = new GameHost();
        host.answerFirstDay();
        host.openTitleMenu();
        assertTrue("ladder", PwsTest.enterLadder(host));
        host.run(500);
        host.tap(696, 383);// begin: the item view
        assertTrue("item panel", host.waitForActor("begin", 5000));
        host.run(500);
        host.tapActor("begin");
        // rankStatus 1 with a role present marks the run as under way; the role must exist before
        // the monster can be placed relative to it.
        assertTrue("ranked run", host.waitFor(() -> host.screen() == GMain.rank && MyRank.rankStatus == 1 && MyRank.role != null, 20000));
        host.run(1000);
        host.onGame(() -> {
            MyRank.score = 1234;
            // The x is turned into map coordinates by subtracting rankMap's x, because the monster
            // goes into the scrolling map's group 1; 333 is the line the runner stands on.
            MyRank.rankMap.getGroup(1).addActor(MyPoolSprite.getInstance("mapObjects", "enemy1",
                    MyRank.role.getX() + 120 - MyRank.rankMap.getX(), 333, null, 3));
        });
        // The revive panel comes; billing is not asked, so its bar runs out and the result shows.
        assertTrue("revive panel", host.waitForActor("revive", 10000));
        assertTrue("result with the upload", host.waitFor(() -> host.onGame(() -> {
            Actor upload = GStage.getStage().getRoot().findActor("toUpData");
            // The upload button can exist before it accepts taps, so touchability is what shows
            // that the result is ready.
            return upload != null && upload.isTouchable();
        }), 30000));
        host.run(1000);
        // The run's score is already in the saved game's ranked score before any upload is tapped.
        assertEquals(1234, MyData.gameData.getMyPwsScore());
        host.tapActor("toUpData");
        assertTrue("upload record", host.waitFor(() -> host.onGame(() -> GStage.getLayer(GLayer.most).findActor("sava")) != null, 10000));
        // the record shows the server's time, and the server keeps the score on its ladder
        String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        assertTrue(host.onGame(() -> {
            // Child 1 of the save button's parent is taken as the time label; only its date prefix
            // is compared with today's local date.
            Label time = (Label) GStage.getLayer(GLayer.most).findActor("sava").getParent().getChildren().get(1);
            return time.getText().toString();
        }).startsWith(today));
        String[] login = PwsClient.call(server.address(), 2000, "LOGIN", -1, "Other", 1);
        // A second device logs in as Other only to read the ladder. The game's player holds 1234
        // against Other's 0, so its name and score come first, in fields 4 and 5 of the reply.
        String[] ladder = PwsClient.call(server.address(), 2000, "LADDER", login[1], 0);
        assertEquals(MyData.gameData.getPlayerName(), ladder[4]);
        assertEquals("1234", ladder[5]);

        // the record's save button keeps the screen as a picture
        File folder = new File("screenshot");
        // Counting the files before the tap means the wait succeeds only for a new picture, even
        // when earlier runs left screenshots.
        int before = folder.exists() ? folder.list().length : 0;
        host.run(500);
        host.tapActor("sava");
        assertTrue("picture", host.waitFor(() -> folder.exists() && folder.list().length > before, 5000));

        // with the server gone, a second upload ends in the failure hint and lets the wait mask go
        host.tapActor("back");
        // Waiting until the record popup has gone lets the next tap reach the result's upload
        // button instead of the popup.
        assertTrue(host.waitFor(() -> host.onGame(() -> GStage.getLayer(GLayer.most).findActor("sava")) == null, 5000));
        server.close();
        host.tapActor("toUpData");
        assertTrue("failure hint", host.waitFor(() -> MenuSteps.labels(host).contains("上传失败"), 15000));
        // A wait mask detached from every stage shows that the failure path released it.
        assertTrue(host.onGame(() -> MyMainMenu.wait.getStage() == null));
    }
}
