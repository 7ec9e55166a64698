/*
 * Starts BgService on any broadcast it receives, without checking the intent's action.
 */
package com.norsatia.atmpk.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class AutoBootBroadcast extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.i("zl", "开机自启");
		Intent servIntent = new Intent(context,BgService.class);
		context.startService(servIntent);
	}
}
