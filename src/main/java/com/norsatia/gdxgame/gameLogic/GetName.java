package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.math.MathUtils;

/**
 * Random player nicknames: a describing word followed by a thing, e.g. "飞奔的星星".
 */
public class GetName {

    private static final String[] FIRST = {"飞奔的", "快乐的", "勇敢的", "闪亮的", "安静的", "调皮的",
            "无敌的", "迷路的", "爱笑的", "疾风", "追光的", "会飞的", "小小", "沉默的", "热血"};
    private static final String[] SECOND = {"星星", "少年", "骑士", "云朵", "闪电", "兔子", "咸鱼",
            "旋风", "火箭", "猎人", "流星", "小猫", "战士", "月亮", "奶茶"};

    /** A new random nickname (the "random name" button of the name dialog). */
    public static String getName() {
        return FIRST[MathUtils.random(FIRST.length - 1)] + SECOND[MathUtils.random(SECOND.length - 1)];
    }

    /**
     * The name of a player: the player's first name and the names of PK and ranking opponents.
     * Half of them carry a number, as players' names often do.
     */
    public static String getUserName() {
        String name = getName();
        if (MathUtils.randomBoolean()) {
            name += MathUtils.random(1, 999);
        }
        return name;
    }
}
