/*
 * Draws a short number or text from glyph cells cut out of one atlas region. Each character's
 * position in "0123456789" plus extraChars picks its cell. The width of the actor is the width of
 * the text, and its height is the region's height. Any setter that changes the text or the region
 * resizes the actor. The static textWidth and drawText also serve callers that are not actors of
 * this class.
 */
package com.norsatia.gdxgame.core.exSprite;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.norsatia.gdxgame.gameLogic.MyImage;

/**
 * An actor that draws a number (or a short text such as "12/30" or "1.5") with glyphs cut from
 * one atlas region: the region holds equal-width cells for "0123456789" followed by the extra
 * characters given to the constructor. Glyphs are set side by side, spacing pixels apart (negative
 * spacing overlaps them). The position is the anchor point, with the anchors of MyImage.
 */
public class GNumSprite extends Actor {
    private static final String DIGITS = "0123456789";

    private TextureAtlas.AtlasRegion region;
    private final String glyphs;
    private final int spacing;
    private int anchor;
    private int num;
    private String text;
    private final TextureRegion glyph = new TextureRegion();

    public GNumSprite(TextureAtlas.AtlasRegion region, int num, String extraChars, int spacing, int anchor) {
        // num is set after the string constructor runs, because that constructor only stores the
        // text.
        this(region, String.valueOf(num), extraChars, spacing, anchor);
        this.num = num;
    }

    /**
     * This overload takes the anchor as a byte and passes it on as an int.
     */
    public GNumSprite(TextureAtlas.AtlasRegion region, int num, int spacing, byte anchor) {
        this(region, num, "", spacing, anchor);
    }

    /** The text shown is num; its characters must be digits or among extraChars. */
    public GNumSprite(TextureAtlas.AtlasRegion region, String num, String extraChars, int spacing, int anchor) {
        this.region = region;
        // With extraChars "/", '/' is cell 10, and the region is split into 11 equal cells.
        this.glyphs = DIGITS + extraChars;
        this.spacing = spacing;
        this.anchor = anchor;
        setNum(num);
    }

    public GNumSprite(TextureAtlas.AtlasRegion region, int num, int spacing) {
        this(region, num, "", spacing, MyImage.TOP_LEFT);
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    /** The number last given as an int (0 when only texts were given). */
    public int getNum() {
        return num;
    }

    public void setAtlasRegion(TextureAtlas.AtlasRegion region) {
        this.region = region;
        updateSize();
    }

    public void setNum(String text) {
        this.text = text;
        updateSize();
    }

    public void setNum(int num) {
        this.num = num;
        setNum(String.valueOf(num));
    }

    /** The width of the shown text, in pixels. */
    public int getNumImageWidth() {
        return (int) getWidth();
    }

    private void updateSize() {
        // The size is recomputed from the current region, text and spacing, so it always matches
        // what draw will render.
        setSize(textWidth(region, glyphs.length(), glyphs, text, spacing), region.getRegionHeight());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color c = getColor();
        batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
        // One scratch region is reused for every glyph and every frame, so drawing makes no new
        // objects.
        drawText(batch, glyph, region, glyphs.length(), glyphs, text, spacing, this,
                getX() - getWidth() * MyImage.anchorX(anchor), getY() - getHeight() * MyImage.anchorY(anchor));
        batch.setColor(Color.WHITE);
    }

    /** The width of text drawn from a region of cells glyph cells; characters not in glyphs are left out. */
    public static float textWidth(TextureRegion region, int cells, String glyphs, String text, float spacing) {
        int n = 0;
        for (int i = 0; i < text.length(); i++) {
            int index = glyphs.indexOf(text.charAt(i));
            // Characters that are not in glyphs are left out of both the width and the drawing.
            // The index < cells test matters only when a caller passes fewer cells than glyphs has
            // characters.
            if (index >= 0 && index < cells) {
                n++;
            }
        }
        // For a 110-pixel region of 11 cells, each cell is 10 pixels wide. "12/30" with spacing 2
        // gives 5·10 + 4·2 = 58. Text with no known characters gives 0.
        return n == 0 ? 0 : n * (region.getRegionWidth() / (float) cells) + (n - 1) * spacing;
    }

    /**
     * Draws text from a region of cells glyph cells with the left edge at x and the edge of
     * smaller y at y, scaled and turned with the actor about its origin. glyph is a scratch region.
     */
    public static void drawText(Batch batch, TextureRegion glyph, TextureRegion region, int cells, String glyphs, String text,
            float spacing, Actor actor, float x, float y) {
        float cellW = region.getRegionWidth() / (float) cells, h = region.getRegionHeight();
        // Each cell takes an equal share of the region's u range, and it keeps the region's full v
        // range.
        float u = region.getU(), du = (region.getU2() - u) / cells;
        float gx = x;
        for (int i = 0; i < text.length(); i++) {
            int index = glyphs.indexOf(text.charAt(i));
            if (index < 0 || index >= cells) {
                continue;
            }
            glyph.setTexture(region.getTexture());
            glyph.setRegion(u + du * index, region.getV(), u + du * (index + 1), region.getV2());
            // The origin is shifted back by how far this glyph sits from x, so every glyph scales
            // and turns about the actor's single origin, not its own.
            batch.draw(glyph, gx, y, actor.getOriginX() - (gx - x), actor.getOriginY(), cellW, h,
                    actor.getScaleX(), actor.getScaleY(), actor.getRotation());
            // The next glyph starts one cell width plus the spacing further on.
            gx += cellW + spacing;
        }
    }
}
