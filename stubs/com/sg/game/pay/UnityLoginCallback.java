// Stand-in (stubs/) for the channel operator's SDK: its sign-in callback.
package com.sg.game.pay;

/**
 * The answer to SGUnity.login: sign-in has finished.
 */
public abstract class UnityLoginCallback {
    public abstract void loginFinish();
}
