package com.norsatia;

import com.norsatia.gdxgame.gameLogic.MyData;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreW9Test {
    private GameHost host;

    @After
    public void tearDown() {
        host.finish();
    }

    static String trim(String d) {
        StringBuilder b = new StringBuilder(); boolean skip = false;
        for (String l : d.split("\n")) {
            if (l.startsWith("  GLayerGroup")) skip = l.contains("bottom");
            if (!skip && !l.contains("[011]") && !l.contains("[m007]")) b.append(l).append('\n');
        }
        return b.toString();
    }

    @Test
    public void explore() {
        host = new GameHost();
        host.answerFirstDay();
        host.onGame(() -> {
            MyData.gameData.setPlayCg(true);
            MyData.gameData.getUnlock()[2] = 1;
            MyData.gameData.getUnlock()[3] = 1;
            MyData.gameData.setGetXSlibao(true);
            for (int i = 0; i < 4; i++) MyData.gameData.getRankOpen()[i] = 1;
            MyData.gameData.setFinishTeachFirstRank(true);
            if (Boolean.getBoolean("rich")) { MyData.gameData.setGold(100000); MyData.gameData.setDiamond(10000); }
        });
        host.openTitleMenu();
        host.tapActor("storyMode");
        System.out.println("BIGMAP " + host.waitForActor("character", 30000));
        host.run(1500);
        System.out.println(trim(host.dump()));
        for (String step : System.getProperty("steps", "character").split(",")) {
            if (step.startsWith("@")) { String[] xy = step.substring(1).split(":"); host.tap(Float.parseFloat(xy[0]), Float.parseFloat(xy[1])); }
            else if (step.startsWith("~")) host.run(Long.parseLong(step.substring(1)));
            else { System.out.println("STEP " + step + " " + host.waitForActor(step, 5000)); MenuJobs.tap(host, step); }
            host.run(1500);
            System.out.println("DRAG " + host.onGame(() -> { java.lang.reflect.Field f = com.norsatia.gdxgame.gameLogic.scene.MyMainMenu.class.getDeclaredField("isPetChoiceDragged"); f.setAccessible(true); return f.get(com.norsatia.gdxgame.gameLogic.scene.MyMainMenu.me); }));
            System.out.println("AFTER " + step + " gold=" + MyData.gameData.getGold() + " dia=" + MyData.gameData.getDiamond());
            System.out.println(trim(host.dump())); System.out.println("LABELS " + MenuJobs.labels(host));
        }
        System.out.println("HIT " + host.onGame(() -> { com.badlogic.gdx.scenes.scene2d.Actor a = com.norsatia.gdxgame.core.util.GStage.getStage().hit(Float.parseFloat(System.getProperty("hx","418")), Float.parseFloat(System.getProperty("hy","444")), true); StringBuilder sb = new StringBuilder(); while (a != null) { sb.append(a.getClass().getSimpleName()).append('/').append(a.getName()).append('@').append(a.getX()).append(',').append(a.getY()).append(' ').append(a.getWidth()).append('x').append(a.getHeight()).append(a instanceof com.norsatia.gdxgame.gameLogic.MyImage && ((com.norsatia.gdxgame.gameLogic.MyImage) a).getTextureRegion() instanceof com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion ? ((com.badlogic.gdx.graphics.g2d.TextureAtlas.AtlasRegion) ((com.norsatia.gdxgame.gameLogic.MyImage) a).getTextureRegion()).name : "").append(" < "); a = a.getParent(); } return sb.toString(); }));

    }
}
