/*
 * Wraps a GAnimationPlayer bound to this actor: act advances it each frame, and draw hands it the
 * batch instead of using Actor's own drawing. The pack is loaded in the private constructor and
 * unloaded only by free, so each figure made by createPlayer pairs one load with one unload.
 * setAnimation resets the completion flag, and act then sets it at most once per animation.
 */
package com.norsatia.gdxgame.gameLogic.scene.spine;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.animation.GAnimationPlayer;

/**
 * A figure of the title page that plays the named animations (State) of its animation pack
 * (animation/&lt;name&gt;.txt, see GAnimationManager), drawn around its position. When an
 * animation that does not loop has played to its end, the complete listener is told once.
 */
public class Player extends Actor {

    private final String packName;
    private final GAnimationPlayer player = new GAnimationPlayer(this);
    private SkeletonModel.CompleteListner cListner;
    private boolean loop;
    private boolean completed;

    private Player(String packName) {
        this.packName = packName;
        GAnimationManager.load(packName);
        // Art only: the menu gives the figure its own hit area, so the buttons under it stay tappable.
        setTouchable(Touchable.disabled);
    }

    /**
     * @param name the animation pack
     * @param loop whether the first animation loops
     * @param state the first animation
     * @param play start it at once (else the figure waits for setAnimation)
     */
    public static Player createPlayer(String name, boolean loop, State state, boolean play) {
        Player p = new Player(name);
        if (play) {
            p.setAnimation(state, loop);
        }
        return p;
    }

    /** Plays the animation from its first frame. */
    public void setAnimation(State state, boolean loop) {
        this.loop = loop;
        completed = false;
        // state.name() is the enum constant's name, so State constants must match the animation
        // names in the pack.
        player.play(packName, state.name(), loop ? GAnimationPlayer.LOOP : GAnimationPlayer.ONCE);
    }

    public void setcListner(SkeletonModel.CompleteListner cListner) {
        this.cListner = cListner;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        player.update(delta);
        // Looping animations never report. A one-off animation reports on the first frame in which
        // act sees it finished, and completed blocks repeats until setAnimation runs again.
        if (!loop && !completed && player.isFinished()) {
            completed = true;
            // A listener set after completion is not called for that animation.
            if (cListner != null) {
                cListner.complete();
            }
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        player.draw(batch, parentAlpha);
    }

    /** Takes the figure off the stage and unloads its pack. */
    public void free() {
        remove();
        GAnimationManager.unload(packName);
    }
}
