package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyMainMenu extends GScreen{

    public static GGroupEx menuBar;
    private MyImage luckGiftX;

    public static TextureAtlas xunbaoAtlas;
    public static TextureAtlas buyItemAtlas;
    private TextureAtlas petChoiceAtlas;
    private GNumSprite luckGiftNum;
    private MyImage luckGift;
    private MyImage petAdd;

    public MyNumber goldNum;
    public MyNumber diamondNum;
    public int goldNumber;
    private int diamondNumber;
    private static float alpha = 1;
    public static Color mengBanColor;

    private int i;

    private GParticleSystem pk_quanS;//宝箱光圈
    private GParticleSprite quanS2;//宝箱光圈显示

    private GParticleSystem particle_ui_boxopen;//开箱爆炸光圈
    private GParticleSprite juqing;//开箱爆炸光圈显示
    private GParticleSystem particle_ui_boxopen1;//开箱爆炸光圈
    private GParticleSprite tiaozhan;//开箱爆炸光圈显示
    public static TextureAtlas petRole;
    Label oneNum,tenNum;

    /**
     * 开宝藏，发放奖励并返回 {类型, 数量或宠物id}
     * @param typeChance
     */
    private int[] getLuckDraw1(int typeChance,int petRandomMin,int petRandomMax) {
        int[] luck;
        // When the caller uses the 0..1470 pet range and the player already owns 72 pets of star 4
        // or more, the draw restarts with a fresh roll in the 0..750 range instead.
        if(petRandomMax==1470){
            int superPetHave=0;
            for(int i=0;i<MyData.gameData.getPetHave().size();i++){
                if(MyData.petData.get(MyData.gameData.getPetHave().get(i)).getStar()>=4)
                    superPetHave++;
            }
            // Exactly 72 is checked, so an owned count above 72 skips the redirect.
            if(superPetHave==72){
                luck=getLuckDraw1(GTools.getRandom(0, 1100),0,750);
                return luck;
            }
        }
        // In the 0..750 range, owning every pet below star 4 (45 when rankOpen[5] is 1, otherwise
        // 44) rerolls typeChance within 0..950.
        if(petRandomMax==750){
            int littlePetHave=0;
            for(int i=0;i<MyData.gameData.getPetHave().size();i++){
                if(MyData.petData.get(MyData.gameData.getPetHave().get(i)).getStar()<4)
                    littlePetHave++;
            }
            if(littlePetHave==(MyData.gameData.getRankOpen()[5]==1?45:44))
                typeChance=GTools.getRandom(0, 950);
        }
        // Owning 117 pets (116 when rankOpen[5] is not 1) also rerolls typeChance within 0..950,
        // overriding any earlier value.
        if(MyData.gameData.getPetHave().size()==(MyData.gameData.getRankOpen()[5]==1?117:116)){
            typeChance=GTools.getRandom(0, 950);
        }

        // Stays 0 if no luckData range contains typeChance, so an unmatched roll is treated as
        // type 0 at index 0.
        int type=0;//开捂类型
        int i;
        int luckIndex=0;//在luckData数组中的位置
        for(i=0;i<MyData.luckData.size();i++){
            if(typeChance>=MyData.luckData.get(i).percentMin&&typeChance<=MyData.luckData.get(i).percentMax){
                type=MyData.luckData.get(i).id;
                luckIndex=i;
                break;
            }
        }
        int num = 0;
        int luckChance=0;
        int petId = 0;
        luck=new int[2];
        // Types 0 to 6 pick an amount from the entry's luck table with a second roll in 0..1000;
        // num stays 0 if no chanceMin..chanceMax range matches.
        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                luckChance=GTools.getRandom(0, 1000);
                for(i=0;i<MyData.luckData.get(luckIndex).luck.length;i++){
                    if(luckChance>=MyData.luckData.get(luckIndex).luck[i].chanceMin&&luckChance<=MyData.luckData.get(luckIndex).luck[i].chanceMax){
                        num=MyData.luckData.get(luckIndex).luck[i].num;
                        luck[0]=type;
                        luck[1]=num;
                        break;
                    }
                }
                break;
            case 7:
                // 重抽直到得到未拥有的宠物
                do {
                    luckChance=GTools.getRandom(petRandomMin, petRandomMax);
                    for(i=0;i<MyData.luckData.get(luckIndex).luck.length;i++){
                        if(luckChance>=MyData.luckData.get(luckIndex).luck[i].chanceMin&&luckChance<=MyData.luckData.get(luckIndex).luck[i].chanceMax){

                            petId=MyData.luckData.get(luckIndex).luck[i].luckPetId;
                            luck[0]=type;
                            luck[1]=petId;

                            break;
                        }
                    }
                } while (isHave(petId));
                break;

            default:
                break;
        }

        // Applies the reward; every branch adds to the stored value rather than setting it.
        switch (type) {
            case 0:
                MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+num);

                break;
            case 1:
                MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint()+num);
                break;
            case 2:
                MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+num);

                break;
            case 3:
                MyData.gameData.setShield(MyData.gameData.getShield()+	num);


                break;
            case 4:
                MyData.gameData.setPower(MyData.gameData.getPower()+num);
                //获得体力，更新体力值数字
                GStage.removeActor(GLayer.ui, menuBar);
                initMenuBar();
                saveMedalData(9, num);
                break;
            case 5:
                MyData.gameData.setGold(MyData.gameData.getGold()+num);
                goldNumber = MyData.gameData. getGold();
                goldNum.setNum(goldNumber);
                break;
            case 6:
                MyData.gameData.setDiamond(MyData.gameData.getDiamond()+num);
                diamondNumber = MyData.gameData.getDiamond();
                diamondNum.setNum(diamondNumber);
                break;
            case 7:
                // The size counter and the list are kept in step: the counter goes up by one as
                // the pet is added.
                MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize()+1);
                MyData.gameData.getPetHave().add(petId);
                MyData.gameData.setPetHave(MyData.gameData.getPetHave());
                MyData.gameData.setPetSelectId(petId);//默认设定为刚抽到的
                saveMedalData(25, 0);
                break;

            default:
                break;
        }
        // Saved after every draw, including types that added 0 or matched no case.
        GRecord.writeRecord(0, MyData.gameData);
        return luck;
    }


    /**
     * 单次开宝藏弹框
     */
    private void initGetLuck(){

        // The reward is drawn and saved before any animation plays, so closing the popup early
        // does not undo it.
        final int xunbao[]=getLuckDraw1(GTools.getRandom(0, 1100),0,750);
        GShapeSprite mengban = new GShapeSprite();
        // Full-screen mask over the 848x480 stage, drawn behind the chest.
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);

        final GGroupEx getLuck=new GGroupEx();

        final MyImage baoxiang=new MyImage(xunbaoAtlas.findRegion("2"),424, 340,4);
        baoxiang.setOrigin(baoxiang.getWidth()/2, baoxiang.getHeight()/2+15);

        final MyImgButton cancle=new MyImgButton(buyItemAtlas.findRegion("x12"), buyItemAtlas.findRegion("x12"),134, 390,"no",0);
        final MyImgButton one = new MyImgButton(buyItemAtlas.findRegion("x11"), buyItemAtlas.findRegion("x11"), 344, 390,"one",0);
        final MyImgButton ten = new MyImgButton(buyItemAtlas.findRegion("x10"), buyItemAtlas.findRegion("x10"), 554, 390,"ten",0);
        // The three buttons start fully transparent and fade in over 1 second once they are added.
        cancle.setColor(1f, 1f, 1f, 0);
        ten.setColor(1f, 1f, 1f, 0);
        one.setColor(1f, 1f, 1f, 0);
        Action pha1=Actions.alpha(1, 1);
        Action pha2=Actions.alpha(1, 1);
        Action pha3=Actions.alpha(1, 1);
        cancle.addAction(pha1);
        one.addAction(pha2);
        ten.addAction(pha3);
        final MyImage base = new MyImage(xunbaoAtlas.findRegion("13"), 424, 308,4);
        base.setOrigin(base.getWidth()/2, base.getHeight()/2);
        // Each reward type picks its icon; types 0 to 6 show the amount, while a pet always shows
        // 1.
        switch (xunbao[0]) {

            case 0:
                luckGift = new MyImage(xunbaoAtlas.findRegion("18"),424, 308,4);
                luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"),xunbao[1],-2);//数字

                break;
            case 1:
                luckGift = new MyImage(xunbaoAtlas.findRegion("17"), 424, 308,4);
                luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"),xunbao[1],-2);
                break;
            case 2:
                luckGift = new MyImage(xunbaoAtlas.findRegion("19"), 424, 308,4);
                luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"),xunbao[1],-2);
                break;
            case 3:
                luckGift = new MyImage(xunbaoAtlas.findRegion("16"), 424, 308,4);
                luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"),xunbao[1],-2);
                break;
            case 4:
                luckGift = new MyImage(xunbaoAtlas.findRegion("22"), 424, 308,4);
                luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"),xunbao[1],-2);
                break;
            case 5:
                luckGift = new MyImage(xunbaoAtlas.findRegion("20"), 424, 308,4);
                luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"),xunbao[1],-2);
                break;
            case 6:
                luckGift = new MyImage(xunbaoAtlas.findRegion("21"), 424, 308,4);
                luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"),xunbao[1],-2);
                break;
            case 7:
                // The pet icon comes from petRole using the pet's name plus "1".
                luckGift = new MyImage(petRole.findRegion(MyData.petData.get(xunbao[1]).getName()+"1"), 424, 308,4);
                luckGiftNum=new GNumSprite(xunbaoAtlas.findRegion("15"),1,-2);
                // The level badge is only built for pets with lv above 0; petAdd is a field, so a
                // badge from an earlier popup stays set and is shown again if this draw does not
                // replace it.
                if(MyData.petData.get(xunbao[1]).getLv()>0){
                    petAdd=new MyImage(petChoiceAtlas.findRegion("chongwuS"+(int) MyData.petData.get(xunbao[1]).getLv()), 424, 308,4);
                }
                break;
            default:
                break;
        }
        luckGiftNum.setPosition(424, 308);
        //缩放至95*77以内
        float scaleW = 95f/luckGift.getWidth();
        float scaleH = 77f/luckGift.getHeight();
        float scale = scaleW>scaleH?scaleH:scaleW;
        luckGift.setOrigin(luckGift.getWidth()/2,luckGift.getHeight()/2);
        luckGift.setScale(scale);
        luckGiftX=new MyImage(xunbaoAtlas.findRegion("14"), 424, 308,0);
        luckGiftX.setOrigin(luckGiftX.getWidth()/2,luckGiftX.getHeight()/2);
        base.setScale(0.8f);
        luckGift.setScale(0.5f);
        luckGiftX.setScale(0.5f);
        luckGiftNum.setScale(0.5f);
        Action move1=Actions.moveTo(424,  130,
                0.5f, Interpolation.pow3Out);
        Action move2=Actions.moveTo(424,  116,
                0.5f, Interpolation.pow3Out);
        // Centres the "x" mark and the number as a pair around x = 424.
        Action move3=Actions.moveTo(424-(luckGiftX.getWidth()+luckGiftNum.getWidth())/2,   156,
                0.5f, Interpolation.pow3Out);
        Action move4=Actions.moveTo(424-luckGiftNum.getWidth()/2-10+luckGiftX.getWidth(),   155,
                0.5f, Interpolation.pow3Out);
        Action move5=Actions.moveTo(450,   88,
                0.2f, Interpolation.pow3Out);

        Action sale1=Actions.scaleTo(1.0f, 1.0f,
                0.1f, Interpolation.pow3Out);
        Action sale2=Actions.scaleTo(scale, scale,
                0.1f, Interpolation.pow3Out);
        Action sale3=Actions.scaleTo(1, 1,
                0.1f, Interpolation.pow3Out);
        Action sale4=Actions.scaleTo(1.0f, 1.0f,
                0.1f, Interpolation.pow3Out);
        Action sale5=Actions.scaleTo(1, 1,
                0.1f, Interpolation.pow3Out);
        base.addAction(Actions.parallel(move1, sale1));
        luckGift.addAction(Actions.parallel(move2, sale2));
        luckGiftX.addAction(Actions.parallel(move3, sale3));
        luckGiftNum.addAction(Actions.parallel(move4, sale4));
        if(petAdd!=null){
            petAdd.setScale(0.5f);
            petAdd.setOrigin(petAdd.getWidth()/2,petAdd.getHeight()/2);
            petAdd.addAction(Actions.parallel(move5, sale5));
            getLuck.addActor(petAdd);
        }
        // Shakes the chest left and right three times for 0.1 s each before it settles at 0.
        Action action1= Actions.rotateTo(-10, 0.1f);
        Action action2= Actions.rotateTo(10, 0.1f);
        Action action3= Actions.rotateTo(-10, 0.1f);
        Action action4= Actions.rotateTo(10, 0.1f);
        Action action5= Actions.rotateTo(-10, 0.1f);
        Action action6= Actions.rotateTo(10, 0.1f);
        Action action7= Actions.rotateTo(0, 0.1f);
        //开箱：爆炸光圈并换成打开的宝箱图
        Action particle = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                //爆炸光圈
                juqing = particle_ui_boxopen.create(baoxiang.getX(),
                        baoxiang.getY(), getLuck);
                tiaozhan=particle_ui_boxopen1.create(baoxiang.getX(),
                        baoxiang.getY(), getLuck);

                baoxiang.setTextureRegion(xunbaoAtlas.findRegion("1"));
                baoxiang.setWidth(xunbaoAtlas.findRegion("1").getRegionWidth());
                baoxiang.setHeight(xunbaoAtlas.findRegion("1").getRegionHeight());
                baoxiang.setPosition(baoxiang.getX(), baoxiang.getY()-26);
                return true;
            }
        });
        Action delay= Actions.delay(1);
        // After a 1 s delay the reward actors are added; their move and scale actions were queued
        // earlier and start only when the actors join the stage.
        Action remove=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                getLuck.addActor(base);
                getLuck.addActor(luckGift);
                getLuck.addActor(luckGiftX);
                getLuck.addActor(luckGiftNum);
                return true;
            }
        });

        Action delay1= Actions.delay(0.5f);
        // The buttons appear 0.5 s after the reward, which keeps new draws from starting
        // mid-animation.
        Action remove1=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                getLuck.addActor(one);
                getLuck.addActor(cancle);
                getLuck.addActor(ten);
                return true;
            }
        });
        SequenceAction action = Actions.sequence( action1,action2,action3,action4,action5,action6,action7,particle,delay, remove,
                delay1,remove1);
        baoxiang.addAction(action);
        // Add order sets drawing order: the mask goes first, then the glow particles, then the
        // chest on top.
        getLuck.addActor(mengban);
        quanS2=pk_quanS.create(baoxiang.getX(), baoxiang.getY()+30, getLuck);
        quanS2.setScaleY(0.5f);
        getLuck.addActor(baoxiang);
        GStage.addToLayer(GLayer.top, getLuck);
        getLuck.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                // Returning true only for MyImgButton targets means touchUp fires only when the
                // press began on a button.
                boolean press = false;
                Actor actor = event.getTarget();
                if (actor instanceof MyImgButton) {
                    GSound.playSound("u_btn_click.ogg");
                    press = true;
                }
                return press;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                // Only the first pointer acts, so a second finger cannot start a second draw.
                if(event.getPointer()==0){
                    Actor actor = event.getTarget();

                    if(actor.getName().equals("no")){
                        GStage.removeActor(GLayer.top,getLuck );
                    }
                    if(actor.getName().equals("one")){
                        GStage.removeActor(GLayer.top,getLuck );
                        // A daily limit of 10 single draws; the popup is already closed before the
                        // limit or diamonds are checked.
                        if(MyGameData.getChoujiangOneNum()>=10){
                            System.err.println("抽奖ONE次数》=10");
                            return;
                        }
                        // Costs 30 diamonds. The counter, cost and save all happen before the next
                        // draw, which then writes the record again with the reward.
                        if(MyData.gameData.getDiamond() >= 30){
                            MyGameData.setChoujiangOneNum(MyGameData.getChoujiangOneNum()+1);
                            oneNum.setText("每日抽奖次数"+MyGameData.getChoujiangOneNum()+"/10次");
                            MyData.gameData.setDiamond(MyData.gameData.getDiamond()-30);
                            diamondNumber = MyData.gameData.getDiamond();
                            diamondNum.setNum(diamondNumber);
                            GRecord.writeRecord(0, MyData.gameData);
                            initGetLuck();
                            if (MySwitch.isStatistics)
                                GMain.payInter.updateSpend("宝藏");
                        }else{
                            initPrompt(1);//提示宝石不足
                        }

                    }
                    if(actor.getName().equals("ten")){
                        GStage.removeActor(GLayer.top,getLuck );
                        // The ten-draw mirrors the single one with a limit of 10 per day and a
                        // cost of 270 diamonds.
                        if(MyGameData.getChoujiangTenNum()>=10){
                            System.err.println("抽奖TEN次数》=10");
                        }
                        else if(MyData.gameData.getDiamond() >= 270){
                            MyGameData.setChoujiangTenNum(MyGameData.getChoujiangTenNum()+1);
                            tenNum.setText("每日抽奖次数"+MyGameData.getChoujiangTenNum()+"/10次");
                            MyData.gameData.setDiamond(MyData.gameData.getDiamond()-270);
                            diamondNumber = MyData.gameData.getDiamond();
                            diamondNum.setNum(diamondNumber);
                            GRecord.writeRecord(0, MyData.gameData);
                            initGetLuck10();
                            if (MySwitch.isStatistics)
                                GMain.payInter.updateSpend("稀有宝藏");
                        }else{
                            initPrompt(1);//提示宝石不足
                        }
                    }



                }
            }
        });
    }


}
