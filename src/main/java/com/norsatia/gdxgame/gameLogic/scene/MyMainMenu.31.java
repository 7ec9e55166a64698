package com.norsatia.gdxgame.gameLogic.scene;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.norsatia.gdxgame.core.action.exAction.GSimpleAction;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.core.util.GLayer;
import com.norsatia.gdxgame.core.util.GRecord;
import com.norsatia.gdxgame.core.util.GScreen;
import com.norsatia.gdxgame.core.util.GStage;
import com.norsatia.gdxgame.gameLogic.GetName;
import com.norsatia.gdxgame.gameLogic.MyData;
import com.norsatia.gdxgame.gameLogic.MyImage;
import com.norsatia.gdxgame.gameLogic.MyImgButton;
import com.norsatia.gdxgame.gameLogic.MyInputListener;
import java.util.ArrayList;

public class MyMainMenu extends GScreen {

    public static TextureAtlas pkheadAtlas;
    public static TextureAtlas anniuAtlas;
    public static Color mengBanColor;

    private Group group_ChoiceHead;
    String[] name;
    private int i;

    /** 初始化选择名字和头像组件 **/
    private boolean bool_head;
    /**
     * Rebuilds the head and name panel; any earlier panel is removed first so two never stack on
     * the top layer.
     */
    public void initChoiceHead(){
        if(group_ChoiceHead != null){
            group_ChoiceHead.remove();
        }
        group_ChoiceHead = new Group();
        Group group_head = new Group();//头像
        Group group_name = new Group();//名字
        if (bool_head){
            // When bool_head is set the panel starts 480 down, so the name panel (placed at y 480)
            // is what shows first.
            group_ChoiceHead.addAction(Actions.moveBy(0, -480.0f));
        }
        final ArrayList<MyImage> arr_headIMG = new ArrayList<MyImage>();//8个头像图片，方便设置监听
        GShapeSprite mengban = new GShapeSprite();
        mengban.createRectangle(true, 0, 0, 848.0f, 960.0f);
        mengban.setColor(mengBanColor);
        MyImage image_headBG = new MyImage(pkheadAtlas.findRegion("14"), 424.0f, 240.0f, 4);
        MyImage image_txgg = new MyImage(pkheadAtlas.findRegion("4"), 424.0f, 80.0f, 4);
        MyImage image_qxztx = new MyImage(pkheadAtlas.findRegion("3"), 424.0f, 340.0f, 4);
        MyImgButton button_yes = new MyImgButton(anniuAtlas.findRegion("1"),anniuAtlas.findRegion("1") ,357.0f, 370.0f,"no_head", 0);
        final MyImage image_headKUANG = new MyImage(pkheadAtlas.findRegion("5"), 267.0f, 165.0f, 4);
        group_ChoiceHead.addActor(mengban);
        group_head.addActor(image_headBG);
        group_head.addActor(image_txgg);
        group_head.addActor(image_qxztx);
        group_head.addActor(button_yes);
        group_head.addActor(image_headKUANG);

        // Builds 8 heads from regions "a1" to "a8": ids 0-3 on row y 125, ids 4-7 on row y 225, x
        // 227 + 110 * column, e.g. id 5 gives x 337.
        for (int i = 0; i < 8; i++) {
            //前四个头像的y坐标
            final int id = i;
            if (id < 4) {
                arr_headIMG.add(new MyImage(pkheadAtlas.findRegion("a" + (i + 1)), 227 + 110 * id, 125.0f, 0, true));
            }else{//后四个头像的y坐标
                arr_headIMG.add( new MyImage(pkheadAtlas.findRegion("a" + (id + 1)), 227 + 110 * (id - 4), 225.0f, 0, true));
            }
            arr_headIMG.get(id).addListener(new InputListener(){
                @Override
                public boolean touchDown(InputEvent event, float x,
                                         float y, int pointer, int button) {
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y,
                                    int pointer, int button) {
                    image_headKUANG.setVisible(true);
                    // Places the frame at the tapped head's centre; the frame image is built with
                    // anchor 4 while heads use anchor 0, so the frame centres on the head.
                    image_headKUANG.setPosition(arr_headIMG.get(id).getX() + arr_headIMG.get(id).getWidth() / 2, arr_headIMG.get(id).getY() + arr_headIMG.get(id).getHeight() / 2);
                    // The head id is stored zero-based; changeHeadIMG adds 1 to pick the region,
                    // so id 0 maps to "a1".
                    MyData.gameData.setPlayerHeadId(id);
                    // Each tap adds a new head image to the name panel without removing the old
                    // one; the newest is drawn on top.
                    changeHeadIMG(group_name);
                }
            });
            group_head.addActor(arr_headIMG.get(id));
        }

        /**************名字面板开始设置********************/
        group_name.setPosition(0, 480.0f);
        MyImage image_nameBG = new MyImage(pkheadAtlas.findRegion("14"), 424.0f, 240.0f, 4);
        MyImage image_grzl = new MyImage(pkheadAtlas.findRegion("6"), 424.0f, 80.0f, 4);
        final MyImage image_headKuang = new MyImage(pkheadAtlas.findRegion("7"), 366, 112, 0 ,true);
        MyImgButton button_affirm = new MyImgButton(anniuAtlas.findRegion("1"), anniuAtlas.findRegion("1"), 357.0f, 370.0f, "no_head", 0);
        String name = "";
        // An empty stored name gets a generated one, saved into the game data at once.
        if (MyData.gameData.getPlayerName().equals("")) {
            name = GetName.getUserName();
            MyData.gameData.setPlayerName(name);
        }else {
            name = MyData.gameData.getPlayerName();
        }
        group_name.addActor(image_nameBG);
        group_name.addActor(image_grzl);
        group_name.addActor(image_headKuang);
        // Added before button_affirm so the confirm button draws above the head image.
        changeHeadIMG(group_name);
        group_name.addActor(button_affirm);
        group_ChoiceHead.addActor(group_head);
        group_ChoiceHead.addActor(group_name);

        GStage.addToLayer(GLayer.top, group_ChoiceHead);

        image_headKuang.addListener(new InputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x,
                                     float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x,
                                float y, int pointer, int button) {
                // Tapping the head frame on the name panel slides down to reveal the head panel.
                group_ChoiceHead.addAction(Actions.moveBy(0, 480.0f, 0.2f));
            }
        });

        button_yes.addListener(new MyInputListener(){
            @Override
            public boolean touchDown(InputEvent event, float x,
                                     float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x,
                                float y, int pointer, int button) {
                // Confirming the head slides back up to show the name panel.
                group_ChoiceHead.addAction(Actions.moveBy(0, -480.0f, 0.2f));
            }
        });
        button_affirm.addListener(new MyInputListener(){

            @Override
            public boolean touchDown(InputEvent event, float x,
                                     float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x,
                                float y, int pointer, int button) {
                // Saves game data to record slot 0 before the panel is dismissed.
                GRecord.writeRecord(0, MyData.gameData);
                Action action_clear = GSimpleAction.simpleAction(new GSimpleAction.GActInterface() {
                    @Override
                    public boolean run(float delta, Actor actor) {
                        GStage.removeActor(GLayer.top, group_ChoiceHead);
                        return true;
                    }
                });
                // The removal runs only after the slide-out finishes, so the panel is not cut off
                // mid-move.
                group_ChoiceHead.addAction(Actions.sequence(Actions.moveBy(0, -480.0f, 0.2f), action_clear));
            }
        });
    }


    /**
     * Shows the current head id's image, centred at 424,180, in the given group.
     */
    private void changeHeadIMG(Group group){
        MyImage image_headIMG = new MyImage(pkheadAtlas.findRegion("a" + (MyData.gameData.getPlayerHeadId() + 1)), 424.0f, 180.0f, 4);
        group.addActor(image_headIMG);
    }

}
