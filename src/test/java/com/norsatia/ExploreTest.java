package com.norsatia;

import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    private GameHost host;

    @After
    public void tearDown() {
        host.finish();
    }

    @Test
    public void explore() {
        host = new GameHost();
        host.waitForActor("dianjikaishi", 60000);
        System.out.println("DUMP0\n" + host.dump());
        host.answerFirstDay();
        System.out.println("gold " + MyData.gameData.getGold() + " power " + MyData.gameData.getPower());
        host.openTitleMenu();
        System.out.println("DUMP1\n" + host.dump());
        host.onGame(() -> MyData.gameData.setPlayCg(true));
        host.tapActor("storyMode");
        host.waitFor(() -> MyMainMenu.modelType == 1, 10000);
        host.run(2000);
        System.out.println("DUMP2\n" + host.dump());
    }
}
