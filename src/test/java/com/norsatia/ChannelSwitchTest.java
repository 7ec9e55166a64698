/*
 * Sets the channel property and the SDK's gift config before the GameHost is built, then checks
 * the static switches that start-up set. It then walks from the title menu through the extra
 * panel, help and about, and compares the about text.
 */
package com.norsatia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norsatia.gdxgame.gameLogic.scene.MyGift;
import com.norsatia.gdxgame.gameLogic.scene.MyLoading;
import com.norsatia.gdxgame.gameLogic.scene.MySwitch;
import com.sg.game.unity.SGUnity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Channel switches (job 32): the operator SDK's channel name and settings set the game's switches
 * at start (SDKMessage.changeSwitch); here the telecom channel, whose about page carries the
 * operator's notice.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelSwitchTest {
    private GameHost host;

    @After
    public void tearDown() {
        host.finish();
        // The system property and the SGUnity config are both process-wide, so they are cleared
        // here before the next test builds its GameHost.
        System.clearProperty("channel");
        SGUnity.putConfig("gift", null);
    }

    @Test
    public void telecomChannelSetsItsSwitchesAndAboutNotice() {
        // Both values must be in place before the constructor, which passes the channel to
        // SGUnity.setName and builds the activity that reads them.
        System.setProperty("channel", "ctcc");
        SGUnity.putConfig("gift", "2");
        host = new GameHost();
        // The switches are already set when the constructor returns, before the title page has
        // appeared.
        assertTrue(MySwitch.isDXNoGift);
        assertTrue(MySwitch.isMovePauseGift);
        assertFalse(MySwitch.isShowActivity);
        assertEquals(0, MyGift.isCaseA);
        assertEquals(1f, MyLoading.price, 0);
        assertEquals("2", MySwitch.giftType);
        assertTrue("the SDK shows no exit dialog", MySwitch.isExitGame);

        host.answerFirstDay();
        // The title menu, with no gift pack offered on this channel.
        host.tapActor("dianjikaishi");
        assertTrue(host.waitForActor("storyMode", 30000));
        host.run(1000);
        // After the one-second wait there is still no close actor on the stage.
        assertNull(host.find("close"));
        host.tapActor("additional");
        host.run(500);
        host.tapActor("helpButton");
        host.run(800);
        host.tapActor("about");
        host.run(300);
        assertTrue(MenuSteps.shows(host, "游戏类型：跑酷类\n客服电话：4000000000\n客服邮箱：service@mail.example \n"
                + "\n本游戏版权归示例游戏工作室所有,\n游戏中的文字、图片等内容均为游戏版权所有者\n的个人态度或立场，炫彩互动（中国电信）对此\n不承担任何法律责任。"));
    }
}
