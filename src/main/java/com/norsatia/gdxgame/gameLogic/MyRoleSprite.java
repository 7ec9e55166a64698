/*
 * The runner's movement and collisions. MyRank calls run once a frame, and run applies gravity or
 * flight, then resolves layer-0 floors and walls against the feet position from before the move,
 * then handles layer-1 sprites, and finally kills a runner that has fallen below DEAD_Y. The input
 * methods (toJump, toSquat, toGlide and others) only change the velocity and the playing
 * animation, and the animation name also serves as the motion state. act runs separately from run:
 * it advances the animation, places the shadow and the flame, and runs a never-ending action that
 * walks the runner back to MyRank.FOUCE_X after a wall has pushed it. The death flag is static,
 * read by MyPetSprite and set by setDead.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.animation.GAnimationPlayer;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;

/**
 * The runner of a run. Its position is the middle of its feet; the stage is y-down, so gravity
 * pulls towards larger y and a jump moves towards smaller y (MyRank starts the runner on the ground
 * line at y 333 and drops a revived one in from y 30). Its area (from the animations' "area"
 * scripts) is its hit box as offsets from there to the box's top-left corner. run(MyMap) is its
 * frame step: gravity, jumps (two, or three when the role allows), glide, squat, fly (rush), landing on
 * the map's layer-0 floors, being blocked by their sides, and what it touches in layer 1: coins,
 * items, monsters (stomped or hurting) and hazards. The name of the actor is the playing
 * animation: move, squat, jump_up, jump_down, jump2_up, jump2_down, glide, fly, hurt, die.
 */
public class MyRoleSprite extends Actor {
    /**
     * Speeds are in pixels per run call, on the 60-a-second basis that hurtTime also assumes. For
     * example, a ground jump starts at vy -15 and gains 0.9 a frame, so it rises for 17 frames,
     * about 117 px, before vy turns positive.
     */
    static final float GRAVITY = 0.9f, JUMP_SPEED = 15, JUMP2_SPEED = 13, MAX_FALL = 16, GLIDE_FALL = 1.5f;
    /** Flight height of the feet; below DEAD_Y (fallen through a gap) the runner dies. */
    static final float FLY_Y = 200, FOCUS_SPEED = 3, DEAD_Y = 480 + 200;
    /** MyRank's ground line (the runner starts on it): the shadow's floor until the first landing. */
    static final float GROUND_Y = 333;

    /**
     * Static, so getDead and setDead work without the instance. The constructor clears it, so
     * every new runner starts alive.
     */
    private static boolean dead;

    /** The shadow on the floor under the runner. */
    public Actor shadow;

    private final GAnimationPlayer player = new GAnimationPlayer(this);
    /**
     * Stored as ints; setArea truncates the script's floats.
     */
    private final int[] area = new int[4];
    private final GParticleSprite fire;
    private String pack;
    private float vy;
    private int jumps;
    private boolean onGround;
    private boolean flying;
    /**
     * Cleared by removeJumpAction; after that, run and the jump and glide inputs do nothing.
     */
    private boolean physics = true;
    private boolean paused;
    /**
     * Set each frame by collideFloors when a side stops the runner; while it is set, moveToFocus
     * does not walk forward.
     */
    private boolean blocked;
    /**
     * The top of the last floor landed on, used for the shadow.
     */
    private float groundY = GROUND_Y;
    /**
     * Seconds left of the hurt animation, counted down in run.
     */
    private float hurtTime;
    private final Action moveToFocus = new Action() {
        @Override
        public boolean act(float delta) {
            // Steps at most 3 px a frame toward FOUCE_X, so a gap of 10 px closes in 3, 3, 3, then
            // 1. It returns false, so the action never finishes.
            if (!blocked && !dead && actor.getX() < MyRank.FOUCE_X) {
                actor.moveBy(Math.min(FOCUS_SPEED, MyRank.FOUCE_X - actor.getX()), 0);
            }
            return false;
        }
    };

    /**
     * A runner playing anim of pack (the role's, with its mount); hasShadow adds the shadow; fire
     * is the mount's flame particle (may be null), kept at the runner's back.
     */
    public MyRoleSprite(String pack, String anim, boolean hasShadow, GParticleSprite fire) {
        // Cleared before anything else, so a runner left dead by the last run does not carry the
        // flag over.
        dead = false;
        this.fire = fire;
        changeAnimation(pack, anim, GAnimationPlayer.LOOP, false);
        if (hasShadow) {
            shadow = new MyShadow(this, pack);
        }
        addAction(moveToFocus);
    }

    public static boolean getDead() {
        return dead;
    }

    /** Kills (plays "die" once) or clears the death flag. */
    public static void setDead(boolean d) {
        dead = d;
        if (d && MyRank.role != null) {
            // Switches MyRank.role, not this instance, so it acts on whichever runner MyRank
            // holds.
            MyRank.role.changeAnimation(MyRank.role.pack, "die", GAnimationPlayer.ONCE, false);
        }
    }

    /** Plays anim of pack in the given mode (GAnimationPlayer.ONCE/ONCE_HIDE/LOOP), stopped on its first frame if isStop. */
    public void changeAnimation(String pack, String anim, byte mode, boolean isStop) {
        this.pack = pack;
        player.play(pack, anim, mode);
        player.setPaused(isStop);
    }

    public String getAnimationPack() {
        return pack;
    }

    /** Runs the init scripts of anim again (the area, e.g. after the big item ends). */
    public void runInitScript(String anim) {
        GAnimationManager.runInitScript(this, pack, anim);
    }

    public void setArea(float[] a) {
        for (int i = 0; i < 4; i++) {
            // Truncates toward zero, e.g. 12.8 becomes 12.
            area[i] = (int) a[i];
        }
    }

    public int[] getArea() {
        return area;
    }

    public int getArea(int i) {
        return area[i];
    }

    /** Stops or restarts the runner (its animation and its frame step). */
    public void setPause(boolean pause) {
        paused = pause;
        // Sets both flags: run returns early while paused, and the player stops its frames.
        player.setPaused(pause);
    }

    public void resumeAnimation(int frame) {
        paused = false;
        // Clears paused as well, so run resumes along with the animation.
        player.resume(frame);
    }

    /** Ends the runner's own motion (end of level: actions move it from now on). */
    public void removeJumpAction() {
        physics = false;
        // Zeroes vy as well, so the runner holds its height until actions move it.
        vy = 0;
    }

    /** Stops walking back to the focus x (the map stop carries the runner off instead). */
    public void removeMoveToFocusAction() {
        removeAction(moveToFocus);
    }

    /** Jumps from the floor, or jumps again in the air while jumps are left. */
    public void toJump() {
        // No jump while dead, paused, flying or after removeJumpAction.
        if (dead || paused || flying || !physics) {
            return;
        }
        if (onGround) {
            // jumps counts the jumps used: 1 after a ground jump.
            jumps = 1;
            vy = -JUMP_SPEED;
            onGround = false;
            play("jump_up");
            GSound.playSound(MyRank.itemTime_big > 0 ? "r_jump_big.ogg" : "r_jump.ogg");
        } else if (Math.max(jumps, 1) < maxJumps()) {
            jumps = Math.max(jumps, 1) + 1;
            vy = -JUMP2_SPEED;
            play("jump2_up");
            GSound.playSound(pack.startsWith("princess") ? "r_second_jump_girl.ogg" : "r_second_jump_boy.ogg");
            if (!MyData.gameData.isFluency()) {
                // Skipped when the fluency setting is on, like the other particles here.
                MyRank.particle_jump2.create(getX() + MyRank.runOverX, getY(), MyRank.group_move);
            }
        }
    }

    /** Three jumps for the roles whose data allows it (role.json canJumpThrice), else two. */
    private int maxJumps() {
        // Looks the role up on every call by the pack's prefix.
        return MyData.roleData.get(roleIdOf(pack)).isCanJumpThrice() ? 3 : 2;
    }

    /** The role id of a runner pack (MyRank.initRole's names: role, or role with its mount). */
    private static int roleIdOf(String pack) {
        // Lower-cased, so the prefix test ignores case. No earlier prefix starts with x, so the
        // single-letter test cannot catch another role; any pack that matches none of them counts
        // as role 1.
        String p = pack.toLowerCase();
        if (p.startsWith("mebius")) {
            return 0;
        } else if (p.startsWith("belial")) {
            return 2;
        } else if (p.startsWith("princess")) {
            return 3;
        } else if (p.startsWith("ginga")) {
            return 4;
        } else if (p.startsWith("x")) {
            return 5;
        }
        // zero, whose mounted packs are vehicle1, vehicle2, lion and zerobaozi
        return 1;
    }

    /** Squats while running on the floor. */
    public void toSquat() {
        // Only from plain running, so a squat never cuts into a jump or the hurt animation.
        if (onGround && getName().equals("move")) {
            play("squat");
        }
    }

    /** Stands up from a squat. */
    public void toMove() {
        if (getName().equals("squat")) {
            play("move");
        }
    }

    /** Glides while falling. */
    public void toGlide() {
        // Only once vy is zero or above, that is, after the top of the jump.
        if (!onGround && !flying && physics && vy >= 0 && !getName().equals("glide")) {
            play("glide");
        }
    }

    /** Ends a glide: falls again. */
    public void toDown() {
        if (getName().equals("glide")) {
            play("jump_down");
        }
    }

    /** Flies at the rush height (rush item, map change) until flyEnd. */
    public void toFly() {
        if (dead) {
            return;
        }
        // With onGround false and vy 0, run stops gravity and eases the runner toward FLY_Y.
        flying = true;
        onGround = false;
        vy = 0;
        play("fly");
    }

    public void flyEnd() {
        flying = false;
        // jumps is set to 1, so after a flight the runner falls with one air jump left on a
        // two-jump role.
        jumps = 1;
        vy = 0;
        if (!dead) {
            play("jump_down");
        }
    }

    /** Counts one step of the level's task when it is of this type (level mode). */
    public void judgeTask(int type) {
        // Counts only in level mode (modelType 1), and only when the level's task type matches;
        // the on-screen counter is updated with it.
        if (MyMainMenu.modelType == 1 && MyRank.task.getType() == type) {
            MyRank.taskNum++;
            MyRank.taskNumber.setNum(MyRank.taskNum);
        }
    }

    /** Adds the sprite's score to the run and shows it rising from the sprite (x shifted by offX). */
    public static void addScoreNumber(MyPoolSprite s, float offX) {
        // A score of zero or less adds nothing and shows no number.
        if (s.getScore() <= 0) {
            return;
        }
        MyRank.score += s.getScore();
        final GNumSprite num = new GNumSprite(MyRank.mapObjectsAtlas.findRegion("34"), s.getScore(), 0, (byte) 4);
        num.setPosition(s.getX() + offX, s.getY());
        MyRank.group_UI.addActor(num);
        // Rises 60 px while fading over 0.6 seconds, then removes itself; it is a new GNumSprite
        // each time, not pooled.
        num.addAction(Actions.sequence(Actions.parallel(Actions.moveBy(0, -60, 0.6f), Actions.fadeOut(0.6f)),
                Actions.removeActor()));
    }

    /** The frame step of the run (MyRank calls it once a frame while the run is on). */
    public void run(MyMap map) {
        if (paused || dead || !physics) {
            return;
        }
        // Counts down in fixed 1/60 steps per run call, so 0.4 seconds is 24 frames. It only
        // switches the animation back if "hurt" is still playing.
        if (hurtTime > 0 && (hurtTime -= 1 / 60f) <= 0 && getName().equals("hurt")) {
            play(onGround ? "move" : "jump_down");
        }
        // The feet y before this frame's move. collideFloors and touchObjects use it to tell
        // whether the feet were above a top before falling into it.
        float feet = getY() + area[1] + area[3];
        if (flying) {
            // Closes 10% of the gap to FLY_Y each frame; from y 333, the first step moves up about
            // 13.3.
            moveBy(0, (FLY_Y - getY()) * 0.1f);
        } else {
            // y-down: vy > 0 falls, vy < 0 rises
            vy = Math.min(vy + GRAVITY, getName().equals("glide") ? GLIDE_FALL : MAX_FALL);
            moveBy(0, vy);
            // Switches to the falling animation on the first frame vy turns positive.
            if (vy > 0 && getName().equals("jump_up")) {
                play("jump_down");
            } else if (vy > 0 && getName().equals("jump2_up")) {
                play("jump2_down");
            }
        }
        // Floors come first, so touchObjects tests the position after landing or wall corrections.
        collideFloors(map, feet);
        touchObjects(map, feet);
        // DEAD_Y is 680; only falling past it kills here.
        if (getY() > DEAD_Y) {
            setDead(true);
        }
    }

    /** Floors and walls of layer 0; oldFeet is the y of the feet before this frame's move. */
    private void collideFloors(MyMap map, float oldFeet) {
        // Kept to spot the landing frame below.
        boolean wasOnGround = onGround;
        // Reset every frame, so the runner counts as on the ground only when some floor catches it
        // this frame.
        onGround = false;
        blocked = false;
        // rx is in screen x; the floors are shifted by map.getX() to match, because the runner is
        // not inside the map's group.
        float rx = getX() + area[0], rw = area[2], rh = area[3];
        SnapshotArray<Actor> children = map.getGroup(0).getChildren();
        for (int i = 0; i < children.size; i++) {
            MyPoolImage s = (MyPoolImage) children.get(i);
            // Only x is shifted by the map; y is used as it is.
            float sx = s.getX() + map.getX() + s.getArea(0), sy = s.getY() + s.getArea(1);
            float sw = s.getArea(2), sh = s.getArea(3);
            // Skips pieces that do not overlap the runner horizontally.
            if (sx > rx + rw || sx + sw < rx) {
                continue;
            }
            // Flag-15 pieces in this layer are letters and are eaten, not stood on. free removes
            // the piece from children, so i-- keeps the next piece from being skipped.
            if (s.getFlag() == 15) {
                if (GTools.hit(rx, getY() + area[1], rw, rh, sx, sy, sw, sh)) {
                    eatLetter(s);
                    i--;
                }
                continue;
            }
            float top = sy;
            float ry = getY() + area[1];
            // Lands when not rising and the feet were at most MAX_FALL below the top before the
            // move and are at or past it now. For example, top 333 and old feet 330 with vy 16
            // puts the feet at 346, which snaps back to 333.
            if (!flying && vy >= 0 && oldFeet <= top + MAX_FALL && ry + rh >= top) {
                // lands on (or keeps running on) the top
                setY(top - area[1] - rh);
                vy = 0;
                onGround = true;
                groundY = top;
            } else if (GTools.hit(rx, ry + 1, rw, rh - 2, sx, sy, sw, sh)) {
                // Flag-1 pieces break instead of blocking while the rush or big item is active.
                if (s.getFlag() == 1 && (MyRank.itemTime_rush > 0 || MyRank.itemTime_big > 0)) {
                    s.free();
                    i--;
                    GSound.playSound("r_monster_break.ogg");
                } else if (oldFeet - rh >= sy + sh - 1 && vy < 0) {
                    // head against the underside
                    setY(sy + sh - area[1]);
                    vy = 0;
                } else {
                    // the side stops the runner; the scrolling map pushes it back
                    setX(sx - area[0] - rw);
                    blocked = true;
                    rx = getX() + area[0];
                }
            }
        }
        // On the landing frame the jump count is reset and the run animation resumes, unless
        // "hurt" is playing.
        if (onGround && !wasOnGround) {
            jumps = 0;
            GSound.playSound(MyRank.itemTime_big > 0 ? "r_landing_big.ogg" : "r_landing.ogg");
            if (!getName().equals("hurt")) {
                play("move");
            }
        } else if (!onGround && !flying && getName().equals("move")) {
            play("jump_down");
        }
    }

    private void touchObjects(MyMap map, float oldFeet) {
        float rx = getX() + area[0], ry = getY() + area[1], rw = area[2], rh = area[3];
        // While strong, monsters and hazards are destroyed instead of hurting the runner.
        boolean strong = MyRank.itemTime_rush > 0 || MyRank.itemTime_big > 0 || MyRank.invincibleTime > 0;
        SnapshotArray<Actor> children = map.getGroup(1).getChildren();
        for (int i = 0; i < children.size; i++) {
            MyPoolSprite s = (MyPoolSprite) children.get(i);
            float sx = s.getX() + map.getX() + s.getArea(0), sy = s.getY() + s.getArea(1);
            // Sprites whose box starts beyond x 948 are ignored, even if they overlap.
            if (sx > 948 || !GTools.hit(rx, ry, rw, rh, sx, sy, s.getArea(2), s.getArea(3))) {
                continue;
            }
            switch (s.getFlag()) {
                case 2:
                case 9:
                    // Sprites with canEat false are passed through until that flag is set.
                    if (s.isCanEat()) {
                        eatCoin(s);
                        i--;
                    }
                    break;
                case 10:
                case 11:
                case 16:
                    if (s.isCanEat()) {
                        eatItem(s);
                        i--;
                    }
                    break;
                case 7:
                    // Springs act only when the runner is falling or level, not while rising
                    // through them.
                    if (vy >= 0) {
                        // a spring: bounced up and carried 268 forward (MyRank.spring)
                        MyRank.isSpring = true;
                        vy = -JUMP_SPEED;
                        play("jump_up");
                        GSound.playSound("r_spring.ogg");
                    }
                    break;
                case 3:
                case 12:
                case 13:
                    // A stomp needs vy above zero and feet that before the move were no more than
                    // MAX_FALL below the sprite's top, unless the runner is strong.
                    if (strong || (vy > 0 && oldFeet <= sy + MAX_FALL)) {
                        // stomped or knocked away
                        MyRank.flyThing(s, 760, false);
                        if (!MyData.gameData.isFluency()) {
                            MyRank.particle_tread.create(s.getX(), s.getY(), MyRank.group_move);
                        }
                        // map.getX() shifts the number from map x to screen x.
                        addScoreNumber(s, map.getX());
                        judgeTask(4);
                        GSound.playSound("r_monster_break.ogg");
                        s.free();
                        i--;
                        // Only a real stomp bounces, with vy -10.4; a strong runner keeps its
                        // motion.
                        if (!strong) {
                            vy = -JUMP2_SPEED * 0.8f;
                            play("jump_up");
                        }
                    } else {
                        hurt();
                    }
                    break;
                case 4:
                case 5:
                case 6:
                case 15:
                    // Flag-4 hazards count toward task type 4, like monsters.
                    if (strong) {
                        if (s.getFlag() == 4) {
                            judgeTask(4);
                        }
                        s.free();
                        i--;
                    } else {
                        hurt();
                        // Flags 6 and 15 (the boss shots) vanish after touching the runner even
                        // when a shield takes the hit; flags 4 and 5 stay.
                        if (s.getFlag() == 6 || s.getFlag() == 15) {
                            s.free();
                            i--;
                        }
                    }
                    break;
                default:
                    break;
            }
            // Stops scanning once a hit has killed the runner.
            if (dead) {
                return;
            }
        }
    }

    private void eatCoin(MyPoolSprite s) {
        MyRank.score += s.getScore();
        // Every coin adds 4 to MyRank.power besides its score.
        MyRank.power += 4;
        GSound.playSound("u_get_coin.ogg");
        if (!MyData.gameData.isFluency()) {
            MyRank.particle_coinDisappear.create(s.getX(), s.getY(), MyRank.group_move);
        }
        s.free();
    }

    private void eatItem(MyPoolSprite s) {
        // A "fly" prefix is removed, so "flyitem3" counts as "item3".
        String name = s.getName().startsWith("fly") ? s.getName().substring(3) : s.getName();
        // All reads of s come before s.free() returns it to the pool.
        MyRank.addItemTitle(1, s);
        GSound.playSound("r_get_item.ogg");
        MyRank.particle_eatItem.create(getX() + MyRank.runOverX, getY() + area[1] + area[3] / 2, MyRank.group_move);
        s.free();
        // item1 and item2 both start the rush; item8 and item9, the boss's drop, both trigger the
        // boss kill.
        if (name.equals("item1") || name.equals("item2")) {
            MyRank.eatItem_rush(0);
        } else if (name.equals("item3")) {
            MyRank.eatItem_magnet();
        } else if (name.equals("item4")) {
            MyRank.eatItem_escalator();
        } else if (name.equals("item5")) {
            MyRank.eatItem_shield();
        } else if (name.equals("item6")) {
            MyRank.eatItem_changeGold();
        } else if (name.equals("item7")) {
            MyRank.eatItem_big(0, false);
        } else if (name.equals("item8") || name.equals("item9")) {
            MyRank.eatItemBossKill();
        }
    }

    /** Endless mode letters (score 1..4 tells which). */
    private void eatLetter(MyPoolImage s) {
        // Any other score is ignored, but the letter is still eaten and freed.
        switch (s.getScore()) {
            case 1: MyRank.shujiaoFontNum1++; break;
            case 2: MyRank.shujiaoFontNum2++; break;
            case 3: MyRank.shujiaoFontNum3++; break;
            case 4: MyRank.shujiaoFontNum4++; break;
        }
        GSound.playSound("r_get_item.ogg");
        s.free();
    }

    /** A hit: the shield takes it (then a short invincibility), otherwise the runner dies. */
    private void hurt() {
        // No effect during invincibility, rush or big, so a frame spent touching a hazard cannot
        // hit twice.
        if (MyRank.invincibleTime > 0 || MyRank.itemTime_rush > 0 || MyRank.itemTime_big > 0) {
            return;
        }
        if (MyRank.item_isShield) {
            MyRank.item_isShield = false;
            // The shield gives 2.4 seconds of invincibility; the hurt animation lasts 0.4 seconds,
            // or 24 run calls.
            MyRank.invincibleTime = 2.4f;
            hurtTime = 0.4f;
            play("hurt");
        } else {
            setDead(true);
        }
    }

    private void play(String anim) {
        // Always loops, in the runner's current pack.
        player.play(pack, anim, GAnimationPlayer.LOOP);
    }

    /** Takes the runner (and its shadow) off the stage. */
    public void free() {
        clearActions();
        remove();
        if (shadow != null) {
            shadow.remove();
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        player.update(delta);
        if (shadow != null) {
            // on the last floor; under it (larger y) only while falling through a gap
            ((MyShadow) shadow).follow(onGround || flying ? groundY : Math.max(groundY, getY()));
        }
        if (fire != null) {
            // at the back, a third of the way up from the feet
            fire.setPosition(area[0], area[1] + area[3] * 2 / 3f);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        player.draw(batch, parentAlpha);
    }
}
