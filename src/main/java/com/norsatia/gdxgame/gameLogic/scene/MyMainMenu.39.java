package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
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
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.scene.spine.Player;
import com.norsatia.gdxgame.gameLogic.scene.spine.SkeletonModel;
import com.norsatia.gdxgame.gameLogic.scene.spine.State;

public class MyMainMenu extends GScreen {
    public static int modelType = 0;
    public static BitmapFont buyFont;
    public static TextureAtlas publicAtlas;
    public static Color mengBanColor;
    public static boolean isLogin = true;
    private GGroupEx titlePageLeft;
    private Player qmpkPlayer1;
    private GParticleSystem qmpws3;
    private GParticleSprite pkShengli1;
    private boolean isChouIng = false;
    private boolean isChouIngf = false;
    private GParticleSprite juqing;
    private GParticleSprite tiaozhan;
    private GGroupEx shop;
    private int choujiangIndex;
    public static TextureAtlas zhongqiuchoujiangAtlas;
    public static TextureAtlas anniuAtlas;
    public  int keyId=0;

    private void initZhongQiuChouJiang(){

        final Group zhongQiuGroup = new Group();
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        zhongQiuGroup.addActor(mengban);
        Actor quanPingDianJi = new Actor();
        quanPingDianJi.setBounds(0, 0, 100, 100);

        final MyImage choujiang =  new MyImage( zhongqiuchoujiangAtlas.findRegion("choujiang02"), 424, 240, 4 );
        choujiang.setSize(341, 328);

        MyImage zhongqiumeiri =  new MyImage( zhongqiuchoujiangAtlas.findRegion("zhongqiumeiri"), 304,54, 4 );


        //箭头
        final MyImage choujiangZhiZhen =  new MyImage( zhongqiuchoujiangAtlas.findRegion("choujiang03"), 421,220, 4 );
        choujiangZhiZhen.setSize(66, 102);
        // The pivot sits 35 px below the top of the 102 px pointer (origin y 67), so it turns
        // around the hub, not its centre.
        choujiangZhiZhen.setOrigin(choujiangZhiZhen.getWidth()/2, choujiangZhiZhen.getHeight()-35);

        final MyImgButton no = new MyImgButton(publicAtlas.findRegion("039"),publicAtlas.findRegion("039"),780,60,"no", 4);

        final MyImgButton freechouJiangButton = new MyImgButton(zhongqiuchoujiangAtlas.findRegion("mianfei01"),zhongqiuchoujiangAtlas.findRegion("mianfei01"),424,440,"chouJiangButton",4);

        final MyImgButton chouJiangButton = new MyImgButton(zhongqiuchoujiangAtlas.findRegion("anniu2"),zhongqiuchoujiangAtlas.findRegion("anniu2"),424,440,"chouJiangButton",4);

        final GNumSprite choujiangNum = new GNumSprite(zhongqiuchoujiangAtlas.findRegion("num1"),MyData.gameData.getChoujiangcishu(),0,(byte) 4);
        choujiangNum.setPosition(424+35, 438);

        // touchDown must return true or scene2d never sends touchUp to this listener.
        no.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                zhongQiuGroup.clear();
                System.out.print("1111245469546464");
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        chouJiangButton.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if(MyData.gameData.getChoujiangcishu()>0) {
                    chou(choujiangZhiZhen,choujiangNum,no,zhongQiuGroup);
                }else{
                    hint("消费任意金额增加一次抽奖机会！", buyFont, new Color(Color.WHITE), 75);
                }

            }
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
        });

        freechouJiangButton.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                // isLogin lets this button spin even after the free flag has been cleared.
                if(MyData.gameData.isFreeChoujiang() ||  MyMainMenu.isLogin) {
                    chou(choujiangZhiZhen,choujiangNum,no,zhongQiuGroup);
                    MyData.gameData.setFreeChoujiang(false);
                    // Saves right away, so the used free spin survives a restart.
                    GRecord.writeRecord(0, MyData.gameData);
                    chouJiangButton.setVisible(true);
                    // Without isLogin the free button is used up: the paid button and remaining
                    // count take its place.
                    if(!MyMainMenu.isLogin){
                        freechouJiangButton.setVisible(false);
                        choujiangNum.setVisible(true);
                    }
                }
            }
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");

                return true;
            }
        });




        zhongQiuGroup.addActor(choujiang);
        zhongQiuGroup.addActor(choujiangZhiZhen);
        // The close button is left out while isLogin is set, so the wheel cannot be closed before
        // the forced spin.
        if(!MyMainMenu.isLogin) {
            zhongQiuGroup.addActor(no);
        }
        zhongQiuGroup.addActor(chouJiangButton);
        zhongQiuGroup.addActor(freechouJiangButton);
        zhongQiuGroup.addActor(choujiangNum);
        zhongQiuGroup.addActor(zhongqiumeiri);

        GStage.addToLayer(GLayer.most, zhongQiuGroup);

        // Only one of the free and paid buttons shows, based on the saved free flag.
        if(MyData.gameData.isFreeChoujiang()){
            chouJiangButton.setVisible(false);
            choujiangNum.setVisible(false);
        }else{
            freechouJiangButton.setVisible(false);
        }
        // Done after the free-flag branch so that isLogin always wins and shows the free button.
        if(MyMainMenu.isLogin){
            choujiangNum.setVisible(false);
            freechouJiangButton.setVisible(true);
        }



    }


    /**
     * Picks the prize, grants it at once (before any animation), stores its slot in choujiangIndex
     * and returns how far the pointer must rotate to land on it.
     */
    private float getchoujiangRotation(MyImage jiantou){


        float[] rotation = {67.5f,157.5f,247.5f,337.5f,292.5f};
        float rota =  1440;

        // Math.random() is below 1, so a is only ever 0 to 3; slot 4 (292.5) can only come from
        // the isLogin branch below.
        int a = (int)(0 + Math.random()*4);

        float ratat = rotation[a];
        // While isLogin is set the result is always slot 4, which pays nothing here and opens the
        // gift dialog when the spin ends.
        if(isLogin){
            ratat = rotation[4];
        }
        // Exact float comparison holds because ratat is always copied unchanged from the rotation
        // array.
        if(ratat == 67.5f){
            MyData.gameData.setGold(MyData.gameData.getGold() + 1000);
            choujiangIndex = 0;
        }else if(ratat == 157.5f){
            MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 20);
            choujiangIndex = 1;
        }else if(ratat == 247.5f){
            MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay() + 10);
            choujiangIndex = 2;
        }else if(ratat == 337.5f){
            MyData.gameData.setGold(MyData.gameData.getGold() + 500);
            choujiangIndex = 3;
        }else if(ratat == 292.5f){
            choujiangIndex = 4;
        }

        // 1440 is four full turns. Subtracting the current angle mod 360 makes the pointer end
        // exactly on the target. Example: at 100 with target 157.5 the step is 1440 + 157.5 - 100
        // = 1497.5, and the pointer ends at 1597.5, which is 157.5 mod 360.
        return rota + ratat - (jiantou.getRotation()%360);
    }

    //抽奖函数
    private void chou(final MyImage jiantou,final GNumSprite numSprite,final MyImgButton cancle,final Group zhongQiuGroup){

        // Ignores taps while a spin is running, so the prize is never rolled twice for one
        // animation.
        if(isChouIng)
            return;

        isChouIng = true;
        // The close button stays hidden until action2 shows it again, so the panel cannot be
        // closed mid-spin.
        cancle.setVisible(false);

        // Rotation time is 0, so the pointer jumps straight to its end angle and action2 runs
        // right after it in the same sequence.
        Action action1 = Actions.rotateBy(getchoujiangRotation(jiantou), 0f,Interpolation.pow3Out);
        Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                isChouIng = false;
                cancle.setVisible(true);

                switch(choujiangIndex){
                    case 0:
                        hint("获得金币X1000", buyFont, new Color(Color.WHITE), 75);
                        break;
                    case 1:
                        hint("获得钻石X20", buyFont, new Color(Color.WHITE), 75);
                        break;
                    case 2:
                        hint("获得生命接力X10", buyFont, new Color(Color.WHITE), 75);
                        break;
                    case 3:
                        hint("获得金币X500", buyFont, new Color(Color.WHITE), 75);
                        break;
                    case 4:
                        // Slot 4 removes the wheel instead of showing a hint, then shows a gift
                        // dialog. Both of its buttons clear isLogin, so later spins are random.
                        zhongQiuGroup.remove();
                        MyGift g = new MyGift(MySwitch.isSimId != 2? MyGift.getGift() : MyGift.gift.czlb,GLayer.top,null) {
                            @Override
                            public void buttonYes() {
                                isLogin = false;
                                if (MySwitch.isSimId != 2) {
                                    sendGift();
                                } else {
                                    GMessage.send(7);
                                }
                            }

                            @Override
                            public void buttonNo() {
                                isLogin = false;
                            }
                        };
                        g.setSendRemove(true);
                        break;
                }
                return true;
            }
        });

        jiantou.addAction(Actions.sequence(action1, action2));

        // Paid spins only use up a count. The free button calls chou before it clears the free
        // flag, so a free spin never lowers the count.
        if(!MyData.gameData.isFreeChoujiang()){
            int j = MyData.gameData.getChoujiangcishu();
            MyData.gameData.setChoujiangcishu(j-1);
            numSprite.setNum(MyData.gameData.getChoujiangcishu());
        }




    }


    /**
     * A second wheel with only a free spin and a button to fill in details, and no paid spins. It
     * is closed through its own isChouIngf flag.
     */
    private void initZhongQiuChouJiangff(){
        final Group zhongQiuGroupfs = new Group();
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        zhongQiuGroupfs.addActor(mengban);
        Actor quanPingDianJi = new Actor();
        quanPingDianJi.setBounds(0, 0, 100, 100);

        final MyImage choujiang =  new MyImage( zhongqiuchoujiangAtlas.findRegion("choujiang02"), 424, 240, 4 );
        choujiang.setSize(341, 328);

        MyImage zhongqiumeiri =  new MyImage( zhongqiuchoujiangAtlas.findRegion("zhongqiumeiri"), 304,54, 4 );


        //箭头
        final MyImage choujiangZhiZhen =  new MyImage( zhongqiuchoujiangAtlas.findRegion("choujiang03"), 421,220, 4 );
        choujiangZhiZhen.setSize(66, 102);
        choujiangZhiZhen.setOrigin(choujiangZhiZhen.getWidth()/2, choujiangZhiZhen.getHeight()-35);

        final MyImgButton no = new MyImgButton(publicAtlas.findRegion("039"),publicAtlas.findRegion("039"),780,60,"no", 4);

        MyImgButton freechouJiangButton = new MyImgButton(zhongqiuchoujiangAtlas.findRegion("mianfei01"),zhongqiuchoujiangAtlas.findRegion("mianfei01"),424,440,"chouJiangButton",4);

        MyImgButton tianXieXinXi = new MyImgButton(zhongqiuchoujiangAtlas.findRegion("tianxiexinxi"),zhongqiuchoujiangAtlas.findRegion("tianxiexinxi"),164,180,"tianXieXinXi",4);

        no.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                zhongQiuGroupfs.remove();
                zhongQiuGroupfs.clear();

            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        tianXieXinXi.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Checks in order: already submitted, then money spent (opens the pay dialog),
                // else the hint.
                if(MyData.gameData.isSubmit()) {
                    hint("信息已经提交过！", buyFont, new Color(Color.WHITE), 75);
                }else if(MyData.gameData.getSpendRMB() > 0 ){
                    GMain.payInter.showDialog();
                }else{
                    hint("消费任意金额增加一次抽奖机会！", buyFont, new Color(Color.WHITE), 75);
                }
            }
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        freechouJiangButton.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                    // Spins before the free flag is cleared and saved, the same order the first
                    // wheel uses.
                    chouff(choujiangZhiZhen, no,zhongQiuGroupfs);
                    MyData.gameData.setFreeChoujiang(false);
                    GRecord.writeRecord(0, MyData.gameData);

            }
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
        });


        zhongQiuGroupfs.addActor(choujiang);
        zhongQiuGroupfs.addActor(choujiangZhiZhen);
        zhongQiuGroupfs.addActor(no);
        zhongQiuGroupfs.addActor(freechouJiangButton);
        zhongQiuGroupfs.addActor(tianXieXinXi);
        zhongQiuGroupfs.addActor(zhongqiumeiri);
        GStage.addToLayer(GLayer.most, zhongQiuGroupfs);
    }
    private void chouff(final MyImage jiantou,final MyImgButton cancle,final Group zhongQiuGroupfs){
        if(isChouIngf)
            return;

        isChouIngf = true;
        cancle.setVisible(false);
        // 3892.5 is 10 × 360 + 292.5, so a pointer that starts at 0 rotates for 15 seconds and
        // stops on slot 4, the same slot the isLogin path forces in the other wheel.
        Action action1 = Actions.rotateBy(3892.5f, 15f,Interpolation.pow3Out);
        // Runs once the rotation ends: it allows another spin, drops the wheel and opens the
        // initczlbfffff panel.
        Action action2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
              isChouIngf = false;
              zhongQiuGroupfs.remove();
              initczlbfffff();
              return true;
            }
        });

        jiantou.addAction(Actions.sequence(action1, action2));

    }
    public void initczlbfffff(){
        final Group chaozhiliaofGroup = new Group();
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        chaozhiliaofGroup.addActor(mengban);
        MyImage base = new MyImage(publicAtlas.findRegion("czlb1"), 416, 198, 4);
        Label price = new Label("点击领取立即支付25元，客服电话：4001234567", new Label.LabelStyle(buyFont, Color.WHITE));
        price.setScale(0.6f);
        price.addAction(Actions.alpha(0.2f));
        price.setPosition(424 - price.getWidth() / 2, 455);
        MyImage tap4 = new MyImage(publicAtlas.findRegion("czlb4"), 606, 212, 4);
        final MyImgButton yes = new MyImgButton(zhongqiuchoujiangAtlas.findRegion("xianshilingqu"),zhongqiuchoujiangAtlas.findRegion("xianshilingqu"), 594, 370, "yes", 4);
        MyImgButton yes1 = new MyImgButton(anniuAtlas.findRegion("queding"),anniuAtlas.findRegion("queding"), 746, 150, "yes", 4);
        yes1.addAction(Actions.alpha(0.5f));
        yes.standOut(1.15f);
        MyImage tap3;
        // The picture shown depends on which role purchases are still missing, checked first role
        // first.
        if(!MyData.gameData.isRolePurchased_1()) {
            tap3 = new MyImage(publicAtlas.findRegion("czlb4"), 606, 210, 4);
        }else if(!MyData.gameData.isRolePurchased_2()){
            tap3 = new MyImage(publicAtlas.findRegion("hhlb3"), 606, 198, 4);
        }else{
            tap3 = new MyImage(publicAtlas.findRegion("czlb3"), 606, 220, 4);
        }

        final MyImgButton no = new MyImgButton(anniuAtlas.findRegion("quxiao"),anniuAtlas.findRegion("quxiao"), 148, 150, "no", 4);
        no.addAction(Actions.alpha(0.5f));
        Label timeNum = new Label("*温馨提示*", new Label.LabelStyle(buyFont, new Color(Color.WHITE)));
        timeNum.addAction(getCountAction(50, timeNum));
        timeNum.setFontScale(1.2f);
        timeNum.setPosition(46, 72);
        no.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                chaozhiliaofGroup.remove();
                chaozhiliaofGroup.clear();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        yes.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                chaozhiliaofGroup.remove();
                chaozhiliaofGroup.clear();
                GMessage.send(7);

            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        yes1.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                chaozhiliaofGroup.remove();
                chaozhiliaofGroup.clear();
                GMessage.send(7);

            }
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });
        chaozhiliaofGroup.addActor(base);
        chaozhiliaofGroup.addActor(price);
        chaozhiliaofGroup.addActor(yes1);
        chaozhiliaofGroup.addActor(yes);
        chaozhiliaofGroup.addActor(no);
        chaozhiliaofGroup.addActor(timeNum);
        chaozhiliaofGroup.addActor(tap3);
        GStage.addToLayer(GLayer.top, chaozhiliaofGroup);
    }
    /**
     * Counts down in hundredths of a second and writes "seconds:hundredths" into the label each
     * frame.
     */
    public Action getCountAction(final int time, final Label num) {
        Action timeAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            // time is in seconds; 50 gives 5000.
            int repeat = time * 100;

            @Override
            public boolean run(float delta, Actor actor) {
                // The compound assignment casts back to int, which truncates. At delta 0.016 it
                // goes 5000 - 1.6 = 4998.4, stored as 4998, so each frame loses a whole unit.
                repeat -= 100f * delta;
                int a = repeat / 100;
                int b = repeat % 100;
                num.setText("倒计时：" + a + ":" + b);
                // remove() || true always yields true, which ends the action once the count
                // reaches 0 or below, whatever remove() returns.
                return repeat <= 0 ? (num.remove() || true) : false;
            }
        });
        return timeAction;
    }

    /**
     * Shows the first-charge group only when MyGift.autoAddGift() allows it; otherwise only a hint
     * appears.
     */
    final void initFirstCharge() {
        if(MyGift.autoAddGift()) {
            MyFirstChargeGroup charge = new MyFirstChargeGroup() {
                @Override
                public void goToShop() {
                    super.goToShop();
                    // Goes to the big map only once the pet teaching is done. Otherwise only the
                    // base goToShop runs.
                    if (MyData.gameData.isPetTeach()) {
                        MyMainMenu.modelType = 1;
                        keyId = 1;
                    GSound.initMusic("bigmap.ogg");
                    GSound.playMusic();
                    if (!MyData.gameData.isMusic()) {
                        GSound.pauseMusic();
                    }
                    // Layers are cleared before the menu bar, shop and map are built again, so the
                    // old screen cannot stay drawn underneath.
                    GStage.clearAllLayers();
                    initMenuBar();
                    shop(true, 3);
                    initBigMap();
                    // The particle effects are freed and nulled so they are not freed twice and so
                    // later code can test them for null.
                    if (juqing != null) {
                        juqing.free();
                        juqing = null;
                    }
                    if (tiaozhan != null) {
                        tiaozhan.free();
                        tiaozhan = null;
                    }
                    }
                }
            };
            GStage.addToLayer(GLayer.top, charge);
        }else{
            MyMainMenu.hint("该此功能尚未开启！", buyFont, new Color(1, 1, 1, 1), 60);
        }
    }
    private void addQMPKspine(){
        qmpkPlayer1 = Player.createPlayer("QMPWS",false, State.QMPWS1,true);
        qmpkPlayer1.setPosition(308,284);
        titlePageLeft.addActor(qmpkPlayer1);
        // When the first animation finishes, switches to the looping second one and starts the
        // victory particle at the given spot.
        qmpkPlayer1.setcListner(new SkeletonModel.CompleteListner(){
            @Override
            public void complete() {
                qmpkPlayer1.setAnimation(State.QMPWS2,true);
                pkShengli1 = qmpws3.create(263, 267,titlePageLeft);
            }
        });
    }
}
