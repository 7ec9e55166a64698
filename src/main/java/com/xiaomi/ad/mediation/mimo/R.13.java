package com.xiaomi.ad.mediation.mimo;

public final class R {
    public static final class anim {
        public static final int abc_fade_in = com.xiaomi.ad.mediation.mimonew.R.anim.abc_fade_in;

        public static final int abc_fade_out = com.xiaomi.ad.mediation.mimonew.R.anim.abc_fade_out;

        public static final int abc_grow_fade_in_from_bottom = com.xiaomi.ad.mediation.mimonew.R.anim.abc_grow_fade_in_from_bottom;

        public static final int abc_popup_enter = com.xiaomi.ad.mediation.mimonew.R.anim.abc_popup_enter;

        public static final int abc_popup_exit = com.xiaomi.ad.mediation.mimonew.R.anim.abc_popup_exit;

        public static final int abc_shrink_fade_out_from_bottom = com.xiaomi.ad.mediation.mimonew.R.anim.abc_shrink_fade_out_from_bottom;

        public static final int abc_slide_in_bottom = com.xiaomi.ad.mediation.mimonew.R.anim.abc_slide_in_bottom;

        public static final int abc_slide_in_top = com.xiaomi.ad.mediation.mimonew.R.anim.abc_slide_in_top;

        public static final int abc_slide_out_bottom = com.xiaomi.ad.mediation.mimonew.R.anim.abc_slide_out_bottom;

        public static final int abc_slide_out_top = com.xiaomi.ad.mediation.mimonew.R.anim.abc_slide_out_top;

        public static final int abc_tooltip_enter = com.xiaomi.ad.mediation.mimonew.R.anim.abc_tooltip_enter;

        public static final int abc_tooltip_exit = com.xiaomi.ad.mediation.mimonew.R.anim.abc_tooltip_exit;

        public static final int mimo_anim_in = com.xiaomi.ad.mediation.mimonew.R.anim.mimo_anim_in;

        public static final int mimo_anim_out = com.xiaomi.ad.mediation.mimonew.R.anim.mimo_anim_out;
    }

    public static final class attr {
        public static final int tooltipText = com.xiaomi.ad.mediation.mimonew.R.attr.tooltipText;

        public static final int track = com.xiaomi.ad.mediation.mimonew.R.attr.track;

        public static final int trackTint = com.xiaomi.ad.mediation.mimonew.R.attr.trackTint;

        public static final int trackTintMode = com.xiaomi.ad.mediation.mimonew.R.attr.trackTintMode;

        public static final int ttcIndex = com.xiaomi.ad.mediation.mimonew.R.attr.ttcIndex;

        public static final int viewInflaterClass = com.xiaomi.ad.mediation.mimonew.R.attr.viewInflaterClass;

        public static final int voiceIcon = com.xiaomi.ad.mediation.mimonew.R.attr.voiceIcon;

        public static final int windowActionBar = com.xiaomi.ad.mediation.mimonew.R.attr.windowActionBar;

        public static final int windowActionBarOverlay = com.xiaomi.ad.mediation.mimonew.R.attr.windowActionBarOverlay;

        public static final int windowActionModeOverlay = com.xiaomi.ad.mediation.mimonew.R.attr.windowActionModeOverlay;

        public static final int windowFixedHeightMajor = com.xiaomi.ad.mediation.mimonew.R.attr.windowFixedHeightMajor;

        public static final int windowFixedHeightMinor = com.xiaomi.ad.mediation.mimonew.R.attr.windowFixedHeightMinor;

        public static final int windowFixedWidthMajor = com.xiaomi.ad.mediation.mimonew.R.attr.windowFixedWidthMajor;

        public static final int windowFixedWidthMinor = com.xiaomi.ad.mediation.mimonew.R.attr.windowFixedWidthMinor;

        public static final int windowMinWidthMajor = com.xiaomi.ad.mediation.mimonew.R.attr.windowMinWidthMajor;

        public static final int windowMinWidthMinor = com.xiaomi.ad.mediation.mimonew.R.attr.windowMinWidthMinor;

        public static final int windowNoTitle = com.xiaomi.ad.mediation.mimonew.R.attr.windowNoTitle;
    }
}
