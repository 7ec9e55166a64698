// Stand-in (stubs/) for the channel operator's SDK: its exit callback.
package com.sg.game.pay;

/**
 * The answer to SGUnity.exitGame: the player leaves the game or stays.
 */
public interface UnityExitCallback {
    void exit();

    void cancel();
}
