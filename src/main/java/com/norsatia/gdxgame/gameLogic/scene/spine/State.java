package com.norsatia.gdxgame.gameLogic.scene.spine;

/**
 * Named animations that a Player can play; the constant's name is the animation's name in the
 * player's animation file.
 */
public enum State {
    /** The PWS title figure coming in (played once). */
    QMPWS1,
    /** The PWS title figure standing (looped). */
    QMPWS2
}
