/*
 * Frame-script hook that prints the actor's user object for each "area" command and ignores all
 * other commands, changing nothing.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.norsatia.gdxgame.core.animation.GAnimationManager;

public class MyAnimationFrameParser implements GAnimationManager.GAnimationScriptParser {
	@Override
	public void parse(Actor anim, String[][] scripts) {
		for(int i = 0; i < scripts.length; i++) {
			if(scripts[i][0].equals("area")) {
				System.out.println(anim.getUserObject() + " _____script : ");
			}
		}
	}
}
