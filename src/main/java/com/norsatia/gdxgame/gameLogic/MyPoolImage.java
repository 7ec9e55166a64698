/*
 * A pooled still image. getInstance takes an instance from a libGDX Pool and resets the fields
 * each use needs, and free detaches it and returns it to the pool. Because the pool hands the same
 * object out again, a caller must stop using an instance after free. The flag, the score and the
 * area are read by the run's collision code, and freePool empties the pool.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Pool;

/**
 * A pooled still map object (floors, walls, escalator steps, endless-mode letters). Its position
 * is its top-left corner (the stage is y-down, the regions flipped); its flag tells the run what kind it is and its area (offsets from the
 * position plus width and height) is its hit box, by default the whole image.
 */
public class MyPoolImage extends Actor {
    /**
     * Pool.obtain calls newObject only when no freed instance is waiting.
     */
    private static final Pool<MyPoolImage> pool = new Pool<MyPoolImage>() {
        @Override
        protected MyPoolImage newObject() {
            return new MyPoolImage();
        }
    };

    private AtlasRegion region;
    private final float[] area = new float[4];
    private int flag;
    private int score;

    /**
     * An image of the region at (x, y); anchor 4 means (x, y) is the image's centre, any other
     * value its top-left corner.
     */
    public static MyPoolImage getInstance(AtlasRegion region, float x, float y, int anchor, Object userData, int flag) {
        MyPoolImage s = pool.obtain();
        s.region = region;
        s.flag = flag;
        // A reused instance still carries its last score, so it is cleared here; the colour is
        // reset in free instead.
        s.score = 0;
        s.setUserObject(userData);
        s.setSize(region.getRegionWidth(), region.getRegionHeight());
        if (anchor == 4) {
            // Centres the image; for example, a 40x20 region with anchor 4 at (100, 50) gets its
            // top-left corner at (80, 40).
            s.setPosition(x - s.getWidth() / 2, y - s.getHeight() / 2);
        } else {
            s.setPosition(x, y);
        }
        // Rebuilt on every use, because the previous user may have narrowed the hit box with
        // setArea.
        s.setArea(0, 0, s.getWidth(), s.getHeight());
        return s;
    }

    public static void freePool() {
        // Pool.clear drops only the instances waiting in the pool; images still on the stage are
        // untouched and still go back to the pool when freed.
        pool.clear();
    }

    /** Takes the image off its parent and back into the pool. */
    public void free() {
        remove();
        // Actions are cleared so that a tween from the last use cannot move the next one; the
        // colour goes back to white because getInstance does not reset it.
        clearActions();
        setColor(Color.WHITE);
        pool.free(this);
    }

    public void setArea(float x, float y, float w, float h) {
        area[0] = x;
        area[1] = y;
        area[2] = w;
        area[3] = h;
    }

    public float[] getArea() {
        return area;
    }

    public int getArea(int i) {
        // Truncates to int, so an offset of 2.7 reads as 2.
        return (int) area[i];
    }

    public int getFlag() {
        return flag;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color c = getColor();
        batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
        // Stretches the region to the actor's size, which getInstance sets to the region's own
        // size, so it draws one to one unless someone resizes it.
        batch.draw(region, getX(), getY(), getWidth(), getHeight());
        batch.setColor(Color.WHITE);
    }
}
