/*
 * Holds one loaded particle effect as a template, with a ParticleEffectPool of its copies. create
 * takes a copy, resets its emitters from the template, wraps it in a GParticleSprite on a group,
 * and records the sprite both here and in the static allLive. GParticleSprite.free undoes all of
 * these steps. clear and freeAll empty the lists by freeing one sprite at a time from the end.
 */
package com.norsatia.gdxgame.core.exSprite.particle;

import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.ParticleEmitter;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GStage;

/**
 * One particle effect file (particle/name, its images in an atlas) with a pool of its effects:
 * create puts a running copy on the stage as a GParticleSprite, which goes back to the pool when
 * it is freed or when its effect has finished.
 */
public class GParticleSystem {
    /** Every sprite of every system that is on show, for freeAll. */
    static final Array<GParticleSprite> allLive = new Array<GParticleSprite>();

    private final ParticleEffect effect;
    private final ParticleEffectPool pool;
    final Array<GParticleSprite> live = new Array<GParticleSprite>();
    /** Whether the effects draw additively; null keeps what the effect file says. */
    private Boolean additive;

    /** The effect name (e.g. "UI_begin.p") with images from the atlas atlasName; the pool starts with room for min and keeps at most max free effects. */
    public GParticleSystem(String name, String atlasName, int min, int max) {
        // The asset manager keeps one instance per effect path, so two systems for the same file
        // share one template.
        effect = GAssetsManager.getParticleEffect(name, atlasName);
        pool = new ParticleEffectPool(effect, min, max);
    }

    /** Puts the effects of this system into the additive group (drawn with additive blending) or takes them out. */
    public void setToAdditiveGroup(boolean additive) {
        this.additive = additive;
    }

    /** Starts an effect at (x, y) of the group, as a new last child of it. */
    public GParticleSprite create(float x, float y, Group group) {
        ParticleEffectPool.PooledEffect e = pool.obtain();
        Array<ParticleEmitter> emitters = e.getEmitters();
        for (int i = 0; i < emitters.size; i++) {
            // a pooled effect may come back with the settings of its last user
            ParticleEmitter original = effect.getEmitters().get(i);
            emitters.get(i).setAttached(original.isAttached());
            // The additive setting is applied at create, so setToAdditiveGroup changes only the
            // effects created after it.
            emitters.get(i).setAdditive(additive != null ? additive : original.isAdditive());
        }
        // The effect is placed here too, so it starts at (x, y) before the sprite first acts.
        e.setPosition(x, y);
        GParticleSprite sprite = new GParticleSprite(this, e);
        sprite.setPosition(x, y);
        group.addActor(sprite);
        live.add(sprite);
        allLive.add(sprite);
        return sprite;
    }

    /** Starts an effect at (x, y) on the stage's particle layer. */
    public GParticleSprite create(float x, float y) {
        return create(x, y, GStage.getLayer(GLayer.particle));
    }

    /** Frees every effect of this system that is on show. */
    public void clear() {
        while (live.size > 0) {
            // Each free removes the sprite from live, so the list shrinks by one and the loop
            // ends.
            live.peek().free();
        }
    }

    /** Frees every effect of every system that is on show. */
    public static void freeAll() {
        while (allLive.size > 0) {
            // free also removes the sprite from allLive, so this loop ends once every system's
            // effects are freed.
            allLive.peek().free();
        }
    }
}
