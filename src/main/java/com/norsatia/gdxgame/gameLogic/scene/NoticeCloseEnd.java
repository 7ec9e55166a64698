/*
 * Finishes closing a notice. The simple action that NoticeClose places after the slide-out runs
 * it, and it reads the mask, notice and menu through the stored listener. It removes both actors
 * and clears the menu's intoNotice flag, doing nothing else apart from the advert call.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GStage;

/**
 * Runs once after the notice slide-out finishes, then tears the notice down.
 */
class NoticeCloseEnd implements GSimpleAction.GActInterface {
	NoticeCloseEnd(NoticeClose listener) {
		super();
		this.listener = listener;
	}

	final NoticeClose listener;

	public boolean run(float delta, Actor actor) {
		// The advert call happens only while MySwitch.isLoading is true.
		if (MySwitch.isLoading) {
			GMain.payInter.WDJAdvertisement(2);
		}
		
		// The mask and notice are removed from the top layer before intoNotice is cleared.
		GStage.removeActor(GLayer.top, listener.mengban);
		GStage.removeActor(GLayer.top, listener.notice);
		listener.mainMenu.intoNotice = false;
		// Returning true ends the simple action after this single run.
		return true;
	}
}
