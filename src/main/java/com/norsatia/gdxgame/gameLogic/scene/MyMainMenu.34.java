package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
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

/**
 * 主菜单
 */
public class MyMainMenu extends GScreen {

    public static BitmapFont buyFont;
    public static TextureAtlas buyItemAtlas;
    public static Color mengBanColor;
    public static TextureAtlas petRole;
    public static TextureAtlas xunbaoAtlas;
    private static float alpha = 1.0f;
    private GParticleSprite chonghwudan;
    public MyNumber diamondNum;

    private int diamondNumber;

    private GParticleSprite juqing;

    private GGroupEx luckGet10; //10次宝藏

    private MyImage luckGift;
    private GNumSprite luckGiftNum;
    private MyImage luckGiftX;
    Label oneNum;
    private GParticleSystem particle_ui_boxopen;
    private GParticleSystem particle_ui_boxopen1;
    private GParticleSystem particle_ui_xunbao2;
    private MyImage petAdd;
    private TextureAtlas petChoiceAtlas;
    private GParticleSystem pk_quanS;
    private GParticleSprite pkmoshi;
    private GParticleSprite quanS2;
    Label tenNum;
    private GParticleSprite tiaozhan;

    /**
     * 10次一键抽奖
     */
    private void initGetLuck10() {

        luckGet10 = new GGroupEx();
        // The pet slot always gets getLuckDraw1 with the fixed argument 980 and the 751..1470
        // range, unlike the random 0..1100 and 0..750 range the other nine slots use.
        int petIndex = GTools.getRandom(0,9);

        int xunbao[][] = new int[10][2];


        int indexxx = -1;
        // The special type 8 reward is only possible when getSpendRMB() exceeds 20 and at least
        // one of role 4 or mount 3 is still unowned. Even then it needs a roll above 60.
        if (MyData.gameData.getSpendRMB() > 20 && (!MyData.gameData.isRolePurchased_4() || !MyData.gameData.isMountPurchased_3())) {
            if (GTools.getRandom(0, 100) > 60) {
                // Rerolls until the special slot differs from petIndex, so the pet slot is never
                // overwritten. indexxx stays -1 when no special slot was chosen.
                do {
                    indexxx = GTools.getRandom(0, 9);
                } while (indexxx == petIndex);

                xunbao[indexxx] = new int[]{8, 1};
            }
        }

        if (indexxx >= 0) {
            for (int index = 0; index < 10; index++) {
                if (index != petIndex) {
                    if (index != indexxx) {
                        xunbao[index] = getLuckDraw1(GTools.getRandom(0, 1100), 0, 750);
                    }
                }
            }
            // This is assigned after the loop, so the pet slot's reward never depends on the
            // loop's random draws.
            xunbao[petIndex] = getLuckDraw1(980, 751, 1470);

        } else {
            for (int index = 0; index < 10; index++) {
                if (index != petIndex) {
                    xunbao[index] = getLuckDraw1(GTools.getRandom(0, 1100), 0, 750);
                }
            }
            xunbao[petIndex] = getLuckDraw1(980, 751, 1470);
        }


        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);

        final GGroupEx getLuck = new GGroupEx();



        final MyImage baoxiang = new MyImage(xunbaoAtlas.findRegion("3"), 424, 340, 4);
        // The chest pivots 15px above its centre for the shake rotation.
        baoxiang.setOrigin(baoxiang.getWidth() / 2, baoxiang.getHeight() / 2 + 15);

        final MyImgButton cancle = new MyImgButton(buyItemAtlas.findRegion("x12"),
                buyItemAtlas.findRegion("x12"), 134, 390, "no", 0);

        final MyImgButton one = new MyImgButton(buyItemAtlas.findRegion("x11"),
                buyItemAtlas.findRegion("x11"), 344, 390, "one", 0);
        final MyImgButton ten = new MyImgButton(buyItemAtlas.findRegion("x10"),
                buyItemAtlas.findRegion("x10"), 554, 390, "ten", 0);

        // The buttons start fully transparent. The alpha actions fade them in over 1s once remove1
        // puts them on the stage.
        cancle.setColor(1, 1, 1, 0);
        ten.setColor(1, 1, 1, 0);
        one.setColor(1, 1, 1, 0);


        Action pha1 = Actions.alpha(1.0f, 1.0f);
        Action pha2 = Actions.alpha(1.0f, 1.0f);
        Action pha3 = Actions.alpha(1.0f, 1.0f);

        cancle.addAction(pha1);
        one.addAction(pha2);
        ten.addAction(pha3);

        for (int i = 0; i < xunbao.length; i++) {

            MyImage luckGift = null;
            GNumSprite luckGiftNum = null;
            MyImage luckGiftX;
            MyImage petAdd = null;

            float ax = 0;
            float ay = 0;
            // Slots 5..9 form the second row. Shifting x by -600 (five columns of 120) and y by
            // 120 puts them under slots 0..4. For example, i=5 gives 5*120+194-600 = 194, the same
            // x as i=0.
            if (i > 4) {
                ax = -600;
                ay = 120;
            }

            MyImage base = new MyImage(xunbaoAtlas.findRegion("13"), baoxiang.getX(), baoxiang.getY(), 4);
            switch (xunbao[i][0]) {
                case 0:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("18"), 424, 308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
                    break;
                case 1:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("17"), 424, 308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
                    break;
                case 2:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("19"), 424, 308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
                    break;
                case 3:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("16"), 424, 308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
                    break;
                case 4:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("22"), 424, 308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
                    break;
                case 5:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("20"), 424, 308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
                    break;
                case 6:
                    luckGift = new MyImage(xunbaoAtlas.findRegion("21"), 424, 308, 4);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), xunbao[i][1], -2);
                    break;
                case 7:
                    luckGift = new MyImage(petRole.findRegion(MyData.petData.get(xunbao[i][1]).getName() + "1"), 424, 308, 4);
                    if (MyData.petData.get(xunbao[i][1]).getLv() > 0) { // 判断等级大于0就在加载等级图片
                        petAdd = new MyImage(petChoiceAtlas.findRegion("chongwuS" + (int)MyData.petData.get(xunbao[i][1]).getLv()),
                                424, 308,4);
                    }
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), 1, -2);
                    break;
                case 8:
                    // A type 8 reward grants role 4 if it is unowned, and otherwise mount 3. It
                    // also selects what it grants and saves the record right away, so the grant is
                    // saved even if the dialog is closed early.
                    if (!MyData.gameData.isRolePurchased_4()) {
                        luckGift = new MyImage(petRole.findRegion("yinheImg"), 424, 308, 4);
                        MyData.gameData.setRolePurchased_4(true);
                        MyData.gameData.setRoleSelectId(4);
                    } else {
                        luckGift = new MyImage(petRole.findRegion("baoziImg"), 424, 308, 4);
                        MyData.gameData.setMountPurchased_3(true);
                        MyData.gameData.setMountSelectId(3);
                    }
                    GRecord.writeRecord(0, MyData.gameData);
                    luckGiftNum = new GNumSprite(xunbaoAtlas.findRegion("15"), 1, -2);
            }

            luckGiftNum.setPosition(baoxiang.getX(), baoxiang.getY());
            // Fits the gift inside a 95x77 box with its aspect ratio kept. For example, a 190x100
            // image gives j=0.5 and k=0.77, so the scale is 0.5.
            float j = 95 / luckGift.getWidth();
            float k = 77 / luckGift.getHeight();
            float scale = j > k ? k : j;
            luckGift.setOrigin(luckGift.getWidth() / 2, luckGift.getHeight() / 2);
            luckGiftX = new MyImage(xunbaoAtlas.findRegion("14"), baoxiang.getX(), baoxiang.getY(), 0);
            luckGet10.addActor(base);
            luckGet10.addActor(luckGift);
            luckGet10.addActor(luckGiftX);
            luckGet10.addActor(luckGiftNum);
            // When the pet slot did not come out as type 7, the hint text is shown instead of the
            // highlight particle.
            if (i == petIndex) {
                if(xunbao[i][0] == 7){
                base.setTextureRegion(xunbaoAtlas.findRegion("23"));
                pkmoshi = particle_ui_xunbao2.create(i * 120 + 194 + ax, 97 + ay, luckGet10);
                pkmoshi.setVisible(false);
                // The 0.1*i stagger plus the 0.2s move means the particle shows only once this
                // slot's base has landed.
                pkmoshi.addAction(Actions.sequence(Actions.delay(0.1f * i + 0.2f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float dt, Actor act) {
                        pkmoshi.setVisible(true);
                        return true;
                    }
                })));
              }else{
                  hint("稀有宠物抽光啦！~~", buyFont, new Color(1, 1, 1, 1), 120);
              }
            }

            if (xunbao[i][0] == 8) {
                base.setTextureRegion(xunbaoAtlas.findRegion("23"));
                chonghwudan = particle_ui_xunbao2.create(i * 120 + 194 + ax, 97 + ay, luckGet10);
                chonghwudan.setVisible(false);
                chonghwudan.addAction(Actions.sequence(Actions.delay(0.1f * i + 0.2f), GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float dt, Actor act) {
                        chonghwudan.setVisible(true);
                        return true;
                    }
                })));
            }

            // Everything starts at scale 0 and pops in through the scaleTo actions below. The
            // number uses 0.01 instead of 0.
            base.setScale(0);
            luckGift.setScale(0);
            luckGiftX.setScale(0);
            luckGiftNum.setScale(0.01f, 0.01f);

            // Each actor gets its own delay instance, because a libGDX Action is attached to one
            // actor at a time. The 0.1s step per index staggers the ten slots.
            final Action delay1 = Actions.delay(0.1f * i);
            final Action delay2 = Actions.delay(0.1f * i);
            final Action delay3 = Actions.delay(0.1f * i);
            final Action delay4 = Actions.delay(0.1f * i);
            final Action delay5 = Actions.delay(0.1f * i);

            final Action move1 = Actions.moveTo(i * 120 + 194 + ax, 97 + ay, 0.2f, Interpolation.pow3Out);
            final Action move2 = Actions.moveTo(i * 120 + 194 + ax, 83 + ay, 0.2f, Interpolation.pow3Out);
            // Centres the "x" image and the count together under the slot. move4 then places the
            // count right after the "x" image's width.
            final Action move3 = Actions.moveTo(i * 120 + 194 + ax - (luckGiftX.getWidth() + luckGiftNum.getWidth()) / 2, 124 + ay, 0.2f, Interpolation.pow3Out);
            final Action move4 = Actions.moveTo(i * 120 + 194 + ax - (luckGiftX.getWidth() + luckGiftNum.getWidth()) / 2 + luckGiftX.getWidth(), 123 + ay, 0.2f, Interpolation.pow3Out);
            // The pet level badge sits at a 26px offset to the right of the slot centre and lower
            // than the gift.
            final Action move5 = Actions.moveTo(i * 120 + 220 + ax, 55 + ay, 0.2f, Interpolation.pow3Out);
            Action sale1 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
            Action sale2 = Actions.scaleTo(scale, scale, 0.2f, Interpolation.pow3Out);
            Action sale3 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
            Action sale4 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
            Action sale5 = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
            base.addAction(Actions.sequence(delay1, Actions.parallel(move1, sale1)));
            luckGift.addAction(Actions.sequence(delay2, Actions.parallel(move2, sale2)));
            luckGiftX.addAction(Actions.sequence(delay3, Actions.parallel(move3, sale3)));
            luckGiftNum.addAction(Actions.sequence(delay4, Actions.parallel(move4, sale4)));
            if (petAdd != null) {
                petAdd.setScale(0);
                petAdd.setOrigin(petAdd.getWidth() / 2, petAdd.getHeight() / 2);
                petAdd.addAction(Actions.sequence(delay5, Actions.parallel(move5, sale5)));
                luckGet10.addActor(petAdd);
            }
        }


        // The chest shakes for 7 x 0.1s = 0.7s, opens, and after 1s the ten results appear. After
        // another 1s the buttons are added.
        Action action1 = Actions.rotateTo(-10, 0.10f);
        Action action2 = Actions.rotateTo(10, 0.10f);
        Action action3 = Actions.rotateTo(-10, 0.10f);
        Action action4 = Actions.rotateTo(10, 0.10f);
        Action action5 = Actions.rotateTo(-10, 0.10f);
        Action action6 = Actions.rotateTo(10, 0.10f);
        Action action7 = Actions.rotateTo(0, 0.10f);
        Action particle = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float dt, Actor act) {

                juqing = particle_ui_boxopen.create(baoxiang.getX(), baoxiang.getY(), getLuck);
                tiaozhan = particle_ui_boxopen1.create(baoxiang.getX(), baoxiang.getY(), getLuck);
                // Swaps to the open chest texture. The size is reset from the new region so it is
                // not drawn at the closed chest's size.
                baoxiang.setTextureRegion(xunbaoAtlas.findRegion("4"));
                baoxiang.setWidth(xunbaoAtlas.findRegion("4").getRegionWidth());
                baoxiang.setHeight(xunbaoAtlas.findRegion("4").getRegionHeight());
                // Lowers the open chest by 26px so it sits where the closed one stood.
                baoxiang.setPosition(baoxiang.getX(), baoxiang.getY() - 26);
                return true;
            }
        });
        Action delay = Actions.delay(1f);
        Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float dt, Actor act) {
                getLuck.addActor(luckGet10);
                return true;
            }
        });
        Action delay1 = Actions.delay(1f);
        Action remove1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float dt, Actor act) {
                getLuck.addActor(one);
                getLuck.addActor(cancle);
                getLuck.addActor(ten);
                return true;
            }
        });

        SequenceAction sequenceActionAll = Actions.sequence(action1, action2, action3, action4, action5, action6, action7, particle, delay, remove, delay1, remove1);

        baoxiang.addAction(sequenceActionAll);
        getLuck.addActor(mengban);
        // The ring particle sits 30px above the chest and is squashed vertically to half height.
        quanS2 = pk_quanS.create(baoxiang.getX(), baoxiang.getY() + 30, getLuck);
        quanS2.setScaleY(0.5f);
        getLuck.addActor(baoxiang);
        // The whole dialog lives on the top layer. Each button press removes it as a unit.
        GStage.addToLayer(GLayer.top, getLuck);
        getLuck.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true only for a MyImgButton means touchUp fires only for presses that
                // began on a button. Taps on the overlay are ignored.
                boolean isButton = false;
                Actor actor = event.getTarget();
                if (actor instanceof MyImgButton) {
                    GSound.playSound("u_btn_click.ogg");
                    isButton = true;
                }
                return isButton;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                // Only the first pointer is handled, so a second finger cannot trigger a button.
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();

                    if (actor.getName().equals("no")) {
                        GStage.removeActor(GLayer.top, getLuck);
                    }

                    if (actor.getName().equals("one")) {


                        // The dialog closes before the limit and diamond checks, so it disappears
                        // even when the draw is refused.
                        GStage.removeActor(GLayer.top, getLuck);
                        // 宝藏一次抽奖处理逻辑
                        if (MyGameData.getChoujiangOneNum() >= 10) {
                            System.err.println("抽奖ONE次数》=10");
                            return;
                        } else {
                            // A single draw costs 30 diamonds. The counter, label, diamond display
                            // and saved record all update before the new chest opens.
                            if (MyData.gameData.getDiamond() >= 30) {
                                MyGameData.setChoujiangOneNum(MyGameData.getChoujiangOneNum() + 1);
                                oneNum.setText("每日抽奖次数" + MyGameData.getChoujiangOneNum() + "/10次");
                                MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 30);
                                diamondNumber = MyData.gameData.getDiamond();
                                diamondNum.setNum(diamondNumber);
                                GRecord.writeRecord(0, MyData.gameData);
                                initGetLuck();
                                if(MySwitch.isStatistics){
                                    GMain.payInter.updateSpend("宝藏");  //宝藏一次
                                }
                            } else {
                                // Not enough diamonds shows prompt 1 instead of drawing.
                                initPrompt(1);
                            }
                        }
                    }



                    if (actor.getName().equals("ten")) {


                        GStage.removeActor(GLayer.top, getLuck);
                        // 宝藏十次抽奖处理逻辑
                        if (MyGameData.getChoujiangTenNum() >= 10) {
                            System.err.println("抽奖TEN次数》=10");
                        } else {
                            // A ten-draw costs 270 diamonds. The state is saved first, then a
                            // fresh dialog is built by calling this method again.
                            if (MyData.gameData.getDiamond() >= 270) {
                                MyGameData.setChoujiangTenNum(MyGameData.getChoujiangTenNum() + 1);
                                tenNum.setText("每日抽奖次数" + MyGameData.getChoujiangTenNum() + "/10次");
                                MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 270);
                                diamondNumber = MyData.gameData.getDiamond();
                                diamondNum.setNum(diamondNumber);
                                GRecord.writeRecord(0, MyData.gameData);
                                initGetLuck10();
                                if (MySwitch.isStatistics) {
                                    GMain.payInter.updateSpend("稀有宝藏");  //宝藏十次
                                }
                            } else {
                                initPrompt(1);
                            }
                        }
                    }
                }
            }
        });
    }
}
