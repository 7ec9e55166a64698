package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyMount;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyRole;

public class MyMainMenu extends GScreen {
    //各种素材
    public static TextureAtlas publicAtlas;//public
    public static TextureAtlas buyItemAtlas;//购买界面素材
    private TextureAtlas menuBarAtlas;//成就界面分数和星星
    private TextureAtlas pkRoomAtlas;

    //序列帧
    private GParticleSprite haohualibaoSprite;//豪华礼包闪光序列帧
    private GParticleSprite haohualibaoSprite1;//豪华礼包
    private GParticleSystem ui_haohualibao;//豪华礼包闪光实例化
    private GParticleSystem ui_haohualibao1;//豪华礼包实例化

    private static GParticleSystem chengJiu_JieSsuo;//成就解锁

    private int[] petRadom2;
    private int[] petRadom1;

    private boolean addPetBuy1;
    private boolean addPetBuy2;

    private GGroupEx act7;
    private static GGroupEx hintGroup; //显示提示对话框

    private static  MyNumber medalNum;//奖牌数量
    private static MyImage medalNumBase;

    private TextureAtlas giftAtlas;

    private  MyNumber giftNum;
    private  MyImage giftNumBase;
    private  int giftNumber;
    private  MyNumber rankStarHaveNumber;//星星数量
    private  int rankStarHave;
    private static float alpha = 1;

    //模式
    public static int modelType;

    private int i;

    /**
     * Builds the bottom menu bar and adds it to the sprite layer. Actors are drawn in the order
     * they are added, so later ones draw on top. publicAtlas, buyItemAtlas, giftAtlas,
     * pkRoomAtlas, the particle systems, and menuBarAtlas (when modelType==1) must be loaded
     * before this runs.
     */
    private void bottomMein() {
        act7 = new GGroupEx();

        MyImgButton character = new MyImgButton(buyItemAtlas.findRegion("021"),buyItemAtlas.findRegion("021"),368,424,"character",0);
        MyImgButton car = new MyImgButton(buyItemAtlas.findRegion("020"),buyItemAtlas.findRegion("020"),259,424,"car",0);
        MyImgButton pet = new MyImgButton(buyItemAtlas.findRegion("022"),buyItemAtlas.findRegion("022"),474,424,"pet",0);
        MyImgButton gift = new MyImgButton(buyItemAtlas.findRegion("029"),buyItemAtlas.findRegion("029"),757,415,"gift",0);
        new MyImgButton(publicAtlas.findRegion("055"),publicAtlas.findRegion("055"),10-2,410-2,"kefu",0);
        MyImgButton achievement = new MyImgButton(buyItemAtlas.findRegion("028"),buyItemAtlas.findRegion("028"),690,412,"achievement",0);
        MyImgButton haohualibao = new MyImgButton(buyItemAtlas.findRegion("haohualibao"),buyItemAtlas.findRegion("haohualibao"),600,395,"haohualibao",0);

        // These actors show the active value modulo 100, next to a fixed "100" figure with a
        // separator image between them. For example, an active value of 137 is shown as 37 beside
        // 100.
        MyNumber giftNum1 = new MyNumber(buyItemAtlas.findRegion("007"), 770+2, 435+2, 2, -3, MyData.gameData.getActiveValue() %100, 10);
        MyImage gangImage = new MyImage(giftAtlas.findRegion("007"), 770+15, 435+2, 0);
        MyNumber qianImg = new MyNumber(buyItemAtlas.findRegion("007"), 770+20, 435+2, 0, -3, 100, 10);
        giftNumBase = new MyImage(buyItemAtlas.findRegion("025"), 746+70, 416+2, 0, true);
        giftNumber = MyData.gameData.getGiftNum();
        giftNum = new MyNumber(giftAtlas.findRegion("009"),  827, 426,4, 0, giftNumber, 10);
        giftNum.setName("gift");
        giftNumBase.setName("gift");
        //奖牌数量
        medalNumBase = new MyImage(buyItemAtlas.findRegion("025"), 746-18, 416+2, 0, true);
        medalNum = new MyNumber(giftAtlas.findRegion("009"),  739, 426,4, 0, 0, 10);

        act7.addActor(car);
        act7.addActor(character);
        act7.addActor(pet);
        MyImage suo3 = new MyImage(publicAtlas.findRegion("ui_suo3"),car.getX()+car.getWidth()/2+30,car.getY()+car.getHeight()/2+10,4);
        MyImage suo4 = new MyImage(publicAtlas.findRegion("ui_suo3"),character.getX()+character.getWidth()/2+30,character.getY()+character.getHeight()/2+10,4);
        MyImage suo5 = new MyImage(publicAtlas.findRegion("ui_suo3"),pet.getX()+pet.getWidth()/2+30,pet.getY()+pet.getHeight()/2+10,4);
        // The lock icons are drawn on car and character unless rank entry 2 is open (==1), and on
        // pet unless rank entry 3 is open.
        if(MyData.gameData.getRankOpen()[2]!=1){
            act7.addActor(suo3);
            act7.addActor(suo4);
        }
        if(MyData.gameData.getRankOpen()[3]!=1){
            act7.addActor(suo5);
        }

        if (isAddMark(0)) {
            MyImage image = new MyImage(pkRoomAtlas.findRegion("1"),character.getX() + 85, character.getY() - 10, 0);
            act7.addActor(image);
        }
        if (isAddMark(1)) {
            MyImage image = new MyImage(pkRoomAtlas.findRegion("1"),car.getX() + 85, car.getY() - 10, 0);
            act7.addActor(image);
        }
        if (isAddMark(2)) {
            MyImage image = new MyImage(pkRoomAtlas.findRegion("1"),pet.getX() + 85, pet.getY() - 10, 0);
            act7.addActor(image);
        }
        act7.addActor(gift);
        //礼包闪光序列帧
        haohualibaoSprite = ui_haohualibao.create(haohualibao.getX() + haohualibao.getWidth() / 2, haohualibao.getY() + haohualibao.getHeight() / 2, act7);

        act7.addActor(haohualibao);
        //礼包闪光序列帧
        haohualibaoSprite1 = ui_haohualibao1.create(haohualibao.getX() + haohualibao.getWidth() / 2, haohualibao.getY() + haohualibao.getHeight() / 2, act7);

        act7.addActor(achievement);
        act7.addActor(giftNum1);
        act7.addActor(gangImage);
        act7.addActor(qianImg);
        if (MyData.gameData.getGiftNum()>0){
            act7.addActor(giftNumBase);
            act7.addActor(giftNum);
        }
        //更新奖牌数量
        if (refreshMedalNum() > 0) {
            act7.addActor(medalNumBase);
            act7.addActor(medalNum);
        }
        if(modelType==1){//竞技场模式在成就下面加图标--星级
            MyImage starBase = new MyImage(menuBarAtlas.findRegion("015"), 75+22, 417+17, 0);

            // rankStarHave is reset before summing all entries of getRankStar(), so rebuilding the
            // menu does not double the total.
            rankStarHave = 0;
            for(int i =0 ; i<MyData.gameData.getRankStar().length;i++){
                rankStarHave +=  MyData.gameData.getRankStar()[i];
            }
            rankStarHaveNumber = new MyNumber(menuBarAtlas.findRegion("011"),97+65,420+34,4,0,rankStarHave,10);

            act7.addActor(starBase);
            act7.addActor(rankStarHaveNumber);
            System.out.println("星星为何为0:"+rankStarHave);
        }

        //去除豪华礼包
        if (GMain.isNosdk) {
            haohualibao.setVisible(false);
            haohualibaoSprite.setVisible(false);
            haohualibaoSprite1.setVisible(false);
        }

        GStage.addToLayer(GLayer.sprite, act7);
    }

    /**
     * Returns true when at least one item of the given tab (0 role, 1 mount, 2 pet) can be bought
     * or upgraded now, which decides whether a mark is drawn on that button. Any other type
     * returns false.
     */
    private boolean isAddMark(int type){
        boolean add =false;
        switch (type){
            case 0://角色
                MyRole role0 = new MyRole(0, MyData.gameData.getRoleLev_0(), MyData.gameData.getRoleAdvance0());
                MyRole role1 = new MyRole(1, MyData.gameData.getRoleLev_1(), MyData.gameData.getRoleAdvance1());
                MyRole role2 = new MyRole(2,  MyData.gameData.getRoleLev_2(), MyData.gameData.getRoleAdvance2());
                MyRole role3 = new MyRole(3, MyData.gameData.getRoleLev_3(), MyData.gameData.getRoleAdvance3());
                MyRole role4 = new MyRole(4,  MyData.gameData.getRoleLev_4(), MyData.gameData.getRoleAdvance4());
                // Role 0 has no purchase check and is always treated as owned. The upgrade
                // currency depends on getUpCostType(): 0 means gold, any other value means
                // diamonds. The comparisons are strict, so a balance exactly equal to the cost
                // does not show the mark. A role at its maximum level never counts.
                if(role0.getUpCostType()==0){
                    if (MyData.gameData.getGold() > role0.getUpCost() && role0.getLevel() != role0.getLevelMax()) {
                        add = true;
                    }
                }else  if( MyData.gameData.getDiamond() > role0.getUpCost() && role0.getLevel() != role0.getLevelMax()){
                    add=true;
                }

                if(MyData.gameData.isRolePurchased_1()==false){
                    if( MyData.gameData.getDiamond() > role1.getBuyCost()){
                        add=true;
                    }
                }else if(role1.getUpCostType()==0){
                    if (MyData.gameData.getGold() > role1.getUpCost() && role1.getLevel() != role1.getLevelMax()) {
                        add = true;
                    }
                }else{ if( MyData.gameData.getDiamond() > role1.getUpCost() && role1.getLevel() != role1.getLevelMax()){
                    add=true;
                }
                }
                if(MyData.gameData.isRolePurchased_2()==false){
                    if( MyData.gameData.getDiamond() > role2.getBuyCost()){
                        add=true;
                    }
                }else if(role2.getUpCostType()==0){
                    if (MyData.gameData.getGold() > role2.getUpCost() && role2.getLevel() != role2.getLevelMax()) {
                        add = true;
                    }
                }else {if( MyData.gameData.getDiamond() > role2.getUpCost() && role2.getLevel() != role2.getLevelMax()){
                    add=true;
                }}
                if(MyData.gameData.isRolePurchased_3()==false){
                    if( MyData.gameData.getDiamond() > role3.getBuyCost()){
                        add=true;
                    }
                }else if(role3.getUpCostType()==0){
                    if (MyData.gameData.getGold() > role3.getUpCost() && role3.getLevel() != role3.getLevelMax()) {
                        add = true;
                    }
                }else {if( MyData.gameData.getDiamond() > role3.getUpCost() && role3.getLevel() != role3.getLevelMax()){
                    add=true;
                }}
                if(MyData.gameData.isRolePurchased_4()==false){
                    if( MyData.gameData.getDiamond() > role4.getBuyCost()){
                        add=true;
                    }
                }else if(role4.getUpCostType()==0){
                    if (MyData.gameData.getGold() > role4.getUpCost() && role4.getLevel() != role4.getLevelMax()) {
                        add = true;
                    }
                }else {if( MyData.gameData.getDiamond() > role4.getUpCost() && role4.getLevel() != role4.getLevelMax()){
                    add=true;
                }}
                break;
            case 1://坐骑
                MyMount mount0 = new MyMount(0, MyData.gameData.getMountLev_0());
                MyMount mount1 = new MyMount(1, MyData.gameData.getMountLev_1());
                MyMount mount2 = new MyMount(2,  MyData.gameData.getMountLev_2());
                MyMount mount3 = new MyMount(3, MyData.gameData.getMountLev_3());
                // Mount 0 is bought with gold, while mounts 1 to 3 are bought with diamonds. After
                // purchase, the upgrade currency follows getUpCostType() in the same way as for
                // roles.
                if( MyData.gameData.isMountPurchased_0()==false){
                    if( MyData.gameData.getGold() > mount0.getBuyCost()){
                        add=true;
                    }
                }else if(mount0.getUpCostType()==0){
                    if (MyData.gameData.getGold() > mount0.getUpCost() && mount0.getLevel() != mount0.getLevelMax()) {
                        add = true;
                    }
                }else { if( MyData.gameData.getDiamond() > mount0.getUpCost() && mount0.getLevel() != mount0.getLevelMax() ){
                    add=true;
                }}
                if( MyData.gameData.isMountPurchased_1()==false){
                    if( MyData.gameData.getDiamond() > mount1.getBuyCost()){
                        add=true;
                    }
                }else if(mount1.getUpCostType()==0){
                    if (MyData.gameData.getGold() > mount1.getUpCost() && mount1.getLevel() != mount1.getLevelMax()) {
                        add = true;
                    }
                }else { if( MyData.gameData.getDiamond() > mount1.getUpCost() && mount1.getLevel() != mount1.getLevelMax() ){
                    add=true;
                }}
                if( MyData.gameData.isMountPurchased_2()==false){
                    if( MyData.gameData.getDiamond() > mount2.getBuyCost()){
                        add=true;
                    }
                }else if(mount2.getUpCostType()==0){
                    if (MyData.gameData.getGold() > mount2.getUpCost() && mount2.getLevel() != mount2.getLevelMax()) {
                        add = true;
                    }
                }else { if( MyData.gameData.getDiamond() > mount2.getUpCost() && mount2.getLevel() != mount2.getLevelMax() ){
                    add=true;
                }}
                if( MyData.gameData.isMountPurchased_3()==false){
                    if( MyData.gameData.getDiamond() > mount3.getBuyCost()){
                        add=true;
                    }
                }else if(mount3.getUpCostType()==0){
                    if (MyData.gameData.getGold() > mount3.getUpCost() && mount3.getLevel() != mount3.getLevelMax()) {
                        add = true;
                    }
                }else { if( MyData.gameData.getDiamond() > mount3.getUpCost() && mount3.getLevel() != mount3.getLevelMax() ){
                    add=true;
                }}
                break;
            case 2://宠物
                // This must run before the checks below, because it sets the addPetBuy flags they
                // read. The flags are only ever set to true and never reset, so they stay true for
                // the life of this screen.
                isPetFull();
                // addPetBuy2 is set when every petRadom1 entry is owned, and it gates the
                // 50-diamond check. addPetBuy1 covers petRadom2 and gates the 3000-gold check.
                if(addPetBuy2==false&& MyData.gameData.getDiamond()>50){
                    add=true;
                }
                if(addPetBuy1==false&&MyData.gameData.getGold()>3000){
                    add=true;
                }
                break;
        }
        return add;
    }

    /**
     * This counts owned pets that appear in each pool. It assumes petRadom1 and petRadom2 are
     * initialised and that the pools have no duplicates. Duplicate ownership entries can inflate
     * the count, so the "full" test uses exact equality with the pool length.
     */
    private void isPetFull() {
        int petTypeHaveNum1 = 0;
        int petTypeHaveNum2 = 0;
        for (int i = 0; i < MyData.gameData.getPetHave().size(); i++) {
            for (int j = 0; j < petRadom2.length; j++) {
                // This uses == on the values from getPetHave(). If that list holds boxed Integers,
                // the test compares object identity rather than numeric value.
                if (MyData.gameData.getPetHave().get(i) == petRadom2[j]) {
                    petTypeHaveNum1++;
                }
            }
            for (int j = 0; j < petRadom1.length; j++) {
                if (MyData.gameData.getPetHave().get(i) == petRadom1[j]) {
                    petTypeHaveNum2++;
                }
            }
        }
        if (petTypeHaveNum1 == petRadom2.length) {
            addPetBuy1 = true;
        }
        if (petTypeHaveNum2 == petRadom1.length) {
            addPetBuy2 = true;
        }
    }

    /**
     * Shows one transient hint in the top (mmost) layer. A new call first clears and detaches any
     * hint still showing, so at most one hint is on screen. The group is kept in a static field so
     * that later calls and the queued actions reach it.
     */
    public static void hint(String string, BitmapFont font, Color color, float y) {
        if (hintGroup != null) {
            hintGroup.clear();
            hintGroup.remove();
        }

        hintGroup = new GGroupEx();
        hintGroup.setOrigin(424,110);
        Label hintString = new Label(string, new Label.LabelStyle(font, color));
        // The label is centred horizontally on x=424. Its y comes to 240-220=20 minus half its
        // height, which puts it over the base image placed at y=23.
        hintString.setPosition(424 - hintString.getWidth() / 2, 240 - hintString.getHeight() / 2 - 220);
        MyImage base = new MyImage(publicAtlas.findRegion("017"), 424, 23, 4);
        hintGroup.setPosition(0,y);
        Action a5 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float v, Actor actor) {
                // The effect is centred on the base image and parented to hintGroup, so it is
                // removed along with the hint. hintGroup is read when the action runs, not when it
                // is built.
                chengJiu_JieSsuo.create(base.getX(), base.getY(), hintGroup);
                return true;
            }
        });
        Action delay = Actions.delay(2);

        Action mubiaof = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

            @Override
            public boolean run(float v, Actor actor) {
                // alpha is static and shared by every hint. If a hint is replaced mid-fade, its
                // reset in the cleanup step never runs, so the next hint starts from the leftover
                // value. Clamping here only caps values above 1 and does not restore a partly
                // faded value.
                if (alpha >= 1) {
                    alpha = 1;
                }
                hintGroup.setColor(1, 1, 1, alpha);
                alpha = (float) (alpha - 0.1);

                return true;
            }
        });
        Action delay2 = Actions.delay(0.04f);
        // There are 11 steps of 0.1 at 0.04s each, about 0.44s in all. Alpha goes 1.0, 0.9, ...
        // 0.0 and then to -0.1 after the last step; the group is removed before that last value is
        // applied.
        Action time1 = Actions.repeat(11, Actions.sequence(mubiaof, delay2));

        Action qw = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {

            @Override
            public boolean run(float v, Actor actor) {
                // The shared alpha is reset to 1 here, so the next hint starts fully opaque.
                alpha = 1;

                hintGroup.remove();
                base.remove();
                hintString.remove();

                GStage.removeActor(GLayer.mmost, hintGroup);
                return true;
            }
        });

        // The order is: burst the unlock effect, hold for 2s, fade, then detach. The fade must
        // come before the cleanup step, or the group is removed while still opaque.
        SequenceAction tp = Actions.sequence(a5, delay, time1, qw);

        hintGroup.addAction(tp);
        hintGroup.addActor(base);
        hintGroup.addActor(hintString);
        GStage.addToLayer(GLayer.mmost, hintGroup);
    }
}
