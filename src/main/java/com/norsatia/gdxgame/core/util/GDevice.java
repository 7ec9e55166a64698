/*
 * Keeps one static listener and one list of custom key codes. keyDown checks the back keys first,
 * then the menu key, then the custom list, and its result tells the caller whether to stop the
 * key. Registering again replaces both, so only the latest registration's keys count.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Input;

/**
 * The device keys: the back key (Android BACK, or ESCAPE on a desktop), the menu key and the
 * custom keys a screen asks for go to the one registered GDeviceKeyListener. GStage hands it
 * every key that goes down before the current screen sees it.
 */
public class GDevice {
    /**
     * Empty until set, so with no registration only back and menu reach the listener.
     */
    private static int[] customKeys = new int[0];
    private static GDeviceKeyListener listener;

    /**
     * Listens to the back and menu keys and to the given custom keys; replaces the listener set
     * before.
     */
    public static void setDeviceKeyListener(int[] keys, GDeviceKeyListener keyListener) {
        customKeys = keys;
        listener = keyListener;
    }

    /** Runs the listener for a key that went down; true if the key stops there. */
    static boolean keyDown(int keycode) {
        if (listener == null) {
            return false;
        }
        if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
            listener.runBackKey();
            return listener.backConsumed;
        }
        if (keycode == Input.Keys.MENU) {
            listener.runMenuKey();
            return listener.menuConsumed;
        }
        // A custom key always stops here: with keys {Input.Keys.A}, pressing A runs
        // runCustomKey(A) and returns true.
        for (int key : customKeys) {
            if (key == keycode) {
                listener.runCustomKey(keycode);
                return true;
            }
        }
        return false;
    }

    /**
     * What a screen does on the device keys. backConsumed / menuConsumed: true when that key
     * stops at this listener, false when it also goes on to the screen's gKeyDown and the stage.
     */
    public abstract static class GDeviceKeyListener {
        final boolean backConsumed;
        final boolean menuConsumed;

        public GDeviceKeyListener(boolean backConsumed, boolean menuConsumed) {
            this.backConsumed = backConsumed;
            this.menuConsumed = menuConsumed;
        }

        public abstract void runCustomKey(int keycode);

        public abstract void runMenuKey();

        public abstract void runBackKey();
    }
}
