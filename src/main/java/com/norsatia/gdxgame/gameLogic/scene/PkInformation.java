/*
 * Holds one PK match result and converts it to bytes and back for the saved game. write puts the
 * fields out in a fixed order, and readFrom reads that same order and builds the record through
 * the constructor, so the two methods and the constructor's parameter list must change together.
 * Only result can change after construction, through setResult. The date fields and waitTime are
 * stored as given, and nothing here checks their ranges.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The record of one PK match: the opponent, both results, the reward, when it was played and how
 * long (in seconds) its result stays pending. Kept in the saved game's PK list.
 */
public class PkInformation {

    private String opName;
    private boolean win;
    private int opScore;
    private int opLength;
    private int headId;
    private int winRward;
    /** True once the wait time has passed and the result can be looked at. */
    private boolean result;
    private int myScore;
    private int myLength;
    private int month;
    private int day;
    private int hour;
    private int min;
    private int second;
    private int waitTime;

    public PkInformation(String opName, boolean win, int opScore, int opLength, int headId,
            int winRward, boolean result, int myScore, int myLength, int month, int day, int hour,
            int min, int second, int waitTime) {
        this.opName = opName;
        this.win = win;
        this.opScore = opScore;
        this.opLength = opLength;
        this.headId = headId;
        this.winRward = winRward;
        this.result = result;
        this.myScore = myScore;
        this.myLength = myLength;
        this.month = month;
        this.day = day;
        this.hour = hour;
        this.min = min;
        this.second = second;
        this.waitTime = waitTime;
    }

    /** Writes the whole record; readFrom reads it back. */
    public void write(DataOutputStream out) throws IOException {
        // A presence flag comes first so that a null name survives: null writes only false, and
        // readFrom turns that back into null.
        out.writeBoolean(opName != null);
        if (opName != null) {
            // writeUTF writes a two-byte length and then the modified UTF-8 bytes, and it throws
            // UTFDataFormatException past 65535 encoded bytes.
            out.writeUTF(opName);
        }
        // A record takes 3 flag bytes plus 12 four-byte ints, which is 51 bytes with a null name.
        // A name of two ASCII letters adds 2 length bytes and 2 character bytes, giving 55.
        out.writeBoolean(win);
        out.writeInt(opScore);
        out.writeInt(opLength);
        out.writeInt(headId);
        out.writeInt(winRward);
        out.writeBoolean(result);
        out.writeInt(myScore);
        out.writeInt(myLength);
        out.writeInt(month);
        out.writeInt(day);
        out.writeInt(hour);
        out.writeInt(min);
        out.writeInt(second);
        out.writeInt(waitTime);
    }

    public static PkInformation readFrom(DataInputStream in) throws IOException {
        String opName = in.readBoolean() ? in.readUTF() : null;
        // Java evaluates arguments left to right, so each read lands in the parameter matching the
        // position write used. Reordering the parameters without reordering write would shift
        // every later value.
        return new PkInformation(opName, in.readBoolean(), in.readInt(), in.readInt(), in.readInt(),
                in.readInt(), in.readBoolean(), in.readInt(), in.readInt(), in.readInt(), in.readInt(),
                in.readInt(), in.readInt(), in.readInt(), in.readInt());
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    public int getHour() {
        return hour;
    }

    public int getMin() {
        return min;
    }

    public int getSecond() {
        return second;
    }

    public int getWaitTime() {
        return waitTime;
    }

    public int getHeadId() {
        return headId;
    }

    public String getOpName() {
        return opName;
    }

    public int getWinRward() {
        return winRward;
    }

    public int getMyScore() {
        return myScore;
    }

    public int getMyLength() {
        return myLength;
    }

    public boolean isWin() {
        return win;
    }

    public int getOpScore() {
        return opScore;
    }

    public int getOpLength() {
        return opLength;
    }
}
