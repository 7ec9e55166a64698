/*
 * Starts level 1, sets a monster 120 ahead of the runner on the floor line, and follows the death
 * through the revive panel. The revive offer's yes button is on the most layer, so its centre is
 * mapped to stage coordinates and tapped directly. Billing's answer is seen through Robolectric's
 * ShadowToast count. After that the revive bar runs out, the result appears, and goOn leads back
 * to the menu, whose record must show no star for level 1 and level 2 still closed.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A fall in level 1: the revive panel offers a revive, buying it goes through billing, which
 * answers unpaid, so the run ends with the failed level's result and the menu comes back.
 */
@RunWith(RobolectricTestRunner.class)
public class RunReviveTest {
    private GameHost host;

    @After
    public void tearDown() {
        host.finish();
    }

    @Test
    public void fallOffersReviveThatBillingRefusesSoTheRunEnds() {
        host = RunTest.startLevelOne();
        // The level's map piece is drawn at random (three variants, their gaps at other places):
        // a monster is set on the floor just ahead of the runner, which does not jump and has no
        // shield, so the hit comes at once.
        host.onGame(() -> {
            MyRank.rankMap.getGroup(1).addActor(MyPoolSprite.getInstance("mapObjects", "enemy1",
                    MyRank.role.getX() + 120 - MyRank.rankMap.getX(), 333, null, 3));
        });
        assertTrue("revive panel", host.waitForActor("revive", 10000));
        assertTrue("hit", MyRoleSprite.getDead());
        // The panel drops in and shakes for a second; the revive bar beside the button runs out
        // soon after (its width / 0.7 frames), so the button is pressed as soon as it stands still.
        Actor revive = host.find("revive");
        // The button's parent carries the drop and shake actions; once it holds none, the tap
        // lands where the button stands.
        assertTrue(host.waitFor(() -> host.onGame(() -> revive.getParent().getActions().size == 0), 3000));
        host.tapActor("revive");
        assertTrue("revive offer", host.waitFor(() -> host.onGame(() -> GStage.getLayer(GLayer.most).findActor("yes")) != null, 3000));
        Actor yes = host.onGame(() -> GStage.getLayer(GLayer.most).findActor("yes"));
        Vector2 p = host.onGame(() -> yes.localToStageCoordinates(new Vector2(yes.getWidth() / 2, yes.getHeight() / 2)));
        host.tap(p.x, p.y);
        // Any toast counts as billing's answer; its text is not read.
        assertTrue("billing answers", host.waitFor(() -> ShadowToast.shownToastCount() > 0, 10000));
        // unpaid: no revive; the revive bar runs out and the failed level's result shows
        assertTrue("result of the failed level", host.waitForActor("goOn", 20000));
        assertTrue(MyRoleSprite.getDead());
        // reviveNum stays 0, so the refused purchase granted nothing.
        assertEquals(0, MyData.gameData.getReviveNum());
        host.run(1000); // the panel grows in
        host.tapActor("goOn");
        assertTrue("back to the menu", host.waitFor(() -> host.screen() instanceof MyMainMenu, 20000));
        MyGameData saved = MenuSteps.saved(host);
        // Index 0 is level 1 and index 1 is level 2 in both saved arrays.
        assertEquals("no star", 0, saved.getRankStar()[0]);
        assertEquals("level 2 still closed", 0, saved.getRankOpen()[1]);
    }
}
