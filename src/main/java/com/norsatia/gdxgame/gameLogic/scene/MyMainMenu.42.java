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
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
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

/**
 * Main-menu screen. It builds the PK settlement list, the per-match result panel and the tutorial
 * overlays. All coordinates assume an 848x480 stage.
 */
public class MyMainMenu extends GScreen {
    private GGroupEx pkRoomRight;
    private MyImage pkPoint;
    private Group pkTitle;
    private boolean isBeginDragged;
    private float propsY;
    private float propsChoiceY;
    private float propsOY;
    public static TextureAtlas pkheadAtlas;
    public static TextureAtlas anniuAtlas;
    public static TextureAtlas ad;
    private TextureAtlas timeSaleAtlas;
    public static GGroupEx wait;
    public static BitmapFont buyFont;
    private TextureAtlas mapObject;
    public static TextureAtlas publicAtlas;
    private GParticleSprite pkShengli1;
    private GParticleSprite pkShengli2;
    public static GParticleSystem pk_ShengLi2;
    public static GParticleSystem pk_ShengLi;
    public static GParticleSystem pk_FaGuang;
    public static int pkCostType;//PK入场费类型
    /**
     * Builds the list of unsettled PK matches and slides it up from below the screen. The dimming
     * rectangle goes onto the ui layer separately from pkTitle, so every path that closes the list
     * must remove it explicitly.
     */
    private void initPkTitle() {
        Group pkInfo = new Group();
        Group pkInfoBase = new Group();
        pkTitle = new Group();
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(new Color(0, 0, 0, 0.5f));
        MyImage base = new MyImage(pkheadAtlas.findRegion("14"), 848 / 2, 480 / 2, 4);
        final MyImgButton back = new MyImgButton(pkheadAtlas.findRegion("15"), pkheadAtlas.findRegion("15"), 577, 43, "back", 0);
        MyImage title = new MyImage(pkheadAtlas.findRegion("12"), 330, 59, 0);
        GStage.addToLayer(GLayer.ui, mengban);
        pkInfoBase.addActor(base);
        pkInfoBase.addActor(back);
        pkInfoBase.addActor(title);
        pkTitle.addActor(pkInfoBase);
        // With no entries, only a hint label is shown and the loop below adds nothing.
        if (MyData.gameData.getPkTitle().size() == 0) {
            Label hintString = new Label("暂无PK未结算信息", new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
            hintString.setPosition(848 / 2 - hintString.getWidth() / 2, 480 / 2);
            pkInfoBase.addActor(hintString);
        }
        // Each entry is one 78-pixel row, offset by 100. Row i sits at y = i * 78 + 100, so row 2
        // is at 256.
        for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
            final int pkId = i;
            final PkInformation pk = (PkInformation) MyData.gameData.getPkTitle().get(i);
            MyImage pkBase = new MyImage(pkheadAtlas.findRegion("11"), 186, i * 78 + 100, 0, true);
            MyImage head = new MyImage(pkheadAtlas.findRegion("b" + pk.getHeadId()), 254, i * 78 + 118, 0, true);
            Label opName = new Label(pk.getOpName(), new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1)));
            opName.setPosition(326, i * 78 + 130);
            MyImage coin = null;
            // The coin icon depends on the reward amount: 30 and 300 use one region, 1000 and 3500
            // another.
            switch (pk.getWinRward()) {
                case 30:
                case 300:
                    coin = new MyImage(timeSaleAtlas.findRegion("12"), 425, i * 78 + 166, 4, true);
                    break;
                case 1000:
                case 3500:
                    coin = new MyImage(timeSaleAtlas.findRegion("13"), 425, i * 78 + 166, 4, true);
                    break;
            }

            MyNumber reward = new MyNumber(pkheadAtlas.findRegion("13"), 438, i * 78 + 155, 0, -2, pk.getWinRward(), 10);
            reward.setCanDrawOutside(true);

            pkInfo.addActor(pkBase);
            pkInfo.addActor(head);
            pkInfo.addActor(opName);
            pkInfo.addActor(coin);
            pkInfo.addActor(reward);

            // Only a match that already has a result can be opened; otherwise a waiting icon takes
            // the button's place.
            if (pk.isResult()) {
                //已有结算结果，显示查看战报按钮
                MyImgButton see = new MyImgButton(anniuAtlas.findRegion("9"), anniuAtlas.findRegion("9"), 533, i * 78 + 129, "no", 0);
                see.addListener(new MyInputListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        return false;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        // The dimming layer is removed here because the result panel goes onto the
                        // top layer and brings its own background.
                        GStage.removeActor(GLayer.ui, mengban);
                        initPkAccounts(pk, pkId);
                    }
                });
                see.setCanDrawOutside(true);
                pkInfo.addActor(see);
            } else {
                //无结算结果，显示等待图标
                MyImage wait = new MyImage(pkheadAtlas.findRegion("10"), 540, i * 78 + 134, 0, true);
                pkInfo.addActor(wait);
            }
        }

        GClipGroup pkTitleArea = new GClipGroup();
        pkTitle.addActor(pkTitleArea);
        pkTitleArea.addActor(pkInfo);
        // The clip height of 316 shows about four 78-pixel rows. This is why the scroll limits
        // below subtract 4 from the entry count.
        pkTitleArea.setClipArea(186, 106, 476, 316);


        pkInfo.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Records where the drag started, so touchDragged can measure movement relative to
                // it. Returning true keeps drag and touchUp events coming to this listener.
                isBeginDragged = false;
                propsY = y;
                propsChoiceY = pkInfo.getY();

                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // A drag counts only once the list has moved more than 5 pixels from where the
                // touch began.
                if (pkInfo.getY() - propsChoiceY > 5 || pkInfo.getY() - propsChoiceY < -5) {
                    isBeginDragged = true;
                }

                // propsOY keeps the last frame's delta; its sign tells touchUp which way the
                // finger was moving.
                propsOY = y - propsY;
                pkInfo.setPosition(0, pkInfo.getY() + propsOY);

            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A y of 0 is the top limit. Pulling past it springs the list back to 0.
                if (pkInfo.getY() >= 0) {
                    Action action = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
                    pkInfo.addAction(action);
                } else if (pkInfo.getY() <= -Math.max(MyData.gameData.getPkTitleSize() - 4, 0) * 78) {
                    Action action = Actions.moveTo(0, -Math.max(MyData.gameData.getPkTitleSize() - 4, 0) * 78, 0.5f, Interpolation.swingOut);
                    pkInfo.addAction(action);
                } else {
                    // snap the list to a row boundary (rows are 78 high)
                    float step;
                    // Java's % keeps the dividend's sign, so the expression with a leading minus
                    // gives the positive fraction of a row scrolled. For y = -100: y % 78 = -22,
                    // and the fraction is 22 / 78 ≈ 0.28.
                    if (propsOY > 0) {
                        // Moving up, the list advances to the next boundary only past 70% of a
                        // row. Otherwise it returns to the boundary below; -100 snaps to -78.
                        if (-pkInfo.getY() % 78 / 78 > 0.7) {
                            step = pkInfo.getY() - pkInfo.getY() % 78 + 78;
                        } else {
                            step = pkInfo.getY() - pkInfo.getY() % 78;
                        }
                    } else {
                        // Moving down, the threshold is 30%. At a fraction of 0.28, -100 snaps to
                        // -78 + 78 = 0.
                        if (-pkInfo.getY() % 78 / 78 > 0.3) {
                            step = pkInfo.getY() - pkInfo.getY() % 78;
                        } else {
                            step = pkInfo.getY() - pkInfo.getY() % 78 + 78;
                        }
                    }
                    Action action = Actions.moveTo(0, step, 0.2f, Interpolation.swingOut);
                    pkInfo.addAction(action);
                }

            }
        });

        // Starts one screen height below the visible area and eases into place over 0.3 s.
        pkTitle.setPosition(0, -480);
        Action move = Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
        pkTitle.addAction(move);
        GStage.addToLayer(GLayer.ui, pkTitle);


        back.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_cancel.ogg");
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The list is removed only after the slide-out finishes, by chaining the removal
                // behind the move.
                GStage.removeActor(GLayer.ui, mengban);
                Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
                Action action = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.ui, pkTitle);
                        return true;
                    }
                });
                pkTitle.addAction(Actions.sequence(move, action));
            }
        });
    }

    /**
     * Shows the full-screen result panel for one settled match. id is the entry's index in the PK
     * list and is passed on so the entry can be removed afterwards. The atlas, background and
     * animation loaded here are released in turnpktitle.
     */
    private void initPkAccounts(final PkInformation pk, final int id) {
        if (GMain.payInter.isAD()) {
            GMain.payInter.showAd(-1, null);
        }
        GGroupEx accounts = new GGroupEx();
        GAssetsManager.getTextureRegion("12.jpg");
        TextureAtlas plotBattlefieldAtlas = GAssetsManager.getTextureAtlas("statistics.pack");
        MyImage base = new MyImage("12.jpg", 0, 0, 0);
        accounts.addActor(base);

        MyImage base1 = new MyImage(plotBattlefieldAtlas.findRegion("37"), 848 / 2, 480 - 154, 4);
        // The y values are written as 480 minus a top-down offset.
        MyNumber score = new MyNumber(plotBattlefieldAtlas.findRegion("45"), 424, 480 - 191, 4, 0, pk.getMyScore(), 10);
        MyImage juli = new MyImage(plotBattlefieldAtlas.findRegion("41"), 360, 310, 0);
        MyNumber juliNum = new MyNumber(plotBattlefieldAtlas.findRegion("46"), juli.getX() + juli.getWidth() / 2, 311, 0, 0, pk.getMyLength(), 10);
        // Centres the distance label and its number as one unit around x = 424. The label is
        // shifted left by half its own width plus half the number's width.
        juli.setPosition(848 / 2 - juli.getWidth() / 2 - juliNum.getNumImageWidth() / 2, juli.getY());
        juliNum.setPosition(juli.getX() + juli.getWidth(), 480 - 169);

        MyImage jiangli = new MyImage(plotBattlefieldAtlas.findRegion("42"), 366, 334, 0);
        MyImage coin = null;
        switch (pk.getWinRward()) {
            case 30:
            case 300:
                coin = new MyImage(publicAtlas.findRegion("042"), 431, 335, 0);
                break;
            case 1000:
            case 3500:
                coin = new MyImage(publicAtlas.findRegion("032"), 431, 335, 0);
                break;
        }
        MyPoolSprite girl;
        int reward;
        // The reward is shown only for a win. A loss shows 0 and the "lost" animation instead.
        if (pk.isWin()) {
            GAnimationManager.load("win");
            girl = MyPoolSprite.getInstance("win", "win", 424, 480 - 235, null, 0);
            reward = pk.getWinRward();
        } else {
            GAnimationManager.load("lost");
            girl = MyPoolSprite.getInstance("lost", "lost", 424, 480 - 235, null, 0);
            reward = 0;
        }
        MyNumber gold = new MyNumber(plotBattlefieldAtlas.findRegion("47"), 447, 336, 0, 0, reward, 10);
        // Centres the label, coin icon and amount as one row around x = 424. The coin and amount
        // are then chained to the right of the label.
        jiangli.setPosition(848 / 2 - jiangli.getWidth() / 2 - coin.getWidth() / 2 - gold.getNumImageWidth() / 2, jiangli.getY());
        coin.setPosition(jiangli.getX() + jiangli.getWidth(), coin.getY());
        gold.setPosition(coin.getX() + coin.getWidth(), gold.getY());

        MyImage playerBase = new MyImage(plotBattlefieldAtlas.findRegion("40"), 424, 480 - 236, 4);

        BitmapFont font = GAssetsManager.getBitmapFont("english.fnt");
        // libGDX's Color constructor clamps each component to 0..1, so 255 acts as 1, giving
        // white.
        Label opName1 = new Label(MyData.gameData.getPlayerName(), new Label.LabelStyle(font, new Color(255, 255, 255, 1)));
        opName1.setPosition(848 / 2 - opName1.getWidth() / 2, 480 - 244);
        Label opName2 = new Label(pk.getOpName(), new Label.LabelStyle(font, new Color(255, 255, 255, 1)));
        opName2.setPosition(638 - opName2.getWidth() / 2, 480 - 265);
        opName2.setScale(0.8f);
        MyNumber scoreNum = new MyNumber(plotBattlefieldAtlas.findRegion("48"), 638, 480 - 236, 4, 0, pk.getOpScore(), 10);

        MyImage juli1 = new MyImage(plotBattlefieldAtlas.findRegion("41"), 360, 480 - 225, 0);
        MyNumber juliNum1 = new MyNumber(plotBattlefieldAtlas.findRegion("46"), juli.getX() + juli.getWidth() / 2, 480 - 224, 0, 0, pk.getOpLength(), 10);
        juli1.setPosition(638 - juli1.getWidth() / 2 - juliNum1.getNumImageWidth() / 2, juli1.getY());
        juliNum1.setPosition(juli1.getX() + juli1.getWidth(), 480 - 224);

        MyImage opBase = new MyImage(mapObject.findRegion("130"), 638, 480 - 311, 4);
        MyImage opRole = new MyImage(pkheadAtlas.findRegion("b" + pk.getHeadId()), 636, 480 - 306, 4);

        MyImage win = new MyImage(plotBattlefieldAtlas.findRegion("44"), 360, 255, 0);
        MyImage lose = new MyImage(plotBattlefieldAtlas.findRegion("43"), 360, 255, 0);
        // The stamp for the actual outcome goes large at the lower left. The other stamp is tilted
        // 60 degrees and shown at half size on the opponent's side.
        if (pk.isWin()) {
            win.setPosition(245, 480 - 435);
            lose.setRotation(60);
            lose.setScale(0.5f);
            lose.setPosition(680, 480 - 335);
        } else {
            lose.setPosition(245, 480 - 435);
            win.setRotation(60);
            win.setScale(0.5f);
            win.setPosition(680, 480 - 335);
        }

        MyImgButton ok = new MyImgButton(anniuAtlas.findRegion("001"), anniuAtlas.findRegion("001"), 356, 400, "queding", 0);
        ok.addListener(new MyInputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A plain confirm credits the reward once (multiplier 1).
                turnpktitle(pk, id, 1);
                GStage.removeActor(GLayer.top, accounts);
            }
        });

        accounts.addActor(base);
        pk_FaGuang.create(424, 480 - 303, accounts);
        accounts.addActor(girl);
        accounts.addActor(base1);
        accounts.addActor(score);
        accounts.addActor(juli);
        accounts.addActor(juliNum);
        accounts.addActor(jiangli);
        accounts.addActor(coin);
        accounts.addActor(gold);
        accounts.addActor(playerBase);
        accounts.addActor(opName1);
        accounts.addActor(opName2);
        accounts.addActor(juli1);
        accounts.addActor(juliNum1);
        accounts.addActor(scoreNum);
        accounts.addActor(opBase);
        accounts.addActor(opRole);
        accounts.addActor(win);
        accounts.addActor(lose);
        // Victory particles are centred on the win stamp and created only for a win.
        if (pk.isWin()) {
            pkShengli1 = pk_ShengLi.create(win.getX() + win.getWidth() / 2, win.getY() + win.getHeight() / 2, accounts);
            pkShengli2 = pk_ShengLi2.create(win.getX() + win.getWidth() / 2, win.getY() + win.getHeight() / 2, accounts);
        }
        accounts.addActor(ok);

        // The ad button is offered only for a win and only when the pay interface allows it.
        if (GMain.payInter.getBestirAd() && pk.isWin()) {
            MyImgButton okad = new MyImgButton(ad.findRegion("ad8"), anniuAtlas.findRegion("ad8"), 848 - 248, 480 - 54, "okad", 4);
            accounts.addActor(okad);
            okad.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return false;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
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
                            turnpktitle(pk, id, 2);
                            GStage.removeActor(GLayer.top, accounts);
                        }
                    });


                }
            });
        }


        GStage.addToLayer(GLayer.top, accounts);
    }

    /**
     * Credits a settled match and removes it from the saved list. doubleT multiplies the reward: 1
     * for the plain confirm, 2 from the ad button. A loss always credits 0.
     */
    public void turnpktitle(PkInformation pk, int id, int doubleT) {
        int reward;
        if (pk.isWin()) {
            reward = pk.getWinRward();
        } else {
            reward = 0;
        }
        // Releases what initPkAccounts loaded, so opening another result reloads it.
        GAssetsManager.unloadTextureAtlas("statistics.pack");
        GAssetsManager.unloadTexture("12.jpg");
        // pkCostType picks the currency: 0 credits gold, 1 credits diamonds. Any other value
        // credits nothing, though the entry is still removed.
        switch (pkCostType) {
            case 0:
                MyData.gameData.setGold(MyData.gameData.getGold() + reward * doubleT);
                goldNumber = MyData.gameData.getGold();
                goldNum.setNum(goldNumber);
                break;
            case 1:
                MyData.gameData.setDiamond(MyData.gameData.getDiamond() + reward * doubleT);
                diamondNumber = MyData.gameData.getDiamond();
                diamondNum.setNum(diamondNumber);
                break;
        }
        if (pk.isWin()) {
            GAnimationManager.unload("win");
        } else {
            GAnimationManager.unload("lost");
        }

        // The stored size and the list are both reduced so the loops in initPkTitle keep matching
        // the list. The record is saved right after.
        MyData.gameData.setPkTitleSize(MyData.gameData.getPkTitleSize() - 1);
        MyData.gameData.getPkTitle().remove(id);
        GRecord.writeRecord(0, MyData.gameData);
        // The list is rebuilt only if it has been created. Unresolved entries are rechecked first,
        // so ones whose result has arrived become openable.
        if (pkTitle != null) {
            pkTitle.remove();

            boolean addPoint = false;
            PkInformation pk2;
            for (int i = 0; i < MyData.gameData.getPkTitleSize(); i++) {
                pk2 = (PkInformation) MyData.gameData.getPkTitle().get(i);
                if (!pk2.isResult()) {
                    if (isReult(pk2)) {
                        pk2.setResult(true);
                    }
                }
                if (pk2.isResult()) {
                    // addPoint becomes true once any entry has a result.
                    addPoint = pk2.isResult();
                }
            }
            // When no entry has a result, the notification point is removed from the PK room
            // button.
            if (!addPoint) {
                pkRoomRight.removeActor(pkPoint);
            }

            initPkTitle();
        }
    }
    public static Group teach;
    /**
     * Tutorial overlay: dims the screen, shows a copy of the target button at the same spot and
     * points at it with a bouncing hand. The shared static teach field always refers to the most
     * recent overlay. The caller's listener on the copy decides when to remove it.
     */
    public static void teach(final  TextureAtlas buttonAtlas, final String buttonName, final float buttonX,final float buttonY, final InputListener inputListener) {
        System.err.println("领取幸运礼包教学1");
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(new Color(0, 0, 0, 0.5f));
        teach = new Group();
        final MyImgButton button = new MyImgButton(buttonAtlas.findRegion(buttonName),
                buttonAtlas.findRegion(buttonName), buttonX, buttonY, "button", 0);
        MyImage shou = new MyImage(publicAtlas.findRegion("shou"),button.getWidth()/2+buttonX , buttonY-15, 5);
        Action moveByAction1 = Actions.moveBy(0, 10, 0.5f);
        Action moveByAction2 = Actions.moveBy(0, -10, 0.1f);
        // The hand rises 10 pixels over 0.5 s and drops back in 0.1 s, repeating forever (-1).
        shou.addAction(Actions.repeat(-1, Actions.sequence(moveByAction1, moveByAction2)));
        teach.addActor(mengban);
        teach.addActor(button);
        teach.addActor(shou);
        GStage.addToLayer(GLayer.top, teach);
        button.addListener(inputListener);
    }
    /**
     * Same overlay as the static version, plus a particle effect centred on the button copy.
     */
    private void teach(final  TextureAtlas buttonAtlas, final String buttonName, final float buttonX, final float buttonY, final InputListener inputListener,GParticleSystem ps) {
        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(new Color(0, 0, 0, 0.5f));
        teach = new Group();
        final MyImgButton button = new MyImgButton(buttonAtlas.findRegion(buttonName),
                buttonAtlas.findRegion(buttonName), buttonX, buttonY, "button", 0);
        MyImage shou = new MyImage(publicAtlas.findRegion("shou"),button.getWidth()/2+buttonX , buttonY-15, 5);
        Action moveByAction1 = Actions.moveBy(0, 10, 0.5f);
        Action moveByAction2 = Actions.moveBy(0, -10, 0.1f);
        shou.addAction(Actions.repeat(-1, Actions.sequence(moveByAction1, moveByAction2)));
        teach.addActor(mengban);
        teach.addActor(button);
        teach.addActor(shou);
        ps.create(button.getX()+button.getWidth()/2,button.getY()+button.getHeight()/2,teach);
        GStage.addToLayer(GLayer.top, teach);
        button.addListener(inputListener);
    }
    private int diamondNumber;
    public MyNumber diamondNum;
    public int goldNumber;
    public MyNumber goldNum;
    private int i;

    int max;

}
