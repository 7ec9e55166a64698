/*
 * Each act step finds the target's centre. It snaps there when one step covers the gap; otherwise
 * it turns the heading towards the centre by a capped amount and moves along the new heading.
 * restart clears only the time, so a reused action keeps its last heading.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Flies the actor to the centre of a target actor along a curve, like a homing shot: it sets off
 * at a heading and keeps turning towards the target while it flies at a steady speed. The turn
 * rate grows with the flight time, so the actor always gets there; then the action ends.
 */
public class MyCurveTracerAction extends Action {
    private Actor aim;
    private float speed, turn;
    private float heading, time;
    private final Vector2 point = new Vector2();

    /**
     * speed in units a second; turn: the turn rate at the start, in radians a second (it grows by
     * turn times itself every second); angle: the heading at the start, in degrees (0 is +x, 90 is
     * +y).
     */
    public static MyCurveTracerAction absorb(Actor target, int speed, int turn, int angle) {
        MyCurveTracerAction action = new MyCurveTracerAction();
        action.aim = target;
        action.speed = speed;
        action.turn = turn;
        action.heading = angle * MathUtils.degreesToRadians;
        return action;
    }

    @Override
    public boolean act(float delta) {
        Actor actor = getActor();
        MyTrackAction.toParentOf(actor, aim, point.set(aim.getWidth() / 2, aim.getHeight() / 2));
        float dx = point.x - actor.getX(), dy = point.y - actor.getY();
        float step = speed * delta;
        // Comparing squared lengths avoids a square root. The actor's position, not its centre, is
        // set exactly onto the target's centre.
        if (dx * dx + dy * dy <= step * step) {
            actor.setPosition(point.x, point.y);
            return true;
        }
        time += delta;
        float diff = MathUtils.atan2(dy, dx) - heading;
        // Wraps the difference into [-PI, PI) so the turn takes the short way. For example, 3PI/2
        // becomes 5PI/2 % 2PI = PI/2 and then -PI/2. Java's % keeps the sign, which is why
        // negatives are fixed on the next line.
        diff = (diff + MathUtils.PI) % MathUtils.PI2;
        diff = (diff < 0 ? diff + MathUtils.PI2 : diff) - MathUtils.PI;
        // With turn 2 after 1 s, the cap is 2 x (1 + 2 x 1) = 6 rad/s, times delta.
        float maxTurn = turn * (1 + turn * time) * delta;
        heading += MathUtils.clamp(diff, -maxTurn, maxTurn);
        actor.moveBy(MathUtils.cos(heading) * step, MathUtils.sin(heading) * step);
        return false;
    }

    @Override
    public void restart() {
        time = 0;
    }
}
