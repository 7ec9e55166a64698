/*
 * Claims the touch in touchDown and, on release, shows a fixed hint line through the static
 * MyMainMenu.hint in buyFont. Nothing else on screen changes and no state is kept besides the
 * stored menu.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.gdxgame.gameLogic.MyInputListener;

/**
 * Button that only shows a white hint text and opens nothing.
 */
class NoticeRankGo extends MyInputListener {
	NoticeRankGo(MyMainMenu mainMenu) {
		super();
		this.mainMenu = mainMenu;
	}

	final MyMainMenu mainMenu;

	@Override
	public void touchUp(InputEvent event, float x, float y,
			int pointer, int button) {
		// The size argument is 60, and the colour is opaque white (1, 1, 1, 1).
		MyMainMenu.hint("排位赛未开启", MyMainMenu.buyFont, new Color(1, 1, 1, 1), 60);
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y,
			int pointer, int button) {
		// Returns true to claim the touch, unlike the other menu listeners here, which return
		// false.
		return true;
	}
}
