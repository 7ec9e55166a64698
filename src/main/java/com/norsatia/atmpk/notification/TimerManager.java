/*
 * Runs a listener daily at a set clock time: the constructor finds the next occurrence of that
 * time, and begin hands it to a java.util.Timer that repeats every 24 hours.
 */
package com.norsatia.atmpk.notification;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class TimerManager {
	private static TimerListener listener;

	private TimerTask task = new TimerTask() {
		@Override
		public void run() {
			System.out.println("calendarNow:" + calendarNow.getTime());
			listener.toDO();
		}
	};

	private Timer timer = new Timer();
	private Calendar calendarNow = Calendar.getInstance();
	private Calendar calendarOrder;
	private Date date;

	public interface TimerListener {
		void toDO();
	};

	/**
	 * 24 × 60 × 60 × 1000 = 86,400,000 ms, one day.
	 */
	private static final int PERIOD_DAY = 24 * 60 * 60 * 1000;

	public TimerManager(int hourOfDay, int minute, int second) {
		calendarOrder = (Calendar) calendarNow.clone();
		calendarOrder.set(calendarNow.get(Calendar.YEAR),
				calendarNow.get(Calendar.MONTH),
				calendarNow.get(Calendar.DAY_OF_MONTH), hourOfDay, minute,
				second);
		// A time already past today moves to tomorrow: at 14:30, hour 12 gives tomorrow 12:00,
		// while hour 18 stays today at 18:00.
		if (calendarNow.after(calendarOrder)) {
			calendarOrder.add(Calendar.DATE, 1);
		}
		date = calendarOrder.getTime();
		System.out.println("calendarNow:" + calendarNow.getTime());
		System.out.println("calendarOrder:" + calendarOrder.getTime());
		System.out.println("time:" + date);
	}

	public void begin() {
		System.out.println("begin schedule");
		// The same TimerTask can be scheduled only once, so begin is called once per instance, and
		// setListener must come first because the task calls the listener directly.
		timer.schedule(task, date, PERIOD_DAY);
	}

	public void setListener(TimerListener listener) {
		TimerManager.listener = listener;
	}

}
