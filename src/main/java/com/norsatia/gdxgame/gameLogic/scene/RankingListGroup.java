package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.norsatia.gdxgame.core.util.GSound;
import com.norsatia.gdxgame.gameLogic.MyData;

/**
 * The challenge ranking: the menu's listed players (MyMainMenu's name and score tables) and the
 * player with the best challenge score, best first; the top rows and the player's place are
 * shown. Its close button calls backToMenu(), which the run overrides to go back to the menu.
 */
public class RankingListGroup extends Group {

    /** Rows shown above the player's own line. */
    private static final int ROWS = 5;

    public RankingListGroup() {
        String[] names = MyMainMenu.me.name;
        int[] scores = MyMainMenu.me.score;
        int myScore = MyData.gameData.getMaxChallScore();
        String myName = MyData.gameData.getPlayerName().equals("") ? "我" : MyData.gameData.getPlayerName();

        // Orders the listed players by score, best first, and counts those above the player.
        Integer[] order = new Integer[names.length];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        java.util.Arrays.sort(order, (a, b) -> Integer.compare(scores[b], scores[a]));
        int myPlace = 1;
        for (int score : scores) {
            if (score > myScore) {
                myPlace++;
            }
        }

        StringBuilder list = new StringBuilder();
        int row = 0;
        for (int place = 1; row < ROWS; place++) {
            if (place == myPlace) {
                list.append(place).append(".  ").append(myName).append("  ").append(myScore).append('\n');
            } else {
                int i = order[place < myPlace ? place - 1 : place - 2];
                list.append(place).append(".  ").append(names[i]).append("  ").append(scores[i]).append('\n');
            }
            row++;
        }
        list.append("我的排名：").append(myPlace).append("  最高分：").append(myScore);

        PopUp.panel(this, "排行榜", "").addListener(new ClickListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                GSound.playSound("u_cancel.ogg");
                backToMenu();
            }
        });
        Label rows = new Label(list.toString(), new Label.LabelStyle(MyMainMenu.buyFont, new Color(Color.WHITE)));
        rows.setPosition(424 - rows.getPrefWidth() / 2, 240 - rows.getPrefHeight() / 2);
        addActor(rows);
    }

    /** Closes the ranking. */
    public void backToMenu() {
        remove();
    }
}
