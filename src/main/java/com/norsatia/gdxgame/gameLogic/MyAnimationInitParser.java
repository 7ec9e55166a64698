/*
 * Turns "area" commands in an animation's init script into hit areas. The value is split on
 * commas, and only a list of exactly four integers is used. The area goes to role, pool or pet
 * sprites, matched by exact class. A role's area is scaled by 1.5 while the big item is active and
 * rush is not.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.norsatia.gdxgame.core.animation.GAnimationManager;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.scene.MyRank;

public class MyAnimationInitParser implements GAnimationManager.GAnimationScriptParser {
	public MyAnimationInitParser() {
		super();
	}

	@Override
	public void parse(Actor anim, String[][] scripts) {
		String[] param;
		String[] sscript;
		for(int i = 0; i < scripts.length; i++) {
			sscript = scripts[i];
			if(sscript != null) {
				if(sscript[0].equals("area")) {
					param = GTools.splitString(sscript[1], ",");
					// Any count other than four is ignored; a non-integer part throws
					// NumberFormatException out of parse.
					if(param.length == 4) {
						float[] area = new float[param.length];
						for(int j = 0; j < param.length; j++) {
							area[j] = Integer.parseInt(param[j]);
						}
						// Uses getClass equality, not instanceof, so subclasses of these sprites
						// get no area.
						if(anim.getClass() == MyRoleSprite.class) {
							MyRoleSprite role = (MyRoleSprite) anim;
							// For example, area 10,20,30,40 becomes 15,30,45,60 while big is
							// active without rush.
							if(MyRank.itemTime_big > 0 && MyRank.itemTime_rush <= 0) {
								for(int j = 0; j < area.length; j++) {
									area[j] = (float)(area[j] * 1.5);
								}
							}
							role.setArea(area);
						} else if(anim.getClass() == MyPoolSprite.class) {
							MyPoolSprite pool = (MyPoolSprite) anim;
							pool.setArea(area);
						} else if(anim.getClass() == MyPetSprite.class) {
							MyPetSprite pet = (MyPetSprite) anim;
							pet.setArea(area);
						}
					}
				}
			}
		}
	}
}
