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
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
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
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;
import com.norsatia.pak.GameData2;

/**
 * Main menu / title screen. Most state sits in static fields that other screens read and reset, so
 * a fresh instance does not start from defaults.
 */
public class MyMainMenu extends GScreen {
    public static boolean isShowNotice;
    public static boolean isEndless;
    public static boolean isEndlessFont;
    public static boolean isBossEedless;
    public static boolean isPws;
    public static boolean isPkMode;
    public static boolean isShowNoticeXtoTitle;
    public static boolean isDianjijuqing;
    public static TextureAtlas guanggao;
    public static int saleID;
    public static int modelType;
    private static MyImage medalNumBase;
    private static MyNumber medalNum;
    public static TextureAtlas buyItemAtlas;
    public static BitmapFont buyFont;
    public static TextureAtlas publicAtlas;
    public static boolean isnoNoticeXtoTitle;
    public static TextureAtlas public1Atlas;
    public static boolean tuichu;
    public static TextureAtlas zhongqiuchoujiangAtlas;
    public static TextureAtlas ad;
    public static boolean tiaoguo;
    public static MyImgButton meirilibao;
    private boolean isTitle;
    private GGroupEx titlePageGroup;
    private GGroupEx setupButtonDD;
    public int keyId;
    private TextureAtlas pkRoomAtlas;
    public boolean isItem;
    private int musickey;
    private TextureAtlas giftAtlas;
    private GGroupEx titlePageLeft;
    private int giftNumber;
    private MyImage giftNumBase;
    private MyNumber giftNum;
    private MyNumber activeNum;
    private boolean isActivity;
    MyGift.gift gi;
    public static boolean isTeach = false;

    /**
     * Builds the title page. Two layouts share this method: before the first tap (isDianJiKaiShi
     * false) only the background, logo art and a full-screen tap catcher are added. After the tap
     * the data loads run and the button groups are attached.
     */
    public void initTitlePage() {

        tuichu = true;
        System.err.println("tuichu = true~~~");

        // When the skip flag is set, the tutorial and opening-cutscene flags are forced to their
        // finished state and saved to record slot 0 before anything else reads them.
        if (tiaoguo) {
            isTeach = false;
            MyData.gameData.setPlayCg(true);
            MyData.gameData.setGetXSlibao(true);
            MyData.gameData.setFinishTeachFirstRank(true);
            MyData.gameData.setTeach(false);
            GRecord.writeRecord(0, MyData.gameData);
        }

        /*---------------------------------------------------*/
        /**
         * 开启界面判断，判断是否是已经在开启界面进入，否则即是刚开启游戏
         */
        MyData.loadPetData("petData");
        // Data and asset loading only happens once the player has tapped past the splash, so the
        // splash itself appears without waiting on these loads.
        if (isDianJiKaiShi) {
            GAnimationManager.load("zuoji");
            /*---------------MyData数据------------------*/
            MyData.loadOpenWish("openWish");

            // Each table is loaded only while empty, so re-entering the menu does not append a
            // second copy of the same rows.
            if (MyData.coinData.size == 0)
                MyData.loadObjData(0);
            if (MyData.barrierData.size == 0)
                MyData.loadObjData(1);
            if (MyData.coinLumpData.size == 0) {
                // Coin-lump files are named by number. This loop covers 1 to 137, and 143, 144,
                // 146 and 147 are loaded separately below, so the numbers in between are never
                // requested.
                for (int i = 1; i < 138; i++) {
                    MyData.loadCoinLumpData(i + "");
                }
                MyData.loadCoinLumpData("143");
                MyData.loadCoinLumpData("144");
                MyData.loadCoinLumpData("146");
                MyData.loadCoinLumpData("147");
            }
            if (MyData.bgData.size == 0) {
                MyData.loadBG("bg");
            }
            MyData.loadAchievementData("medal");

            MyData.loadBigMapPlaceData("bigMapPlace");

            System.out.println("加载了吗？");


            /*加载资源*/
            MyLoadAssets.initAsset();

            // The daily notice needs all of the following: the switch is on, rank slot 2 is open,
            // we are not already on the title, and isShowNotice is set. isShowNotice is cleared
            // right after, so the branch runs at most once until something sets it again.
            if (MySwitch.isNotice && MyData.gameData.getRankOpen()[2] == 1 && (!isTitle) && isShowNotice) {
                {
                    System.out.println("每日进notice");
                    isShowNoticeXtoTitle = true;
                    if (MyData.gameData.isBuyTiYanLiBao()) {
                        initNotice();
                    }
                    MyData.gameData.setFirstNotice(true);
                    isShowNotice = false;
                }
            } else {
                // Fallback path. The notice is shown whenever the trial pack is owned, unless
                // isnoNoticeXtoTitle suppresses it.
                if (!isnoNoticeXtoTitle) {
                    System.out.println("kkk");
                    if(MyData.gameData.isGetXSlibao()) {
                    	}
                    if (MyData.gameData.isBuyTiYanLiBao()) {
                        initNotice();
                    }
                }
            }
            /*节日礼包*/
            if (MyGift.isCaseA != 0 && !MyData.gameData.isGetGQLB()) {
                // Holiday pack offer, shown only while MyGift.isCaseA is non-zero and the pack has
                // not been claimed. buttonYes marks it claimed, so it is offered again only until
                // accepted.
                MyGift g = new MyGift(MyGift.gift.sjlb, GLayer.most, null) {

                    @Override
                    public void buttonYes() {
                        MyData.gameData.setShield(MyData.gameData.getShield() + 2);
                        MyData.gameData.setGold(MyData.gameData.getGold() + 2000);
                        MyData.gameData.setDiamond(MyData.gameData.getDiamond() + 40);
                        MyData.gameData.setGetGQLB(true);
                        MyMainMenu.hint("恭喜:获得护盾x2、金币x2000、钻石x40", MyMainMenu.buyFont, new Color(Color.WHITE), 25);
                    }

                    @Override
                    public void buttonNo() {

                    }
                };
                g.setSendRemove(true);
            }
        } /*---------------------------------------------------*/
        // Entering the menu always clears every mode flag. Any game screen that relies on them
        // must set them again after leaving the menu.
        isPkMode = false;
        isPws = false;
        isBossEedless = false;
        isEndless = false;
        isEndlessFont = false;
        isItem = false;

        if (MySwitch.isLoading) {
            GMain.payInter.WDJAdvertisement(2);
        }
        keyId = 0;
        // Music restarts on every entry except when musickey is exactly 1. musickey is raised each
        // time the post-tap layout is built, so the menu track is not restarted on the second
        // build.
        if (musickey != 1) {
            GSound.initMusic("u_cover.ogg");
            GSound.playMusic();
        }
        // The track is still initialised and started before being paused. This keeps it loaded for
        // when the music setting is turned back on.
        if (!MyData.gameData.isMusic()) {
            GSound.pauseMusic();
        }
        /*----背景地图----*/
        modelType = 0;
        titlePageGroup = new GGroupEx();
        GStage.addToLayer(GLayer.map, titlePageGroup);
        // Both backgrounds are fetched up front, so switching from the splash (007) to the
        // post-tap background (008) does not have to load in the middle of the swap.
        GAssetsManager.getTextureRegion("007.jpg");
        GAssetsManager.getTextureRegion("008.jpg");
        MyImage titlePageBg = new MyImage("007.jpg", 0, 0, 0);

        /*---------------标题页------------------*/
        /*按钮*/
        if (buyItemAtlas == null) {
            buyItemAtlas = GAssetsManager.getTextureAtlas("buyItem.pack");
        }
        MyImage buttonBg = new MyImage(buyItemAtlas.findRegion("041"), 982, 405, 2);
        MyImage buttonAdditionalBg = new MyImage(buyItemAtlas.findRegion("061"), 295, 275, 0);
        buttonAdditionalBg.setTouchable(Touchable.enabled);
        /* logo */
        MyImage bly = new MyImage(buyItemAtlas.findRegion("038"), 330, 100, 0);
        // publicAtlas is not loaded here. It must already be set by another screen before this
        // method runs.
        MyImage sl = new MyImage(publicAtlas.findRegion("037"), -20, 100, 0);
        MyImage mbys = new MyImage(buyItemAtlas.findRegion("036"), 530, 170, 0);
        MyImage gz = new MyImage(buyItemAtlas.findRegion("035"), 80, 30, 0);
        MyImage logo_bp = new MyImage(publicAtlas.findRegion("bpbatm"), 0, 0, 0);
        Actor logo;
        GAnimationManager.load("logo");
        // The logo comes from either an animated sprite or a PNG. The PNG branch's constructor
        // position is immediately overwritten to (95, 0).
        if(!MySwitch.isPngLogo) {
            logo = MyPoolSprite.getInstance("logo", "g_0", 570, 80, null, 4);
        }else{
            logo = new MyImage("logo.png", 140, 0, 0);
            logo.setPosition(95, 0);
        }
        GAssetsManager.getTextureRegion("logo.png");
        /* 摇动标题 */
        Action blyAction = Actions.repeat(-1, Actions.sequence(Actions.moveBy(0,
                5, 0.7f, Interpolation.sine), Actions.moveBy(0, -5, 0.7f,
                Interpolation.sine), Actions.delay(0.1f)));
        bly.addAction(blyAction);
        // The 0.5s, 0.7s and 0.2s start delays stagger the title pieces so they do not bob in
        // lockstep. mbys and sl move down first, the opposite phase to bly and gz.
        Action gzAction = Actions.sequence(Actions.delay(0.5f), Actions.repeat(
                -1, Actions.sequence(Actions.moveBy(0, 5, 0.7f,
                        Interpolation.sine), Actions.moveBy(0, -5, 0.7f,
                        Interpolation.sine), Actions.delay(0.1f))));
        gz.addAction(gzAction);
        Action mbysAction = Actions.sequence(Actions.delay(0.7f), Actions.repeat(
                -1, Actions.sequence(Actions.moveBy(0, -5, 0.7f,
                        Interpolation.sine), Actions.moveBy(0, 5, 0.7f,
                        Interpolation.sine), Actions.delay(0.1f))));
        mbys.addAction(mbysAction);
        Action slsAction = Actions.sequence(Actions.delay(0.2f), Actions.repeat(
                -1, Actions.sequence(Actions.moveBy(0, -5, 0.7f,
                        Interpolation.sine), Actions.moveBy(0, 5, 0.7f,
                        Interpolation.sine), Actions.delay(0.1f))));
        sl.addAction(slsAction);
        /*---------------------------------------------------*/

        //组件为了设置按钮弹动
        setupButtonDD = new GGroupEx();
        /**
         * 组件为左侧的按钮，点击无弹动
         */
        titlePageLeft = new GGroupEx();
        /*标题页 设置按钮*/
        setupButtonDD.setPosition(300, 0);
        // Starts 300 units to the right and hidden, then becomes visible after 0.1s and swings
        // back to x=0. This gives the button column its slide-in.
        setupButtonDD.setVisible(false);
        setupButtonDD.addAction(Actions.sequence(Actions.delay(0.1f), Actions.visible(true), Actions.moveBy(-300, 0, 0.3f, Interpolation.swingOut)));
        /*剧情开始按钮*/
        MyImgButton storyModeButton = new MyImgButton(buyItemAtlas.findRegion("031"), buyItemAtlas.findRegion("031"), 523, 85, "storyMode", 0);
        /*挑战模式按钮*/
        MyImgButton challengeModeButton = new MyImgButton(buyItemAtlas.findRegion("032"), buyItemAtlas.findRegion("032"), 545, 186, "challengeMode", 0);
        if (GMain.isNosdk) {
            challengeModeButton.setVisible(false);
        }
        /*PK模式按钮*/
        MyImgButton pkModeButton = new MyImgButton(buyItemAtlas.findRegion("043"), buyItemAtlas.findRegion("043"), 523, 294, "pk", 0);
        /*
         * 菜单页菜单
		 */
        MyImgButton setUpButton = new MyImgButton(buyItemAtlas.findRegion("023"), buyItemAtlas.findRegion("023"), 492, 294, "setUpMode", 0);
        // hllb reuses the name "challengeMode". Anything that looks buttons up by name can hit
        // this button as well as the real challenge button.
        MyImgButton hllb= new MyImgButton(public1Atlas.findRegion("hl"), public1Atlas.findRegion("hl"), 0, 170, "challengeMode", 0);
        if(GMain.isNosdk){
        	hllb.setVisible(false);
        }
        // touchDown returns true only so that touchUp is delivered; the offer dialog opens on
        // release. Yes sends message 44.
        hllb.addListener(new MyInputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				new MyGift(MyGift.gift.hllb,GLayer.top,null){
					
					@Override
					public void buttonYes() {
						GMessage.send(44);
						
					}
					
					@Override
					public void buttonNo() {
						
					}
				}.setSendRemove(true);
			}
		});
        MyImgButton cwlb= new MyImgButton(public1Atlas.findRegion("cw"), public1Atlas.findRegion("cw"), 0, 240, "cwlb", 0);
        if(GMain.isNosdk){
        	cwlb.setVisible(false);
        }
        // Same pattern as hllb: the dialog opens on release, and Yes sends message 45.
        cwlb.addListener(new MyInputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				new MyGift(MyGift.gift.cwlb,GLayer.top,null){
					
					@Override
					public void buttonYes() {
						GMessage.send(45);
						
					}
					
					@Override
					public void buttonNo() {
						
					}
				}.setSendRemove(true);
			}
		});
       MyImgButton zzlb= new MyImgButton(public1Atlas.findRegion("zz"), public1Atlas.findRegion("zz"), 0, 320, "zzlb", 0);
       if(GMain.isNosdk){
       	zzlb.setVisible(false);
       }
       // Same pattern as hllb: the dialog opens on release, and Yes sends message 46.
       zzlb.addListener(new MyInputListener() {
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				new MyGift(MyGift.gift.zzlb,GLayer.top,null){
					
					@Override
					public void buttonYes() {
						GMessage.send(46);
						
					}
					
					@Override
					public void buttonNo() {
						
					}
				}.setSendRemove(true);
			}
		});
       
        /* 帮助按钮 */
        MyImgButton helpButton = new MyImgButton(buyItemAtlas.findRegion("039"), buyItemAtlas.findRegion("039"), 313, 289, "helpButton", 0);
        /* 公告按钮 */
        MyImgButton titleButton = new MyImgButton(buyItemAtlas.findRegion("045"), buyItemAtlas.findRegion("045"), 654, 290, "titleButton", 0);
        /* 兑换码按钮 */
        MyImgButton codeButton = new MyImgButton(buyItemAtlas.findRegion("047"), buyItemAtlas.findRegion("047"), 399, 288, "codeButton", 0);
        /* 排行榜按钮 */
        MyImgButton listButton = new MyImgButton(buyItemAtlas.findRegion("040"), buyItemAtlas.findRegion("040"), 538, 406, "listButton", 0);
        /* 退出游戏按钮 */
        MyImgButton quitButton = new MyImgButton(buyItemAtlas.findRegion("030"), buyItemAtlas.findRegion("030"), 14, 412, "quitMode", 0);
        /* 更多游戏按钮 */
        MyImgButton moreGame = new MyImgButton(buyItemAtlas.findRegion("more"), buyItemAtlas.findRegion("more"), 94, 402, "moreGame", 0);
        /* 附加按钮 */
        MyImgButton additional = new MyImgButton(buyItemAtlas.findRegion("060"), buyItemAtlas.findRegion("060"), 773, 406, "additional", 0);
        /* vip按钮 */
        MyImgButton vip = new MyImgButton(buyItemAtlas.findRegion("059"), buyItemAtlas.findRegion("059"), 463, 405, "vip", 0);
        if (GMain.isNosdk) {
            vip.setVisible(false);
        }
        /* 积字获得钻石 */
        MyImgButton jizi = new MyImgButton(buyItemAtlas.findRegion("jizitubiao"), buyItemAtlas.findRegion("jizitubiao"), 630, 5, "jizi", 0);

        /* 充值返利 */
        MyImgButton shujiachongzhifanli = new MyImgButton(buyItemAtlas.findRegion("fanlitubiao"), buyItemAtlas.findRegion("fanlitubiao"), 526, 10, "fanli", 0);

        /* 中秋抽奖 */
        MyImgButton zhongQiuChouJiang = new MyImgButton(zhongqiuchoujiangAtlas.findRegion("choujiang"), zhongqiuchoujiangAtlas.findRegion("choujiang"), 456, 10, "zhongQiuChouJiang", 0);
        /*每日礼包*/
        meirilibao = new MyImgButton(ad.findRegion("ad13"), guanggao.findRegion("ad13"), 364, 10, "ggfree", 0);
        // meirilibao is static, so other code can reach the daily-ad button after this screen
        // builds it. Its up and down images come from two different atlases, ad and guanggao.
        meirilibao.standOut(1.15f);
        /* 抽奖按钮 */
        MyImgButton luckDraw = new MyImgButton(buyItemAtlas.findRegion("058"), buyItemAtlas.findRegion("058"), 378, 402, "luckDraw", 0);
        luckDraw.standOut(1.15f);

        if (pkRoomAtlas == null) {
            pkRoomAtlas = GAssetsManager.getTextureAtlas("pkroom.pack");
        }
        MyImage luckDrawPoint = new MyImage(pkRoomAtlas.findRegion("1"),
                450, 410, 4);

        // The luck-draw button and its red dot hide together. That happens with no SDK, or when
        // MyGift.autoAddGift() returns false.
        if (GMain.isNosdk || !MyGift.autoAddGift()) {
            luckDraw.setVisible(false);
            luckDrawPoint.setVisible(false);
        }

        /* 活力值按钮 */
        MyImgButton activeValueButton = new MyImgButton(buyItemAtlas.findRegion("029"), buyItemAtlas.findRegion("029"), 685, 410, "activeValueMode", 0);

        //活力值数字
        activeNum = new MyNumber(
                buyItemAtlas.findRegion("007"), 697, 431, 2, -3f, MyData.gameData.getActiveValue() % 100, 10);

        //杠
        if (giftAtlas == null) {
            giftAtlas = GAssetsManager.getTextureAtlas("gift.pack");
        }
        MyImage gangImage = new MyImage(giftAtlas.findRegion("007"), 710, 431, 0);
        //上限
        MyNumber hundred = new MyNumber(
                buyItemAtlas.findRegion("007"), 715, 431, 0, -3f, 100, 10);

        /* 成就按钮 */
        MyImgButton achievementButton = new MyImgButton(buyItemAtlas.findRegion("028"), buyItemAtlas.findRegion("028"), 615, 406, "achievementMode", 0);
        MyInputListener inputListener1 = new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                initMedal(true);
            }
        };
        //奖励礼包底
        giftNumBase = new MyImage(buyItemAtlas.findRegion("025"), 741, 411, 0, true);
        // giftNumber is read once here. The badge below is added only if it is non-zero at build
        // time, so later gains do not show until the page is rebuilt.
        giftNumber = MyData.gameData.getGiftNum();
        giftNum = new MyNumber(giftAtlas.findRegion("009"), 752, 419, 4, 0, giftNumber, 10);
        giftNum.setName("gift");
        giftNumBase.setName("gift");

        //成就点底
        medalNumBase = new MyImage(buyItemAtlas.findRegion("025"), 653, 411, 0, true);
        //成就数字
        medalNum = new MyNumber(giftAtlas.findRegion("009"), 664, 419, 4, 0, 0, 10);
        // Called once here only to fill medalNum; its return value is checked again further down
        // to choose badge visibility.
        refreshMedalNum();

        // 给按钮添加监听器
        jizi.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                ShuJiaFont aFont = new ShuJiaFont();

                GStage.addToLayer(GLayer.top, aFont);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                return true;
            }
        });
        //shujiachongzhifanli
        shujiachongzhifanli.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                ChongZhiFanLi chongZhiFanLi = new ChongZhiFanLi();
                GStage.addToLayer(GLayer.top, chongZhiFanLi);
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                return true;
            }
        });
        // Sound plays on press; the action runs on release. In gift case 3 a dialog comes first.
        // Yes flags isDianjijuqing and sends the gift, No goes straight to story mode.
        storyModeButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                tuichu = false;
                if (MySwitch.isWDJ) {
                    GMain.payInter.WDJAdvertisement(3);
                }
                System.err.println("-----GMain.payInter.getIntoSelectGift()::" + GMain.payInter.getIntoSelectGift());
                if (MyGift.isCaseA == 3) {
                    System.err.println("MyMainMenu.storyModeButton.addListener++++++++++++++++++++++++++++++");
                    if (GMain.payInter.isAD()) {
                        gi = MyGift.gift.showad;
                    } else {
                        // With an ad available the ad offer is used. Otherwise the SIM check picks
                        // between MyGift's current gift and hhlb.
                        gi = MySwitch.isSimId == 0 ? MyGift.getGift() : MyGift.gift.hhlb;
                    }
                    MyGift giftDialog = new MyGift(gi, GLayer.top, null) {

                        @Override
                        public void buttonYes() {
                            isDianjijuqing = true;
                            MyGift.sendGift();
                        }

                        @Override
                        public void buttonNo() {
                            dianjijuqing();
                        }
                    };
                    giftDialog.setSendRemove(true);
                } else {
                    dianjijuqing();
                }


            }

        });
        pkModeButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                tuichu = false;
                if (MySwitch.isWDJ) {
                    GMain.payInter.WDJAdvertisement(3);
                }
                // PK stays locked while unlock slot 7 is 0: a title prompt is shown and nothing
                // else happens.
                if (MyData.gameData.getUnlock()[7] == 0) {
                    title(8);
                    return;
                } else {
                    // The title-page particle sprites are freed and nulled before the map layer is
                    // cleared, so they are not left referencing removed actors.
                    if (juqing != null) {
                        juqing.free();
                        juqing = null;
                    }
                    if (tiaozhan != null) {
                        tiaozhan.free();
                        tiaozhan = null;
                    }
                    // Order matters: clear the map layer and switch music, then set modelType and
                    // the PK flag, then build the bottom bar, room and menu bar.
                    GStage.clearLayer(GLayer.map);
                    GSound.initMusic("u_bgm.ogg");
                    GSound.playMusic();
                    modelType = 2;
                    isPkMode = true;
                    if (!MyData.gameData.isMusic()) {
                        GSound.pauseMusic();
                    }
                    initButtom();
                    initPkRoom();
                    initMenuBar();
                    return;
                }
            }

        });

        challengeModeButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                tuichu = false;
                if (MySwitch.isWDJ) {
                    GMain.payInter.WDJAdvertisement(3);
                }
                // Challenge mode is gated by unlock slot 3, the same slot that adds the lock icon
                // below.
                if (MyData.gameData.getUnlock()[3] == 0) {
                    title(7);
                    return;
                } else {
                    initActivityCenter();
                    return;
                }
            }

        });

        /* 菜单 */
        setUpButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                initSet(true);
            }

        });
        // Unlike the other buttons, VIP opens on press and plays its click on release.
        vip.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                initVIP();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                GSound.playSound("u_btn_click.ogg");
            }

        });
        helpButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                initHelpAndAbout();
            }

        });
        titleButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                initNotice();
            }
        });
        listButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                RankingListGroup listGroup = new RankingListGroup();
                // Starts 400 units below and slides up over 0.3s.
                listGroup.setPosition(0, -400);

                listGroup.addAction(Actions.moveBy(0, 400, 0.3f, Interpolation.pow3Out));

                GStage.addToLayer(GLayer.top, listGroup);

            }
        });
        // Exit runs on press rather than release, so a touch that slides off the button still
        // quits.
        quitButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                exitGame();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
            }
        });
        moreGame.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                GMain.payInter.moreGame();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }
        });
        activeValueButton.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {

                if (MyData.gameData.getGiftNum() == 0) {
                    initAtive(false);
                } else if (MyData.gameData.getGiftNum() > 0) {
                    GSound.playSound("u_open_treasure.ogg");
                    initGetGift(false);
                }

            }
        });
        achievementButton.addListener(inputListener1);
        zhongQiuChouJiang.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {

                initZhongQiuChouJiang();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }
        });

        luckDraw.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                initFirstCharge();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }
        });
        codeButton.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                getActiveSecret();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }
        });
        /**
         * 每日看广告领奖励，每天最多5次
         */
        meirilibao.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // At most 5 ad rewards per day. After that, touchDown returns false so no touchUp
                // follows. The counter only rises in click(), so watching an ad without tapping it
                // gives nothing.
                if (MyData.adRecord.getAdDiam() >= 5) {
                    MyMainMenu.hint("今日次数已用完", buyFont, new Color(1f, 1f, 1f, 1), 60f);
                    return false;
                } else {
                    GMain.payInter.showAd(0, new ShowAdCallBack() {

                        @Override
                        public void success() {

                        }

                        @Override
                        public void fail() {

                        }

                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void click() {
                            PopUp.linqu(0, 10, 0, 0);
                            MyData.adRecord.setAdDiam(MyData.adRecord.getAdDiam() + 1);
                            if (MyData.adRecord.getAdDiam() >= 5) {
                                // Reaching the cap also clears the shared flag
                                // GameData2.meirilibao, so other code can hide the offer.
                                GameData2.meirilibao = false;
                            }

                        }
                    });
                    return true;
                }

            }
        });
        //标题页背景
        MyImage titlePageBg1 = new MyImage("008.jpg", 0, 0, 0);
        // Post-tap layout: the plain background plus buttons, and musickey rises so the next entry
        // skips the music restart.
        if (isDianJiKaiShi) {
            titlePageGroup.addActor(titlePageBg1);
            musickey++;
        } else {
            titlePageGroup.addActor(titlePageBg);
        /*logo*/
            titlePageGroup.addActor(mbys);
            titlePageGroup.addActor(bly);
            titlePageGroup.addActor(gz);
            titlePageGroup.addActor(sl);

            Actor actor = new Actor();
            // Invisible 848x480 actor covering the whole screen. Any tap on the splash clears the
            // map layer and runs doit(), which moves on to the post-tap layout.
            actor.setBounds(0, 0, 848, 480);
            actor.setName("dianjikaishi");

            dianjikaishi.create(424, 420, titlePageGroup);
            titlePageGroup.addActor(actor);
            if (MyGift.isCaseA != 0 && GMain.payInter.getIntoSelectGift() == 0) {
            }
            actor.addListener(new InputListener() {

                @Override
                public boolean touchDown(InputEvent event, float x, float y,
                                         int pointer, int button) {
                    GStage.clearLayer(GLayer.map);
                    System.err.println("isCaseA:" + MyGift.isCaseA + "         "
                            + "is_12Min:" + GMessage.is_12Min + "             "
                            + "getIntoSelectGift" + GMain.payInter.getIntoSelectGift() + "       "
                            + "isAD" + GMain.payInter.isAD());
                    doit();
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y,
                                    int pointer, int button) {
                    super.touchUp(event, x, y, pointer, button);

                }
            });
        }

        //设置组添加
//      组件的结构是：setupButtonDD 添加buttonBg、storyModeButton、challengeModeButton、pkModeButton
//      titlePageGroup添加setupButtonDD、titlePageLeft
        setupButtonDD.addActor(storyModeButton);
        setupButtonDD.addActor(challengeModeButton);
        setupButtonDD.addActor(pkModeButton);

        // The particle systems are built once and kept across rebuilds. Only the per-page sprites
        // are recreated below.
        if (particle_ui_main_juqing == null) {
            particle_ui_main_juqing = new GParticleSystem("ui_main_juqing.p", "particle.pack", 1, 1);
            particle_ui_main_tiaozhan = new GParticleSystem("ui_main_tiaozhan.p", "particle.pack", 1, 1);
            pk_fengMian = new GParticleSystem("PK_FengMian.p", "particle.pack", 1, 1);
        }
        juqing = particle_ui_main_juqing.create(storyModeButton.getX() + storyModeButton.getWidth() / 2,
                storyModeButton.getY() + storyModeButton.getHeight() / 2, setupButtonDD);
        // The -13/+1 and -3/+2 offsets nudge the effects off the exact button centre to line up
        // with the artwork.
        tiaozhan = particle_ui_main_tiaozhan.create(
                challengeModeButton.getX() + challengeModeButton.getWidth() / 2 - 13,
                challengeModeButton.getY() + challengeModeButton.getHeight() / 2 + 1, setupButtonDD);
        pkmoshi = pk_fengMian.create(pkModeButton.getX() + pkModeButton.getWidth() / 2 - 3,
                pkModeButton.getY() + pkModeButton.getHeight() / 2 + 2, setupButtonDD);

        if (GMain.isNosdk) {
            tiaozhan.setVisible(false);
        }

        /* 锁 */
        if (MyData.gameData.getUnlock()[3] == 0) {
            MyImage lock7 = new MyImage(buyItemAtlas.findRegion("lock"), 625, 220, 0);
            challengeModeButton.setColor(0.6f, 0.6f, 0.6f, 1);
            challengeModeButton.setCanNotChangeColor(true);
            setupButtonDD.addActor(lock7);
            if (GMain.isNosdk) {
                lock7.setVisible(false);
            }

        }
        if (MyData.gameData.getUnlock()[7] == 0) {
            MyImage lock8 = new MyImage(buyItemAtlas.findRegion("lock"), 625, 322, 0);
            pkModeButton.setColor(0.6f, 0.6f, 0.6f, 1);
            pkModeButton.setCanNotChangeColor(true);
            setupButtonDD.addActor(lock8);
        }
        addQMPKspine();
        //左侧组titlePageLeft 添加：礼包按钮、退出、更多游戏
        if (MySwitch.isSimId == 0 && MySwitch.isPayWay != 2) {
            titlePageLeft.addActor(hllb);
            titlePageLeft.addActor(cwlb);
            titlePageLeft.addActor(zzlb);
        }
        titlePageLeft.addActor(quitButton);
        if (GMain.isoppo) {
            titlePageLeft.addActor(moreGame);
        }
        // kefuButton0 is built with a listener but never added to any group, so it is not shown.
        MyImgButton kefuButton0 = new MyImgButton(publicAtlas.findRegion("055"), publicAtlas.findRegion("055"), 154, 402, "kefu", 0);
        kefuButton0.standOut(1.15f);
        kefuButton0.addListener(new MyInputListener() {

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
        });

        // Invisible 300x220 hit area over the ranked-match art. A tap only shows a "ranked not
        // open" hint.
        final Actor qmpkActor = new Actor();
        qmpkActor.setBounds(100, 165, 300, 220);
        qmpkActor.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("gamestart.ogg");
                System.out.println("ttttttttttttttttt");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                hint("排位赛未开启", buyFont, new Color(1f, 1f, 1f, 1), 60f);
            }
        });

        titlePageLeft.addActor(qmpkActor);

        // Sale and activity panels exist only for a non-zero saleID. Their positions depend on
        // which layout is being built.
        if (saleID != 0) {
            addTimeLimitSale();
            activitySubmit();
            if (isDianJiKaiShi) {
                System.out.println("isDianJiKaiShi");
                saleTimeLimit.setPosition(440, -77);
                activity.setPosition(440, 0);
            } else {
                saleTimeLimit.setPosition(-270, -77);
                activity.setPosition(-170, -77);
            }
            titlePageGroup.addActor(saleTimeLimit);
            activity.setVisible(MySwitch.isShowActivity);

            titlePageGroup.addActor(activity);
        }

        setupButtonDD.addActor(buttonBg);
        setupButtonDD.addActor(additional);
        setupButtonDD.addActor(vip);
        if (MyGift.isCaseA != 0 && MySwitch.openActivity) {
        }
        setupButtonDD.addActor(luckDraw);
        setupButtonDD.addActor(luckDrawPoint);
        if (MyData.gameData.isDrawTwoRMB() && MyData.gameData.isDrawSixRMB()) {
            luckDrawPoint.setVisible(false);
        }
        setupButtonDD.addActor(listButton);
        setupButtonDD.addActor(achievementButton);
        setupButtonDD.addActor(activeValueButton);
        setupButtonDD.addActor(activeNum);
        setupButtonDD.addActor(gangImage);
        setupButtonDD.addActor(hundred);

        // The button column and left group are attached only after the tap, which is why the
        // splash shows no buttons.
        if (isDianJiKaiShi) {
            titlePageGroup.addActor(setupButtonDD);
            titlePageGroup.addActor(titlePageLeft);
        }

        if (giftNumber != 0) {
            setupButtonDD.addActor(giftNumBase);
            setupButtonDD.addActor(giftNum);
        }
        setupButtonDD.addActor(medalNumBase);
        setupButtonDD.addActor(medalNum);
        // Daily-ad button shows only while under the 5-per-day cap and while the pay interface
        // reports an ad is available.
        if (MyData.adRecord.getAdDiam() < 5 && GMain.payInter.getBestirAd()) {
            setupButtonDD.addActor(meirilibao);
        }

        Group additionalGroup = new Group();
        // Scales from the (800, 400) origin, so the extra menu grows out of and shrinks into the
        // "additional" button's corner. It starts at scale 0, fully hidden.
        additionalGroup.setOrigin(800, 400);
        additionalGroup.addActor(buttonAdditionalBg);
        additionalGroup.addActor(helpButton);
        additionalGroup.addActor(setUpButton);
        if (MySwitch.isNotice) {
        }
        additionalGroup.addActor(codeButton);
        if (MySwitch.isMoreGame) {
        }

        additionalGroup.setScale(0);
        titlePageGroup.addActor(additionalGroup);

        if (MySwitch.isBPBATM) {
            titlePageGroup.addActor(logo_bp);
        } else {
            titlePageGroup.addActor(logo);
            if(isDianJiKaiShi){
                if (!MySwitch.isPngLogo) {    
                            logo.setPosition(174, 75);
                        } else {
                            logo.setPosition(0, 0);
                        }
            }
        }

        // The medal badge is visible only when refreshMedalNum() returns non-zero. This call
        // recounts rather than reusing the earlier result.
        if (refreshMedalNum() != 0) {
            medalNumBase.setVisible(true);
            medalNum.setVisible(true);
        } else {
            medalNumBase.setVisible(false);
            medalNum.setVisible(false);
        }

        // 给按钮添加监听器
        additional.addListener(new MyInputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer,
                                int button) {
                // Toggles on scale 0. A tap during the 0.2s animation sees a non-zero scale and
                // closes again.
                if (additionalGroup.getScaleX() == 0) {
                    Action scale = Actions.scaleTo(1, 1, 0.2f, Interpolation.pow3Out);
                    additionalGroup.addAction(scale);
                    additional.setCanNotChangeColor(true);
                } else {
                    Action scale = Actions.scaleTo(0, 0, 0.2f, Interpolation.pow3Out);
                    additionalGroup.addAction(scale);
                    additional.setCanNotChangeColor(false);
                }
            }
        });
        /*======新手引导：转盘功能开放时进入活动中心=======*/
        if (MyData.gameData.isTeachZhuanPan()) {
            if (isActivity) {
                initActivityCenter();
            }
        }
    }

    private int i;

    private GGroupEx saleTimeLimit;
    private GGroupEx activity;
    private GParticleSystem dianjikaishi;
    private Actor map;
    private boolean isDianJiKaiShi;
    private GParticleSprite juqing;
    private GParticleSprite tiaozhan;
    private GParticleSystem particle_ui_main_juqing;
    private GParticleSystem particle_ui_main_tiaozhan;

    private GParticleSprite pkmoshi;
    private GParticleSystem pk_fengMian;

}
