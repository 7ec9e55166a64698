/*
 * Each redeemed group is one boolean key in the giftCode preferences, written and flushed at once
 * so that a redemption survives a restart.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * Activation (gift) codes: checkNum gives the gift group a code unlocks, and the redeemed groups
 * are kept in the preferences "giftCode". This build holds no code key, so it can verify no code
 * and accepts none.
 */
public class GSecretUtil {

    private static Preferences prefs() {
        return Gdx.app.getPreferences("giftCode");
    }

    /** The gift group of the code, or -1 for a code that is not valid (here: every code). */
    public static int checkNum(String code) {
        return -1;
    }

    /** Whether the group's gift has been redeemed. */
    public static boolean isGiftGet(int group) {
        // The key is "group" plus the number, so group 2 reads "group2"; a key that was never set
        // counts as not redeemed.
        return prefs().getBoolean("group" + group, false);
    }

    /** Records that the group's gift has been redeemed. */
    public static void setGiftGet(int group) {
        Preferences prefs = prefs();
        prefs.putBoolean("group" + group, true);
        prefs.flush();
    }
}
