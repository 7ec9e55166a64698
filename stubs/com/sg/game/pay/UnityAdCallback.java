// Stand-in (stubs/) for the channel operator's SDK: its ad callback.
package com.sg.game.pay;

/**
 * What the operator's SDK reports about an ad that SGUnity.showAd was asked to show.
 */
public abstract class UnityAdCallback {
    public abstract void completed();

    public abstract void close();

    public abstract void click();

    public abstract void failed(String reason);
}
