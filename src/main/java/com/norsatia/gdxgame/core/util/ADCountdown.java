/*
 * A single static end time holds the countdown, so it keeps running across screens and with no
 * readout shown. setCurSec moves the end time, and getCurSec works out the rounded-up seconds left
 * from the wall clock. showADCountdown adds an actor that checks the countdown each frame, draws
 * it as mm:ss, and at zero removes itself and runs onEnd. Before any setCurSec the end time is 0,
 * so the countdown reads 0.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.GlyphLayout;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.Align;

/**
 * The wait before the shop's video gift can be taken again: a countdown of seconds that runs on
 * the clock, shown or not, and a "mm:ss" readout of it that calls back when it reaches zero.
 */
public class ADCountdown {
    /** The readout's font (the buy panels' font). */
    private static final String FONT = "buy.fnt";

    /** When the countdown reaches zero, in System.currentTimeMillis() time. */
    private static long endMillis;

    /** The seconds left, rounded up; 0 when the countdown has run out. */
    public static int getCurSec() {
        long left = endMillis - System.currentTimeMillis();
        // Seconds are rounded up: 1001 ms left gives 2 and 1000 ms gives 1, so the readout shows
        // 00:01 until the time has fully run out.
        return left <= 0 ? 0 : (int) ((left + 999) / 1000);
    }

    /** Starts the countdown at sec seconds from now. */
    public static void setCurSec(int sec) {
        // The long multiplication keeps a large sec from overflowing int.
        endMillis = System.currentTimeMillis() + sec * 1000L;
    }

    /**
     * Shows the seconds left as "mm:ss" centred at (x, y) of the group. When they reach zero the
     * readout goes away and onEnd runs (on the render thread).
     */
    public static void showADCountdown(Group group, int x, int y, final Runnable onEnd) {
        final BitmapFont font = GAssetsManager.getBitmapFont(FONT);
        Actor readout = new Actor() {
            private final GlyphLayout layout = new GlyphLayout();

            @Override
            public void act(float delta) {
                super.act(delta);
                // A readout shown after the countdown has already run out goes away, and runs
                // onEnd, on its first act.
                if (getCurSec() == 0) {
                    // The readout is removed before onEnd runs, so onEnd may show a new readout
                    // without two of them being on show.
                    remove();
                    onEnd.run();
                }
            }

            @Override
            public void draw(Batch batch, float parentAlpha) {
                int sec = getCurSec();
                // 125 seconds gives "02:05". Minutes are not capped, so 6000 seconds gives
                // "100:00".
                String text = (sec / 60 < 10 ? "0" : "") + sec / 60 + ":" + (sec % 60 < 10 ? "0" : "") + sec % 60;
                // Centre alignment with a target width of 0 centres the text on x.
                layout.setText(font, text, getColor(), 0, Align.center, false);
                font.draw(batch, layout, getX(), getY() + layout.height / 2);
            }
        };
        readout.setPosition(x, y);
        readout.setTouchable(Touchable.disabled);
        group.addActor(readout);
    }
}
