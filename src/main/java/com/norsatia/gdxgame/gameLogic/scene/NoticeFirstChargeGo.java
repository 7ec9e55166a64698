/*
 * Opens the first-charge screen when a touch is released by calling initFirstCharge on the menu
 * given to the constructor. touchDown answers false, and the listener does nothing else.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

/**
 * Button that opens the first-charge screen on release.
 */
class NoticeFirstChargeGo extends MyInputListener {
	NoticeFirstChargeGo(MyMainMenu mainMenu) {
		super();
		this.mainMenu = mainMenu;
	}

	final MyMainMenu mainMenu;

	@Override
	public void touchUp(InputEvent event, float x, float y,
			int pointer, int button) {
		// Instance call, so it depends on the mainMenu passed to the constructor.
		mainMenu.initFirstCharge();

	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
		return false;
	}
}
