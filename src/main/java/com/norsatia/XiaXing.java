/*
 * Returns the SDK config values ab, value, sign and pause in that order, also keeping the last two
 * in static fields, and sets GMain and MyMainMenu flags from the channel name; isSouGou is only
 * ever set to true here.
 */
package com.norsatia;

import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

public class XiaXing {
	public static String isFail;
	public static String isQianMing;
	public static String[] initSGManager() {
		String isABCDEF = OStart.unity.getConfig("ab");

		String isMMorJD = OStart.unity.getConfig("value");

		isQianMing = OStart.unity.getConfig("sign");

		isFail = OStart.unity.getConfig("pause");
		
		if("sougou".equals(OStart.unity.getName())){
			GMain.isSouGou = true;
		}
		GMain.isNosdk = OStart.unity.getName().equals("nosdk");
		MyMainMenu.is4399=OStart.unity.getName().equals("m4399");
		String[] infoSGManager = { isABCDEF, isMMorJD, isQianMing, isFail };
		return infoSGManager;
	}
}
