/*
 * Opens the VIP screen when a touch on its actor is released, through the static
 * MyMainMenu.initVIP. touchDown answers false, and the listener keeps no state besides the menu
 * reference.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

/**
 * Button that opens the VIP screen on release.
 */
class NoticeVipGo extends MyInputListener {
	NoticeVipGo(MyMainMenu mainMenu) {
		super();
		this.mainMenu = mainMenu;
	}

	final MyMainMenu mainMenu;

	@Override
	public void touchUp(InputEvent event, float x, float y,
			int pointer, int button) {
		// Static call, so the stored mainMenu reference is unused here.
		MyMainMenu.initVIP();

	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
		return false;
	}
}
