/*
 * Keeps the music in one static field, so initMusic must come before playMusic, pauseMusic or
 * stopMusic, which do nothing until then. Sound effects go through GAssetsManager by name, so
 * initSound, playSound and clearSound only pass the name on.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.norsatia.gdxgame.gameLogic.MyData;

/**
 * Sound effects (sound/name, kept by GAssetsManager) and the one background music track
 * (music/name, looping). Sounds are silent while the player's sound switch
 * (MyData.gameData.isSound()) is off; the music switch is applied by the callers, which pause and
 * play the music themselves.
 */
public class GSound {
    private static Music music;

    /** Loads the sound so that playing it later does not wait. */
    public static void initSound(String name) {
        GAssetsManager.getSound(name);
    }

    public static void playSound(String name) {
        // before the record is read the default (sound on) holds
        if (MyData.gameData != null && !MyData.gameData.isSound()) {
            return;
        }
        // Every call starts a new playback of the sound without stopping any copy that is still
        // playing.
        GAssetsManager.getSound(name).play();
    }

    /** Releases the sound. */
    public static void clearSound(String name) {
        GAssetsManager.unloadSound(name);
    }

    /** Makes music/name the background music (looping), in place of the track before. */
    public static void initMusic(String name) {
        if (music != null) {
            // The old track is released before the new one is opened, so switching tracks leaves
            // only one Music open. The new track does not start until playMusic is called.
            music.dispose();
        }
        music = Gdx.audio.newMusic(Gdx.files.internal("music/" + name));
        music.setLooping(true);
    }

    public static void playMusic() {
        if (music != null) {
            music.play();
        }
    }

    public static void pauseMusic() {
        if (music != null) {
            music.pause();
        }
    }

    public static void stopMusic() {
        if (music != null) {
            music.stop();
        }
    }
}
