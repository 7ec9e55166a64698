/*
 * Shared helpers that every menu test uses through a GameHost. Stage queries run on the game
 * thread through host.onGame and walk the actor tree depth-first; an invisible actor hides its
 * whole subtree. Taps turn a point of an actor into stage coordinates and pass it to host.tap,
 * then let the game run. Saved state is read in two ways: by reloading record0 into MyData and
 * then putting the running objects back, or as raw bytes for a before-and-after comparison. Dialog
 * helpers rely on Robolectric's ShadowDialog to reach the latest Android dialog.
 */
package com.norsatia;

import android.app.AlertDialog;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.ADRecord;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Steps the menu job tests share: reaching the big map, tapping what shows, the saved game as a
 * restart reads it, shown text, Android dialogs, actors found by their atlas region or on the top
 * layer.
 */
final class MenuSteps {
    private MenuSteps() {
    }

    /**
     * The saved game as the next start reads it: record0 loaded by MyData.loadGameData on the game
     * thread; the running game keeps its own data.
     */
    static MyGameData saved(GameHost host) {
        // loadGameData replaces MyData.gameData, and adRecord is put back as well. Holding both
        // first and restoring them afterwards keeps the game running on its own objects while the
        // caller gets the copy loaded from disk; without the swap, later checks could not tell
        // memory from file.
        return host.onGame(() -> {
            MyGameData game = MyData.gameData;
            ADRecord ad = MyData.adRecord;
            MyData.loadGameData();
            MyGameData saved = MyData.gameData;
            MyData.gameData = game;
            MyData.adRecord = ad;
            return saved;
        });
    }

    /** Whether a visible label on the stage shows this text. */
    static boolean shows(GameHost host, String text) {
        return host.onGame(() -> shows(GStage.getStage().getRoot(), text));
    }

    /**
     * Returns on the first match and uses exact text equality; a label inside a hidden group never
     * counts.
     */
    private static boolean shows(Actor actor, String text) {
        if (!actor.isVisible()) {
            return false;
        }
        if (actor instanceof Label && ((Label) actor).getText().toString().equals(text)) {
            return true;
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                if (shows(child, text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The Android dialog shown last, once it is showing. */
    static AlertDialog dialog(GameHost host) {
        // Waits up to 5 s; the outcome of the wait is not checked here, so the caller gets
        // whatever dialog is latest at that point.
        host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The dialog's text field. */
    static EditText field(Dialog dialog) {
        return find(dialog.getWindow().getDecorView());
    }

    /**
     * Searches the window's views depth-first and returns the first EditText found, or null when
     * the dialog has none.
     */
    private static EditText find(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses a button of the dialog and lets the game answer. */
    static void press(GameHost host, AlertDialog dialog, int which) {
        // run(400) gives the game's click listener time to act, for example to show a toast or
        // close the dialog, before the caller checks.
        dialog.getButton(which).performClick();
        host.run(400);
    }

    /** The first visible actor drawn with the named atlas region, or null. */
    static Actor region(GameHost host, String name) {
        return host.onGame(() -> region(GStage.getStage().getRoot(), name));
    }

    /**
     * Matches only MyImage actors whose texture region is an AtlasRegion, compared by its name; it
     * returns the first match in child order.
     */
    private static Actor region(Actor actor, String name) {
        if (!actor.isVisible()) {
            return null;
        }
        if (actor instanceof MyImage && ((MyImage) actor).getTextureRegion() instanceof TextureAtlas.AtlasRegion
                && name.equals(((TextureAtlas.AtlasRegion) ((MyImage) actor).getTextureRegion()).name)) {
            return actor;
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                Actor found = region(child, name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the middle of the actor drawn with that region. */
    static void tapRegion(GameHost host, String name) {
        // Fails the test at once with the region's name rather than tapping nothing, so a panel
        // that never appeared shows up as a named assertion.
        Actor actor = region(host, name);
        if (actor == null) {
            throw new AssertionError("no actor drawn with " + name);
        }
        tap(host, actor);
    }

    /** The actor of that name on the top layer (where panels and tutorial steps go), or null. */
    static Actor onTop(GameHost host, String name) {
        return host.onGame(() -> GLayer.top.getGroup().findActor(name));
    }

    /** Waits for the tutorial step's button (named "button", on the top layer) and taps it. */
    static void tapTeach(GameHost host) {
        // Waits up to 10 s and puts the stage dump into the failure message when the tutorial step
        // never appears.
        if (!host.waitFor(() -> onTop(host, "button") != null, 10000)) {
            throw new AssertionError("no tutorial button\n" + host.dump());
        }
        tap(host, onTop(host, "button"));
        host.run(800);
    }

    /** Taps the middle of the actor. */
    static void tap(GameHost host, Actor actor) {
        // Converts the local point (width/2, height/2) on the game thread. For a 100×40 actor at
        // stage (200, 300) with no scale or rotation, this gives (250, 320).
        Vector2 p = host.onGame(() -> actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        host.tap(p.x, p.y);
    }

    /**
     * Starts a new player, answers the first day and goes through the title menu's story button to
     * the big map. The player is given, on the game thread, what the first levels would have given:
     * the story and the newcomer lessons seen, levels 1-4 passed and the role, mount and pet
     * entries unlocked.
     */
    static GameHost startAtBigMap() {
        return startAtBigMap(() -> { });
    }

    /** As startAtBigMap(), with more of the player's state set on the game thread before the big map shows. */
    static GameHost startAtBigMap(Runnable player) {
        // A new process starts with the title page and no draws today; the tests of a class share one.
        MyMainMenu.modelType = 0;
        // Resetting the draw counts lets PetEggTest expect exactly 2 draws after two eggs, even
        // when another test in the same process has already drawn.
        MyMainMenu.isPkMode = false;
        MyGameData.setChongwuChoujiangNum(0);
        MyGameData.setChoujiangOneNum(0);
        MyGameData.setChoujiangTenNum(0);
        GameHost host = new GameHost();
        host.answerFirstDay();
        // Runs before openTitleMenu so the title menu and the map see a player past the story and
        // the first-rank tutorial; player.run() comes last, so a test's own values override these
        // defaults.
        host.onGame(() -> {
            MyData.gameData.setPlayCg(true);
            MyData.gameData.setGetXSlibao(true);
            MyData.gameData.setFinishTeachFirstRank(true);
            // i runs from 0 to 3, so the first four entries of getRankOpen are set to 1.
            for (int i = 0; i < 4; i++) {
                MyData.gameData.getRankOpen()[i] = 1;
            }
            MyData.gameData.getUnlock()[2] = 1;
            MyData.gameData.getUnlock()[3] = 1;
            player.run();
        });
        host.openTitleMenu();
        host.tapActor("storyMode");
        // The 30 s wait is longer than the others because it covers loading both the title menu
        // and the map.
        if (!host.waitForActor("character", 30000)) {
            throw new AssertionError("no big map");
        }
        host.run(800);
        return host;
    }

    /** Taps the actor of that name that a finger would reach (visible and on top at its middle), then lets the game run. */
    static void tap(GameHost host, String name) {
        // Collects every visible actor with the name, then takes the first one that a hit test can
        // reach, so a same-named actor covered by a panel is skipped.
        Vector2 p = host.onGame(() -> {
            List<Actor> found = new ArrayList<>();
            collect(GStage.getStage().getRoot(), name, found);
            for (Actor a : found) {
                Vector2 c = uncovered(a);
                if (c != null) {
                    return c;
                }
            }
            return null;
        });
        if (p == null) {
            // The dump is printed before the test fails, so the stage tree appears in the test
            // output.
            System.out.println(host.dump());
            throw new AssertionError("no tappable actor named " + name);
        }
        host.tap(p.x, p.y);
        // run(1200) gives panels time to open, or animations time to finish, before the next step.
        host.run(1200);
    }

    /** The middle of the actor if nothing covers it, else another point of it that nothing covers, as a finger would find it (stage coordinates), or null. */
    private static Vector2 uncovered(Actor a) {
        Vector2 m = middle(a);
        // k = 0 tries the middle. k = 1 to 15 walk a 5×3 grid around it: fx = ((k-1)%5-2)/5 gives
        // -0.4, -0.2, 0, 0.2 and 0.4 of the width, and fy = ((k-1)/5-1)/3.5 gives about -0.29, 0
        // and 0.29 of the height. For example, k = 7 gives fx = (1-2)/5 = -0.2 and fy = (1-1)/3.5
        // = 0.
        for (int k = 0; k < 16; k++) {
            float fx = k == 0 ? 0 : ((k - 1) % 5 - 2) / 5f, fy = k == 0 ? 0 : ((k - 1) / 5 - 1) / 3.5f;
            Vector2 c = a.localToStageCoordinates(new Vector2(m.x + fx * a.getWidth(), m.y + fy * a.getHeight()));
            Actor hit = GStage.getStage().hit(c.x, c.y, true);
            // A point is accepted when the touchable-only hit test lands on the actor itself or on
            // one of its descendants; a hit on a covering panel rejects that point.
            if (hit == a || hit != null && hit.isDescendantOf(a)) {
                return c;
            }
        }
        return null;
    }

    /** The middle of what the actor shows, in its own coordinates (a MyImage's (0, 0) is its anchor point). */
    private static Vector2 middle(Actor a) {
        float ax = 0, ay = 0;
        if (a instanceof MyImage) {
            try {
                // Reads MyImage's private anchor field by reflection and turns it into fractions
                // with anchorX and anchorY; if the field is missing, the test fails with
                // IllegalStateException.
                java.lang.reflect.Field f = MyImage.class.getDeclaredField("anchor");
                f.setAccessible(true);
                int anchor = f.getInt(a);
                ax = MyImage.anchorX(anchor);
                ay = MyImage.anchorY(anchor);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        // Shifts the local middle by the anchor fractions. With ax = 0 the middle is at width/2;
        // if anchorX gave 0.5, the middle would be at x = 0 for an image of any width.
        return new Vector2(a.getWidth() * (0.5f - ax), a.getHeight() * (0.5f - ay));
    }

    /** Whether a tappable actor of that name shows. */
    static boolean showsActor(GameHost host, String name) {
        // Here "tappable" only means visible and named; unlike tap(host, name), no hit test is
        // made.
        return host.onGame(() -> {
            List<Actor> found = new ArrayList<>();
            collect(GStage.getStage().getRoot(), name, found);
            return !found.isEmpty();
        });
    }

    /**
     * Unlike region(), the walk goes on after a match, so every visible actor with the name is
     * collected in depth-first order.
     */
    private static void collect(Actor actor, String name, List<Actor> out) {
        if (!actor.isVisible()) {
            return;
        }
        if (name.equals(actor.getName())) {
            out.add(actor);
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                collect(child, name, out);
            }
        }
    }

    /** The texts of the labels that show on the stage. */
    static String labels(GameHost host) {
        return host.onGame(() -> {
            StringBuilder out = new StringBuilder();
            labels(GStage.getStage().getRoot(), out);
            return out.toString();
        });
    }

    private static void labels(Actor actor, StringBuilder out) {
        if (!actor.isVisible()) {
            return;
        }
        if (actor instanceof Label) {
            // Each text ends with '|', so callers can use contains on the joined string; a stage
            // with no visible labels gives an empty string.
            out.append(((Label) actor).getText()).append('|');
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                labels(child, out);
            }
        }
    }

    /** The bytes of save slot 0. */
    static byte[] record() {
        try {
            // The path is relative to the working directory, which is where the game writes
            // record0; an unreadable or missing file throws IllegalStateException.
            return Files.readAllBytes(Paths.get("record0"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * True when record0's bytes differ from a snapshot taken earlier with record(); a missing file
     * throws rather than counting as a change.
     */
    static boolean changed(byte[] before) {
        return !Arrays.equals(before, record());
    }
}
