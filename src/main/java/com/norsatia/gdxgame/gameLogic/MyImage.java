/*
 * Draws one texture region as a scene2d actor whose position is an anchor point rather than a
 * corner. anchorX and anchorY turn the anchor constant into fractions of the size. getImageX and
 * getImageY subtract those fractions from the position to find the drawn corner, which draw,
 * drawImage and hit all use. setClipArea builds a second region over part of the same texture, and
 * drawImage then draws only that part, at the matching offset and scale. setTextureRegion drops
 * the clip because the clip was worked out from the old region.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.norsatia.gdxgame.core.util.GAssetsManager;

/**
 * An actor that draws one TextureRegion. Its position (x, y) is the image's anchor point: the
 * anchor says where on the image that point lies, so setPosition and the move actions place the
 * anchor point, while the origin (rotation, scale) is taken from the image's corner as in libGDX.
 * setClipArea shows only part of the region (the progress bars).
 */
public class MyImage extends Actor {
    /*
     * Anchors. Bit 4 centres the image on both axes, bit 2 puts the point on the right edge and
     * bit 1 on the edge of larger y; the names are those of the screens' y-down layout, where the
     * larger y is the bottom.
     */
    public static final int TOP_LEFT = 0;
    public static final int BOTTOM_LEFT = 1;
    public static final int TOP_RIGHT = 2;
    public static final int BOTTOM_RIGHT = 3;
    public static final int CENTER = 4;
    public static final int BOTTOM_CENTER = 5;
    public static final int RIGHT_CENTER = 6;

    /** The part of the width that lies before the anchor point: 0, 0.5 or 1. */
    public static float anchorX(int anchor) {
        // Bit 2 wins over bit 4, so RIGHT_CENTER (6) gives 1 here; for BOTTOM_CENTER (5) bit 2 is
        // clear and bit 4 is set, so it gives 0.5.
        return (anchor & 2) != 0 ? 1 : (anchor & 4) != 0 ? 0.5f : 0;
    }

    /** The part of the height that lies before the anchor point: 0, 0.5 or 1. */
    public static float anchorY(int anchor) {
        // Bit 1 wins over bit 4, so BOTTOM_CENTER (5) gives 1 and RIGHT_CENTER (6) gives 0.5.
        return (anchor & 1) != 0 ? 1 : (anchor & 4) != 0 ? 0.5f : 0;
    }

    private TextureRegion region;
    private int anchor;
    private boolean canDrawOutside;
    /** The shown part of the region's texture (setClipArea), in texture pixels; null: all. */
    private TextureRegion clip;
    private float clipX, clipY, clipW, clipH;

    public MyImage(TextureAtlas.AtlasRegion region, float x, float y, int anchor) {
        this(region, x, y, anchor, false);
    }

    public MyImage(TextureRegion region, float x, float y, int anchor, boolean canDrawOutside) {
        this.region = region;
        this.anchor = anchor;
        this.canDrawOutside = canDrawOutside;
        // The actor starts at the region's own pixel size; later setSize calls stretch the
        // drawing, since drawImage draws over getWidth and getHeight.
        setSize(region.getRegionWidth(), region.getRegionHeight());
        setPosition(x, y);
    }

    /** An image of a single picture file (texture/imageFileName). */
    public MyImage(String imageFileName, int x, int y, int anchor) {
        this(GAssetsManager.getTextureRegion(imageFileName), x, y, anchor, false);
    }

    /** Shows another region at the current size; a clip area is dropped. */
    public void setTextureRegion(TextureRegion region) {
        this.region = region;
        clip = null;
    }

    public TextureRegion getTextureRegion() {
        return region;
    }

    /** The flag is kept for the callers only: images are never culled, so any may draw off screen. */
    public void setCanDrawOutside(boolean canDrawOutside) {
        this.canDrawOutside = canDrawOutside;
    }

    public void setAnchor(int anchor) {
        this.anchor = anchor;
    }

    /**
     * Shows only the part (x, y, width, height) of the region's texture, in texture pixels, at the
     * scale the image has; the size of the image stays. The callers give y as getRegionY() -
     * height, which is the region's top when regions are flipped for a y-down stage; for an
     * unflipped region getRegionY() is the top already, so the height is added back.
     */
    public void setClipArea(float x, float y, float width, float height) {
        // One clip region is made lazily and reused by later calls; it is only rebuilt after
        // setTextureRegion nulls it.
        if (clip == null) {
            clip = new TextureRegion();
        }
        if (!region.isFlipY()) {
            y += region.getRegionHeight();
        }
        Texture texture = region.getTexture();
        // Pixel values are turned into the 0..1 texture coordinates that setRegion takes; for
        // example, x 256 on a 1024-wide texture becomes u 0.25.
        float invW = 1f / texture.getWidth(), invH = 1f / texture.getHeight();
        clip.setTexture(texture);
        clip.setRegion(x * invW, y * invH, (x + width) * invW, (y + height) * invH);
        // The clip is given the same flips as the region, so the part shows the same way round as
        // the whole image would.
        clip.flip(region.isFlipX(), region.isFlipY());
        // The pixel values are kept because drawImage needs them to place and size the part inside
        // the image's bounds.
        clipX = x;
        clipY = y;
        clipW = width;
        clipH = height;
    }

    /** The left edge of the drawn image. */
    float getImageX() {
        // For example, a 100-wide image with anchor CENTER at x 200 is drawn from x 150; with
        // TOP_RIGHT it is drawn from x 100.
        return getX() - getWidth() * anchorX(anchor);
    }

    /** The edge of smaller y of the drawn image. */
    float getImageY() {
        return getY() - getHeight() * anchorY(anchor);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color c = getColor();
        // Multiplying by parentAlpha lets a fading parent group fade this image too.
        batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
        drawImage(batch, region);
        // The batch colour is shared by later draws, so it is reset to keep other actors from
        // picking up this tint.
        batch.setColor(Color.WHITE);
    }

    /** Draws r (or the clip area) over the image's bounds, with the actor's scale and rotation. */
    void drawImage(Batch batch, TextureRegion r) {
        float x = getImageX(), y = getImageY(), w = getWidth(), h = getHeight();
        // The clip only belongs to the image's own region, so any other region passed in (such as
        // a button's down region) is drawn whole.
        if (clip == null || r != region) {
            batch.draw(r, x, y, getOriginX(), getOriginY(), w, h, getScaleX(), getScaleY(), getRotation());
            return;
        }
        Texture texture = region.getTexture();
        // sx and sy are image pixels per texture pixel; for example, a 200-pixel region drawn 100
        // wide gives sx 0.5.
        float sx = w / region.getRegionWidth(), sy = h / region.getRegionHeight();
        // min of u and u2 is the region's left texel column whether or not the region is flipped,
        // and top is found the same way from v and v2.
        float left = Math.min(region.getU(), region.getU2()) * texture.getWidth();
        float top = Math.min(region.getV(), region.getV2()) * texture.getHeight();
        // For example, a clip starting 40 texture pixels right of the region's left edge, at sx
        // 0.5, is drawn 20 pixels into the image.
        float dx = (clipX - left) * sx;
        // texture rows run downwards; on a y-up stage (unflipped region) the top row is at the larger y
        float dy = region.isFlipY() ? (clipY - top) * sy : (region.getRegionHeight() - (clipY - top) - clipH) * sy;
        // The origin is moved back by dx and dy so that rotation and scale still turn about the
        // whole image's origin, not the part's corner.
        batch.draw(clip, x + dx, y + dy, getOriginX() - dx, getOriginY() - dy, clipW * sx, clipH * sy,
                getScaleX(), getScaleY(), getRotation());
    }

    /**
     * libGDX gives (x, y) relative to the anchor point, turned and scaled about the origin as if
     * the image's corner lay there; this moves them to the image's real corner.
     */
    @Override
    public Actor hit(float x, float y, boolean touchable) {
        // Any touchable value other than enabled (disabled or childrenOnly) makes the image ignore
        // hits while touchable is checked.
        if (touchable && getTouchable() != Touchable.enabled) {
            return null;
        }
        if (!isVisible()) {
            return null;
        }
        // ox and oy are the offset from the image's corner to the anchor point in unscaled,
        // unturned pixels; for a 100×60 CENTER image they are 50 and 30.
        float ox = getWidth() * anchorX(anchor), oy = getHeight() * anchorY(anchor);
        if (getRotation() != 0) {
            // The offset is turned by the negative rotation through a standard 2D rotation, with t
            // holding the new x so that the old x is still there for oy.
            float cos = MathUtils.cosDeg(-getRotation()), sin = MathUtils.sinDeg(-getRotation());
            float t = ox * cos - oy * sin;
            oy = ox * sin + oy * cos;
            ox = t;
        }
        // After the offset is divided by the scale and added, the point is measured from the
        // image's corner and is tested against the unscaled size, right and top edges excluded.
        x += ox / getScaleX();
        y += oy / getScaleY();
        return x >= 0 && x < getWidth() && y >= 0 && y < getHeight() ? this : null;
    }
}
