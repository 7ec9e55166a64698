/*
 * Checks ActivityTracker's static bookkeeping under Robolectric. After init on the test
 * Application, it keeps the resumed activity, a count of started activities and the set of live
 * activities; getApplication throws before any application has been set.
 */
package com.xiaomi.gamecenter.gamesdk.datasdk.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.app.Application;


import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {

    @Test
    public void initTracksCurrentActivityAndStartedCount() {
        // These fields are static and outlive a single test, so they are reset first.
        ActivityTracker.startedCount = 0;
        ActivityTracker.activities.clear();
        ActivityTracker.currentActivity = null;
        Application app = RuntimeEnvironment.getApplication();
        ActivityTracker.init(app);
        assertSame(app, ActivityTracker.getApplication());

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).create().start().resume();
        assertSame(first.get(), ActivityTracker.currentActivity.get());
        assertEquals(1, ActivityTracker.startedCount);
        assertEquals(1, ActivityTracker.activities.size());

        // Started but not yet resumed, the second activity raises the count to 2.
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).create().start();
        assertEquals(2, ActivityTracker.startedCount);
        // Stopping the first activity takes the count back down to 1.
        first.pause().stop();
        assertEquals(1, ActivityTracker.startedCount);
        second.resume();
        assertSame(second.get(), ActivityTracker.currentActivity.get());
        // Destroying the first activity removes it, leaving only the second.
        first.destroy();
        assertEquals(1, ActivityTracker.activities.size());
    }

    @Test
    public void getApplicationBeforeInitThrows() throws Exception {
        // application is private, so it is cleared through reflection to reach the state before
        // init.
        java.lang.reflect.Field field = ActivityTracker.class.getDeclaredField("application");
        field.setAccessible(true);
        field.set(null, null);
        assertThrows(NullPointerException.class, ActivityTracker::getApplication);
    }
}
