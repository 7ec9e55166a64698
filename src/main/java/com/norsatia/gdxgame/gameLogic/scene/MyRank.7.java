package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyMapBackground;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPetSprite;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;

public class MyRank extends GScreen {

    private TextureAtlas publicAtlas;//公共图标资源;
    public static TextureAtlas mapObjectsAtlas;//地图对象资源;

    public static int power = 0;//角色能量;
    public static int distance = 0;//关卡路程;
    public static boolean isBossBeKill = false;//BOSS是否被杀死;
    public static boolean slow = false;//慢速;
    public static int taskNum;//完成任务数量;

    public static MyPetSprite boss;//BOSS对象;

    public static MyData.Task task;//关卡任务;
    public static int mapType;//地图类型;

    public static int huaFeiKaNum = 0;//话费卡数量;

    private static float tempRankScorllSpeed;//暂存关卡滚动速度;
    public static boolean isRankOver = false;//地图是否结束;

    public static GGroupEx group_UI;//UI 层;
    public static GGroupEx itemTitle;//道具说明层;

    public static Label itemLabel;//道具名称;
    public static MyImage itemIcon;//道具图标;
    public static MyImage itemTitleBase;//道具底板;

    public static GEffectGroup group_particle1_stop;//暂停 下效果层;

    public static MyNumber taskNumber;//任务数;

    public static MyNumber socreNumber;//得分;

    private static MyMapBackground mapbg;
    private GParticleSystem UI_mubiaofenshu;
    private GParticleSystem UI_zhuahuobaoxiang;
    private MyImage bossHpBar;
    private MyImage bossHpBase;
    private GParticleSystem bossdeath;
    private GParticleSystem bossjisha;
    private GParticleSystem bossjisha2;
    private MyNumber distanceLast;
    private MyImage distancePar;
    private MyImage huaFeiKaBar;
    private MyNumber huaFeiNum;
    private GGroupEx mengbanEx;
    private MyNumber numberPer;
    private MyImage powerBar;
    private MyImage roleHead;
    private int scoreGoal;
    private int taskGoal;
    boolean isAddYes1 = false;
    boolean isAddYes2 = false;

    /**
     * 显示道具名称
     * @param type 0:许愿道具;1:拾取的道具;
     * @param s 拾取的道具
     * */
    public static void addItemTitle(int type,MyPoolSprite s){
        // Clearing drops the previous title's actors and running actions, so a quick second pickup
        // replaces the first instead of stacking.
        if(itemTitle != null){
            itemTitle.clear();//清楚原本的动画;
        }
        itemTitleBase = new MyImage(MyMainMenu.publicAtlas.findRegion("026"),640,230,0);
        switch (type){
            case 0:
                if(MyMainMenu.modelType == 1){
                    itemLabel = new Label(MyMainMenu.wishRank.getName(),new Label.LabelStyle(MyMainMenu.itemTitleFont,new Color(1,1,1,1)));
                    itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion(MyMainMenu.wishRank.getImgName()),676,240,4);
                    // The label sits just right of the icon, pulled back 33 px so it overlaps the
                    // icon's padding.
                    itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33,244);
                }else{
                    itemLabel = new Label(MyMainMenu.wishChall.getName(),new Label.LabelStyle(MyMainMenu.itemTitleFont,new Color(1,1,1,1)));
                    itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion(MyMainMenu.wishChall.getImgName()),676,240,4);
                    itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33,244);
                }
                break;
            case 1:
                // Only flags 10, 11 and 16 set a label and icon. For other flags, or names not
                // matched below, itemLabel and itemIcon keep whatever the previous call left, and
                // on the very first call they may be null when added.
                switch (s.getFlag()){
                    case 11:
                    case 10:
                    case 16:
                        if(s.getName().equals("item1") || s.getName().equals("flyitem1")){
                            itemLabel = new Label("飞行冲刺",new Label.LabelStyle(MyMainMenu.itemTitleFont,new Color(1,1,1,1)));
                            itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon02"),676,240,4);
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33,244);
                        }
                        if(s.getName().equals("item2") || s.getName().equals("flyitem2")){
                            itemLabel = new Label("飞行冲刺",new Label.LabelStyle(MyMainMenu.itemTitleFont,new Color(1,1,1,1)));
                            itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon14"),676,240,4);
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33,244);
                        }
                        if(s.getName().equals("item3") || s.getName().equals("flyitem3")){
                            itemLabel = new Label("金币磁石",new Label.LabelStyle(MyMainMenu.itemTitleFont,new Color(1,1,1,1)));
                            itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon15"),676,240,4);
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33,244);
                        }
                        if(s.getName().equals("item4") || s.getName().equals("flyitem4")){
                            itemLabel = new Label("浮梯",new Label.LabelStyle(MyMainMenu.itemTitleFont,new Color(1,1,1,1)));
                            itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon18"),676,240,4);
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33,244);
                        }
                        if(s.getName().equals("item5") || s.getName().equals("flyitem5")){
                            itemLabel = new Label("护盾",new Label.LabelStyle(MyMainMenu.itemTitleFont,new Color(1,1,1,1)));
                            itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon05"),676,240,4);
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33,244);
                        }
                        if(s.getName().equals("item6") || s.getName().equals("flyitem6")){
                            itemLabel = new Label("点石成金",new Label.LabelStyle(MyMainMenu.itemTitleFont,new Color(1,1,1,1)));
                            itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon16"),676,240,4);
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33,244);
                        }
                        if(s.getName().equals("item7") || s.getName().equals("flyitem7")){
                            itemLabel = new Label("巨大胶囊",new Label.LabelStyle(MyMainMenu.itemTitleFont,new Color(1,1,1,1)));
                            itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon17"),676,240,4);
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33,244);
                        }
                        // item8 and item9 have no fly variant, unlike item1 to item7.
                        if(s.getName().equals("item8")){
                            itemLabel = new Label("闪电球",new Label.LabelStyle(MyMainMenu.itemTitleFont,new Color(1,1,1,1)));
                            itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon20"),676,240,4);
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33,244);
                        }
                        if(s.getName().equals("item9")){
                            itemLabel = new Label("超级光线",new Label.LabelStyle(MyMainMenu.itemTitleFont,new Color(1,1,1,1)));
                            itemIcon = new MyImage(MyMainMenu.publicAtlas.findRegion("micon19"),676,240,4);
                            itemLabel.setPosition(itemIcon.getX() + itemIcon.getWidth() - 33,244);
                        }
                        break;
                    default:
                        break;
                }
                break;
        }
        itemTitle.addActor(itemTitleBase);
        itemTitle.addActor(itemLabel);
        itemTitle.addActor(itemIcon);
        itemTitle.setPosition(250,0);
        // Pickup titles slide in to x 65 and wish titles to x 0, then hold 1.5 s, slide back to
        // 250 and clear the layer.
        Action act1 = Actions.moveTo(type == 0 ? 0 : 65 ,0,0.2f);
        Action wait = Actions.delay(1.5f);
        Action act2 = Actions.moveTo(250,0,0.15f);
        Action act3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                itemTitle.clear();
                return true;
            }
        });
        Action all = Actions.sequence(act1,wait,act2,act3);
        itemTitle.addAction(all);
    }

    //除道具以外的加成;
    private  void addRoleAddition(){
        final MyImage roleAddition = new MyImage(mapObjectsAtlas.findRegion("roleAddition"),1070,135,2);
        GNumSprite addNumBer1 = new GNumSprite(mapObjectsAtlas.findRegion("coinPercentNum"),MyData.gameData.getCoinPercent() + "",".",-7,6);
        GNumSprite addNumBer2 = new GNumSprite(mapObjectsAtlas.findRegion("coinPercentNum"), MyData.gameData.getScorePercent() + "", ".", -7, 6);
        addNumBer1.setPosition(1052,185);
        addNumBer2.setPosition(1052,155);
        Action act1 = Actions.moveTo(840,135,0.3f, Interpolation.pow2Out);
        Action act2 = Actions.moveTo(812,185,0.3f,Interpolation.pow2Out);
        Action act3 = Actions.moveTo(812,155,0.3f,Interpolation.pow2Out);
        Action wait = Actions.delay(5);
        Action wait2 = Actions.delay(5);
        Action wait3 = Actions.delay(5);
        Action act4 = Actions.moveTo(1000,135,0.5f);
        Action act5 = Actions.moveTo(1052,185,0.5f);
        Action act6 = Actions.moveTo(1052,155,0.5f);
        Action act7 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                group_UI.removeActor(roleAddition);
                return true;
            }
        });
        Action act8 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                // addNumBer1 and addNumBer2 are not final; the anonymous classes capture them only
                // because they are effectively final, so they must not be reassigned.
                group_UI.removeActor(addNumBer1);
                return true;
            }
        });
        Action act9 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                group_UI.removeActor(addNumBer2);
                return true;
            }
        });
        Action all = Actions.sequence(act1,wait,act4,act7);
        Action all2 = Actions.sequence(act2,wait2,act5,act8);
        Action all3 = Actions.sequence(act3,wait3,act6,act9);
        roleAddition.addAction(all);
        addNumBer1.addAction(all2);
        addNumBer2.addAction(all3);
        group_UI.addActor(roleAddition);
        group_UI.addActor(addNumBer1);
        group_UI.addActor(addNumBer2);
    }

    private void runUI(){
        // Tutorial logic runs before the HUD updates each frame.
        if(MyMainMenu.isTeach){
            teach();
        }
        runHuaFeiKaBar();
        runEndLessFont();
        runbossHongbaoNum();
        if(MyMainMenu.modelType == 1){
            if(distancePar != null && roleHead != null && distanceLast != null){
                // The fill fraction is distance / (task length - 11), so the bar is full once
                // distance reaches length - 11; e.g. length 511 and distance 250 clip the region
                // to half its width. A task length of exactly 11 makes this divide by zero and
                // gives an infinite or NaN width.
                distancePar.setClipArea(mapObjectsAtlas.findRegion("39").getRegionX(),mapObjectsAtlas.findRegion("39").getRegionY() - mapObjectsAtlas.findRegion("39").getRegionHeight(),
                        (float) distance / (task.getLength() - 11) * mapObjectsAtlas.findRegion("39").getRegionWidth(),mapObjectsAtlas.findRegion("39").getRegionHeight());
                roleHead.setPosition(distancePar.getX() + (float) distance / (task.getLength() - 11) * mapObjectsAtlas.findRegion("39").getRegionWidth() - distancePar.getWidth() / 2,distancePar.getY());
                // Remaining distance uses the same length - 11 end point as the bar, clamped at 0
                // so it never shows a negative count once distance runs past the end.
                distanceLast.setNum(Math.max(0,task.getLength() - 11 - distance));
            }
            if(task.getType() != 12){
                // isAddYes1 latches after the first award, so the check mark, sound and particles
                // fire once per run even though runUI is called every frame.
                if(taskNumber.getNum() >= taskGoal && !isAddYes1){
                    // The banner height is added to the y position when a banner is shown, so the
                    // HUD icons stay clear of it.
                    final MyImage gouImage = new MyImage(mapObjectsAtlas.findRegion("118"),600,MySwitch.isHaveBanner ? MySwitch.isJinLiH + 13 : 13,0);
                    group_UI.addActor(gouImage);
                    gouImage.setOrigin(gouImage.getWidth() / 2,gouImage.getHeight() / 2);
                    gouImage.setScale(3);
                    Action act1 = Actions.scaleTo(1,1,0.5f,Interpolation.pow2Out);
                    Action act2 = Actions.rotateBy(360 * 10,0.5f,Interpolation.pow3Out);
                    Action act3 = Actions.parallel(act1, act2);
                    gouImage.addAction(act3);
                    isAddYes1 = true;
                    GSound.playSound("misstion.ogg");
                    UI_zhuahuobaoxiang.create(429,MySwitch.isHaveBanner ? MySwitch.isJinLiH + 36 : 36,group_particle1_stop);
                }
            }else{
                if(taskNumber.getNum() < taskGoal && !isAddYes1 && isRankOver){
                    final MyImage gouImage = new MyImage(mapObjectsAtlas.findRegion("118"),600,MySwitch.isHaveBanner ? MySwitch.isJinLiH + 13 : 13,0);
                    group_UI.addActor(gouImage);
                    gouImage.setOrigin(gouImage.getWidth() / 2,gouImage.getHeight() / 2);
                    gouImage.setScale(3);
                    Action act1 = Actions.scaleTo(1,1,0.5f,Interpolation.pow2Out);
                    Action act2 = Actions.rotateBy(360 * 10,0.5f,Interpolation.pow3Out);
                    Action act3 = Actions.parallel(act1, act2);
                    gouImage.addAction(act3);
                    isAddYes1 = true;
                    GSound.playSound("misstion.ogg");
                    UI_zhuahuobaoxiang.create(429,MySwitch.isHaveBanner ? MySwitch.isJinLiH + 36 : 36,group_particle1_stop);
                }
            }
            // Score goal award, latched by isAddYes2 so it fires only once, independently of the
            // task award.
            if(socreNumber.getNum() >= scoreGoal && !isAddYes2){
                final MyImage gouImage = new MyImage(mapObjectsAtlas.findRegion("118"),290,MySwitch.isHaveBanner ? MySwitch.isJinLiH + 13 : 13,0);
                group_UI.addActor(gouImage);
                gouImage.setOrigin(gouImage.getWidth() / 2,gouImage.getHeight() / 2);
                gouImage.setScale(3);
                Action act1 = Actions.scaleTo(1,1,0.5f,Interpolation.pow2Out);
                Action act2 = Actions.rotateBy(360 * 10,0.5f,Interpolation.pow3Out);
                Action act3 = Actions.parallel(act1, act2);
                gouImage.addAction(act3);
                isAddYes2 = true;
                GSound.playSound("misstion.ogg");
                UI_mubiaofenshu.create(88,MySwitch.isHaveBanner ? MySwitch.isJinLiH + 36 : 36,group_particle1_stop);
            }
            // Boss handling runs only on every fifth rank (rankId 5, 10, 15...) and stops once the
            // map is over.
            if(MyMainMenu.rankId % 5 == 0 && !isRankOver){
                if(!isBossBeKill){
                    // This reads boss before the null check below, so boss must already be set
                    // whenever the boss HP bar is live on a boss rank. The clip width is the HP
                    // fraction of the bar width, e.g. 30 of 120 HP shows a quarter.
                    bossHpBar.setClipArea(mapObjectsAtlas.findRegion("bosshp2").getRegionX(),
                            mapObjectsAtlas.findRegion("bosshp2").getRegionY() - mapObjectsAtlas.findRegion("bosshp2").getRegionHeight(),
                            (float) boss.getBossBlood() / boss.getBossMaxHP() * bossHpBar.getWidth(),
                            bossHpBar.getHeight());
                }
                // isBossBeKill is set inside this block, so the death sequence starts only once
                // even though the boss stays on the stage for the 0.4 s delay.
                if (boss != null && boss.getBossBlood() <= 0 && !isBossBeKill) {
                    final GShapeSprite mengban = new GShapeSprite();
                    mengban.createRectangle(true, 0, 0, 848, 480);
                    mengban.setColor(1, 0, 0, 1);
                    mengbanEx.addActor(mengban);
                    // slow and the reset of the GStage timers put the stage into a slow, red-flash
                    // state; the delayed action below undoes all of them together, so any new
                    // boss-death state must be reset there as well.
                    slow = true;//慢速;
                    GStage.bossDeathDelta = 0;
                    GStage.delayTime = 0;
                    Action act1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            mengban.setColor(1, 0, 0, 1);
                            return true;
                        }
                    });
                    Action act2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            mengban.setColor(1, 1, 1, 1);
                            return true;
                        }
                    });
                    Action wait = Actions.delay(0.05f);
                    Action wait2 = Actions.delay(0.05f);
                    Action all1 = Actions.sequence(act1, wait, act2, wait2);
                    // The overlay alternates red and white every 0.05 s, three times, giving a 0.3
                    // s flash.
                    mapbg.addAction(Actions.repeat(3, all1));
                    bossdeath.create(boss.getX(), boss.getY() - boss.getHeight(), group_particle1_stop);
                    clearBossKill();
                    isBossBeKill = true;
                    MyMainMenu.saveMedalData(2, 1);
                    taskNum = 1;
                    taskNumber.setNum(taskNum);
                    setRankStatus(3);
                    // Scroll speed is briefly set to 1.5 and then put back to tempRankScorllSpeed
                    // after 0.4 s, so tempRankScorllSpeed must hold the normal speed before the
                    // boss dies.
                    setScorllSpeed(1.5f, false, false);
                    Action act5 = Actions.delay(0.4f);
                    Action act6 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            setScorllSpeed(tempRankScorllSpeed, false, false);//编回来;
                            bossjisha.create(424, 240, group_particle1_stop);
                            bossjisha2.create(424, 240, group_UI);
                            GSound.playSound("boosKill.ogg");//播放击败音效;
                            // The boss is freed and removed from the sprite layer only after the
                            // 0.4 s delay, so death particles and the flash play while it is still
                            // on screen.
                            boss.free();
                            GStage.removeActor(GLayer.sprite, boss);//删除BOSS;
                            group_UI.removeActor(bossHpBar);
                            group_UI.removeActor(bossHpBase);
                            setRankStatus(1);
                            mengbanEx.removeActor(mengban);
                            mengban.remove();
                            mengban.clear();
                            slow = false;
                            GStage.bossDeathDelta = 0;
                            GStage.delayTime = 0;
                            return true;
                        }
                    });
                    Action all2 = Actions.sequence(act5, act6);
                    group_UI.addAction(all2);
                }
            }
        }
        if(MyMainMenu.modelType == 2){
            if(mapType == 1){
                if(power > 0 ){
                    // Percentage shown is power / 8 capped at 100, so 800 power reads 100%. While
                    // power is above 0 it drains by 4 each frame.
                    numberPer.setNum(Math.min(100,(int)(power / 8)));
                    power -= 4;
                    powerBar.setClipArea(mapObjectsAtlas.findRegion("070").getRegionX(),
                            mapObjectsAtlas.findRegion("070").getRegionY() - mapObjectsAtlas.findRegion("070").getRegionHeight(),
                            power / 7f / 100 * mapObjectsAtlas.findRegion("070").getRegionWidth(),
                            mapObjectsAtlas.findRegion("070").getRegionHeight());
                }
            }else{
                // Power is capped at 600 with fast sky launch and 800 otherwise, so with fast
                // launch the display tops out at 75%.
                if(power >= (MyData.gameData.isFastGoSky() ? 600 : 800)) {
                    power = MyData.gameData.isFastGoSky() ? 600 : 800;
                }
                numberPer.setNum(Math.min(100, (int) (power / 8)));
                powerBar.setClipArea(mapObjectsAtlas.findRegion("070").getRegionX(),
                        mapObjectsAtlas.findRegion("070").getRegionY() - mapObjectsAtlas.findRegion("070").getRegionHeight(),
                        power / 8f / 100 * mapObjectsAtlas.findRegion("070").getRegionWidth(),
                        mapObjectsAtlas.findRegion("070").getRegionHeight());
            }
        }
    }

    private void runHuaFeiKaBar(){
        if(MyMainMenu.isEndless){//如果是无尽模式;
            huaFeiKaBar.setClipArea(mapObjectsAtlas.findRegion("210").getRegionX(),mapObjectsAtlas.findRegion("210").getRegionY() - mapObjectsAtlas.findRegion("210").getRegionHeight(),
                    huaFeiKaNum / 100f * huaFeiKaBar.getWidth(),huaFeiKaBar.getHeight());
            huaFeiNum.setNum(Math.min(99,huaFeiKaNum));
        }
    }

}
