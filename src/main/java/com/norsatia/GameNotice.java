/*
 * Shows a non-cancellable dialog with scrollable text from the asset db.txt and records whether
 * the user accepted it. advance builds the dialog on OStart.me and registers this object for both
 * buttons. onClick either sets agree to 1, stores it and dismisses the dialog, or calls
 * GMain.payInter.exitYD. readRMS loads the stored flag back into agree. OStart.me must be set
 * before any of these run.
 */
package com.norsatia;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.sg.atmpk.R;
import com.norsatia.gdxgame.GMain;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class GameNotice implements OnClickListener {
	/**
	 * Acceptance flag shared by all instances: 0 until OK is pressed, then 1; it survives restarts
	 * only through writeRMS and readRMS.
	 */
	static int agree = 0;

	/**
	 * Created by advance, so the OK branch of onClick needs advance to have run first.
	 */
	Dialog dialog = null;

	public GameNotice(Activity me) {

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ok:
			GameNotice.agree = 1;
			GameNotice.writeRMS();
			this.dialog.dismiss();
			break;
		case R.id.cancel:
			GMain.payInter.exitYD();
			break;
		}
	}

	/* 显示 */
	public void advance() {
		Activity me = OStart.me;
		this.dialog = new Dialog(me);
		// Window features must be requested before setContentView adds content.
		this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// 设置屏幕外点击无效
		this.dialog.setCancelable(false);
		LayoutInflater inflater = me.getLayoutInflater();
		View dialogView = inflater.inflate(R.layout.activity_main, null);
		TextView textView = (TextView) dialogView.findViewById(R.id.text_view);
		String str = readTxt("db.txt");
		textView.setText(str);
		textView.setMovementMethod(ScrollingMovementMethod.getInstance());
		Button confirm = (Button) dialogView.findViewById(R.id.ok);
		Button cancel = (Button) dialogView.findViewById(R.id.cancel);
		confirm.setOnClickListener(this);
		cancel.setOnClickListener(this);
		this.dialog.setContentView(dialogView);
		this.dialog.show();
	}

	private String readTxt(String fName) {
		String res = null;
		Activity me = OStart.me;
		InputStream is = null;
		ByteArrayOutputStream bao = null;
		try {
			is = me.getAssets().open(fName);
			bao = new ByteArrayOutputStream();
			int len = 0;
			byte[] bs = new byte[1024];
			// Copies in 1024-byte chunks until read signals end of stream; a 2500-byte file takes
			// three chunks.
			while ((len = is.read(bs)) > 0) {
				bao.write(bs, 0, len);
			}
			// Decoding once after buffering keeps multi-byte UTF-8 characters from being split at
			// chunk boundaries.
			res = new String(bao.toByteArray(), "utf-8");
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
			}
			try {
				if (bao != null) {
					bao.close();
				}
			} catch (IOException e) {
			}
		}
		return res;
	}

	public static void writeRMS() {
		SharedPreferences pre = OStart.me.getSharedPreferences("VivoText",
				Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pre.edit();
		editor.putInt("agree", agree);
		// commit writes synchronously, so the following getInt sees the new value.
		editor.commit();
		System.err.println("writeRMS   agree:" + pre.getInt("agree", 0));
	}

	public static void readRMS() {
		SharedPreferences pre = OStart.me.getSharedPreferences("VivoText",
				Context.MODE_PRIVATE);
		// A missing key means never accepted, so the default is 0.
		agree = pre.getInt("agree", 0);
		System.err.println("readRMS agree:" + agree);
	}
}
