/*
 * Full-screen dialog offering a trial of the first unowned role, plus the first unowned mount when
 * there is one. init runs from the constructor and builds the overlay only when isAllRoleGet finds
 * an unowned role; if all roles are owned, the group stays empty. Accepting stores the offered ids
 * in the static trial fields, calls yes() and removes the dialog. Declining calls no() and removes
 * it. Subclasses supply yes and no.
 */
package com.norsatia.gdxgame.gameLogic;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.norsatia.gdxgame.core.exSprite.GShapeSprite;
import com.norsatia.gdxgame.gameLogic.scene.MyMainMenu;

public abstract class AdSHiyong extends Group {

    /**
     * Static, so the chosen trial outlives the dialog and can be read elsewhere; -1 means none.
     */
    public static int shiyongRoleID = -1;  //-1没有，即全部拥有
    public static int shiyongmountID =-1;  //-1没有，即全部拥有

    /**
     * Set as a side effect of isAllRoleGet and isAllMountGet; the image lookups read them right
     * after those calls.
     */
    public String roleName;
    public String mountNmae;

    public AdSHiyong() {
        init();
    }


    public void init(){

        // This call also sets roleName, which the role image below needs.
        if (isAllRoleGet()!=-1) {


            GShapeSprite mengban = new GShapeSprite();
            // Dims the whole 848 by 480 area behind the dialog.
            mengban.createRectangle(true, 0, 0, 848, 480);
            mengban.setColor(MyMainMenu.mengBanColor);
            addActor(mengban);

            MyImage title = new MyImage(MyMainMenu.ad.findRegion("ad14"),424,55,4,true);
            MyImage base = new MyImage(MyMainMenu.publicAtlas.findRegion("011"),424,210,4,true);

            final MyImage roleImage = new MyImage(MyMainMenu.petRole.findRegion(roleName),424,200,4,true);

            addActor(base);
            addActor(roleImage);
            addActor(title);

            // When a mount is offered too, the role image moves 130 left and the title 31 left, so
            // role and mount (at x 575) sit side by side.
            if (isAllMountGet() != -1) {
                MyImage mountImg =new MyImage(MyMainMenu.petRole.findRegion(mountNmae),575,210,4,true);
                roleImage.setX(roleImage.getX()- 130);
                title.setX(title.getX() - 31);
                MyImage title2 = new MyImage(MyMainMenu.ad.findRegion("ad15"),title.getX()+126,55,4,true);
                addActor(mountImg);
                addActor(title2);
            }

            MyImgButton yes = new MyImgButton(MyMainMenu.ad.findRegion("ad11"),MyMainMenu.ad.findRegion("ad11"),
                    574,365,"yes",4);
            yes.standOut(1.15f);
            MyImgButton no = new MyImgButton(MyMainMenu.ad.findRegion("ad12"),MyMainMenu.ad.findRegion("ad12"),
                    274,365,"no",4);

            yes.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Re-evaluated at tap time rather than taken from init, so the current
                    // purchase state decides; the mount id may be -1.
                    shiyongRoleID = isAllRoleGet();
                    shiyongmountID = isAllMountGet();
                    yes();
                    remove();
                }});

            no.addListener(new MyInputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    no();
                    remove();
                }});

            addActor(yes);
            addActor(no);

        }
    }


    public abstract void yes();
    public abstract void no();


    /**
     * Checks roles 1 to 5 in order, returns the first not purchased and sets roleName to its
     * image. For example, if roles 1 and 2 are owned it returns 3. If all are owned it returns -1
     * and leaves roleName as it was.
     */
    public int isAllRoleGet(){
        if (!MyData.gameData.isRolePurchased_1()) {
            roleName = "sailuoImg";
            return 1;
        }
        else if (!MyData.gameData.isRolePurchased_2()){
            roleName = "beiliyaImg";
            return 2;}
        else if (!MyData.gameData.isRolePurchased_3()){
            roleName = "gongzhuImg";
            return 3;}
        else if (!MyData.gameData.isRolePurchased_4()){
            roleName = "yinheImg";
            return 4;}
        else if (!MyData.gameData.isRolePurchased_5()){
            roleName = "aikeasiImg";return 5;}
        else return -1;
    }


    /**
     * Same scan for mounts 0 to 3; 0 is a valid id, so only -1 means none.
     */
    public int isAllMountGet(){
        if (!MyData.gameData.isMountPurchased_0()) {
            mountNmae = "tricycleImg";
            return 0;
        }
        else if (!MyData.gameData.isMountPurchased_1()){
            mountNmae = "locustImg";
            return 1;}
        else if (!MyData.gameData.isMountPurchased_2()){
            mountNmae = "lionImg";
            return 2;}
        else if (!MyData.gameData.isMountPurchased_3()){
            mountNmae = "baoziImg";
            return 3;}
        else return -1;
    }

}
