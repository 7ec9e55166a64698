/*
 * Bridges the game to the payment SDK held in OStart.unity. Construction turns the SDK's channel
 * name and config values into MySwitch, MyLoading, MyGift and GMessage settings. Purchase requests
 * go to the SDK, and their outcome is posted back to GMessage on the game thread. setName shows a
 * nickname dialog that checks the name, saves it in record slot 0 and redraws the main menu's head
 * panel.
 */
package com.norsatia;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.widget.EditText;
import android.widget.Toast;

import com.badlogic.gdx.Gdx;
import com.sg.game.pay.UnityPayCallback;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.gameLogic.GetName;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.scene.MyGift;
import com.norsatia.gdxgame.gameLogic.scene.MyLoading;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MySwitch;
import com.norsatia.gdxgame.gameLogic.scene.SDKInterface;

import java.lang.reflect.Field;

public class SDKMessage implements SDKInterface {
	/**
	 * Two 36-entry tables of codes that line up by position, with empty strings in the same slots
	 * of both.
	 */
	public static final String[] payStringDXWF = {
			"5144925", "5144921", "TOOL8", "5144923", "5144924", "", "",
			"5144920", "5144919", "5144920", "5144919","5144920", "5144919", "", "",
			"", "", "", "", "", "", "", "", "5144921", "TOOL8", "5144923", "5144924",
			"5144925", "5144925", "5144925", "","5144920","TOOL11","TOOL9", "TOOL10", "TOOL12" };

	public static final String[] payCodeLT = {
			"007", "003","015", "005", "006", "","","002", "001", "002", "001","002", "001", "", 
			"", "", "", "", "", "", "", "", 
			"", "003", "015", "005","006", "007", "007", "007","","002","014", "012","013", "016" };
	
	String recordInfo = "";
	
	private boolean isSendLT = false;
	
	private int simId;
	Handler nameHandler = new Handler();
	public Context context;
	public SDKMessage(Context context) {
		System.err.println("SDKMessageSDKMessageSDKMessage");
		this.context = context;
		changeSwitch();
		initSDK();
	}
	

	@Override
	public void changeSwitch() {
		MySwitch.isJudgeAB = false;
		MySwitch.isSimId = OStart.unity.getSimID();
		MySwitch.isDXNoGift = OStart.unity.getName().equals("ctcc");
		MySwitch.isMovePauseGift = OStart.unity.getName().equals("ctcc");
		MySwitch.isExitGame = !OStart.unity.exitGameShow();
		MySwitch.isMoreGame = OStart.unity.moreGameShow();
		MySwitch.isqihu = OStart.unity.getName().equals("qihu");
		MySwitch.giftType = OStart.unity.getConfig("gift");
		// A missing gift config falls back to "1"; rndGift is stored as returned, null included.
		if(MySwitch.giftType==null){
			MySwitch.giftType="1";
		}
		MySwitch.rangift=OStart.unity.getConfig("rndGift");

		System.err.println("MainActivity.unity.getName()=========" + OStart.unity.getName());
		if (OStart.unity.getName().equals("cucc")) {// 联通
			GMessage.isLTMB = true;
		}
		// Only these four channel names reach this block; any other name, such as qihu, leaves
		// MyGift.isCaseA, isShowActivity and MyLoading.price unchanged.
		if (OStart.unity.getName().equals("cucc")
				||OStart.unity.getName().equals("ctcc")
				||OStart.unity.getName().equals("cmcc")
				||OStart.unity.getName().equals("mm")) {
			System.err.println("why");
			MyGift.isCaseA = 0;
			MySwitch.isShowActivity = false;
			// Price per channel: ctcc gets 1, cmcc gets 0.01, and cucc or mm fall to the last
			// branch and get 0.1.
			if(OStart.unity.getName().equals("ctcc"))
			{
				MyLoading.price = 1f;
				MySwitch.aboutString="游戏名称:酷跑超人(奥特曼)\n游戏类型：跑酷类\n开发公司：示例游戏工作室\n客服电话：4000000000\n    本游戏的版权归示例游戏工作室所有，\n游戏中的文字、图片等内容均为游戏版权所有者的个人\n态度或立场，中国电信对此不承担任何法律责任。\n version:1.1.0";			}
			else if(OStart.unity.getName().equals("cmcc")){
				MyLoading.price = .01f;
			}else if(OStart.unity.getName().equals("uc")){
				MyLoading.price = .01f;
			}
			else {
				MyLoading.price = .1f;
			}
		}
		
	}

	@Override
	public void loaginGUI() {
		
	}

	@Override
	public void initSDK() {
		
	}

	/**
	 * Reads the EGAME_CHANNEL integer from the app's manifest meta-data, returning 0 when the
	 * package info can't be found or the key is absent.
	 */
	private int getChannel() {
		ApplicationInfo appInfo = null;
		int channel = 0;
		try {
			appInfo = OStart.me.getPackageManager().getApplicationInfo(
					OStart.me.getPackageName(), PackageManager.GET_META_DATA);
		} catch (PackageManager.NameNotFoundException e) {

		}
		if (appInfo != null) {
			channel = appInfo.metaData.getInt("EGAME_CHANNEL", 0);
		}
		return channel;
	}

	@Override
	public void sendMessage(final int id) {
			// The pay call is posted through OStart.handler, so the SDK is invoked on that
			// handler's thread rather than on the calling thread.
			OStart.handler.post(new Runnable() {

				@Override
				public void run() {
					// 99 and the item id go to the SDK as given; only paySuccess reports success,
					// while failure and cancel both end in GMessage.sendFail plus the same retry
					// toast.
					OStart.unity.pay(99, id, new UnityPayCallback() {
						@Override
						public void paySuccess(int code) {
							// The SDK answers on the main thread; the game's answer draws, so it runs on the game thread.
							Gdx.app.postRunnable(GMessage::sendSuccess);
						}

						@Override
						public void payFail(int code, String arg1) {
							Gdx.app.postRunnable(GMessage::sendFail);
							
							
							Toast.makeText(OStart.me, "购买失败，服务器处理中，请稍后重试", Toast.LENGTH_SHORT)
							.show();
						}

						@Override
						public void payCancel(int arg0) {
							Gdx.app.postRunnable(GMessage::sendFail);							
							Toast.makeText(OStart.me, "购买失败，服务器处理中，请稍后重试", Toast.LENGTH_SHORT)
									.show();

						}
					});
				}
			});
	}

	
	private void initLTSDK() {
	}

	@Override
	public void setName() {
		// setNickname builds an AlertDialog, so it runs on nameHandler's thread, the one that
		// built this object, not on whichever thread called setName.
		nameHandler.post(new Runnable() {
			@Override
			public void run() {
				setNickname();
			}
		});

	}

	private void setNickname() {
		AlertDialog.Builder builder = new AlertDialog.Builder(OStart.me);
		String title = "请输入您的游戏昵称：";
		builder.setTitle(title);

		final EditText editText = new EditText(OStart.me);
		editText.setText(MyData.gameData.getPlayerName());

		// Not cancelable, so the back key can't close it; the dialog goes away only after a
		// confirm that passes every check.
		builder.setCancelable(false);
		builder.setView(editText);

		// 点击事件
		builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// AlertDialog closes itself after any button click; setting the private mShowing
				// of its Dialog superclass to false turns that close into a no-op, keeping the
				// dialog up while the input is checked.
				Field field = null;
				try {
					field = dialog.getClass().getSuperclass()
							.getDeclaredField("mShowing");
					field.setAccessible(true);
					// 将mShowing变量设为false，表示对话框已关闭
					field.set(dialog, false);
				} catch (Exception e) {
					e.printStackTrace();
				}

				String tempInput = editText.getText().toString().trim();

				// Input is trimmed first, so all-space input counts as empty and a space inside
				// the name fails the character check.
				if (tempInput.equals("") || tempInput == null) {
					Toast.makeText(OStart.me, "请输入名称", Toast.LENGTH_SHORT)
							.show();
				} else {
					// Only ASCII 0-9, a-z and A-Z pass; "Ace7" passes, while "Ace_7" stops at '_'
					// and the dialog stays open for another try.
					for (int i = 0; i < tempInput.length(); i++) {
						char x = tempInput.charAt(i);
						if ((x >= 48 && x <= 57) || (x >= 97 && x <= 122)
								|| (x >= 65 && x <= 90)) {
							continue;
						} else {
							Toast.makeText(OStart.me, "名称不合法",
									Toast.LENGTH_SHORT).show();
							return;
						}
					}

					// Length is checked after the characters, so "abcdefghijkl" (12 letters)
					// passes the loop and is then rejected; 11 is the most allowed.
					if (tempInput.length() > 11) {
						Toast.makeText(OStart.me, "名称过长。", Toast.LENGTH_SHORT)
								.show();
						return;
					}

					field.setAccessible(true);
					try {
						field.set(dialog, true);
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					}
					MyData.gameData.setPlayerName(tempInput);
					GRecord.writeRecord(0, MyData.gameData);

					dialog.dismiss();
					// The panel is rebuilt on the game thread, which owns the stage and its fonts.
					Gdx.app.postRunnable(new Runnable() {
						@Override
						public void run() {
							MyMainMenu.me.initChoiceHead();
						}
					});
				}
			}
		});

		// 随机搞个名称
		builder.setNegativeButton("随机取名",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Same mShowing step, so the random name only fills the field; the player
						// must still confirm it to save it.
						Field field = null;
						try {
							field = dialog.getClass().getSuperclass()
									.getDeclaredField("mShowing");
							field.setAccessible(true);
							// 将mShowing变量设为false，表示对话框已关闭
							field.set(dialog, false);
						} catch (Exception e) {
							e.printStackTrace();
						}
						editText.setText(GetName.getName());
					}
				});

		builder.create();
		builder.show();

	}
}
