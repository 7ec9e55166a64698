/*
 * Serializes through an in-memory buffer in both directions: writeRecord lets the object write
 * into bytes and only then replaces the slot file, and readRecord loads the whole file before the
 * object reads from it. Both methods are static synchronized, so saves and loads never overlap.
 * The object decides the format, so its reads must follow the same field order as its writes.
 */
package com.norsatia.gdxgame.core.util;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The save slots: slot n is the local file "record" + n, holding what a RecordWriter writes to a
 * DataOutputStream and reads back from a DataInputStream.
 */
public class GRecord {

    /** An object that saves itself to a slot and loads itself from it. */
    public interface RecordWriter {
        void write(DataOutputStream out) throws IOException;

        void read(DataInputStream in) throws IOException;
    }

    /** Marks an object that is read from a slot (its reading is RecordWriter.read). */
    public interface RecordReader {
    }

    /**
     * Slot 3, for example, maps to the local file record3.
     */
    private static FileHandle file(int slot) {
        return Gdx.files.local("record" + slot);
    }

    /** Saves the object to the slot, replacing what the slot held. */
    public static synchronized void writeRecord(int slot, RecordWriter writer) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            DataOutputStream out = new DataOutputStream(bytes);
            writer.write(out);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // written in one go, so a failed write never leaves half a record
        file(slot).writeBytes(bytes.toByteArray(), false);
    }

    /** Loads the object from the slot; an empty slot leaves the object as it is. */
    public static synchronized void readRecord(int slot, RecordWriter reader) {
        FileHandle file = file(slot);
        if (!file.exists()) {
            return;
        }
        try {
            reader.read(new DataInputStream(new ByteArrayInputStream(file.readBytes())));
        } catch (IOException e) {
            // A short or broken file ends up here, and whatever read had set before the exception
            // stays set.
            e.printStackTrace();
        }
    }
}
