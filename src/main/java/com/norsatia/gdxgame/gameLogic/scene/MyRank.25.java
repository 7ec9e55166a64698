package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GEffectGroup;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import java.util.ArrayList;

/**
 * Screen for the rank and lottery flow: animates the earned stars in order, then shows eight
 * boxes, seven ordinary ones and a VIP box named box7.
 */
public class MyRank extends GScreen{

    private float alpha = 0.5f;
    private TextureAtlas publicAtlas;
    private static TextureAtlas lotteryAtlas;
    private TextureAtlas plotBattlefieldAtlas;
    private Group plotBattlefieldGroup;
    private GParticleSystem particle_bombstar;
    int[] starNums;
    MyImage touch;
    MyData.Lottery randomLottery = null;
    MyData.Lottery firstLottery = null;
    MyData.Lottery secondLottery = null;
    MyData.Lottery thirdLottery = null;
    MyData.Lottery fourLottery = null;
    MyData.Lottery fiveLottery = null;
    MyData.Lottery sixLottery = null;
    MyData.Lottery vipLottery = null;
    private boolean isGetVipLettery = false;
    private static GEffectGroup particlesGroup;
    static int pressButtonIndex;
    private ArrayList<int[]> lotteryRandomRemove = new ArrayList<int[]>();
    public static MyData.Task task;

    /**
     * Builds and schedules the pop-in animation for star_num stars inside plotBattlefieldGroup.
     * Any value other than 1, 2 or 3 adds nothing. times is the base delay in seconds before the
     * first star appears.
     */
    private void initStarNum(int star_num,float times,Group group){
        // One particle system is shared by every star in the call, so each burst reuses it and the
        // bursts only differ by position.
        final GParticleSystem UI_dexing = new GParticleSystem("UI_dexing.p","particle.pack",5,20);
        Action star1ImagePa_Action,star1ImageSe_Action,star2ImagePa_Action,star2ImageSe_Action,star3ImagePa_Action,star3ImageSe_Action;
        Action UI_dexingAction;
        switch (star_num){
            case 1 :
                // For one star, the delay offset is the index of the last positive entry in
                // starNums, at one second per slot. For example, starNums {0,0,1} gives first = 2
                // and a delay of times + 2.
                float first = 0;
                for(int i=0; i < starNums.length; i++){
                    if(starNums[i] > 0){
                        // Later positive entries overwrite earlier ones, so the last positive
                        // index wins.
                        first = 1 * i;
                    }
                }
                final MyImage star1Image = new MyImage(plotBattlefieldAtlas.findRegion("20"),356,242,4);
                    // The origin has to be centred before scaling and rotating, or the star would
                    // spin and shrink about its corner.
                    star1Image.setOrigin(star1Image.getWidth()/2, star1Image.getHeight()/2);
                    star1Image.setVisible(false);
                    star1Image.setScale(3);
                // Each star starts at scale 3 and shrinks to 1 while turning two full circles in
                // half a second, so it lands upright.
                star1ImagePa_Action = Actions.parallel(Actions.scaleTo(1,1,0.5f, Interpolation.pow2Out), Actions.rotateBy(720,0.5f,Interpolation.pow3Out));
                star1ImageSe_Action = Actions.sequence(Actions.delay(times+first),Actions.visible(true),star1ImagePa_Action);

                // Runs once, after the star has landed: particle burst at the star, screen shake,
                // and the star sound.
                UI_dexingAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    public boolean run(float v, Actor actor) {
                        UI_dexing.create(357, 255, group);
                        MyRank.toShakeScreen(3, 4);
                        GSound.playSound("star1.ogg");
                        return true;
                    }
                });
                star1Image.addAction(Actions.sequence(star1ImageSe_Action,UI_dexingAction));
                plotBattlefieldGroup.addActor(star1Image);
                break;
            case 2:
                // The array has room for exactly star_num entries, so starNums must have no more
                // than two positive entries here. A third would throw
                // ArrayIndexOutOfBoundsException.
                float[] second = new float[star_num];
                int ii=0;
                for(int i=0; i < starNums.length; i++){
                    if(starNums[i] > 0){
                        // Each slot adds half a second of delay. For example, positives at indices
                        // 0 and 2 give offsets 0 and 1.0.
                        second[ii] = 0.5f * i;
                        ii++;
                    }
                }
                final MyImage star1Image0 = new MyImage(plotBattlefieldAtlas.findRegion("20"),356,242,4);
                final MyImage star2Image = new MyImage(plotBattlefieldAtlas.findRegion("21"),434,231,4);


                star1Image0.setOrigin(star1Image0.getWidth()/2,star1Image0.getHeight()/2);
                star1Image0.setVisible(false);
                star1Image0.setScale(3f);

                star1ImagePa_Action = Actions.parallel(Actions.scaleTo(1,1,0.5f, Interpolation.pow2Out), Actions.rotateBy(720,0.5f, Interpolation.pow3Out));
                star1ImageSe_Action = Actions.sequence(Actions.delay(second[0]+times),Actions.visible(true),star1ImagePa_Action);

                UI_dexingAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    public boolean run(float v, Actor actor) {
                        UI_dexing.create(357, 255, group);
                        GSound.playSound("star1.ogg");
                        MyRank.toShakeScreen(3,4);
                        return true;
                    }
                });
                star1Image0.addAction(Actions.sequence(star1ImageSe_Action, UI_dexingAction));


                star2Image.setOrigin(star2Image.getWidth()/2, star2Image.getHeight()/2);
                star2Image.setVisible(false);
                star2Image.setScale(3f);
                star2ImagePa_Action = Actions.parallel(Actions.scaleTo(1,1,0.5f, Interpolation.pow2Out), Actions.rotateBy(720,0.5f, Interpolation.pow3Out));
                star2ImageSe_Action = Actions.sequence(Actions.delay(second[1]+times),Actions.visible(true),star2ImagePa_Action);

                UI_dexingAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    public boolean run(float v, Actor actor) {
                        // The burst position is close to the star position but not the same. Each
                        // star has its own burst point, sound and shake strength (4, 7, 10), which
                        // rise with the star order.
                        UI_dexing.create(432, 240, group);
                        GSound.playSound("star2.ogg");
                        MyRank.toShakeScreen(3,7);
                        return true;
                    }
                });
                star2Image.addAction(Actions.sequence(star2ImageSe_Action, UI_dexingAction));

                plotBattlefieldGroup.addActor(star1Image0);
                plotBattlefieldGroup.addActor(star2Image);
                break;
            case 3:
                // With three stars, starNums is not read. The fixed delays 0, 0.5 and 1 seconds
                // are added to times.
                MyImage star1Image1 = new MyImage(plotBattlefieldAtlas.findRegion("20"),356,242,4);
                MyImage star2Image1 = new MyImage(plotBattlefieldAtlas.findRegion("21"),434,231,4);
                final MyImage star3Image1 = new MyImage(plotBattlefieldAtlas.findRegion("22"),514,242,4);
                    star1Image1.setOrigin(star1Image1.getWidth()/2,star1Image1.getHeight()/2);
                    star1Image1.setVisible(false);
                    star1Image1.setScale(3f);
                    star1ImagePa_Action = Actions.parallel(Actions.scaleTo(1,1,0.5f, Interpolation.pow2Out), Actions.rotateBy(720,0.5f, Interpolation.pow3Out));
                    star1ImageSe_Action = Actions.sequence(Actions.delay(times),Actions.visible(true),star1ImagePa_Action);

                UI_dexingAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    public boolean run(float v, Actor actor) {
                        UI_dexing.create(357, 255, group);
                        GSound.playSound("star1.ogg");
                        MyRank.toShakeScreen(3,4);
                        return true;
                    }
                });
                star1Image1.addAction(Actions.sequence(star1ImageSe_Action, UI_dexingAction));

                    star2Image1.setOrigin(star2Image1.getWidth()/2,star2Image1.getHeight()/2);
                    star2Image1.setVisible(false);
                    star2Image1.setScale(3f);
                    star2ImagePa_Action = Actions.parallel(Actions.scaleTo(1,1,0.5f, Interpolation.pow2Out), Actions.rotateBy(720,0.5f, Interpolation.pow3Out));
                    star2ImageSe_Action = Actions.sequence(Actions.delay(0.5f+times),Actions.visible(true),star2ImagePa_Action);

                UI_dexingAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    public boolean run(float v, Actor actor) {
                        UI_dexing.create(432, 240, group);
                        GSound.playSound("star2.ogg");
                        MyRank.toShakeScreen(3,7);
                        return true;
                    }
                });
                star2Image1.addAction(Actions.sequence(star2ImageSe_Action, UI_dexingAction));

                star3Image1.setOrigin(star3Image1.getWidth()/2,star3Image1.getHeight()/2);
                star3Image1.setVisible(false);
                star3Image1.setScale(3f);
                star3ImagePa_Action = Actions.parallel(Actions.scaleTo(1,1,0.5f, Interpolation.pow2Out), Actions.rotateBy(720,0.5f,Interpolation.pow3Out));
                star3ImageSe_Action = Actions.sequence(Actions.delay(1+times),Actions.visible(true),star3ImagePa_Action);

                UI_dexingAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    public boolean run(float v, Actor actor) {
                        UI_dexing.create(505, 255, group);
                        GSound.playSound("star3.ogg");
                        MyRank.toShakeScreen(3,10);
                        return true;
                    }
                });
                star3Image1.addAction(Actions.sequence(star3ImageSe_Action, UI_dexingAction));

                plotBattlefieldGroup.addActor(star1Image1);
                plotBattlefieldGroup.addActor(star2Image1);
                plotBattlefieldGroup.addActor(star3Image1);
                break;
        }
    }

    /**
     * Builds the lottery overlay on the top layer and draws the VIP prize in advance. The particle
     * group is static, so each call replaces the one used by the touch handler.
     */
    private void initLottery(){
        particlesGroup = new GEffectGroup();
        GStage.addToLayer(GLayer.particle, particlesGroup);
        lotteryAtlas = GAssetsManager.getTextureAtlas("lottery.pack");
        MyData.loadLotteryData("lottery");
        final Group lotteryGroup = new Group();
        GStage.addToLayer(GLayer.top, lotteryGroup);

        GShapeSprite screen = new GShapeSprite();
        // An 848x480 rectangle covers the whole stage and dims the scene behind the overlay.
        screen.createRectangle(true, 0, 0, 848, 480);
        screen.setColor(MyMainMenu.mengBanColor);
        lotteryGroup.addActor(screen);
        MyImage lotteryBgImage = new MyImage(MyMainMenu.publicAtlas.findRegion("011"), 424, 255, 4);
        // isMM is true only when both isSimId and isPayWay are 0, and it picks which info image is
        // shown.
        boolean isMM;
        if (MySwitch.isSimId == 0) {
            if (MySwitch.isPayWay == 0) {
                isMM= true;
            } else {
                isMM= false;
            }
        } else {
            isMM= false;
        }
        MyImage lotteryInfoImage;
        if (!isMM && MySwitch.isJudgeAB) {
            lotteryInfoImage = new MyImage(lotteryAtlas.findRegion("003"), 424, 86.5f, 4);
        } else {
            lotteryInfoImage = new MyImage(lotteryAtlas.findRegion("003a"), 424, 86.5f, 4);
        }
        System.out.println("++++++++++++++++++++++++++++++"+!MySwitch.isJudgeAB);

        touch = new MyImage(lotteryAtlas.findRegion("008"), 424, 400, 4);
            // The group starts at 0.2 alpha and fades to full over half a second. The boxes do the
            // same fade on their own.
            lotteryGroup.setColor(1,1,1,0.2f);
            lotteryGroup.addAction(Actions.alpha(1,0.5f));
            lotteryGroup.addActor(lotteryBgImage);
            lotteryGroup.addActor(lotteryInfoImage);
            lotteryGroup.addActor(touch);
        Group buttonGroup = new Group();
        // Row one holds boxes 0 to 3, spaced 130 px apart starting at x 175. Each button's name is
        // "box"+i, which the touch handler matches on.
        for (int i=0; i<4; i++) {
            final MyImgButton boxButton = new MyImgButton(MyMainMenu.publicAtlas.findRegion("002"),MyMainMenu.publicAtlas.findRegion("002"), i*130+175, 155f, "box" + i, 0);
            MyImage dianwo = new MyImage(lotteryAtlas.findRegion("023"), i*130+220, 215f, 4);
                boxButton.setOrigin(64,54.5f);
                boxButton.setColor(1,1,1,0.2f);
                boxButton.addAction(Actions.alpha(1,0.5f));
                buttonGroup.addActor(boxButton);
                buttonGroup.addActor(dianwo);
        }
        for (int i=4; i<8; i++) {
            // Box 7 is the VIP box. It uses its own texture, sits 5 px lower, has no "tap me"
            // marker and is enlarged with standOut.
            final MyImgButton boxButton = new MyImgButton(i == 7 ? lotteryAtlas.findRegion("019") : MyMainMenu.publicAtlas.findRegion("002"),i == 7 ? lotteryAtlas.findRegion("019") : MyMainMenu.publicAtlas.findRegion("002"), (i-4)*130+175, i == 7 ? 260f: 265f, "box"+i, 0);
            MyImage dianwo = new MyImage(lotteryAtlas.findRegion("023"), (i-4)*130+220, 325f, 4);
                boxButton.setOrigin(64,54.5f);
                boxButton.setColor(1,1,1,0.2f);
                boxButton.addAction(Actions.alpha(1,0.5f));
                buttonGroup.addActor(boxButton);
            if(i != 7){
                buttonGroup.addActor(dianwo);
            }
            if (i == 7) {
                boxButton.standOut(1.15f);
            }
        }
        final MyImage vipImage = new MyImage(lotteryAtlas.findRegion("020"), 617, 335, 4);
            buttonGroup.addActor(vipImage);
        // randomVip is never negative, so the VIP prize is always drawn here, before any box is
        // opened.
        int randomVip = GTools.getRandom(1001, 1004);
            if (randomVip >-1) {
                vipLottery = getRandomLottery(randomVip);
                addLotteryRandomRemove(vipLottery.getId());
            }
        buttonGroup.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer counts, so a second finger cannot open a box as well.
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    GSound.playSound("u_getitem.ogg");
                    // box7 is handled on its own, and the loop below only covers 0 to 6, so a VIP
                    // tap never triggers the ordinary draw.
                    if (actor.getName().equals("box7")) {
                        getVipLottery(lotteryGroup, (MyImgButton) actor, vipImage);
                    }
                    for (int i=0; i<7; i++) {
                        if (actor.getName().equals("box"+i)) {
                            // Clearing here drops the VIP id that was added at setup, so the
                            // ordinary draw can repeat the VIP prize.
                            lotteryRandomRemove.clear();
                            pressButtonIndex = i;
                            //初始化抽取
                            if (GTools.getRandom(1, 100) > task.getDrop()) {
                                int random = judgeLotteryRandomRemove();
                                if (random > -1) {
                                    randomLottery = getRandomLottery(random);
                                    addLotteryRandomRemove(randomLottery.getId());
                                }
                                // Type 6 with a count of 25 also unlocks medal 10.
                                if (randomLottery.getType() == 6 && randomLottery.getNum() == 25) {
                                    MyMainMenu.saveMedalData(10, 0);
                                }
                                getLotteryNum(randomLottery);
                            }
                            // The six display prizes are rebuilt on every open. This happens even
                            // when the roll fails.
                            initLottery410();
                            particle_bombstar.create(i * 130 + 215, 215f, particlesGroup);

                            // Returning false keeps the action from ending itself. The owning
                            // group is removed and cleared in the same step, so the action only
                            // runs once.
                            Action gsAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                                @Override
                                public boolean run(float dt, Actor actor) {
                                    lotteryGroup.remove();
                                    lotteryGroup.clear();
                                    initLotteryShow();
                                    return false;
                                }
                            });
                                actor.setOrigin(actor.getWidth()/2, actor.getHeight()/2);
                                // Two wiggles of four 0.03 s turns, about 0.24 s in total, finish
                                // back at the starting angle. A short pause follows, then the
                                // prize screen appears.
                                Action rotateByAction = Actions.repeat(2,
                                        Actions.sequence(Actions.rotateBy(15,0.03f), Actions.rotateBy(-15, 0.03f), Actions.rotateBy(-15,0.03f), Actions.rotateBy(15,0.03f)));
                                actor.addAction(Actions.sequence(rotateByAction, Actions.delay(0.03f), gsAction));
                        }
                    }
                    // The overlay is removed after every ordinary box tap, so only one box can be
                    // opened per overlay.
                    super.touchUp(event, x, y, pointer, button);
                }
            }
        });
            lotteryGroup.addActor(buttonGroup);
    }

    /**
     * Builds six fixed prizes for the other boxes. gold1 and gold2 always add up to 5000, for
     * example 180 and 4820.
     */
    private void initLottery410() {
        int diamad2 = 150;
        int gold1 = GTools.getRandom(100, 300);
        int gold2 = 5000 - gold1;
        int shield = 5;
        int relay = 5;
        int openFly = 10;
        firstLottery = new MyData.Lottery(2, 1, gold1, 0, 0, 0, "金币", "016", false);
        secondLottery = new MyData.Lottery(3, 2, openFly, 0, 0, 0, "究极神翼", "giftOpenFly", false);
        thirdLottery = new MyData.Lottery(4, 1, gold2, 0, 0, 0, "金币", "016", false);
        fourLottery = new MyData.Lottery(5, 5, relay, 0, 0, 0, "灵魂燃烧", "giftSoul", false);
        fiveLottery = new MyData.Lottery(6, 6, diamad2, 0, 0, 0, "钻石", "diamond", false);
        sixLottery = new MyData.Lottery(7, 3, shield, 0, 0, 0, "护盾", "giftShield", false);
    }

    /**
     * Adds the prize count to the matching resource, then writes record slot 0. Unknown types add
     * nothing, but the record is still written.
     */
    private void getLotteryNum(MyData.Lottery lt) {
        switch (lt.getType()) {
            case 1 :
                MyData.gameData.setGold(lt.getNum() + MyData.gameData.getGold());
                break;
            case 2 :
                MyData.gameData.setOpenSprint(lt.getNum() + MyData.gameData.getOpenSprint());
                break;
            case 3 :
                MyData.gameData.setShield(lt.getNum() + MyData.gameData.getShield());
                break;
            case 4 :
                MyData.gameData.setOpenRelay(lt.getNum() + MyData.gameData.getOpenRelay());
                break;
            case 5 :
                MyData.gameData.setOpenDeathFly(lt.getNum() + MyData.gameData.getOpenDeathFly());
                break;
            case 6 :
                MyData.gameData.setDiamond(lt.getNum() + MyData.gameData.getDiamond());
                break;
        }
        GRecord.writeRecord(0, MyData.gameData);
    }

    /**
     * Returns an empty string for types outside 1 to 6.
     */
    private String getLotteryName(MyData.Lottery lt) {
        String nameString = "";
        switch (lt.getType()) {
            case 1 :
                nameString = "金币";
                break;
            case 2 :
                nameString = "开局冲刺";
                break;
            case 3 :
                nameString = "护盾";
                break;
            case 4 :
                nameString = "生命接力";
                break;
            case 5 :
                nameString = "灵魂燃烧";
                break;
            case 6 :
                nameString = "钻石";
                break;
        }
        return nameString;
    }

    /**
     * Non-VIP players get either the VIP offer or a notice, depending on MyGift.isCaseA. VIP
     * players get the prize drawn earlier, shown over the box and granted once.
     */
    private void getVipLottery(final Group group, final MyImgButton button, final MyImage vipImage) {
        if (MyData.gameData.isVIP()) {
            Action gsAction = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float dt, Actor actor) {
                    // Sets the flag when the reward actually runs, after the wiggle, not when the
                    // box is tapped.
                    isGetVipLettery = true;
                    MyImage image = new MyImage(lotteryAtlas.findRegion("035"), 559, 250, 0);
                    MyImage image1 = new MyImage(MyMainMenu.publicAtlas.findRegion(vipLottery.getImage()), 621.5f, 309f, 4);
                    image1.setOrigin(image1.getWidth()/2, image1.getHeight()/2);
                    image1.setScale(0.5f);
                    MyNumber vipNum = new MyNumber(lotteryAtlas.findRegion("007"), 616.5f, 335f, 0, -2, vipLottery.getNum(), 10);

                    MyImage x = new MyImage(lotteryAtlas.findRegion("006"), 617, 337, 2);

                    group.addActor(image);
                    group.addActor(image1);
                    group.addActor(vipNum);
                    group.addActor(x);
                    getLotteryNum(vipLottery);
                    MyMainMenu.hint("获得:"+ getLotteryName(vipLottery)+ "x" + vipLottery.getNum() + "!", MyMainMenu.buyFont, new Color(1, 1,1, 1), 60);
                    // Removing the button means box7 cannot be tapped again, so the VIP prize
                    // cannot be granted twice.
                    button.remove();
                    vipImage.remove();
                    return false;
                }
            });
            button.setOrigin(button.getWidth()/2, button.getHeight()/2);
            Action rotateByAction = Actions.repeat(2,
                    Actions.sequence(Actions.rotateBy(15,0.03f), Actions.rotateBy(-15, 0.03f), Actions.rotateBy(-15,0.03f), Actions.rotateBy(15,0.03f)));
            button.addAction(Actions.sequence(rotateByAction, Actions.delay(0.03f), gsAction));
        } else {
            if (MyGift.isCaseA != 0) {
                MyMainMenu.initVIP();
            } else {
                MyMainMenu.hint("未开通VIP", GAssetsManager.getBitmapFont("buy.fnt"), new Color(1, 1, 1, 1), 240);
            }
        }
    }
}
