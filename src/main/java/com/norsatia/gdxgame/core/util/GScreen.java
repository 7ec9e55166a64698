/*
 * Bridges libGDX's Screen life cycle to the shared stage. Game.setScreen hides the old screen,
 * which disposes it, and then shows the new one, which calls init, so a screen is rebuilt every
 * time it is shown. Each frame runs the screen's own logic before GStage steps and draws.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;

/**
 * A game screen drawn on the one GStage: init() when shown, run() every frame before the stage
 * acts and draws, dispose() when hidden; gKeyDown/gKeyUp receive the keys the stage routes to it.
 */
public abstract class GScreen implements Screen {
    public boolean isDebug;

    /** Builds the screen; called each time it is shown. */
    public abstract void init();

    /** The screen's own logic, once per frame before the stage acts. */
    public abstract void run();

    /** Releases the screen; called when it is hidden. */
    @Override
    public abstract void dispose();

    @Override
    public void show() {
        init();
    }

    @Override
    public void hide() {
        dispose();
    }

    @Override
    public void render(float delta) {
        run();
        // run goes first, so any change it makes is acted and drawn in the same frame.
        GStage.render(delta);
    }

    @Override
    public void resize(int width, int height) {
        // true recentres the camera on the 848x480 world after the window changes size.
        GStage.getStage().getViewport().update(width, height, true);
    }

    @Override
    public void pause() {
        // nothing to do for the base screen: the stage keeps its state while the app is paused
    }

    @Override
    public void resume() {
        // nothing to do for the base screen, as in pause()
    }

    /** A key went down; true if the screen used it. */
    public boolean gKeyDown(int keycode) {
        return false;
    }

    /** A key went up; true if the screen used it. */
    public boolean gKeyUp(int keycode) {
        return false;
    }

    /** Shows another screen (this one is hidden, and so disposed). */
    public void setScreen(GScreen screen) {
        ((Game) Gdx.app.getApplicationListener()).setScreen(screen);
    }
}
