/*
 * Keeps static, process-wide records of the app's activities. After init registers
 * TrackerLifecycleCallbacks on the Application, those callbacks add and remove activities in the
 * list, track the latest created, started or resumed activity, and count started activities.
 * getApplication throws until init has run.
 */
package com.xiaomi.gamecenter.gamesdk.datasdk.lifecycle;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.support.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public final class ActivityTracker {
    static int startedCount = 0;
    /**
     * Holds strong references; entries leave only when the matching destroy callback fires.
     */
    static List<Activity> activities = new LinkedList();
    static WeakReference<Activity> currentActivity;
    @SuppressLint({"StaticFieldLeak"})
    private static Application application;
    static ForegroundListener foregroundListener;
    private static Application.ActivityLifecycleCallbacks lifecycleCallbacks = new TrackerLifecycleCallbacks();

    public interface ForegroundListener {
    }

    public static Application getApplication() {
        if (application != null) {
            return application;
        }
        throw new NullPointerException("u should init first");
    }

    static void updateCurrentActivity(Activity activity) {
        // The reference is replaced only when the activity differs. A collected referent makes get
        // return null, equals then returns false, and the new activity is stored.
        if (currentActivity == null || !activity.equals(currentActivity.get())) {
            currentActivity = new WeakReference(activity);
        }
    }

    public static void init(@NonNull Application application) {
        ActivityTracker.application = application;
        // Calling init again registers the same callbacks object once more, so each lifecycle
        // event would be handled twice.
        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public static void setForegroundListener(ForegroundListener listener) {
        foregroundListener = listener;
    }
}
