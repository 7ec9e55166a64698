/*
 * Checks that the saved game survives a full round trip. A MyGameData is built and changed through
 * setters and its arrays, then serialised to bytes. Those bytes are read into a second instance
 * built with empty values. Selected fields are compared, then the re-serialised bytes as a whole.
 * A second test checks that setting an ad count saves slot 1 without an explicit write.
 */
package com.norsatia.gdxgame.gameLogic;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Files;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.gameLogic.scene.PkInformation;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.junit.Test;

/**
 * The saved game written through write and read back into a fresh instance, whole; the ad counts
 * saved by their setters.
 */
public class MyGameDataTest {

    /** Built as MyData.loadGameData builds it, with the given gold, pets, PK list and name. */
    private static MyGameData make(int gold, ArrayList<Integer> petHave, ArrayList<PkInformation> pkTitle,
            String name) {
        // Only the first entry of rankOpen starts open.
        int[] rankOpen = new int[100];
        rankOpen[0] = 1;
        String[][] now = new String[20][20];
        String[][] history = new String[20][20];
        // Only the first four columns of each row get empty strings; the rest stay null, which the
        // round trip must keep.
        for (int i = 0; i < 20; i++) {
            now[i][0] = now[i][1] = now[i][2] = now[i][3] = "";
            history[i][0] = history[i][1] = history[i][2] = history[i][3] = "";
        }
        // The constructor takes every field by position, so any change to its parameters must be
        // matched here.
        return new MyGameData(10, 4, gold, 0, 0, 0, 0, true, true, false, true, true, 0, 0, 0, 0, 0, 1, 1, 1, false,
                false, petHave, 1, false, 1, 1, 1, false, false, false, 0, false, 2014, 11, 23, 10, 9, 0, 0, false, 10,
                11, 2014, new int[100], new int[100], rankOpen, new int[100], new int[10], false, new int[200], 0, 0, 0, 0, 0, 0, 0, 0,
                0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5001, 0, 5001, 0, 0, 0, name, 0, 0, false, new int[8],
                0, 0, false, 1, 1, pkTitle, 0, true, false, false, false, true, false, false, 1, 1, false, false, 1,
                false, 0, 0, 0, 0, 0, false, 1, 0, 0, 0, 0, 0, 0, false, -1, 0, 0, false, false, false, false, false,
                false, false, false, false, false, 1, 0, 0, 0, 0, false, false, false, false, false, false, 0, false, 0,
                false, false, 1, 0, 0, 0, 0, 0, 0, 0, false, 0, 0, false, false, now, history,
                new int[4], 0, new boolean[4], false, false, false, 0, 0, true, false, "", 0, 0, 0, false);
    }

    /**
     * Serialising into memory lets the two games be compared without any file.
     */
    private static byte[] bytes(MyGameData data) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        data.write(new DataOutputStream(out));
        return out.toByteArray();
    }

    @Test
    public void writeThenReadGivesBackTheSameGame() throws IOException {
        ArrayList<Integer> pets = new ArrayList<Integer>();
        pets.add(18);
        ArrayList<PkInformation> pks = new ArrayList<PkInformation>();
        pks.add(new PkInformation("对手", true, 900, 120, 3, 300, false, 1000, 150, 5, 6, 7, 8, 9, 60));
        MyGameData saved = make(1234, pets, pks, "玩家");
        // Values that differ from make's defaults prove the loaded ones come from the stream, not
        // from the constructor.
        saved.setDiamond(77);
        saved.setMusic(false);
        saved.setDayPay(6.5f);
        saved.getRankOpen()[5] = 1;
        saved.getPwsPlayActorNow()[2][0] = "名字";

        // The target starts with gold 0, empty lists and an empty name, so every match below comes
        // from read.
        MyGameData loaded = make(0, new ArrayList<Integer>(), new ArrayList<PkInformation>(), "");
        loaded.read(new DataInputStream(new ByteArrayInputStream(bytes(saved))));

        assertEquals(1234, loaded.getGold());
        assertEquals(77, loaded.getDiamond());
        assertFalse(loaded.isMusic());
        assertEquals(6.5f, loaded.getDayPay(), 0f);
        assertEquals("玩家", loaded.getPlayerName());
        assertEquals(1, loaded.getRankOpen()[5]);
        assertEquals(pets, loaded.getPetHave());
        PkInformation pk = loaded.getPkTitle().get(0);
        assertTrue(pk.isWin());
        assertEquals("对手", pk.getOpName());
        assertEquals(300, pk.getWinRward());
        assertEquals("名字", loaded.getPwsPlayActorNow()[2][0]);
        // A column that was null when written is still null after reading.
        assertNull(loaded.getPwsPlayActorHistory()[0][10]);
        // every field: the read-back game writes the same bytes again
        assertArrayEquals(bytes(saved), bytes(loaded));
    }

    @Test
    public void adCountIsSavedWithItsNewValue() {
        // This class has no setup, so the file system is set here.
        Gdx.files = new Lwjgl3Files();
        // Removing slot 1 first means only the setter can have written the record read below.
        Gdx.files.local("record1").delete();
        MyData.adRecord = new ADRecord();
        MyData.adRecord.setAdGold(3);
        ADRecord loaded = new ADRecord();
        // No write call comes between the setter and this read; setAdGold itself must have saved
        // the slot.
        GRecord.readRecord(1, loaded);
        // The file is deleted before the assertion, so a failing check still leaves no record
        // behind.
        Gdx.files.local("record1").delete();
        assertEquals(3, loaded.getAdGold());
    }
}
