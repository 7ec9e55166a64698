package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.AdSHiyong;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyMapBackground;
import com.norsatia.gdxgame.gameLogic.MyMount;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPetSprite;
import com.norsatia.gdxgame.gameLogic.MyRole;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;

public class MyRank extends GScreen{

    public static TextureAtlas mapObjectsAtlas;	//物品纹理
    public static float runOverX = 0;		//记录上方跑过的距离
    private int curJourney;
    public  static int rankStatus;
    public static MyData.Task task;

    public static MyMap rankMap;	//控制人物的地图
    private static MyMapBackground mapbg;
    public  static GGroupEx group_UI;

    private int tempLenght,tempChangBgLeght;
    public  static int tempBgIndex;

    public  static int score = 0;
    public  static int distance = 0;
    public  static int power = 0;
    public  static int lastJourney = 0;

    public  static boolean isMoveScreen;
    public  static boolean changObjectType = false;
    private int spaceIndex = 0;
    private int runMapJurney = 0;
    private float alpha = 0.5f;

    private static float tempRankScorllSpeed;

    public static int mapType;
    public static int taskNum;
    public static MyNumber taskNumber;
    public  static int squatPressedIndex;

    public  static boolean  appearBaoXiang = false;
    private MyPetSprite baoXiang;
    private MyImage bxiImage;
    private String roleName = null;	//人物名称

    private GParticleSystem mountFire1,mountFire2;	//坐骑火焰粒子
    private GParticleSystem particle_speed;
    private GParticleSprite speed;
    public static  GEffectGroup group_particle1_Role;

    GParticleSprite fireParticle = null;	//挂载到人物身上
    private boolean canNotDown = true;
    private float glideTime;
    public static int glidePressedIndex;	//滑翔技能按键

    public static float itemTime_rush = 0;	//超级疾跑
    public static MyRoleSprite role;
    public static MyPetSprite pet;

    private byte isRoleSkillBegin;
    private static int roleIdPlay;
    private MyImage roleSkillBase,roleSkillBase1;	//人物技能背景
    private MyImage fastGoSkyBase;	//火箭技能背景
    private MyNumber spaceBigTimeNum;	//高空巨像持续时间
    private MyNumber spaceClearTimeNum;	//飞天狮子扫雷持续时间
    private float spaceBigTime = 40;	//高空巨像持续时间
    private float spaceClearTime = 30;    //飞天狮子扫雷持续时间

    private GParticleSystem zhuaHuoBaoXiang;
    public int roleRelay = 0;	//人物切换
    private int tempRoleRalyId;
    private float delta = 0;

    private void initPet() {
        if (MyData.gameData.isTakePet() && !MyMainMenu.isTeach) {
            GAnimationManager.load(MyData.petData.get(MyData.gameData.getPetSelectId()).getName());
            pet = new MyPetSprite(MyData.petData.get(MyData.gameData.getPetSelectId()).getName(), "move", (byte) 2, true);
            pet.setPosition(180, 333);
            GStage.addToLayer(GLayer.sprite, pet);
        }
    }

    private void initRole (boolean isSelectId) {
        //人物随机（0-4），排除当前人物id
        int roleId;
        if (isRoleSkillBegin == 1) {
            roleId = roleIdPlay;
            System.out.println("dddddddhyiruj");
        } else if (isSelectId) {
            roleId = MyData.gameData.getRoleSelectId();
            System.out.println(MyData.gameData.getRoleSelectId() + "============MyData.gameData.getRoleSelectId()");
        } else if (roleRelay == 3) {
            roleId = tempRoleRalyId;
            System.out.println("22222222222");
        } else {
            // Retries until the random id differs from the selected role. If the selected id is
            // outside 0 to 4, the first draw is accepted.
            do {
                roleId = GTools.getRandom(0, 4);// 0 1 2 3 4
            } while (roleId == MyData.gameData.getRoleSelectId());

            tempRoleRalyId = roleId;
            System.out.println("d23333333333333333");
        }
        if (AdSHiyong.shiyongRoleID != -1) {
            roleId = AdSHiyong.shiyongRoleID;
        }
        // Kept static so a later call with the role skill active reuses this id.
        roleIdPlay = roleId;

        // In model type 2, the rocket skill background is rebuilt for each role and shown only for
        // role 3.
        if (MyMainMenu.modelType == 2) {
            if (fastGoSkyBase != null) {
                group_UI.removeActor(fastGoSkyBase);
                fastGoSkyBase.remove();
                fastGoSkyBase.clear();
            }

            if (roleId == 3) {
                fastGoSkyBase = new MyImage(mapObjectsAtlas.findRegion("200"), 496, 400, 0);
                group_UI.addActor(fastGoSkyBase);
            }
        }

        // The old skill widgets are removed first because initRole can run again during a rank.
        // Without this, the widgets would stack up in group_UI.
        if (roleSkillBase != null) {
            group_UI.removeActor(roleSkillBase);
            roleSkillBase.remove();
            roleSkillBase.clear();
            roleSkillBase = null;
        }

        if (spaceBigTimeNum != null) {
            group_UI.removeActor(spaceBigTimeNum);
            spaceBigTimeNum.remove();
            spaceBigTimeNum.clear();
            spaceBigTimeNum = null;
        }

        if (roleSkillBase1 != null) {
            group_UI.removeActor(roleSkillBase1);
            roleSkillBase1.remove();
            roleSkillBase1.clear();
            roleSkillBase1 = null;
        }

        if (spaceClearTimeNum != null) {
            group_UI.removeActor(spaceClearTimeNum);
            spaceClearTimeNum.remove();
            spaceClearTimeNum.clear();
            spaceClearTimeNum = null;
        }

        if (MyData.gameData.isTimeSpaceBig()) {
            roleSkillBase = new MyImage(mapObjectsAtlas.findRegion("201"), 10, 110, 0);
            spaceBigTimeNum = new MyNumber(mapObjectsAtlas.findRegion("34"), 47, 110 + 33, 4, 0, (int) spaceBigTime, 10);

            group_UI.addActor(roleSkillBase);
            group_UI.addActor(spaceBigTimeNum);
        }

        if (MyData.gameData.isTakeMount() && MyData.gameData.getMountSelectId() == 3) {
            roleSkillBase1 = new MyImage(mapObjectsAtlas.findRegion("202"), 10, 110, 0);
            spaceClearTimeNum = new MyNumber(mapObjectsAtlas.findRegion("34"), 47, 110 + 33, 4, 0, (int) spaceClearTime, 10);

            group_UI.addActor(roleSkillBase1);
            group_UI.addActor(spaceClearTimeNum);
        }

        // Role 4 shifts the clear-time widget to x 100; other roles use x 10.
        if (roleSkillBase1 != null && spaceClearTimeNum != null) {
            if (roleId == 4) {
                roleSkillBase1.setPosition(100, 110);
                spaceClearTimeNum.setPosition(100 + 35, 110 + 33);
            } else {
                roleSkillBase1.setPosition(10, 110);
                spaceClearTimeNum.setPosition(10 + 37, 110 + 33);
            }
        }

        //坐骑
        int mountID;
        boolean isTakeMount;
        // A trial mount forces a mount to be taken. The translation call below still reads the
        // mount from the saved game data.
        if (AdSHiyong.shiyongmountID != -1) {
            mountID = AdSHiyong.shiyongmountID;
            isTakeMount = true;
        } else {
            isTakeMount = MyData.gameData.isTakeMount();
            mountID = MyData.gameData.getMountSelectId();
        }

        MyData.gameData.setGameTranslation(
                new MyRole(roleId, MyData.gameData.getRoleSelectLev(roleId), MyData.gameData.getRoleSelectAdvanceLev(roleId)),
                MyData.gameData.isTakeMount() && !MyMainMenu.isTeach? new MyMount(MyData.gameData.getMountSelectId(), MyData.gameData.getMountSelectLev()): null,
                MyData.gameData.isTakePet()? MyData.petData.get(MyData.gameData.getPetSelectId()): null);

        // The animation name combines the role with the mount. Only mounts 0 and 1 attach a fire
        // particle. Role 5 is reachable only through the selected id or a trial id, since the
        // random pick stops at 4.
        switch (roleId) {
            case 0:
                if (isTakeMount) {
                    switch(mountID) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");

                            roleName = "mebiusvehicle1";
                            GAnimationManager.load("mebiusvehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");

                            roleName = "mebiusvehicle2";
                            GAnimationManager.load("mebiusvehicle2");
                            break;
                        case 2:
                            roleName = "mebiuslion";
                            GAnimationManager.load("mebiuslion");
                            break;
                        case 3:
                            roleName = "mebiusbaozi";
                            GAnimationManager.load("mebiusbaozi");
                            break;
                    }
                } else {
                    roleName = "mebius";
                    GAnimationManager.load("mebius");
                }
                break;
            case 1:
                if (isTakeMount) {
                    switch(mountID) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");

                            roleName = "vehicle1";
                            GAnimationManager.load("vehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");

                            roleName = "vehicle2";
                            GAnimationManager.load("vehicle2");
                            break;
                        case 2:
                            roleName = "lion";
                            GAnimationManager.load("lion");
                            break;
                        case 3:
                            roleName = "zerobaozi";
                            GAnimationManager.load("zerobaozi");
                            break;
                    }
                } else {
                    roleName = "zero";
                    GAnimationManager.load("zero");
                }
                break;
            case 2:
                if (isTakeMount) {
                    switch(mountID) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");

                            roleName = "belialvehicle1";
                            GAnimationManager.load("belialvehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");

                            roleName = "belialvehicle2";
                            GAnimationManager.load("belialvehicle2");
                            break;
                        case 2:
                            roleName = "beliallion";
                            GAnimationManager.load("beliallion");
                            break;
                        case 3:
                            roleName = "belialbaozi";
                            GAnimationManager.load("belialbaozi");
                            break;
                    }
                } else {
                    roleName = "belial";
                    GAnimationManager.load("belial");
                }
                break;
            case 3:
                if (isTakeMount) {
                    switch(mountID) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");

                            roleName = "princessvehicle1";
                            GAnimationManager.load("princessvehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");

                            roleName = "princessvehicle2";
                            GAnimationManager.load("princessvehicle2");
                            break;
                        case 2:
                            roleName = "princesslion";
                            GAnimationManager.load("princesslion");
                            break;
                        case 3:
                            roleName = "princessbaozi";
                            GAnimationManager.load("princessbaozi");
                            break;
                    }
                } else {
                    roleName = "princess";
                    GAnimationManager.load("princess");
                }
                break;
            case 4:
                if (isTakeMount) {
                    switch(mountID) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");

                            roleName = "Gingavehicle1";
                            GAnimationManager.load("Gingavehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");

                            roleName = "Gingavehicle2";
                            GAnimationManager.load("Gingavehicle2");
                            break;
                        case 2:
                            roleName = "Gingalion";
                            GAnimationManager.load("Gingalion");
                            break;
                        case 3:
                            roleName = "gingabaozi";
                            GAnimationManager.load("gingabaozi");
                            break;
                    }
                } else {
                    roleName = "Ginga";
                    GAnimationManager.load("Ginga");
                }
                break;
            case 5:
                if (isTakeMount) {
                    switch(mountID) {
                        case 0:
                            fireParticle = mountFire1.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle1");

                            roleName = "Xvehicle1";
                            GAnimationManager.load("Xvehicle1");
                            break;
                        case 1:
                            fireParticle = mountFire2.create(0, 0, group_particle1_Role);
                            fireParticle.setName("vehicle2");

                            roleName = "Xvehicle2";
                            GAnimationManager.load("Xvehicle2");
                            break;
                        case 2:
                            roleName = "Xlion";
                            GAnimationManager.load("Xlion");
                            break;
                        case 3:
                            roleName = "Xbaozi";
                            GAnimationManager.load("Xbaozi");
                            break;
                    }
                } else {
                    roleName = "X";
                    GAnimationManager.load("X");
                }
                break;
        }
        role = new MyRoleSprite(roleName, "move", true, fireParticle);
        // The particle is passed to the sprite first and then detached.
        if (fireParticle != null) fireParticle.setAttached(false);

        role.setPosition(-10, 333);
        GStage.addToLayer(GLayer.sprite, role);
    }

    /**
     * Squat is decided before role.run, so this frame's movement uses it. Death and glide are
     * checked after the move.
     */
    private void runRole() {
        //人物下蹲
        runRole_toSquat();

        role.run(rankMap);
        //开启跑图
        runRole_startMoveScreen();
        //人物死亡判断
        runRole_toDead();
        //人物滑翔
        runRole_toGlide();

        runRoleParticle();
    }

    private void runRole_toDead() {
        if (!MyRoleSprite.getDead()) {
            // The role dies once its horizontal centre passes the left screen edge. This only
            // happens after screen scrolling has begun, so the starting x of -10 is not fatal.
            if (role.getX() + role.getArea(2)/2 <= 0) {
                //人物移出屏幕左侧 并且 已开始移动
                if (isMoveScreen) {
                    role.setDead(true);

                }
            }
        }
    }

    private void runRole_startMoveScreen() {
        // Scrolling starts once, when the role first reaches x 220.
        if (role.getX() >= 220) {
            if (!isMoveScreen) {
                setRunMap();
                isMoveScreen = true;
            }
        }
    }

    private void runRole_toSquat() {
        if (squatPressedIndex > 0) {
            role.toSquat();
        } else {
            role.toMove();
        }
    }

    private void runRole_toGlide() {
        if (MyData.gameData.isCanGilde()) {
            // The glide timer counts down by the frame delta, clamped at 0. When it runs out, the
            // button index is cleared, and if the current role is named "glide" a descent is
            // allowed.
            if (glideTime > 0) {
                glideTime -= delta;
                glideTime = Math.max(glideTime, 0);
            } else {
                glidePressedIndex = 0;
                if (role.getName().equals("glide")) {
                    canNotDown = false;
                }
            }
            if (glidePressedIndex > 0) {
                role.toGlide();
            } else {
                if (!canNotDown && glidePressedIndex == 0) {
                    glideTime = 0;
                    role.toDown();
                    canNotDown = true;
                }
            }
        }
    }

    private void initMapBG() {
        // Modes other than 1 pick a random group, which is 0 to 2, 3 to 5 or 7 to 9. Mode 1 takes
        // the background id from the current task.
        if (MyMainMenu.modelType != 1 ) {
            int bgType = GTools.getRandom(0, 2);
            switch (bgType) {
                case 0:
                    tempBgIndex = GTools.getRandom(0, 2);
                   break;
                case 1:
                    tempBgIndex = GTools.getRandom(3, 5);
                   break;
                case 2:
                    tempBgIndex = GTools.getRandom(7, 9);
                   break;
            }
        } else {
            task = MyData.taskData.get(MyMainMenu.rankId);
            tempBgIndex = task.getBgId();
        }
        changeBG(tempBgIndex);
    }

    private void changeBG(final int index) {
        if (mapbg != null) {
            // On map type 0 the background fades to 0.1 alpha over 0.4 s, is swapped, then fades
            // back in over 0.8 s. Other map types swap at once.
            if (mapType == 0) {
                Action aphleAction1 = Actions.alpha(0.1f, 0.4f);
                Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        mapbg.free();
                        mapbg.init(index);
                        return true;
                    }
                });
                Action aphleAction2 = Actions.alpha(1f, 0.8f);
                mapbg.addAction(Actions.sequence(aphleAction1, remove, aphleAction2));
            } else {
                mapbg.free();
                mapbg.init(index);
            }
        } else {
            // The first call builds the background and adds it to the map layer; later calls reuse
            // it.
            mapbg = new MyMapBackground();
            mapbg.loadData();
            mapbg.init(index);
            mapbg.setPosition(0, 0);
            GStage.addToLayer(GLayer.map, mapbg);
        }


    }

    private void stopBG() {
        // Clears actions on the background's children only. Actions queued on mapbg itself, such
        // as the fade above, are not touched.
        SnapshotArray<Actor> children = mapbg.getChildren();
        for (int i = 0; i < children.size; i++) {
            children.get(i).clearActions();
        }
    }

    private static void setRankStatus(int st) {
        rankStatus = st;
    }

    private void runRank() {
        // Converts the scrolled pixel distance into journey units of 50 pixels each; for example
        // runOverX 1000 gives 20.
        curJourney = (int) (runOverX / 50);
        spring();
        //更换滚动速度
        if ((distance + lastJourney - spaceIndex * 11000 / 50 + runMapJurney) % 500 >= 0 && (distance + lastJourney - spaceIndex * 11000 / 50 + runMapJurney) % 500 <= 10 && distance > 0) {
            // Speed only ramps on map type 0; other map types leave the scroll speed unchanged
            // here.
            if (mapType != 0) {
            } else {
                if (tempRankScorllSpeed > 11) {
                } else {
                    // The 0 to 10 window stays open for several frames, so tempLenght records
                    // where the last step fired, and any frame within 10 units of it is skipped.
                    // This return also skips the background and chest checks below for that frame.
                    if (Math.abs(distance + lastJourney - spaceIndex * 11000 / 50 + runMapJurney - tempLenght) <= 10) {
                        return;
                    } else {
                        tempLenght = distance + lastJourney - spaceIndex * 11000 / 50 + runMapJurney;
                        // Each step adds 0.291, capped at 11; for example 10.9 becomes 11, and
                        // once the speed is above 11 the outer test stops further steps.
                        tempRankScorllSpeed = Math.min(11, tempRankScorllSpeed += 0.291);

                        // Frees the previous speed-up particle before creating a new one, so only
                        // one burst is shown at a time.
                        if (speed != null) {
                            speed.free();
                        }
                        speed = particle_speed.create(424, 240, group_UI);
                        GSound.playSound("r_speedup.ogg");
                        // While super rush is active, the new speed is only stored in
                        // tempRankScorllSpeed and not applied, so rush keeps its own speed.
                        if (itemTime_rush <= 0) {
                            setScorllSpeed(tempRankScorllSpeed, true, false);
                        }
                    }
                }
            }
        }
        // The background changes when distance + lastJourney falls 1 to 10 units past a multiple
        // of 1657, and only after distance exceeds 11.
        if ((distance + lastJourney) % 1657 > 0 && (distance + lastJourney) % 1657 <= 10 && distance > 11) {
            // Guards against changing the background again on the following frames of the same
            // 10-unit window. The return also skips the chest check for that frame.
            if (Math.abs(distance + lastJourney - spaceIndex * 11000 / 50 + runMapJurney - tempChangBgLeght) <= 10) {
                return;
            } else {
                tempChangBgLeght = distance + lastJourney;
                //在同一组背景内循环切换
                if (tempBgIndex == 2) {
                    tempBgIndex = -1;
                }
                if (tempBgIndex == 5) {
                    tempBgIndex = 2;
                }
                if (tempBgIndex == 9) {
                    tempBgIndex = 6;
                }
                tempBgIndex = tempBgIndex + 1;
                // Only map type 0 with power under 98 shows the new background. The index still
                // advances in every case, and changObjectType is still set.
                if (mapType == 0 && power < 98) {
                    changeBG(tempBgIndex);
                }

                changObjectType = true;
            }
        }

        // In mode 1 the chest check starts at half the task length in pixels; for example a task
        // length of 100 starts it at runOverX 2500.
        if (MyMainMenu.modelType == 1 && runOverX >= MyData.taskData.get(MyMainMenu.rankId).getLength()*50/2){
            // appearBaoXiang makes the chest spawn only once per run. It is a static field, so it
            // carries over until something else resets it.
            if (task.getType() == 8 && !appearBaoXiang) {
                appearBaoXiang = true;
                baoXiang = new MyPetSprite("baoxiang", "move", (byte) 2);
                // With a banner shown, the chest and exclamation mark are pushed down by
                // MySwitch.isJinLiH.
                baoXiang.setPosition(596, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 68 : 68);

                final MyImage gantanhao = new MyImage(mapObjectsAtlas.findRegion("gantanhao"), 631, MySwitch.isHaveBanner ? MySwitch.isJinLiH + 18 : 18, 0);
                gantanhao.setOrigin(gantanhao.getWidth() / 2, gantanhao.getHeight() / 2);
                GStage.addToLayer(GLayer.ui, gantanhao);
                Action scale1 = Actions.scaleTo(2f, 2f, 0.5f);
                Action aphle1 = Actions.alpha(0.5f, 0.5f);
                Action scale2 = Actions.scaleTo(1f, 1f, 0f);
                Action aphle2 = Actions.alpha(1f, 0f);
                // Three pulses of 0.5 s each, scaling to 2x while fading to half alpha, then
                // snapping back instantly. That is about 1.5 s before the chest is added.
                Action repeat = Actions.repeat(3, Actions.sequence(Actions.parallel(scale1, aphle1), Actions.parallel(scale2, aphle2)));

                // Moves the chest left over 20 s until its x is 220 + half the role width + 50.
                // Then it goes 300 right over 2 s and 350 left over 12 s, and the collect step
                // runs after that.
                final Action movebyAction1 = Actions.moveBy(-(baoXiang.getX() - 220 - role.getWidth() / 2 -50), 0, 20);
                final Action movebyAction2 = Actions.moveBy(300, 0, 2);
                final Action movebyAction3 = Actions.moveBy(-350, 0, 12);
                final Action getBaoXiang = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        // The collect step awards 500 points and marks a type-8 task as done, then
                        // frees the chest and its animation.
                        baoXiang.shadow.remove();
                        baoXiang.shadow.clear();
                        zhuaHuoBaoXiang.create(424, 240, group_UI);
                        score += 500;
                        GAnimationManager.unload("baoxiang");
                        if (task.getType() == 8) {
                            taskNum = 1;
                            taskNumber.setNum(taskNum);
                        }
                        baoXiang.free();
                        GStage.removeActor(GLayer.ui, baoXiang);
                        return true;
                    }
                });

                // Runs after the exclamation pulses: it adds the chest, hides the marker, and
                // starts the chest's movement sequence.
                Action add = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.addToLayer(GLayer.ui, baoXiang);
                        gantanhao.setVisible(false);
                        GStage.removeActor(GLayer.ui, bxiImage);
                        baoXiang.changeAnimation(baoXiang.getAnimationPack(), "jump_up");
                        baoXiang.addAction(Actions.sequence(movebyAction1, movebyAction2, movebyAction3, getBaoXiang));
                        return true;
                    }
                });
                gantanhao.addAction(Actions.sequence(repeat, add));
            }
        }
    }
}
