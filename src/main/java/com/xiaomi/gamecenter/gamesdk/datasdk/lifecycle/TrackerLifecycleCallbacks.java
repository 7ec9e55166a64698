/*
 * Application lifecycle hooks that keep ActivityTracker's shared static state current. They add
 * activities to the list on create, remove them on destroy, and refresh the current-activity
 * reference on create, start and resume. startedCount goes up on start and down on stop, so it
 * equals the number of started activities that have not yet stopped.
 */
package com.xiaomi.gamecenter.gamesdk.datasdk.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

final class TrackerLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    TrackerLifecycleCallbacks() {
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        ActivityTracker.activities.add(activity);
        // A new activity becomes current straight away, even before it starts.
        ActivityTracker.updateCurrentActivity(activity);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Removing on destroy keeps the list from holding finished activities.
        ActivityTracker.activities.remove(activity);
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        ActivityTracker.updateCurrentActivity(activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        ActivityTracker.updateCurrentActivity(activity);
        // Start and stop must come in pairs, or this count drifts from the real number of visible
        // activities.
        ActivityTracker.startedCount++;
        // A count that just went from 0 to 1 is the app coming into the foreground; this branch
        // runs only then and only when a listener is set.
        if (ActivityTracker.startedCount == 1 && ActivityTracker.foregroundListener != null) {
            ActivityTracker.ForegroundListener listener = ActivityTracker.foregroundListener;
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        ActivityTracker.startedCount--;
        // Reaching 0 means no activity remains started, which is the move to the background.
        if (ActivityTracker.startedCount == 0 && ActivityTracker.foregroundListener != null) {
            ActivityTracker.ForegroundListener listener = ActivityTracker.foregroundListener;
        }
    }
}
