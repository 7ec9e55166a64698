/*
 * Builds a parallax background from a bg.json entry, each strip being a group of repeated images
 * or animations that may slide forever. init loads the entry's atlas into a cache shared by all
 * backgrounds and loads its animation pack, then adds one strip group per element. free only drops
 * the strips, so the atlases stay for the next init. freeMapbg disposes the cached atlases,
 * unloads every pack this instance loaded and detaches the group.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.ObjectMap;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.animation.GAnimationPlayer;

/**
 * The parallax background of a run, built from data/bg.json (MyData.bgData, index = id). Each
 * element is a strip of loopNum copies, loopLength apart, starting at (x, y) (y-down: an image's
 * top-left corner): type 0 copies are images of the atlas animation/&lt;textureAtlas&gt; (flipped), type 1 copies play the animation of the
 * pack animation/&lt;animationPack&gt;. A strip with a loopTime slides left by loopLength every
 * loopTime seconds and jumps back, so it scrolls without end.
 */
public class MyMapBackground extends Group {
    /**
     * Static, so every background instance shares one atlas per file name, and one instance's
     * freeMapbg disposes them for all.
     */
    private static final ObjectMap<String, TextureAtlas> atlases = new ObjectMap<String, TextureAtlas>();
    /**
     * Used as a set of the pack names loaded through this instance, so freeMapbg unloads each of
     * them once.
     */
    private final ObjectMap<String, Boolean> packs = new ObjectMap<String, Boolean>();
    /**
     * -1 until init has run.
     */
    private int id = -1;

    /** Reads bg.json once. */
    public void loadData() {
        // An empty list is taken to mean bg.json has not been read yet.
        if (MyData.bgData.size == 0) {
            MyData.loadBG("bg");
        }
    }

    /** Builds background id (its strips become this group's children). */
    public void init(int id) {
        // The id indexes bgData directly, so an id outside the list throws.
        this.id = id;
        MyData.BGData bg = MyData.bgData.get(id);
        TextureAtlas atlas = atlases.get(bg.textureAtlas);
        if (atlas == null) {
            // The true argument flips the regions vertically, to match the y-down stage.
            atlas = new TextureAtlas(Gdx.files.internal("animation/" + bg.textureAtlas), true);
            atlases.put(bg.textureAtlas, atlas);
        }
        GAnimationManager.load(bg.animationPack);
        // A pack loaded many times is recorded once, since map keys are unique.
        packs.put(bg.animationPack, true);
        for (MyData.BGElement e : bg.bgElement) {
            Group strip = new Group();
            strip.setPosition(e.x, e.y);
            for (int i = 0; i < e.loopNum; i++) {
                Actor a = e.type == 0 ? new Image(atlas.findRegion(e.imageName))
                        : new AnimActor(bg.animationPack, e.imageName);
                // Copy i is shifted by i loop lengths; for example, a loopLength of 800 with three
                // copies places them at 0, 800 and 1600.
                a.setX(a.getX() + i * e.loopLength);
                strip.addActor(a);
            }
            if (e.loopTime > 0) {
                // The strip slides left one loop length over loopTime seconds, then jumps back at
                // once; the next copy then sits where the first began, so the jump cannot be seen.
                strip.addAction(Actions.repeat(-1, Actions.sequence(
                        Actions.moveBy(-e.loopLength, 0, e.loopTime), Actions.moveBy(e.loopLength, 0))));
            }
            addActor(strip);
        }
    }

    public int getId() {
        return id;
    }

    /** Removes the background's strips (init builds the next one). */
    public void free() {
        // Dropping the strips also drops their actions, and the cached atlases and packs are kept.
        clearChildren();
    }

    /** Frees the background and the atlases and packs it used (end of the run). */
    public void freeMapbg() {
        free();
        for (TextureAtlas a : atlases.values()) {
            // The cached atlases are disposed, so any Image still using their regions must not be
            // drawn again.
            a.dispose();
        }
        atlases.clear();
        for (String p : packs.keys()) {
            GAnimationManager.unload(p);
        }
        packs.clear();
        // Detaches the group from its parent once its content is freed.
        remove();
    }

    /** One looping animation of a background strip; drawn about its anchor. */
    private static class AnimActor extends Actor {
        private final GAnimationPlayer player = new GAnimationPlayer(this);

        AnimActor(String pack, String anim) {
            // The animation starts looping when the actor is built.
            player.play(pack, anim, GAnimationPlayer.LOOP);
        }

        @Override
        public void act(float delta) {
            super.act(delta);
            // The player's time only moves on when the stage acts on this actor.
            player.update(delta);
        }

        @Override
        public void draw(Batch batch, float parentAlpha) {
            player.draw(batch, parentAlpha);
        }
    }
}
