/*
 * Clips a group's children to a rectangle both when drawing and when hit-testing: draw flushes the
 * batch, opens a scissor area with clipBegin, draws the children and closes it, while hit rejects
 * points outside the area before any child is asked. With no area set it behaves as a plain Group.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/**
 * A Group that draws its children only inside a clip rectangle (in the group's own coordinates,
 * set with setClipArea), through libGDX's ScissorStack; touches outside the rectangle pass it by.
 */
public class GClipGroup extends Group {
    private Rectangle clipArea;

    public void setClipArea(int x, int y, int width, int height) {
        clipArea = new Rectangle(x, y, width, height);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (clipArea == null) {
            super.draw(batch, parentAlpha);
            return;
        }
        if (isTransform()) {
            applyTransform(batch, computeTransform());
        }
        // Without a transform the children are drawn offset by this group's position, so the
        // clip rectangle moves with it.
        float ox = isTransform() ? 0 : getX();
        float oy = isTransform() ? 0 : getY();
        batch.flush();
        // clipBegin returns false for an empty area, and then no child is drawn at all. The flush
        // before it sends earlier draws out unclipped, and the flush after drawing keeps the
        // children's draws inside the scissor.
        if (clipBegin(clipArea.x + ox, clipArea.y + oy, clipArea.width, clipArea.height)) {
            drawChildren(batch, parentAlpha);
            batch.flush();
            clipEnd();
        }
        if (isTransform()) {
            resetTransform(batch);
        }
    }

    @Override
    public Actor hit(float x, float y, boolean touchable) {
        if (clipArea != null && !clipArea.contains(x, y)) {
            return null;
        }
        return super.hit(x, y, touchable);
    }
}
