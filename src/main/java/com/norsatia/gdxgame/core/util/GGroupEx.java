/*
 * free clears first and then detaches, so the group leaves its parent with no children, actions or
 * listeners left.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A Group that can be let go of in one call: free() empties it and takes it off its parent.
 */
public class GGroupEx extends Group {

    /** Removes all children, actions and listeners and removes this group from its parent. */
    public void free() {
        clear();
        remove();
    }
}
