/*
 * Plays a new game through to the title page with setBuyTiYanLiBao set, waits for the notice panel
 * and declines the gift panel shown over it. It then pages the notice by calling its NoticeFling
 * listener directly, checking the strip's x after each fling, and finally closes the panel. All
 * game state is read inside host.onGame, on the game thread.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.EventListener;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.GameHost;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The notice panel (MyMainMenu.initNotice): shown on the title page, paged by a fling, closed by
 * its close button.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeTest {
    private GameHost host;

    @After
    public void tearDown() {
        host.finish();
    }

    @Test
    public void noticeShowsOnTitlePagePagesAndCloses() {
        host = new GameHost();
        host.answerFirstDay();
        // Set through the game's setter: this player has bought the trial pack, which initTitlePage
        // reads before it shows the notice.
        host.onGame(() -> MyData.gameData.setBuyTiYanLiBao(true));
        host.tapActor("dianjikaishi");
        assertTrue("notice", host.waitForActor("noticeClose", 30000));
        // intoNotice on the menu instance must be true while the panel is up.
        assertTrue(host.onGame(() -> MyMainMenu.me.intoNotice));
        // the gift pack offered over it is declined
        host.tapActor("close");
        host.run(500);

        // A fling pages the strip: the activity is off, so three pages and back to the first.
        Actor close = host.find("noticeClose");
        // The strip of pages is the first child of the close button's parent.
        Group pages = host.onGame(() -> (Group) close.getParent().getChildren().first());
        // Each fling moves the strip one 848-wide page to the left, and after the third page it
        // goes back to x 0.
        for (float x : new float[] {-848, -1696, 0}) {
            host.onGame(() -> {
                for (EventListener l : pages.getListeners()) {
                    if (l instanceof NoticeFling) {
                        ((NoticeFling) l).fling(new InputEvent(), -1500, 0, 0);
                    }
                }
            });
            assertEquals(x, host.onGame(() -> pages.getX()), 0);
        }

        host.tapActor("noticeClose");
        assertTrue("closed", host.waitFor(() -> host.find("noticeClose") == null, 3000));
        assertFalse(host.onGame(() -> MyMainMenu.me.intoNotice));
        // The top layer must be empty after closing, so the mask the panel placed there has been
        // removed as well.
        assertEquals("mask removed", 0, (int) host.onGame(() -> GStage.getLayer(GLayer.top).getChildren().size));
    }
}
