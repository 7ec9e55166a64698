package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyMainMenu extends GScreen {

    public static MyMainMenu me ;
    public static GGroupEx menuBar;
    public static BitmapFont buyFont;
    public static Color mengBanColor;
    public static TextureAtlas buyItemAtlas; //购买道具图片集

    private TextureAtlas shopAtlas;
    private TextureAtlas petChoiceAtlas;
    private Actor map;
    public int goldNumber;
    public MyNumber goldNum;

    private int i;
    private int diamondNumber;
    private Group shopBasejl ;

    private GGroupEx shopjl;
    private GParticleSystem particle_petbj; //宠物头像粒子
    private boolean isBuyMenu = false; //是否购买菜单
    private boolean isPetChoiceDragged;

    private float petChoiceX,petChoiceOX,petChoiceGroupX;

    public MyNumber diamondNum;
    /**
     * 初始化购买
     */
    private void shopJL(boolean f,int type){
        // A gift pack pops over the shop before it is built, under the same auto-gift and pass50
        // conditions used by the buy buttons.
        if(MyGift.autoAddGift()&&!me.pass50()) initLibao1(f,true);
        MySwitch.isJINLISHOP=true;
        isBuyMenu = true;
        shopjl = new GGroupEx();
        new Group();
        shopBasejl = new Group();
        Group buy = new Group();
        GShapeSprite mengban = new GShapeSprite();
        // Full-screen 848x480 mask behind the shop, tinted with mengBanColor. It goes on the map
        // layer before the shop group, so it is drawn underneath.
        mengban.createRectangle(true,0,0,848,480);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.map,mengban);
        MyImage base = new MyImage(petChoiceAtlas.findRegion("001"),9,65,0);
        MyImage shopTitle = new MyImage(shopAtlas.findRegion("001"),66,82,0);
        shopBasejl.addActor(base);
        shopBasejl.addActor(shopTitle);

        MyImage buyBase1 = new MyImage(shopAtlas.findRegion("003"),31, 125,0,true);

        MyImgButton buyButton1 = new MyImgButton(buyItemAtlas.findRegion("b11"),buyItemAtlas.findRegion("b11"), 34, 403,"yes0",0);
        buyButton1.setCanDrawOutside(true);

        MyImage img_buyWP1 = new MyImage(shopAtlas.findRegion("003a"), buyBase1.getX()+buyBase1.getWidth()/2+5, buyBase1.getY()+buyBase1.getHeight()-30,5);
        img_buyWP1.setCanDrawOutside(true);
        buyBase1.setName("yes0");
        shopBasejl.addActor(buyBase1);
        particle_petbj.create(buyBase1.getX()+buyBase1.getWidth()/2,buyBase1.getY()+buyBase1.getHeight()-145,shopBasejl).setScale(0.6f,0.6f);
        shopBasejl.addActor(img_buyWP1);

        shopBasejl.addActor(buyButton1);
        MyImage img_buyRMB = new MyImage(shopAtlas.findRegion("014"), 84, 418,0);

        shopBasejl.addActor(img_buyRMB);
        MyNumber number_RMB = new MyNumber(shopAtlas.findRegion("012"),110,413,0,0,25,10);
        shopBasejl.addActor(number_RMB);
        MyImage img_buyRMB2 = new MyImage(shopAtlas.findRegion("013"), number_RMB.getX()+number_RMB.getNumImageWidth(), 418,0);
        shopBasejl.addActor(img_buyRMB2);

        GClipGroup shopArea = new GClipGroup();
        shopArea.addActor(shopjl);

        // Only the scrolling cards are clipped to this window. The fixed card and frame in
        // shopBasejl draw unclipped.
        shopArea.setClipArea(228, 116, 588, 340);

        //每个商品的高度偏移
        int[] lengths = new int[]{
                0,
                0,
                6,
                3,
                2,
                8,
                8,
                13,
                8,
                -10
        };
        //每个商品显示的价格
        int[] nums = new int[]{
                0,
                20,
                180,
                15,
                130,
                2,
                6,
                15,
                20,
                30
        };
        //商品图片名
        String[] str_imgName = new String[]{
                "",
                "1",
                "2",
                "3",
                "4",
                "5",
                "6a",
                "7",
                "8",
                "11"
        };
        //按钮名编号
        int[] prices = new int[]{
                0,
                1,
                2,
                3,
                4,
                5,
                6,
                7,
                8,
                11
        };
        // Starts at 1 because index 0 is the fixed "yes0" card built above in shopBasejl. lengths,
        // nums, str_imgName and prices are read in parallel and must stay the same length. Cards
        // are 195 pixels apart and start 780 (4 × 195) further right; for example, i = 1 gives
        // base x = 31 + 195 + 780 = 1006. The entry slide in the f branch moves them into view.
        for (int i = 1; i < str_imgName.length; i++) {
            MyImage buyBase;
            MyImage img_buyTitle;
            // The last entry uses the "004" base with no title image and always gets the 0.6
            // particle scale.
            if(i==str_imgName.length-1){
               buyBase = new MyImage(shopAtlas.findRegion("004"), 31+i*195+780, 125,0,true);
                shopjl.addActor(buyBase);
                particle_petbj.create(buyBase.getX()+buyBase.getWidth()/2,buyBase.getY()+buyBase.getHeight()-165-lengths[i],shopjl).setScale(0.6f,0.6f);
            }else{
                buyBase = new MyImage(shopAtlas.findRegion("13"), 31+i*195+780, 125,0,true);
                if(i<3){
                    img_buyTitle = new MyImage(shopAtlas.findRegion("16"), 31+i*195+780, 125,0);
                }else if(i<5){
                    img_buyTitle = new MyImage(shopAtlas.findRegion("17"), 31+i*195+780, 125,0);
                }else{
                    // With isLT the title region is named from the index, e.g. i = 5 gives "16x";
                    // otherwise all later cards share "15".
                    img_buyTitle = new MyImage(shopAtlas.findRegion(MySwitch.isLT?""+(i+11)+"x":"15"), 31+i*195+780, 125,0);
                }
                img_buyTitle.setPosition(buyBase.getX()+buyBase.getWidth()/2-img_buyTitle.getWidth()/2,131);
                img_buyTitle.setCanDrawOutside(true);
                shopjl.addActor(buyBase);
                // Only cards 8 and up get the larger 0.6 particle glow; the rest use 0.4.
                if(i>7){
                    particle_petbj.create(buyBase.getX()+buyBase.getWidth()/2,buyBase.getY()+buyBase.getHeight()-165-lengths[i],shopjl).setScale(0.6f,0.6f);
                }else{
                    particle_petbj.create(buyBase.getX()+buyBase.getWidth()/2,buyBase.getY()+buyBase.getHeight()-165-lengths[i],shopjl).setScale(0.4f,0.4f);
                }
                shopjl.addActor(img_buyTitle);
                // Attached once, on the first scrolling card, but placed from buyBase1's right
                // edge (the fixed card), not from this card.
                if(i==1){
                    Group scalEx = jinliDiscount();
                    scalEx.setPosition(buyBase1.getX()+buyBase1.getWidth()+4, buyBase1.getY()+5);
                    shopjl.addActor(scalEx);
                }

            }
            MyImage img_buyWP = new MyImage(shopAtlas.findRegion(str_imgName[i]), 0, 0,5);
            img_buyWP.setPosition(buyBase.getX()+buyBase.getWidth()/2, buyBase.getY()+buyBase.getHeight()-65-lengths[i]);
            img_buyWP.setCanDrawOutside(true);

            // The button and its base carry the same "yes"+prices[i] name. The buy listener
            // dispatches purely on that name, so prices holds name numbers, not amounts.
            MyImgButton buyButton = new MyImgButton(buyItemAtlas.findRegion("b11"),buyItemAtlas.findRegion("b11"), 34+i*195+780, 403,"yes"+prices[i],0);
            shopjl.addActor(img_buyWP);
            buyButton.setCanDrawOutside(true);
            buyBase.setName("yes"+prices[i]);
            shopjl.addActor(buyButton);
            MyImage img_buyZS;
            // Cards 1–4 show a diamond-style icon from "14"; from 5 on they show the "014" icon
            // used by the fixed card.
            if(i<5){
                img_buyZS = new MyImage(shopAtlas.findRegion("14"), 84+i*195+780, 413,0);
            }else{
                img_buyZS = new MyImage(shopAtlas.findRegion("014"), 84+i*195+780, 418,0);
            }
            img_buyZS.setCanDrawOutside(true);
            shopjl.addActor(img_buyZS);
            MyNumber number_rmb = new MyNumber(shopAtlas.findRegion("012"),110+i*195+780,413,0,0,nums[i],10);
            shopjl.addActor(number_rmb);
            // The trailing "013" suffix after the price is only added for cards 5 and up on the
            // Baidu build.
            if(MySwitch.isBaidu&&i>=5){
                MyImage img_buyZS2 = new MyImage(shopAtlas.findRegion("013"), number_rmb.getX()+number_rmb.getNumImageWidth(), 418,0);
                img_buyZS2.setCanDrawOutside(true);
                shopjl.addActor(img_buyZS2);
            }
        }


        shopjl.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                petChoiceX=x;
                petChoiceGroupX=shopjl.getX();
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {

                // Compares the strip's current x with its x at touchDown. Once it has moved more
                // than 10 pixels either way, the gesture counts as a drag. The buy group's touchUp
                // then clears the flag and skips the purchase instead of buying the card under the
                // finger.
                if(shopjl.getX()-petChoiceGroupX>10||shopjl.getX()-petChoiceGroupX<-10){
                    isPetChoiceDragged  = true;
                }
                // Moves by the difference between the touchDown x and the current x, not by an
                // absolute position. Only x changes; y is pinned to 0.
                petChoiceOX=petChoiceX-x;
                shopjl.setPosition(shopjl.getX()-petChoiceOX,0);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                // Left scroll limit; a release past it springs back to this x. The 360 build uses
                // a shorter limit.
                int touchX;
                if(MySwitch.is360){
                    touchX = -1550;
                }else{
                    touchX = -1950;
                }
                Action action;
                //左到右
                if(shopjl.getX()>0){
                    action = Actions.moveTo(0,0,0.5f, Interpolation.swingOut);
                    shopjl.addAction(action);
                    //右到左
                }else if(shopjl.getX()<touchX){
                    action =Actions.moveTo(touchX,0,0.5f, Interpolation.swingOut);
                    shopjl.addAction(action);
                    //左右渐变
                }else {
                    float step ;
                    if(petChoiceOX<0){
                        // Snap after a drag. The expression groups as ((-x) % 195) / 195, which
                        // gives how far the strip sits into the current 195-pixel card slot. For x
                        // = -500: 500 % 195 = 110, and 110 / 195 ≈ 0.56. The two candidate stops
                        // are x - x % 195 = -500 + 110 = -390 and -195 below that, -585. A
                        // negative petChoiceOX means the last drag moved right. In that case the
                        // strip only goes to the further stop when the fraction is over 0.8.
                        // Otherwise (line 259) the threshold is 0.2, so a short drag still
                        // advances one card.
                        if(-shopjl.getX()%195/195>0.8){
                            step = -195+(shopjl.getX() - shopjl.getX() % 195);
                        }else{
                            step = shopjl.getX()-shopjl.getX()%195;
                        }
                    }else{
                        if(-shopjl.getX()%195/195>0.2){
                            step = -195+(shopjl.getX() - shopjl.getX() % 195);
                        }else{
                            step = shopjl.getX()-shopjl.getX()%195;
                        }
                    }
                    action = Actions.moveTo(step,0,0.2f, Interpolation.swingOut);
                    shopjl.addAction(action);
                }
            }
        });

        buy.addActor(shopBasejl);
        buy.addActor(shopArea);
        MyImage jiantou = new MyImage(shopAtlas.findRegion("002"), 813,276,4);
        buy.addActor(jiantou);
        Action action = Actions.moveBy(10,0,1);
        Action action1 = Actions.moveBy(-10,0,0.1f);
        // Repeat count -1 loops forever: the arrow moves 10 pixels right over 1 second, then snaps
        // back in 0.1 seconds.
        jiantou.addAction(Actions.repeat(-1,Actions.sequence(action,action1)));

        if(f){
            
            // Entry animation: the frame slides in from the left while the cards slide in from the
            // right. type picks which card the strip stops on, in steps of 195 (type 0 → -390, 1 →
            // -780, 2 → 0, 3 → -1170). Any other type stops at 0.
            shopBasejl.setPosition(-848,0);
            shopjl.setPosition(848, 0);
            Action action2 = Actions.moveTo(0,0,0.3f, Interpolation.pow3Out);
            float jlX = 0;
            switch (type){
                case 0:jlX=-390;break;
                case 1:jlX=-780;break;
                case 2:jlX=0;break;
                case 3:jlX=-1170;break;
            }
            Action action3 = Actions.moveTo(jlX,0,0.3f, Interpolation.pow3Out);
            shopBasejl.addAction(action2);
            shopjl.addAction(action3);
        }

        GStage.addToLayer(GLayer.map, buy);
        buy.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                //当按下按钮且按钮在有效区域内才相应(找不到button也是有效区域)
                Actor actor = event.getTarget();
                // Buttons always start a touch. A MyImage counts only if its name is one of "yes0"
                // to "yes11", so tapping a card base also buys. Any other target returns false, so
                // touchUp never fires for it.
                if (!(actor instanceof MyImgButton)) {
                    for(int i=0;i<12;i++){
                        if(actor instanceof MyImage){
                            if(actor.getName().equals("yes"+i)) return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer triggers actions, so a second finger cannot buy at the
                // same time.
                if(event.getPointer() == 0){
                    //宠物选择界面拖动
                    if(isPetChoiceDragged){
                        isPetChoiceDragged = false;
                    }else{
                        Actor actor = event.getTarget();
                        if (actor.getName().equals("yes0")) {
                            if(!MyGift.autoAddGift()){
                                initLibao1(false,false);
                            }else{
                               GMessage.send(7);
                            }

                        }
                        if (actor.getName().equals("yes1")) {
                            GSound.playSound("u_shoping.ogg");
                            if (MyData.gameData.getDiamond() < 20) { //钻石不足
                                hint("钻石不足！~", buyFont, new Color(1,1,1,1), 60);
                                // When diamonds are short, a gift pack is offered only if auto
                                // gifts are on, this build doesn't disable gifts, and the player
                                // hasn't passed 50.
                                if (!MySwitch.isDXNoGift&&MyGift.autoAddGift()&&!me.pass50()) {
                                    System.out.println("yes1");
                                    initLibao2(false,true);
                                }
                            } else { //钻石充裕
                                // Diamonds are deducted before the record is written. The menu bar
                                // is removed and rebuilt so it shows the new power. The gold items
                                // below update the diamond and gold numbers in place instead.
                                MyData.gameData.setDiamond(MyData.gameData.getDiamond() -20); //钻石减少
                                MyData.gameData.setPower(MyData.gameData.getPower() + 10);
                                GStage.removeActor(GLayer.ui, menuBar); //移出菜单栏
                                initMenuBar(); //新的菜单栏
                                GRecord.writeRecord(0, MyData.gameData); //记录数据
                                hint("获得10能量", buyFont, new Color(1,1,1,1), 60);
                                if(MySwitch.isStatistics) GMain.payInter.updateSpend("能量x10");
                            }
                        }
                        if (actor.getName().equals("yes2")) {

                            GSound.playSound("u_shoping.ogg");
                            if (MyData.gameData.getDiamond() < 180) { //钻石不足
                                hint("钻石不足！~", buyFont, new Color(1,1,1,1), 60);
                                if (!MySwitch.isDXNoGift&&MyGift.autoAddGift()&&!me.pass50()) {
                                    System.out.println("yes2");
                                    initLibao2(false,true);
                                }
                            } else { //钻石充裕
                                MyData.gameData.setDiamond(MyData.gameData.getDiamond() -180); //钻石减少
                                MyData.gameData.setPower(MyData.gameData.getPower() + 100);
                                GStage.removeActor(GLayer.ui, menuBar); //移出菜单栏
                                initMenuBar(); //新的菜单栏
                                GRecord.writeRecord(0, MyData.gameData); //记录数据
                                hint("获得100能量", buyFont, new Color(1,1,1,1), 60);
                                if(MySwitch.isStatistics) GMain.payInter.updateSpend("能量x100");
                            }
                        }
                        if (actor.getName().equals("yes3")) {
                            GSound.playSound("u_shoping.ogg");
                            if (MyData.gameData.getDiamond() < 15) { //钻石不足
                                hint("钻石不足！~", buyFont, new Color(1,1,1,1), 60);
                                if (!MySwitch.isDXNoGift&&MyGift.autoAddGift()&&!me.pass50()) {
                                    System.out.println("yes3");
                                    initLibao2(false,true);
                                }
                            } else { //钻石充裕
                                MyData.gameData.setDiamond(MyData.gameData.getDiamond() -15); //钻石减少
                                MyData.gameData.setGold(MyData.gameData.getGold() + 5000);
                                diamondNumber = MyData.gameData.getDiamond();
                                diamondNum.setNum(diamondNumber);
                                goldNumber = MyData.gameData.getGold();
                                goldNum.setNum(goldNumber);
                                GRecord.writeRecord(0, MyData.gameData); //记录数据
                                hint("获得5000金币", buyFont, new Color(1,1,1,1), 60);
                                if(MySwitch.isStatistics) GMain.payInter.updateSpend("5000金币");
                            }
                        }
                        if (actor.getName().equals("yes4")) {
                            GSound.playSound("u_shoping.ogg");
                            if (MyData.gameData.getDiamond() < 130) { //钻石不足
                                hint("钻石不足！~", buyFont, new Color(1,1,1,1), 60);
                                if (!MySwitch.isDXNoGift&&MyGift.autoAddGift()&&!me.pass50()) {
                                    System.out.println("yes4");
                                    initLibao2(false,true);
                                }
                            } else { //钻石充裕
                                MyData.gameData.setDiamond(MyData.gameData.getDiamond() -130); //钻石减少
                                MyData.gameData.setGold(MyData.gameData.getGold() + 50000);
                                diamondNumber = MyData.gameData.getDiamond();
                                diamondNum.setNum(diamondNumber);
                                goldNumber = MyData.gameData.getGold();
                                goldNum.setNum(goldNumber);
                                GRecord.writeRecord(0, MyData.gameData); //记录数据
                                hint("获得50000金币", buyFont, new Color(1,1,1,1), 60);
                                if(MySwitch.isStatistics) GMain.payInter.updateSpend("50000金币");
                            }
                        }
                        if (actor.getName().equals("yes5")) {
                            // With auto gifts on, the message is sent directly instead of opening
                            // the second confirm dialog. The number passed matches the GMessage
                            // code.
                            if(!MyGift.autoAddGift()){
                                initSecondConfig(1);
                            }else{
                                GMessage.send(1);
                            }
                        }
                        if (actor.getName().equals("yes6")) {
                            if(!MyGift.autoAddGift()){
                                initSecondConfig(2);
                            }else{
                                GMessage.send(2);
                            }
                        }
                        if (actor.getName().equals("yes7")) {
                            if(!MyGift.autoAddGift()){
                                initSecondConfig(3);
                            }else{
                                GMessage.send(3);
                            }

                        }
                        if (actor.getName().equals("yes8")) {
                            if(!MyGift.autoAddGift()){
                                initSecondConfig(4);
                            }else{
                                GMessage.send(4);
                            }

                        }
                        if (actor.getName().equals("yes9")) {
                            if(!MyGift.autoAddGift()){
                                initSecondConfig(5);
                            }else{
                                GMessage.send(5);
                            }

                        }
                        if (actor.getName().equals("yes10")) {
                            if(!MyGift.autoAddGift()){
                                initSecondConfig(6);
                            }else{
                                GMessage.send(6);
                            }

                        }
                        if (actor.getName().equals("yes11")) {
                            if(!MyGift.autoAddGift()){
                                initLibao2(false,true);
                            }else{
                               GMessage.send(8);
                            }
                        }
                    }

                }
            }
        });

        // The video gift is offered after the shop is on stage, so it appears above it.
        if (GMain.payInter.getBestirAd()) {
            videoLibao();
        }
    }

}
