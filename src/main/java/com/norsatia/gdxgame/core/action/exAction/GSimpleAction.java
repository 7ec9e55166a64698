/*
 * Turns one callback into a scene2d Action, made only through simpleAction. Each frame the
 * callback gets the delta and the actor, and it decides for itself when it is done.
 */
package com.norsatia.gdxgame.core.action.exAction;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An action made of one callback: each frame it calls run(delta, actor) until run answers true,
 * which ends the action (in a sequence, the next action starts).
 */
public class GSimpleAction extends Action {
    /** The work of a simple action; answers true when the action is done. */
    public interface GActInterface {
        boolean run(float delta, Actor actor);
    }

    private final GActInterface act;

    private GSimpleAction(GActInterface act) {
        this.act = act;
    }

    public static Action simpleAction(GActInterface act) {
        return new GSimpleAction(act);
    }

    @Override
    public boolean act(float delta) {
        // The callback's answer is handed straight back to scene2d, so false keeps the action
        // running on the next frame.
        return act.run(delta, getActor());
    }
}
