package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.TimeCount;
import java.util.Calendar;

public class MyMainMenu extends GScreen {
    public static TimeCount timeCount;

    public static TextureAtlas anniuAtlas;
    public static TextureAtlas publicAtlas;
    public static BitmapFont buyFont;

    private static float alpha = 1f;


    public MyImgButton goNotice;
    public MyImgButton yes_WeiXinButton;
    public Label buyLabel;

    public static Color mengBanColor;

    private GParticleSprite lijigoumai;
    public static GParticleSystem particle_ui_lijigoumai;

    /**
     * Builds the gift popup on the top layer. A full-screen 848x480 mask sits under a group that
     * slides in to y=20. Which of buy button, forum button or code label shows depends on switches
     * and on whether the gift was already taken.
     */
    public void initWeiXinActive() {

        final GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848, 480);
        mengban.setColor(mengBanColor);
        GStage.addToLayer(GLayer.top, mengban);
        final GGroupEx Group_Active = new GGroupEx();
        String imgString = "wxlb";
        if (MySwitch.isNotice2) {
            imgString = "ltlb";
        }
        MyImage image_newyear = new MyImage(publicAtlas.findRegion(imgString), 424, 198, 4);
        MyImage image_newActiveJiaGe = new MyImage(publicAtlas.findRegion("097"), 217, 306, 4);


        //针对移动安卓  图片微信礼包图片换为人民币版
        // 电信sdk 图片微信礼包图片 换为人民币版
        String weixinName = "045";
        // The YD and DX switches both pick the "050" image and show the price image. DX is checked
        // second, so it also forces the price visible when YD is off.
        if (MySwitch.isYDUser) {
            weixinName = "050";
            image_newActiveJiaGe.setVisible(true);
        } else {
            image_newActiveJiaGe.setVisible(false);
        }
        if (MySwitch.isDXSDK) {
            weixinName = "050";
            image_newActiveJiaGe.setVisible(true);
        }
        //微信抽奖码
        String buylabelString = "抽奖码：ATMPK";
        if (MySwitch.isOppo) {
            buylabelString = "抽奖码：oppoatm";
        }


        yes_WeiXinButton = new MyImgButton(anniuAtlas.findRegion(weixinName), anniuAtlas.findRegion(weixinName), 329, 350, "050", 0);
        goNotice = new MyImgButton(anniuAtlas.findRegion("056"), anniuAtlas.findRegion("056"), 329, 350, "050", 0);
        MyImgButton no = new MyImgButton(publicAtlas.findRegion("close"), publicAtlas.findRegion("close"), 690, 60, "no", 0);


        Group_Active.addActor(image_newyear);
        Group_Active.addActor(image_newActiveJiaGe);
        Group_Active.addActor(no);

        buyLabel = new Label(buylabelString, new Label.LabelStyle(buyFont, new Color(1, 1, 1, 1f)));
        buyLabel.setPosition(329, 380);
        // Once the gift is taken, the buy button hides. Either the forum button (Notice2) or the
        // lottery-code label shows instead, never both.
        if (MyData.gameData.isGetWeiXinLiBao()) {
            yes_WeiXinButton.setVisible(false);

            if (MySwitch.isNotice2) {
                goNotice.setVisible(true);
                buyLabel.setVisible(false);
            } else {
                buyLabel.setVisible(true);
                goNotice.setVisible(false);
            }
        } else {
            goNotice.setVisible(false);
            buyLabel.setVisible(false);
            yes_WeiXinButton.setVisible(true);
        }
        Group_Active.addActor(buyLabel);
        Group_Active.addActor(yes_WeiXinButton);
        // The particle is centred on the buy button's current bounds, so it must be created after
        // the button is positioned.
        lijigoumai = particle_ui_lijigoumai.create(yes_WeiXinButton.getX() + yes_WeiXinButton.getWidth() / 2, yes_WeiXinButton.getY() + yes_WeiXinButton.getHeight() / 2,
                Group_Active);
        GStage.addToLayer(GLayer.top, Group_Active);
        Action move = Actions.moveTo(0, 20, 0.3f, Interpolation.pow3Out);
        Group_Active.addAction(move);


        yes_WeiXinButton.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GMessage.send(30);

            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
        });
        goNotice.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                GMain.payInter.goToForum(1);

            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
        });
        no.addListener(new MyInputListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Closing slides the group off the bottom and fades the mask. Removal runs only
                // after the move finishes, via the sequence. The mask fades to 0.1 rather than 0
                // before it is removed.
                Action move = Actions.moveTo(0, -480, 0.3f, Interpolation.pow3Out);
                Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.top, Group_Active);
                        GStage.removeActor(GLayer.top, mengban);
                        Group_Active.clear();
                        buyLabel.clear();
                        yes_WeiXinButton.clear();

                        return true;
                    }
                });
                mengban.addAction(Actions.alpha(0.1f, 0.3f));
                Group_Active.addAction(Actions.sequence(move, remove));
            }

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                GSound.playSound("u_buttom.ogg");
                return true;
            }
        });


    }
    /**
     * Counts days elapsed since year/month/day up to the date in c. Any gap of two or more years,
     * or two or more months, returns 100 as the cap. Example: start 2/27 and current 3/2 gives
     * tempMonth 1, so 1*28 + 2 - 27 = 3.
     */
    private int checkDay(Calendar c,int year,int month,int day){
        int curYear=c.get(Calendar.YEAR);
        int curMonth=c.get(Calendar.MONTH)+1;
        int curDay=c.get(Calendar.DAY_OF_MONTH);
        if (curYear-year<2){
            // Month gap across a year boundary is folded into one count, e.g. Dec of one year to
            // Jan of the next gives 12 + 1 - 12 = 1.
            int tempMonth=(curYear-year)*12+curMonth-month;
            if (tempMonth<2){
                // The month length used comes from the start month, not the current one, and is
                // only exact for a one-month gap. Month 8 is matched by this first branch, so it
                // never reaches the 30-day branch.
                if (month==1||month==3||month==5||month==7||month==8||month==10||month==12){
                    return tempMonth*31+curDay-day;
                }else if (month==4||month==6||month==8||month==9||month==11){
                    return tempMonth*30+curDay-day;
                }else {
                    // Every month not listed above, including February, counts as 28 days whatever
                    // the year.
                    return tempMonth*28+curDay-day;
                }
            }else {
                return 100;//允许的最大天数
            }
        }else {
            return 100;
        }
    }
    private int whatDay;
    /**
     * Updates the consecutive-login streak from the first-landing date and returns whether today's
     * gift is already taken. Side effects: landing days and the taken-today flag are written back
     * to MyData.gameData.
     */
    private boolean judgeWhatDay() {
        int getDay = MyData.gameData.getLandingDays();//获取连续领取天数
        int year=MyData.gameData.getFirstlandingYear();//获取年
        int month=MyData.gameData.getFirstlandingMounth();//获取月
        int day=MyData.gameData.getFirstlandingDay();//获取日
        // A gap of two or more days breaks the streak. The cap value 100 from checkDay also lands
        // here.
        if (checkDay(MyGameData.c, year, month, day)>= 2){
            getDay = 0;//连续登陆归0
            MyData.gameData.setTakenGiftToday(false);//是否领取到每日回礼 归false
        }else if(checkDay(MyGameData.c, year, month, day)> 0){
            getDay=getDay+1;//连续登陆加一
            MyData.gameData.setTakenGiftToday(false);//是否领取到每日回礼 归false
        }else{
            //在同一天
            MyData.gameData.setTakenGiftToday(true);//是否领取到每日回礼 归true
        }

        // The streak is stored clamped to 0..8, so whatDay never exceeds 8.
        if (getDay>8) {
            getDay = 8;//连续登陆最多8天
        }
        MyData.gameData.setLandingDays(getDay);//保存连续登陆的天数
        whatDay=MyData.gameData.getLandingDays();//第几天
        return MyData.gameData.isTakenGiftToday();//true表是领取 false 表尚未领取
    }








    /**
     * 时间保存
     */
    public static void saveTime() {
        MyData.gameData.setTimeM(timeCount.getTime().getMin());
        MyData.gameData.setTimeS(timeCount.getTime().getSecond());
        MyData.gameData.setLastYear(Calendar.getInstance().get(Calendar.YEAR));
        // Calendar.MONTH is 0-based, so +1 stores months as 1..12, matching checkDay.
        MyData.gameData.setLastMonth(Calendar.getInstance().get(Calendar.MONTH) + 1);
        MyData.gameData.setLastDay(Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
        MyData.gameData.setLastHour(Calendar.getInstance().get(Calendar.HOUR_OF_DAY));
        MyData.gameData.setLastMin(Calendar.getInstance().get(Calendar.MINUTE));
        MyData.gameData.setLastSecond(Calendar.getInstance().get(Calendar.SECOND));
    }
    private boolean isDianJiKaiShi;
    private int musickey;

    /**
     * Marks that start was pressed and bumps musickey before rebuilding the title page.
     */
    void doit() {
        System.err.println("doitdoitdoit~~~");
        isDianJiKaiShi = true;

        musickey++;
        initTitlePage();
    }
}
