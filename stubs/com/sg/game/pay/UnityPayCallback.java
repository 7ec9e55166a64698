// Stand-in (stubs/) for the channel operator's SDK: its billing callback.
package com.sg.game.pay;

/**
 * The answer to SGUnity.pay for one item: paid, failed (with a reason) or cancelled.
 */
public abstract class UnityPayCallback {
    public abstract void paySuccess(int id);

    public abstract void payFail(int id, String reason);

    public abstract void payCancel(int id);
}
