package com.norsatia.gdxgame.gameLogic.scene;

/**
 * Answer of an advert shown through GMain.payInter.showAd. The callers override the outcomes they
 * care about; the others stay empty, which is the base behaviour of a callback.
 */
public class ShowAdCallBack {

    /** The advert was watched (a video to its end). */
    public void success() {
    }

    /** The advert could not be shown. */
    public void fail() {
    }

    /** The advert was closed early. */
    public void cancel() {
    }

    /** The advert was tapped. */
    public void click() {
    }
}
