/*
 * Process and debug helpers built on ActivityManager's list of running processes, which
 * getAppProcessInfo returns as an iterator, or null when there is none. Other helpers look up the
 * current process name, find a parent pid through reflection, or kill the app's processes.
 * checkInfo keeps static tap-count state and shows a debug dialog after a quick run of taps.
 */
package com.norsatia;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.os.Process;

import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class AppUtil {
    private static final int TOUCH_COUNT = 5;
    private static final int TOUCH_TIME = 1500;
    private static long lastTime = 0;
    private static int count = 0;

    /**
     * Counts calls inside a window that starts at its first call. Five calls within 1500 ms of
     * that first call show a dialog with the "sgdebug" system property and set MyMainMenu.tiaoguo.
     * For example, calls at 0, 300, 600, 900 and 1200 ms trigger it, while a call at 1600 ms
     * restarts the count at 1. Because lastTime starts at 0, the first call ever always opens a
     * new window.
     */
    public static void checkInfo(Context context) {
        long now = System.currentTimeMillis();
        if (now - lastTime > 1500) {
            count = 0;
            lastTime = System.currentTimeMillis();
        }
        count++;
        if (count >= 5) {
            new AlertDialog.Builder(context).setCancelable(false).setPositiveButton("确认", new OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).setMessage(System.getProperty("sgdebug")).create().show();
            // Resetting here means a sixth quick tap starts a new run instead of showing the
            // dialog again.
            count = 0;
            lastTime = now;
            MyMainMenu.tiaoguo = true;
        }
    }

    public static String getCurrentProcessName(Context context) {
        Iterator<RunningAppProcessInfo> iter = getAppProcessInfo(context);
        // A null iterator means the process list was null or empty, so there is no name to report.
        if (iter == null) {
            return null;
        }
        while (iter.hasNext()) {
            RunningAppProcessInfo appProcessInof = (RunningAppProcessInfo) iter.next();
            if (appProcessInof.pid == Process.myPid()) {
                return appProcessInof.processName;
            }
        }
        // Also returned when no listed process has this process's pid.
        return null;
    }

    public static int getPPid(int pid) {
        int ppid = -1;
        Class<?> process = Process.class;
        try {
            // Calls Process.getParentPid(int) by reflection. Any failure, including the method
            // being missing or not accessible, is printed and leaves the result at -1.
            ppid = ((Integer) process.getDeclaredMethod("getParentPid", new Class[]{Integer.TYPE}).invoke(null, new Object[]{Integer.valueOf(pid)})).intValue();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return ppid;
    }

    public static void exitGameProcess(Activity context) {
        try {
            ArrayList<Integer> toKillProcessIDs = new ArrayList<>();
            Iterator<RunningAppProcessInfo> iter = getAppProcessInfo(context);
            if (iter != null) {
                String packname = context.getPackageName();
                while (iter.hasNext()) {
                    RunningAppProcessInfo appProcessInof = (RunningAppProcessInfo) iter.next();
                    // Only an exact package-name match is collected, so processes named with a
                    // ":suffix" are left alone.
                    if (appProcessInof.processName.equals(packname)) {
                        toKillProcessIDs.add(Integer.valueOf(appProcessInof.pid));
                    }
                }
            }
            // The activity is finished before any kill, so it is not left running once the
            // processes die.
            if (!context.isFinishing()) {
                context.finish();
            }
            Iterator<Integer> processIter = toKillProcessIDs.iterator();
            while (processIter.hasNext()) {
                int id = ((Integer) processIter.next()).intValue();
                if (id != 0) {
                    Process.killProcess(id);
                }
            }
            // Exceptions anywhere in this sequence are swallowed, so the method never throws.
            System.exit(0);
        } catch (Exception e) {
        }
    }

    public static void exitSdkPluginProcess(Context context) {
        try {
            int toKillProcessID = 0;
            Iterator<RunningAppProcessInfo> iter = getAppProcessInfo(context);
            if (iter != null) {
                String packname = context.getPackageName();
                while (iter.hasNext()) {
                    RunningAppProcessInfo appProcessInof = (RunningAppProcessInfo) iter.next();
                    // Only the process named after the package plus ":gcsdk" is targeted, and the
                    // first match stops the search.
                    if (appProcessInof.processName.equals(packname + ":gcsdk")) {
                        toKillProcessID = appProcessInof.pid;
                        break;
                    }
                }
            }
            // A pid of 0 means no match was found, so nothing is killed.
            if (toKillProcessID != 0) {
                Process.killProcess(toKillProcessID);
            }
        } catch (Exception e) {
        }
    }

    public static Iterator<RunningAppProcessInfo> getAppProcessInfo(Context context) {
        // "activity" is the value of Context.ACTIVITY_SERVICE.
        List<RunningAppProcessInfo> processes = ((ActivityManager) context.getSystemService("activity")).getRunningAppProcesses();
        Iterator<RunningAppProcessInfo> iter = null;
        // An empty list is turned into null, so callers only have to make one null check.
        if (!(processes == null || processes.isEmpty())) {
            iter = processes.iterator();
        }
        return iter;
    }
}
