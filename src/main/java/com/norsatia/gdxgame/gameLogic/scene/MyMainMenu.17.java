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
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GClipGroup;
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
import com.norsatia.gdxgame.gameLogic.MyNumber;

public class MyMainMenu extends GScreen {
	//子页面架
	private Group itemBuy;
	private GGroupEx shop;
	public static GGroupEx menuBar;
	private Actor map;
	
	//图集
	public static TextureAtlas publicAtlas;
	public static TextureAtlas buyItemAtlas;
	public static TextureAtlas ad; 
	//字体
	public static BitmapFont buyFont;
	//面板状态
	public static boolean isPkMode;
	public boolean isItem;

	private MyImgButton begin;
	private GNumSprite getNum;

	public static int modelType;
	private float propsY;
	private float propsOY;
	private float propsChoiceY;
	private boolean isBeginDragged;

	//心愿
	public static MyData.Wish wishChall;
	public static MyData.Wish wishRank;
	private MyImage fire;
	private MyImage wishImageChall;
	private MyImage wishImageRank;
	private Label wishStringChall;
	private Label wishStringRank;

	//金币
	public MyNumber goldNum;
	public int goldNumber;

	//粒子
	private GParticleSprite beginanniu;
	private GParticleSprite libao1;
	private GParticleSprite libao2;
	private GParticleSystem particle_beginanniu;
	private GParticleSystem particle_buyLuck;
	private GParticleSystem particle_buyProp;
	private GParticleSystem pk_JinRuPK;
	private GParticleSystem ui_libao1;

	private int buyOpenWishNumChall;
	private int buyOpenWishNumRank;
	public MyImage propsNumBase4;
	public MyImage propsNumBase5;
	public MyImage propsNumBase6;
	public MyNumber propsShield;
	public MyNumber propsRelay;
	public MyNumber propsSoul;

	//道具购买面板：道具、礼包、广告按钮、可滚动的道具栏及购买处理
	void initItem() {
		// When ads are enabled, an ad with id -1 is shown as the panel opens, and no callback is
		// given.
		if(GMain.payInter.isAD()){
			GMain.payInter.showAd(-1, null);
		}
		// When GMain.isNosdk is true, every item row moves up 146 px and the gift rows and shop
		// button are hidden below, which fills the space they would take.
		int kkk=0;
		if(GMain.isNosdk)kkk=-146;
		isItem=true;

		itemBuy=new Group();
		GGroupEx itemBuyBase=new GGroupEx();
		GGroupEx props=new GGroupEx();
		MyImage itemBase=new MyImage(buyItemAtlas.findRegion("033"), 393, 60,0);//背景,零件
		MyImgButton shop=new MyImgButton(buyItemAtlas.findRegion("015"),buyItemAtlas.findRegion("015"), 692, 88, "shop",0);//商店按钮
		if(GMain.isNosdk)shop.setVisible(false);
		MyImage itemBase1=new MyImage(buyItemAtlas.findRegion("016"), 393, 98,0);//物品页面左上角图标
		MyImage itemBase2=new MyImage(buyItemAtlas.findRegion("034"), 401, 377,0);//背景花边
		//物品
		MyImage props1=new MyImage(buyItemAtlas.findRegion("001"),431, kkk+109,0,true);//大翅膀
		MyImage props3=new MyImage(buyItemAtlas.findRegion("004"), 431, kkk+255,0,true);//翅膀
		MyImage props4=new MyImage(buyItemAtlas.findRegion("003"), 431, kkk+328,0,true);//护盾
		MyImage props5=new MyImage(buyItemAtlas.findRegion("005"), 431, kkk+401,0,true);//火焰
		MyImage props6=new MyImage(buyItemAtlas.findRegion("002"), 431, kkk+182,0,true);//生命心
		//
		MyImage propsBase1=new MyImage(buyItemAtlas.findRegion("008"), 417, kkk+112,0,true);//道具背景栏,零件
		MyImage propsBase3=new MyImage(buyItemAtlas.findRegion("008"), 417, kkk+258,0,true);//道具背景栏,零件
		MyImage propsBase4=new MyImage(buyItemAtlas.findRegion("008"), 417, kkk+331,0,true);//道具背景栏,零件
		MyImage propsBase5=new MyImage(buyItemAtlas.findRegion("008"), 417, kkk+404,0,true);//道具背景栏,零件
		MyImage propsBase6=new MyImage(buyItemAtlas.findRegion("008"), 417, kkk+185,0,true);//道具背景栏,零件
		//礼包
		MyImage libaoBase1=new MyImage(buyItemAtlas.findRegion("libao1"), 417, -39,0,true);//礼包1背景栏,零件
		MyImage libaoBase2=new MyImage(buyItemAtlas.findRegion("libao2"), 417, 37,0,true);//礼包2背景栏,零件

		//描述
		MyImage propsDescribe1=new MyImage(buyItemAtlas.findRegion("010"), 512, kkk+164,0,true);//大翅膀说明文字
		MyImage propsDescribe3=new MyImage(buyItemAtlas.findRegion("013"), 512, kkk+310,0,true);//文字
		MyImage propsDescribe4=new MyImage(buyItemAtlas.findRegion("012"), 512, kkk+383,0,true);//文字
		MyImage propsDescribe5=new MyImage(buyItemAtlas.findRegion("027"), 512, kkk+456,0,true);//文字
		MyImage propsDescribe6=new MyImage(buyItemAtlas.findRegion("011"), 512, kkk+237,0,true);//文字
		//道具数
		//背景栏
		MyImage propsNumBase3=new MyImage(buyItemAtlas.findRegion("025"), 426, kkk+262,0,true);//道具数背景栏,零件
		propsNumBase4=new MyImage(buyItemAtlas.findRegion("025"), 426, kkk+335,0,true);//道具数背景栏,零件
		propsNumBase5=new MyImage(buyItemAtlas.findRegion("025"), 426, kkk+408,0,true);//道具数背景栏,零件
		propsNumBase6=new MyImage(buyItemAtlas.findRegion("025"), 426, kkk+189,0,true);//道具数背景栏,零件
		MyNumber propsOpenFly=new MyNumber(buyItemAtlas.findRegion("007"), 438, kkk+270, 4, -3, MyData.gameData.getOpenSprint(),10);//翅膀道具数,零件
		propsShield=new MyNumber(buyItemAtlas.findRegion("007"), 438, kkk+343, 4, -3, MyData.gameData.getShield(),10);//护盾道具数,零件
		propsSoul=new MyNumber(buyItemAtlas.findRegion("007"), 438, kkk+416, 4, -3, MyData.gameData.getOpenDeathFly(),10);//火焰道具数,零件
		propsRelay=new MyNumber(buyItemAtlas.findRegion("007"), 438, kkk+197, 4, -3, MyData.gameData.getOpenRelay(),10);//生命心道具数,零件
		//价格
		MyNumber propsCost1=new MyNumber(buyItemAtlas.findRegion("009"), 542, kkk+136, 0, 0, modelType==1 ? Math.min(1000, buyOpenWishNumRank*200+400) : Math.min(1000, buyOpenWishNumChall*200+400),10);//大翅膀价格,零件
		MyNumber propsCost3=new MyNumber(buyItemAtlas.findRegion("009"), 542, kkk+282, 0, 0, 200,10);//翅膀价格,零件
		MyNumber propsCost4=new MyNumber(buyItemAtlas.findRegion("009"), 542, kkk+355, 0, 0, 800,10);//护盾价格,零件
		MyNumber propsCost5=new MyNumber(buyItemAtlas.findRegion("009"), 542, kkk+428, 0, 0, 500,10);//火焰价格,零件
		MyNumber propsCost6=new MyNumber(buyItemAtlas.findRegion("009"), 536, kkk+209, 0, 0, 3000,10);//生命心价格,零件
		//按钮
		MyImgButton buyWISH=new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, kkk+144, "buy1",0);//大翅膀按钮
		MyImgButton buyOpenfly=new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, kkk+290, "buy3",0);//翅膀按钮
		MyImgButton buyShiled=new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, kkk+362, "buy4",0);//护盾按钮
		MyImgButton buyDeathfly=new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, kkk+435, "buy5",0);//火焰按钮
		MyImgButton buyRelay=new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, kkk+216, "buy6",0);//生命心按钮
		//广告按钮
		MyImgButton buyWISHad=new MyImgButton(ad.findRegion("ad6"), ad.findRegion("ad6"),720, kkk+144, "buyWISHad",0);
		buyWISHad.standOut(1.1f);
		MyImgButton buyRelayad=new MyImgButton(ad.findRegion("ad6"), ad.findRegion("ad6"),720, kkk+216, "buyRelayad",0);
		buyRelayad.standOut(1.1f);
		MyImgButton buyShiledad=new MyImgButton(ad.findRegion("ad6"), ad.findRegion("ad6"),720, kkk+362, "buyShiledad",0);
		buyShiledad.standOut(1.1f);
		MyImgButton buyDeathflyad=new MyImgButton(ad.findRegion("ad6"), ad.findRegion("ad6"),720, kkk+435, "buyDeathflyad",0);
		buyDeathflyad.standOut(1.1f);
		//礼包按钮
		MyImgButton buyLB1=new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, -8, "libao1",0);//礼包1按钮
		MyImgButton buyLB2=new MyImgButton(buyItemAtlas.findRegion("014"), buyItemAtlas.findRegion("014"), 720, 68, "libao2",0);//礼包2按钮

		props.addActor(libaoBase1);
		props.addActor(libaoBase2);

		// The gift glow particles are created into props, so they scroll and clip with the list.
		// They must be made before the isNosdk block below can hide them.
		libao1 = ui_libao1.create(libaoBase1.getX() + 44, libaoBase1.getY() + 38, props);
		libao2 = ui_libao1.create(libaoBase2.getX() + 44, libaoBase2.getY() + 38, props);
		props.addActor(buyLB1);
		props.addActor(buyLB2);
		if(GMain.isNosdk){
			libaoBase1.setVisible(false);
			libaoBase2.setVisible(false);
			libao1.setVisible(false);
			libao2.setVisible(false);
			buyLB1.setVisible(false);
			buyLB2.setVisible(false);
		}

		props.addActor(propsBase1);
		props.addActor(propsDescribe1);
		props.addActor(props1);
		props.addActor(propsCost1);
		props.addActor(buyWISH);
		// Each ad button sits on top of its buy button and is added only while its ad counter is
		// under 3. The click handlers hide it again once the counter reaches 3.
		if (GMain.payInter.getBestirAd() && MyData.adRecord.getAdwish()<3) {
			props.addActor(buyWISHad);
		}

		props.addActor(propsBase3);
		props.addActor(propsDescribe3);
		props.addActor(props3);
		props.addActor(propsCost3);
		props.addActor(propsNumBase3);
		props.addActor(propsOpenFly);
		if (MyData.gameData.getOpenSprint() == 0) {
			propsNumBase3.setVisible(false);
			propsOpenFly.setVisible(false);
		}
		props.addActor(buyOpenfly);
		// In ranked mode the wings row gets a lock image, and its button opens title(3) instead of
		// buying.
		if(modelType==1){
			 MyImage lock2 = new MyImage(publicAtlas.findRegion("ui_suo3"),buyOpenfly.getX()+52, buyOpenfly.getY()+20, 0);
			 props.addActor(lock2);
		}


		props.addActor(propsBase4);
		props.addActor(propsDescribe4);
		props.addActor(props4);
		props.addActor(propsCost4);
		props.addActor(propsNumBase4);
		props.addActor(propsShield);
		if (MyData.gameData.getShield() == 0) {
			propsNumBase4.setVisible(false);
			propsShield.setVisible(false);
		}
		props.addActor(buyShiled);
		if (GMain.payInter.getBestirAd() && MyData.adRecord.getAditem_shield()<3) {
			props.addActor(buyShiledad);
		}

		props.addActor(propsBase5);
		props.addActor(props5);
		props.addActor(propsDescribe5);
		props.addActor(propsCost5);
		props.addActor(propsNumBase5);
		props.addActor(propsSoul);
		if (MyData.gameData.getOpenDeathFly() == 0) {
			propsNumBase5.setVisible(false);
			propsSoul.setVisible(false);
		}
		props.addActor(buyDeathfly);
		if (GMain.payInter.getBestirAd() && MyData.adRecord.getAditem_deathFly()<3) {
			props.addActor(buyDeathflyad);
		}


		props.addActor(propsBase6);
		props.addActor(propsDescribe6);
		props.addActor(props6);
		props.addActor(propsCost6);
		props.addActor(propsNumBase6);
		props.addActor(propsRelay);
		if (MyData.gameData.getOpenRelay() == 0) {
			propsNumBase6.setVisible(false);
			propsRelay.setVisible(false);
		}
		props.addActor(buyRelay);
		if (GMain.payInter.getBestirAd() && MyData.adRecord.getAditem_relay()<3) {
			props.addActor(buyRelayad);
		}

		itemBuyBase.addActor(itemBase);//底层背板
		itemBuyBase.addActor(shop);//商店按钮
		itemBuyBase.addActor(itemBase2);//花边

		GClipGroup propsArea=new GClipGroup();
		// Only the part of props inside this rectangle is drawn, so rows scrolled outside it are
		// hidden.
		propsArea.setClipArea(368, 99, 461, 310);
		propsArea.addActor(props);
		// Start position 146 shows the first item row at the top of the clip area; the touchUp
		// snapping uses the same 146 as its zero line.
		props.setPosition(0, 146);
		props.addListener(new InputListener(){
		      @Override public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {
		    	  // Each touch resets the drag state, so a tap always reaches the button handlers.
		    	  isBeginDragged=false;
		    	  propsY=y;
		    	  propsChoiceY=props.getY();
					return true;
		    	  }
		    	@Override
		    	public void touchDragged (InputEvent event, float x, float y, int pointer) {
		    		// A drag counts once the list has moved more than 5 px from where the touch
		    		// began. The itemBuy touchUp checks this flag and swallows the release, so
		    		// scrolling never fires a buy button.
		    		if(props.getY()-propsChoiceY>5 || props.getY()-propsChoiceY<-5)isBeginDragged=true;
		    		// Drag y is local to props, which itself moves, so this delta is taken against
		    		// the touch-down point and added to the current position on each event.
		    		propsOY=y-propsY;
		    		props.setPosition(0, props.getY()+propsOY);
		    		}
		    	@Override
				public void touchUp (InputEvent event, float x, float y, int pointer, int button) {
		    		float trueY=0;
		    		// The list rests between y = 146 (first row at the top) and y = -77, which is
		    		// three rows of 74.3 below it (146 - 3 * 74.3 ≈ -77). Past either end it
		    		// springs back over 0.5 s; only inside the range does row snapping apply.
		    		if(props.getY()>=146){
		    			Action action_S=Actions.moveTo(0,146 , 0.5f, Interpolation.swingOut);
		    			props.addAction(action_S);
		    		}else if(props.getY()<=-77){
		    			Action action_S=Actions.moveTo(0,-77 , 0.5f, Interpolation.swingOut);
		    			props.addAction(action_S);
		    		}else{
		    			//吸附到最近的道具行
		    			if(propsOY>0){
		    				// Snap when dragging up (propsOY > 0): rows are 74.3 px apart measured
		    				// from the top rest position 146. The remainder is at or below zero
		    				// inside the range, so its negation over 74.3 is the fraction of a row
		    				// past the lower row line. Past 0.7 it snaps one row down; otherwise
		    				// it stays on that line. Example: y = 96 gives offset -50, remainder
		    				// -50, fraction 0.67, so it keeps line 96 - 146 + 50 + 146 = 146.
		    				if(-(props.getY()-146)%74.3f /74.3f >0.7){
				    			// This branch drops the +146 that the other branch adds back, so
				    			// its target is measured from 0, not from the 146 rest line.
				    			trueY=(props.getY()-146-(props.getY()-146)%74.3f)+74.3f;
				    		}else{
				    			trueY=props.getY()-146-(props.getY()-146)%74.3f+146;
				    		}
		    			}else{
		    				// Snap when dragging down or standing still: the cut-off is 0.3, so a
		    				// smaller pull is enough to move a row toward the lower line than when
		    				// dragging up.
		    				if(-(props.getY()-146)%74.3f /74.3f >0.3){
				    			trueY=(props.getY()-146-(props.getY()-146)%74.3f)+74.3f;
				    		}else{
				    			trueY=props.getY()-146-(props.getY()-146)%74.3f+146;
				    		}
		    			}
		    			
			    		
			    		Action action_S=Actions.moveTo(0,trueY , 0.2f, Interpolation.swingOut);
			    		props.addAction(action_S);
		    			
		    		}
		    		

		    		}
					});

		itemBuy.addActor(itemBase1);//左上栏目
		itemBuy.addActor(propsArea);//道具栏
		itemBuy.addActor(itemBuyBase);//底层物品栏


		//开始栏目
		if(isPkMode){
			begin=new MyImgButton(buyItemAtlas.findRegion("044"), buyItemAtlas.findRegion("044"), 602, 413, "begin",0);//开始按钮文字
		}else{
			begin=new MyImgButton(buyItemAtlas.findRegion("017"), buyItemAtlas.findRegion("017"), 602, 413, "begin",0);//开始按钮文字
		}
		// The wish display is added only for the mode that has a wish set; fire and the labels are
		// taken from fields filled elsewhere.
		if(wishRank!=null && modelType==1){
			itemBuy.addActor(fire);//心愿按钮火焰
			itemBuy.addActor(wishStringRank);//心愿内容
			itemBuy.addActor(wishImageRank);
		}else if(wishChall!=null && modelType==2){
			itemBuy.addActor(fire);//心愿按钮火焰
			itemBuy.addActor(wishStringChall);//心愿内容
			itemBuy.addActor(wishImageChall);
		}

		itemBuy.addActor(begin);//开始按钮
		//发光
		if(isPkMode){
			// The glow particle is created after begin is added, so it is drawn above the start
			// button.
			beginanniu = pk_JinRuPK.create(begin.getX() + begin.getWidth() / 2, begin.getY() + begin.getHeight() / 2, itemBuy);
		}else {
			beginanniu = particle_beginanniu.create(begin.getX() + 1, begin.getY() + 27, itemBuy);
		}


		// touchDown claims only events on MyImgButton actors or on the four named actors, so
		// touchUp is delivered only for those. Other touches pass through.
		itemBuy.addListener(new InputListener(){
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {	
				Actor actor=event.getTarget();
				if(actor.getName()!=null && (actor.getName().equals("gift") || actor.getName().equals("car") || actor.getName().equals("pet") || actor.getName().equals("character"))){
				}else if(actor instanceof MyImgButton){
				}else return false;
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// A release that ends a list drag is consumed here and only clears the flag, so no
				// button action runs.
				if(isBeginDragged){
					isBeginDragged=false;
				}else{
				// Only the first pointer triggers actions, so multi-touch cannot buy twice.
				if(event.getPointer()==0){
					final Actor actor=event.getTarget();
						if(actor.getName().equals("shop")){
							GSound.playSound("u_buttom.ogg");
							Action action1=Actions.delay(0.3f);
							// The shop is opened 0.3 s later from an action on menuBar, after this
							// layer is cleared. The action is attached to menuBar, not to itemBuy,
							// so it still runs when itemBuy is removed with the layer.
							Action action=Actions.sequence(action1,GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
								@Override
								public boolean run(float delta, Actor target) {
									GStage.clearLayer(GLayer.map);
									shop(true, 3);
									return true;
								}
							}));
							changeLeftAddition();
							changeItemAction();
							menuBar.addAction(action);
						}
						if(actor.getName().equals("begin")){
							System.err.println("actor.getName().equals(begin)");
							beginAction(false);
						}
						if(actor.getName().equals("buy1")){
							// The charge uses the price shown before the counter is raised; the
							// price label is then updated for the next purchase.
							if(MyData.gameData.getGold()>=propsCost1.getNum()){
								GSound.playSound("u_holy.ogg");
								particle_buyLuck.create(534, 440, itemBuy);
								MyData.gameData.setGold(MyData.gameData.getGold()-propsCost1.getNum());
								if(modelType==1)buyOpenWishNumRank++;
								else buyOpenWishNumChall++;
								propsCost1.setNum(modelType==1 ? Math.min(1000, buyOpenWishNumRank*200+400) : Math.min(1000, buyOpenWishNumChall*200+400));
								// Medal data gets the new price, not the amount just paid.
								saveMedalData(8, propsCost1.getNum());
								goldNumber=MyData.gameData.getGold();
								goldNum.setNum(goldNumber);
								Action delay= Actions.delay(0.3f);
								Action action1= GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
									@Override
									public boolean run(float delta, Actor target) {
										buyOpenWish(false);
										return true;
									}
								});
								SequenceAction action= Actions.sequence(delay,action1);
								itemBuy.addAction(action);

								// Every purchase adds 5 activity points. When the value before the
								// add ends in 95, the add crosses a multiple of 100 and one gift
								// is granted (for example 195 → 200 grants a gift). The ad paths
								// below repeat this rule.
								if(MyData.gameData.getActiveValue()%100==95)MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
								MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
								// The record is written after every purchase, so gold, item counts
								// and activity are saved together.
								GRecord.writeRecord(0, MyData.gameData);
								if(MySwitch.isStatistics)GMain.payInter.updateSpend("奥特之光");
							}else{
								GSound.playSound("u_buttom.ogg");
								initPrompt(0);
							}
						}
						if(actor.getName().equals("buyWISHad")){
							GMain.payInter.showAd(0, new ShowAdCallBack() {
								@Override
								public void success() {
									
								}
								
								@Override
								public void fail() {
									
								}
								
								@Override
								public void click() {
									GSound.playSound("u_holy.ogg");
									MyData.adRecord.setAdwish(MyData.adRecord.getAdwish()+1);
									if(MyData.adRecord.getAdwish()>=3){
										buyWISHad.setVisible(false);
									}
									particle_buyLuck.create(534, 440, itemBuy);
									if(modelType==1)buyOpenWishNumRank++;
									else buyOpenWishNumChall++;
									propsCost1.setNum(modelType==1 ? Math.min(1000, buyOpenWishNumRank*200+400) : Math.min(1000, buyOpenWishNumChall*200+400));
									saveMedalData(8, propsCost1.getNum());
									goldNumber=MyData.gameData.getGold();
									goldNum.setNum(goldNumber);
									Action delay= Actions.delay(0.3f);
									Action action1= GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
										@Override
										public boolean run(float delta, Actor target) {
											buyOpenWish(false);
											return true;
										}
									});
									SequenceAction action= Actions.sequence(delay,action1);
									itemBuy.addAction(action);
									if(MyData.gameData.getActiveValue()%100==95)MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
									MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
									GRecord.writeRecord(0, MyData.gameData);
								}
								
								@Override
								public void cancel() {
									
								}
							});
						}
						if(actor.getName().equals("buy3")){
							if(modelType==1){
								title(3);
							}else{
								if(MyData.gameData.getGold()>=200){
									hint("购买究极神翼成功!",buyFont,new Color(1,1,1,1),60);
									GSound.playSound("u_shoping.ogg");
									// Burst y adds props.getY(), so the effect follows the row's
									// current scroll position.
									particle_buyProp.create(467, 296+props.getY(), itemBuy);
									// The label is set from the count plus one before the stored
									// count is increased, so the two end up the same.
									propsOpenFly.setNum(MyData.gameData.getOpenSprint()+1);
									MyData.gameData.setOpenSprint(MyData.gameData.getOpenSprint()+1);
									propsNumBase3.setVisible(true);
									propsOpenFly.setVisible(true);
									MyData.gameData.setGold(MyData.gameData.getGold()-200);
									saveMedalData(8, 200);
									goldNumber=MyData.gameData.getGold();
									goldNum.setNum(goldNumber);
									if(MyData.gameData.getActiveValue()%100==95)MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
									MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
									GRecord.writeRecord(0, MyData.gameData);
									if(MySwitch.isStatistics)GMain.payInter.updateSpend("究极神翼");
								}else{
									GSound.playSound("u_buttom.ogg");
									initPrompt(0);
								}
							}
							
						}
						if(actor.getName().equals("buy4")){
							if(MyData.gameData.getGold()>=800){
								hint("购买护盾成功!",buyFont,new Color(1,1,1,1),60);
								GSound.playSound("u_shoping.ogg");
								particle_buyProp.create(467, 370+props.getY(), itemBuy);
								propsShield.setNum(MyData.gameData.getShield()+1);
								MyData.gameData.setShield(MyData.gameData.getShield()+1);
								propsNumBase4.setVisible(true);
								propsShield.setVisible(true);
								MyData.gameData.setGold(MyData.gameData.getGold()-800);
								saveMedalData(8, 800);
								goldNumber=MyData.gameData.getGold();
								goldNum.setNum(goldNumber);
								if(MyData.gameData.getActiveValue()%100==95)MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
								MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
								GRecord.writeRecord(0, MyData.gameData);
								if(MySwitch.isStatistics)GMain.payInter.updateSpend("护盾");
							}else{
								GSound.playSound("u_buttom.ogg");
								initPrompt(0);
							}
						}
						if(actor.getName().equals("buyShiledad")){
							GMain.payInter.showAd(0, new ShowAdCallBack() {
								@Override
								public void success() {
									
								}
								
								@Override
								public void fail() {
									
								}
								
								@Override
								public void click() {
									MyData.adRecord.setAditem_shield(MyData.adRecord.getAditem_shield()+1);
									if(MyData.adRecord.getAditem_shield()>=3){
										buyShiledad.setVisible(false);
									}
									hint("购买护盾成功!",buyFont,new Color(1,1,1,1),60);
									GSound.playSound("u_shoping.ogg");
									particle_buyProp.create(467, 370+props.getY(), itemBuy);
									propsShield.setNum(MyData.gameData.getShield()+1);
									MyData.gameData.setShield(MyData.gameData.getShield()+1);
									propsNumBase4.setVisible(true);
									propsShield.setVisible(true);
									if(MyData.gameData.getActiveValue()%100==95)MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
									MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
									GRecord.writeRecord(0, MyData.gameData);
								}
								
								@Override
								public void cancel() {
									
								}
							});
						}
						if(actor.getName().equals("buy5")){
							if(MyData.gameData.getGold()>=500){
								hint("购买灵魂燃烧成功!",buyFont,new Color(1,1,1,1),60);
								GSound.playSound("u_shoping.ogg");
								particle_buyProp.create(467, 443+props.getY(), itemBuy);
								propsSoul.setNum(MyData.gameData.getOpenDeathFly()+1);
								MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
								propsNumBase5.setVisible(true);
								propsSoul.setVisible(true);
								MyData.gameData.setGold(MyData.gameData.getGold()-500);
								saveMedalData(8, 500);
								goldNumber=MyData.gameData.getGold();
								goldNum.setNum(goldNumber);
								if(MyData.gameData.getActiveValue()%100==95)MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
								MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
								GRecord.writeRecord(0, MyData.gameData);
								if(MySwitch.isStatistics)GMain.payInter.updateSpend("灵魂燃烧");
							}else{
								GSound.playSound("u_buttom.ogg");
								initPrompt(0);
							}
						}
						if(actor.getName().equals("buyDeathflyad")){
							GMain.payInter.showAd(0, new ShowAdCallBack() {
								@Override
								public void success() {
									
								}
								
								@Override
								public void fail() {
									
								}
								
								@Override
								public void click() {
									MyData.adRecord.setAditem_deathFly(MyData.adRecord.getAditem_deathFly()+1);
									if(MyData.adRecord.getAditem_deathFly()>=3){
										buyDeathflyad.setVisible(false);
									}
									hint("购买灵魂燃烧成功!",buyFont,new Color(1,1,1,1),60);
									GSound.playSound("u_shoping.ogg");
									particle_buyProp.create(467, 443+props.getY(), itemBuy);
									propsSoul.setNum(MyData.gameData.getOpenDeathFly()+1);
									MyData.gameData.setOpenDeathFly(MyData.gameData.getOpenDeathFly()+1);
									propsNumBase5.setVisible(true);
									propsSoul.setVisible(true);
									if(MyData.gameData.getActiveValue()%100==95)MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
									MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
									GRecord.writeRecord(0, MyData.gameData);
								}
								
								@Override
								public void cancel() {
									
								}
							});
						}
						if(actor.getName().equals("buy6")){
							if(MyData.gameData.getGold()>=propsCost6.getNum()){
								hint("购买生命接力成功!",buyFont,new Color(1,1,1,1),60);
								GSound.playSound("u_shoping.ogg");
								particle_buyProp.create(467, 222+props.getY(), itemBuy);
								propsRelay.setNum(MyData.gameData.getOpenRelay()+1);
								MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
								propsRelay.setVisible(true);
								propsNumBase6.setVisible(true);
								MyData.gameData.setGold(MyData.gameData.getGold()-propsCost6.getNum());
								saveMedalData(8, propsCost6.getNum());
								goldNumber=MyData.gameData.getGold();
								goldNum.setNum(goldNumber);
								if(MyData.gameData.getActiveValue()%100==95)MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
								MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
								GRecord.writeRecord(0, MyData.gameData);
								if(MySwitch.isStatistics)GMain.payInter.updateSpend("生命接力");
							}else{
								GSound.playSound("u_buttom.ogg");
								initPrompt(0);
							}
						}
						if(actor.getName().equals("buyRelayad")){
							GMain.payInter.showAd(0, new ShowAdCallBack() {
								@Override
								public void success() {
									
								}
								
								@Override
								public void fail() {
									
								}
								
								@Override
								public void click() {
									MyData.adRecord.setAditem_relay(MyData.adRecord.getAditem_relay()+1);
									if(MyData.adRecord.getAditem_relay()>=3){
										buyRelayad.setVisible(false);
									}
									hint("购买生命接力成功!",buyFont,new Color(1,1,1,1),60);
									GSound.playSound("u_shoping.ogg");
									particle_buyProp.create(467, 222+props.getY(), itemBuy);
									propsRelay.setNum(MyData.gameData.getOpenRelay()+1);
									MyData.gameData.setOpenRelay(MyData.gameData.getOpenRelay()+1);
									propsRelay.setVisible(true);
									propsNumBase6.setVisible(true);
									if(MyData.gameData.getActiveValue()%100==95)MyData.gameData.setGiftNum(MyData.gameData.getGiftNum()+1);
									MyData.gameData.setActiveValue(MyData.gameData.getActiveValue()+5);
									GRecord.writeRecord(0, MyData.gameData);
								}
								
								@Override
								public void cancel() {
									
								}
							});
						}
						if(actor.getName().equals("libao1")){
							// Gift packs go through initSecondConfig on these switches and are
							// sent as GMessage codes 7 and 8 otherwise.
							if(MySwitch.isXiaoMi||MySwitch.isDXNoGift||GMessage.isLTMB)initSecondConfig(7);
							else GMessage.send(7);
						}
						if(actor.getName().equals("libao2")){
							if(MySwitch.isXiaoMi||MySwitch.isDXNoGift||GMessage.isLTMB)initSecondConfig(8);
							else GMessage.send(8);
						}
					
				}
				}}});

		
		// The panel starts just off the right edge (x 848) and slides in over 0.3 s.
		itemBuy.setPosition(848, 0);
		Action action=Actions.moveTo(0, 0, 0.3f, Interpolation.pow3Out);
		itemBuy.addAction(action);
		GStage.addToLayer(GLayer.map, itemBuy);
	}

}
