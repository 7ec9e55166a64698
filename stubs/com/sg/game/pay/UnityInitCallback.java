// Stand-in (stubs/) for the channel operator's SDK: its start-up callback.
package com.sg.game.pay;

/**
 * The answer to SGUnity.init: the SDK started, or failed with a reason.
 */
public abstract class UnityInitCallback {
    public abstract void success();

    public abstract void fail(String reason);
}
