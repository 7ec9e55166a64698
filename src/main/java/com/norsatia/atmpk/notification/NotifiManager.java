/*
 * Posts a notification as soon as it is constructed; tapping it launches OStart and removes the
 * notification.
 */
package com.norsatia.atmpk.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.norsatia.OStart;

public class NotifiManager {
	
	private Context context;
	
	public NotifiManager(Context context,String strShow, String strTitle,String strContent, Long time){
		this.context=context;
		System.out.println(context);
		NotificationManager nm = (NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
		System.out.println(nm);
		// strShow is the ticker text shown on arrival; strTitle and strContent fill the expanded
		// entry.
		Notification nofi = new Notification(android.R.drawable.ic_dialog_info,
				strShow, time);
		nofi.flags = Notification.FLAG_AUTO_CANCEL;// 状通栏自动删除

		Intent intent = new Intent(context, OStart.class);
		intent.setAction(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_LAUNCHER);
		// NEW_TASK is needed because the context may be a Service; with the MAIN/LAUNCHER action
		// this acts like a launcher tap on the game.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

		// Request code 0 and notification id 0 are fixed, so each new notification replaces the
		// one before.
		PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
				intent, 0);

		nofi.setLatestEventInfo(context, strTitle, strContent, contentIntent);

		// 把Notification传递给NotificationManager
		nm.notify(0, nofi);
	}
}
