package com.norsatia.gdxgame.gameLogic.scene;

import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.gameLogic.MyRoleSprite;

/**
 * Screen that owns the item and boss particle sprites around the role; most sprites are static so
 * runRoleParticle can reach them without an instance, which also means they outlive any one
 * instance until freeParticle clears them.
 */
public class MyRank extends GScreen {

	public static MyRoleSprite role;
	public static GParticleSprite big;
	public static GParticleSprite bigS;
	public static GParticleSprite shield;
	public static GParticleSprite shieldS;
	public static GParticleSprite chidaojv;
	private static GParticleSprite magnet;
	public static GParticleSprite jianTouSprite;
	/**
	 * Remaining time for the big item; runRoleParticle only tests whether it is above zero, so any
	 * positive value lowers or raises the offsets used for the enlarged role.
	 */
	public static float itemTime_big = 0;
	/**
	 * Remaining time for the rush item; like itemTime_big only its sign matters here, and it
	 * changes the vertical offsets for the plain animation packs.
	 */
	public static float itemTime_rush = 0;
	private static GParticleSprite magnetS;
	public static GParticleSprite rush;
	public static GParticleSprite rushS;
	public static GParticleSprite eatItem;
	public static GParticleSprite shieldClear;
	public static GParticleSprite bossBeiJiZhong;
	private static GParticleSprite bossKillRay;
	public GParticleSprite libaop;
	private GParticleSprite lijigoumai;
	private GParticleSprite ui_Sprite;
	GParticleSprite fireParticle = null;
	public static GParticleSprite space;
	private  GParticleSprite space1;
	private  GParticleSprite speed;

	// Frees every particle sprite that is still allocated.
	private void freeParticle() {
		if(bossBeiJiZhong!=null){
			bossBeiJiZhong.free();
			bossBeiJiZhong=null;
		}
		if(bossKillRay!=null){
			bossKillRay.free();
			bossKillRay=null;
		}
		
		if(libaop!=null){
			libaop.free();
			libaop=null;
		}
		if(chidaojv!=null){
			chidaojv.free();
			chidaojv=null;
		}
		if(eatItem!=null){
			eatItem.free();
			eatItem=null;
		}
		// The second fireParticle block below finds the field already null after this one and does
		// nothing.
		if (fireParticle != null) {
			fireParticle.free();
			fireParticle = null;
		}
		if (fireParticle != null) {
			fireParticle.free();
			fireParticle = null;
		}
		// space is static, so freeing it here also clears it for any other code reading
		// MyRank.space.
		if (space != null) {
			space.free();
			space = null;
		}
		if (space1 != null) {
			space1.free();
			space1 = null;
		}
		if (speed != null) {
			speed.free();
			speed = null;
		}
		if (big != null) {
			big.free();
			big = null;
		}
		if (bigS != null) {
			bigS.free();
			bigS = null;
		}if (shield != null) {
			shield.free();
			shield = null;
		}
		if (shieldS != null) {
			shieldS.free();
			shieldS = null;
		}
		if (magnet != null) {
			magnet.free();
			magnet = null;
		}
		if (magnetS != null) {
			magnetS.free();
			magnetS = null;
		}
		if (rush != null) {
			rush.free();
			rush = null;
		}
		if (rushS != null) {
			rushS.free();
			rushS = null;
		}
		if (shieldClear != null) {
			shieldClear.free();
			shieldClear = null;
		}
		if (lijigoumai != null) {
			lijigoumai.free();
			lijigoumai = null;
		}
		if(ui_Sprite != null){
			ui_Sprite.free();
			ui_Sprite = null;
		}
		if(jianTouSprite!=null){
			jianTouSprite.free();
			jianTouSprite=null;
		}
	}

	// Places the active item particles relative to the role's area, depending on its animation pack.
	public static void runRoleParticle() {
		if (shield != null) {
			// For the plain packs the shield sits at the vertical centre minus an offset: 40 when
			// both rush and big are active, 10 for rush only, 20 for big only, and 0 otherwise.
			// With y 200 and height 100 and both items, that gives 200 + 50 - 40 = 210.
			if (role.getAnimationPack().equals("zero")||role.getAnimationPack().equals("mebius")||role.getAnimationPack().equals("Ginga")
					||role.getAnimationPack().equals("princess")||role.getAnimationPack().equals("X")) {
				if(itemTime_rush>0){
					if(itemTime_big>0){
						shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 - 40);
					}else{
						shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 - 10);
					}
				}else{
					if(itemTime_big>0){
						shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 - 20);
					}else{
						shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 );
					}
				}
			} else if (role.getAnimationPack().equals("belial")) {
				if(itemTime_rush>0){
					if(itemTime_big>0){
						shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 - 20);
					}else{
						shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 );
					}
				}else{
					if(itemTime_big>0){
						shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 - 20);
					}else{
						shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 );
					}
				}
				
			}  else if (role.getAnimationPack().equals("lion")||role.getAnimationPack().equals("mebiuslion")||role.getAnimationPack().equals("beliallion")||
					role.getAnimationPack().equals("Gingalion")||role.getAnimationPack().equals("princesslion")
					||role.getAnimationPack().equals("Xlion")||role.getAnimationPack().equals("mebiusbaozi")||role.getAnimationPack().equals("zerobaozi")||
					role.getAnimationPack().equals("belialbaozi")||role.getAnimationPack().equals("gingabaozi")
					|| role.getAnimationPack().equals("princessbaozi") || role.getAnimationPack().equals("Xbaozi")) {
				if (itemTime_big > 0) {
					shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea(3) * 4 / 5 - 80);
				} else {
					// Without big the y value does not use the area at all; it is minus half the
					// role's height, which places the shield below the origin rather than relative
					// to area[1].
					shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, -role.getHeight()/2.0F);
				}
			}  else if (role.getAnimationPack().equals("vehicle1")||role.getAnimationPack().equals("mebiusvehicle1")||role.getAnimationPack().equals("belialvehicle1")
					||role.getAnimationPack().equals("Gingavehicle1")||role.getAnimationPack().equals("princessvehicle1")
					|| role.getAnimationPack().equals("Xvehicle1")) {
				if (itemTime_big > 0) {
					shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] - 73);
				} else {
					shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] - 45);
				}
			}  else if (role.getAnimationPack().equals("vehicle2")||role.getAnimationPack().equals("mebiusvehicle2")||role.getAnimationPack().equals("belialvehicle2")
					||role.getAnimationPack().equals("Gingavehicle2")||role.getAnimationPack().equals("princessvehicle2")
					|| role.getAnimationPack().equals("Xvehicle2")) {
				if (itemTime_big > 0) {
					shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] - 85);
				} else {
					shield.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] - 50);
				}
			}
		}

		if (magnet != null) {
			// Unlike the shield, belial shares the plain branch for the magnet and the X packs are
			// not listed, so the magnet is not moved for them. With rush inactive, big has no
			// effect on the magnet.
			if (role.getAnimationPack().equals("zero")||role.getAnimationPack().equals("mebius")||role.getAnimationPack().equals("belial")||role.getAnimationPack().equals("Ginga")
					||role.getAnimationPack().equals("princess")) {
				if(itemTime_rush>0){
					if(itemTime_big>0){
						magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 - 40);
					}else{
						magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 -10);
		
					}
				}else{
					magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2);
				}
			} else if (role.getAnimationPack().equals("lion")||role.getAnimationPack().equals("mebiuslion")||role.getAnimationPack().equals("beliallion")||
					role.getAnimationPack().equals("Gingalion")||role.getAnimationPack().equals("princesslion")||role.getAnimationPack().equals("mebiusbaozi")||role.getAnimationPack().equals("zerobaozi")
					||role.getAnimationPack().equals("belialbaozi")||role.getAnimationPack().equals("gingabaozi")||role.getAnimationPack().equals("princessbaozi")) {
				// Lion and baozi packs put the magnet 20 below area[1] whatever the item timers
				// are.
				magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] - 20);
			} else if (role.getAnimationPack().equals("vehicle1")||role.getAnimationPack().equals("mebiusvehicle1")||role.getAnimationPack().equals("belialvehicle1")
					||role.getAnimationPack().equals("Gingavehicle1")||role.getAnimationPack().equals("princessvehicle1")) {
				if (itemTime_big > 0) {
					magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] - 73);
				} else {
					magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] - 45);
				}
			} else if (role.getAnimationPack().equals("vehicle2")||role.getAnimationPack().equals("mebiusvehicle2")||role.getAnimationPack().equals("belialvehicle2")
					||role.getAnimationPack().equals("Gingavehicle2")||role.getAnimationPack().equals("princessvehicle2")) {
				if (itemTime_big > 0) {
					magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] - 85);
				} else {
					magnet.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] - 50);
				}
			}
		}

		if (big != null) {
			// The big particle is placed only by the rush timer for the plain packs: 40 below the
			// centre with rush and 20 without. Belial uses 15 for the second case.
			if (role.getAnimationPack().equals("zero")||role.getAnimationPack().equals("mebius")||role.getAnimationPack().equals("Ginga")
					||role.getAnimationPack().equals("princess")) {
				if(itemTime_rush>0){
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 - 40);
				}else{
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 - 20);
				}
			} else if (role.getAnimationPack().equals("belial")) {
				if(itemTime_rush>0){
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 - 40);
				}else{
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] / 2 - 15);
				}
			} else if (role.getAnimationPack().equals("lion")||role.getAnimationPack().equals("mebiuslion")||role.getAnimationPack().equals("beliallion")||
					role.getAnimationPack().equals("Gingalion")||role.getAnimationPack().equals("princesslion")||role.getAnimationPack().equals("mebiusbaozi")||role.getAnimationPack().equals("zerobaozi")||
					role.getAnimationPack().equals("belialbaozi")||role.getAnimationPack().equals("gingabaozi")||role.getAnimationPack().equals("princessbaozi")) {
				if (itemTime_big > 0) {
					// Without big active the lion and baozi case falls back to 20 below area[1],
					// the same spot as the magnet.
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea(3) * 4 / 5 - 80);
				} else {
					big.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] - 20);
				}
			} else if (role.getAnimationPack().equals("vehicle1")||role.getAnimationPack().equals("mebiusvehicle1")||role.getAnimationPack().equals("belialvehicle1")
					||role.getAnimationPack().equals("Gingavehicle1")||role.getAnimationPack().equals("princessvehicle1")) {
				big.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] - 70);
			} else if (role.getAnimationPack().equals("vehicle2")||role.getAnimationPack().equals("mebiusvehicle2")||role.getAnimationPack().equals("belialvehicle2")
					||role.getAnimationPack().equals("Gingavehicle2")||role.getAnimationPack().equals("princessvehicle2")) {
				big.setPosition(role.getArea()[0] + role.getArea()[2] / 2, role.getArea()[1] + role.getArea()[3] - 75);
			}
		}
		
		if (rush != null ) {
			// Rush is shifted 5 right of centre for the plain packs, and only big changes its
			// height: 40 below the centre with big, 17 without.
			if (role.getAnimationPack().equals("zero")||role.getAnimationPack().equals("mebius")||role.getAnimationPack().equals("Ginga")
					||role.getAnimationPack().equals("princess")) {
				if(itemTime_big>0){
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 5,role.getArea()[1] + role.getArea()[3] / 2 - 40);
				}else{
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 5,role.getArea()[1] + role.getArea()[3] / 2 - 17);
				}
			} else if (role.getAnimationPack().equals("belial")) {
				// For belial both rush branches give the same result, 20 below the centre with big
				// and 7 without.
				if(itemTime_rush>0){
					if(itemTime_big>0){
						rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 5,role.getArea()[1] + role.getArea()[3] / 2 - 20);
					}else{
						rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 5,role.getArea()[1] + role.getArea()[3] / 2 - 7);
					}
				}else{
					if(itemTime_big>0){
						rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 5,role.getArea()[1] + role.getArea()[3] / 2 - 20);
					}else{
						rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 5,role.getArea()[1] + role.getArea()[3] / 2 -7	);
					}
				}
			} else if (role.getAnimationPack().equals("lion")||role.getAnimationPack().equals("mebiuslion")||role.getAnimationPack().equals("beliallion")||
					role.getAnimationPack().equals("Gingalion")||role.getAnimationPack().equals("princesslion")||role.getAnimationPack().equals("mebiusbaozi")||role.getAnimationPack().equals("zerobaozi")||
					role.getAnimationPack().equals("belialbaozi")||role.getAnimationPack().equals("gingabaozi")||role.getAnimationPack().equals("princessbaozi")) {
				// Lion and baozi packs move rush 35 right of centre and measure from the top edge,
				// 110 down with big and 53 without.
				if (itemTime_big > 0) {
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 35, role.getArea()[1] + role.getArea()[3] - 110);
				} else {
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 35, role.getArea()[1] + role.getArea()[3] - 53);
				}

			} else if (role.getAnimationPack().equals("vehicle1")||role.getAnimationPack().equals("mebiusvehicle1")||role.getAnimationPack().equals("belialvehicle1")
					||role.getAnimationPack().equals("Gingavehicle1")||role.getAnimationPack().equals("princessvehicle1")) {
				if (itemTime_big > 0) {
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 10, role.getArea()[1] + role.getArea()[3] - 65);
				} else {
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 10, role.getArea()[1] + role.getArea()[3] - 43);
				}
			} else if (role.getAnimationPack().equals("vehicle2")||role.getAnimationPack().equals("mebiusvehicle2")||role.getAnimationPack().equals("belialvehicle2")
					||role.getAnimationPack().equals("Gingavehicle2")||role.getAnimationPack().equals("princessvehicle2")) {
				if (itemTime_big > 0) {
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 15, role.getArea()[1] + role.getArea()[3] - 80);
				} else {
					// Vehicle2 is the only case where the horizontal shift also depends on big: 15
					// with it and 8 without.
					rush.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 8, role.getArea()[1] + role.getArea()[3] - 52);
				}
			}
		}

		// Without big the boss kill ray is measured from the right edge, area[0] + area[2], and
		// placed above the centre; with big it is measured from the horizontal centre and placed
		// lower. For example x 100, width 60 and no big give a plain-pack x of 150.
		if (bossKillRay != null ) {
			if (role.getAnimationPack().equals("zero")||role.getAnimationPack().equals("mebius")||role.getAnimationPack().equals("Ginga")
					||role.getAnimationPack().equals("princess")) {
				if(itemTime_big>0){
					bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 45,role.getArea()[1] + role.getArea()[3] / 2 - 23);
				}else{
					bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] -10,role.getArea()[1] + role.getArea()[3] / 2 + 12);
				}
			} else if (role.getAnimationPack().equals("belial")) {
				if(itemTime_big>0){
					bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 30,role.getArea()[1] + role.getArea()[3] / 2);
				}else{
					bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] -28,role.getArea()[1] + role.getArea()[3] / 2 +33);
				}
			} else if (role.getAnimationPack().equals("lion")||role.getAnimationPack().equals("mebiuslion")||role.getAnimationPack().equals("beliallion")||
					role.getAnimationPack().equals("Gingalion")||role.getAnimationPack().equals("princesslion")||role.getAnimationPack().equals("mebiusbaozi")||role.getAnimationPack().equals("zerobaozi")||role.getAnimationPack().equals("belialbaozi")
					||role.getAnimationPack().equals("gingabaozi")|| role.getAnimationPack().equals("princessbaozi")) {
				if (itemTime_big > 0) {
					bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 100, role.getArea()[1] + role.getArea()[3] / 2 - 55);
				} else {
					// Lion and baozi packs put the ray 50 past the right edge, outside the role's
					// area, when big is not active.
					bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] + 50, role.getArea()[1] + role.getArea()[3] / 2 - 20);
				}

			} else if (role.getAnimationPack().equals("vehicle1")||role.getAnimationPack().equals("mebiusvehicle1")||role.getAnimationPack().equals("belialvehicle1")
					||role.getAnimationPack().equals("Gingavehicle1")||role.getAnimationPack().equals("princessvehicle1")) {
				if (itemTime_big > 0) {
					bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 50, role.getArea()[1] + role.getArea()[3] / 2 - 10);
				} else {
					bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] -20, role.getArea()[1] + role.getArea()[3] / 2 + 33);
				}
			} else if (role.getAnimationPack().equals("vehicle2")||role.getAnimationPack().equals("mebiusvehicle2")||role.getAnimationPack().equals("belialvehicle2")
					||role.getAnimationPack().equals("Gingavehicle2")||role.getAnimationPack().equals("princessvehicle2")) {
				if (itemTime_big > 0) {
					bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] / 2 + 15, role.getArea()[1] + role.getArea()[3] / 2 - 20);
				} else {
					bossKillRay.setPosition(role.getArea()[0] + role.getArea()[2] - 44, role.getArea()[1] + role.getArea()[3] / 2 + 17);
				}
			}
		}

	}
}
