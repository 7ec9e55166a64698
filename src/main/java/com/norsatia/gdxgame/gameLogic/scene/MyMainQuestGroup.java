/*
 * Builds the main-quest panel from the quest whose id is saved in MyData.gameData, and lets a
 * finished quest be claimed. The constructor looks up the quest, fills the plain panel through
 * PopUp.panel and adds a progress line. It adds a claim button only if isFinishMainQuest holds at
 * that moment. Claiming goes through claim, which changes the saved game, refreshes the menu
 * counters and writes the record before the panel closes. MyData.MainQuestData must hold the saved
 * quest id.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImgButton;

/**
 * The main-quest panel of the menu: the current quest of mainQuest.json, the progress the runs
 * saved (MyRank.mainQuestTypeRank) and its reward. A finished quest is claimed here: the reward
 * is given and the next quest begins. Closing calls backToMenu(), which the menu overrides.
 */
public class MyMainQuestGroup extends Group {

    /** Whether the current main quest has reached its target (the menu shows a red point). */
    public static boolean isFinishMainQuest() {
        // A count above the target also counts as finished, since the test is >= rather than
        // equality.
        MyMainQuest quest = MyData.MainQuestData.get(MyData.gameData.getMainQusetId());
        return MyData.gameData.getMainQusetFinishNum() >= quest.getTarget();
    }

    public MyMainQuestGroup() {
        final MyMainQuest quest = MyData.MainQuestData.get(MyData.gameData.getMainQusetId());
        PopUp.panel(this, "主线任务", quest.getInfo()).addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GSound.playSound("u_cancel.ogg");
                backToMenu();
            }
        });
        // Caps the shown count at the target: a count of 7 on a target of 5 shows 5/5.
        int done = Math.min(MyData.gameData.getMainQusetFinishNum(), quest.getTarget());
        // Mirrors claim: type 1 labels the second reward as diamonds, and any other value labels
        // it as gold.
        Label progress = new Label("进度：" + done + "/" + quest.getTarget() + "    奖励：金币x" + quest.getRewardNum1()
                + (quest.getRewardType2() == 1 ? " 钻石x" : " 金币x") + quest.getRewardNum2(),
                new Label.LabelStyle(MyMainMenu.buyFont, new Color(Color.WHITE)));
        progress.setPosition(424 - progress.getPrefWidth() / 2, 280);
        addActor(progress);

        // Decided once when the panel is built, so a panel left open does not gain the button
        // later.
        if (isFinishMainQuest()) {
            MyImgButton claim = new MyImgButton(MyMainMenu.anniuAtlas.findRegion("queding"),
                    MyMainMenu.anniuAtlas.findRegion("queding"), 424, 340, "claim", 4);
            claim.addListener(new ClickListener() {
                @Override
                public void clicked(InputEvent event, float x, float y) {
                    GSound.playSound("renwuwancheng.ogg");
                    claim(quest);
                    backToMenu();
                }
            });
            addActor(claim);
        }
    }

    /** Gives the quest's reward and moves on to the next quest, if there is one. */
    private static void claim(MyMainQuest quest) {
        // rewardNum1 goes to gold first, and a second gold reward is added on top of the updated
        // total.
        MyData.gameData.setGold(MyData.gameData.getGold() + quest.getRewardNum1());
        if (quest.getRewardType2() == 1) {
            MyData.gameData.setDiamond(MyData.gameData.getDiamond() + quest.getRewardNum2());
        } else {
            MyData.gameData.setGold(MyData.gameData.getGold() + quest.getRewardNum2());
        }
        // On the last quest the id stays, while the count below still resets to 0, so that quest
        // can be finished and claimed again.
        if (MyData.MainQuestData.containsKey(quest.getId() + 1)) {
            MyData.gameData.setMainQusetId(quest.getId() + 1);
        }
        MyData.gameData.setMainQusetFinishNum(0);
        if (MyMainMenu.me.goldNum != null) {
            MyMainMenu.me.goldNum.setNum(MyData.gameData.getGold());
        }
        if (MyMainMenu.me.diamondNum != null) {
            MyMainMenu.me.diamondNum.setNum(MyData.gameData.getDiamond());
        }
        // Writes only after every change, so the saved record holds the reward, the new id and the
        // reset count together.
        GRecord.writeRecord(0, MyData.gameData);
        MyMainMenu.hint("任务完成：金币x" + quest.getRewardNum1()
                + (quest.getRewardType2() == 1 ? " 钻石x" : " 金币x") + quest.getRewardNum2(),
                MyMainMenu.buyFont, new Color(Color.WHITE), 60);
    }

    /** Closes the panel. */
    public void backToMenu() {
        remove();
    }
}
