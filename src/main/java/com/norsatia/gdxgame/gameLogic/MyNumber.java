/*
 * Keeps a whole number together with its decimal string, and re-sizes the actor to that string's
 * glyph width whenever the number changes. draw hands the string to GNumSprite, shifted so that
 * the anchor point lands on the actor's position. The constructor sets region, cells and spacing
 * before it calls setNum, because setNum measures the text with all three.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;

/**
 * An actor that draws a whole number with digit glyphs from one atlas region, drawn as
 * GNumSprite does: the region is split into cells equal cells, the first ten being "0" to "9".
 * The position is the anchor point, with the anchors of MyImage.
 */
public class MyNumber extends Actor {
    /**
     * Passed with every text to GNumSprite, so that each character can be matched to its glyph
     * cell; the character order follows the region's cells.
     */
    private static final String DIGITS = "0123456789";

    private final TextureAtlas.AtlasRegion region;
    private final int anchor;
    private final float spacing;
    private final int cells;
    private int num;
    private String text;
    private boolean canDrawOutside;
    /**
     * Created once with the actor and handed to drawText on every draw call, rather than a new
     * region each frame.
     */
    private final TextureRegion glyph = new TextureRegion();

    public MyNumber(TextureAtlas.AtlasRegion region, float x, float y, int anchor, float spacing, int num, int cells) {
        this.region = region;
        this.anchor = anchor;
        this.spacing = spacing;
        this.cells = cells;
        setNum(num);
        setPosition(x, y);
    }

    public MyNumber(TextureAtlas.AtlasRegion region, int x, int y, int anchor, int spacing, int num, int cells,
            boolean canDrawOutside) {
        this(region, x, y, anchor, spacing, num, cells);
        this.canDrawOutside = canDrawOutside;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
        // The text is built only here, so draw never formats the number. The size is recomputed
        // straight away, so getWidth always matches the digits shown; for example, setNum(120)
        // sizes the actor for three glyphs with their spacing.
        text = String.valueOf(num);
        setSize(GNumSprite.textWidth(region, cells, DIGITS, text, spacing), region.getRegionHeight());
    }

    /** The width of the shown number, in pixels. */
    public float getNumImageWidth() {
        return getWidth();
    }

    /** The flag is kept for the callers only: numbers are never culled, so any may draw off screen. */
    public void setCanDrawOutside(boolean canDrawOutside) {
        this.canDrawOutside = canDrawOutside;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color c = getColor();
        // Tints by the actor's colour with the parent's alpha folded in, so a fade on the number
        // or on its group also fades the digits.
        batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
        GNumSprite.drawText(batch, glyph, region, cells, DIGITS, text, spacing, this,
                getX() - getWidth() * MyImage.anchorX(anchor), getY() - getHeight() * MyImage.anchorY(anchor));
        // Puts the batch colour back, so actors drawn later are not tinted.
        batch.setColor(Color.WHITE);
    }
}
