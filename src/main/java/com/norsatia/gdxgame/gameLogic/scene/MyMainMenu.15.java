package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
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
import com.norsatia.gdxgame.gameLogic.MyMount;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.gdxgame.gameLogic.MyRole;
import com.norsatia.gdxgame.gameLogic.TimeCount;

public class MyMainMenu extends GScreen {

	public static MyMainMenu me;
	public MyNumber diamondNum;
	private int diamondNumber;

	public static GParticleSystem particle_role2;
	private GParticleSystem particle_mount2;

	private GParticleSystem liBao_ZheKou1000;
	private GParticleSprite roleImgParticleSprite;

	private GParticleSystem particle_petbj;
	public static TextureAtlas pkheadAtlas;
	public static TextureAtlas petRole;

	private GParticleSprite petbg;
	private GParticleSprite saleZheKou;// 打折
	private GParticleSprite saleLibao;

	public static int saleID; // 折扣ID
	private TextureAtlas timeSaleAtlas;
	private static TimeCount saleTime;
	private MyNumber saleMin;
	private MyNumber saleSecond;
	private MyNumber saleMillin;
	private MyNumber saleZero1;
	private MyNumber saleZero2;
	private MyNumber saleZero3;
	String[] saleStrings;
	private Group leftHint;
	private GGroupEx saleTimeLimit;
	private GParticleSystem liBao_sale;
	private GGroupEx titlePageGroup;
	public static Color mengBanColor;
	public static BitmapFont buyFont;
	private int saleCostNum;

	
	/**
	 * Builds the sale popup for the current saleID and shows it on the top layer; f chooses which
	 * title region is used.
	 */
	private void initSale(boolean f) {
		final Group sale = new Group();
		final GShapeSprite gs = new GShapeSprite();
		// An 848x480 rectangle covering the whole screen in mengBanColor. It is added to the top
		// layer on its own, not inside sale, so every close path must remove both gs and sale.
		gs.createRectangle(true, 0f, 0f, 848f, 480f);
		gs.setColor(mengBanColor);
		GStage.addToLayer(GLayer.top, gs);

		MyImage base = new MyImage(pkheadAtlas.findRegion("14"), 424f, 240f,
				4);

		MyImage title;
		if (f) {
			title = new MyImage(timeSaleAtlas.findRegion("1"), 330f, 59f,
					0);
		} else {
			title = new MyImage(timeSaleAtlas.findRegion("24"), 209f, 59f,
					0);
		}
		
		MyImage saleThing = null;
		MyImage roleOrMount = null;
		MyImage salePirce = null;
		
		// The price is chosen by saleID before the popup is built. IDs with no price case leave
		// saleCostNum at whatever it held before.
		switch(saleID){
		case 1:
			break;
		case 2:
			saleCostNum = 188;
			break;
		case 3:
			saleCostNum = 288;
			break;
		case 4:
			saleCostNum = 240;
			break;
		case 5:
			saleCostNum = 320;
			break;
		case 6:
			break;
		case 7:
			break;
		case 8:
			break;
		}
		
		// Each priced ID has its own item image, role or mount picture and price image. The item
		// and role images share fixed positions.
		switch (saleID) {
		case 1:
			break;
		case 2:
			saleThing = new MyImage(timeSaleAtlas.findRegion("8"), 217f, 131f,
					0);
			roleOrMount = new MyImage(petRole.findRegion("sailuoImg"), 470f,
					223f, 4);
			salePirce = new MyImage(timeSaleAtlas.findRegion("18"), 311f, 322f,
					4);
			break;
		case 3:
			saleThing = new MyImage(timeSaleAtlas.findRegion("10"), 217f, 131f,
					0);
			roleOrMount = new MyImage(petRole.findRegion("locustImg"), 470f,
					223f, 4);
			salePirce = new MyImage(timeSaleAtlas.findRegion("19"), 311f, 322f,
					4);
			break;
		case 4:
			saleThing = new MyImage(timeSaleAtlas.findRegion("7"), 217f, 131f,
					0);
			roleOrMount = new MyImage(petRole.findRegion("beiliyaImg"), 470f,
					223f, 4);
			salePirce = new MyImage(timeSaleAtlas.findRegion("19"), 311f, 322f,
					4);
			break;
		case 5:
			saleThing = new MyImage(timeSaleAtlas.findRegion("11"), 217f, 131f,
					0);
			roleOrMount = new MyImage(petRole.findRegion("lionImg"), 470f,
					223f, 4);
			salePirce = new MyImage(timeSaleAtlas.findRegion("22"), 311f, 322f,
					4);
			break;
		case 6:
			break;
		case 7:
			break;
		case 8:
			break;
		}
		MyNumber cost;
		
		cost = new MyNumber(timeSaleAtlas.findRegion("23"), 468f, 375f,
				4, -4f, saleCostNum, 10);
		
		MyImage costType = new MyImage(timeSaleAtlas.findRegion("12"), 414f,
				377f, 4);

		MyImgButton back = new MyImgButton(pkheadAtlas.findRegion("15"),
				pkheadAtlas.findRegion("15"), 577f, 43f, "back", 0);

		MyImage base1 = new MyImage(timeSaleAtlas.findRegion("17"), 243f,
				260f, 0);
		MyImage line = new MyImage(timeSaleAtlas.findRegion("6"), 297f, 346f,
				0);

		MyImgButton button1 = new MyImgButton(timeSaleAtlas.findRegion("16"),
				timeSaleAtlas.findRegion("16"), 383f, 354f, "back", 0);
		button1.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// A purchase goes through only when the diamond count is at least saleCostNum. For
				// example, 200 diamonds minus a 188 cost leaves 12.
				boolean isBuy = false;
				if (MyData.gameData.getDiamond() < saleCostNum) {
					hint("钻石不足！~", buyFont,new Color(1, 1, 1, 1), 60f);
					System.out.println("343434");
					// When the player is short, a gift offer may open instead, but only if
					// MyGift.autoAddGift() is true and pass50() is false.
					if (MyGift.autoAddGift()  && !me.pass50()) {
						initLibao2(false,true);
					}
				} else {
					MyData.gameData.setDiamond(MyData.gameData.getDiamond() - saleCostNum);
					// Keeps the cached count and the on-screen number in step with the saved
					// diamond total.
					diamondNumber = MyData.gameData.getDiamond();
					if (diamondNum != null) {
						diamondNum.setNum(diamondNumber);
					}
					isBuy = true;
				}
				if (isBuy) {
					buySaleSuccess();
				}
				// The popup closes whether or not the purchase went through.
				GStage.removeActor(GLayer.top, sale);
				GStage.removeActor(GLayer.top, gs);


			}
		});

		back.addListener(new MyInputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				GSound.playSound("u_cancel.ogg");
				return false;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				// Shrinks the popup to zero over 0.3s. The removal runs as the next step of the
				// sequence, so the popup is removed only after it has finished shrinking.
				Action action = Actions.scaleTo(0f, 0f, 0.3f, Interpolation.pow5In);
				Action remove = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
					@Override
					public boolean run(float delta, Actor actor) {
						GStage.removeActor(GLayer.top, sale);
						GStage.removeActor(GLayer.top, gs);
						return true;
					}

				});

				Action[] a = {action, remove};
				sale.addAction(Actions.sequence(a));
			}
		});

		sale.addActor(base);
		sale.addActor(title);
		sale.addActor(saleThing);
		sale.addActor(back);
		
		// The background particle is created before roleOrMount is added to sale, so it is drawn
		// behind the picture.
		petbg = particle_petbj.create(roleOrMount.getX(), roleOrMount.getY(),
				sale);
		petbg.setScale(0.6f, 0.6f);
		sale.addActor(roleOrMount);
		// Only IDs 4 and 5 get an extra particle over the picture: a role effect for 4 and a mount
		// effect for 5.
		switch (saleID) {
		case 1:
			break;
		case 2:
			break;
		case 3:
			break;
		case 4:
			roleImgParticleSprite = particle_role2.create(roleOrMount.getX(),
					roleOrMount.getY(), sale);
			break;
		case 5:
			roleImgParticleSprite = particle_mount2.create(
					roleOrMount.getX(), roleOrMount.getY(), sale);
			break;
		case 6:
			break;
		case 7:
			break;
		case 8:
			break;
		}
		
		sale.addActor(line);
		sale.addActor(base1);
		sale.addActor(salePirce);
		
		saleLibao = liBao_sale.create(577f, 149f, sale);
		
		sale.addActor(button1);
		
		// Centred on button1, and added after it so it is drawn on top.
		saleZheKou = liBao_ZheKou1000.create(
				button1.getX() + button1.getWidth() / 2f,
				button1.getY() + button1.getHeight() / 2f, sale);

		sale.addActor(costType);
		sale.addActor(cost);

		GStage.addToLayer(GLayer.top, sale);
		
		// 缩放动作
		sale.setScale(0f, 0f);
		sale.setOrigin(424f, 240f);
		final Action action = Actions.scaleTo(1f, 1f, 0.3f, Interpolation.pow5Out);
		sale.addAction(action);
	}

	/**
	 * Grants the sale item for saleID, saves its medal data, marks it purchased, writes record
	 * slot 0 and then ends the sale.
	 */
	public void buySaleSuccess() {

		if (MySwitch.isStatistics) {
			// Reports the purchase using saleStrings indexed by saleID, so saleStrings needs an
			// entry at each ID that is used.
			GMain.payInter.updateSpend(saleStrings[saleID]);
		}
		
		switch (saleID) {
		case 1:
			buyMount(new MyMount(0, 1));
			saveMedalData(18, 0);
			MyData.gameData.setMountPurchased_0(true);
			break;
		case 2:
			buyRoleSuccess(new MyRole(1, 1, 0));
			saveMedalData(14, 0);
			MyData.gameData.setRolePurchased_1(true);
			break;
		case 3:
			buyMount(new MyMount(1,1));
			saveMedalData(20, 0);
			MyData.gameData.setMountPurchased_1(true);
			break;
		case 4:
			buyRoleSuccess(new MyRole(2,1,0));
			saveMedalData(16, 0);
			MyData.gameData.setRolePurchased_2(true);
			break;
		case 5:
			buyMount(new MyMount(2,1));
			saveMedalData(22, 0);
			MyData.gameData.setMountPurchased_2(true);
			break;
		case 6:
			break;
		case 7:
			break;
		case 8:
			break;
		}
		// The record is saved before clearSale resets saleID.
		GRecord.writeRecord(0, MyData.gameData);
		clearSale();
	}

	private void initTimeSaleTime() {
		// A 60-minute countdown starts only while a sale is active, meaning saleID is not 0.
		if (saleID != 0) {
			newSaleTime(60, 0);
		}

	}

	/**
	 * Replaces any existing countdown with a new one starting at m minutes and s seconds, running
	 * on its own thread.
	 */
	static void newSaleTime(int m, int s) {
		saleTime = null;
		TimeCount.Clock clock = new TimeCount.Clock(m, s, 0);
		saleTime = new TimeCount(clock, 3600L);
		new Thread(saleTime).start();
	}

	/**
	 * Refreshes the countdown digits. A separate zero image is shown whenever a field is below 10,
	 * so 7 reads as 07.
	 */
	private void runTimeSale() {
		if (saleTime != null && saleMin != null && saleSecond != null) {
			saleMin.setNum(saleTime.getTime().getMin());
			if (saleMin.getNum() < 10) {
				saleZero1.setVisible(true);
			} else {
				saleZero1.setVisible(false);
			}

			saleSecond.setNum(saleTime.getTime().getSecond());
			if (saleSecond.getNum() < 10) {
				saleZero2.setVisible(true);
			} else {
				saleZero2.setVisible(false);
			}
			saleMillin.setNum(saleTime.getTime().getMillisecond());
			if (saleMillin.getNum() < 10) {
				saleZero3.setVisible(true);
			} else {
				saleZero3.setVisible(false);
			}

			// The sale ends once minutes and seconds are both 0 and milliseconds are below 10.
			if (saleSecond.getNum() == 0 && saleMin.getNum() == 0
					&& saleMillin.getNum() < 10) {
				clearSale();
			}

		}
	}

	/**
	 * Setting saleID to 0 marks that no sale is active, so initTimeSaleTime will not start a new
	 * timer.
	 */
	public void clearSale() {
		saleID = 0;
		saleTime = null;
		saleMin = null;
		saleSecond = null;

		if (leftHint != null && saleTimeLimit != null) {
			saleTimeLimit.remove();
			saleTimeLimit.clear();
			leftHint.removeActor(saleTimeLimit);
			saleTimeLimit = null;
		}
		
		// This only runs if the block above did not already remove and clear saleTimeLimit.
		if (titlePageGroup != null && saleTimeLimit != null) {
				saleTimeLimit.remove();
				saleTimeLimit.clear();
				titlePageGroup.removeActor(saleTimeLimit);
				saleTimeLimit = null;

		}
		
	}

}
