package com.norsatia.gdxgame.gameLogic.scene;

import com.norsatia.gdxgame.core.exSprite.particle.GParticleSystem;
import com.norsatia.gdxgame.core.util.GAssetsManager;
import com.norsatia.gdxgame.core.util.GRes;
import com.norsatia.gdxgame.core.util.GScreen;

/**
 * Menu screen that owns the particle effects for its UI. Effects are built from the shared
 * "particle.pack" atlas and are released by unLoadParticle.
 */
public class MyMainMenu extends GScreen {
    /**
     * Builds every per-screen particle system. Each one is created from the shared "particle.pack"
     * atlas with two pool sizes, for example 5 and 20 for effects that may be on screen several
     * times at once, and 1 and 1 for one-off effects.
     */
    private void initParticle() {
        // The buy effects get the larger 5/20 pools so that repeated purchases can show
        // overlapping instances.
        particle_buyLuck = new GParticleSystem("UI_buyLuck.p", "particle.pack",5,20);
        // Most UI effects are taken out of the additive group. Only the map and lock effects
        // further down opt in with true.
        particle_buyLuck.setToAdditiveGroup(false);
        particle_buyProp = new GParticleSystem("UI_buyProp.p", "particle.pack",5,20);
        particle_buyProp.setToAdditiveGroup(false);
        particle_begin = new GParticleSystem("UI_begin.p", "particle.pack",1,1);
        particle_begin.setToAdditiveGroup(false);
        particle_petbj = new GParticleSystem("UI_chongwubj.p", "particle.pack",1,1);
        particle_petbj.setToAdditiveGroup(false);
        particle_starFall = new GParticleSystem("UI_xinweiba.p", "particle.pack",1,1);
        // These two effects are created here, but their additive setting is only applied after
        // particle_roleUpLev1 is built. Any code that reads them in between sees the default
        // grouping.
        particle_pebbleLight = new GParticleSystem("UI_shuijing.p", "particle.pack",1,1);
        particle_goldLight = new GParticleSystem("UI_jinbi.p", "particle.pack",1,1);
        // Level-up uses a fixed 5/5 pool, so at most five copies are pooled.
        particle_roleUpLev = new GParticleSystem("UI_shengji.p", "particle.pack",5,5);
        particle_roleUpLev.setToAdditiveGroup(false);
        particle_roleUpLev1 = new GParticleSystem("UI_shengjiy.p", "particle.pack",1,1);

        particle_goldLight.setToAdditiveGroup(false);
        particle_pebbleLight.setToAdditiveGroup(false);
        particle_choice = new GParticleSystem("UI_yixuanze.p", "particle.pack",1,1);

        particle_role1 = new GParticleSystem("UI_juese_B.p", "particle.pack",1,1);
        particle_role2 = new GParticleSystem("UI_juese_Z.p", "particle.pack",1,1);
        particle_role3 = new GParticleSystem("UI_juese_gongzhu.p", "particle.pack",1,1);
        particle_role4 = new GParticleSystem("UI_juese_YH.p", "particle.pack",1,1);
        particle_mount2 = new GParticleSystem("UI_mount_lion.p", "particle.pack",1,1);


        particle_add = new GParticleSystem("UI_jiahao.p", "particle.pack", 5, 20);
        particle_UI_chongwudan = new GParticleSystem("UI_chongwudan.p", "particle.pack", 1, 1);
        particle_shengjiLv = new GParticleSystem("UI_shengjiLV.p", "particle.pack", 1, 1);
        particle_beginanniu = new GParticleSystem("UI_kaishiyx.p", "particle.pack", 1, 1);
        particle_fanhui =  new GParticleSystem("UI_fanhui.p", "particle.pack", 1, 1);

        particle_ui_belial_flash = new GParticleSystem("ui_belial_flash.p", "particle.pack", 1, 1);
        particle_ui_mebius_flash = new GParticleSystem("ui_mebius_flash.p", "particle.pack", 1, 1);
        particle_ui_zero_flash = new GParticleSystem("ui_zero_flash.p", "particle.pack", 1, 1);

        particle_blackHole = new GParticleSystem("blackhole.p", "particle.pack", 1, 1);
        particle_bluepointappear = new GParticleSystem("bluepointappear.p", "particle.pack", 1, 1);
        particle_bossappears = new GParticleSystem("bossappears.p", "particle.pack", 1, 1);
        particle_pointhelo = new GParticleSystem("pointhelo.p", "particle.pack", 1, 1);
        particle_redpointappear = new GParticleSystem("redpointappear.p", "particle.pack", 1, 1);
        particle_ui_main_juqing = new GParticleSystem("ui_main_juqing.p", "particle.pack", 1, 1);
        particle_ui_main_tiaozhan = new GParticleSystem("ui_main_tiaozhan.p", "particle.pack", 1, 1);
        particle_mapsuo1 = new GParticleSystem("mapsuo1.p", "particle.pack", 1, 1);
        particle_mapsuo2 = new GParticleSystem("mapsuo2.p", "particle.pack", 1, 1);
        // The map lock effects are the only ones in this method put into the additive group.
        particle_mapsuo2.setToAdditiveGroup(true);
        particle_mapsuo1.setToAdditiveGroup(true);

        particle_ui_suo1O = new GParticleSystem("ui_suo1O.p", "particle.pack", 1, 1);
        particle_ui_suo2O = new GParticleSystem("ui_suo2O.p", "particle.pack", 1, 1);
        particle_ui_suo1O.setToAdditiveGroup(true);
        particle_ui_suo2O.setToAdditiveGroup(true);

        ui_libao1 = new GParticleSystem("ui_libao1.p", "particle.pack", 3, 3);
        ui_haohualibao = new GParticleSystem("ui_haohualibao.p", "particle.pack", 1, 1);
        ui_haohualibao1 = new GParticleSystem("ui_haohualibao1.p", "particle.pack", 1, 1);

        pk_fengMian = new GParticleSystem("PK_FengMian.p", "particle.pack", 1, 1);
        pk_JinRuPK = new GParticleSystem("PK_JinRuPK.p", "particle.pack", 1, 1);
        pk_PKXinXi = new GParticleSystem("PK_PKXinXi.p", "particle.pack", 1, 1);
        // Some effect files use the ".px" extension instead of ".p". The same exact name,
        // extension included, has to be passed to isLoadp in unLoadParticle, or the unload check
        // will not find the file.
        pk_quanS = new GParticleSystem("PK_quanS.px", "particle.pack", 1, 1);
        pk_SouSuo = new GParticleSystem("PK_SouSuo.px", "particle.pack", 1, 1);
        pk_TuHaoChang = new GParticleSystem("PK_TuHaoChang.p", "particle.pack", 1, 1);
        pk_PPChengGong = new GParticleSystem("PK_PPChengGong.p", "particle.pack", 1, 1);

        // The gift-pack effect file depends on MySwitch.isYDjd. unLoadParticle only releases the
        // ".p" name, so the ".px" variant loaded under this switch is not covered there.
        String string_tyLiBao = "LiBao_GouMai01.p";
        if (MySwitch.isYDjd) {
            string_tyLiBao = "LiBao_GouMai01yd.px";
        }
        liBao_GouMai01 = new GParticleSystem(string_tyLiBao, "particle.pack", 1, 1);
        liBao_sale = new GParticleSystem("LiBao_sale.p", "particle.pack", 1, 1);
        liBao_TiYan = new GParticleSystem("LiBao_TiYan.px", "particle.pack", 1, 1);
        liBao_XianShiZheKou = new GParticleSystem("LiBao_XianShiZheKou.p", "particle.pack", 1, 1);
        liBao_ZheKou1000 = new GParticleSystem("LiBao_ZheKou1000.p", "particle.pack", 1, 1);

        xinzuo1 = new GParticleSystem("XingZuo_xz002.p", "particle.pack", 1, 1);
        xinzuo2 = new GParticleSystem("XingZuo_xz003.p", "particle.pack", 1, 1);
        xinzuo3 = new GParticleSystem("XingZuo_xz004.p", "particle.pack", 1, 1);
        xinzuo4 = new GParticleSystem("XingZuo_xz005.p", "particle.pack", 1, 1);

        yun_daiji = new GParticleSystem("yun_daiji.p", "particle.pack", 1, 1);
        yun_sankai = new GParticleSystem("yun_sankai.p", "particle.pack", 1, 1);


        particle_xunbao = new GParticleSystem("ui_xunbao.p", "particle.pack", 1, 1);
        particle_ui_boxopen = new GParticleSystem("ui_boxopen.p", "particle.pack", 1, 1);
        particle_ui_boxopen1 = new GParticleSystem("ui_boxopen2.p", "particle.pack", 1, 1);
        particle_ui_xunbao1 = new GParticleSystem("ui_xunbao1.p", "particle.pack", 1, 1);
        particle_ui_xunbao10 = new GParticleSystem("ui_xunbao10.p", "particle.pack", 1, 1);
        particle_ui_xunbao2 = new GParticleSystem("ui_xunbao2.p", "particle.pack", 1, 1);


        liBao_DiKuang = new GParticleSystem("LiBao_DiKuang.p", "particle.pack", 1, 1);
        particle_kefu2 = new GParticleSystem("UI_kefu2.p", "particle.pack", 1, 1);
        meiRi_DuiHuaKuang = new GParticleSystem("UI_MeiRi_DuiHuaKuang.p", "particle.pack", 1, 1);
        meiRi_LinQuJiangLi = new GParticleSystem("UI_MeiRi_LinQuJiangLi.p", "particle.pack", 1, 1);
        // The button effect depends on MySwitch.isNotice2. Only "weixinhuodong.p" appears in
        // unLoadParticle, and "luntanhuodong.p" does not.
        String weixinString = "weixinhuodong.p";
        if (MySwitch.isNotice2) {
            weixinString = "luntanhuodong.p";
        }
        weixinanniu = new GParticleSystem(weixinString, "particle.pack", 1, 1);
        ui_renwu_book = new GParticleSystem("UI_JinJie_RenWu_book.p", "particle.pack", 1, 1);
        dianjikaishi = new GParticleSystem("dianjikaishi.p", "particle.pack", 1, 1);

        qmpws3 = new GParticleSystem("QMPWS3.p", "particle.pack", 1, 1);
        ns = new GParticleSystem("ns.p", "particle.pack", 1, 1);
        xing = new GParticleSystem("xing.p", "particle.pack", 1, 1);

        ui_JinJie_JianTou_L = new GParticleSystem("UI_JinJie_JianTou_L.p", "particle.pack", 1, 1);
        ui_JinJie_JianTou_R = new GParticleSystem("UI_JinJie_JianTou_R.p", "particle.pack", 1, 1);
    }

    /**
     * Builds the effects held in static fields, which outlive a single screen instance.
     * unLoadParticle neither unloads their files nor nulls these fields, so they stay valid across
     * screen changes.
     */
    private void initStataicParticle() {
        chengJiu_JieSsuo = new GParticleSystem("ChengJiu_JieSsuo.p", "particle.pack",1,1);
        pk_ShengLi = new GParticleSystem("PK_ShengLi.p", "particle.pack",1,1);
        pk_ShengLi2 = new GParticleSystem("PK_ShengLi2.p", "particle.pack",1,1);
        pk_FaGuang = new GParticleSystem("PK_FaGuang.px", "particle.pack",1,1);
        pk_JieSuanVS = new GParticleSystem("PK_JieSuanVS.p", "particle.pack",1,1);
        particle_ui_xinshou1 = new GParticleSystem("ui_xinshou1.p", "particle.pack",1,1);
        // This tutorial effect opts into the additive group, unlike most menu effects.
        particle_ui_xinshou1.setToAdditiveGroup(true);
        particle_ui_lijigoumai = new GParticleSystem("UI_lijigoumai.p", "particle.pack",1,1);
        particle_kefu = new GParticleSystem("UI_kefu.p", "particle.pack", 1, 1);
    }

    /** 判断资源是否在加载， 如果加载，则卸载 */
    private void isLoadp(String name) {
        // Unloads only when the manager reports the path as loaded, so names that were never
        // loaded on this run are skipped without error. The check resolves the path through
        // GRes.getParticlePath, while the unload call receives the bare file name.
        if(GAssetsManager.isLoaded(GRes.getParticlePath(name))) {
            GAssetsManager.unloadParticleEffect(name);
        }
    }

    /**
     * Releases the menu's particle files and clears the matching instance fields. Some names in
     * the list are never created by initParticle. Those pass through isLoadp and are only unloaded
     * if something else loaded them.
     */
    private void unLoadParticle() {
        // Each name must match the file name used in initParticle exactly. A mismatch leaves that
        // effect's file loaded.
        isLoadp("UI_buyLuck.p");
        isLoadp("UI_buyProp.p");
        isLoadp("UI_begin.p");
        isLoadp("UI_chongwubj.p");
        isLoadp("UI_xinweiba.p");
        isLoadp("UI_shuijing.p");
        isLoadp("UI_shandian.p");
        isLoadp("UI_jinbi.p");
        isLoadp("UI_shengji.p");
        isLoadp("UI_shengjiy.p");
        isLoadp("UI_yixuanze.p");


        isLoadp("UI_jusebj.p");

        isLoadp("UI_juese_B.p");
        isLoadp("UI_juese_Z.p");
        isLoadp("UI_juese_gongzhu.p");
        isLoadp("UI_juese_YH.p");


        isLoadp("UI_mount_ball.p");
        isLoadp("UI_mount_lion.p");
        isLoadp("UI_mount_leopard.p");
        isLoadp("UI_xuanjuese.p");

        isLoadp("UI_jiahao.p");

        isLoadp("UI_shengjiannui.p");

        isLoadp("UI_goumai.p");
        isLoadp("UI_chongwudan.p");
        isLoadp("UI_shengjiLV.p");
        isLoadp("UI_kaishiyx.p");
        isLoadp("UI_fanhui.p");

        isLoadp("ui_belial_flash.p");
        isLoadp("ui_mebius_flash.p");
        isLoadp("ui_zero_flash.p");

        isLoadp("blackhole.p");
        isLoadp("bluepointappear.p");
        isLoadp("bossappears.p");
        isLoadp("pointhelo.p");
        isLoadp("redpointappear.p");

        isLoadp("ui_main_juqing.p");
        isLoadp("ui_main_tiaozhan.p");

        isLoadp("mapsuo1.p");
        isLoadp("mapsuo2.p");

        isLoadp("ui_suo1O.p");
        isLoadp("ui_suo2O.p");

        isLoadp("ui_libao1.p");
        isLoadp("ui_haohualibao.p");
        isLoadp("ui_haohualibao1.p");


        isLoadp("PK_FengMian.p");
        isLoadp("PK_JinRuPK.p");
        isLoadp("PK_PKXinXi.p");
        isLoadp("PK_quanS.px");
        isLoadp("PK_SouSuo.px");
        isLoadp("PK_TuHaoChang.p");
        isLoadp("PK_PPChengGong.p");

        isLoadp("LiBao_GouMai01.p");
        isLoadp("LiBao_sale.p");
        isLoadp("LiBao_ShangCheng.p");
        isLoadp("LiBao_TiYan.px");
        isLoadp("LiBao_XianShiZheKou.p");
        isLoadp("LiBao_ZheKou1000.p");

        isLoadp("XingZuo_xz002.p");
        isLoadp("XingZuo_xz003.p");
        isLoadp("XingZuo_xz004.p");
        isLoadp("XingZuo_xz005.p");

        isLoadp("yun_daiji.p");
        isLoadp("yun_sankai.p");

        isLoadp("ui_xunbao.p");
        isLoadp("ui_boxopen.p");
        isLoadp("ui_boxopen2.p");
        isLoadp("ui_xunbao1.p");
        isLoadp("ui_xunbao10.p");
        isLoadp("ui_xunbao2.p");
        isLoadp("LiBao_DiKuang.p");
        isLoadp("UI_kefu2.p");
        isLoadp("UI_MeiRi_DuiHuaKuang.p");

        isLoadp("UI_MeiRi_LinQuJiangLi.p");
        isLoadp("weixinhuodong.p");
        isLoadp("ui_anniu_goumai.p");
        isLoadp("ui_anniu_jinjie.p");
        isLoadp("ui_anniu_shengji.p");
        isLoadp("ui_juese_chuji.p");
        isLoadp("ui_anniu_jinjie2.p");
        isLoadp("UI_JinJie_DengJiDCBA.p");
        isLoadp("UI_JinJie_JianTou_L.p");
        isLoadp("UI_JinJie_JianTou_R.p");
        isLoadp("UI_JinJie_RenWu_book.p");

        isLoadp("UI_renwushuaxin.px");
        isLoadp("ui_anniu_lingqu.p");
        isLoadp("UI_shouchonghd_bg.px");
        isLoadp("UI_shouchonghd_choujiang.px");

        // Fields are nulled after their files are unloaded, so any later use before initParticle
        // runs again will throw a NullPointerException. The static fields particle_roleUpLev,
        // particle_roleUpLev1, particle_role1 to particle_role4 and particle_shengjiLv are among
        // those built in initParticle. Of these, only particle_roleUpLev, particle_roleUpLev1, the
        // four particle_role fields and particle_shengjiLv are cleared or kept according to this
        // list. Static users elsewhere should expect a null after this call.
        particle_buyLuck = null;
        particle_buyProp = null;
        particle_begin = null;
        particle_petbj = null;
        particle_starFall = null;
        particle_pebbleLight = null;
        particle_goldLight = null;
        particle_roleUpLev = null;
        particle_roleUpLev1 = null;
        particle_choice = null;
        particle_role1 = null;
        particle_role2 = null;
        particle_role3 = null;
        particle_role4 = null;
        particle_mount2 = null;
        particle_add = null;
        particle_UI_chongwudan = null;
        particle_shengjiLv = null;
        particle_beginanniu = null;
        particle_fanhui = null;
        particle_ui_belial_flash = null;
        particle_ui_mebius_flash = null;
        particle_ui_zero_flash = null;
        particle_blackHole = null;
        particle_bluepointappear = null;
        particle_bossappears = null;
        particle_pointhelo = null;
        particle_redpointappear = null;
        particle_ui_main_juqing = null;

        // qmpws3, ns, xing, dianjikaishi, ui_renwu_book and the two arrow effects are not cleared
        // here. Their files are unloaded for "UI_JinJie_RenWu_book.p" and the arrow files, but the
        // field references stay set.
        particle_ui_main_tiaozhan = null;
        particle_mapsuo1 = null;
        particle_mapsuo2 = null;
        particle_ui_suo1O = null;
        particle_ui_suo2O = null;
        ui_libao1 = null;
        ui_haohualibao = null;
        ui_haohualibao1 = null;
        pk_fengMian = null;
        pk_JinRuPK = null;
        pk_PKXinXi = null;
        pk_quanS = null;
        pk_SouSuo = null;
        pk_TuHaoChang = null;
        pk_PPChengGong = null;
        liBao_GouMai01 = null;
        liBao_sale = null;
        liBao_TiYan = null;
        liBao_XianShiZheKou = null;
        liBao_ZheKou1000 = null;
        xinzuo1 = null;
        xinzuo2 = null;
        xinzuo3 = null;
        xinzuo4 = null;
        yun_daiji = null;
        yun_sankai = null;
        particle_xunbao = null;
        particle_ui_boxopen = null;
        particle_ui_boxopen1 = null;
        particle_ui_xunbao1 = null;
        particle_ui_xunbao10 = null;
        particle_ui_xunbao2 = null;
        liBao_DiKuang = null;
        particle_kefu2 = null;
        meiRi_DuiHuaKuang = null;
        meiRi_LinQuJiangLi = null;
        weixinanniu = null;
    }

    private GParticleSystem particle_mapsuo1;
    private GParticleSystem particle_mapsuo2;
    private GParticleSystem particle_starFall;
    private GParticleSystem particle_pebbleLight;
    private GParticleSystem particle_goldLight;
    /**
     * Public static effects shared with other classes. The ones created in initParticle are
     * reassigned every time it runs.
     */
    public static GParticleSystem particle_roleUpLev;
    public static GParticleSystem particle_roleUpLev1;
    public static GParticleSystem particle_ui_lijigoumai;
    public static GParticleSystem particle_kefu;
    private GParticleSystem qmpws3;
    private GParticleSystem dianjikaishi;
    private GParticleSystem ns;

    /**
     * Static effects created by initStataicParticle. They are not part of the per-screen unload.
     */
    public static GParticleSystem pk_ShengLi,pk_ShengLi2,pk_FaGuang,pk_JieSuanVS;
    public static GParticleSystem particle_role1, particle_role2, particle_role3, particle_role4;
    public static GParticleSystem particle_ui_xinshou1;
    private GParticleSystem xinzuo1, xinzuo2, xinzuo3, xinzuo4;
    private GParticleSystem yun_daiji, yun_sankai;
    public static GParticleSystem particle_shengjiLv;

    /**
     * Private static field, so it persists between instances of this screen.
     */
    private static GParticleSystem chengJiu_JieSsuo;

    private GParticleSystem particle_buyLuck;
    private GParticleSystem particle_buyProp;
    private GParticleSystem particle_begin;
    private GParticleSystem particle_petbj;
    private GParticleSystem particle_choice;
    private GParticleSystem particle_mount2;
    private GParticleSystem particle_add;
    private GParticleSystem particle_UI_chongwudan;
    private GParticleSystem particle_beginanniu;
    private GParticleSystem particle_fanhui;
    private GParticleSystem particle_ui_belial_flash;
    private GParticleSystem particle_ui_mebius_flash;
    private GParticleSystem particle_ui_zero_flash;
    private GParticleSystem particle_blackHole;
    private GParticleSystem particle_bluepointappear;
    private GParticleSystem particle_bossappears;
    private GParticleSystem particle_pointhelo;
    private GParticleSystem particle_redpointappear;
    private GParticleSystem particle_ui_main_juqing;
    private GParticleSystem particle_ui_main_tiaozhan;


    private GParticleSystem particle_ui_suo1O;
    private GParticleSystem particle_ui_suo2O;
    private GParticleSystem ui_libao1;
    private GParticleSystem ui_haohualibao;
    private GParticleSystem ui_haohualibao1;
    private GParticleSystem pk_fengMian;
    private GParticleSystem pk_JinRuPK;
    private GParticleSystem pk_PKXinXi;
    private GParticleSystem pk_quanS;
    private GParticleSystem pk_SouSuo;
    private GParticleSystem pk_TuHaoChang;
    private GParticleSystem pk_PPChengGong;

    private GParticleSystem liBao_GouMai01;
    private GParticleSystem liBao_sale;
    private GParticleSystem liBao_TiYan;
    private GParticleSystem liBao_XianShiZheKou;
    private GParticleSystem liBao_ZheKou1000;

    private GParticleSystem particle_xunbao;
    private GParticleSystem particle_ui_boxopen;
    private GParticleSystem particle_ui_boxopen1;
    private GParticleSystem particle_ui_xunbao1;
    private GParticleSystem particle_ui_xunbao10;
    private GParticleSystem particle_ui_xunbao2;
    private GParticleSystem liBao_DiKuang;
    private GParticleSystem particle_kefu2;
    private GParticleSystem meiRi_DuiHuaKuang;
    private GParticleSystem meiRi_LinQuJiangLi;
    /**
     * WeChat button effect, whose file depends on MySwitch.isNotice2 when it is created.
     */
    private GParticleSystem weixinanniu;//微信号按钮
    private GParticleSystem ui_renwu_book;
    private GParticleSystem xing;
    private GParticleSystem ui_JinJie_JianTou_L, ui_JinJie_JianTou_R;
}
