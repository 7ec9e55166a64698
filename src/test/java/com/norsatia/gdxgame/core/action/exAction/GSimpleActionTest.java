/*
 * Checks that an action made by GSimpleAction.simpleAction calls run with its actor and the frame
 * delta on each act, and is removed after the act in which run answers true, so a fourth act no
 * longer calls it.
 */
package com.norsatia.gdxgame.core.action.exAction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.badlogic.gdx.scenes.scene2d.Actor;
import org.junit.Test;

public class GSimpleActionTest {

    @Test
    public void runsEachFrameUntilRunAnswersTrue() {
        final int[] calls = {0};
        final Actor actor = new Actor();
        actor.addAction(GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor a) {
                assertSame(actor, a);
                assertEquals(0.1f, delta, 0);
                return ++calls[0] == 3;
            }
        }));
        actor.act(0.1f);
        actor.act(0.1f);
        // Two acts have answered false so far, so the action is still attached.
        assertEquals(1, actor.getActions().size);
        actor.act(0.1f);
        assertEquals(0, actor.getActions().size);
        actor.act(0.1f);
        assertEquals(3, calls[0]);
    }
}
