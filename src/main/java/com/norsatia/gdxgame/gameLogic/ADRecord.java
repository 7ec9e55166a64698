/*
 * Holds counters and one flag for ad-unlocked features and saves them through GRecord as record 1.
 * Every setter stores its field and then rewrites the whole record from MyData.adRecord, so a
 * setter on any other instance saves the shared object, not itself. write and read share one fixed
 * field order of three ints, a boolean, then six ints, 37 bytes in all, and the two must stay
 * identical or saved data is misread.
 */
package com.norsatia.gdxgame.gameLogic;

import com.norsatia.gdxgame.core.util.GRecord;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ADRecord implements GRecord.RecordReader,GRecord.RecordWriter {


    private int adDiam;       //试用钻石
    private int adGold;          //试用金币
    private int adPower;         //获取体力
    private boolean Adbox1;          //试用宝箱
    private int adwish;          //试用祈愿
    private int aditem_relay;     //试用紧急补给
    private int aditem_deathFly;     //试用死亡导弹
    private int aditem_shield;       //试用护盾
    private int adfrag;          //试用最大保底
    private int admount1;        //试用坐骑

    public int getAdDiam() {
        return adDiam;
    }

    public void setAdDiam(int adDiam) {
        this.adDiam = adDiam;
        // Writes record 1 on every change, so several setter calls in a row write the record once
        // per call.
        GRecord.writeRecord(1, MyData.adRecord);
    }

    public int getAdGold() {
        return adGold;
    }

    public void setAdGold(int adGold) {
        this.adGold = adGold;
        GRecord.writeRecord(1, MyData.adRecord);
    }

    public int getAdPower() {
        return adPower;
    }

    public void setAdPower(int adPower) {
        this.adPower = adPower;
        GRecord.writeRecord(1, MyData.adRecord);
    }

    public boolean isAdbox1() {
        return Adbox1;
    }

    public void setAdbox1(boolean adbox1) {
        Adbox1 = adbox1;
        GRecord.writeRecord(1, MyData.adRecord);
    }

    public int getAdwish() {
        return adwish;
    }

    public void setAdwish(int adwish) {
        this.adwish = adwish;
        GRecord.writeRecord(1, MyData.adRecord);
    }

    public int getAditem_relay() {
        return aditem_relay;
    }

    public void setAditem_relay(int aditem_relay) {
        this.aditem_relay = aditem_relay;
        GRecord.writeRecord(1, MyData.adRecord);
    }

    public int getAditem_deathFly() {
        return aditem_deathFly;
    }

    public void setAditem_deathFly(int aditem_deathFly) {
        this.aditem_deathFly = aditem_deathFly;
        GRecord.writeRecord(1, MyData.adRecord);
    }

    public int getAditem_shield() {
        return aditem_shield;
    }

    public void setAditem_shield(int aditem_shield) {
        this.aditem_shield = aditem_shield;
        GRecord.writeRecord(1, MyData.adRecord);
    }

    public int getAdfrag() {
        return adfrag;
    }

    public void setAdfrag(int adfrag) {
        this.adfrag = adfrag;
        GRecord.writeRecord(1, MyData.adRecord);
    }

    public int getAdmount1() {
        return admount1;
    }

    public void setAdmount1(int admount1) {
        this.admount1 = admount1;
        GRecord.writeRecord(1, MyData.adRecord);
    }

    @Override
    public void write(DataOutputStream dos) throws IOException {

        dos.writeInt(adDiam);
        dos.writeInt(adGold);
        dos.writeInt(adPower);
        dos.writeBoolean(Adbox1);
        dos.writeInt(adwish);

        dos.writeInt(aditem_relay);
        dos.writeInt(aditem_deathFly);
        dos.writeInt(aditem_shield);
        dos.writeInt(adfrag);
        dos.writeInt(admount1);
    }

    @Override
    public void read(DataInputStream dis) throws IOException {

        adDiam = dis.readInt();
        adGold = dis.readInt();
        adPower = dis.readInt();
        Adbox1 = dis.readBoolean();
        adwish = dis.readInt();

        aditem_relay = dis.readInt();
        aditem_deathFly = dis.readInt();
        aditem_shield = dis.readInt();
        adfrag = dis.readInt();
        admount1 = dis.readInt();

    }
}
