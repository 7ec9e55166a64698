/*
 * Plays one pack animation for one actor. play resets the clock, sizes the actor and runs the init
 * scripts. update advances the time and, outside LOOP mode, marks the animation finished. getFrame
 * turns the time into a frame index, and draw renders that frame anchored at the actor's position.
 * play must run before resume, isBottomAnchor or getFrame, which all read anim. update must be
 * called each frame, or the time never advances.
 */
package com.norsatia.gdxgame.core.animation;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Plays one animation of a pack for an actor: steps the frames, sizes the actor to the frame,
 * runs the animation's init scripts on start, and draws the frame around the actor's position
 * (its anchor), scaled and rotated about that point. The stage is y-down: a "bottom" anchor is the
 * middle of the frame's larger-y edge, so the frame lies above (at smaller y than) the position.
 */
public class GAnimationPlayer {
    /** Play modes: once and hold the last frame, once and hide, or loop. */
    public static final byte ONCE = 0, ONCE_HIDE = 1, LOOP = 2;

    private final Actor actor;
    private GAnimationManager.Anim anim;
    private byte mode = LOOP;
    private float time;
    private boolean paused;
    private boolean finished;

    public GAnimationPlayer(Actor actor) {
        this.actor = actor;
    }

    /** Starts the animation from its first frame; the actor is named after it. */
    public void play(String pack, String name, byte mode) {
        // getAnim throws before any field changes, so a bad name leaves the earlier animation
        // playing as it was.
        anim = GAnimationManager.getAnim(pack, name);
        this.mode = mode;
        time = 0;
        finished = false;
        actor.setName(name);
        AtlasRegion f = anim.frames.first();
        // The actor takes the size of the first frame. Frames of other sizes still draw at their
        // own size but do not resize the actor.
        actor.setSize(f.getRegionWidth(), f.getRegionHeight());
        // The init scripts run on every play call, also when the same animation is started again.
        GAnimationManager.initParser.parse(actor, anim.scripts);
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    /** Resumes playing from the given frame. */
    public void resume(int frame) {
        // Time is set to the start of that frame. For example, resume(3) with 0.1 s frames sets
        // the time to 0.3.
        time = frame * anim.frameDuration;
        paused = false;
        finished = false;
    }

    /** Whether the position is the middle of the frame's bottom edge (else its centre). */
    public boolean isBottomAnchor() {
        return anim.bottomAnchor;
    }

    public boolean isFinished() {
        return finished;
    }

    public void update(float delta) {
        if (paused || anim == null) {
            return;
        }
        time += delta;
        // ONCE and ONCE_HIDE finish when the time passes the whole length: 5 frames of 0.1 s
        // finish at 0.5 s. LOOP never finishes.
        if (mode != LOOP && time >= anim.frameDuration * anim.frames.size) {
            finished = true;
        }
    }

    public AtlasRegion getFrame() {
        int n = anim.frames.size;
        int i = (int) (time / anim.frameDuration);
        // At time 0.75 with 0.1 s frames, i is 7. With 5 frames, LOOP wraps this to frame 2, while
        // the other modes clamp it to frame 4 and hold the last frame.
        i = mode == LOOP ? i % n : Math.min(i, n - 1);
        return anim.frames.get(i);
    }

    /** Draws the current frame at the actor's position, tinted by its colour and parent alpha. */
    public void draw(Batch batch, float parentAlpha) {
        if (anim == null || (finished && mode == ONCE_HIDE)) {
            return;
        }
        AtlasRegion f = getFrame();
        float w = f.getRegionWidth(), h = f.getRegionHeight();
        // The origin is the frame's centre, or the middle of its bottom edge. A 50x80
        // bottom-anchored frame gets ox 25 and oy 80, so it spans from y-80 up to y.
        float ox = w / 2, oy = anim.bottomAnchor ? h : h / 2;
        Color c = actor.getColor();
        batch.setColor(c.r, c.g, c.b, c.a * parentAlpha);
        // The origin is passed as the rotation and scale centre, so the frame turns and scales
        // about the anchor point.
        batch.draw(f, actor.getX() - ox, actor.getY() - oy, ox, oy, w, h,
                actor.getScaleX(), actor.getScaleY(), actor.getRotation());
        // The batch colour is reset so that later draws are not tinted.
        batch.setColor(Color.WHITE);
    }
}
