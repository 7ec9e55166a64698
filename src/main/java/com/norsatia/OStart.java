/*
 * Runs a libGDX game inside a landscape Android activity, laying an empty strip over the game view
 * and passing each lifecycle and activity-result callback on to a shared SGUnity SDK object. The
 * static handler turns message codes posted from game code into SDK bridge calls, a dial intent, a
 * personal-info form or the exit flow. The handler relies on the static me, unity and
 * sdkInterface, so messages must arrive after onCreate has completed. Flags set in onStop and
 * onDestroy change what the next onCreate does. Helpers read channel configuration, validate names
 * and phone numbers, and check connectivity.
 */
package com.norsatia;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.multidex.MultiDex;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.sg.game.pay.UnityExitCallback;
import com.sg.game.pay.UnityInitCallback;
import com.sg.game.pay.UnityLoginCallback;
import com.sg.game.unity.SGUnity;
import com.sg.game.util.HttpClient;
import com.norsatia.atmpk.notification.BgService;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.gameLogic.GDialog;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import com.norsatia.gdxgame.gameLogic.scene.MySwitch;
import com.norsatia.gdxgame.gameLogic.scene.SDKInterface;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLEncoder;
import java.util.Properties;
import java.util.regex.Pattern;

public class OStart extends AndroidApplication {

	/**
	 * Current activity instance, assigned in onCreate and used by the static handler, exitGAME and
	 * refreshPNG.
	 */
	static OStart me;

	/**
	 * Created in onCreate; the lifecycle overrides below call it directly, so they expect the full
	 * onCreate path to have run.
	 */
	public static SGUnity unity;

	public FrameLayout blank;

	/**
	 * Created with the activity, so HTTP callbacks can post their toasts and record writes back to
	 * that thread.
	 */
	Handler nameHandler = new Handler();
	final static int EXIT = 20;
	static boolean finished = false;
	static boolean isReset = false;

	/**
	 * Routes by msg.what: 0 forwards an Integer tag to sdkInterface, 10 opens the dialer, 12 shows
	 * the info form, EXIT starts the exit flow; any other code is ignored.
	 */
	public static Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0) {
				// msg.obj must be an Integer here, otherwise the cast throws ClassCastException.
				int tag = (Integer) msg.obj;
				sdkInterface.sendMessage(tag);
			} else if (msg.what == 10) {
				me.callPhone_1();
			} else if (msg.what == 12) {
				me.showAlertDialog();
			} else if (msg.what == EXIT) {
				exitGAME();
			}
		}

	};

	private static void exitGAME() {
		// The SDK decides whether the exit is confirmed; confirming saves gameData to record slot
		// 0, finishes and ends the process, while cancel leaves the game running.
		unity.exitGame(new UnityExitCallback() {

			@Override
			public void exit() {
				GRecord.writeRecord(0, MyData.gameData);
				me.finish();
				System.exit(0);
			}

			@Override
			public void cancel() {

			}
		});
	}

	static SDKInterface sdkInterface;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		unity.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onCreate(Bundle saveInstanceState) {
		// Set by onStop: this instance calls super.onCreate, finishes and calls onRestart,
		// returning before any view or SDK setup.
		if (isReset) {
			isReset = false;
			super.onCreate(saveInstanceState);
			finish();
			onRestart();
			return;
		}
		// Set by onDestroy: this clears the flag, finishes and ends the process with System.exit.
		if (finished) {
			finished = false;
			finish();
			System.exit(0);
			Intent i = getBaseContext().getPackageManager().getLaunchIntentForPackage(getBaseContext().getPackageName());
			startActivity(i);
			return;
		}
		super.onCreate(saveInstanceState);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

		final AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
		cfg.useAccelerometer = false;
		cfg.useCompass = false;
		cfg.useWakelock = true;

		me = this;
		// Kept as the version passed to GMain when the package lookup throws.
		String versionName = "1.0.0";
		PackageManager manager;
		PackageInfo info = null;
		manager = this.getPackageManager();
		try {
			info = manager.getPackageInfo(this.getPackageName(), 0);
			versionName = info.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		GMain gMain = new GMain(versionName);

		View androidGame = initializeForView(gMain, cfg);

		FrameLayout ll = new FrameLayout(this);
		FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.WRAP_CONTENT, android.widget.FrameLayout.LayoutParams.WRAP_CONTENT);
		ll.addView(androidGame, layout);

		blank = new FrameLayout(this);
		{
			// The zero height combines with the margins to place the strip. Example: a 1920x1080
			// screen at density 3 gives dp2px(54)=162, so the margins are left 480, top 918, right
			// 480 and bottom 162, which puts the strip in the middle half of the bottom edge.
			FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(android.widget.FrameLayout.LayoutParams.FILL_PARENT, 0);
			int width = getWindowManager().getDefaultDisplay().getWidth();
			int height = getWindowManager().getDefaultDisplay().getHeight();
			lp.setMargins(width / 4, height - dp2px(OStart.this, 54), width / 4, dp2px(OStart.this, 54));
			blank.setLayoutParams(lp);
		}
		ll.addView(blank);

		setContentView(ll);
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_FULLSCREEN);
		// Display-cutout mode exists only from API 28, so older devices keep the default layout.
		if (Build.VERSION.SDK_INT >= 28) {
			WindowManager.LayoutParams lp = getWindow().getAttributes();
			lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
			getWindow().setAttributes(lp);
		}

		// The dialog's setName calls sdkInterface, which is only assigned at the end of onCreate.
		GMain.payInter = new AndroidPay(me);
		MyMainMenu.dialog = new GDialog() {

			@Override
			public void setName() {
				sdkInterface.setName();
			}
		};

		UnityInitCallback initCallback = new UnityInitCallback() {

			@Override
			public void success() {

			}

			@Override
			public void fail(String reason) {

			}
		};
		// SDK order is construct, onCreate, init, login; the init and login callbacks are empty,
		// so their results are ignored here.
		unity = new SGUnity(this, initCallback);
		unity.onCreate();
		/* 初始化运营SDK */
		unity.init();

		/* 登录运营SDK */
		unity.login(new UnityLoginCallback() {

			@Override
			public void loginFinish() {

			}
		});

		// Connectivity is sampled once at startup and is not refreshed later.
		MySwitch.isNetwork = isHaveInternet(me);

		// The SDK's channel name selects GMain flags; equals on a literal means a null name sets
		// none of them.
		if ("huawei".equals(unity.getName())) {
			GMain.isHuaWei = true;
		}
		if ("oppo".equals(unity.getName())) {
			GMain.isoppo = true;
		}
		if ("vivo".equals(unity.getName())) {
			GMain.isVivo = true;
		}
		if ("m4399".equals(unity.getName())) {
			GMain.is4399 = true;
		}
		if ("gionee".equals(unity.getName())) {
			GMain.isHuaWei = true;
		}
		// Assigned last, after the SDK is initialised; the handler's code 0 and the name dialog
		// depend on it.
		sdkInterface = new SDKMessage(me);
		pushMessage();
	}

	private int dp2px(final Context context, final float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel: 54dp at density 2.75 gives
		// 148.5 + 0.5 = 149.
		return (int) (dpValue * scale + 0.5f);
	}

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);

		// MultiDex is installed after super.attachBaseContext so the base context exists when it
		// loads secondary dex files.
		MultiDex.install(this);
	}

	protected void hideBottomUIMenu() {
		// API 12 to 18 gets View.GONE passed as the flags value; API 19 and later get hidden
		// navigation with sticky immersive mode.
		if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
			View v = this.getWindow().getDecorView();
			v.setSystemUiVisibility(View.GONE);
		} else if (Build.VERSION.SDK_INT >= 19) {
			// for new api versions.
			View decorView = getWindow().getDecorView();
			int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
			decorView.setSystemUiVisibility(uiOptions);
		}
	}

	private String gettoString() {
		int i = 0;
		// Returns the third underscore-separated field of the channel, e.g. "a_b_c_d" gives "c";
		// fewer than three fields gives "".
		for (String s : getChannel().split("_")) {
			i++;
			if (i == 3) {
				return s;
			}
		}
		return "";
	}

	public void callPhone_1() {
		Intent intent = new Intent(Intent.ACTION_DIAL);

		Uri uri = Uri.parse("tel:4000000000");

		intent.setData(uri);

		me.startActivity(intent);
	}

	public String getChannelID() {
		try {
			// Reads TD_CHANNEL_ID from the manifest meta-data; a missing key yields null, and only
			// a failed package lookup yields the fixed fallback string.
			ApplicationInfo appInfo = me.getPackageManager().getApplicationInfo(me.getPackageName(), PackageManager.GET_META_DATA);
			System.out.println("channalId:" + appInfo.metaData.getString("TD_CHANNEL_ID"));
			return appInfo.metaData.getString("TD_CHANNEL_ID");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return "meta-data获取失败";
	}

	public static String getChannel() {
		// Loads songgeChannel.txt as a properties file and returns the songgeChannel key, or null
		// if the key is absent or loading failed.
		InputStream is = GRes.openFileHandle("songgeChannel.txt").read();
		Properties prop = new Properties();
		try {
			prop.load(is);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return prop.getProperty("songgeChannel");
	}

	private byte getChannelByte() {
		byte channel = 0;
		String[] str = getChannel().split("_");
		// Parses the last underscore field and narrows it to a byte, so "x_y_300" gives 300 - 256
		// = 44; a non-numeric field throws NumberFormatException.
		channel = (byte) Integer.parseInt(str[str.length - 1]);
		return channel;
	}

	void showAlertDialog() {
		// Without a connection only a toast is shown and no form opens.
		if (!isHaveInternet(me)) {
			Toast.makeText(me, "未连接互联网", Toast.LENGTH_LONG).show();
			return;
		}

		InputBuilder ib = new InputBuilder(this);
		ib.setTitle("请输入个人信息");
		ib.setPositiveButton("提交", new InputBuilder.PositiveListener() {
			@Override
			public void positive(String name, String phone) {
				/* 判断用户名合法性 */
				if (!isName(name)) {
					Toast.makeText(me, "姓名格式错误", Toast.LENGTH_LONG).show();
					return;
				}
				/* 判断手机号码合法性 */
				if (!isMobile(phone)) {
					Toast.makeText(me, "手机号码格式错误", Toast.LENGTH_LONG).show();
					return;
				}
				try {
					// Builds a form-encoded body; only the name is URL-encoded, since the phone
					// has already matched a digits-only pattern.
					String text = "gameName=" + unity.getConfig("game") + "&channelId=" + unity.getConfig("channel") + "&phone=" + phone + "&name=" + URLEncoder.encode(name, "utf-8");
					HttpClient.sendRequest(new HttpClient.Request(text) {

						@Override
						public void success(String str) throws Exception {
							nameHandler.post(new Runnable() {
								public void run() {
									Toast.makeText(me, "提交成功", Toast.LENGTH_SHORT).show();
									MyData.gameData.setSubmit(true);
									GRecord.writeRecord(0, MyData.gameData);
								}
							});
						}

						@Override
						public void fail(final int code) {
							nameHandler.post(new Runnable() {
								public void run() {
									Toast.makeText(me, "提交失败" + code, Toast.LENGTH_LONG).show();
								}
							});
						}

					}, System.getProperty("atmpk.userInfoUrl", "https://api.example:8080/WebTest/AddUserInfo"), 10000);
				} catch (Exception e) {
					e.printStackTrace();
				}
				return;
			}
		});
		ib.setNegativeButton("取消", new InputBuilder.NegativelListener() {
			@Override
			public void negative() {
				Toast.makeText(getBaseContext(), "取消", Toast.LENGTH_LONG).show();
			}
		});
		Dialog dialog = ib.create();
		dialog.show();
	}

	public static boolean isMobile(String number) {
		// Accepts exactly 11 digits starting with 1 and a second digit from 3 to 9; after 15 the
		// third digit may be any digit except 4, so "13812345678" passes and "15412345678" fails.
		String num = "^((13[0-9])|(14[0-9])|(15[^4,\\D])|(16[0-9])|(17[0-9])|(18[0-9])|(19[0-9]))\\d{8}$";
		return Pattern.compile(num).matcher(number).matches();
	}

	public static boolean isName(String name) {
		// Accepts 2 to 7 characters from the CJK range shown, or 3 to 10 Latin letters, never a
		// mix and never spaces.
		String num = "(([一-龥]{2,7})|([a-zA-Z]{3,10}))";
		return Pattern.compile(num).matcher(name).matches();
	}

	public static boolean isHaveInternet(Context context) {
		boolean flag = false;
		// Any exception, including a missing service, falls through and reports no connection.
		try {
			ConnectivityManager manger = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo info = manger.getActiveNetworkInfo();
			if (info != null && info.isConnected()) {
				flag = true;
			}
		} catch (Exception e) {

		}
		return flag;
	}

	private void pushMessage() {
		// Started at the end of onCreate.
		Intent intent = new Intent(me, BgService.class);
		startService(intent);
	}

	public static void refreshPNG(String pngString) {
		// Asks the media scanner to index the saved file so it shows up in the gallery, then shows
		// a confirmation toast.
		Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		Uri uri = Uri.fromFile(new File(pngString));
		intent.setData(uri);
		me.sendBroadcast(intent);
		Toast.makeText(me, "截图成功，已保存在手机相册中。", Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onPause() {
		super.onPause();
		unity.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		unity.onResume();
	}

	@Override
	protected void onStop() {
		// Set before super.onStop so the next onCreate takes the short path.
		isReset = true;
		super.onStop();
		unity.onStop();
	}

	@Override
	protected void onStart() {
		super.onStart();
		unity.onStart();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		unity.onRestart();
	}

	@Override
	protected void onDestroy() {
		// Marks the process for termination by the next onCreate.
		finished = true;
		super.onDestroy();
		unity.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		unity.onNewIntent(intent);
	}

	@Override
	public void onBackPressed() {
		System.err.println("MyMainMenu.tuichu:" + MyMainMenu.tuichu);
		// super is never called, so back does nothing unless MyMainMenu.tuichu is true.
		if (MyMainMenu.tuichu)
			MyMainMenu.exitGame();
	}

	public FrameLayout getBlank() {
		return blank;
	}

	public static int getValue() {
		String value = unity.getConfig("value");
		// Returns -1 when the value config is missing or not an integer, e.g. "abc" gives -1.
		int ret = -1;
		if (null != value) {
			try {
				ret = Integer.parseInt(value);
			} catch (NumberFormatException e) {

			}
		}
		return ret;
	}

	public void tips() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setMessage("今日礼包已领完,请明日再来!");
		final AlertDialog dialog = builder.create();
		Handler handler = new Handler();
		// A local Handler dismisses the dialog 5000 ms after it is shown.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				dialog.dismiss();
			}
		}, 5000);
		dialog.show();
	}

}
