/*
 * A timed scene2d action that moves its target along a quadratic Bezier arc. arcMoveTo fills in
 * the end, the control point, the duration and the interpolation. begin records the start on the
 * first step, and update places the actor on the curve for each interpolated percent.
 */
package com.norsatia.gdxgame.core.action.exAction;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * Moves the actor from where it is to (x, y) along an arc: a quadratic Bezier curve bent towards
 * the control point (controlX, controlY).
 */
public class GArcMoveToAction extends TemporalAction {
    private float startX, startY;
    private float endX, endY;
    private float controlX, controlY;

    public static GArcMoveToAction arcMoveTo(float x, float y, float controlX, float controlY, float duration,
            Interpolation interpolation) {
        GArcMoveToAction action = new GArcMoveToAction();
        action.endX = x;
        action.endY = y;
        action.controlX = controlX;
        action.controlY = controlY;
        action.setDuration(duration);
        action.setInterpolation(interpolation);
        return action;
    }

    @Override
    protected void begin() {
        // The start is read when the action begins, not when it is built, so the arc starts
        // wherever the actor stands when the action first runs.
        startX = target.getX();
        startY = target.getY();
    }

    @Override
    protected void update(float percent) {
        // These are the Bezier weights, and they always sum to 1. At percent 0.5 they are a 0.25,
        // b 0.5 and c 0.25, a point between the middle of the line and the control point. Percent
        // 0 gives the start and percent 1 gives the end exactly.
        float a = (1 - percent) * (1 - percent), b = 2 * percent * (1 - percent), c = percent * percent;
        target.setPosition(a * startX + b * controlX + c * endX, a * startY + b * controlY + c * endY);
    }
}
