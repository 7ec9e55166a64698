/*
 * Holds no animation state of its own, only the nested callback type that callers subclass to
 * learn that a one-shot animation has ended.
 */
package com.norsatia.gdxgame.gameLogic.scene.spine;

/**
 * The animation model behind a Player; it holds the callback type that a Player calls when an
 * animation that does not loop has played to its end.
 */
public class SkeletonModel {

    /** Called once when the current animation has finished. */
    public abstract static class CompleteListner {
        public abstract void complete();
    }
}
