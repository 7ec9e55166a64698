package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.util.ADCountdown;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyNumber;
import com.norsatia.pak.GameData2;

public class MyMainMenu extends GScreen {
	private Group shopBase;

	// 广告相关
	MyNumber num1;
	MyNumber num2;
	// 广告领取按键
	MyImgButton lingqu;
	// 判断延时可看广告的函数执行判定
	static boolean once = false;
	MyImgButton ggButton;
	MyImage ggButton2;

	public static TextureAtlas guanggao;
	private TextureAtlas shopAtlas;

	/**
	 * 视频广告礼包
	 */
	private void videoLibao() {
		MyImage gglibao = new MyImage(guanggao.findRegion("ggshangchen002"),
				31, 125, 0, true);
		gglibao.setSize(194, 317);
		gglibao.setName("videoLibao");

		ggButton = new MyImgButton(guanggao.findRegion("ggbutton2"),
				guanggao.findRegion("ggbutton2"), 31, 402, "ggbutton2", 0);
		ggButton.standOut(1.1f);
		ggButton.setCanDrawOutside(true);

		// Drawn at the same position as ggButton and added after it, so it lies on top and covers
		// the button while visible.
		ggButton2 = new MyImage(guanggao.findRegion("ggbutton4"), 31, 402, 0);
		ggButton2.setVisible(false);

		shopBase.addActor(gglibao);
		shopBase.addActor(ggButton);
		shopBase.addActor(ggButton2);

		// A countdown still running from an earlier visit keeps the cover shown and resumes the
		// timer display.
		if (ADCountdown.getCurSec() > 0) {
			ggButton2.setVisible(true);
			ADCountdown
					.showADCountdown(shopBase, 131, 392, new Runnable() {
						public void run() {
							ggButton2.setVisible(false);
						}
					});
		} else {
			ggButton2.setVisible(false);
		}

		// Returning true from touchDown is what lets scene2d deliver the matching touchUp to this
		// listener.
		ggButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			public void touchUp(InputEvent event, float x, float y, int pointer,
					int button) {
				super.touchUp(event, x, y, pointer, button);
				GMain.payInter.showAd(1, new ShowAdCallBack() {
					public void success() {

					}

					public void fail() {

					}

					public void cancel() {

					}

					// The reward is given on click, not on success.
					public void click() {
						PopUp.linqu(0, 15, 500, 1);
						ggButton2.setVisible(true);

						// Starts a 3599 second countdown. The cover image hides the button until
						// the countdown's Runnable runs.
						ADCountdown.setCurSec(3599);
						GameData2.writeDay();

						ADCountdown.showADCountdown(shopBase, 131, 392,
								new Runnable() {
									public void run() {
										ggButton2.setVisible(false);
									}
								});
					}
				});
			}
		});
	}

	/**
	 * 广告礼包
	 */
	private void ggLibao() {
		MyImage gglibao = new MyImage(guanggao.findRegion("ggshangchen001"),
				31, 125, 0, true);
		gglibao.setSize(194, 317);
		gglibao.setName("gglibao");

		// 视频界面需要做的分子分母初始化
		ggButton = new MyImgButton(guanggao.findRegion("ggbutton1"),
				guanggao.findRegion("ggbutton1"), 31, 402, "ggbutton1", 0);
		ggButton.setCanDrawOutside(true);

		// Numerator and denominator digits sit side by side on the button, 35 units apart,
		// starting 10 right of its centre.
		num1 = new MyNumber(shopAtlas.findRegion("029"),
				ggButton.getX() + ggButton.getWidth() / 2 + 10,
				ggButton.getY() + ggButton.getHeight() / 4 + 2, 0, 0,
				GameData2.numerator, 10);

		num2 = new MyNumber(shopAtlas.findRegion("029"),
				ggButton.getX() + ggButton.getWidth() / 2 + 45,
				ggButton.getY() + ggButton.getHeight() / 4 + 2, 0, 0,
				GameData2.denominator, 10);

		shopBase.addActor(gglibao);
		shopBase.addActor(ggButton);
		shopBase.addActor(num1);
		shopBase.addActor(num2);

		// 视频界面需要做的领取按钮初始化
		lingqu = new MyImgButton(guanggao.findRegion("guanggao6"),
				guanggao.findRegion("guanggao6"), 31, 402, "lingqu", 0);
		lingqu.setCanDrawOutside(true);

		if (GameData2.numerator == GameData2.denominator) {
			lingqu.setVisible(true);
		} else {
			lingqu.setVisible(false);
		}

		if (!GameData2.isThrough) {
			lingqu.setColor(255, 255, 255, 255);
		}

		shopBase.addActor(lingqu);

		/********** 监听事件 **********/

		ggButton.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				ggButton.setColor(Color.GRAY);
				num1.setColor(Color.GRAY);
				num2.setColor(Color.GRAY);
				GSound.playSound("u_buttom.ogg");
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);

				ggButton.setColor(255, 255, 255, 255);
				num1.setColor(255, 255, 255, 255);
				num2.setColor(255, 255, 255, 255);
				// Ads can only be watched while the numerator is below 5; at 5 or more a tap only
				// restores the colours.
				if (GameData2.numerator < 5) {
					// Set before each request so that one request adds at most one to the
					// numerator, even if success is reported more than once.
					once = true;
					GMain.payInter.showAd(-1, new ShowAdCallBack() {
						public void success() {
							// Clearing the flag first makes any later success callback for the
							// same request do nothing.
							if (once) {
								once = false;
								GameData2.numerator++;

								// The claim button appears only once the count reaches the target,
								// for example 3 of 3.
								if (GameData2.numerator == GameData2.denominator) {
									lingqu.setVisible(true);
								}
								num1.setNum(GameData2.numerator);
								num2.setNum(GameData2.denominator);
								// Progress is saved right after each change so it outlasts a
								// restart.
								GameData2.writeDay();
							}
						}

						public void fail() {

						}

						public void cancel() {
							PopUp.popupPrompt(4);
						}

						public void click() {

						}
					});
				}
			}
		});

		lingqu.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
									 int pointer, int button) {
				lingqu.setColor(Color.GRAY);
				GSound.playSound("u_buttom.ogg");

				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y,
					int pointer, int button) {
				super.touchUp(event, x, y, pointer, button);
				if (GameData2.isThrough) {
					GMain.payInter.tips();
				} else {
					PopUp.linqu(0, 15, 500, 1);
					// While below 5 the claim starts a new round with a target two higher, for
					// example 3 of 3 becomes 0 of 5. From 5 on, the claim sets isThrough instead,
					// and later taps only call tips().
					if (GameData2.numerator < 5) {
						lingqu.setColor(255, 255, 255, 255);
						lingqu.setVisible(false);
						GameData2.numerator = 0;
						GameData2.denominator += 2;
						num1.setNum(GameData2.numerator);
						num2.setNum(GameData2.denominator);
						GameData2.writeDay();
					} else {
						GameData2.isThrough = true;
						GameData2.writeDay();
					}
				}
			}
		});
	}
}
