package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.gdxgame.core.exSprite.GNumSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSprite;
import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import com.norsatia.gdxgame.gameLogic.MyMount;
import com.norsatia.gdxgame.gameLogic.MyRole;

/**
 * 人物\坐骑选择透明分组
 *
 */
public class MyRoleChooseGroup extends Group {
	public static  MyRoleChooseGroup me = null;
	
	private MyImage 	img_up;			//升级按钮
			
	private Group 	leftGroup;			//左边分组
	private Group 	rightGroup;			//右边分组
	
	private GParticleSystem ui_anniu_jinjie;	//人物进阶按钮特效
	
	private int idLev;				//人物或坐骑等级
	private int idAdvanceLev;		//人物进阶等级
	
	private String idName1;			// 作为进阶时要拥有的碎片id
	
	private int numDebris;			// 当前拥有碎片数量
	private int numDebrisTotal;		// 碎片总数
	
	private boolean isBuy;			// 是否拥有此人物或坐骑
	private boolean isRole;			// 通过此布尔来确定是人物还是坐骑
	
	public int adUpIndex;           //人物升级次数
   
	/**
	 * 角色或坐骑升级
	 * @param id	 	人物或坐骑编号
	 * @param isAD		人物升级是否免费（不扣钱）
	 */
	public void roleUpLev(int id,boolean isAD){
		int goldNum = MyData.gameData.getGold(); 	// 游戏币数量
		int diamondNumber = MyData.gameData.getDiamond(); //宝石数量
		
		if (isRole) {// 如果是人物
			// 创建人物实体对象
			MyRole role = new MyRole(id,idLev,idAdvanceLev);
			
			if (role.getUpCostType() == 0) {// 如果升级花费的是金币
				// In ad mode (isAD true), a role upgrades even without enough gold: the check and
				// the deduction are both skipped. Mounts below ignore isAD and always pay.
				if (goldNum - role.getUpCost() < 0 && !isAD) {// 若钱不够
					//播放音效
					GSound.playSound("u_buttom.ogg");
					// 呼出金币不足提示框
					MyMainMenu.me.initPrompt(0);
					
					return;
				}
				// adUpIndex counts every role upgrade, paid or free, and is incremented before any
				// currency changes.
				adUpIndex++;
				// 钱够了，扣钱
				if(!isAD) 
				{
					// The new balance comes from goldNum, which was read at method entry, not from
					// a fresh getGold(). For example, 500 gold with a cost of 120 stores 380.
					MyData.gameData.setGold(goldNum - role.getUpCost());
					// Achievement slot 8 receives the amount actually spent, so free upgrades
					// never report spending.
					MyMainMenu.saveMedalData(8, role.getUpCost());
				}
				// Here the level is raised before the first save. The diamond branch saves first
				// and raises the level afterwards. Both branches save again at the end of the
				// method.
				role.setLevelData(role.getLevel() + 1);
				GRecord.writeRecord(0, MyData.gameData);
				// Only ids 0 to 5 are copied back to gameData. Any other id raises the local
				// object only, so nothing is persisted.
				switch (role.getId()) {// 将该人物对象升级，并传到数据对象中
				case 0:
					MyData.gameData.setRoleLev_0(role.getLevel());			
					break;
				case 1:
					MyData.gameData.setRoleLev_1(role.getLevel());
					break;
				case 2:
					MyData.gameData.setRoleLev_2(role.getLevel());
					break;
				case 3:
					MyData.gameData.setRoleLev_3(role.getLevel());
					break;
				case 4:
					MyData.gameData.setRoleLev_4(role.getLevel());
					break;
				case 5:
					MyData.gameData.setRoleLev_5(role.getLevel());
					break;
				}
			} else if(role.getUpCostType() == 1) {// 如果升级花费的是宝石
				if (diamondNumber - role.getUpCost() < 0 && !isAD) {// 若钱不够
					//播放音效
					GSound.playSound("u_buttom.ogg");
					// 呼出宝石不足提示框
					MyMainMenu.me.initPrompt(1);
					
					return;
				}
				adUpIndex++;
				// 钱够了，扣钱
				if(!isAD) 
				{
					MyData.gameData.setDiamond(diamondNumber - role.getUpCost());
					MyMainMenu.saveMedalData(8, role.getUpCost());
				}
				
				GRecord.writeRecord(0, MyData.gameData);
				role.setLevelData(role.getLevel() + 1);
				switch (role.getId()) {// 将该人物对象升级，并传到数据对象中
				case 0:
					MyData.gameData.setRoleLev_0(role.getLevel());
					break;
				case 1:
					MyData.gameData.setRoleLev_1(role.getLevel());
					break;
				case 2:
					MyData.gameData.setRoleLev_2(role.getLevel());
					break;
				case 3:
					MyData.gameData.setRoleLev_3(role.getLevel());
					break;
				case 4:
					MyData.gameData.setRoleLev_4(role.getLevel());
					break;
				case 5:
					MyData.gameData.setRoleLev_5(role.getLevel());
					break;
				}
			}
		} else {// 如果是坐骑
			// 创建坐骑实体对象
			MyMount mount = new MyMount(id,idLev);
			// Mount upgrades have no free path and always require enough currency of the cost
			// type.
			if (mount.getUpCostType() == 0) {// 如果升级花费的是金币
				if (goldNum - mount.getUpCost() < 0) {// 若钱不够
					//播放音效
					GSound.playSound("u_buttom.ogg");
					// 呼出金币不足提示框
					MyMainMenu.me.initPrompt(0);
					
					return;
				}
				// 钱够了，扣钱
				MyData.gameData.setGold(goldNum - mount.getUpCost());
				MyMainMenu.saveMedalData(8, mount.getUpCost());
				GRecord.writeRecord(0, MyData.gameData);
				mount.setLevelData(mount.getLevel() + 1);
				
				// Mounts 0, 1 and 2 also bump achievement slots 19, 21 and 23. Mount 3 updates
				// only its level.
				switch (mount.getId()) {// 将该坐骑对象升级，并传到数据对象中
				case 0:
					MyData.gameData.setMountLev_0(mount.getLevel());
					MyMainMenu.saveMedalData(19, 0);
					break;
				case 1:
					MyData.gameData.setMountLev_1(mount.getLevel());
					MyMainMenu.saveMedalData(21, 0);
					break;
				case 2:
					MyData.gameData.setMountLev_2(mount.getLevel());
					MyMainMenu.saveMedalData(23, 0);
					break;
				case 3:
					MyData.gameData.setMountLev_3(mount.getLevel());
					break;
				}
			} else if(mount.getUpCostType() == 1) {// 如果升级花费的是宝石
				if (diamondNumber - mount.getUpCost() < 0) {// 若钱不够
					//播放音效
					GSound.playSound("u_buttom.ogg");
					// 呼出宝石不足提示框
					MyMainMenu.me.initPrompt(1);
					
					return;
				}
				// 钱够了，扣钱
				MyData.gameData.setDiamond(diamondNumber - mount.getUpCost());
				MyMainMenu.saveMedalData(8, mount.getUpCost());
				GRecord.writeRecord(0, MyData.gameData);
				mount.setLevelData(mount.getLevel() + 1);
				switch (mount.getId()) {// 将该坐骑对象升级，并传到数据对象中
				case 0:
					MyData.gameData.setMountLev_0(mount.getLevel());
					MyMainMenu.saveMedalData(19, 0);
					break;
				case 1:
					MyData.gameData.setMountLev_1(mount.getLevel());
					MyMainMenu.saveMedalData(21, 0);
					break;
				case 2:
					MyData.gameData.setMountLev_2(mount.getLevel());
					MyMainMenu.saveMedalData(23, 0);
					break;
				case 3:
					MyData.gameData.setMountLev_3(mount.getLevel());
					break;
				}
			}
		}
		
		// The old menu bar is removed before initMenuBar builds a new one, so the refreshed gold
		// and diamond totals don't stack on top of a stale bar.
		GStage.removeActor(GLayer.ui, MyMainMenu.menuBar);
		
		// 初始化状态栏，以更新金币和宝石数量
		MyMainMenu.me.initMenuBar();
		
		GSound.playSound("u_level_up.ogg");
		
		// Each upgrade adds 5 activity points, and a gift is granted when the current value ends
		// in 95 before adding. For example, 195 becomes 200 and adds one gift. This only lines up
		// with every full 100 if the value always moves in steps of 5.
		if (MyData.gameData.getActiveValue() % 100 == 95) {// 活力值满100时增加一个礼包
			MyData.gameData.setGiftNum(MyData.gameData.getGiftNum() + 1);	
		}
		MyData.gameData.setActiveValue(MyData.gameData.getActiveValue() + 5);// 增加活力值
		
		
		
		// 重新初始化左边分组
		initroleLeftGroup(false, isRole);
		// 重新初始化右边分组
		initroleRightGroup(false, isRole);
		
		MyMainMenu.roleUpLevSprite = MyMainMenu.particle_roleUpLev.create(165, 250, leftGroup);
		MyMainMenu.roleUpLevSprite1 = MyMainMenu.particle_roleUpLev1.create(165, 250, leftGroup);
		MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv.create(150, 117, leftGroup);
		
		// img_up may be null, so the button-side effect is skipped then.
		if (img_up != null) {// 在升级按钮附近播放
			// 特效
			if (idLev % 5 == 1) {
				MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv.create(img_up.getX()+55, 
						img_up.getY()+147, rightGroup);
			} else {
				MyMainMenu.shengjiLvSprite = MyMainMenu.particle_shengjiLv.create(img_up.getX()+55, 
						img_up.getY()-36, rightGroup);
			}
		}
		// 更新相关成就数据
		MyMainMenu.saveMedalData(13, 0);
		MyMainMenu.saveMedalData(15, 0);
		MyMainMenu.saveMedalData(17, 0);
		MyMainMenu.saveMedalData(31, 0);
		
		// This final save also stores the activity, gift and achievement changes made after the
		// earlier save.
		GRecord.writeRecord(0, MyData.gameData);
	}
	
	/**
	 *设置进阶（碎片）相关控件
	 * @param backGroundImage
	 */
	private void initRoleAdvance(MyImage backGroundImage) {		
	
		// 碎片图标
		MyImage img_debris = new MyImage(MyMainMenu.publicAtlas.findRegion(idName1),
				backGroundImage.getX() + 30, backGroundImage.getY() + 327, 0);
		
		// 碎片槽
		MyImage img_debrisBar = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("83"),
				backGroundImage.getX() + 91, backGroundImage.getY() + 350, 0);
	
		// 碎片的背景框 用于显示碎片的总数目
		MyImage img_debrisBarTotal = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("84"),
				backGroundImage.getX() + 90, backGroundImage.getY() + 349, 0);
		
		MyImgButton button_debris = new MyImgButton(
				MyMainMenu.roleChoiceAtlas.findRegion("82"), 
				MyMainMenu.roleChoiceAtlas.findRegion("82"), 
				backGroundImage.getX() + 204, backGroundImage.getY() + 348, 
				"debrisButton", 0);
		
		// At advance level 3 or higher, the shard bar is drawn at full width whatever the shard
		// count is.
		if (idAdvanceLev >= 3) {
			// 如果达到3阶
			img_debrisBar.setClipArea(
					MyMainMenu.roleChoiceAtlas.findRegion("83").getRegionX(), 
					MyMainMenu.roleChoiceAtlas.findRegion("83").getRegionY() 
					- img_debrisBar.getHeight(), 
					img_debrisBar.getWidth(), 
					img_debrisBar.getHeight());
		} else {
			// The bar is filled in proportion to numDebris / numDebrisTotal and capped at full
			// width. For example, 3 of 6 shards on a 100-wide bar shows 50, and 8 of 6 still shows
			// 100.
			img_debrisBar.setClipArea(
					MyMainMenu.roleChoiceAtlas.findRegion("83").getRegionX(), 
					MyMainMenu.roleChoiceAtlas.findRegion("83").getRegionY() 
					- img_debrisBar.getHeight(), 
					Math.min(numDebris * img_debrisBar.getWidth() / numDebrisTotal, 
							img_debrisBar.getWidth()), 
					img_debrisBar.getHeight());
		}
		
		// 数字
		GNumSprite number_finish = new GNumSprite(
				MyMainMenu.roleChoiceAtlas.findRegion("85"),
				numDebris + "/" + numDebrisTotal + "", 
				"/", 
				0, 4);
		
		number_finish.setPosition(
				img_debrisBarTotal.getX() + img_debrisBarTotal.getWidth() / 2, 
				img_debrisBarTotal.getY() + img_debrisBarTotal.getHeight() / 2);
		
		MyImgButton button_advance = new MyImgButton(
				MyMainMenu.roleChoiceAtlas.findRegion("81"), 
				MyMainMenu.roleChoiceAtlas.findRegion("81"), 
				backGroundImage.getX() + 227, backGroundImage.getY() + 330,
				"evolveButton", 0);
		
		// 进阶按钮的特效
		GParticleSprite particle_jinjie = ui_anniu_jinjie.create(button_advance.getX() + button_advance.getWidth() / 2, 
				button_advance.getY() + button_advance.getHeight() / 2);
		
		// max图片，升到满级时显示它
		MyImage ImgMAx = new MyImage(MyMainMenu.roleChoiceAtlas.findRegion("52"), 
				img_debrisBar.getX() + img_debrisBar.getWidth() / 2, 
				img_debrisBar.getY() + img_debrisBar.getHeight() / 2, 4);
		ImgMAx.setVisible(false);
		
		// Nothing here is shown for an item the player doesn't own. The max label stays hidden
		// too, since the check below only affects the remaining controls.
		if (!isBuy) {
			// 如果没有购买，不显示碎片和进阶控件
			img_debris.setVisible(false);
			button_debris.setVisible(false);
			img_debrisBar.setVisible(false);
			img_debrisBarTotal.setVisible(false);
			number_finish.setVisible(false);
			button_advance.setVisible(false);
			particle_jinjie.setVisible(false);
		}
		// At max advance the count and the advance button are replaced by the MAX label. The shard
		// icon and info button stay visible if the item is owned.
		if (idAdvanceLev >= 3) {
			// 如果达到3阶
			number_finish.setVisible(false);
			button_advance.setVisible(false);
			particle_jinjie.setVisible(false);
			ImgMAx.setVisible(true);
		}
		// Actors are added in draw order. The bar outline goes first so the clipped fill renders
		// on top of it, and the particle goes last so it draws over the advance button.
		rightGroup.addActor(img_debris);
		rightGroup.addActor(img_debrisBarTotal);
		rightGroup.addActor(img_debrisBar);
		rightGroup.addActor(number_finish);
		rightGroup.addActor(ImgMAx);
		rightGroup.addActor(button_debris);
		rightGroup.addActor(button_advance);
		rightGroup.addActor(particle_jinjie);

		// The shard button opens the shard details, and the advance button opens the advance view.
		button_debris.addListener(new MyInputListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// 呼出碎片说明界面
				initRoleDebrisDetails();
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				//播放音效
				GSound.playSound("u_btn_click.ogg");
				return false;
			}
		});
		
		button_advance.addListener(new MyInputListener(){
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// 呼出进阶界面
				initRoleAdvanceDetail(true);
			}
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				//播放音效
				GSound.playSound("u_btn_click.ogg");
				return false;
			}
		});
	}
}
