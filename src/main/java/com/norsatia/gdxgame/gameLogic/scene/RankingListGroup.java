/*
 * Builds the ranking text each time a panel is made. It fills the shared MyMainMenu.recordName and
 * num_random arrays on first use, then walks them from best to worst. It places the player's best
 * challenge score before the first listed score it matches or beats, and shows all lines in one
 * centred label over the plain panel. The two static arrays must have the same length, and later
 * panels reuse the same names and scores.
 */
package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.GetName;
import com.norsatia.gdxgame.gameLogic.MyData;

import java.util.Arrays;

/**
 * The challenge ranking: the listed players (MyMainMenu.recordName and num_random, drawn once a
 * session with random names and scores, best first) and the player with the best challenge
 * score, in their places. Its close button calls backToMenu(), which the run overrides to go
 * back to the menu.
 */
public class RankingListGroup extends Group {

    public RankingListGroup() {
        // A null first name marks the arrays as not yet filled, and once they are filled they are
        // never refilled here.
        if (MyMainMenu.recordName[0] == null) {
            int n = MyMainMenu.recordName.length;
            int[] scores = new int[n];
            for (int i = 0; i < n; i++) {
                scores[i] = GTools.getRandom(1000, 200000);
            }
            // Sorted ascending, then copied from the end, so num_random runs from highest to
            // lowest.
            Arrays.sort(scores);
            for (int i = 0; i < n; i++) {
                MyMainMenu.recordName[i] = GetName.getUserName();
                MyMainMenu.num_random[i] = scores[n - 1 - i];
            }
        }
        int myScore = MyData.gameData.getMaxChallScore();
        String myName = MyData.gameData.getPlayerName().equals("") ? "我" : MyData.gameData.getPlayerName();

        StringBuilder list = new StringBuilder();
        int place = 1;
        boolean mine = false;
        for (int i = 0; i < MyMainMenu.recordName.length; i++) {
            // Using >= sends ties to the player: with listed scores 5000, 3000 and 1000 and a
            // player score of 3000, the rows are 1. 5000, 2. the player, 3. 3000, 4. 1000.
            if (!mine && myScore >= MyMainMenu.num_random[i]) {
                list.append(place++).append(".  ").append(myName).append("  ").append(myScore).append('\n');
                mine = true;
            }
            list.append(place++).append(".  ").append(MyMainMenu.recordName[i]).append("  ")
                    .append(MyMainMenu.num_random[i]).append('\n');
        }
        // A score below every listed one goes last, at place n + 1.
        if (!mine) {
            list.append(place).append(".  ").append(myName).append("  ").append(myScore).append('\n');
        }

        PopUp.panel(this, "排行榜", "").addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GSound.playSound("u_cancel.ogg");
                backToMenu();
            }
        });
        Label rows = new Label(list.toString().trim(), new Label.LabelStyle(MyMainMenu.buyFont, new Color(Color.WHITE)));
        rows.setPosition(424 - rows.getPrefWidth() / 2, 255 - rows.getPrefHeight() / 2);
        addActor(rows);
    }

    /** Closes the ranking. */
    public void backToMenu() {
        remove();
    }
}
