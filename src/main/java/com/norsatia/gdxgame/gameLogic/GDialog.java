/*
 * Holds no state; each platform subclass supplies setName.
 */
package com.norsatia.gdxgame.gameLogic;

/**
 * The platform's name dialog, as the activity supplies it (OStart): setName asks the player for a
 * nickname.
 */
public abstract class GDialog {
    public abstract void setName();
}
