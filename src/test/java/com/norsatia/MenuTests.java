package com.norsatia;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;

/** Helpers the menu-job tests share: the saved game as the file holds it, and actors found by atlas region. */
final class MenuTests {
    private MenuTests() {
    }

    /** The game as record0 holds it, read into a copy of the current game data. */
    static MyGameData saved(GameHost host) {
        return host.onGame(() -> {
            MyGameData copy = MyData.gameData;
            com.norsatia.gdxgame.gameLogic.ADRecord ads = MyData.adRecord;
            MyData.loadGameData();
            MyGameData read = MyData.gameData;
            MyData.gameData = copy;
            MyData.adRecord = ads;
            return read;
        });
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
