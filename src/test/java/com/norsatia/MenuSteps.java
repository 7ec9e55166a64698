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

import org.robolectric.shadows.ShadowDialog;

/**
 * Steps the menu job tests share: the saved game as a restart reads it, shown text, Android
 * dialogs, actors found by their atlas region or on the top layer.
 */
final class MenuSteps {
    private MenuSteps() {
    }

    /**
     * The saved game as the next start reads it: record0 loaded by MyData.loadGameData on the game
     * thread; the running game keeps its own data.
     */
    static MyGameData saved(GameHost host) {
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

    /** Taps the named actor at a point of its own (x, y from its top left). */
    static void tapAt(GameHost host, String name, float x, float y) {
        Actor actor = host.find(name);
        if (actor == null) {
            throw new AssertionError("no actor named " + name);
        }
        Vector2 p = host.onGame(() -> actor.localToStageCoordinates(new Vector2(x, y)));
        host.tap(p.x, p.y);
    }

    /** The Android dialog shown last, once it is showing. */
    static AlertDialog dialog(GameHost host) {
        host.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The dialog's text field. */
    static EditText field(Dialog dialog) {
        return find(dialog.getWindow().getDecorView());
    }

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
        dialog.getButton(which).performClick();
        host.run(400);
    }

    /** The first visible actor drawn with the named atlas region, or null. */
    static Actor region(GameHost host, String name) {
        return host.onGame(() -> region(GStage.getStage().getRoot(), name));
    }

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
        if (!host.waitFor(() -> onTop(host, "button") != null, 10000)) {
            throw new AssertionError("no tutorial button\n" + host.dump());
        }
        tap(host, onTop(host, "button"));
        host.run(800);
    }

    /** Taps the middle of the actor. */
    static void tap(GameHost host, Actor actor) {
        Vector2 p = host.onGame(() -> actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        host.tap(p.x, p.y);
    }
}
