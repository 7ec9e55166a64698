/*
 * Drives the tutorial run end to end through GameHost, from a new game's title menu into the
 * GMain.cg screen. It answers each hint with the tap that hint asks for, and taps to jump whenever
 * RunTest.mustJump says so, until hint 3 appears. It then checks that the run reached the flag
 * alive, goes back to the menu, takes the teaching pack on the top layer and reads the saved game.
 * hint() and topButton() read the stage on the game thread through host.onGame. touch() sends
 * separate touch-down and touch-up events, so a button can stay held across frames.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The story's tutorial run (GMain.cg on teachMap) played from a new game as its user plays it: each
 * step's hint is answered by a tap on what it shows (the squat button held while the bird passes),
 * the runner jumps over what lies ahead between the steps, and the last step's button ends the
 * tutorial: the menu comes back on the big map, which teaches the newcomer pack; taking it saves the
 * game with the story seen.
 */
@RunWith(RobolectricTestRunner.class)
public class TutorialRunTest {
    /**
     * Each test builds its own host, and tearDown finishes it after the test.
     */
    private GameHost host;

    @After
    public void tearDown() {
        host.finish();
    }

    @Test
    public void storyTutorialPlaysToItsEndAndOpensTheBigMap() {
        host = new GameHost();
        host.answerFirstDay();
        host.openTitleMenu();
        // Read before the story starts, because the tutorial sets a trial role and the last checks
        // expect this choice to be back afterwards.
        int role = MyData.gameData.getRoleSelectId();
        host.tapActor("storyMode");
        assertTrue("story", host.waitFor(() -> host.screen() == GMain.cg, 30000));
        // Until step 5 the screen-wide actor of step 1 takes every other tap: only the hints act;
        // from then on the player's taps on the jump half carry the runner over what comes.
        StringBuilder hints = new StringBuilder();
        // A 90 s budget for the whole run; the loop also ends when the screen leaves GMain.cg, or
        // when hint 3 breaks out of it.
        long end = System.currentTimeMillis() + 90000;
        while (host.screen() == GMain.cg && System.currentTimeMillis() < end) {
            String hint = hint();
            if (hint != null) {
                // Every pass that sees a hint records it, so the expected string below fixes both
                // the order and the count of the steps.
                hints.append(hint).append(' ');
                host.run(300);
                if (hint.equals("01")) {
                    // Hint 01 takes a tap anywhere, and 424,240 is the middle of the 848 by 480
                    // window.
                    host.tap(424, 240);
                } else if (hint.equals("02")) {
                    // the squat button, held until the bird has passed over the runner
                    touch(85, 425, true);
                    // The squat must be held, which a tap cannot do; the wait ends when runOverX
                    // passes 1760 or after 20 s, and either way the finger is then lifted.
                    host.waitFor(() -> MyRank.runOverX > 1760, 20000);
                    touch(85, 425, false);
                } else if (hint.equals("3")) {
                    // Hint 3 ends the loop without a tap, because its button is pressed after the
                    // checks below.
                    break;
                } else {
                    // the jump button (the steps from 3773 on: a jump, then a second one in the air)
                    host.tap(760, 425);
                }
                host.run(100);
            } else if (MyRank.rankStatus > 1) {
                // No hint on screen and a rankStatus above 1 is taken as the runner's death, and
                // the host's dump goes into the failure message.
                throw new AssertionError("the runner died at " + MyRank.runOverX + "\n" + host.dump());
            } else if (RunTest.mustJump(host)) {
                host.tap(600, 250);
            }
        }
        // 03 appears twice because the jump step is answered twice, once for the jump and once for
        // the second jump in the air.
        assertEquals("01 02 03 03 04 3 ", hints.toString());
        // A rankStatus of 1 with runOverX at 9200 or more is read as the runner having reached the
        // flag alive.
        assertTrue("the flag ahead", MyRank.runOverX >= 9200 && MyRank.rankStatus == 1);

        // the end of the tutorial: its second button goes back to the menu, on the big map
        host.tapActor("actor2");
        // Both conditions must hold: the menu is the current screen and the xunbao actor is
        // present.
        assertTrue("big map", host.waitFor(() -> host.screen() instanceof MyMainMenu && host.find("xunbao") != null, 30000));
        assertEquals(1, MyMainMenu.modelType);
        assertFalse(MyMainMenu.isTeach);
        assertTrue(MyData.gameData.isPlayCg());
        assertEquals(1, MyData.gameData.getUnlock()[0]);
        assertEquals("the tutorial's trial role is handed back", role, MyData.gameData.getRoleSelectId());

        // there the newcomer pack is taught: its button, then the panel's button take it; the game is saved
        // (both are named "button" on the top layer, as is the button layer itself)
        assertTrue(host.waitFor(() -> topButton() != null, 5000));
        // topButton is asked afresh before each tap, since the panel's button takes the same name
        // after the first tap; the 500 ms wait lets each button appear first.
        for (int i = 0; i < 2; i++) {
            host.run(500);
            Vector2 button = topButton();
            host.tap(button.x, button.y);
        }
        host.run(500);
        // Reads what was written to storage, not the live MyData.gameData, so these checks show
        // that the save itself happened.
        MyGameData saved = MenuSteps.saved(host);
        assertTrue(saved.isPlayCg());
        assertTrue(saved.isGetXSlibao());
        assertEquals(1, saved.getUnlock()[0]);
        assertEquals(role, saved.getRoleSelectId());
    }

    /** The middle of the top layer's teaching button, or null. */
    private Vector2 topButton() {
        return host.onGame(() -> {
            Actor b = GStage.getLayer(GLayer.top).findActor("button");
            // The button's centre, converted from its local coordinates to stage coordinates for
            // host.tap.
            return b == null ? null : b.localToStageCoordinates(new Vector2(b.getWidth() / 2, b.getHeight() / 2));
        });
    }

    /** The step hint that teach() shows (its teach.pack region other than the arrow), or null. */
    private String hint() {
        return host.onGame(() -> {
            // No UI group, or a group that is not on a stage, means no step is showing.
            if (MyRank.group_UI == null || MyRank.group_UI.getStage() == null) {
                return null;
            }
            for (Actor a : MyRank.group_UI.getChildren()) {
                if (a instanceof MyImage && ((MyImage) a).getTextureRegion() instanceof TextureAtlas.AtlasRegion) {
                    TextureAtlas.AtlasRegion r = (TextureAtlas.AtlasRegion) ((MyImage) a).getTextureRegion();
                    // Texture.toString gives the file path for a texture loaded from a file, so
                    // only regions from the teach atlas count, and 06 (the arrow) is skipped.
                    if (r.getTexture().toString().contains("teach") && !r.name.equals("06")) {
                        return r.name;
                    }
                }
            }
            return null;
        });
    }

    /** Puts a finger down on (or lifts it from) the stage at a point. */
    private void touch(float x, float y, boolean down) {
        host.onGame(() -> {
            Stage stage = GStage.getStage();
            // Stage.touchDown and touchUp take screen coordinates, so the stage point is converted
            // first; pointer 0 and button 0 act as a single finger.
            Vector2 p = stage.stageToScreenCoordinates(new Vector2(x, y));
            if (down) {
                stage.touchDown((int) p.x, (int) p.y, 0, 0);
            } else {
                stage.touchUp((int) p.x, (int) p.y, 0, 0);
            }
        });
    }
}
