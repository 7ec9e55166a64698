package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GDevice;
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
import com.norsatia.pak.GameData2;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

public class MyMainMenu extends GScreen {

    public static TextureAtlas pkheadAtlas;
    public static TextureAtlas publicAtlas;
    public static TextureAtlas anniuAtlas;
    public static Color mengBanColor;
    private TextureAtlas pwsAtlas;//天梯
    private BitmapFont helpFont;
    private boolean isGetHistroy;
    public static BitmapFont buyFont;
    private static byte isUpDataPws = 0;//用于判断是否在天梯跟新中
    public static GGroupEx wait;//等待特效
    public static int peopleNum = 10;//排行榜人数
    private GGroupEx historyGroupEx;
    private GParticleSystem ns;
    private GParticleSystem particle_petbj;
    private GParticleSystem xing;

    //用于判断华为是否有积压的钱
    public void huaweiBudan(){
        if(GMain.isHuaWei){
            Map<String, String> sp = GMain.payInter.getSharedPreferences();
            for (String key : sp.keySet()) {
                try{
                    // Each stored value is taken as a payIndex and reported as a successful
                    // payment. A value that fails to parse is skipped, but its key is still
                    // deleted below. That way no entry is retried on a later call.
                    GMessage.payIndex = Integer.valueOf(sp.get(key));
                    GMessage.sendSuccesshuawei();
                }catch (Exception e){

                }
                GMain.payInter.delete(key);
            }
        }
    }
    static boolean isPWS;//判断是否在释放等待图片
    private GGroupEx historyPwsGroup;
    public static void addWait(){
        wait = new GGroupEx();
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        final MyImage base = new MyImage(publicAtlas.findRegion("1111"), 424, 240, 4);
        base.setOrigin(base.getWidth() / 2,base.getHeight() / 2);
        // repeat(-1, ...) spins forever, one full turn every 3 seconds.
        base.addAction(Actions.repeat(-1, Actions.rotateBy(-360f, 3f)));
        wait.addActor(mengban);
        wait.addActor(base);

        SequenceAction moveActions = Actions.sequence(
                Actions.delay(1.5f),
                new Action() {
                            @Override
                            public boolean act(float delta) {
                                removeWait();
                                isPWS = false;
                                MyLoading.isPause = false;
                                setPause(false);
                                isUpDataPws = 1;
                                return true;
                            }
                        });
        // The 1.5 s self-removal is attached only when isPWS is set before the call. Without it
        // the mask stays until removeWait() is called.
        if(isPWS){
            wait.addAction(moveActions);
        }
        // Goes on the most layer so the mask covers every paused layer below it.
        GStage.addToLayer(GLayer.most, wait);
    }
    public static void removeWait(){
        GStage.removeActor(GLayer.most, wait);
    }
    public static long sessionID=-1;//记录session id
    //显示等待遮罩，等待历史记录
    private void getHistory() {
        // isPWS must be set before addWait() so the wait mask schedules its own removal.
        isPWS = true;
        addWait();
    }

    private void runGoToHistoryPws(){
        // Builds the history screen at most once per time isGetHistroy is set, because the flag is
        // cleared first.
        if(isGetHistroy){
            isGetHistroy = false;
            initHistoryPws();
        }
    }
    private GShapeSprite gShapeSprite;
    private void initHistoryPws() {
        changeNamePwsHistory();
        historyPwsGroup = new GGroupEx();
        TextureAtlas rankListAtlas = GAssetsManager.getTextureAtlas("rankList.pack");
        gShapeSprite = new GShapeSprite();
        gShapeSprite.createRectangle(true, 0, 0, 848, 480);
        gShapeSprite.setColor(mengBanColor);
        MyImage title_pws = new MyImage(pwsAtlas.findRegion("11"), 48.5f, 3, 0);
        MyImgButton reward = new MyImgButton(pwsAtlas.findRegion("20"), pwsAtlas.findRegion("20"), 638, 65, "quit", 0);
        MyImgButton quitButton = new MyImgButton(publicAtlas.findRegion("039"), publicAtlas.findRegion("039"), 750, 10, "quit", 0);

        MyImage bg = new MyImage(rankListAtlas.findRegion("1"),
                439, 280, 4);

        MyImage title = new MyImage(pwsAtlas.findRegion("09"),
                449, 446, 4);

        quitButton.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                // Removing from the layer, detaching and clearing lets a later initHistoryPws
                // start from an empty group.
                GStage.removeActor(GLayer.top, historyPwsGroup);
                historyPwsGroup.remove();
                historyPwsGroup.clear();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                // Returning false only plays the click sound. The button's own handling of the
                // press decides whether touchUp arrives.
                return false;
            }
        });

        reward.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                initPwsReward();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return false;
            }
        });

        Group baseGroupEx = new Group();
        baseGroupEx.addActor(gShapeSprite);
        baseGroupEx.addActor(title_pws);
        baseGroupEx.addActor(quitButton);
        baseGroupEx.addActor(reward);
        baseGroupEx.addActor(bg);
        historyPwsGroup.addActor(baseGroupEx);
        historyGroupEx = new GGroupEx();
        GClipGroup pwsListClipGroup = new GClipGroup();
        pwsListClipGroup.setClipArea(112, 107, 655, 325);
        pwsListClipGroup.addActor(historyGroupEx);
        historyPwsGroup.addActor(pwsListClipGroup);
        GGroupEx titleGroupEx = new GGroupEx();
        titleGroupEx.addActor(title);
        historyPwsGroup.addActor(titleGroupEx);
        for (int i = 0; i < peopleNum; i++) {
            // Each row is 46 units tall, starting at y=110. Every row element offsets from i * 46
            // so the columns stay aligned.
            MyImage eachBgImage = new MyImage(rankListAtlas.findRegion("10"), 120, i * 46 + 110, 0, true);
            MyNumber rankListMyNumber = new MyNumber(rankListAtlas.findRegion("11"),
                    190, i * 46 + 138, 4, -2, i + 1, 10);
            // getPwsPlayActorHistory() must have at least peopleNum rows. Columns read here are 0
            // name, 1 score (parsed as int and throws if not numeric), 2 head region suffix, 3
            // user id.
            final String actorName = MyData.gameData.getPwsPlayActorHistory()[i][0];
            Label nameLabel = new Label(actorName, new Label.LabelStyle(helpFont, new Color(255, 255, 0, 1)));
            nameLabel.setPosition(315, i * 46 + 124);


            String  userIdString = MyData.gameData.getPwsPlayActorHistory()[i][3];
            // Masks the id as its first two and last two characters around "***"; an id of
            // "12345678" shows as "12***78". Ids shorter than two characters make substring throw,
            // and ids of two or three characters repeat characters in both halves.
            userIdString = userIdString.substring(0, 2) + "***" +
                    userIdString.substring(userIdString.length() - 2,
                    userIdString.length());

            Label userId = new Label("(id:" + userIdString+")", new Label.LabelStyle(helpFont, new Color(255, 255, 0, 1)));
            // Placed right after the name, so it follows the name's measured width.
            userId.setPosition(nameLabel.getX() + nameLabel.getWidth(), nameLabel.getY());
            MyNumber scoreMyNumber = new MyNumber(rankListAtlas.findRegion("12"),
                    678, i * 46 + 132 + 4, 4, -10, Integer.parseInt(MyData.gameData.getPwsPlayActorHistory()[i][1]), 10);
            MyImage myAtmheadImage = new MyImage(pkheadAtlas.findRegion("c"+MyData.gameData.getPwsPlayActorHistory()[i][2] ),
                    245, i * 46 + 117, 0);
            historyGroupEx.addActor(eachBgImage);
            historyGroupEx.addActor(rankListMyNumber);
            // The top three ranks hide their number and show medal regions "03", "04" and "05"
            // instead.
            if (i < 3) {
                rankListMyNumber.setVisible(false);
                MyImage rankListMyImage = new MyImage(rankListAtlas.findRegion("0" + (i + 3)), 190, i * 46 + 135, 4);
                historyGroupEx.addActor(rankListMyImage);
            }
            historyGroupEx.addActor(nameLabel);
            historyGroupEx.addActor(userId);
            historyGroupEx.addActor(scoreMyNumber);
            historyGroupEx.addActor(myAtmheadImage);
        }

        historyGroupEx.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                medalY = y;
                medalChoiceY = historyGroupEx.getY();
                // Returning true claims the touch so touchDragged and touchUp reach this listener.
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                // Marks a drag once the list has moved more than 5 units from where the touch
                // began.
                if (historyGroupEx.getY() - medalChoiceY > 5 ||
                        (historyGroupEx.getY() - medalChoiceY) < -5) {
                    isBeginDragged = true;
                }
                // medalOY holds only the latest drag step, not the total drag. touchUp uses it to
                // estimate the fling.
                medalOY = y - medalY;
                historyGroupEx.setPosition(0, historyGroupEx.getY() + medalOY);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                isBeginDragged = false;
                // Scroll range is 0 down to -180. Above 0 or below -180 the list springs back to
                // the nearest end with swingOut.
                if (historyGroupEx.getY() > 0) {
                    Action action = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
                    historyGroupEx.addAction(action);
                } else if (historyGroupEx.getY() < 0 && historyGroupEx.getY() > -180) {
                    // Projects the last drag step, multiplied by peopleNum, as a fling. If that
                    // would pass either end, it snaps to 0 or -180 instead of moving by the
                    // projected amount. With 10 rows and a last step of 5, it moves 50 further.
                    if (historyGroupEx.getY() + medalOY * peopleNum > 0) {
                        Action action = Actions.moveTo(0, 0, 0.5f, Interpolation.swingOut);
                        historyGroupEx.addAction(action);
                    } else if (historyGroupEx.getY() + medalOY * peopleNum < -180) {
                        Action action = Actions.moveTo(0, -180, 0.5f, Interpolation.swingOut);
                        historyGroupEx.addAction(action);
                    } else {
                        Action move = Actions.moveBy(0, medalOY * peopleNum, 0.5f, Interpolation.pow5Out);
                        historyGroupEx.addAction(move);
                    }
                } else if (historyGroupEx.getY() < -180) {
                    Action action = Actions.moveTo(0, -180, 0.5f, Interpolation.swingOut);
                    historyGroupEx.addAction(action);
                }
                // Resets the last drag step so a later tap without dragging does not fling with a
                // stale value.
                medalOY = 0;
            }
        });
        GStage.addToLayer(GLayer.top, historyPwsGroup);
    }
    private boolean isBeginDragged;
    private float medalOY;
    private float medalChoiceY;
    private float medalY;
    private int i;
    private void initPwsReward() {
        GGroupEx pwsRewardEx = new GGroupEx();
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        MyImage base = new MyImage(pwsAtlas.findRegion("18"), 424, 50, 4);

        MyImgButton quitButton = new MyImgButton(publicAtlas.findRegion("039"), publicAtlas.findRegion("039"), 750, 10, "quit", 0);


        quitButton.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y,
                                int pointer, int button) {
                GStage.removeActor(GLayer.top, pwsRewardEx);
                pwsRewardEx.remove();
                pwsRewardEx.clear();
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                GSound.playSound("u_btn_click.ogg");
                return false;
            }
        });


        pwsRewardEx.addActor(mengban);
        pwsRewardEx.addActor(base);
        pwsRewardEx.addActor(quitButton);
        // Three reward columns 195 units apart, starting at x=231. Title regions are "14" to "16"
        // and number regions are "21" to "23".
        for (int i = 0; i < 3; i++) {
            MyImage title = new MyImage(pwsAtlas.findRegion("" + (i + 14)), i * 195 + 136 + 95, 110, 4);
            MyImage base1 = new MyImage(pwsAtlas.findRegion("12"), i * 195 + 136 + 95, 270, 4);
            MyImage base2 = new MyImage(pwsAtlas.findRegion("13"), i * 195 + 136 + 95, 270, 4);
            MyImage num = new MyImage(pwsAtlas.findRegion("" + (i + 21)), i * 195 + 155 + 95, 310, 3);
            pwsRewardEx.addActor(title);
            pwsRewardEx.addActor(base1);
            // Particles are created between the image adds, so the effects draw over base1 and
            // under base2.
            ns.create(base1.getX(), base1.getY(), pwsRewardEx);
            particle_petbj.create(base2.getX(), base2.getY(), pwsRewardEx).setScale(0.6f, 0.6f);
            pwsRewardEx.addActor(base2);
            xing.create(base2.getX(), base2.getY(), pwsRewardEx);
            pwsRewardEx.addActor(num);
        }
        GStage.addToLayer(GLayer.top, pwsRewardEx);
    }

    private void zhuceOrLogin(){
        if(MySwitch.isxiaoMiYuMi && !MyData.gameData.isSubmitPWS()){
            GMain.payInter.showPWSDialog();
        }else{
            isPWS = true;
            addWait();
            // A known session (not -1) goes straight to updating. Otherwise the game stays paused
            // under the wait mask.
            if(sessionID != -1){
                updataPws();
            }else{
                if(MyData.gameData.getUserId() == -1){
                }
                MyLoading.isPause = true;
                setPause(true);

            }
        }
    }

    private void updataPws() {
    }

    private void checkAddPower(){
        if(MyData.gameData.isGetPower1() && MyData.gameData.isGetPower2()){

        }else{
            String[] dates = new String[]{"12:00-14:00", "18:00-20:00"};
            for (int i = 0, length = dates.length; i < length; i++) {

                // Skips a window whose energy has already been taken today.
                if((i == 0 && MyData.gameData.isGetPower1()) ||
                        (i == 1 && MyData.gameData.isGetPower2())){
                    continue;
                }
                // Only hours and minutes are parsed, so every Date here falls on the same day and
                // can be compared directly.
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

                //获取当前时间
                String currentDate = sdf.format(new Date());
                //获取起始时间和结束时间
                String[] dateArr = dates[i].split("-");
                try {
                    Date currDate = sdf.parse(currentDate);
                    Date startDate = sdf.parse(dateArr[0]);
                    Date endDate = sdf.parse(dateArr[1]);
                    // after/before are strict, so exactly 12:00 or 14:00 does not count. A window
                    // grants 5 energy only once, because its flag is saved right after.
                    if (currDate.after(startDate) && currDate.before(endDate)) {
                        MyData.gameData.setPower(MyData.gameData.getPower() + 5);
                        MyMainMenu.hint("获得5能量！", buyFont, new Color(1, 1, 1, 1), 60);
                        if(i == 0){
                            MyData.gameData.setGetPower1(true);
                        }
                        if(i == 1){
                            MyData.gameData.setGetPower2(true);
                        }
                        // Saves the record as soon as a grant is made, so the energy and the taken
                        // flag persist together.
                        GRecord.writeRecord(0, MyData.gameData);
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    //返回键触发退出游戏
    private void addBackListener() {
        GDevice.setDeviceKeyListener(new int[]{}, new GDevice.GDeviceKeyListener(false, false) {

            @Override
            public void runCustomKey(int keyCode) {

            }

            @Override
            public void runMenuKey() {

            }

            @Override
            public void runBackKey() {
                exitGame();
            }
        });
    }

    public static void exitGame(){

        // The back key does nothing while MyLoading.isPause is set, which also stops a second exit
        // dialog from opening.
        if (!MyLoading.isPause) {
            System.out.println(MySwitch.isExitGame + "======MySwitch.isExitGame");
            GameData2.writeDay();
            if(MySwitch.isExitGame){
                GMain.payInter.exit();
                MySwitch.isSDKRanking = false;
            }else{
                // Pauses the game layers and sets the flag before showing the dialog. The "no"
                // button undoes both.
                MyLoading.isPause = true;
                setPause(true);
                final GGroupEx exitGroup = new GGroupEx();
                GShapeSprite mengban = new GShapeSprite();
                mengban.createRectangle(true, 0, 0, 848, 480);
                mengban.setColor(mengBanColor);
                final MyImage base = new MyImage(publicAtlas.findRegion("1"), 424, 240, 4);

                final MyImage base1 = new MyImage(publicAtlas.findRegion("1a"), 374, 205, 4);

                MyImgButton noButton = new MyImgButton(anniuAtlas.findRegion("2"), anniuAtlas.findRegion("2"), 276, 263, "no", 0);
                MyImgButton yesButton = new MyImgButton(anniuAtlas.findRegion("3"), anniuAtlas.findRegion("3"), 472, 263, "yes", 0);

                exitGroup.addActor(mengban);
                exitGroup.addActor(base);
                exitGroup.addActor(base1);
                exitGroup.addActor(noButton);
                exitGroup.addActor(yesButton);
                // Uses the mmost layer, which setPause never pauses, so the dialog stays
                // responsive.
                GStage.addToLayer(GLayer.mmost, exitGroup);

                noButton.addListener(new MyInputListener() {
                    @Override
                    public void touchUp(InputEvent event, float x, float y,
                                        int pointer, int button) {
                        System.out.println("确定退出");
                        setPause(false);
                        MyLoading.isPause = false;
                        GStage.removeActor(GLayer.mmost, exitGroup);
                    }

                    @Override
                    public boolean touchDown(InputEvent event, float x, float y,
                                             int pointer, int button) {

                        // Returning true claims the press so touchUp reaches this listener.
                        return true;
                    }
                });
                yesButton.addListener(new MyInputListener() {
                    @Override
                    public void touchUp(InputEvent event, float x, float y,
                                        int pointer, int button) {
                        GSound.pauseMusic();
                        GMain.payInter.exitYD();
                        if(MySwitch.isHaveBanner){
                            GMain.payInter.updateScore();
                        }
                    }

                    @Override
                    public boolean touchDown(InputEvent event, float x, float y,
                                             int pointer, int button) {
                        return true;
                    }
                });
            }
        }

    }

    /**
     * Pauses the sprite, bottom, button, map, ui, particle and top layers. The most and mmost
     * layers are left running so wait masks and dialogs still animate and take input.
     */
    public static void setPause(boolean isPause) {
        GStage.getLayer(GLayer.sprite).setPause(isPause);
        GStage.getLayer(GLayer.bottom).setPause(isPause);
        GStage.getLayer(GLayer.button).setPause(isPause);
        GStage.getLayer(GLayer.map).setPause(isPause);
        GStage.getLayer(GLayer.ui).setPause(isPause);
        GStage.getLayer(GLayer.particle).setPause(isPause);
        GStage.getLayer(GLayer.top).setPause(isPause);
    }

}
