/*
 * A pooled animated actor. getInstance takes an instance from a libGDX Pool, resets the flag,
 * canEat, score, change and user object, places it, and starts a looping animation, which also
 * rebuilds its hit box. free detaches it, strips its actions, listeners and transform, and returns
 * it to the pool, so a caller must drop its reference afterwards. act advances the actions before
 * the animation, and draw leaves everything to the player.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Pool;
import com.norsatia.gdxgame.core.animation.GAnimationPlayer;

/**
 * A pooled animated object (coins, items, monsters, menu animations). Its flag tells the run
 * what kind of object it is; its area (set by the animation's "area" script or by the map) is
 * the hit box, as offsets from its position plus width and height (y-down: the offsets reach the
 * box's top-left corner).
 */
public class MyPoolSprite extends Actor {
    private static final Pool<MyPoolSprite> pool = new Pool<MyPoolSprite>() {
        @Override
        protected MyPoolSprite newObject() {
            return new MyPoolSprite();
        }
    };

    private final GAnimationPlayer player = new GAnimationPlayer(this);
    private final float[] area = new float[4];
    private int flag;
    private int score;
    private boolean canEat;
    private boolean change;

    public static MyPoolSprite getInstance(String pack, String anim, float x, float y, Object userData, int flag) {
        return getInstance(pack, anim, x, y, userData, flag, true);
    }

    /** A sprite playing pack/anim in a loop at (x, y); canEat says whether the runner may take it yet. */
    public static MyPoolSprite getInstance(String pack, String anim, float x, float y, Object userData, int flag,
            boolean canEat) {
        MyPoolSprite s = pool.obtain();
        s.flag = flag;
        s.canEat = canEat;
        s.score = 0;
        // Every field a caller can set is reset here, because a pooled object keeps its last
        // values.
        s.change = false;
        s.setUserObject(userData);
        s.setPosition(x, y);
        // Called last, after the reused fields are reset; it also rebuilds the hit box for the new
        // animation.
        s.changeAnimation(pack, anim);
        return s;
    }

    /** Drops every pooled sprite (a new run starts with a fresh pool). */
    public static void freePool() {
        pool.clear();
    }

    /** Takes the sprite off its parent and back into the pool. */
    public void free() {
        remove();
        clearActions();
        // Listeners added by an earlier user would otherwise fire for the next one.
        clearListeners();
        // Scale, rotation, colour and visibility are reset here rather than in getInstance, so
        // every instance comes out of the pool with default values.
        setScale(1);
        setRotation(0);
        setColor(1, 1, 1, 1);
        setVisible(true);
        pool.free(this);
    }

    public void changeAnimation(String pack, String anim) {
        // Zeroed first so that the width test below can tell whether play set an area through
        // setArea; a width still at 0 means no area was set.
        area[0] = area[1] = area[2] = area[3] = 0;
        player.play(pack, anim, GAnimationPlayer.LOOP);
        if (area[2] == 0) {
            // no area script: the whole frame, around the anchor (y-down: a bottom anchor has the frame above it)
            area[0] = -getWidth() / 2;
            // For example, a 50x80 frame with a bottom anchor gets (-25, -80, 50, 80), and a
            // centred one gets (-25, -40, 50, 80).
            area[1] = player.isBottomAnchor() ? -getHeight() : -getHeight() / 2;
            area[2] = getWidth();
            area[3] = getHeight();
        }
    }

    public void setArea(float[] a) {
        // Copies the values, so the caller's array is not kept.
        System.arraycopy(a, 0, area, 0, 4);
    }

    public float getArea(int i) {
        return area[i];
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

    public boolean isCanEat() {
        return canEat;
    }

    public void setCanEat(boolean canEat) {
        this.canEat = canEat;
    }

    public boolean isChange() {
        return change;
    }

    public void setChange(boolean change) {
        this.change = change;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        player.update(delta);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        player.draw(batch, parentAlpha);
    }
}
