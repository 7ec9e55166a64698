/*
 * Handles the exit prompt's result: exit saves record 0 of MyData.gameData through GRecord and
 * then calls System.exit, while cancel does nothing.
 */
package com.norsatia;

import com.sg.game.pay.UnityExitCallback;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.gameLogic.MyData;

class ExitCallback implements UnityExitCallback {
    final AndroidPay pay;

    ExitCallback(AndroidPay pay) {
        this.pay = pay;
    }

    @Override
    public void exit() {
        GRecord.writeRecord(0, MyData.gameData);
        System.exit(0);
        AppUtil.exitGameProcess(OStart.me);
    }

    @Override
    public void cancel() {
    }
}
