/*
 * An actor that holds one pooled effect while it is on show. act moves the effect to the actor's
 * position and steps it, and frees the sprite once the effect is complete. draw renders the
 * effect, through a temporary batch matrix when it is scaled or turned. free is the one way out:
 * it removes the actor, gives the effect back to the pool and drops the sprite from its system's
 * list and the global list. A null effect marks a sprite that has been freed.
 */
package com.norsatia.gdxgame.core.exSprite.particle;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * An actor that runs and draws one pooled particle effect of a GParticleSystem at its position.
 * The effect is scaled with the actor about that position, and turned with it when transform is
 * on. A non-continuous effect frees the sprite when it has finished.
 */
public class GParticleSprite extends Actor {
    private final GParticleSystem system;
    private ParticleEffectPool.PooledEffect effect;
    private boolean transform;
    private final Matrix4 oldTransform = new Matrix4();
    private final Matrix4 transformMatrix = new Matrix4();

    GParticleSprite(GParticleSystem system, ParticleEffectPool.PooledEffect effect) {
        this.system = system;
        this.effect = effect;
    }

    /** Attached particles move with the sprite; detached ones stay where they were emitted (a trail). */
    public void setAttached(boolean attached) {
        // This needs the effect, so call it before free. After free, effect is null.
        for (ParticleEmitter emitter : effect.getEmitters()) {
            emitter.setAttached(attached);
        }
    }

    /** With true the sprite's rotation is applied to the effect. */
    public void setTransform(boolean transform) {
        this.transform = transform;
    }

    /** Takes the sprite off the stage and gives its effect back to the pool; a second call does nothing. */
    public void free() {
        if (effect == null) {
            return;
        }
        remove();
        effect.free();
        effect = null;
        // Removal is by identity, so only this sprite leaves the lists.
        system.live.removeValue(this, true);
        GParticleSystem.allLive.removeValue(this, true);
    }

    @Override
    public void act(float delta) {
        // super.act runs first, so actions that move the actor take effect before the effect reads
        // the position.
        super.act(delta);
        if (effect == null) {
            return;
        }
        // The position is pushed every frame. Attached emitters then carry their particles along,
        // while detached ones leave a trail.
        effect.setPosition(getX(), getY());
        effect.update(delta);
        if (effect.isComplete()) {
            free();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        if (effect == null) {
            return;
        }
        // This is the plain path: no matrix work is done when nothing is scaled and rotation is
        // turned off. The rotation is ignored unless transform is on.
        if (!transform && getScaleX() == 1 && getScaleY() == 1) {
            effect.draw(batch);
            return;
        }
        // scale (and turn) about the effect's position; particles already let go keep their places
        oldTransform.set(batch.getTransformMatrix());
        // The matrix translates to the position, may rotate, scales, then translates back, so the
        // point (x, y) stays fixed. At scale 2 and position (100, 50), a particle at (110, 50)
        // draws at (120, 50).
        transformMatrix.set(oldTransform).translate(getX(), getY(), 0);
        if (transform) {
            transformMatrix.rotate(0, 0, 1, getRotation());
        }
        transformMatrix.scale(getScaleX(), getScaleY(), 1).translate(-getX(), -getY(), 0);
        batch.setTransformMatrix(transformMatrix);
        effect.draw(batch);
        // The old matrix is put back so that later actors draw without this transform.
        batch.setTransformMatrix(oldTransform);
    }
}
