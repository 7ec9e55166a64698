/*
 * Holds the stage and the layer groups in static fields. The groups are made once, in the static
 * initializer, and re-attached to every stage that init builds. init must run before render,
 * getStage or any screen resize. Each frame GScreen.render calls render, which acts the stage (or
 * steps it in slow motion), clears to black, draws, and then lets GScreenshotFactory take any
 * pending picture.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;

import java.util.Comparator;

/**
 * The game's single Stage (848x480 game coordinates, stretched to the window) with its fixed
 * layers (GLayer). It routes key events to the device key listener (GDevice) and to the current
 * GScreen's gKeyDown/gKeyUp, and slows the world down while MyRank.slow is set (boss death).
 */
public class GStage {
    private static final int WIDTH = 848;
    private static final int HEIGHT = 480;
    /** In slow motion the world steps once every SLOW_STEP frames, at half speed. */
    private static final int SLOW_STEP = 2;

    /** Slow motion: milliseconds gathered since the world last stepped. */
    public static int bossDeathDelta;
    /** Slow motion: frames counted since slow motion began. */
    public static int delayTime;

    private static Stage stage;
    /**
     * Indexed by GLayer ordinal, with one group per constant.
     */
    private static final GLayerGroup[] layers = new GLayerGroup[GLayer.values().length];

    static {
        for (GLayer layer : GLayer.values()) {
            layers[layer.ordinal()] = new GLayerGroup();
            // Each group is named after its constant; the sprite layer's group, for example, is
            // named "sprite".
            layers[layer.ordinal()].setName(layer.name());
        }
    }

    /** A layer's group; a paused layer does not act (its actions and animations stop). */
    public static class GLayerGroup extends Group {
        private boolean pause;

        public void setPause(boolean pause) {
            this.pause = pause;
        }

        @Override
        public void act(float delta) {
            // A paused layer's children still draw and take touches; only their act is skipped.
            if (!pause) {
                super.act(delta);
            }
        }
    }

    /** Makes the Stage, puts the layers on it and makes it the input processor. */
    public static void init() {
        // The game's coordinates have y pointing down, as its screens are laid out (top bar near y 0).
        OrthographicCamera camera = new OrthographicCamera();
        camera.setToOrtho(true, WIDTH, HEIGHT);
        stage = new Stage(new StretchViewport(WIDTH, HEIGHT, camera)) {
            @Override
            public boolean keyDown(int keycode) {
                // A key that the device listener stops never reaches the screen or the stage's
                // keyboard focus.
                if (GDevice.keyDown(keycode)) {
                    return true;
                }
                GScreen screen = currentScreen();
                boolean handled = screen != null && screen.gKeyDown(keycode);
                // super.keyDown is on the left, so the stage always gets the key, even when the
                // screen has already used it.
                return super.keyDown(keycode) || handled;
            }

            @Override
            public boolean keyUp(int keycode) {
                // Key-ups bypass GDevice, so the device listener only ever sees presses.
                GScreen screen = currentScreen();
                boolean handled = screen != null && screen.gKeyUp(keycode);
                return super.keyUp(keycode) || handled;
            }
        };
        // The layers outlive a stage (they are static): a new stage starts with them empty.
        clearAllLayers();
        // addActor takes each group off the old stage's root first, because a scene2d actor has
        // only one parent.
        addLayers(stage.getRoot());
        Gdx.input.setInputProcessor(stage);
        // The game answers the back and menu keys itself (exit dialog, pause).
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
        Gdx.input.setCatchKey(Input.Keys.MENU, true);
    }

    /** Adds the layer groups to root in drawing order. */
    static void addLayers(Group root) {
        for (GLayerGroup group : layers) {
            root.addActor(group);
        }
    }

    private static GScreen currentScreen() {
        // Null when the app is not a Game or its screen is not a GScreen, for example before the
        // first setScreen.
        if (Gdx.app.getApplicationListener() instanceof Game) {
            Screen screen = ((Game) Gdx.app.getApplicationListener()).getScreen();
            if (screen instanceof GScreen) {
                return (GScreen) screen;
            }
        }
        return null;
    }

    /** Acts and draws the stage for one frame. */
    public static void render(float delta) {
        if (MyRank.slow) {
            // At 60 fps each 16.67 ms frame adds 16 after the int cast. On every second frame the
            // stage acts 32 / 1000 / 2 = 0.016 s, half of the 0.033 s that actually passed.
            delayTime++;
            bossDeathDelta += (int) (delta * 1000);
            if (delayTime % SLOW_STEP == 0) {
                stage.act(bossDeathDelta / 1000f / SLOW_STEP);
                // Reset only after a step, so time from the skipped frame is carried into the next
                // step.
                bossDeathDelta = 0;
            }
        } else {
            stage.act(delta);
        }
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.getViewport().apply();
        stage.draw();
        // Runs after draw, so a pending screenshot reads this frame's pixels.
        GScreenshotFactory.afterDraw();
    }

    public static Stage getStage() {
        return stage;
    }

    public static GLayerGroup getLayer(GLayer layer) {
        return layers[layer.ordinal()];
    }

    public static void addToLayer(GLayer layer, Actor actor) {
        getLayer(layer).addActor(actor);
    }

    public static void removeActor(GLayer layer, Actor actor) {
        getLayer(layer).removeActor(actor);
    }

    /** Removes every actor of the layer (the layer keeps its pause state). */
    public static void clearLayer(GLayer layer) {
        // Only the children go; the group's pause flag and its own actions stay.
        getLayer(layer).clearChildren();
    }

    public static void clearAllLayers() {
        for (GLayer layer : GLayer.values()) {
            clearLayer(layer);
        }
    }

    /** Sorts the group's children, and so their drawing order, with the comparator. */
    public static void sort(Group group, Comparator<Actor> comparator) {
        // Sorting the children array in place changes the draw order on the next draw. Since hits
        // are tested from the last child back, it also changes which actor gets touches first.
        group.getChildren().sort(comparator);
    }
}
