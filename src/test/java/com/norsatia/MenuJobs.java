package com.norsatia;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Steps that the menu job tests share: reaching the big map's bottom bar, tapping what shows, reading labels and the save. */
final class MenuJobs {
    private MenuJobs() {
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
        MyMainMenu.isPkMode = false;
        MyGameData.setChongwuChoujiangNum(0);
        MyGameData.setChoujiangOneNum(0);
        MyGameData.setChoujiangTenNum(0);
        GameHost host = new GameHost();
        host.answerFirstDay();
        host.onGame(() -> {
            MyData.gameData.setPlayCg(true);
            MyData.gameData.setGetXSlibao(true);
            MyData.gameData.setFinishTeachFirstRank(true);
            for (int i = 0; i < 4; i++) {
                MyData.gameData.getRankOpen()[i] = 1;
            }
            MyData.gameData.getUnlock()[2] = 1;
            MyData.gameData.getUnlock()[3] = 1;
            player.run();
        });
        host.openTitleMenu();
        host.tapActor("storyMode");
        if (!host.waitForActor("character", 30000)) {
            throw new AssertionError("no big map");
        }
        host.run(800);
        return host;
    }

    /** Taps the actor of that name that a finger would reach (visible and on top at its middle), then lets the game run. */
    static void tap(GameHost host, String name) {
        Vector2 p = host.onGame(() -> {
            List<Actor> found = new ArrayList<>();
            collect(GStage.getStage().getRoot(), name, found);
            for (Actor a : found) {
                // the middle first, else any point of the actor that nothing covers, as a finger would find it
                Vector2 m = middle(a);
                for (int k = 0; k < 16; k++) {
                    float fx = k == 0 ? 0 : ((k - 1) % 5 - 2) / 5f, fy = k == 0 ? 0 : ((k - 1) / 5 - 1) / 3.5f;
                    Vector2 c = a.localToStageCoordinates(new Vector2(m.x + fx * a.getWidth(), m.y + fy * a.getHeight()));
                    Actor hit = GStage.getStage().hit(c.x, c.y, true);
                    if (hit == a || hit != null && hit.isDescendantOf(a)) {
                        return c;
                    }
                }
            }
            return null;
        });
        if (p == null) {
            System.out.println(host.dump());
            throw new AssertionError("no tappable actor named " + name);
        }
        host.tap(p.x, p.y);
        host.run(1200);
    }

    /** The middle of what the actor shows, in its own coordinates (a MyImage's (0, 0) is its anchor point). */
    private static Vector2 middle(Actor a) {
        float ax = 0, ay = 0;
        if (a instanceof MyImage) {
            try {
                java.lang.reflect.Field f = MyImage.class.getDeclaredField("anchor");
                f.setAccessible(true);
                int anchor = f.getInt(a);
                ax = MyImage.anchorX(anchor);
                ay = MyImage.anchorY(anchor);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return new Vector2(a.getWidth() * (0.5f - ax), a.getHeight() * (0.5f - ay));
    }

    /** Whether a tappable actor of that name shows. */
    static boolean shows(GameHost host, String name) {
        return host.onGame(() -> {
            List<Actor> found = new ArrayList<>();
            collect(GStage.getStage().getRoot(), name, found);
            return !found.isEmpty();
        });
    }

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
            return Files.readAllBytes(Paths.get("record0"));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static boolean changed(byte[] before) {
        return !Arrays.equals(before, record());
    }
}
