package com.norsatia.gdxgame.gameLogic.scene;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.norsatia.gdxgame.GMain;
import com.norsatia.gdxgame.core.util.GMessage;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GTools;
import com.norsatia.gdxgame.gameLogic.MyData;

public class MyRank extends GScreen {

    static Label labelBCDFPrice;
    public static MyData.Task task;
    private static int dropForgID = 0;//道具
    private static int dropNum = 0;

    private void showBCDFPrice(Group gBCDFPriceGroup, String bcdfPrices, int bcdfControl) {
        labelBCDFPrice = new Label("点击领取立即支付" + bcdfPrices + "元，客服电话：4001234567", new Label.LabelStyle(MyMainMenu.buyFont, Color.WHITE));
        switch (bcdfControl) {
            case 1:
                labelBCDFPrice.setText("点击领取立即支付" + bcdfPrices + "元，客服电话：4001234567");
                break;
            case 2:
                labelBCDFPrice.setText("点击购买立即支付" + bcdfPrices + "元，客服电话：4001234567");
                break;
            case 3:
                labelBCDFPrice.setText("点击" + (0 == GMessage.getBuy() ? "领取" : "购买") + "立即支付" + bcdfPrices + "元，客服电话：4001234567");
                break;
            case 5:
                labelBCDFPrice.setText("点击购买立即支付" + bcdfPrices + "元，客服电话：4001234567");
                labelBCDFPrice.setColor(Color.YELLOW);
                labelBCDFPrice.addAction(Actions.alpha(1));
                break;
        }
        if (!MyGift.isAEF()) {
            System.err.println("1111");
            //根据支付接口的模糊等级调整文字
            switch (GMain.payInter.getBlur()) {
                case 0:
                    labelBCDFPrice.addAction(Actions.alpha(0.2F));
                    break;
                case 1:
                    labelBCDFPrice.setColor(Color.YELLOW);
                    labelBCDFPrice.addAction(Actions.alpha(1));
                    break;
                case 2:
                    System.err.println("2222");
                    labelBCDFPrice.addAction(Actions.alpha(0.8F));
                    labelBCDFPrice.setText("仅需" + bcdfPrices + "元");
                    break;
            }
        }
        labelBCDFPrice.setScale(0.6f);
        labelBCDFPrice.setPosition(424 - labelBCDFPrice.getWidth() / 2 - 40, 274 + 185);

        //模糊等级为2时降低不透明度并移动位置
        if (!MyGift.isAEF() && GMain.payInter.getBlur() == 2) {
            labelBCDFPrice.addAction(Actions.alpha(0.2F));
            labelBCDFPrice.setPosition(144, 225 + 185);
        }
        if (GMain.isNosdk) {
            labelBCDFPrice.setVisible(false);
        }
        gBCDFPriceGroup.addActor(labelBCDFPrice);
    }

    //随机碎片掉落处理
    public static void suipian() {
        int forgTypeRandom = GTools.getRandom(0, 100);
        for (int j = 0; j < task.getDropTypeProbability().length; j++) {
            if (forgTypeRandom <= task.getDropTypeProbability()[j]) {
                dropForgID = task.getDropType()[j];
                MyLoadMenu.dropNum = task.getDropNum()[j];
                break;
            }
        }
        switch (dropForgID) {
            case 1:
                MyLoadMenu.forgName = "梦比优斯碎片";
                MyData.gameData.setRoleFrag0(MyData.gameData.getRoleFrag0() + dropNum);
                break;
            case 2:
                MyLoadMenu.forgName = "赛罗碎片";
                MyData.gameData.setRoleFrag1(MyData.gameData.getRoleFrag1() + dropNum);
                break;
            case 3:
                MyLoadMenu.forgName = "贝利亚碎片";
                MyData.gameData.setRoleFrag2(MyData.gameData.getRoleFrag2() + dropNum);
                break;
            case 4:
                MyLoadMenu.forgName = "艾美拉娜公主碎片";
                MyData.gameData.setRoleFrag3(MyData.gameData.getRoleFrag3() + dropNum);
                break;
            case 5:
                MyLoadMenu.forgName = "银河碎片";
                MyData.gameData.setRoleFrag4(MyData.gameData.getRoleFrag4() + dropNum);
                break;
            case 6:
                MyLoadMenu.forgName = "艾克斯碎片";
                MyData.gameData.setRoleFrag5(MyData.gameData.getRoleFrag5() + dropNum);
                break;
        }
    }
}
