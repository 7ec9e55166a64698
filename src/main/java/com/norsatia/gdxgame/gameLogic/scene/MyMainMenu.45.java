package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;

public class MyMainMenu extends GScreen {
    public static TextureAtlas buyItemAtlas;
    private static GGroupEx hintGroup;
    public static GGroupEx menuBar;
    private static GParticleSprite roleFlash1;
    public static int tiyanlibao = 1;
    private GGroupEx act7;
    private GGroupEx ative;
    private GParticleSprite beginanniu;
    private GGroupEx bigMap;
    private GGroupEx bigMap1;
    private GGroupEx bigMap2;
    private GGroupEx bigMap3;
    private GGroupEx bigMapButton;
    private GGroupEx bigMapParticle;
    private GGroupEx bigMapStep;
    private GGroupEx bigRankSuo;
    private GParticleSprite chonghwudan;
    private GGroupEx exp;
    private GGroupEx expGroup;
    private GParticleSprite fanhuianniu;
    private MyImage giftNumBase;
    private GParticleSprite goldLight;
    private Group group_ChoiceHead;
    private Group group_left;
    private GGroupEx group_leftUp;
    private GGroupEx group_right;
    private GParticleSprite haohualibaoSprite;
    private GParticleSprite haohualibaoSprite1;
    private Group itemBuy;
    MyImgButton jiaoXueLiBaoHeTiYanLiBaobutton;
    private GParticleSprite juqing;
    private Group leftHint;
    private GParticleSprite libao1;
    private GParticleSprite libao2;
    private GParticleSprite libaoShangCheng;
    private GParticleSprite lijigoumai;
    private GParticleSprite mapSuo;
    private GGroupEx medal;
    private GGroupEx newcomerGroup;
    private GParticleSprite particleChoice;
    private GParticleSprite particle_add1;
    private GParticleSprite particle_add2;
    private GParticleSprite particle_add3;
    private GParticleSprite pebbleLight;
    private Group petChoice;
    private GClipGroup petChoiceArea;
    private Group petChoiceBase;
    private GGroupEx petEggGroup;
    private GGroupEx petInfoGroup;
    private GParticleSprite petbg;
    private GParticleSprite petbg1;
    private GParticleSprite pkShengli1;
    private GParticleSprite pkShengli2;
    private Group pkTitle;
    private GParticleSprite pkmoshi;
    private GParticleSprite pkxinxi;
    private GParticleSprite pointhelo;
    private GGroupEx powerGGroupEx;
    private GParticleSprite quanMingPk;
    private GParticleSprite quanS1;
    private GParticleSprite quanS2;
    private GGroupEx rightHint;
    private GParticleSprite roleImgParticleSprite;
    private GParticleSprite saleLibao;
    private GParticleSprite saleZheKou;
    private GGroupEx set;
    private GGroupEx setupButtonDD;
    private GGroupEx shop;
    private Group shopBase;
    private GParticleSprite starFall;
    private GParticleSprite suo;
    private GParticleSprite tiYanLibao;
    private GParticleSprite tiaozhan;
    private GGroupEx titlePageGroup;
    private GParticleSprite tuhaochang;
    private GParticleSprite xianshiSale;
    private GParticleSprite xinshou;
    private GParticleSprite xinzuoP1;
    private GParticleSprite xinzuoP2;
    private GParticleSprite xinzuoP3;
    private GParticleSprite xinzuoP4;
    private GGroupEx xunbaoL;
    private GGroupEx xunbaoR;
    private GParticleSprite xunbaopsSprite;
    private GParticleSprite yun_daiji1;
    private GParticleSprite yun_daiji2;
    private GParticleSprite yun_daiji3;
    private GParticleSprite yun_daiji4;
    private GParticleSprite yun_daiji5;
    private GParticleSprite yunsankai;
    private boolean isDianJiKaiShi;
    private int musickey;
    public static int modelType;
    public static Group teach = null;
    private static GParticleSprite roleFlash2;
    private static GParticleSprite roleFlash3;
    public static boolean isDianjijuqing1 = false;
    private int i;
    private byte refresh;

    /**
     * Entered from run() once the static isDianjijuqing1 flag is seen, and it always sets
     * modelType to 1 first. If the CG has not been played and this is not a test build, it hands
     * control to the CG screen and builds nothing here. Otherwise it builds the big map directly.
     */
    public void dianjijuqing() {
        modelType = 1;
        // Logs the CG flag on every call so the branch taken can be traced in the error stream.
        System.err.println("MyData.gameData.isPlayCg():" + MyData.gameData.isPlayCg());
        if (!MyData.gameData.isPlayCg()) {
            if (!MyLoadAssets.isTest) {
                System.err.println("dianjijuqing~~~");
                setScreen(GMain.cg);
            } else {
                // Same build sequence as the played-CG branch below. The music is started and then
                // paused at once when music is off, so the track is still loaded if music is
                // turned on later.
                GSound.initMusic("bigmap.ogg");
                GSound.playMusic();
                if (!MyData.gameData.isMusic()) {
                    GSound.pauseMusic();
                }
                // The map layer is cleared before the menu bar, bottom bar and big map are
                // created, so nothing from an earlier map stays under the new actors.
                GStage.clearLayer(GLayer.map);
                initMenuBar();
                initBeginBottom(true);
                initBigMap();
                // The story and challenge sprites belong to the title page. They are freed after
                // the big map is built and nulled, so the null check stops a second free on a
                // later call.
                if (juqing != null) {
                    juqing.free();
                    juqing = null;
                }
                if (tiaozhan != null) {
                    tiaozhan.free();
                    tiaozhan = null;
                }
            }

        } else {
            GSound.initMusic("bigmap.ogg");
            GSound.playMusic();
            if (!MyData.gameData.isMusic()) {
                GSound.pauseMusic();
            }
            GStage.clearLayer(GLayer.map);
            initMenuBar();
            initBeginBottom(true);
            initBigMap();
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

    /**
     * Moves refresh from 0 to 1 unless i is 19. Any refresh value other than 0 is left as it is.
     */
    private void zhuce() {
        if (i == 19) {

        } else {
            if (refresh == 0) {
                refresh = 1;
            }
        }
    }

    private void updata() {
        if (i == 19 || refresh == 2) {

        } else {

        }
    }

    /**
     * Runs zhuce before updata, so updata sees refresh already set to 1 on the first pass.
     */
    private void kill() {
        zhuce();
        updata();
    }


    /**
     * Called every frame. Each static flag checked here is reset before it is acted on, so its
     * work runs once per request and not on every frame.
     */
    @Override
    public void run() {
        if (isDianjijuqing1) {
            isDianjijuqing1 = false;
            dianjijuqing();
        }
        // Handles a request posted through MySwitch to return to the title page. musickey goes up
        // by one on each such request.
        if (MySwitch.isGoOn) {
            MySwitch.isGoOn = false;
            isDianJiKaiShi = true;
            musickey++;
            initTitlePage();
            // Drops the static reference held in MyRank once the title page is rebuilt.
            if (MyRank.loadT != null) {
                MyRank.loadT = null;
            }
        }
        // Advances asynchronous asset loading by one step per frame. Assets queued elsewhere only
        // finish while this screen keeps running.
        GAssetsManager.update();
        // These timers and page handlers are polled on every frame, in this fixed order.
        runTimeCount();
        runTimeSale();
        runUpdataPws();
        runGotoPws();
        runGoToHistoryPws();
        // The gift button's texture is chosen again on every frame, so it follows changes to the
        // purchase flags with no explicit refresh.
        if (jiaoXueLiBaoHeTiYanLiBaobutton != null) {
            // Before the newcomer pack is claimed, the button always shows region "048".
            if (!MyData.gameData.isGetXSlibao()) {
                jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion("048"));
            } else {
                initTextureAtlas();
                // On the isSouGou build the trial pack is marked as bought on every frame. That
                // build therefore always takes the bought branch below.
                if (GMain.isSouGou) {
                    MyData.gameData.setBuyTiYanLiBao(true);
                }
                if (!MyData.gameData.isBuyTiYanLiBao()) {
                    // Each branch in this block picks the same region. When tiyanlibao is 1 it
                    // uses "chaozhitiyanlibao"; any other value uses "tiyanlibao". Only the SIM 0
                    // with pay way 1 case also writes MyLoading.price.
                    if (!MySwitch.ppsdisanfang && MySwitch.isSimId != -1) {
                        if (MySwitch.isSimId == 0 && MySwitch.isPayWay == 1) {
                            jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion(tiyanlibao == 1 ? "chaozhitiyanlibao" : "tiyanlibao"));
                            MyLoading.price = 0.01f;
                        } else {
                            jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion(tiyanlibao == 1 ? "chaozhitiyanlibao" : "tiyanlibao"));
                        }
                    } else {
                        jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion(tiyanlibao == 1 ? "chaozhitiyanlibao" : "tiyanlibao"));

                    }
                } else {
                    // Once the trial pack is bought, the csdlb switch chooses which of the two
                    // follow-up pack images is shown.
                    if (MySwitch.csdlb) {
                        jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion("changshuangdalibao"));
                    } else {
                        jiaoXueLiBaoHeTiYanLiBaobutton.setTextureRegion(buyItemAtlas.findRegion("changshuangliba"));
                    }
                    // On the no-SDK build the exp group is hidden every frame after the trial pack
                    // is bought. The null check covers frames where the group has not been built
                    // yet or has been disposed.
                    if (GMain.isNosdk) {
                        if (expGroup != null) {
                            expGroup.setVisible(false);
                        }
                    }
                }
            }
        }
    }

    // Frees every particle sprite held by the menu
    private void disposeGParticleSprite() {
        if (petbg != null) {
            petbg.free();
            petbg = null;
        }
        if (petbg1 != null) {
            petbg1.free();
            petbg1 = null;
        }
        if (starFall != null) {
            starFall.free();
            starFall = null;
        }
        if (goldLight != null) {
            goldLight.free();
            goldLight = null;
        }
        if (pebbleLight != null) {
            pebbleLight.free();
            pebbleLight = null;
        }
        if (roleImgParticleSprite != null) {
            roleImgParticleSprite.free();
            roleImgParticleSprite = null;
        }
        if (particleChoice != null) {
            particleChoice.free();
            particleChoice = null;
        }
        if (particle_add1 != null) {
            particle_add1.free();
            particle_add1 = null;
        }
        if (particle_add2 != null) {
            particle_add2.free();
            particle_add2 = null;
        }
        if (particle_add3 != null) {
            particle_add3.free();
            particle_add3 = null;
        }
        if (chonghwudan != null) {
            chonghwudan.free();
            chonghwudan = null;
        }
        if (beginanniu != null) {
            beginanniu.free();
            beginanniu = null;
        }
        if (fanhuianniu != null) {
            fanhuianniu.free();
            fanhuianniu = null;
        }

        if (roleFlash1 != null) {
            roleFlash1.free();
            roleFlash1 = null;
        }
        if (roleFlash2 != null) {
            roleFlash2.free();
            roleFlash2 = null;
        }
        if (roleFlash3 != null) {
            roleFlash3.free();
            roleFlash3 = null;
        }
        if (pointhelo != null) {
            pointhelo.free();
            pointhelo = null;
        }
        if (juqing != null) {
            juqing.free();
            juqing = null;
        }
        if (tiaozhan != null) {
            tiaozhan.free();
            tiaozhan = null;
        }
        if (pkmoshi != null) {
            pkmoshi.free();
            pkmoshi = null;
        }
        if (quanMingPk != null) {
            quanMingPk.free();
            quanMingPk = null;
        }
        if (mapSuo != null) {
            mapSuo.free();
            mapSuo = null;
        }
        if (libao1 != null) {
            libao1.free();
            libao1 = null;
        }
        if (libao2 != null) {
            libao2.free();
            libao2 = null;
        }
        if (haohualibaoSprite1 != null) {
            haohualibaoSprite1.free();
            haohualibaoSprite1 = null;
        }
        if (haohualibaoSprite != null) {
            haohualibaoSprite.free();
            haohualibaoSprite = null;
        }
        if (xinshou != null) {
            xinshou.free();
            xinshou = null;
        }
        if (yun_daiji1 != null) {
            yun_daiji1.free();
            yun_daiji1 = null;
        }
        if (yun_daiji2 != null) {
            yun_daiji2.free();
            yun_daiji2 = null;
        }
        if (yun_daiji3 != null) {
            yun_daiji3.free();
            yun_daiji3 = null;
        }
        if (yun_daiji4 != null) {
            yun_daiji4.free();
            yun_daiji4 = null;
        }
        if (yun_daiji5 != null) {
            yun_daiji5.free();
            yun_daiji5 = null;
        }
        if (yunsankai != null) {
            yunsankai.free();
            yunsankai = null;
        }
        if (xinzuoP1 != null) {
            xinzuoP1.free();
            xinzuoP1 = null;
        }
        if (xinzuoP2 != null) {
            xinzuoP2.free();
            xinzuoP2 = null;
        }
        if (xinzuoP3 != null) {
            xinzuoP3.free();
            xinzuoP3 = null;
        }
        if (xinzuoP4 != null) {
            xinzuoP4.free();
            xinzuoP4 = null;
        }
        if (tiYanLibao != null) {
            tiYanLibao.free();
            tiYanLibao = null;
        }
        if (libaoShangCheng != null) {
            libaoShangCheng.free();
            libaoShangCheng = null;
        }
        if (saleZheKou != null) {
            saleZheKou.free();
            saleZheKou = null;
        }
        if (xianshiSale != null) {
            xianshiSale.free();
            xianshiSale = null;
        }
        if (saleLibao != null) {
            saleLibao.free();
            saleLibao = null;
        }
        if (tuhaochang != null) {
            tuhaochang.free();
            tuhaochang = null;
        }
        if (pkShengli1 != null) {
            pkShengli1.free();
            pkShengli1 = null;
        }
        if (pkShengli2 != null) {
            pkShengli2.free();
            pkShengli2 = null;
        }
        if (quanS2 != null) {
            quanS2.free();
            quanS2 = null;
        }
        if (quanS1 != null) {
            quanS1.free();
            quanS1 = null;
        }
        if (pkxinxi != null) {
            pkxinxi.free();
            pkxinxi = null;
        }
        if (suo != null) {
            suo.free();
            suo = null;
        }
        if (xunbaopsSprite != null) {
            xunbaopsSprite.free();
            xunbaopsSprite = null;
        }
        if (lijigoumai != null) {
            lijigoumai.free();
            lijigoumai = null;
        }
    }

    /**
     * Detaches and empties every menu group, then nulls its field. remove() takes the group off
     * its parent and clear() drops its children and actions. Some blocks clear before remove and
     * others remove before clear; both calls run either way.
     */
    private void disposeGroup() {
        // powerGGroupEx goes through free() rather than remove and clear.
        if (powerGGroupEx != null) {
            powerGGroupEx.free();
            powerGGroupEx = null;
        }
        if (shop != null) {
            shop.remove();
            shop.clear();
            shop = null;
        }
        // hintGroup, teach and menuBar are static. Nulling them here is seen by every other class
        // that reads these fields, so that code must check for null after this runs.
        if (hintGroup != null) {
            hintGroup.remove();
            hintGroup.clear();
            hintGroup = null;
        }
        if (teach != null) {
            teach.remove();
            teach.clear();
            teach = null;
        }
        if (shopBase != null) {
            shopBase.remove();
            shopBase.clear();
            shopBase = null;
        }
        if (act7 != null) {
            act7.clear();
            act7.remove();
            act7 = null;
        }
        if (set != null) {
            set.clear();
            set.remove();
            set = null;
        }
        if (menuBar != null) {
            menuBar.clear();
            menuBar.remove();
            menuBar = null;
        }
        if (medal != null) {
            medal.clear();
            medal.remove();
            medal = null;
        }
        if (ative != null) {
            ative.clear();
            ative.remove();
            ative = null;
        }
        if (bigMapParticle != null) {
            bigMapParticle.clear();
            bigMapParticle.remove();
            bigMapParticle = null;
        }
        if (bigMapButton != null) {
            bigMapButton.clear();
            bigMapButton.remove();
            bigMapButton = null;
        }
        if (bigMap3 != null) {
            bigMap3.clear();
            bigMap3.remove();
            bigMap3 = null;
        }
        if (bigMap2 != null) {
            bigMap2.clear();
            bigMap2.remove();
            bigMap2 = null;
        }
        if (bigMap1 != null) {
            bigMap1.clear();
            bigMap1.remove();
            bigMap1 = null;
        }
        if (bigMap != null) {
            bigMap.clear();
            bigMap.remove();
            bigMap = null;
        }
        if (bigMapStep != null) {
            bigMapStep.clear();
            bigMapStep.remove();
            bigMapStep = null;
        }
        // The pet selection groups are released here together with the eggs.
        if (petChoiceBase != null) {
            petChoiceBase.clear();
            petChoiceBase.remove();
            petChoiceBase = null;
        }
        if (petEggGroup != null) {
            petEggGroup.clear();
            petEggGroup.remove();
            petEggGroup = null;
        }
        if (petChoice != null) {
            petChoice.clear();
            petChoice.remove();
            petChoice = null;
        }
        if (petEggGroup != null) {
            petEggGroup.clear();
            petEggGroup.remove();
            petEggGroup = null;
        }
        if (group_left != null) {
            group_left.clear();
            group_left.remove();
            group_left = null;
        }
        if (group_right != null) {
            group_right.clear();
            group_right.remove();
            group_right = null;
        }
        if (group_leftUp != null) {
            group_leftUp.clear();
            group_leftUp.remove();
            group_leftUp = null;
        }
        if (itemBuy != null) {
            itemBuy.clear();
            itemBuy.remove();
            itemBuy = null;
        }
        if (giftNumBase != null) {
            giftNumBase.clear();
            giftNumBase.remove();
            giftNumBase = null;
        }
        if (leftHint != null) {
            leftHint.clear();
            leftHint.remove();
            leftHint = null;
        }
        if (rightHint != null) {
            rightHint.clear();
            rightHint.remove();
            rightHint = null;
        }
        if (titlePageGroup != null) {
            titlePageGroup.clear();
            titlePageGroup.remove();
            titlePageGroup = null;
        }
        if (setupButtonDD != null) {
            setupButtonDD.clear();
            setupButtonDD.remove();
            setupButtonDD = null;
        }
        if (bigRankSuo != null) {
            bigRankSuo.clear();
            bigRankSuo.remove();
            bigRankSuo = null;
        }
        if (exp != null) {
            exp.clear();
            exp.remove();
            exp = null;
        }
        if (expGroup != null) {
            expGroup.clear();
            expGroup.remove();
            expGroup = null;
        }
        if (newcomerGroup != null) {
            newcomerGroup.clear();
            newcomerGroup.remove();
            newcomerGroup = null;
        }
        if (group_ChoiceHead != null) {
            group_ChoiceHead.clear();
            group_ChoiceHead.remove();
            group_ChoiceHead = null;
        }
        if (petChoiceArea != null) {
            petChoiceArea.clear();
            petChoiceArea.remove();
            petChoiceArea = null;
        }
        if (petInfoGroup != null) {
            petInfoGroup.clear();
            petInfoGroup.remove();
            petInfoGroup = null;
        }
        if (pkTitle != null) {
            pkTitle.clear();
            pkTitle.remove();
            pkTitle = null;
        }
        if (xunbaoL != null) {
            xunbaoL.clear();
            xunbaoL.remove();
            xunbaoL = null;
        }
        if (xunbaoR != null) {
            xunbaoR.clear();
            xunbaoR.remove();
            xunbaoR = null;
        }
    }

}
