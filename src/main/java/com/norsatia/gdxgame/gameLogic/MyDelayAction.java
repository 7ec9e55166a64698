/*
 * A scene2d action that adds each frame's delta to time and reports done once time reaches
 * duration; the factory sets the first wait, and every restart zeroes time and draws a new wait.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;

/**
 * A wait of varying length, for actions repeated at irregular times: the first run waits first
 * seconds, every restart (as in a repeated sequence) a random time from min to max seconds.
 */
public class MyDelayAction extends Action {
    private float min, max;
    private float duration, time;

    public static MyDelayAction delay(float first, float min, float max) {
        MyDelayAction action = new MyDelayAction();
        action.duration = first;
        action.min = min;
        action.max = max;
        return action;
    }

    @Override
    public boolean act(float delta) {
        time += delta;
        // Done on the first call where the sum reaches duration: with duration 2 and deltas of
        // 0.9, that is the third call, at 2.7.
        return time >= duration;
    }

    @Override
    public void restart() {
        time = 0;
        duration = MathUtils.random(min, max);
    }
}
