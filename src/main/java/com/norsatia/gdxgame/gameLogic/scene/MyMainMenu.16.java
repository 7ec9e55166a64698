package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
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

public class MyMainMenu extends GScreen {

	public static GParticleSystem particle_shengjiLv;// 大厅界面粒子系统

	public static GGroupEx menuBar;//菜单栏组

	private GGroupEx rightHint;//任务详情显示组
	public int keyId;

	public static MyMainMenu me;
	private GNumSprite getNum;
	public static Color mengBanColor;//菜单弹出时蒙板的颜色
	private int i;

    public static boolean[] isCunNanDu=new boolean[60];//是否选择了软降低难度

	public static TextureAtlas publicAtlas;//公共界面元素

	public MyNumber diamondNum;
	private int diamondNumber;
    private Actor map;
    private TextureAtlas taskAtlas;

	public static BitmapFont buyFont;

	/**
	 * 任务详情菜单
	 */
	private void rightAddition(final int id) {
		// An ad is requested every time the task panel opens, but only if isAD is true.
		if (GMain.payInter.isAD()) {
			GMain.payInter.showAd(-1,null);
		}
		float forward=10;//菜单整体向前伸的尺寸
		rightHint=new GGroupEx();
		// The mask goes on the map layer on its own, not inside rightHint, so it must be removed
		// separately when the panel closes.
		GShapeSprite gs = new GShapeSprite();// 蒙版,弹出菜单时的背景蒙版
		gs.createRectangle(true,0, 0, 848, 480);
		gs.setColor(mengBanColor);
		GStage.addToLayer(GLayer.map, gs);
		//底板
		MyImage rightAdditionBase = new MyImage(taskAtlas.findRegion("001"), 248,78,0);
		//开始按钮
		final MyImgButton begin = new MyImgButton(taskAtlas.findRegion("011"), taskAtlas.findRegion("011"), 487, 400,"begin",0);
		//vip礼包领取按钮
		final MyImgButton vipGet = new MyImgButton(taskAtlas.findRegion("006"), taskAtlas.findRegion("006"), 621, 334, "vipGet",0);
		if(GMain.isNosdk){
			vipGet.setVisible(false);
		}
		//软降低难度
		final MyImgButton cutNanDu = new MyImgButton(taskAtlas.findRegion("007"), taskAtlas.findRegion("007"), 288, 400,"cutNanDu",0);
		cutNanDu.standOut(1.15f);
		// Difficulty flags are indexed by id-1, so task ids run from 1 to 60; id 0 or above 60
		// goes out of the array's bounds.
		if(isCunNanDu[id-1]){
			cutNanDu.setColor(0.8f, 0.8f, 0.8f, 1f);
			cutNanDu.setTouchable(Touchable.disabled);
		}

		final MyData.Task task=MyData.taskData.get(id);
		//根据不同的任务类型引入不同的素材,是否需要数目的图不在这里分配并添加,在后面分配
		float distanceHeight=46;//各选项间的距离
		MyImage firstImage=new MyImage(taskAtlas.findRegion("008"), 302-forward, 204,0);
		MyImage secondImage=new MyImage(taskAtlas.findRegion("008"), 302-forward, 204 + distanceHeight,0);
		MyImage thirdImage=new MyImage(taskAtlas.findRegion("008"), 302-forward, 204 + 2*distanceHeight,0);

		MyImage firstImageInfo=new MyImage(taskAtlas.findRegion("009"), 310-forward, 209,0);
		final MyNumber myLength=new MyNumber(taskAtlas.findRegion("017"),430-forward, 209, 0, -2, task.getLength()-10,10);
		MyImage secondImageInfo=new MyImage(taskAtlas.findRegion("010"), 310-forward, 209 + distanceHeight,0);
		// The row label region name is the task type plus 20, e.g. type 3 uses region "23".
		String thirdLabelRegion=""+(task.getType()+20);
		MyImage thirdImageInfo=new MyImage(taskAtlas.findRegion(thirdLabelRegion), 310-forward, 209 + 2*distanceHeight,0);
		// The shown score grows with length. For example, score 100 and length 15 give
		// 100+(15-10)*12=160, while the length number shows 15-10=5.
		final GNumSprite scoreNum=new GNumSprite(taskAtlas.findRegion("017"),task.getScore()+(task.getLength()-10)*12, -2, (byte) 0);
		scoreNum.setPosition(430-forward, 209 + distanceHeight);
		MyImage starImage=new MyImage(taskAtlas.findRegion("005"), 555,204,0);

		buyFont.setMarkupEnabled(true);
		Label forgDrop = new Label("过关宝箱中有[ORANGE]"+task.getDrop()+"[]%概率获得以下碎片：", new Label.LabelStyle(buyFont,new Color(1,1,1,1)));
		forgDrop.setFontScale(0.8f);
		forgDrop.setPosition(293, 336);
		buyFont.setMarkupEnabled(true);
		Label cutlLabel = new Label("[GREEN](消耗40钻石，本关卡任务难度减半)", new Label.LabelStyle(buyFont,new Color(1,1,1,1)));
		cutlLabel.setFontScale(0.7f);
		cutlLabel.setPosition(293, 453);
		rightHint.addActor(rightAdditionBase);
		rightHint.addActor(begin);
		rightHint.addActor(vipGet);
		rightHint.addActor(cutNanDu);

		rightHint.addActor(firstImage);
		rightHint.addActor(secondImage);
		rightHint.addActor(thirdImage);

		rightHint.addActor(firstImageInfo);
		rightHint.addActor(myLength);

		rightHint.addActor(secondImageInfo);

		rightHint.addActor(thirdImageInfo);
		rightHint.addActor(scoreNum);

		rightHint.addActor(forgDrop);
		rightHint.addActor(cutlLabel);

		String tempForgName=null;
		int fixI = 0;
		// Each drop type maps to a fragment icon. A type outside 1..6 leaves the name null and
		// looks up a null region.
		for (int i = 0; i < task.getDropType().length; i++) {
			String forgImgName=null;
			switch(task.getDropType()[i]){
			case 1:forgImgName="86";break;
			case 2:forgImgName="89";break;
			case 3:forgImgName="90";break;
			case 4:forgImgName="87";break;
			case 5:forgImgName="88";break;
			case 6:forgImgName="92";break;
			}
			//相同碎片连续出现时只显示一个
			if(tempForgName!=null&&tempForgName.equals(forgImgName)){
				fixI++;
				continue;
			}else{
				tempForgName=forgImgName;
			}
			// Skipped repeats are subtracted from the slot index so the icons stay packed. For
			// example, types [1,1,2] put 86 at x 300 and 89 at x 354.
			MyImage drop=new MyImage(publicAtlas.findRegion(forgImgName), 300+(i-fixI)*54, 353,0);
			drop.setScale(0.8f);
			rightHint.addActor(drop);
		}

		//任务目标数量
		getNum=new GNumSprite(taskAtlas.findRegion("017"),task.getTarget(), -2, (byte) 0);
		scoreNum.setPosition(430-forward, 209 + distanceHeight);
		switch (task.getType()) {
		case 1:getNum.setPosition(445, 204 + 2*distanceHeight+5);break;
		case 2:getNum.setPosition(505, 204 + 2*distanceHeight+5);break;
		case 3:getNum.setPosition(445, 204 + 2*distanceHeight+5);break;
		case 4:getNum.setPosition(445, 204 + 2*distanceHeight+5);break;
		case 5:getNum.setPosition(402, 204 + 2*distanceHeight+16);getNum.setAnchor(4);break;
		case 6:getNum.setPosition(503, 204 + 2*distanceHeight+16);getNum.setAnchor(4);break;
		case 7:getNum.setPosition(450, 204 + 2*distanceHeight+16);getNum.setAnchor(4);break;
		case 8:getNum.setPosition(445, 204 + 2*distanceHeight+5);break;
		case 9:getNum.setPosition(450, 204 + 2*distanceHeight+5);break;
		// Types 10 and 11 show no target number, so getNum stays null from here on and every later
		// use must check it.
		case 10:getNum=null;break;
		case 11:getNum=null;break;
		case 12:getNum.setPosition(465, 204 + 2*distanceHeight+16);break;
		}
		// The whole panel is shifted left by forward, and the target number follows that shift
		// after its type-specific position is chosen.
		if(getNum!=null){
			getNum.setPosition(getNum.getX()-forward, getNum.getY());
			rightHint.addActor(getNum);
		}

		//是否已经选择了软降低难度
		if(isCunNanDu[id-1]){
			//分数和目标数减半(类型12的目标数加倍)
			scoreNum.setNum(scoreNum.getNum()/2+scoreNum.getNum()%2);
			if(task.getType()!=12) {
                if (getNum != null)
                    getNum.setNum(getNum.getNum() / 2 + getNum.getNum() % 2);
            }else{
                // Type 12 targets move the other way: the eased target is doubled instead of
                // halved.
                if (getNum != null) getNum.setNum(getNum.getNum() * 2);
            }
			scoreNum.setAtlasRegion(taskAtlas.findRegion("017g"));
			if(getNum!=null)getNum.setAtlasRegion(taskAtlas.findRegion("017g"));
		}

		rightHint.addActor(starImage);

		// The panel starts a full screen height (480) below and slides up to y -15; the closing
		// code slides it back to -480.
		rightHint.setPosition(-104, -480);
		Action moveAction = Actions.moveTo(-104, -15, 0.3f, Interpolation.pow5Out);
		rightHint.addAction(moveAction);
		//开始游戏
		begin.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				// Returning true claims the touch, so touchUp is delivered for this button.
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				GSound.playSound("u_buttom.ogg");
				Action move = Actions.moveTo(-104, -480, 0.3f, Interpolation.pow5In);
				// This runs only after the slide-out finishes. It drops the mask, builds the next
				// menu, sets keyId to 7, and then detaches the panel.
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.map, gs);
						leftAddition();
						initItem();
						changeBeginBottom();
						keyId=7;
						actor.clear();
						actor.remove();
						return true;
					}
				});
				rightHint.addAction(Actions.sequence(move,remove));
			}
		});
		//vip礼包
		if (MyData.gameData.isVIP()&&MyData.gameData.isGetVipLibao()) {
			vipGet.setColor(0.8f, 0.8f, 0.8f, 1f);
			vipGet.setTouchable(Touchable.disabled);
		}

		vipGet.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				if (MyData.gameData.isVIP()==true) {
					//可享受vip特权,且未领取特权
					if (!MyData.gameData.isGetVipLibao()) {
						MyData.gameData.setBossTicket( MyData.gameData.getBossTicket()+1);
						MyData.gameData.setDiamond(MyData.gameData.getDiamond()+2);// 钻石奖励
						MyData.gameData.setGold(MyData.gameData.getGold()+1000);// 金币奖励
                        MyData.gameData.setShield(MyData.gameData.getShield()+3);// 护盾
						MyData.gameData.setGetVipLibao(true);// 是不是已经领过了
                        //add the vip pet
                        if(MyData.gameData.getPetHave().indexOf(24)==-1){
                            MyData.gameData.setPetHaveSize(MyData.gameData.getPetHaveSize()+1);
                            MyData.gameData.getPetHave().add(24);
                            MyData.gameData.setPetHave(MyData.gameData.getPetHave());
                        }
						// The menu bar is rebuilt so it shows the new diamond and gold counts.
						GStage.removeActor(GLayer.ui, menuBar);
						me.initMenuBar();
						GRecord.writeRecord(0, MyData.gameData);
						MyMainMenu.hint("获得：boss入场券X1、钻石X2、金币X1000、护盾X3", buyFont, new Color(1, 1, 1, 1),60);

						// Clearing the listeners means a second tap does nothing, even before the
						// panel is rebuilt.
						vipGet.setCanNotChangeColor(true);
						vipGet.clear();
					}
				}else{
				    // A player without VIP gets the VIP offer only when MyGift.isCaseA is nonzero;
				    // otherwise a hint is shown.
				    if(MyGift.isCaseA!=0){
                        initVIP();
				    }else {
                        MyMainMenu.hint("未开通VIP", GAssetsManager.getBitmapFont("buy.fnt"), new Color(1, 1, 1, 1),240);
				    }
				}
			}
		});
		//降低难度
		cutNanDu.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer,int button) {
				// Easing costs exactly 40 diamonds. The record is saved right after the deduction
				// so the spend is kept.
				if (MyData.gameData.getDiamond()>=40) {
					MyData.gameData.setDiamond(MyData.gameData.getDiamond()-40);
					GRecord.writeRecord(0, MyData.gameData);
					diamondNumber=MyData.gameData.getDiamond();
					diamondNum.setNum(diamondNumber);
					//粒子调用
					particle_shengjiLv.create(scoreNum.getX(), scoreNum.getY()+scoreNum.getHeight()/2, rightHint);
					//分数和目标数减半(类型12的目标数加倍)
					scoreNum.setNum(scoreNum.getNum()/2+scoreNum.getNum()%2);
					// The target number and its particles are handled only when the task type
					// shows a target.
					if (getNum!=null) {
						particle_shengjiLv.create(getNum.getX(), getNum.getY()+getNum.getHeight()/2, rightHint);
                        if(task.getType()!=12) {
                            if (getNum != null)
                                getNum.setNum(getNum.getNum() / 2 + getNum.getNum() % 2);
                        }else{
                            if (getNum != null) getNum.setNum(getNum.getNum() * 2);
                        }
						getNum.setAtlasRegion(taskAtlas.findRegion("017g"));
					}
					scoreNum.setAtlasRegion(taskAtlas.findRegion("017g"));
					// Setting this flag makes later openings of this task start already eased and
					// dimmed, with the button disabled.
					isCunNanDu[id-1]=true;
					cutNanDu.setCanNotChangeColor(true);
					// Removing the listeners stops the player from paying twice on the same panel.
					cutNanDu.clear();
				}else {
					// When the player cannot afford it, prompt 1 is shown and nothing is deducted.
					initPrompt(1);
				}
			}
		});
        //添加星星
        initStarNum(MyData.gameData.getRankStar()[id - 1], 0.3f);
        GStage.addToLayer(GLayer.map, rightHint);
    }

    /**
     * Shows num stars, from 0 to 3. Each star stays hidden until the delay ends, then shrinks from
     * scale 3 to 1 while spinning 720 degrees over 0.5 s. Any other value shows nothing.
     */
    private void initStarNum(int num, float delay) {
        switch (num) {
            case 0:
                break;
            case 1: {
                MyImage star1Image = new MyImage(taskAtlas.findRegion("002"), 457, 124,4);
                //设置居中
                star1Image.setOrigin(star1Image.getWidth() / 2, star1Image.getHeight() / 2);
                star1Image.setVisible(false);
                star1Image.setScale(3);
                Action star1ImagePa_Action = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
                Action star1ImageSe_Action = Actions.sequence(Actions.delay(delay), Actions.visible(true), star1ImagePa_Action);
                star1Image.addAction(star1ImageSe_Action);
                rightHint.addActor(star1Image);
                break;
            }
            case 2: {
                MyImage star1Image = new MyImage(taskAtlas.findRegion("002"), 457, 124,4);
                MyImage star2Image = new MyImage(taskAtlas.findRegion("003"), 536, 112,4);
                //设置居中
                star1Image.setOrigin(star1Image.getWidth() / 2, star1Image.getHeight() / 2);
                star1Image.setVisible(false);
                star1Image.setScale(3);
                Action star1ImagePa_Action = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
                Action star1ImageSe_Action = Actions.sequence(Actions.delay(delay), Actions.visible(true), star1ImagePa_Action);
                star1Image.addAction(star1ImageSe_Action);
                star2Image.setOrigin(star2Image.getWidth() / 2, star2Image.getHeight() / 2);
                star2Image.setVisible(false);
                star2Image.setScale(3);
                Action star2ImagePa_Action = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
                Action star2ImageSe_Action = Actions.sequence(Actions.delay(delay), Actions.visible(true), star2ImagePa_Action);
                star2Image.addAction(star2ImageSe_Action);

                rightHint.addActor(star1Image);
                rightHint.addActor(star2Image);
                break;
            }
            case 3: {
                MyImage star1Image = new MyImage(taskAtlas.findRegion("002"), 457, 124,4);
                MyImage star2Image = new MyImage(taskAtlas.findRegion("003"), 536, 112,4);
                MyImage star3Image = new MyImage(taskAtlas.findRegion("004"), 615, 124,4);

                star1Image.setOrigin(star1Image.getWidth() / 2, star1Image.getHeight() / 2);
                star1Image.setVisible(false);
                star1Image.setScale(3);
                Action star1ImagePa_Action = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
                Action star1ImageSe_Action = Actions.sequence(Actions.delay(delay), Actions.visible(true), star1ImagePa_Action);
                star1Image.addAction(star1ImageSe_Action);

                star2Image.setOrigin(star2Image.getWidth() / 2, star2Image.getHeight() / 2);
                star2Image.setVisible(false);
                star2Image.setScale(3);
                Action star2ImagePa_Action = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
                Action star2ImageSe_Action = Actions.sequence(Actions.delay(delay), Actions.visible(true), star2ImagePa_Action);
                star2Image.addAction(star2ImageSe_Action);

                star3Image.setOrigin(star3Image.getWidth() / 2, star3Image.getHeight() / 2);
                star3Image.setVisible(false);
                star3Image.setScale(3);
                Action star3ImagePa_Action = Actions.parallel(Actions.scaleTo(1, 1, 0.5f, Interpolation.pow2Out), Actions.rotateBy(720, 0.5f, Interpolation.pow3Out));
                Action star3ImageSe_Action = Actions.sequence(Actions.delay(delay), Actions.visible(true), star3ImagePa_Action);
                star3Image.addAction(star3ImageSe_Action);

                rightHint.addActor(star1Image);
                rightHint.addActor(star2Image);
                rightHint.addActor(star3Image);
                break;
            }
        }
    }

    /**
	 * 关闭右侧弹出的菜单
	 */
	private void changeRightAddition() {
		Action moveAction = Actions.moveTo(-104, -480, 0.3f, Interpolation.pow5In);
		Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
			public boolean run(float delta, Actor actor) {
				// Clearing the whole map layer removes the panel and the mask together.
				GStage.clearLayer(GLayer.map);
				return true;
			}
		});
		rightHint.addAction(Actions.sequence(moveAction,remove));
	}

}
