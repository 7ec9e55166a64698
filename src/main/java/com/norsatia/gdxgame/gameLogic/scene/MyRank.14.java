package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.MyCurveTracerAction;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyMap;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;

public class MyRank extends GScreen {
    public static GParticleSystem Ultramanchidaojv;
    public static GParticleSystem Ultramandianqiu;
    private static GParticleSystem Ultramanguangxian;
    public static GParticleSystem bossItem;
    public static GParticleSystem bossbeijizhong;
    public static GParticleSystem bossfangjineng;
    public static GParticleSystem bossskill011;
    public static GParticleSystem bossskill022;
    public static GParticleSystem bossskill033;
    public static GParticleSystem bossskill044;
    public static GParticleSystem bossskill055;
    public static GParticleSystem bossskill066;
    public static GParticleSystem bossskill077;
    public static GParticleSystem bossskill088;
    public static GParticleSprite chidaojv;
    /** 计时器倒计时 */
    private static GParticleSystem countdown;
    private static GParticleSystem countdown1;
    /**
     * The horizontal step per frame used for landed pickups. It is read once per pickup when the
     * pickup reaches the map.
     */
    public static float curScorllSpeed;
    public static GParticleSprite eatItem;
    public static GParticleSystem get1000;
    public static GGroupEx group_UI;
    public static GParticleSystem paopao;
    public static GParticleSystem particle1;
    private static GParticleSystem particle_bigS;
    private static GParticleSystem particle_bigx15;
    private static GParticleSystem particle_bigx2;
    public static GParticleSystem particle_coinDisappear;
    public static GParticleSystem particle_eatItem;
    public static GParticleSystem particle_jump2;
    private static GParticleSystem particle_magnet;
    private static GParticleSystem particle_magnetS;
    public static GParticleSystem particle_misslieLine;
    public static GParticleSystem particle_moveFog;
    private static GParticleSystem particle_roleBigS;
    private static GParticleSystem particle_roleBigx15;
    private static GParticleSystem particle_roleBigx2;
    private static GParticleSystem particle_rush;
    private static GParticleSystem particle_rushS;
    private static GParticleSystem particle_rushx15;
    private static GParticleSystem particle_rushx2;
    private static GParticleSystem particle_shield;
    private static GParticleSystem particle_shieldS;
    private static GParticleSystem particle_shieldx15;
    private static GParticleSystem particle_shieldx2;
    private static GParticleSystem particle_space;
    public static GParticleSystem particle_tread;
    public static MyMap rankMap;
    public static GParticleSystem rankOverHole;
    /**
     * The horizontal offset between group_UI and map coordinates. flyThing subtracts it at spawn
     * and adds it back when it reparents the pickup.
     */
    public static float runOverX;
    public static GParticleSystem ui_BaoXiang;
    public static GParticleSystem ui_huafei_jia1; //+1动画
    public static GParticleSystem ui_huafei_jia10; //+10动画
    public static GParticleSystem ui_huafei_jia2; //+2动画
    public static GParticleSystem ui_huafei_jia5; //+5动画
    public static GParticleSystem ui_huafei_light; //环形光
    /**
     * When true, coin spawns use a fixed frequency of 0.8 instead of the stored game-data value.
     */
    private static boolean goldFrequently = false;
    private GParticleSystem UI_mubiaofenshu;
    private GParticleSystem UI_zhuahuobaoxiang;
    private GParticleSystem beidongjineng;
    private GParticleSystem bossdeath;
    private GParticleSystem bossjisha;
    private GParticleSystem bossjisha2;
    private GParticleSystem boxopen_s;
    private GParticleSystem chaozhilibao2; //超值礼包动画
    private GParticleSystem chongcianniu;
    private GParticleSystem guankashengli;
    private GParticleSystem guankashengli2;
    private GParticleSystem liBao_GouMaiFuHuo; //购买复活礼包动画
    private GParticleSystem mountFire1;
    private GParticleSystem mountFire2;
    private GParticleSystem particle_bombstar;
    private GParticleSystem particle_dianshiCJ;
    private GParticleSystem particle_petbj;
    private GParticleSystem particle_roleSpace;
    private GParticleSystem particle_shieldClear;
    private GParticleSystem particle_space1;
    private GParticleSystem particle_speed;
    private GParticleSystem pk_JieSuan;
    private GParticleSystem pk_quanL;
    private GParticleSystem ui_FuHuoAnNiu;
    private GParticleSystem ui_JianTou;
    private GParticleSystem ui_libao2;
    private GParticleSystem ui_missiontext;
    private GParticleSystem ui_score;
    private GParticleSystem zhuaHuoBaoXiang;

    /**
     * Spawns one flying pickup at the position of s and sends it toward a random point near tarX
     * in group_UI, then hands it over to map group 1. group_UI, rankMap, runOverX and
     * curScorllSpeed are static and must be set before this is called. When isFont is true a coin
     * is always spawned on the coin path.
     */
    public static void flyThing(final Actor s, float tarX, boolean isFont) {
        MyPoolSprite flyThing;
        // About one call in ten spawns an item instead of a coin. This check runs before the
        // coin-frequency check, so items are not thinned out by getGoldFrequently().
        if (Math.random() < 0.1) {
            String[] flyItemName;
            // Duplicate names weight the random pick. In mode 2, flyitem5 is 4 of 13 entries,
            // flyitem6 is 3, flyitem7 is 2, and flyitem1 to flyitem4 are 1 each. In the other
            // modes flyitem5 is 2 of 3 entries and flyitem4 is 1 of 3.
            if (MyMainMenu.modelType == 2) {
                flyItemName = new String[13];
                flyItemName[0] = "flyitem1";
                flyItemName[1] = "flyitem2";
                flyItemName[2] = "flyitem3";
                flyItemName[3] = "flyitem4";
                flyItemName[4] = "flyitem5";
                flyItemName[5] = "flyitem6";
                flyItemName[6] = "flyitem5";
                flyItemName[7] = "flyitem6";
                flyItemName[8] = "flyitem5";
                flyItemName[9] = "flyitem6";
                flyItemName[10] = "flyitem5";
                flyItemName[11] = "flyitem7";
                flyItemName[12] = "flyitem7";
            } else {
                flyItemName = new String[3];
                flyItemName[0] = "flyitem4";
                flyItemName[1] = "flyitem5";
                flyItemName[2] = "flyitem5";
            }
            // The x is stored minus runOverX because the sprite first lives in group_UI. The check
            // action adds runOverX back when it moves the sprite into the map group. Both sides
            // must change together, or the pickup jumps when it changes parent.
            flyThing = MyPoolSprite.getInstance("mapObjects", flyItemName[GTools.getRandom(flyItemName.length - 1)],
                    s.getX() - runOverX, s.getY(), null, 11, false);
        } else {
            // The stored frequency is a percentage. For example, 40 gives 0.4, so about 60% of
            // coin spawns are skipped.
            float frequently = MyData.gameData.getGoldFrequently()/100f;
            // The static flag overrides the stored value with a fixed 0.8.
            if(goldFrequently)
            frequently=0.8f;
            if (isFont)
                frequently = 1;
            // A skipped spawn returns before anything is added to group_UI, so no helper actor is
            // left behind. While the role is dead this never returns, so every call spawns a coin.
            if (Math.random() > frequently && !MyRoleSprite.getDead())
                return;
            // Six names, one picked at random. Each name maps to its own score below.
            String[] flyCoinName = {"flygold1", "flygold2", "flycopper1", "flycopper2", "flysilver1", "flysilver2"};
            String flyCoin = flyCoinName[GTools.getRandom(5)];
            flyThing = MyPoolSprite.getInstance("mapObjects", flyCoin, s.getX() - runOverX, s.getY(), null, 9, false);
            // The score depends only on the coin name: copper2 10, silver2 20, gold1 30, copper1
            // 40, silver1 50, gold2 60. At most one branch matches.
            if (flyCoin.equals("flycopper2")) {
                flyThing.setScore(10);
            }
            if (flyCoin.equals("flysilver2")) {
                flyThing.setScore(20);
            }
            if (flyCoin.equals("flygold2")) {
                flyThing.setScore(60);
            }
            if (flyCoin.equals("flycopper1")) {
                flyThing.setScore(40);
            }
            if (flyCoin.equals("flysilver1")) {
                flyThing.setScore(50);
            }
            if (flyCoin.equals("flygold1")) {
                flyThing.setScore(30);
            }

        }

        //生成一个随机位置 做为作用点
        int fX = GTools.getRandom(0, 80);
        int fY = GTools.getRandom(0, 20) * 10;
        // This invisible actor is only the point that absorb flies toward. It is removed again in
        // the check action.
        final Actor f = new Actor();
        f.setWidth(100f);
        f.setHeight(20f);
        f.setPosition(fX + tarX, fY + 80);
        // f and the pickup are added to group_UI before the action starts, so absorb tracks both
        // in the same coordinates.
        group_UI.addActor(f);
        group_UI.addActor(flyThing);
        MyCurveTracerAction absorb = MyCurveTracerAction.absorb(f, 1000, 5, 100);

        final MyPoolSprite sprite = flyThing;
        // Runs once, after absorb has finished in the sequence below. It converts the pickup from
        // UI coordinates to map coordinates, reparents it and makes it collectable.
        Action check = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                // Adds back the runOverX that was subtracted at spawn. It reads the current static
                // value, so a change to runOverX during the flight shifts the landing point.
                sprite.setPosition(sprite.getX() + runOverX, sprite.getY());
                rankMap.getGroup(1).addActor(sprite);
                // The pickup can only be eaten after it reaches the map, not while it is flying.
                sprite.setCanEat(true);
                // A moveBy with zero duration inside an endless repeat shifts the pickup by a
                // fixed step every frame. The step is taken from curScorllSpeed at this moment and
                // is not updated later. For example, a scroll speed of 8 gives 6.5 units per
                // frame.
                Action flyThingMove = Actions.repeat(-1, Actions.moveBy(curScorllSpeed - 1.5f, 0, 0));
                // While the role is dead the pickup gets no drift and stays where it landed.
                if (!MyRoleSprite.getDead()) {
                    sprite.addAction(flyThingMove);
                }
                // Clears the helper's actions and detaches it. Without this, one invisible actor
                // would pile up in group_UI per pickup.
                f.clear();
                f.remove();
                group_UI.removeActor(f);
                return true;
            }
        });

        // Four 0.23 s steps of -60, +60, +60 and -60 add up to zero. The bob stays within 60 units
        // around the landing height, and one cycle takes 0.92 s.
        Action flying1 = Actions.moveBy(0, -60, 0.23f, Interpolation.sineOut);
        Action flying2 = Actions.moveBy(0, 60, 0.23f, Interpolation.sineIn);
        Action flying3 = Actions.moveBy(0, 60, 0.23f, Interpolation.sineOut);
        Action flying4 = Actions.moveBy(0, -60, 0.23f, Interpolation.sineIn);

        // The endless repeat means the sequence never completes. It runs alongside the drift
        // action added in check.
        Action flying = Actions.repeat(-1, Actions.sequence(flying1, flying2, flying3, flying4));
        // The order matters: fly to the target, then reparent, then bob. Bobbing before check
        // would run in UI coordinates.
        SequenceAction fly = Actions.sequence(absorb, check, flying);
        flyThing.addAction(fly);
    }

    /**
     * Builds every particle effect of this screen from particle.pack. The two numeric arguments
     * differ per effect, for example 20 for bombstar, 60 for coinDisappear and 80 for dianshiCJ,
     * against 1 for most. The boolean passed to setToAdditiveGroup selects the additive group.
     * Effects that never call it keep the default of GParticleSystem. Many fields are static, so a
     * second call replaces the shared instances.
     */
    private void initParticleSystem() {
        particle_petbj = new GParticleSystem("UI_chongwubj.p", "particle.pack", 1, 1);
        particle_petbj.setToAdditiveGroup(false);

        bossdeath = new GParticleSystem("bossdeath.p", "particle.pack", 1, 1);
        bossdeath.setToAdditiveGroup(true);

        // The same file is loaded twice into separate objects, so both mount fires can be driven
        // independently.
        mountFire1 = new GParticleSystem("vehicle2air.p", "particle.pack", 1, 1);
        mountFire1.setToAdditiveGroup(true);
        mountFire2 = new GParticleSystem("vehicle2air.p", "particle.pack", 1, 1);
        mountFire2.setToAdditiveGroup(true);

        bossjisha = new GParticleSystem("bossjisha1.p", "particle.pack", 1, 1);
        bossjisha.setToAdditiveGroup(true);

        guankashengli = new GParticleSystem("guankashengli1.p", "particle.pack", 1, 1);
        guankashengli.setToAdditiveGroup(true);

        bossjisha2 = new GParticleSystem("bossjisha2.p", "particle.pack", 1, 1);

        guankashengli2 = new GParticleSystem("guankashengli2.p", "particle.pack", 1, 1);

        UI_zhuahuobaoxiang = new GParticleSystem("UI_zhuahuobaoxiang.p", "particle.pack", 1, 1);
        UI_zhuahuobaoxiang.setToAdditiveGroup(true);

        UI_mubiaofenshu = new GParticleSystem("UI_mubiaofenshu.p", "particle.pack", 1, 1);
        UI_mubiaofenshu.setToAdditiveGroup(true);

        particle_bombstar = new GParticleSystem("bombstar.p", "particle.pack", 20, 20);
        particle_bombstar.setToAdditiveGroup(true);

        particle_jump2 = new GParticleSystem("jump2.p", "particle.pack", 10, 10);
        particle_jump2.setToAdditiveGroup(true);

        particle_moveFog = new GParticleSystem("moveFog.p", "particle.pack", 5, 5);
        particle_moveFog.setToAdditiveGroup(true);

        particle_coinDisappear = new GParticleSystem("coinDisappear.p", "particle.pack", 60, 60);
        particle_coinDisappear.setToAdditiveGroup(true);

        particle_tread = new GParticleSystem("tread.p", "particle.pack", 20, 20);
        particle_tread.setToAdditiveGroup(true);

        particle_dianshiCJ = new GParticleSystem("dianshiCJ.p", "particle.pack", 80, 80);
        particle_dianshiCJ.setToAdditiveGroup(true);

        particle_misslieLine = new GParticleSystem("misslieLine.p", "particle.pack", 20, 20);
        particle_misslieLine.setToAdditiveGroup(true);

        particle_rush = new GParticleSystem("fly.p", "particle.pack", 1, 1);
        particle_rush.setToAdditiveGroup(true);

        particle_rushx15 = new GParticleSystem("flyx15.p", "particle.pack", 1, 1);
        particle_rushx15.setToAdditiveGroup(true);

        particle_rushx2 = new GParticleSystem("flyx2.p", "particle.pack", 1, 1);
        particle_rushx2.setToAdditiveGroup(true);

        particle_rushS = new GParticleSystem("flyS.p", "particle.pack", 1, 1);
        particle_rushS.setToAdditiveGroup(true);

        particle_magnet = new GParticleSystem("magnet.p", "particle.pack", 1, 1);
        particle_magnet.setToAdditiveGroup(true);

        particle_magnetS = new GParticleSystem("magnetS.p", "particle.pack", 5, 5);
        particle_magnetS.setToAdditiveGroup(true);

        particle_bigx15 = new GParticleSystem("big2x15.p", "particle.pack", 1, 1);
        particle_bigx15.setToAdditiveGroup(true);

        particle_bigx2 = new GParticleSystem("big2x2.p", "particle.pack", 1, 1);
        particle_bigx2.setToAdditiveGroup(true);

        particle_bigS = new GParticleSystem("big2S.p", "particle.pack", 1, 1);
        particle_bigS.setToAdditiveGroup(true);

        particle_shield = new GParticleSystem("shield.p", "particle.pack", 1, 1);
        particle_shield.setToAdditiveGroup(true);

        particle_shieldx15 = new GParticleSystem("shieldx15.p", "particle.pack", 1, 1);
        particle_shieldx15.setToAdditiveGroup(true);

        particle_shieldx2 = new GParticleSystem("shieldx2.p", "particle.pack", 1, 1);
        particle_shieldx2.setToAdditiveGroup(true);

        particle_shieldS = new GParticleSystem("shieldS.p", "particle.pack", 1, 1);
        particle_shieldS.setToAdditiveGroup(true);

        particle_shieldClear = new GParticleSystem("shieldClear.p", "particle.pack", 1, 1);
        particle_shieldClear.setToAdditiveGroup(true);

        particle_eatItem = new GParticleSystem("eatItem.p", "particle.pack", 10, 10);
        particle_eatItem.setToAdditiveGroup(true);

        particle_space = new GParticleSystem("space.p", "particle.pack", 3, 3);
        particle_space.setToAdditiveGroup(true);

        particle_space1 = new GParticleSystem("space1.p", "particle.pack", 1, 1);


        // This is the only effect given two different numbers, 10 and 20.
        particle1 = new GParticleSystem("missileFog.p", "particle.pack", 10, 20);
        particle1.setToAdditiveGroup(true);

        particle_speed = new GParticleSystem("speed.p", "particle.pack", 1, 1);

        paopao = new GParticleSystem("paopao.p", "particle.pack", 10, 10);
        paopao.setToAdditiveGroup(true);

        rankOverHole = new GParticleSystem("black hole_.p", "particle.pack", 1, 1);
        rankOverHole.setToAdditiveGroup(true);



        bossbeijizhong = new GParticleSystem("bossbeijizhong.p", "particle.pack", 5, 5);
        bossbeijizhong.setToAdditiveGroup(true);

        bossfangjineng = new GParticleSystem("bossfangjineng.p", "particle.pack", 1, 1);
        bossfangjineng.setToAdditiveGroup(true);

        bossskill011 = new GParticleSystem("bossskill011.p", "particle.pack", 1, 1);
        bossskill011.setToAdditiveGroup(true);

        bossskill022 = new GParticleSystem("bossskill022.p", "particle.pack", 1, 1);
        bossskill022.setToAdditiveGroup(true);

        bossskill033 = new GParticleSystem("bossskill033.p", "particle.pack", 1, 1);
        bossskill033.setToAdditiveGroup(true);

        bossskill044 = new GParticleSystem("bossskill044.p", "particle.pack", 1, 1);
        bossskill044.setToAdditiveGroup(true);

        bossskill055 = new GParticleSystem("bossskill055.p", "particle.pack", 1, 1);
        bossskill055.setToAdditiveGroup(true);

        bossskill066 = new GParticleSystem("bossskill066.p", "particle.pack", 1, 1);
        bossskill066.setToAdditiveGroup(true);

        bossskill077 = new GParticleSystem("bossskill077.p", "particle.pack", 1, 1);
        bossskill077.setToAdditiveGroup(true);

        bossskill088 = new GParticleSystem("bossskill088.p", "particle.pack", 1, 1);
        bossskill088.setToAdditiveGroup(true);


        Ultramanchidaojv = new GParticleSystem("Ultramanchidaojv.p", "particle.pack", 1, 1);
        Ultramanchidaojv.setToAdditiveGroup(true);

        Ultramandianqiu = new GParticleSystem("Ultramandianqiu.p", "particle.pack", 12, 12);
        Ultramandianqiu.setToAdditiveGroup(true);

        Ultramanguangxian = new GParticleSystem("Ultramanguangxian.p", "particle.pack", 1, 1);
        Ultramanguangxian.setToAdditiveGroup(true);

        bossItem = new GParticleSystem("daoju1.p", "particle.pack", 5, 5);
        bossItem.setToAdditiveGroup(true);

        countdown = new GParticleSystem("countdown.p", "particle.pack", 1, 1);
        countdown1 = new GParticleSystem("countdown1.p", "particle.pack", 1, 1);
        countdown1.setToAdditiveGroup(true);

        ui_missiontext = new GParticleSystem("ui_missiontext.p", "particle.pack", 3, 3);
        ui_missiontext.setToAdditiveGroup(true);

        ui_libao2 = new GParticleSystem("ui_libao2.p", "particle.pack", 1, 1);
        ui_libao2.setToAdditiveGroup(true);

        ui_score = new GParticleSystem("ui_score.p", "particle.pack", 1, 1);

        zhuaHuoBaoXiang = new GParticleSystem("ZhuaHuoBaoXiang.p", "particle.pack", 1, 1);

        // The huafei effects further down, and this one, load .px files rather than .p.
        pk_quanL = new GParticleSystem("PK_quanL.px", "particle.pack", 1, 1);
        pk_JieSuan = new GParticleSystem("PK_JieSuan.p", "particle.pack", 1, 1);

        liBao_GouMaiFuHuo = new GParticleSystem("LiBao_GouMaiFuHuo.p", "particle.pack", 1, 1);

        chaozhilibao2 = new GParticleSystem("chaozhilibao2.p", "particle.pack", 1, 1);
        chaozhilibao2.setToAdditiveGroup(true);

        chongcianniu = new GParticleSystem("anniu_chongci.p", "particle.pack", 1, 1);
        ui_FuHuoAnNiu = new GParticleSystem("UI_FuHuoAnNiu.p", "particle.pack", 1, 1);

        particle_roleBigS = new GParticleSystem("big2S_Red.p", "particle.pack", 1, 1);
        particle_roleBigS.setToAdditiveGroup(true);

        particle_roleBigx2 = new GParticleSystem("big2x2_RED.p", "particle.pack", 1, 1);
        particle_roleBigx2.setToAdditiveGroup(true);

        particle_roleBigx15 = new GParticleSystem("big2x15_RED.p", "particle.pack", 1, 1);
        particle_roleBigx15.setToAdditiveGroup(true);

        particle_roleSpace = new GParticleSystem("space_BLUE.p", "particle.pack", 1, 1);
        particle_roleSpace.setToAdditiveGroup(true);

        beidongjineng = new GParticleSystem("beidongjineng.p", "particle.pack", 1, 1);
        beidongjineng.setToAdditiveGroup(true);

        ui_BaoXiang = new GParticleSystem("UI_JieMianXiuGai_BaoXiang.p", "particle.pack", 1, 1);
        ui_BaoXiang.setToAdditiveGroup(true);

        ui_JianTou = new GParticleSystem("UI_JieMianXiuGai_JianTou.p", "particle.pack", 1, 1);

        boxopen_s = new GParticleSystem("boxopen_s.p", "particle.pack", 1, 1);
        boxopen_s.setToAdditiveGroup(true);

        get1000 = new GParticleSystem("get1k.p", "particle.pack", 1, 1);

        ui_huafei_jia1 = new GParticleSystem("UI_huafei_jia1.px", "particle.pack", 1, 1);
        ui_huafei_jia2 = new GParticleSystem("UI_huafei_jia2.px", "particle.pack", 1, 1);
        ui_huafei_jia5 = new GParticleSystem("UI_huafei_jia5.px", "particle.pack", 1, 1);
        ui_huafei_jia10 = new GParticleSystem("UI_huafei_jia10.px", "particle.pack", 1, 1);
        ui_huafei_light = new GParticleSystem("UI_huafei_light.px", "particle.pack", 1, 1);
        ui_huafei_light.setToAdditiveGroup(true);

    }

    /**
     * Drops the references to the particle effects so that they can be collected. Afterwards every
     * field nulled here is null, so any static user such as flyThing or the role and boss code
     * must not touch them until initParticleSystem runs again. The list also nulls eatItem and
     * chidaojv, which initParticleSystem does not create. It leaves get1000, the ui_huafei
     * effects, countdown-independent UI fields and group_UI untouched.
     */
    private void clearParticle() {

        ui_BaoXiang = null;
        ui_JianTou = null;
        particle_petbj = null;
        bossdeath = null;

        mountFire1 = null;
        mountFire2 = null;
        bossjisha = null;
        guankashengli = null;
        bossjisha2 = null;
        guankashengli2 = null;

        UI_zhuahuobaoxiang = null;
        UI_mubiaofenshu = null;
        particle_bombstar = null;

        particle_jump2 = null;
        particle_moveFog = null;
        particle_coinDisappear = null;
        particle_tread = null;
        particle_dianshiCJ = null;
        particle_misslieLine = null;
        particle_rush = null;
        particle_rushx15 = null;
        particle_rushx2 = null;
        particle_rushS = null;
        particle_magnet = null;
        particle_magnetS = null;
        particle_bigx15 = null;
        particle_bigx2 = null;
        particle_bigS = null;
        particle_shield = null;
        particle_shieldx15 = null;
        particle_shieldx2 = null;
        particle_shieldS = null;
        particle_shieldClear = null;
        particle_eatItem = null;
        particle_space = null;
        particle_space1 = null;
        particle1 = null;
        particle_speed = null;
        paopao = null;
        rankOverHole = null;
        bossbeijizhong = null;
        bossfangjineng = null;
        bossskill011 = null;
        bossskill022 = null;
        bossskill033 = null;
        bossskill044 = null;
        bossskill055 = null;
        bossskill066 = null;
        bossskill077 = null;
        bossskill088 = null;
        Ultramanchidaojv = null;
        Ultramandianqiu = null;
        Ultramanguangxian = null;
        bossItem = null;
        countdown = null;
        countdown1 = null;
        ui_missiontext = null;
        ui_libao2 = null;
        ui_score = null;
        zhuaHuoBaoXiang = null;
        pk_quanL = null;
        pk_JieSuan = null;
        liBao_GouMaiFuHuo = null;
        chaozhilibao2 = null;
        eatItem = null;
        chidaojv = null;
        chongcianniu = null;
        particle_roleBigS = null;
        particle_roleBigx2 = null;
        particle_roleBigx15 = null;
        particle_roleSpace = null;
        beidongjineng = null;
    }
}
