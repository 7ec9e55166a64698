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
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;

public class MyMainMenu extends GScreen {

    public static int rankId;
    public static int modelType;
    public static int saleID;
    public static boolean isJCHD;
    public static boolean isPws;

    private static GParticleSprite roleFlash1;
    private static GParticleSprite roleFlash2;
    private static GParticleSprite roleFlash3;

    public static TextureAtlas publicAtlas;
    private TextureAtlas timeSaleAtlas;
    public static TextureAtlas buyItemAtlas;
    public static TextureAtlas roleChoiceAtlas;
    public static TextureAtlas petRole;
    public static TextureAtlas anniuAtlas;
    private TextureAtlas pkRoomAtlas;

    private MyNumber saleZero1,saleZero2,saleZero3,saleMin,saleSecond,
                              saleMillin;


    public static Color mengBanColor;
    public static BitmapFont buyFont;

    private Actor map;

    private GParticleSystem particle_ui_mebius_flash; // 主界面-梅比乌斯发光
    private GParticleSystem particle_ui_zero_flash;   //主界面-zero发光
    private GParticleSystem particle_ui_belial_flash; //主界面-belial发光
    private GParticleSystem particle_xunbao;     //寻宝点点点

    private GParticleSystem liBao_XianShiZheKou;
    private GParticleSprite xianshiSale;

    private Group leftHint;
    private GGroupEx saleTimeLimit;
    private GGroupEx activity;

    private GParticleSprite xunbaopsSprite;

    void leftAddition(){
        leftHint = new Group();
        MyImage roleImg ;

            // In mode 1 before rank 2, role entry 5 is shown regardless of the player's selected
            // role.
            if(modelType == 1 && rankId < 2){
                roleImg = new MyImage(petRole.findRegion(MyData.roleData.get(5).getName()+"Img"),230,245,4,true);
            }else {
                roleImg = new MyImage(petRole.findRegion(MyData.roleData.get(MyData.gameData.getRoleSelectId()).getName()+"Img"),230,245,4,true);
            }


        // The full-screen 848 by 480 rectangle goes onto the map layer before leftHint. It is
        // therefore drawn beneath the whole panel.
        if(modelType == 1){
            GShapeSprite gs = new GShapeSprite();
            gs.createRectangle(true,0,0,848,480);
            gs.setColor(mengBanColor);
            GStage.addToLayer(GLayer.map,gs);
        }

        roleImg.setOrigin(0, 100);

        MyImage roleShader = new MyImage(roleChoiceAtlas.findRegion("068"),370,367,4);
        roleShader.setScale(0.5f);

        MyImage petImg = null;
        MyImage mountImg = null;

        if(MyData.gameData.isTakePet()){
            petImg = new MyImage(petRole.findRegion(MyData.petData.get(MyData.gameData.getPetSelectId()).getName()+"1")
                    ,315,356,5,true);

            petImg.setOrigin(petImg.getWidth()/2,petImg.getHeight());
            // The pet is only ever shrunk, never enlarged, to fit a 132 by 122 box. A 264 px wide
            // image gives scaleW 0.5.
            float scaleW = 132/petImg.getWidth();
            float scaleH = 122/petImg.getHeight();
            if(scaleW < 1){
                petImg.setScale(scaleW);
            }
            if(scaleH < 1){
                petImg.setScale(scaleH);
            }
            // One cycle moves -5, +5, +5, -5 on y, a net of 0. The endlessly repeated bob (count
            // -1) therefore never drifts the pet away from y 356.
            Action flying1 = Actions.moveBy(0,-5, 1, Interpolation.sineOut);
            Action flying2 = Actions.moveBy(0,5, 1, Interpolation.sineIn);
            Action flying3 = Actions.moveBy(0,5, 1, Interpolation.sineOut);
            Action flying4 = Actions.moveBy(0,-5, 1, Interpolation.sineIn);
            Action flying = Actions.repeat(-1, Actions.sequence(flying1, flying2, flying3, flying4));
            petImg.addAction(flying);
        }

        MyPoolSprite mountSprite = null;
        if(MyData.gameData.isTakeMount()){
            mountImg = new MyImage(petRole.findRegion(MyData.mountData.get(MyData.gameData.getMountSelectId()).getName()+"Img"),
                    20,360,1,true);
            // The mount animation is placed at the horizontal centre of mountImg and at its y. The
            // x is truncated to int before the half width is added.
            mountSprite = MyPoolSprite.getInstance("zuoji","g_"+MyData.gameData.getMountSelectId(),
                    (int)mountImg.getX()+mountImg.getWidth()/2,(int)mountImg.getY(),null, 4);
        }

        MyImage roleAddition = new MyImage(buyItemAtlas.findRegion("018"),9,69,0);

        GNumSprite goldAddition =new GNumSprite(publicAtlas.findRegion("027"),
                MyData.gameData.getCoinPercent()+"",".",
                0,4);
        goldAddition.setPosition(94, 127);

        GNumSprite scoreAddition =new GNumSprite(publicAtlas.findRegion("027"),
                MyData.gameData.getScorePercent()+"",".",
                0,4);
        scoreAddition.setPosition(94, 100);

        MyImgButton sit = new MyImgButton(buyItemAtlas.findRegion("020"),
                buyItemAtlas.findRegion("020"),
                43,412,"sit",0);
        MyImgButton role = new MyImgButton(buyItemAtlas.findRegion("021"),
                buyItemAtlas.findRegion("021"),
                151,412,"role",0);
        MyImgButton pet = new MyImgButton(buyItemAtlas.findRegion("022"),
                buyItemAtlas.findRegion("022"),
                258,412,"pet",0);
        // Children draw in insertion order: shadow, then mount, then role and its glow, then pet,
        // then the info widgets on top.
        leftHint.addActor(roleShader);
        if(mountImg != null){
            leftHint.addActor(mountImg);
            leftHint.addActor(mountSprite);
        }

        leftHint.addActor(roleImg);
        // Only role ids 0, 1 and 2 get a glow particle. Any other id shows the role without one.
        switch (MyData.gameData.getRoleSelectId()){
            case 0: roleFlash1 = particle_ui_mebius_flash.create(roleImg.getX(),
                    roleImg.getY(), leftHint);
                break;
            case 1: roleFlash2 = particle_ui_zero_flash.create(roleImg.getX()
                    , roleImg.getY(), leftHint);
                break;
            case 2: roleFlash3 = particle_ui_belial_flash.create(roleImg.getX(),
                    roleImg.getY(), leftHint);
                break;
        }

        MyImage paiming = new MyImage(buyItemAtlas.findRegion("052"),153,386,4);
        // Rank and score stay 0 unless modelType is 1 or 2. Mode 2 reads the PWS records when
        // isPws is set, otherwise the challenge records.
        int pmNum = 0;
        if(modelType == 1){
            pmNum = MyData.gameData.getRankingRank();
        }else if(modelType == 2){
            if(isPws){
                System.out.println("pppppppppppppppp");
                pmNum = MyData.gameData.getMaxPwsRanking();
            }else{
                pmNum = MyData.gameData.getRankingChall();
            }
        }
        int fsNum = 0;
        if(modelType == 1){
            fsNum = MyData.gameData.getPlaymaker();
        }else if(modelType == 2){
            if(isPws){
                fsNum = MyData.gameData.getMaxPwsSScore();
            }else {
                fsNum = MyData.gameData.getMaxChallScore();
            }
        }
        MyNumber paimingNum = new MyNumber(buyItemAtlas.findRegion("009"),110,375,0,0,
                pmNum,10);
        MyNumber fenshuNum = new MyNumber(buyItemAtlas.findRegion("009"),271,375,0,0,
                fsNum,10);

        MyImgButton xunbao = new MyImgButton(publicAtlas.findRegion("xunbao"),
                publicAtlas.findRegion("xunbao"),
                271,72,"xunbao",0);

        if(petImg != null){
            leftHint.addActor(petImg);
        }

        leftHint.addActor(roleAddition);
        leftHint.addActor(goldAddition);
        leftHint.addActor(scoreAddition);
        leftHint.addActor(sit);
        leftHint.addActor(role);
        leftHint.addActor(pet);
        leftHint.addActor(paiming);
        leftHint.addActor(paimingNum);
        leftHint.addActor(fenshuNum);
        // The treasure button and its particle, centred on the button, are added only when
        // MyGift.isCaseA is non-zero.
        if(MyGift.isCaseA != 0){
            leftHint.addActor(xunbao);
            xunbaopsSprite = particle_xunbao.create(xunbao.getX()+xunbao.getWidth()/2,xunbao.getY()+xunbao.getHeight()/2,leftHint);
        }

        MyImage lock1 = new MyImage(publicAtlas.findRegion("ui_suo3"),sit.getX()+sit.getWidth()/2+30,sit.getY()+sit.getHeight()/2+10, 4);
        MyImage lock2 = new MyImage(publicAtlas.findRegion("ui_suo3"),role.getX()+role.getWidth()/2+30,role.getY()+role.getHeight()/2+10, 4);
        MyImage lock3 = new MyImage(publicAtlas.findRegion("ui_suo3"),pet.getX()+pet.getWidth()/2+30,pet.getY()+pet.getHeight()/2+10, 4);
        // rankOpen[2] controls the lock icons on both the mount and role buttons, and rankOpen[3]
        // controls the pet lock. The icons sit 30 px right of and 10 px above each button's
        // centre.
        if(MyData.gameData.getRankOpen()[2] != 1){
            leftHint.addActor(lock1);
            leftHint.addActor(lock2);
        }
        if(MyData.gameData.getRankOpen()[3] != 1){
            leftHint.addActor(lock3);
        }
        if(isAddMark(0)){
            MyImage mark = new MyImage(pkRoomAtlas.findRegion("1"),role.getX()+85,role.getY()-10,0);
            leftHint.addActor(mark);
        }
        if(isAddMark(1)){
            MyImage mark = new MyImage(pkRoomAtlas.findRegion("1"),sit.getX()+85,sit.getY()-10,0);
            leftHint.addActor(mark);
        }
        // The time-limited sale is added only for a non-zero saleID. It is added before the pet
        // mark, so that mark draws above it.
        if(saleID != 0)
            leftHint.addActor(addTimeLimitSale());
        if(isAddMark(2)){
            MyImage mark = new MyImage(pkRoomAtlas.findRegion("1"),pet.getX()+85,pet.getY()-10,0);
            leftHint.addActor(mark);
        }

        // The panel starts one full screen width (848) off to the left and slides to 0 over 0.3 s.
        // changeLeftAddition slides it back out to -848 with the same duration and easing.
        leftHint.setPosition(-848,0);

        Action moveAction = Actions.moveTo(0,0,0.3f, Interpolation.pow3Out);
        leftHint.addAction(moveAction);

        leftHint.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true only for MyImgButton targets means touchUp is delivered only when
                // a press began on one of the named buttons. Presses on images, numbers or the
                // lock icons are ignored.
                Actor actor =(Actor)event.getTarget();
                if(actor instanceof MyImgButton){
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first finger triggers navigation. A second simultaneous touch cannot
                // start a second transition.
                if(event.getPointer() == 0){
                    Actor actor = (Actor) event.getTarget();
                    // This 0.3 s delay matches the 0.3 s slide-out in changeLeftAddition. The map
                    // layer is cleared and the next screen built only after the panel has left the
                    // view.
                    Action delay = Actions.delay(0.3f);

                    Action remove1 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            // Clearing the map layer removes leftHint itself and the dimming
                            // rectangle, so each follow-up screen starts from an empty map layer.
                            GStage.clearLayer(GLayer.map);
                            initMountChoice(true);
                            return true;
                        }
                    });
                    Action remove2 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.clearLayer(GLayer.map);
                            initRoleChoice(false);
                            return true;
                        }
                    });
                    Action remove3 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.clearLayer(GLayer.map);
                            initPetChoice(true);
                            return true;
                        }
                    });
                    Action remove4 = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                        @Override
                        public boolean run(float delta, Actor actor) {
                            GStage.clearLayer(GLayer.map);
                            initLuckDraw();
                            return true;
                        }
                    });

                    // The button names are distinct, so at most one of these branches runs per
                    // release.
                    if(actor.getName().equals("sit")){
                        System.err.println("坐骑----");
                        // Both the mount and role buttons are gated by getUnlock()[2], and the pet
                        // button by getUnlock()[3]. When the entry is still locked, title() is
                        // shown instead and the panel stays in place.
                        if (MyData.gameData.getUnlock()[2] == 0) {
                            title(2);
                        } else {
                            changeLeftAddition();
                            changeItemAction();
                            leftHint.addAction(Actions.sequence(delay, remove1));
                        }
                        GSound.playSound("u_buttom.ogg");
                    }
                    if(actor.getName().equals("role")){
                        if (MyData.gameData.getUnlock()[2] == 0) {
                            title(2);
                        } else {
                            changeLeftAddition();
                            changeItemAction();
                            leftHint.addAction(Actions.sequence(delay, remove2));
                        }
                        GSound.playSound("u_buttom.ogg");
                    }

                    if(actor.getName().equals("pet")){
                        if (MyData.gameData.getUnlock()[3] == 0) {
                            title(4);
                        } else {
                            changeLeftAddition();
                            changeItemAction();
                            leftHint.addAction(Actions.sequence(delay, remove3));
                        }
                        GSound.playSound("u_buttom.ogg");
                    }

                    if (actor.getName().equals("xunbao")) {
                        GSound.playSound("u_buttom.ogg");
                        changeLeftAddition();
                        changeItemAction();
                        leftHint.addAction(Actions.sequence(delay, remove4));
                    }

                }
            }
        });
        GStage.addToLayer(GLayer.map,leftHint);
    }

    private void changeLeftAddition(){
        Action moveAction = Actions.moveTo(-848,0,0.3f,Interpolation.pow3Out);
        leftHint.addAction(moveAction);
    }

    /**
     * Builds a new sale group on every call and replaces the stored group and digit fields. The
     * atlas and the particle system are created once on first use and reused afterwards.
     */
    private GGroupEx addTimeLimitSale(){
        saleTimeLimit = null;
        saleTimeLimit = new GGroupEx();
        if(timeSaleAtlas == null){
            timeSaleAtlas = GAssetsManager.getTextureAtlas("timesale.pack");
        }
        // The sale artwork is chosen by saleID: saleID 3 uses region "a3".
        MyImage saleBase  = new MyImage(timeSaleAtlas.findRegion("a"+saleID),285,64,0);

        MyImage colon = new MyImage(timeSaleAtlas.findRegion("5"),311,157,0);
        // All countdown digits share region "4" with spacing -2. The zero-filled digits are fixed
        // at 0, while saleMin starts at 19 and saleSecond at 59.
        saleMillin = new MyNumber(timeSaleAtlas.findRegion("4"),372,152,2,
                -2,0,10);
        saleZero3 = new MyNumber(timeSaleAtlas.findRegion("4"),355,152,2,
                -2,0,10);
        saleZero1 = new MyNumber(timeSaleAtlas.findRegion("4"),281,152,2,
                -2,0,10);
        saleZero2 = new MyNumber(timeSaleAtlas.findRegion("4"),319,152,2,
                -2,0,10);

        saleMin = new MyNumber(timeSaleAtlas.findRegion("4"),294,152,2,
                -2,19,10);

        saleSecond = new MyNumber(timeSaleAtlas.findRegion("4"),334,152,2,
                -2,59,10);
        // This invisible 95 by 95 actor covers the sale artwork at 285, 64. It is added last, so
        // it sits on top and receives the touch. Any tap on the artwork opens the sale.
        Actor actor = new Actor();
        actor.setBounds(285, 64, 95, 95);
        actor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                initSale(true);
            }
        });
        saleTimeLimit.addActor(saleBase);

        if (liBao_XianShiZheKou == null) {
            liBao_XianShiZheKou = new GParticleSystem("LiBao_XianShiZheKou.p", "particle.pack", 1, 1);
        }
        xianshiSale = liBao_XianShiZheKou.create(336, 142, saleTimeLimit);
        saleTimeLimit.addActor(colon);
        saleTimeLimit.addActor(saleZero3);
        saleTimeLimit.addActor(saleMillin);
        saleTimeLimit.addActor(saleMin);
        saleTimeLimit.addActor(saleSecond);
        saleTimeLimit.addActor(saleZero2);
        saleTimeLimit.addActor(saleZero1);
        saleTimeLimit.addActor(actor);
        // Shifts the whole sale block, artwork, digits and hit area together, 55 px up within
        // leftHint.
        saleTimeLimit.setPosition(0,55);
        return saleTimeLimit;
    }

    /**
     * Builds a new group each call and stores it in activity. The returned group holds no
     * children. The 100 by 100 touch actor set up here is not added to it.
     */
    private GGroupEx activitySubmit(){
        activity = null;
        activity = new GGroupEx();
        new MyImage(anniuAtlas.findRegion("jingcaihuodong"),0,0,0);
        Actor actor = new Actor();
        actor.setBounds(0, 0, 100, 100);
        actor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                System.out.println("sss");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                // Submission is available only once rankOpen[3] equals 1, and only while
                // isSubmit() is false. isJCHD is set right after the payment dialog is requested.
                if(MyData.gameData.getRankOpen()[3] == 1){
                    if(MyData.gameData.isSubmit()){
                        hint("抱歉，不可重复提交！",buyFont,new Color(1,1,1,1),240);
                    }else {
                        GMain.payInter.showDialog();
                        isJCHD = true;
                    }
                }else {
                    hint("第三关之后开启！",buyFont,new Color(1,1,1,1),240);
                }
            }
        });
        return activity;
    }


}
