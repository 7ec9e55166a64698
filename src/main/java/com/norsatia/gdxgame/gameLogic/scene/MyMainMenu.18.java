package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GArcMoveToAction;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.AdSHiyong;
import com.norsatia.gdxgame.gameLogic.GetName;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.gdxgame.gameLogic.TimeCount;

public class MyMainMenu extends GScreen {
    public static TextureAtlas buyItemAtlas;
    public static TextureAtlas petRole;
    public static TextureAtlas publicAtlas;
    private MyImgButton begin;
    private int wishRankId;//排行榜祝福随机数

    private MyNumber zeroTimeNumber;//0体力时间
    private MyImage colon;//：

    private MyNumber timeM;//分钟
    private MyNumber timeS;//秒钟

    //局部变量关卡模式
    public static int modelType;
    public static GGroupEx opponent;//对手
    public static GGroupEx plyer;//玩家自己
    private GParticleSprite quanS1;//全S
    private GParticleSprite quanS2;//全S
    private static GParticleSprite roleFlash1;
    private static GParticleSprite roleFlash2;
    private static GParticleSprite roleFlash3;
    public static TimeCount timeCount;//倒计时
    public static BitmapFont itemTitleFont;
    public static String opponentName;//对手名字
    public static int opponentHeadId;//对手的头像
    public static int opponentRoleID;//对手角色ID
    public static boolean opponentTakeMount;

    public static int pkCost;
    public static int pkCostType;//Pk模式的消耗类型，0金币  1钻石
    public static int pkGetRward;
    public static boolean isBeginCZLB;
    public static boolean isTeachBegin;
    public static int rankId;//排行ID
    private MyImage fire;
    private int wishChallId;//挑战随机数

    private Actor map;
    public MyNumber goldNum;
    public MyNumber diamondNum;
    public boolean isItem;
    public boolean isAdShiyong;
    public static boolean isGo;

    private Group itemBuy;
    public static boolean isBossEedless;//boss无限
    private MyImage maxPower;
    public MyNumber addPower;
    private GGroupEx powerGGroupEx;
    public int goldNumber;//金币数量
    private int diamondNumber;//钻石数量

    private GParticleSystem particle_ui_belial_flash,particle_ui_mebius_flash,particle_ui_zero_flash;
    private GParticleSystem particle_starFall, particle_begin,pk_quanS,pk_SouSuo;
    /**星星陨落*/
    private GParticleSprite starFall;
    public static boolean isPkMode;
    private boolean isDianmdBossEndless;//钻石挑战无限次是否是第一次
    private GNumSprite getNum;

    /**开始关卡：可能先弹出广告，再扣除体力和消耗，播放动画后进入关卡或PK搜索*/
    private void beginAction(final boolean isTitle) {
        // Roughly a third of non-title starts may show an ad first. isAdShiyong is set before the
        // ad so that the re-entry from yes() or no() skips this branch and goes on to start the
        // level.
        if (!isTitle && !isAdShiyong &&Math.random()>0.66 && GMain.payInter.getBestirAd()) {
            isAdShiyong = true;
            AdSHiyong ad = new AdSHiyong() {
                @Override
                public void yes() {
                    // Both outcomes re-run the start with the same isTitle; the flag is cleared
                    // only after the call, so the re-entry cannot pop a second ad.
                    MyMainMenu.this.beginAction(isTitle);
                    MyMainMenu.this.isAdShiyong = false;
                }

                @Override
                public void no() {
                    MyMainMenu.this.beginAction(isTitle);
                    MyMainMenu.this.isAdShiyong = false;
                }
            };
            GStage.addToLayer(GLayer.top, ad);
        } else {//进入关卡
            if (!isTitle) {
                if (isPkMode){
                    // Funds are checked before any stamina is spent, so a failed check returns
                    // with power, gold and diamonds unchanged. Any pkCostType other than 0 or 1
                    // skips the check.
                    switch (pkCostType){
                        case 0:
                            if (MyData.gameData.getGold()< pkCost){
                                initPrompt(0);
                                return;
                            }
                            break;
                        case 1:
                            if (MyData.gameData.getDiamond()< pkCost){
                                initPrompt(1);
                                return;
                            }
                            break;
                    }
                }
                // Power at or below zero blocks only stamina mode and PK; challenge mode is not
                // gated here.
                if (MyData.gameData.getPower() <= 0&&(modelType==1||isPkMode)) {
                    initPrompt(2);
                    return;
                }
                if (modelType == 1||isPkMode) {//体力模式
                    starFall=particle_starFall.create(12,12);

                    Action a1=Actions.moveBy(160,0,0.1f);
                    Action a2=GArcMoveToAction.arcMoveTo(711,445,600,130,0.9f, Interpolation.pow2Out);
                    powerGGroupEx.addActor(starFall);
                    starFall.addAction(Actions.sequence(a1,a2));


                    // The displayed power is lowered here before the stored value, which is
                    // decremented just after the full-power check above.
                    addPower.setNum(addPower.getNum() - 1);
                    // Power is checked before the decrement below: at exactly 5 it is full, so
                    // spending one starts the regen countdown and swaps the full-power image for
                    // the timer digits.
                    if (MyData.gameData.getPower() == 5) {
                        timeCount.setStop(false);
                        maxPower.setVisible(false);
                        timeM.setVisible(true);
                        colon.setVisible(true);
                        timeS.setVisible(true);
                        zeroTimeNumber.setVisible(true);
                    }
                    MyData.gameData.setPower(MyData.gameData.getPower() - 1);
                    if (MySwitch.isStatistics) {
                        GMain.payInter.updateSpend("消耗体力" + rankId);
                    }
                    if (isPkMode){
                        switch (pkCostType){
                            case 0:
                                goldNumber = MyData.gameData.getGold() - pkCost;
                                goldNum.setNum(goldNumber);
                                MyData.gameData.setGold(goldNumber);
                                break;
                            case 1:
                                diamondNumber = MyData.gameData.getDiamond() - pkCost;
                                diamondNum.setNum(diamondNumber);
                                MyData.gameData.setDiamond(diamondNumber);
                                break;
                        }
                    }

                }
            }
            // The first endless-boss run in this diamond mode costs 20 diamonds instead of a
            // ticket; the flag is cleared so later runs use boss tickets.
            if (isBossEedless) {//开始游戏、进入关卡 检测Boss钥匙
                        if (isDianmdBossEndless){
                            isDianmdBossEndless=false;
                            MyData.gameData.setDiamond(MyData.gameData.getDiamond()-20);
                            diamondNum.setNum(MyData.gameData.getDiamond());
                            diamondNumber = MyData.gameData.getDiamond();
                        }else {

                            MyData.gameData.setBossTicket(MyData.gameData.getBossTicket() - 1);
                        }
            }
            if (MySwitch.isStatistics) {
                if (modelType == 2&&!isPkMode) {
                    GMain.payInter.updateSpend("挑战模式");
                }if (modelType == 2&&isPkMode) {
                    GMain.payInter.updateSpend("PK模式");
                }
            }

            isGo = true;

            // A full-screen 848x480 actor on the top-most layer covers the menu during the start
            // animation.
            Actor gs=new Actor();
            gs.setBounds(0,0,848,480);
            GStage.addToLayer(GLayer.most, gs);


            // When a2 runs, starFall is freed only if it exists; in non-stamina modes it may still
            // hold a sprite from an earlier start.
            Action a1=Actions.delay(1);
            Action a2=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor actor) {
                    if (starFall!=null){
                        starFall.free();//能量下落结束
                    }
                    particle_begin.create(711,445);
                    return true;
                }
            });
            Action a3=Actions.delay(1.1f);
            Action a4=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                @Override
                public boolean run(float delta, Actor actor) {
                    // All layers are cleared before PK search or the level screen builds its own
                    // actors, which also drops the cover actor added above.
                    GStage.clearAllLayers();
                    if (isPkMode){
                        initSearchPk();
                    } else {

                        isBeginCZLB = false;
                        isTeachBegin = false;
                        setScreen(GMain.rank);
                    }
                    return true;
                }
            });
            Action action= Actions.sequence(a1,a2,a3,a4);
            // action0 reuses a2, a3 and a4, which also sit inside action; only one of the two
            // sequences is ever added, so no action instance runs in two sequences at once.
            Action action0= Actions.sequence(a2,a3,a4);
            // In stamina mode the extra one-second delay lets the falling-star particle reach the
            // power icon before the start burst replaces it.
            if (modelType==1){
                itemBuy.addAction(action);
            }else {

                itemBuy.addAction(action0);
            }
            // Active value grows by 5 per start, so a value ending in 95 means this start crosses
            // a multiple of 100; e.g. 195 becomes 200 and grants one gift.
            if (MyData.gameData.getActiveValue()%100==95){
                MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
            }
            MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
            GRecord.writeRecord(0,MyData.gameData);

            switch (MyData.gameData.getRoleSelectId()){
    			case 0:
    				if (Math.random()>0.5){
	        			GSound.playSound("mengbiyousi1.ogg");
    				}else{
	        			GSound.playSound("mengbiyousi2.ogg");
					}
    				break;
    			case 1:
    				if (Math.random()>0.5){
	        			GSound.playSound("sailuo1.ogg");
    				}else{
	        			GSound.playSound("sailuo2.ogg");
					}
    				break;
    			case 2:
    				if (Math.random()>0.5){
	        			GSound.playSound("beiliya1.ogg");
    				}else{
	        			GSound.playSound("beiliya2.ogg");
					}
    				break;
    			case 3:
        			GSound.playSound("gongzhuStart.ogg");
    				break;
    			case 4:
        			GSound.playSound("yinheStart.ogg");
    				break;
    		}
        }
    }

    private void changeItemAction() {
        isItem = false;
        Action action = Actions.moveTo(848, 0, 0.3f, Interpolation.pow3Out);
        itemBuy.addAction(action);
    }

    /**初始化对战模式的搜索过程*/
    private void initSearchPk(){
        GGroupEx searchPk=new GGroupEx();
        GAssetsManager.getTextureRegion("12.jpg");
        MyImage bg=new MyImage("12.jpg",0,0,0);
        searchPk.addActor(bg);
        // The search lasts a random 4 to 7 seconds before an opponent is shown.
        float searcheTime=GTools.getRandom(4,7);
        quanS2=pk_quanS.create(640,238,searchPk);
        // The opponent's ring stays hidden until the search finds an opponent.
        quanS2.setVisible(false);
        quanS1=pk_quanS.create(240,238,searchPk);
         plyer=addVsPeople(
                 MyData.gameData.getRoleSelectId(),
                 MyData.gameData.isTakeMount(),
                 MyData.gameData.getMountSelectId(),
                 MyData.gameData.isTakePet(),
                 MyData.gameData.getPetSelectId(),40,-20,MyData.gameData.getPlayerName());

        GGroupEx search=new GGroupEx();
        MyImage jiangli=new MyImage(buyItemAtlas.findRegion("046"),424,415,4);

        MyImage coin=null;
        switch (pkCostType){
            case 0:
                coin=new MyImage(publicAtlas.findRegion("032"),418,416,4);
                break;
            case 1:
                coin=new MyImage(publicAtlas.findRegion("042"),418,416,4);
                break;
        }
        MyNumber raward=new MyNumber(publicAtlas.findRegion("041"), 435 , 400,0,0,pkGetRward,10);
        GParticleSprite sousuo=pk_SouSuo.create(630,220,search);
        search.addActor(jiangli);
        search.addActor(coin);
        search.addActor(raward);

        GStage.addToLayer(GLayer.top,search);
        GStage.addToLayer(GLayer.map, searchPk);
        Action a3=Actions.moveBy(200,0);
        Action a4=Actions.moveBy(-200,0,0.2f, Interpolation.swingOut);
        Action enter=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                GSound.playSound("gamestart.ogg");
                return true;
            }
        });
        Action a5=Actions.delay(2);

        Action go=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                // The search background texture is unloaded only after the layers holding its
                // image are cleared.
                GStage.clearAllLayers();
                GAssetsManager.unloadTexture("12.jpg");
                if (quanS1!=null) {
                    quanS1.free();
                    quanS1=null;
                }
                if (quanS2!=null) {
                    quanS2.free();
                    quanS2=null;
                }
                System.err.println("initSearchPk.go.run~~~");

                setScreen(GMain.rank);
                return true;
            }
        });
        // This sequence is attached to the opponent once it exists: slide in from 200 to the
        // right, play the start sound, wait 2 seconds, then clean up and enter the level.
        final Action action=Actions.sequence(a3,a4,enter,a5,go);



        Action  searche=GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
            @Override
            public boolean run(float delta, Actor actor) {
                sousuo.free();
                opponentRoleID=GTools.getRandom(0,2);
                if (Math.random()>0.5){
                    opponentName= GetName.getUserName();
                }else {
                    opponentName= GetName.getUserName();
                }
                opponentHeadId=GTools.getRandom(1,8);
                // quanS2 is used here and nulled in the go step; go runs only later in the same
                // chain, so it is still set at this point.
                quanS2.setVisible(true);
                opponentTakeMount=Math.random()<0.6;
                boolean pektake=Math.random()<0.6;
                //钻石挑战时坐骑和宠物强制
                if (pkCostType ==1){
                    opponentTakeMount=true;
                    pektake=true;
                }
                opponent=addVsPeople( opponentRoleID,
                        opponentTakeMount, GTools.getRandom(0,2),pektake,
                        GTools.getRandom(0,22),440,-20,opponentName);
                opponent.addAction(action);
                return true;
            }
        });


        Action delay=Actions.delay(searcheTime);
        Action a1=Actions.moveBy(-200,0);
        Action a2=Actions.moveBy(200,0,0.2f, Interpolation.swingOut);
        Action sal0=Actions.sequence(a1,a2);
        // The player slides out and back only after the search delay and the opponent setup, so
        // both figures appear together.
        Action salAO=Actions.sequence(delay,searche,sal0);
        plyer.addAction(salAO);

    }

    /**加主角到PK界面
     @param id 角色ID
     @param isAddMount 是否上坐骑
     @param mountId 上坐骑ID
     @param petId 宠物ID
     */
   private GGroupEx addVsPeople(int id, boolean isAddMount, int mountId, boolean isAddPet, int petId, float x, float y,String name){
        GGroupEx vs=new GGroupEx();
        MyImage hero_img=new MyImage(petRole.findRegion(MyData.roleData.get(id).getName()+"Img"),230,245,4,true);
       hero_img.setOrigin(0,100);
       MyImage pet=null;
       MyImage mount=null;
       if (isAddPet){
            pet=new MyImage(petRole.findRegion(MyData.petData.get(petId).getName()+"1"),315,356,5,true);
           pet.setOrigin(pet.getWidth()/2,pet.getHeight());
            // The pet is scaled down to fit a box of about 132 by 122, never up; if both limits
            // apply, the height factor wins because it is set last. E.g. a 264x122 pet gets 0.5.
            float s=132/pet.getWidth();
            float ss=122/pet.getHeight();

           if (s<1)
           pet.setScale(s);
           if (ss<1)
           pet.setScale(ss);

           Action a1=Actions.moveBy(0,-5,1f, Interpolation.sineOut);
           Action a2=Actions.moveBy(0,5,1f, Interpolation.sineIn);
           Action a3=Actions.moveBy(0,5,1f, Interpolation.sineOut);
           Action a4=Actions.moveBy(0,-5,1f, Interpolation.sineIn);
           // Bob up and down by 5 pixels forever; the four moves sum to zero, so the pet never
           // drifts.
           Action action= Actions.repeat(-1,Actions.sequence(a1,a2,a3,a4));

           pet.addAction(action);

        }
       MyPoolSprite mountSprite=null;
        if (isAddMount){
            mount=new MyImage(petRole.findRegion(MyData.mountData.get(mountId).getName()+"Img"),110,360,5,true);
            mountSprite=MyPoolSprite.getInstance("zuoji",
                    "g_" + mountId, (int) mount.getX(), (int) mount.getY(),null, 4);
        }
        if (mount!=null){
            vs.addActor(mount);
            vs.addActor(mountSprite);
        }
        vs.addActor(hero_img);


        // Only role ids 0 to 2 get a flash particle; other ids get none.
        switch (id){
            case 0:
                roleFlash1=particle_ui_mebius_flash.create(hero_img.getX(),hero_img.getY(),vs);
                break;
            case 1:
                roleFlash2=particle_ui_zero_flash.create(hero_img.getX(),hero_img.getY(),vs);
                break;
            case 2:
                roleFlash3=particle_ui_belial_flash.create(hero_img.getX(),hero_img.getY(),vs);
                break;
        }
        if (pet!=null){
            vs.addActor(pet);
        }
        BitmapFont font1= GAssetsManager.getBitmapFont("english.fnt");
        Label opponent_name=new Label(name,
                new Label.LabelStyle(font1, new Color(255, 255, 255, 1f)));
        opponent_name.setPosition(200-opponent_name.getWidth()/2,383-opponent_name.getHeight()/2);

        vs.addActor(opponent_name);
        vs.setPosition(x,y);
        GStage.addToLayer(GLayer.ui,vs);

        return vs;
    }
    private MyImage wishImageChall;
    private Label wishStringChall;
    public static MyData.Wish wishChall;
    private MyImage wishImageRank;
    private Label wishStringRank;
    public static MyData.Wish wishRank;

    /**开启祝福
     @param isFirst 是否第一次使用祝福*/
    private void buyOpenWish(boolean isFirst) {

        // The old fire icon is removed and the new one is inserted before the begin button so it
        // draws beneath it.
        itemBuy.removeActor(fire);
        fire = new MyImage(publicAtlas.findRegion("026"), 420, 431, 0);
        itemBuy.addActorBefore(begin, fire);
        if (modelType == 1) {//体力模式

            // The previous wish label and icon are removed before new ones are added, so rerolling
            // never stacks them.
            itemBuy.removeActor(wishStringRank);
            itemBuy.removeActor(wishImageRank);
            int[] luckId = {15, 14, 14, 13, 13, 13, 13, 12, 12
                    , 11, 11, 11, 11, 10, 10, 9, 9, 8
                    , 8, 7, 7, 4, 4, 5, 3
                    , 3, 3, 3, 2, 2, 2, 1, 1, 1, 0, 0, 0, 16};

            // wishRankId indexes luckId, not the wish list; repeated ids in the array weight the
            // draw, so an id listed four times is four times as likely as one listed once.
            int tempWishId = luckId[wishRankId];
            // Re-roll until the drawn entry's wish id differs from the current one, so each reroll
            // shows a different wish; the array must hold at least two distinct ids or this loop
            // never ends.
            do
                wishRankId = GTools.getRandom(0, luckId.length - 1);
            while (tempWishId == luckId[wishRankId]);
            // A first-time wish is always openWish entry 5, whatever was rolled; the roll still
            // advances wishRankId so the next reroll starts from a fresh index.
            if (isFirst)
                wishRank = MyData.openWish.get(5);
            else
                wishRank = MyData.openWish.get(luckId[wishRankId]);
            wishStringRank = new Label(wishRank.getName(),
                    new Label.LabelStyle(itemTitleFont, new Color(1, 1, 1, 1f)));
            wishImageRank = new MyImage(publicAtlas.findRegion(wishRank.getImgName()), 456, 441, 4);
            wishStringRank.setPosition(wishImageRank.getX() + wishImageRank.getWidth() - 33, 445);
            itemBuy.addActor(wishStringRank);
            itemBuy.addActor(wishImageRank);
        } else {//挑战模式
            itemBuy.removeActor(wishStringChall);
            itemBuy.removeActor(wishImageChall);

            int[] luckId = {25, 23, 23, 24, 22, 22, 21, 21, 21, 21, 20
                    , 20, 20, 20, 20, 20, 5, 6, 7, 8, 18, 18, 18, 18, 15, 14, 14, 13, 13, 13, 13, 12, 12,
                    11, 11, 11, 11, 10, 10, 9, 9, 8, 7, 6, 4, 5, 3, 3, 3, 3, 2, 2, 2, 1, 1, 1, 0, 0, 0, 0, 16,26,26};

            // Same rule as the stamina branch: wishChallId is an index into this longer table, and
            // the loop needs two distinct ids in it to terminate.
            int tempWishId = luckId[wishChallId];
            do
                wishChallId = GTools.getRandom(0, luckId.length - 1);
            while (tempWishId == luckId[wishChallId]);
            wishChall = MyData.openWish.get(luckId[wishChallId]);
			wishStringChall = new Label(wishChall.getName(),
					new Label.LabelStyle(itemTitleFont, new Color(1, 1, 1, 1f)));
			wishImageChall = new MyImage(publicAtlas.findRegion(wishChall.getImgName()), 456, 441, 4);
			wishStringChall.setPosition(wishImageChall.getX() + wishImageChall.getWidth() - 33, 445);
			itemBuy.addActor(wishStringChall);
			itemBuy.addActor(wishImageChall);
		}
	}
}
