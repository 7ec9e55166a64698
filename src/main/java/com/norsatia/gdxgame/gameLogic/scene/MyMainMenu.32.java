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
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GClipGroup;
import com.norsatia.gdxgame.core.util.GGroupEx;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyGameData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyPoolSprite;

/**
 * Main-menu screen; this part builds the lucky-draw panel and its horizontally draggable prize
 * strips.
 */
public class MyMainMenu extends GScreen {
	/**
	 * Set by the drag listener once the strip has moved more than 10 pixels; touchUp snaps the
	 * strip only while this is true.
	 */
	private boolean isPetChoiceDragged;										// 伙伴选择页面是否拖动
	private float petChoiceX;												// 伙伴选择页面x初始点坐标
	/**
	 * The finger offset from the last drag event; touchUp uses it as a fling speed, multiplied by
	 * 30.
	 */
	private float petChoiceOX;											// 伙伴选择页面宠物组偏移
	private float petChoiceGroupX;
	public int keyId;

	public static Color mengBanColor;
	public static BitmapFont buyFont;
	private TextureAtlas petChoiceAtlas;
	public static TextureAtlas xunbaoAtlas;
	private GParticleSystem particle_ui_xunbao1;
	private GParticleSystem particle_ui_xunbao10;
	private GGroupEx xunbaoL;
    private GGroupEx xunbaoR;
    Label oneNum;//一次抽奖次数文字
	Label tenNum;

    public MyNumber diamondNum;//钻石数
    public static TextureAtlas ad;
	public static TextureAtlas petRole;
    private int diamondNumber;//当前钻石数
    private Actor map;
	/**
	 * Builds the draw panel: a full-screen 848x480 overlay, a single-draw half (xunbaoL) and a
	 * ten-draw half (xunbaoR), each with a clipped, draggable prize strip.
	 */
	private void initLuckDraw(){
		keyId=10;

        Group xunbao=new Group();
        xunbaoL=new GGroupEx();
        xunbaoR=new GGroupEx();

		GShapeSprite mengban=new GShapeSprite();
		mengban.createRectangle(true,0,0,848,480);
		mengban.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, mengban);
    	MyImage xunbao1  =new MyImage(xunbaoAtlas.findRegion("8"),0, 56,0);
		MyImage xunbao2  =new MyImage(xunbaoAtlas.findRegion("9"),0,260,0);
		MyImgButton xbButton1  =new  MyImgButton(xunbaoAtlas.findRegion("6"),xunbaoAtlas.findRegion("6"),545,196,"xunbao1",0);
		MyImgButton xbadButton1  =new  MyImgButton(ad.findRegion("ad5"),ad.findRegion("ad5"),545,196,"xbadButton1",0);//一次广告抽奖
    	MyImgButton xbButton2  =new MyImgButton(xunbaoAtlas.findRegion("7"),xunbaoAtlas.findRegion("7"),545,397,"xunbao2",0);
		MyImage jiantou1 = new MyImage(xunbaoAtlas.findRegion("29"), 212, 126,0);
		MyImage jiantou2 = new MyImage(xunbaoAtlas.findRegion("30"), 770, 126,0);
    	MyImage jiantou3 = new MyImage(xunbaoAtlas.findRegion("29"), 212, 321,0);
		MyImage jiantou4 = new MyImage(xunbaoAtlas.findRegion("30"), 770, 321,0);

		xunbaoR.addActor(xunbao2);
		xunbaoL.addActor(xunbao1);

		xunbaoL.addActor(xbButton1);
		System.out.println(MyData.adRecord.isAdbox1()+"==MyData.adRecord.isAdbox1()");
		// The ad button is offered only when the ad service allows it and the one-time ad box has
		// not been used yet.
		if(GMain.payInter.getBestirAd()&&!MyData.adRecord.isAdbox1()){
			xunbaoL.addActor(xbadButton1);
			xbadButton1.standOut(1.2f);
		}
		xunbaoR.addActor(xbButton2);
		xunbaoL.addActor(jiantou1);
		xunbaoL.addActor(jiantou2);
		xunbaoR.addActor(jiantou3);
		xunbaoR.addActor(jiantou4);

		particle_ui_xunbao1.create(107,180,xunbaoL);
		particle_ui_xunbao10.create(97,369,xunbaoR);
        // The clip area limits the strip of six 127-pixel tiles to a 510-pixel window, so dragging
        // reveals the rest.
        GClipGroup xunbaoLClip=new GClipGroup();
        xunbaoLClip.setClipArea(256,104,510,94);
        GGroupEx getGift=new GGroupEx();

        xunbaoLClip.addActor(getGift);


		int i;
		for(i = 0;i < 6; i++) {
        	MyImage base = new MyImage(xunbaoAtlas.findRegion("25"), i * 127 + 260, 100,0,true);
			getGift.addActor(base);
			switch (i){
				case 0:{
					MyImage thing = new MyImage(petRole.findRegion("dijiarugu1"), i * 127 + 288, 117,0,true);
                    thing.setScale(0.4f);
					getGift.addActor(thing);
                    for(int j=0;j<2;j++){
                        MyImage star = new MyImage(petChoiceAtlas.findRegion("006"), 331+j*19, 177,0,true);
                        getGift.addActor(star);
                    }

					break;
				}
				case 1:{
					MyImage thing = new MyImage(xunbaoAtlas.findRegion("18"), i * 127 + 278, 112,0,true);
					MyImage xImage = new MyImage(xunbaoAtlas.findRegion("14"), 454, 177,0,true);
					MyNumber number = new MyNumber(xunbaoAtlas.findRegion("15"), 470, 173,0,0,5,10);
					getGift.addActor(thing);
					getGift.addActor(xImage);
					getGift.addActor(number);
					break;
				}
				case 2:{
					MyImage thing = new MyImage(xunbaoAtlas.findRegion("19"), i * 127 + 280, 110,0,true);
					MyImage xImage1 = new MyImage(xunbaoAtlas.findRegion("14"), 576, 177,0,true);
					MyNumber number1 = new MyNumber(xunbaoAtlas.findRegion("15"), 592, 173,0,0,30,10);
					getGift.addActor(thing);
					getGift.addActor(xImage1);
					getGift.addActor(number1);

					break;
				}
				case 3:{
					MyImage thing = new MyImage(xunbaoAtlas.findRegion("20"), i * 127 + 280, 110,0,true);
					MyImage xImage2 = new MyImage(xunbaoAtlas.findRegion("14"), 663, 177,0,true);
					MyNumber number2 = new MyNumber(xunbaoAtlas.findRegion("15"), 679,173,0,-3,15000,10);
					getGift.addActor(thing);
					getGift.addActor(xImage2);
					getGift.addActor(number2);

					break;
				}
				case 4:{
					MyImage thing = new MyImage(xunbaoAtlas.findRegion("16"), i * 127 + 278, 110,0,true);
					MyImage xImage3 = new MyImage(xunbaoAtlas.findRegion("14"), 830, 177,0,true);
					MyNumber number3 = new MyNumber(xunbaoAtlas.findRegion("15"), 844,173,0,-3, 18,10);
					getGift.addActor(thing);
					getGift.addActor(xImage3);
					getGift.addActor(number3);

					break;
				}
				case 5:{
					MyImage thing = new MyImage(xunbaoAtlas.findRegion("22"), i * 127 + 278, 110,0,true);
					MyImage xImage4 = new MyImage(xunbaoAtlas.findRegion("14"), 957, 177,0,true);
					MyNumber number4 = new MyNumber(xunbaoAtlas.findRegion("15"), 975,173,0,-3,17,10);
					getGift.addActor(thing);
					getGift.addActor(xImage4);
					getGift.addActor(number4);

					break;
				}
			}
		}
		// The strip may scroll from x 0 to x -263, snapping toward multiples of 127, the tile
		// spacing.
		InputListener petChoiceDrag=moveXDrag(getGift,0,-263,127);
		getGift.addListener(petChoiceDrag);

        GClipGroup xunbaoLClip1=new GClipGroup();
        xunbaoLClip1.setClipArea(256,296,510,104);
        GGroupEx getGift1=new GGroupEx();

		xunbaoLClip1.addActor(getGift1);

		// Offsets the whole second strip by -8 on y, so its tiles sit 8 pixels off their listed
		// coordinates.
		getGift1.moveBy(0,-8);

		for(i = 0;i < 6; i++) {
			MyImage base = new MyImage(xunbaoAtlas.findRegion("26"), i * 127 + 260, 302,0,true);
            getGift1.addActor(base);
			switch (i){
				case 0:{
					MyImage thing = new MyImage(xunbaoAtlas.findRegion("32"), i * 127 + 261, 304,0,true);
                    MyPoolSprite sprite2 = MyPoolSprite.getInstance("newmark", "newmark", 327,365, null, 4);
                    getGift1.addActor(thing);
                    getGift1.addActor(sprite2);				
					break;
				}
				case 1:{
					MyImage thing = new MyImage(xunbaoAtlas.findRegion("31"), i * 127 + 260, 304,0,true);
                    MyPoolSprite sprite11 = MyPoolSprite.getInstance("newmark", "newmark", 454,365, null, 4);
					getGift1.addActor(thing);
                    getGift1.addActor(sprite11);			
					break;
				}
				case 2:{
					MyImage thing = new MyImage(petRole.findRegion("kuluonuomu1"), i * 127 + 293, 319,0,true);
                    thing.setScale(0.33f);
					getGift1.addActor(thing);
					for(int j=0;j<5;j++){
						MyImage star = new MyImage(petChoiceAtlas.findRegion("006"), 557+j*14, 379,0,true);
						getGift1.addActor(star);
					}
					break;
				}
				case 3:{
					MyImage thing = new MyImage(petRole.findRegion("gelaerfan1"), i * 127 + 288, 319,0, true);
                    thing.setScale(0.5f);
					getGift1.addActor(thing);
					for(int j=0;j<5;j++){
						MyImage star = new MyImage(petChoiceAtlas.findRegion("006"), 684+j*14, 379,0, true);
						getGift1.addActor(star);
					}
					break;
				}
				case 4:{
					MyImage thing = new MyImage(petRole.findRegion("hundunjinghua1"), i * 127 + 298, 319,0,true);
                    thing.setScale(0.5f);
					getGift1.addActor(thing);
					for(int j=0;j<5;j++){
						MyImage star = new MyImage(petChoiceAtlas.findRegion("006"), 805+j*14, 379,0, true);
						getGift1.addActor(star);
					}
					break;
				}
				case 5:{
					MyImage thing = new MyImage(xunbaoAtlas.findRegion("22"), i * 127 + 278, 312,0, true);
					MyImage xImage4 = new MyImage(xunbaoAtlas.findRegion("14"), 957, 379,0, true);
					MyNumber number4 = new MyNumber(xunbaoAtlas.findRegion("15"), 975, 375,0, -3,22,10);
					getGift1.addActor(thing);
					getGift1.addActor(xImage4);
					getGift1.addActor(number4);
					break;
				}
			}
		}
		InputListener petChoiceDrag1=moveXDrag(getGift1,0,-263,127);
		getGift1.addListener(petChoiceDrag1);

        // touchDown returns true only for MyImgButton targets, so touchUp runs only for presses
        // that began on a button.
        xunbao.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Actor actor = event.getTarget();
                if (actor instanceof MyImgButton) {
                    GSound.playSound("u_btn_click.ogg");
                    return true;
                }
                return false;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Only the first pointer triggers a draw, so a second finger cannot fire a
                // purchase.
                if (event.getPointer() == 0) {
                    Actor actor = event.getTarget();
                    if (actor.getName().equals("xunbao1")) {
						// A single draw is capped at 10 per day and costs 30 diamonds. The count
						// is raised and the diamonds taken before the record is saved, and
						// initGetLuck runs after the save.
						if(MyGameData.getChoujiangOneNum()>=10){
							System.err.println("抽奖ONE次数》=10");
							return;
						}
						if (MyData.gameData.getDiamond() >= 30) {
							MyGameData.setChoujiangOneNum(MyGameData.getChoujiangOneNum()+1);
							oneNum.setText("每日抽奖次数"+MyGameData.getChoujiangOneNum()+"/10次");

                            MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 30);
                            diamondNumber = MyData.gameData.getDiamond();
                            diamondNum.setNum(diamondNumber);
                            GRecord.writeRecord(0, MyData.gameData);
							initGetLuck();
						} else {
                            initPrompt(1);
						}
                    }
					if (actor.getName().equals("xbadButton1")) {

						// The free draw is granted in click(), not success(). It marks the ad box
						// used, counts toward the daily single-draw total and skips the diamond
						// charge.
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
								MyData.adRecord.setAdbox1(true);
								MyGameData.setChoujiangOneNum(MyGameData.getChoujiangOneNum()+1);
								oneNum.setText("每日抽奖次数"+MyGameData.getChoujiangOneNum()+"/10次");
								GRecord.writeRecord(0, MyData.gameData);
								initGetLuck();
								xbadButton1.setVisible(false);
							}
						});
					}
                    if (actor.getName().equals("xunbao2")) {
						// A ten draw is also capped at 10 per day and costs 270 diamonds, in the
						// same order: count, deduct, save, then show the result.
						if(MyGameData.getChoujiangTenNum()>=10){
							System.err.println("抽奖TEN次数》=10");
						}else if (MyData.gameData.getDiamond() >= 270) {
                            MyGameData.setChoujiangTenNum(MyGameData.getChoujiangTenNum() + 1);
                            tenNum.setText("每日抽奖次数" + MyGameData.getChoujiangTenNum() + "/10次");
                            MyData.gameData.setDiamond(MyData.gameData.getDiamond() - 270);
                            diamondNumber = MyData.gameData.getDiamond();
                            diamondNum.setNum(diamondNumber);
                            GRecord.writeRecord(0, MyData.gameData);
                            initGetLuck10();
						} else {
                            initPrompt(1);
                        }
                    }
                }
            }
        });

		// Both halves start off-screen, 848 pixels to each side, and slide in over 0.3 seconds.
		// changeLuckDrawAction sends them back out the same way.
		xunbaoL.setPosition(-848,0);
		xunbaoR.setPosition(848,0);

		Action move1=Actions.moveTo(0,0,0.3f, Interpolation.pow5Out);
		Action move2=Actions.moveTo(0,0,0.3f, Interpolation.pow5Out);
		xunbaoL.addAction(move1);
		xunbaoR.addAction(move2);
        xunbaoL.addActor(xunbaoLClip);
        xunbaoR.addActor(xunbaoLClip1);
        xunbao.addActor(xunbaoL);
        xunbao.addActor(xunbaoR);

		// The labels are removed and recreated so that building the panel again does not leave
		// stale count labels behind.
		if(oneNum!=null){
			oneNum.remove();
			tenNum.remove();
		}
		oneNum = new Label("每日抽奖次数"+MyGameData.getChoujiangOneNum()+"/10次", new Label.LabelStyle(buyFont, new Color(Color.WHITE)));
		oneNum.setPosition(178, 196);
		oneNum.setScale(0.8f);
        xunbaoL.addActor(oneNum);
		tenNum = new Label("每日抽奖次数"+MyGameData.getChoujiangTenNum()+"/10次", new Label.LabelStyle(buyFont, new Color(Color.WHITE)));
		tenNum.setPosition(178,391);
		tenNum.setScale(0.8f);
        xunbaoR.addActor(tenNum);


		GStage.addToLayer(GLayer.map, xunbao);
	}

    /**
     * Returns a drag listener that moves group along x only, between begin (the right end) and
     * over (the left end), and settles it when the finger lifts.
     */
    private InputListener moveXDrag(final Group group,final float begin, final float over,final float step){
        InputListener l = new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Clearing actions stops a running snap animation so it does not fight the new
                // drag.
                group.clearActions();
                petChoiceX = x;
				petChoiceGroupX=group.getX();
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
				// The threshold is measured from the group position at touchDown, so a tap that
				// moves less than 10 pixels does not count as a drag.
				if (group.getX()-petChoiceGroupX > 10 || group.getX()-petChoiceGroupX < -10){
					isPetChoiceDragged = true;
				}
				// The listener is on the moving group, so x is taken against the start point and
				// the offset is subtracted on every event. It is not a total distance from
				// touchDown.
				petChoiceOX=petChoiceX-x;
                // The y position is forced to 0 on every drag event.
                group.setPosition(group.getX()-petChoiceOX, 0);
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (isPetChoiceDragged) { // 如果拖动
					float moveX;
					// If the strip is past either end, it returns to that end. Otherwise the last
					// offset times 30 projects where a fling would land, clamped to the range.
					if(group.getX()>=begin){
						moveX=begin;
					}else{
						if(group.getX()<begin&&group.getX()>over){
							if(group.getX()-petChoiceOX *30>=begin){
								moveX=begin;
							}else if(group.getX()-petChoiceOX *30<=over){
								moveX=over;
							}else {
								moveX=-petChoiceOX *30;
							}
						}else{
							moveX=over;
						}
					}
					Action action;
                    // The ends are reached with moveTo. Other targets use a relative move built
                    // from moveX and the current x modulo step.
                    if(moveX==begin||moveX==over){
                        action = Actions.moveTo(moveX, 0, 0.5f, Interpolation.pow5Out);
                    } else {
                        // 对齐到 step 的整数倍
                        action = Actions.moveBy((int)moveX/step*step-group.getX()%step, 0, 0.5f, Interpolation.pow5Out);
                    }
                    group.addAction(action);
					// The offset is cleared so a later tap without dragging projects no fling.
					petChoiceOX =0;
                }
            }
        };
        return l;
    }

	/**
	 * Slides both halves of the draw panel off-screen over 0.3 seconds with an ease-in, the
	 * reverse of the entry animation.
	 */
	private void changeLuckDrawAction(){
		Action move1=Actions.moveTo(-848,0,0.3f, Interpolation.pow5In);
		Action move2=Actions.moveTo(848,0,0.3f, Interpolation.pow5In);
		xunbaoL.addAction(move1);
		xunbaoR.addAction(move2);
	}
}
