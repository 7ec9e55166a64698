package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.norsatia.gdxgame.core.action.exAction.GArcMoveToAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyMapBackground;
import com.norsatia.gdxgame.gameLogic.MyPetSprite;
import com.norsatia.gdxgame.gameLogic.MyPoolImage;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;
import com.norsatia.gdxgame.gameLogic.MyTrackAction;
import java.util.Comparator;

public class MyRank extends GScreen {
    public static MyRoleSprite role;
    public static MyPetSprite boss;
    private static MyMapBackground mapbg;
    public static MyMap rankMap;
    public static TextureAtlas mapObjectsAtlas;
    public static GGroupEx group_UI;

    public static float curScorllSpeed;

    public static int score = 0;//分数
    public static int taskNum;
    public static MyData.Task task;
    private static float tempRushDistace;
    private static float tempTaskNum;

    private static int roleIdPlay;

    public static boolean isBossBeKill = false;
    private static int bossSetColorIndex;

    public static float itemTime_magnet = 0;//磁铁效果的时间
    public static float itemTime_big = 0;//变大效果的时间
    public static float itemTime_changeGold = 0;//变金币效果的时间
    public static boolean item_isShield = false;//护盾
    public static float invincibleTime;//无敌时间
    public static float itemTime_rush = 0;//冲刺时间

    public static boolean isDeathFlyTime = false;//死亡效果飞行时间
    public static float itemTime_escalator = 0;//电梯效果时间

    public static float runOverX = 0;


    public static GEffectGroup group_particle1_stop;
    public static GEffectGroup group_particle1_Role;
    public static GEffectGroup group_move;
    private static GParticleSystem particle_rush;
    private static GParticleSystem particle_rushS;
    private static GParticleSystem particle_rushx15;
    private static GParticleSystem particle_rushx2;
    private static GParticleSystem particle_space;
    public static GParticleSystem particle_tread;
    public static GParticleSystem get1000;
    public static GParticleSystem ui_BaoXiang, bossbeijizhong;
    private static GParticleSystem Ultramanguangxian;

    public static GParticleSprite rush;
    public static GParticleSprite rushS;
    public static GParticleSprite space;
    public static GParticleSprite shield;
    public static GParticleSprite shieldS;
    public static GParticleSprite shieldClear;
    public static GParticleSprite big;
    public static GParticleSprite bigS;
    private static GParticleSprite magnet;
    private static GParticleSprite magnetS;
    public static GParticleSprite bossBeiJiZhong;
    private static GParticleSprite bossKillRay;

    public static int showScoreNum = 0;//显示的附加加分(养成效果)
    public static boolean isWishRush = false;//使用了祈祷冲刺
    private static boolean isEatBossKillPlaySound;//播放吃boss 杀 的音效

    /**
     * Starts a rush only when none is running and the role is alive. A rush already in progress
     * can only be topped up, and only by id 5 (the else branch at the end).
     */
    public static void eatItem_rush(int id) {
        if (itemTime_rush == 0 && !MyRoleSprite.getDead()) {
            if (MyMainMenu.modelType == 1 && task.getType() == 6) {
                // tempRushDistace is set to runOverX just before it is used, so (runOverX -
                // tempRushDistace) is always 0 here and tempTaskNum equals taskNum. For example,
                // with taskNum 7, tempTaskNum becomes 7.0.
                tempRushDistace = runOverX;
                tempTaskNum = taskNum + (runOverX - tempRushDistace) / 50;
            }

            role.setColor(1, 1, 1, 1);

            GSound.playSound("i_rush.ogg");
            // When the boss-kill item triggers this call, eatItemBossKill sets
            // isEatBossKillPlaySound first, so the role voice is skipped here and the boss-kill
            // voice plays there instead.
            if (!isEatBossKillPlaySound) {
                switch (roleIdPlay) {
                    case 0:
                        if (Math.random() > 0.5) {
                            GSound.playSound("m3.ogg");
                            soundFistPlay(0);
                        } else {
                            GSound.playSound("m5.ogg");
                            soundFistPlay(1);
                        }
                        break;
                    case 1:
                        GSound.playSound("s12.ogg");
                        soundFistPlay(5);
                        break;
                    case 2:
                        if (Math.random() > 0.5) {
                            GSound.playSound("b15.ogg");
                            soundFistPlay(6);
                        } else {
                            GSound.playSound("b16.ogg");
                            soundFistPlay(7);
                        }
                        break;
                }
            }
            if (MyData.gameData.isRushAdd()) {
                // The bonus is divided by the score multiplier, so it is added before the
                // percentage boost. With a bonus of 1000 and 20% + 5% boosts, 1000 / 1.25 adds 800
                // raw points.
                score += (int) (MyData.gameData.getRushAddNum() / (1 + (MyData.gameData.getScorePercent() + showScoreNum) / 100f));
                //取得了飞行的装备的效果
                get1000.create(56, 236, group_UI);
            }
            // Duration depends on the source id. Ids 0 and 1 take the stored rush time plus 1.5 s.
            // Id 3 gets 100 s only while isWishRush is true, otherwise itemTime_rush stays 0. An
            // id outside 0–7 also leaves it at 0, and runItem_rush then ends the rush on the next
            // pass.
            if (id == 0) {
                itemTime_rush = MyData.gameData.getRushTime() + 1.5f;
            } else if (id == 1) {
                itemTime_rush = MyData.gameData.getRushTime1() + 1.5f;
            } else if (id == 2) {
                itemTime_rush = 5.0f;
                isDeathFlyTime = true;
            } else if (id == 3) {//祈祷冲刺
                if (isWishRush) {
                    itemTime_rush = 100f;
                }
            } else if (id == 4) {
                itemTime_rush = 5.0f;
            } else if (id == 5) {//boss 杀
                itemTime_rush = 2.0f;
            } else if (id == 6) {
                itemTime_rush = 0.5f;
            } else if (id == 7) {
                itemTime_rush = 5.0f;
                // Id 7 deducts 10 diamonds with no lower-bound check here.
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 10);
            }

            // Frees any earlier effect sprite before making a new one, so repeated pickups never
            // leave an orphaned particle behind.
            if (space != null) {
                space.free();
                space = null;
            }
            // While the role is enlarged, the effect is anchored at the role's top edge instead of
            // its vertical centre.
            if (itemTime_big > 0) {
                space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1], group_particle1_Role);
            } else {
                space = particle_space.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }

            if (rush != null) {
                rush.free();
                rush = null;
            }

            if (rushS != null) {
                rushS.free();
                rushS = null;
            }

            // The enlarged state picks a larger rush effect. Mounts 2 and 3 use the x2 variant and
            // everything else uses x15.
            if (itemTime_big > 0) {
                if (MyData.gameData.isTakeMount() &&
                        (MyData.gameData.getMountSelectId() == 2 || MyData.gameData.getMountSelectId() == 3)) {
                    rush = particle_rushx2.create(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
                } else {
                    rush = particle_rushx15.create(role.getArea()[0] + role.getArea()[2] / 2,
                            role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
                }
            } else {
                rush = particle_rush.create(role.getArea()[0] + role.getArea()[2] / 2,
                        role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            }

            rushS = particle_rushS.create(role.getArea()[0] + role.getArea()[2] / 2,
                    role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
            role.toFly();
            if (isWishRush) {
                // A wish rush scrolls three times faster: 42 instead of 14.
                setScorllSpeed(14 * 3, false, false);
            } else {
                setScorllSpeed(14, false, false);
            }

        } else if (id == 5 && itemTime_rush <= 2.0f) {
            itemTime_rush = 2.0f;
        }
    }

    private float alpha = 0.5f;

    /**
     * Runs every frame during a rush. It clears objects near the role and pulls collectables
     * toward it. When the timer has run out or the role is dead, the timer is forced to 0.
     */
    private void runItem_rush() {
        if (itemTime_rush <= 0 || MyRoleSprite.getDead()) {
            itemTime_rush = 0;
        } else {
            // Group 1 holds pooled sprites. Free() takes them out of this array, so each removal
            // is followed by i-- to avoid skipping the next child.
            SnapshotArray<Actor> children = rankMap.getGroup(1).getChildren();
            for (int i = 0; i < children.size; i++) {
                MyPoolSprite s = (MyPoolSprite) children.get(i);

                // Adds the current scroll speed so the test looks one frame ahead. Objects whose
                // left edge is past x = 948 are skipped as off-screen.
                float x2 = s.getX() + rankMap.getX() + curScorllSpeed + s.getArea(0);
                if (x2 > 948) {
                    continue;
                }

                float y2 = s.getY() + s.getArea(1);
                float w2 = s.getArea(2);
                float h2 = s.getArea(3);

                float x1, y1, w1, h1;

                // The default hit box is a full-height strip 120 wide starting at the role's x.
                x1 = role.getX();
                y1 = 0;
                w1 = 120;
                h1 = 480;

                switch (s.getFlag()) {
                    case 2:
                    case 9:
                    case 10:
                    case 11:
                    case 16:
                        //吸附到角色
                        x1 = role.getX() - 300;
                        y1 = 0;
                        w1 = 800;
                        h1 = 480;
                        x2 = s.getX() + rankMap.getX() + s.getArea(0);
                        y2 = s.getY() + s.getArea(1);
                        w2 = s.getArea(2);
                        h2 = s.getArea(3);

                        if (s.getFlag() != 9
                                && s.getFlag() != 11
                                && s.getFlag() != 16) {
                            w1 = 720;
                            // A flag-2 object gets an absorb action only when it has none yet, so
                            // an item already being pulled is not restarted. The pull speed is
                            // capped at 6000.
                            if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2) && s.getActions().size == 0) {
                                Action trackAction = MyTrackAction.absorb(
                                        role, Math.min(6000f, curScorllSpeed * 220), true);
                                s.addAction(trackAction);
                            }
                        } else {
                            // For flags 9, 11 and 16, any existing actions are cleared first so
                            // the absorb always replaces them. The pull speed is capped at 2000,
                            // and only items that can be eaten are pulled.
                            if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2) && s.isCanEat()) {
                                s.clearActions();
                                if (s.getActions().size == 0) {
                                    Action trackAction = MyTrackAction.absorb(role, Math.min(2000f, curScorllSpeed * 220), true);
                                    s.addAction(trackAction);
                                }
                            }
                        }
                        break;
                    case 3:
                        // Flag 3 is tested with a box 100 wider, so it is hit earlier than the
                        // base 120 strip.
                        w1 += 100;
                        if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                            flyThing(s, 760, false);
                            if (!MyData.gameData.isFluency())
                                particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY(), group_move);
                            MyRoleSprite.addScoreNumber(s, -runOverX);
                            s.free();
                            i--;
                            role.judgeTask(4);
                        }
                        break;
                    case 4:
                    case 5:
                        if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                            if (!MyData.gameData.isFluency())
                                particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY(), group_move);
                            if (s.getFlag() == 4) {
                                role.judgeTask(4);
                            }
                            s.free();
                            i--;
                        }
                        break;
                    case 6:
                    case 15:
                        // Flags 6 and 15 are removed with no hit test once they are within the 948
                        // bound. Only flag 6 counts toward task type 7 and the missile bonus.
                        if (!MyData.gameData.isFluency())
                            particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY() - s.getHeight() / 2, group_move);
                        if (s.getFlag() == 6) {
                            if (MyMainMenu.modelType == 1 && task.getType() == 7) {
                                judgeTask(task);
                            }
                            if (MyData.gameData.isInterceptMissile()) {
                                score += (int) (MyData.gameData.getInterceptMissileNum() / (1 + (MyData.gameData.getScorePercent() + showScoreNum) / 100f));
                                get1000.create(108, 34, group_UI);
                            }
                        }
                        s.free();
                        i--;
                        break;
                    case 12:
                    case 13:
                        // Flags 12 and 13 use a box 400 wider than the default.
                        w1 += 400;
                        if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                            flyThing(s, 760, false);
                            if (!MyData.gameData.isFluency())
                                particle_tread.create(s.getX() + rankMap.getX() + runOverX, s.getY(), group_move);
                            MyRoleSprite.addScoreNumber(s, -runOverX);

                            s.free();
                            i--;
                        }
                        break;
                }
            }

            // Group 0 holds pooled images. The hit box runs from the screen's left edge to 80 past
            // the role, so anything the role has already passed is also broken.
            children = rankMap.getGroup(0).getChildren();
            for (int i = 0; i < children.size; i++) {
                MyPoolImage s = (MyPoolImage) children.get(i);
                float x2 = s.getX() + rankMap.getX() + s.getArea(0);
                if (x2 > 948) {
                    continue;
                }
                float y2 = s.getY() + s.getArea(1);
                float w2 = s.getArea(2);
                float h2 = s.getArea(3);

                float x1, y1, w1, h1;

                x1 = 0;
                y1 = 0;
                w1 = 80 + role.getX();
                h1 = 480;

                switch (s.getFlag()) {
                    case 1:
                        if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                            if (!MyData.gameData.isFluency()) {
                                particle_tread.create(s.getX() + rankMap.getX() + runOverX,
                                        s.getY() + s.getArea(3) / 4, group_move);
                                particle_tread.create(s.getX() + rankMap.getX() + runOverX,
                                        s.getY() + s.getArea(3) / 2, group_move);
                                particle_tread.create(s.getX() + rankMap.getX() + runOverX,
                                        s.getY() + s.getArea(3) / 4 * 3, group_move);
                            }

                            // remove() takes the image out of the children array, so i-- keeps the
                            // loop index aligned.
                            s.remove();
                            s.clear();
                            i--;
                            GSound.playSound("r_monster_break.ogg");
                        }
                        break;
                }
            }
        }
    }

    /**
     * The sound plays even when the role is dead, but the timer is only set for a living role.
     */
    public static void eatItem_escalator() {
        GSound.playSound("i_magnet.ogg");
        if (!MyRoleSprite.getDead()) {
            itemTime_escalator = MyData.gameData.getEscalatorTime();
        }
    }

    /**
     * While the escalator timer runs, every flag-8 image in group 2 that is on-screen (within x
     * 0..948) is moved into group 0.
     */
    private void runItem_escalator() {
        if (itemTime_escalator <= 0 || MyRoleSprite.getDead()) {
            itemTime_escalator = 0;
        } else {
            SnapshotArray<Actor> children = rankMap.getGroup(2).getChildren();
            for (int i = 0; i < children.size; i++) {
                MyPoolImage s = (MyPoolImage) children.get(i);
                float x2 = s.getX() + rankMap.getX() + s.getArea(0);
                if (x2 > 948) {
                    continue;
                }
                float y2 = s.getY() + s.getArea(1);
                float w2 = s.getArea(2);
                float h2 = s.getArea(3);

                float x1, y1, w1, h1;
                x1 = 0;
                y1 = 0;
                w1 = 948;
                h1 = 480;

                switch (s.getFlag()) {
                    case 8://电梯
                        if (GTools.hit(x1, y1, w1, h1, x2, y2, w2, h2)) {
                            // addActor appends to the end of group 0, so the group is re-sorted by
                            // x to keep children in left-to-right order.
                            rankMap.getGroup(0).addActor(s);
                            //按x坐标排序
                            GStage.sort(rankMap.getGroup(0), new Comparator<Actor>() {
                                @Override
                                public int compare(Actor o1, Actor o2) {
                                    return o1.getX() < o2.getX() ? -1 : o1.getX() > o2.getX() ? 1 : 0;
                                }
                            });
                        }
                        break;
                }
            }
        }
    }

    public static void eatItemBossKill() {
        // Allowed only while the boss is alive and no earlier ray is still counting
        // (bossSetColorIndex is reset to 0 when the ray ends).
        if (!isBossBeKill && bossSetColorIndex <= 0) {
            isEatBossKillPlaySound = true;
            bossSetColorIndex = 0;

            if (bossKillRay != null) {
                bossKillRay.free();
                bossKillRay = null;
            }
            Action aphleAction1 = Actions.alpha(0.5f, 0.5f);
            Action delayAction = Actions.delay(1.3f);
            Action aphleAction2 = Actions.alpha(1, 0.5f);
            // This runs after the 2.3 s background dim sequence (0.5 + 1.3 + 0.5). It restores the
            // boss colour, frees the ray and resets the counter. It assumes bossKillRay was
            // created by fangjineng before then.
            Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor actor) {
                    if (boss != null) {
                        boss.setColor(1, 1, 1, 1);
                    }
                    bossKillRay.free();
                    bossKillRay = null;
                    bossSetColorIndex = 0;
                    return true;
                }
            });
            mapbg.addAction(Actions.sequence(aphleAction1, delayAction, aphleAction2, remove));

            // The flag set above makes eatItem_rush skip its own voice, and this method plays the
            // boss-kill voice right after.
            eatItem_rush(5);
            if (isEatBossKillPlaySound) {
                switch (roleIdPlay) {
                    case 0:
                        GSound.playSound("m6.ogg");
                        soundFistPlay(2);
                        break;
                    case 1:
                        if (Math.random() > 0.5) {
                            GSound.playSound("s10.ogg");
                            soundFistPlay(3);
                        } else {
                            GSound.playSound("s11.ogg");
                            soundFistPlay(4);
                        }
                        break;
                    case 2:
                        GSound.playSound("b17.ogg");
                        soundFistPlay(8);
                        break;
                }
                isEatBossKillPlaySound = false;
            }
            // This angle is computed but never used. The lock action recomputes its own angle
            // every frame.
            float x1 = role.getX();
            float y1 = role.getY() - role.getHeight() / 2;
            float x2 = boss.getX();
            float y2 = boss.getY() - boss.getHeight() / 2;
            float radius = (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
            float cos = (x2 - x1) / radius;
            float targetDeg = (float) (Math.acos(cos) * MathUtils.radiansToDegrees);
            if (y2 > y1) {
                targetDeg = 90 - targetDeg - 45;
            } else {
                targetDeg = 90 + targetDeg - 45;
            }

            Action lock = Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (boss != null) {
                        bossSetColorIndex++;
                        float x1 = role.getX();
                        float y1 = role.getY() - role.getHeight() / 2;
                        float x2 = boss.getX();
                        float y2 = boss.getY() - boss.getHeight() / 2;
                        float radius = (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
                        float cos = (x2 - x1) / radius;
                        float targetDeg = (float) (Math.acos(cos) * MathUtils.radiansToDegrees);
                        if (y2 > y1) {
                            targetDeg = -targetDeg;
                        }
                        if (bossKillRay.getRotation() != targetDeg)
                            bossKillRay.addAction(Actions.rotateTo(-targetDeg, 0.1f));
                        // Every 15 ticks the boss flashes red and spawns a hit effect. In endless
                        // boss mode it may drop a red packet instead of losing 1 blood. Every 30
                        // ticks the colour is restored, so the boss alternates red and white.
                        if (bossSetColorIndex % 15 == 0) {
                            boss.setColor(1, 0, 0, 1);
                            if (bossBeiJiZhong != null) {
                                bossBeiJiZhong.free();
                                bossBeiJiZhong = null;
                            }
                            bossBeiJiZhong = bossbeijizhong.create(boss.getX(),
                                    boss.getY() - boss.getHeight() / 2, group_particle1_stop);

                            if (MyMainMenu.isBossEedless) {
                                if (Math.random() > 0.5) {
                                    addBossHongbao(boss, 0);
                                }
                            } else {
                                boss.setBossBlood(boss.getBossBlood() - 1);
                            }
                        }
                        // The hurt sound plays only on the first hit, because the counter reaches
                        // exactly 15 only once.
                        if (bossSetColorIndex == 15) {
                            GSound.playSound("bosshurt.ogg");
                        }
                        if (bossSetColorIndex % 30 == 0) {
                            boss.setColor(1, 1, 1, 1);
                        }
                    }
                }
            });
            Action fangjineng = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor actor) {
                    // The ray is created lazily, when this action runs on the role, and starts at
                    // the role's centre. setTransform lets rotation apply to it.
                    bossKillRay = Ultramanguangxian.create(role.getArea()[0] + role.getWidth() / 2,
                            role.getArea()[1] + role.getArea()[3] / 2, group_particle1_Role);
                    bossKillRay.setTransform(true);
                    bossKillRay.addAction(Actions.repeat(-1, lock));
                    return true;
                }
            });
            role.addAction(Actions.sequence(fangjineng));
        }
    }

    private static int bossHongbaoNum;
    /**
     * Spawns a packet at the boss centre that spins 1080° along an arc toward the UI over 0.8 s.
     * On arrival it bursts a chest effect, increments bossHongbaoNum and removes itself. y raises
     * the arc's target height.
     */
    public static void addBossHongbao(final MyPetSprite boss, float y) {
        MyImage hongbao = new MyImage(mapObjectsAtlas.findRegion("213"), boss.getX(), boss.getY() - boss.getHeight() / 2, 0);
        group_UI.addActor(hongbao);
        hongbao.setOrigin(hongbao.getWidth() / 2, hongbao.getHeight() / 2);
        GArcMoveToAction moveToAction = GArcMoveToAction.arcMoveTo(25, 292, 250, 50 + y, 0.8f, Interpolation.sineIn);
        Action roto = Actions.rotateBy(1080, 0.8f);
        Action p = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {//这个自定义动作处理别的事情
            @Override
            public boolean run(float delta, Actor actor) {
                ui_BaoXiang.create(58, 315, group_particle1_stop);
                bossHongbaoNum++;
                group_UI.removeActor(hongbao);
                hongbao.remove();
                hongbao.clear();
                return true;
            }
        });
        hongbao.addAction(Actions.sequence(Actions.parallel(moveToAction, roto), p));
    }

    /**
     * Resets every item timer and frees every item effect. Each field is nulled after freeing so a
     * later free() is never called twice on the same sprite.
     */
    private void clearItem() {
        itemTime_escalator = 0;
        item_isShield = false;
        itemTime_big = 0;
        itemTime_changeGold = 0;
        itemTime_magnet = 0;
        itemTime_rush = 0;
        invincibleTime = 0;
        if (rush != null) {
            rush.free();
        }
        if (shield != null) {
            shield.free();
        }
        if (big != null) {
            big.free();
        }
        if (magnet != null) {
            magnet.free();
        }
        rush = null;
        shield = null;
        big = null;
        magnet = null;

        if (bigS != null) {
            bigS.free();
            bigS = null;
        }
        if (magnetS != null) {
            magnetS.free();
            magnetS = null;
        }
        if (rushS != null) {
            rushS.free();
            rushS = null;
        }
        if (shieldClear != null) {
            shieldClear.free();
            shieldClear = null;
        }
        if (shieldS != null) {
            shieldS.free();
            shieldS = null;
        }


    }
}
