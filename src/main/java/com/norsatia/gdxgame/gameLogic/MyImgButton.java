/*
 * Makes a MyImage into a button that shows a pressed look while a ClickListener reports it
 * visually pressed. draw picks between three looks: the plain image, the separate down region
 * drawn over the same bounds, or the current region darkened by PRESSED_SHADE. The ClickListener
 * only tracks press state, and the button's actions are left to listeners that other code adds.
 * standOut adds an endless scale pulse about the centre.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * An image button: a MyImage named after the button that shows its down region while it is
 * pressed, or is drawn darker when it has no other down region (unless setCanNotChangeColor).
 * The press is watched by a capture listener, so the listeners the screens add stay first in
 * getListeners().
 */
public class MyImgButton extends MyImage {
    private static final float PRESSED_SHADE = 0.7f;

    /**
     * Kept apart from getTextureRegion so draw can tell whether someone has since swapped in
     * another region.
     */
    private final TextureAtlas.AtlasRegion up;
    private final TextureAtlas.AtlasRegion down;
    /**
     * Only read through isVisualPressed, which in libGDX stays true while the button is held and
     * for a short time after a quick tap.
     */
    private final ClickListener press = new ClickListener();
    private boolean canNotChangeColor;

    public MyImgButton(TextureAtlas.AtlasRegion up, float x, float y, String name, int anchor) {
        this(up, null, x, y, name, anchor, false);
    }

    public MyImgButton(TextureAtlas.AtlasRegion up, TextureAtlas.AtlasRegion down, float x, float y, String name, int anchor) {
        this(up, down, x, y, name, anchor, false);
    }

    public MyImgButton(TextureAtlas.AtlasRegion up, TextureAtlas.AtlasRegion down, float x, float y, String name, int anchor,
            boolean canDrawOutside) {
        super(up, x, y, anchor, canDrawOutside);
        this.up = up;
        this.down = down;
        setName(name);
        // A capture listener sees touch events on the way down to the target, before the normal
        // listeners on this actor run.
        addCaptureListener(press);
    }

    /** Keeps the button pulsing between its size and scale times it, about its centre. */
    public void standOut(float scale) {
        // Scaling turns about the origin, so putting it at the centre keeps the pulse from growing
        // toward one corner only.
        setOrigin(getWidth() / 2, getHeight() / 2);
        // Each half of the pulse takes 0.5 s, so one full grow-and-shrink lasts 1 s and repeats
        // until the actions are cleared.
        addAction(Actions.forever(Actions.sequence(Actions.scaleTo(scale, scale, 0.5f), Actions.scaleTo(1, 1, 0.5f))));
    }

    /** With true, a button without its own down region is not darkened while pressed. */
    public void setCanNotChangeColor(boolean canNotChangeColor) {
        this.canNotChangeColor = canNotChangeColor;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (!press.isVisualPressed()) {
            super.draw(batch, parentAlpha);
            return;
        }
        Color c = getColor();
        // the down region only stands for the up one while the button still shows that
        if (down != null && down != up && getTextureRegion() == up) {
            batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
            drawImage(batch, down);
        } else {
            // For example, a white actor colour is drawn as 0.7 grey while pressed, and alpha is
            // left as it is.
            float shade = canNotChangeColor ? 1 : PRESSED_SHADE;
            batch.setColor(c.r * shade, c.g * shade, c.b * shade, c.a * parentAlpha);
            drawImage(batch, getTextureRegion());
        }
        batch.setColor(Color.WHITE);
    }
}
