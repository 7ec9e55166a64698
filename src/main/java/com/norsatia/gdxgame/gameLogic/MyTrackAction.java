/*
 * A scene2d action that moves its actor towards the centre of a role's hit area by at most speed
 * times delta on each call. The target is worked out again on every call, so the actor follows a
 * moving role. toParentOf turns the target from the role's parent coordinates into stage
 * coordinates, then into the actor's parent coordinates, so the two actors can sit in different
 * groups.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * The magnet: pulls the actor (a coin) straight towards the centre of the runner's hit area at a
 * steady speed, following the runner wherever it goes, whatever groups the two are in.
 */
public class MyTrackAction extends Action {
    private MyRoleSprite role;
    private float speed;
    private boolean stopOnArrival;
    private final Vector2 point = new Vector2();

    /**
     * speed in units a second. With stopOnArrival the action ends when the actor reaches the
     * runner; without, it keeps the actor on the runner.
     */
    public static Action absorb(MyRoleSprite role, float speed, boolean stopOnArrival) {
        MyTrackAction action = new MyTrackAction();
        action.role = role;
        action.speed = speed;
        action.stopOnArrival = stopOnArrival;
        return action;
    }

    @Override
    public boolean act(float delta) {
        Actor actor = getActor();
        int[] area = role.getArea();
        // The area is read here as x offset, y offset, width and height. For example, a role at
        // (100, 50) with area {10, 0, 40, 60} gives the centre (130, 80).
        point.set(role.getX() + area[0] + area[2] / 2f, role.getY() + area[1] + area[3] / 2f);
        toParentOf(actor, role.getParent(), point);
        float dx = point.x - actor.getX(), dy = point.y - actor.getY();
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        float step = speed * delta;
        // Snapping when the target is within one step stops the actor from overshooting. It also
        // covers a distance of zero, which the division by distance below could not handle.
        if (distance <= step) {
            actor.setPosition(point.x, point.y);
            return stopOnArrival;
        }
        actor.moveBy(dx / distance * step, dy / distance * step);
        return false;
    }

    /**
     * Turns point, given in the coordinates of from (stage coordinates if from is null), into the
     * coordinates of actor's parent.
     */
    static Vector2 toParentOf(Actor actor, Actor from, Vector2 point) {
        if (from != null) {
            from.localToStageCoordinates(point);
        }
        if (actor.getParent() != null) {
            actor.getParent().stageToLocalCoordinates(point);
        }
        return point;
    }
}
