/*
 * Keeps the video-gift counters in static fields that the static initializer restores from libGDX
 * preferences, so the class must first be used after Gdx.app exists. Callers change the fields
 * directly and then call writeDay to store them under the day number from today(). The two ad
 * flags are never stored or read back, so they are true again at each start of the program.
 */
package com.norsatia.pak;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.Calendar;

/**
 * The day's progress of the video gift (ads watched, numerator, of the ads needed, denominator;
 * isThrough once the last round is claimed) and two ad flags. writeDay saves the progress with
 * today's date; it is read back when the class is first used, on the same day only, so each day
 * starts again at 0 of 3.
 */
public class GameData2 {

    public static int numerator;
    public static int denominator;
    public static boolean isThrough;
    /** The daily free-diamond ad button is still offered. */
    public static boolean meirilibao = true;
    /** The first revive of a run may be had by watching an ad. */
    public static boolean firstRelive = true;

    /**
     * Built from Gdx.app while the class initializes. It is declared above the static block
     * because static initializers run in source order and the block reads it.
     */
    private static final Preferences prefs = Gdx.app.getPreferences("GameData2");

    static {
        // The -1 default can never equal today(), so a first run, or a save from another day,
        // takes the fresh 0-of-3 branch.
        if (prefs.getInteger("day", -1) == today()) {
            numerator = prefs.getInteger("numerator");
            denominator = prefs.getInteger("denominator");
            isThrough = prefs.getBoolean("isThrough");
        } else {
            numerator = 0;
            denominator = 3;
            isThrough = false;
        }
    }

    /** Saves the day's progress under today's date. */
    public static void writeDay() {
        prefs.putInteger("day", today());
        prefs.putInteger("numerator", numerator);
        prefs.putInteger("denominator", denominator);
        prefs.putBoolean("isThrough", isThrough);
        prefs.flush();
    }

    private static int today() {
        Calendar c = Calendar.getInstance();
        // Day of year is at most 366, so year*1000 plus it gives every calendar day its own
        // number; for example, day 45 gives year*1000 + 45.
        return c.get(Calendar.YEAR) * 1000 + c.get(Calendar.DAY_OF_YEAR);
    }
}
