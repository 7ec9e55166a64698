/*
 * Background service that, when started, schedules two daily TimerManager timers at 12:00 and
 * 18:00, each posting the same NotifiManager notification, and that starts itself again when
 * destroyed.
 */
package com.norsatia.atmpk.notification;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import java.util.Calendar;

public class BgService extends Service {
	private Thread thread;;
	private  TimerManager noonTimer; // 中午12点触发
	/**
	 * Static, unlike noonTimer, so the evening timer outlives a service instance and is not
	 * created again when the service restarts in the same process.
	 */
	private  static  TimerManager eveningTimer;
	@Override
	public IBinder onBind(Intent intent) {
		// Binding is not supported; the service is only ever started.
		return null;
	}

	
	@Override
	public void onCreate() {
		super.onCreate();
		Log.i("zl", "启动bgservice");
	}


	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if(eveningTimer==null){
			Calendar calendar = Calendar.getInstance();
			 eveningTimer = new TimerManager(18, 0, 00);

			eveningTimer.setListener(new TimerManager.TimerListener() {

				@Override
				public void toDO() {
					new NotifiManager(BgService.this,"酷跑超人(奥特曼)", "酷跑超人(奥特曼)",
							"奥特女神给您送来了免费能量，邀您一起打怪兽！", System.currentTimeMillis());
				}
			});
			eveningTimer.begin();
		}
		if(noonTimer==null){
			Calendar calendar = Calendar.getInstance();
			 noonTimer = new TimerManager(12, 0, 00);

			noonTimer.setListener(new TimerManager.TimerListener() {

				@Override
				public void toDO() {
					new NotifiManager(BgService.this, "酷跑超人(奥特曼)", "酷跑超人(奥特曼)",
							"奥特女神给您送来了免费能量，邀您一起打怪兽！", System.currentTimeMillis());
				}
			});
			noonTimer.begin();
		}
		
		
		return super.onStartCommand(intent, flags, startId);
	}
	
	
	
     @Override
     public void onLowMemory()
     {
    	 super.onLowMemory();
         System.out.println("onLowMemory");
     }

     @Override
     public void onDestroy()
     {
     	super.onDestroy();
        Log.i("zl", "serv destory");
     	// Starting itself from onDestroy keeps the service running after it is stopped, and
     	// onStartCommand then runs again in the new instance.
     	Intent localIntent = new Intent();
     	localIntent.setClass(this, BgService.class); // 销毁时重新启动Service
     	startService(localIntent);                   
     }
}
