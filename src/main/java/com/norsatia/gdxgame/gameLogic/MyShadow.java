/*
 * Draws a looping shadow animation for another actor and keeps it placed under that actor. follow
 * puts the shadow into the owner's parent once the owner has one. It then copies the owner's x and
 * visibility, and draw hands the batch to the animation player.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.norsatia.gdxgame.core.animation.GAnimationPlayer;

/**
 * The shadow of a runner, pet or boss: the "shadow" animation of its pack, drawn just behind it in
 * the same parent, at its x and at the floor height (y, y-down) its owner gives.
 */
class MyShadow extends Actor {
    private final GAnimationPlayer player = new GAnimationPlayer(this);
    private final Actor owner;

    MyShadow(Actor owner, String pack) {
        this.owner = owner;
        player.play(pack, "shadow", GAnimationPlayer.LOOP);
    }

    /** Keeps the shadow behind its owner, under it at the given height. */
    void follow(float groundY) {
        // The shadow joins late because the owner may have no parent when the shadow is built. The
        // first follow after the owner gets one inserts the shadow just before it, so the shadow
        // is drawn first and lies underneath.
        if (getParent() == null && owner.getParent() != null) {
            owner.getParent().addActorBefore(owner, this);
        }
        setPosition(owner.getX(), groundY);
        setVisible(owner.isVisible());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        player.draw(batch, parentAlpha);
    }
}
