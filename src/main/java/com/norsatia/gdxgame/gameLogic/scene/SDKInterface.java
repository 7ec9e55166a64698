package com.norsatia.gdxgame.gameLogic.scene;

/**
 * The channel SDK as the game sees it: switches, start-up, login, payment and the nickname
 * dialog. com.norsatia.SDKMessage implements it; OStart and AndroidPay call it.
 */
public interface SDKInterface {

    /** Copies the channel's settings into the static switches (MySwitch, MyLoading.price …). */
    void changeSwitch();

    /** Shows the SDK's own login window. */
    void loaginGUI();

    /** Starts the SDK. */
    void initSDK();

    /** Pays for the item with the given purchase id and reports the result to GMessage. */
    void sendMessage(int id);

    /** Asks the player for a nickname. */
    void setName();
}
