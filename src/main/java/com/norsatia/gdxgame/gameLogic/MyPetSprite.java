/*
 * An actor whose look comes from a GAnimationPlayer playing one pack, with a MyShadow that every
 * constructor path creates and act keeps at the sprite's y plus 6. A pet eases toward a point
 * behind MyRank.role each frame. A boss runs a scripted entry and hover action and, while MyRank
 * is running, counts down an attack timer; each attack puts particle effects, a bullet and
 * sometimes an item into the map's layer 1. The boss constructors first run the pet constructor,
 * so the animation and shadow exist before the boss fields are set. The run state it reads all
 * lives in MyRank's and MyRoleSprite's static fields.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.core.animation.GAnimationPlayer;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;

/**
 * An animated companion: a pet (following the runner when asked), a chest or red packet that
 * MyRank moves itself, or a boss. A boss enters from the right, hovers there, fires at the runner
 * (flag-15 shots in map layer 1) and now and then drops a boss-kill item (flag 16); MyRank's
 * boss-kill ray takes its blood. Positions are the middle of the bottom edge (the stage is y-down:
 * the frame lies at smaller y than the position; the ground line is MyRank's y 333).
 */
public class MyPetSprite extends Actor {
    /**
     * BOSS_HP is the starting blood; BOSS_X and BOSS_Y are the hover point reached after entering
     * from x 1000; ATTACK_TIME is the number of seconds between attacks.
     */
    static final float BOSS_HP = 30, BOSS_X = 690, BOSS_Y = 250, ATTACK_TIME = 3.5f;

    /** The shadow under the sprite. */
    public Actor shadow;

    private final GAnimationPlayer player = new GAnimationPlayer(this);
    /**
     * setArea copies the values in, so later changes to the caller's array do not reach this
     * sprite.
     */
    private final float[] area = new float[4];
    private String pack;
    private boolean follow;
    private boolean isBoss;
    private boolean endless;
    private int bossId;
    private float bossBlood;
    private float attackTime;
    private int attacks;

    /** A sprite that others move (chest, red packet). */
    public MyPetSprite(String pack, String anim, byte mode) {
        this(pack, anim, mode, false);
    }

    /** A pet; follow makes it trail the runner of the run. */
    public MyPetSprite(String pack, String anim, byte mode, boolean follow) {
        this.follow = follow;
        changeAnimation(pack, anim, mode);
        shadow = new MyShadow(this, pack);
    }

    /** A level boss of the given id. */
    public MyPetSprite(String pack, String anim, byte mode, int bossId) {
        this(false, pack, anim, mode, bossId);
    }

    /** A boss; in boss-endless mode (endless) its blood is never taken, it only drops red packets. */
    public MyPetSprite(boolean endless, String pack, String anim, byte mode, int bossId) {
        // Passes follow as false, so a boss never trails the runner.
        this(pack, anim, mode, false);
        isBoss = true;
        this.endless = endless;
        this.bossId = bossId;
        bossBlood = BOSS_HP;
        attackTime = ATTACK_TIME;
        // Starts to the right at x 1000. The action then eases to the hover point over 2 seconds
        // and, from then on, bobs 30 up and 30 back down every 2 seconds without end.
        setPosition(1000, BOSS_Y);
        addAction(Actions.sequence(Actions.moveTo(BOSS_X, BOSS_Y, 2, Interpolation.pow2Out),
                Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, -30, 1, Interpolation.sine),
                        Actions.moveBy(0, 30, 1, Interpolation.sine)))));
    }

    public void changeAnimation(String pack, String anim) {
        changeAnimation(pack, anim, GAnimationPlayer.LOOP);
    }

    private void changeAnimation(String pack, String anim, byte mode) {
        this.pack = pack;
        player.play(pack, anim, mode);
    }

    public String getAnimationPack() {
        return pack;
    }

    public void setArea(float[] a) {
        System.arraycopy(a, 0, area, 0, 4);
    }

    public float getBossBlood() {
        return bossBlood;
    }

    public void setBossBlood(float blood) {
        bossBlood = blood;
    }

    public float getBossMaxHP() {
        return BOSS_HP;
    }

    /** Takes the sprite and its shadow off the stage. */
    public void free() {
        // Clears the endless hover and any other actions first; otherwise the repeat(-1) would
        // keep running if this actor were ever added to a stage again.
        clearActions();
        remove();
        shadow.remove();
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        player.update(delta);
        // Until MyRank.role exists, the pet stays where it was put.
        if (follow && MyRank.role != null) {
            // trails the runner: behind it and a little above (smaller y)
            float tx = MyRank.role.getX() - 70, ty = MyRank.role.getY() - 30;
            // Closes 8% of the remaining gap each frame. For example, 100 px away it moves 8, then
            // 7.36, so it lags behind and never overshoots.
            setPosition(getX() + (tx - getX()) * 0.08f, getY() + (ty - getY()) * 0.08f);
        }
        // Attacks only while the run is on, no boss-kill has happened, the runner is alive, and
        // the entry is over (x within 1 of BOSS_X). The timer decrement is the last test, so the
        // short-circuit stops the countdown whenever any earlier condition fails, for example
        // during the entry glide or a pause.
        if (isBoss && MyRank.rankStatus == MyRank.ST_RUN && !MyRank.isBossBeKill && !MyRoleSprite.getDead()
                && getX() <= BOSS_X + 1 && (attackTime -= delta) <= 0) {
            attack();
        }
        ((MyShadow) shadow).follow(getY() + 6);
    }

    /** Casts a skill: a shot towards the runner, and every third time a boss-kill item. */
    private void attack() {
        // Reset first, so the next attack comes a full 3.5 seconds later.
        attackTime = ATTACK_TIME;
        attacks++;
        MyRank.bossfangjineng.create(getX(), getY() - getHeight() / 2, MyRank.group_particle1_stop);
        GParticleSystem[] skills = {MyRank.bossskill011, MyRank.bossskill022, MyRank.bossskill033,
                MyRank.bossskill044, MyRank.bossskill055, MyRank.bossskill066, MyRank.bossskill077, MyRank.bossskill088};
        // The boss id picks one of the eight effects by remainder; for example, id 10 gives 10 % 8
        // = 2, which is bossskill033.
        skills[bossId % skills.length].create(getX(), getY() - getHeight() / 2, MyRank.group_particle1_stop);
        // The shot starts 60 left of the boss and 40 above the runner's feet, offset by
        // MyRank.runOverX like the other objects this code places into the map's layers.
        MyPoolSprite shot = MyPoolSprite.getInstance("mapObjects", "bossbullet",
                getX() - 60 + MyRank.runOverX, MyRank.role.getY() - 40, null, 15);
        // A moveBy with duration 0 completes in a single act, so repeat(-1) moves the shot 4 px
        // left once per frame; its speed therefore follows the frame rate.
        shot.addAction(Actions.repeat(-1, Actions.moveBy(-4, 0, 0)));
        MyRank.rankMap.getGroup(1).addActor(shot);
        // Drops the boss-kill item on attacks 3, 6, 9 and so on, and never in endless mode.
        if (attacks % 3 == 0 && !endless) {
            MyPoolSprite item = MyPoolSprite.getInstance("mapObjects", "item9", 848 + MyRank.runOverX, 247, null, 16);
            // drifts slowly left across the screen while bobbing, like the other flag-16 drops
            item.addAction(Actions.parallel(
                    Actions.repeat(-1, Actions.moveBy(MyRank.curScorllSpeed - 1.5f, 0, 0)),
                    Actions.repeat(-1, Actions.sequence(Actions.moveBy(0, -40, 0.46f, Interpolation.sine),
                            Actions.moveBy(0, 40, 0.46f, Interpolation.sine)))));
            MyRank.rankMap.getGroup(1).addActor(item);
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Draws the animation only; the shadow is a separate actor that draws itself.
        player.draw(batch, parentAlpha);
    }
}
