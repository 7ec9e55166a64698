package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.scene.spine.Player;

/**
 * Main-menu screen. It keeps one static instance in me and owns the menu atlases, fonts and the
 * preview player released in dispose().
 */
public class MyMainMenu extends GScreen {
	public static MyMainMenu me;

	private TextureAtlas timeSaleAtlas;
	public static TextureAtlas buyItemAtlas;
	private TextureAtlas menuBarAtlas;
	public static TextureAtlas roleChoiceAtlas;
	private TextureAtlas petChoiceAtlas;
	private TextureAtlas shopAtlas;
	private TextureAtlas helpAtlas;
	private TextureAtlas giftAtlas;
	private TextureAtlas medalAtlas;
	public static TextureAtlas petRole;

	private TextureAtlas buttomAtlas;
	private TextureAtlas mapObject;
	private TextureAtlas bigMapTextureBase;
	private TextureAtlas bigMapTexture;

	private Player qmpkPlayer1;
	private TextureAtlas loginAwardAtlas;

	private TextureAtlas pkRoomAtlas;

	private BitmapFont helpFont;
	private BitmapFont petIntroduce;

	private int buyOpenWishNumChall;
	private int buyOpenWishNumRank;

	/**
	 * Releases every menu atlas and font, then clears the cached references. Each atlas is
	 * unloaded only if isLoaded reports it, so sub-screens that were never opened are skipped.
	 */
	private void unLoadTexture() {
		if (GAssetsManager.isLoaded(GRes.getTexturePath("timesale.pack"))) {
			GAssetsManager.unloadTextureAtlas("timesale.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("pkroom.pack"))) {
			GAssetsManager.unloadTextureAtlas("pkroom.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("buyItem.pack"))) {
			GAssetsManager.unloadTextureAtlas("buyItem.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("menuBar.pack"))) {
			GAssetsManager.unloadTextureAtlas("menuBar.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("petChoice.pack"))) {
			GAssetsManager.unloadTextureAtlas("petChoice.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("shop.pack"))) {
			GAssetsManager.unloadTextureAtlas("shop.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("help.pack"))) {
			GAssetsManager.unloadTextureAtlas("help.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("gift.pack"))) {
			GAssetsManager.unloadTextureAtlas("gift.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("medal.pack"))) {
			GAssetsManager.unloadTextureAtlas("medal.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("roleChoice.pack"))) {
			GAssetsManager.unloadTextureAtlas("roleChoice.pack");
		}

		if (GAssetsManager.isLoaded(GRes.getTexturePath("bottom.pack"))) {
			GAssetsManager.unloadTextureAtlas("bottom.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("bigMap.pack"))) {
			GAssetsManager.unloadTextureAtlas("bigMap.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("bigMapBase.pack"))) {
			GAssetsManager.unloadTextureAtlas("bigMapBase.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("task.pack"))) {
			GAssetsManager.unloadTextureAtlas("task.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("xunbao.pack"))) {
			GAssetsManager.unloadTextureAtlas("xunbao.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("pws.pack"))) {
			GAssetsManager.unloadTextureAtlas("pws.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("activitycenter.pack"))) {
			GAssetsManager.unloadTextureAtlas("activitycenter.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("firstRecharge.pack"))) {
			GAssetsManager.unloadTextureAtlas("firstRecharge.pack");
		}
		// The two fonts are unloaded without an isLoaded check, unlike the atlases.
		GAssetsManager.unloadFont("help.fnt");
		GAssetsManager.unloadFont("petIntroduce.fnt");
		if (GAssetsManager.isLoaded(GRes.getTexturePath("mainQuest.pack"))) {
			GAssetsManager.unloadTextureAtlas("mainQuest.pack");
		}
		if (GAssetsManager.isLoaded(GRes.getTexturePath("loginAward.pack"))) {
			GAssetsManager.unloadTextureAtlas("loginAward.pack");
		}
        if (GAssetsManager.isLoaded(GRes.getTexturePath("roleSkill.pack"))) {
            GAssetsManager.unloadTextureAtlas("roleSkill.pack");
        }

		// The player is freed before its reference is dropped, and the null check makes a second
		// call harmless.
		if(qmpkPlayer1!=null){
			qmpkPlayer1.free();
			qmpkPlayer1=null;
		}
		// Clearing the fields, including the static ones that other classes read, stops them from
		// holding atlases that were just unloaded.
		bigMapTexture = null;
		bigMapTextureBase = null;
		mapObject = null;

		medalAtlas = null;
		shopAtlas = null;
		roleChoiceAtlas = null;
		petChoiceAtlas = null;
		petRole = null;
		menuBarAtlas = null;
		buyItemAtlas = null;

		buttomAtlas = null;
		giftAtlas = null;
		helpAtlas = null;
        loginAwardAtlas=null;
        helpFont = null;
        pkRoomAtlas=null;
		petIntroduce = null;
		timeSaleAtlas=null;
		isItem = false;
	}

	/**
	 * Teardown order matters: particles, stage layers and groups are cleared before their textures
	 * are unloaded, so nothing is left drawing from a released atlas.
	 */
	@Override
	public void dispose() {
		// model type 1 is the rank mode
		if(modelType==1){
			buyOpenWishNumRank = 0;
		}else{
			buyOpenWishNumChall= 0;
		}
		// Saves the time before the screen state is cleared.
		saveTime();
		disposeGParticleSprite();

		GStage.clearAllLayers();
		GSound.stopMusic();

		// These shared MyData collections are emptied here so the next menu session starts from
		// fresh lists.
		MyData.achievementData.clear();
		MyData.bigMapPlace.clear();
		MyData.openWish.clear();
		isTitle = false;
		isGo = false;
		disposeGroup();
		GParticleSystem.freeAll();
		unLoadTexture();
		// The record is written at slot 0 after unloading. It depends only on MyData.gameData,
		// which dispose never clears.
		GRecord.writeRecord(0, MyData.gameData);
		unLoadParticle();
		// Drops the static instance last, once teardown has finished.
		me=null;
	}
	/**
	 * Static flags shared with other classes. Only the value 1 is handled apart in dispose(); any
	 * other value resets the challenge counter.
	 */
	public static int modelType;
    public static boolean isGo;
    public boolean isItem;
    private boolean isTitle;
}
