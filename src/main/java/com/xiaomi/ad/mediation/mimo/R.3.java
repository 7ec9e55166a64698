package com.xiaomi.ad.mediation.mimo;

public final class R {

    /**
     * 获取style内的属性
     */
    public static final class styleable {

        public static final int[] FontFamilyFont = com.xiaomi.ad.mediation.mimonew.R.styleable.FontFamilyFont;
        public static final int FontFamilyFont_android_font = com.xiaomi.ad.mediation.mimonew.R.styleable.FontFamilyFont_android_font;
        public static final int FontFamilyFont_android_fontStyle = com.xiaomi.ad.mediation.mimonew.R.styleable.FontFamilyFont_android_fontStyle;
        public static final int FontFamilyFont_android_fontVariationSettings = com.xiaomi.ad.mediation.mimonew.R.styleable.FontFamilyFont_android_fontVariationSettings;
        public static final int FontFamilyFont_android_fontWeight = com.xiaomi.ad.mediation.mimonew.R.styleable.FontFamilyFont_android_fontWeight;
        public static final int FontFamilyFont_android_ttcIndex = com.xiaomi.ad.mediation.mimonew.R.styleable.FontFamilyFont_android_ttcIndex;
        public static final int FontFamilyFont_font = com.xiaomi.ad.mediation.mimonew.R.styleable.FontFamilyFont_font;
        public static final int FontFamilyFont_fontStyle = com.xiaomi.ad.mediation.mimonew.R.styleable.FontFamilyFont_fontStyle;
        public static final int FontFamilyFont_fontVariationSettings = com.xiaomi.ad.mediation.mimonew.R.styleable.FontFamilyFont_fontVariationSettings;
        public static final int FontFamilyFont_fontWeight = com.xiaomi.ad.mediation.mimonew.R.styleable.FontFamilyFont_fontWeight;
        public static final int FontFamilyFont_ttcIndex = com.xiaomi.ad.mediation.mimonew.R.styleable.FontFamilyFont_ttcIndex;
        public static final int FontFamily_fontProviderPackage = com.xiaomi.ad.mediation.mimonew.R.styleable.FontFamily_fontProviderPackage;
        public static final int FontFamily_fontProviderQuery = com.xiaomi.ad.mediation.mimonew.R.styleable.FontFamily_fontProviderQuery;


        public static final int[] GradientColor = com.xiaomi.ad.mediation.mimonew.R.styleable.GradientColor;
        public static final int GradientColor_android_centerColor = com.xiaomi.ad.mediation.mimonew.R.styleable.GradientColor_android_centerColor;
        public static final int GradientColor_android_centerX = com.xiaomi.ad.mediation.mimonew.R.styleable.GradientColor_android_centerX;
        public static final int GradientColor_android_centerY = com.xiaomi.ad.mediation.mimonew.R.styleable.GradientColor_android_centerY;
        public static final int GradientColor_android_endColor = com.xiaomi.ad.mediation.mimonew.R.styleable.GradientColor_android_endColor;
        public static final int GradientColor_android_endX = com.xiaomi.ad.mediation.mimonew.R.styleable.GradientColor_android_endX;
        public static final int GradientColor_android_endY = com.xiaomi.ad.mediation.mimonew.R.styleable.GradientColor_android_endY;
        public static final int GradientColor_android_gradientRadius = com.xiaomi.ad.mediation.mimonew.R.styleable.GradientColor_android_gradientRadius;
        public static final int GradientColor_android_startColor = com.xiaomi.ad.mediation.mimonew.R.styleable.GradientColor_android_startColor;
        public static final int GradientColor_android_startX = com.xiaomi.ad.mediation.mimonew.R.styleable.GradientColor_android_startX;
        public static final int GradientColor_android_startY = com.xiaomi.ad.mediation.mimonew.R.styleable.GradientColor_android_startY;
        public static final int GradientColor_android_tileMode = com.xiaomi.ad.mediation.mimonew.R.styleable.GradientColor_android_tileMode;
        public static final int GradientColor_android_type = com.xiaomi.ad.mediation.mimonew.R.styleable.GradientColor_android_type;
        public static final int[] GradientColorItem = com.xiaomi.ad.mediation.mimonew.R.styleable.GradientColorItem;
        public static final int GradientColorItem_android_color = com.xiaomi.ad.mediation.mimonew.R.styleable.GradientColorItem_android_color;
        public static final int GradientColorItem_android_offset = com.xiaomi.ad.mediation.mimonew.R.styleable.GradientColorItem_android_offset;

        public static final int[] LinearLayoutCompat = com.xiaomi.ad.mediation.mimonew.R.styleable.LinearLayoutCompat;
        public static final int LinearLayoutCompat_android_baselineAligned = com.xiaomi.ad.mediation.mimonew.R.styleable.LinearLayoutCompat_android_baselineAligned;
        public static final int LinearLayoutCompat_android_baselineAlignedChildIndex = com.xiaomi.ad.mediation.mimonew.R.styleable.LinearLayoutCompat_android_baselineAlignedChildIndex;
        public static final int LinearLayoutCompat_android_gravity = com.xiaomi.ad.mediation.mimonew.R.styleable.LinearLayoutCompat_android_gravity;
        public static final int LinearLayoutCompat_android_orientation = com.xiaomi.ad.mediation.mimonew.R.styleable.LinearLayoutCompat_android_orientation;
        public static final int LinearLayoutCompat_android_weightSum = com.xiaomi.ad.mediation.mimonew.R.styleable.LinearLayoutCompat_android_weightSum;
        public static final int LinearLayoutCompat_divider = com.xiaomi.ad.mediation.mimonew.R.styleable.LinearLayoutCompat_divider;
        public static final int LinearLayoutCompat_dividerPadding = com.xiaomi.ad.mediation.mimonew.R.styleable.LinearLayoutCompat_dividerPadding;
        public static final int LinearLayoutCompat_measureWithLargestChild = com.xiaomi.ad.mediation.mimonew.R.styleable.LinearLayoutCompat_measureWithLargestChild;
        public static final int LinearLayoutCompat_showDividers = com.xiaomi.ad.mediation.mimonew.R.styleable.LinearLayoutCompat_showDividers;
        public static final int[] LinearLayoutCompat_Layout = com.xiaomi.ad.mediation.mimonew.R.styleable.LinearLayoutCompat_Layout;
        public static final int LinearLayoutCompat_Layout_android_layout_gravity = com.xiaomi.ad.mediation.mimonew.R.styleable.LinearLayoutCompat_Layout_android_layout_gravity;
        public static final int LinearLayoutCompat_Layout_android_layout_height = com.xiaomi.ad.mediation.mimonew.R.styleable.LinearLayoutCompat_Layout_android_layout_height;
        public static final int LinearLayoutCompat_Layout_android_layout_weight = com.xiaomi.ad.mediation.mimonew.R.styleable.LinearLayoutCompat_Layout_android_layout_weight;
        public static final int LinearLayoutCompat_Layout_android_layout_width = com.xiaomi.ad.mediation.mimonew.R.styleable.LinearLayoutCompat_Layout_android_layout_width;

        public static final int[] ListPopupWindow = com.xiaomi.ad.mediation.mimonew.R.styleable.ListPopupWindow;
        public static final int ListPopupWindow_android_dropDownHorizontalOffset = com.xiaomi.ad.mediation.mimonew.R.styleable.ListPopupWindow_android_dropDownHorizontalOffset;
        public static final int ListPopupWindow_android_dropDownVerticalOffset = com.xiaomi.ad.mediation.mimonew.R.styleable.ListPopupWindow_android_dropDownVerticalOffset;

        public static final int[] MenuGroup = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuGroup;
        public static final int MenuGroup_android_checkableBehavior = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuGroup_android_checkableBehavior;
        public static final int MenuGroup_android_enabled = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuGroup_android_enabled;
        public static final int MenuGroup_android_id = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuGroup_android_id;
        public static final int MenuGroup_android_menuCategory = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuGroup_android_menuCategory;
        public static final int MenuGroup_android_orderInCategory = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuGroup_android_orderInCategory;
        public static final int MenuGroup_android_visible = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuGroup_android_visible;
        public static final int[] MenuItem = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem;
        public static final int MenuItem_actionLayout = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_actionLayout;
        public static final int MenuItem_actionProviderClass = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_actionProviderClass;
        public static final int MenuItem_actionViewClass = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_actionViewClass;
        public static final int MenuItem_alphabeticModifiers = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_alphabeticModifiers;
        public static final int MenuItem_android_alphabeticShortcut = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_android_alphabeticShortcut;
        public static final int MenuItem_android_checkable = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_android_checkable;
        public static final int MenuItem_android_checked = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_android_checked;
        public static final int MenuItem_android_enabled = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_android_enabled;
        public static final int MenuItem_android_icon = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_android_icon;
        public static final int MenuItem_android_id = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_android_id;
        public static final int MenuItem_android_menuCategory = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_android_menuCategory;
        public static final int MenuItem_android_numericShortcut = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_android_numericShortcut;
        public static final int MenuItem_android_onClick = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_android_onClick;
        public static final int MenuItem_android_orderInCategory = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_android_orderInCategory;
        public static final int MenuItem_android_title = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_android_title;
        public static final int MenuItem_android_titleCondensed = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_android_titleCondensed;
        public static final int MenuItem_android_visible = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_android_visible;
        public static final int MenuItem_contentDescription = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_contentDescription;
        public static final int MenuItem_iconTint = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_iconTint;
        public static final int MenuItem_iconTintMode = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_iconTintMode;
        public static final int MenuItem_numericModifiers = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_numericModifiers;
        public static final int MenuItem_showAsAction = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_showAsAction;
        public static final int MenuItem_tooltipText = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuItem_tooltipText;

        public static final int[] MenuView = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuView;
        public static final int MenuView_android_headerBackground = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuView_android_headerBackground;
        public static final int MenuView_android_horizontalDivider = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuView_android_horizontalDivider;
        public static final int MenuView_android_itemBackground = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuView_android_itemBackground;
        public static final int MenuView_android_itemIconDisabledAlpha = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuView_android_itemIconDisabledAlpha;
        public static final int MenuView_android_itemTextAppearance = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuView_android_itemTextAppearance;
        public static final int MenuView_android_verticalDivider = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuView_android_verticalDivider;
        public static final int MenuView_android_windowAnimationStyle = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuView_android_windowAnimationStyle;
        public static final int MenuView_preserveIconSpacing = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuView_preserveIconSpacing;
        public static final int MenuView_subMenuArrow = com.xiaomi.ad.mediation.mimonew.R.styleable.MenuView_subMenuArrow;

        public static final int[] PopupWindow = com.xiaomi.ad.mediation.mimonew.R.styleable.PopupWindow;
        public static final int PopupWindow_android_popupAnimationStyle = com.xiaomi.ad.mediation.mimonew.R.styleable.PopupWindow_android_popupAnimationStyle;
        public static final int PopupWindow_android_popupBackground = com.xiaomi.ad.mediation.mimonew.R.styleable.PopupWindow_android_popupBackground;
        public static final int PopupWindow_overlapAnchor = com.xiaomi.ad.mediation.mimonew.R.styleable.PopupWindow_overlapAnchor;
        public static final int[] PopupWindowBackgroundState = com.xiaomi.ad.mediation.mimonew.R.styleable.PopupWindowBackgroundState;
        public static final int PopupWindowBackgroundState_state_above_anchor = com.xiaomi.ad.mediation.mimonew.R.styleable.PopupWindowBackgroundState_state_above_anchor;

        public static final int[] RecycleListView = com.xiaomi.ad.mediation.mimonew.R.styleable.RecycleListView;
        public static final int RecycleListView_paddingBottomNoButtons = com.xiaomi.ad.mediation.mimonew.R.styleable.RecycleListView_paddingBottomNoButtons;
        public static final int RecycleListView_paddingTopNoTitle = com.xiaomi.ad.mediation.mimonew.R.styleable.RecycleListView_paddingTopNoTitle;

        public static final int[] SearchView = com.xiaomi.ad.mediation.mimonew.R.styleable.SearchView;
        public static final int SearchView_android_focusable = com.xiaomi.ad.mediation.mimonew.R.styleable.SearchView_android_focusable;
        public static final int SearchView_android_imeOptions = com.xiaomi.ad.mediation.mimonew.R.styleable.SearchView_android_imeOptions;
        public static final int SearchView_android_inputType = com.xiaomi.ad.mediation.mimonew.R.styleable.SearchView_android_inputType;
        public static final int SearchView_android_maxWidth = com.xiaomi.ad.mediation.mimonew.R.styleable.SearchView_android_maxWidth;
        public static final int SearchView_closeIcon = com.xiaomi.ad.mediation.mimonew.R.styleable.SearchView_closeIcon;
        public static final int SearchView_commitIcon = com.xiaomi.ad.mediation.mimonew.R.styleable.SearchView_commitIcon;
        public static final int SearchView_defaultQueryHint = com.xiaomi.ad.mediation.mimonew.R.styleable.SearchView_defaultQueryHint;
        public static final int SearchView_goIcon = com.xiaomi.ad.mediation.mimonew.R.styleable.SearchView_goIcon;
        public static final int SearchView_iconifiedByDefault = com.xiaomi.ad.mediation.mimonew.R.styleable.SearchView_iconifiedByDefault;
        public static final int SearchView_layout = com.xiaomi.ad.mediation.mimonew.R.styleable.SearchView_layout;
        public static final int SearchView_queryBackground = com.xiaomi.ad.mediation.mimonew.R.styleable.SearchView_queryBackground;
        public static final int SearchView_queryHint = com.xiaomi.ad.mediation.mimonew.R.styleable.SearchView_queryHint;
        public static final int SearchView_searchHintIcon = com.xiaomi.ad.mediation.mimonew.R.styleable.SearchView_searchHintIcon;
        public static final int SearchView_searchIcon = com.xiaomi.ad.mediation.mimonew.R.styleable.SearchView_searchIcon;
        public static final int SearchView_submitBackground = com.xiaomi.ad.mediation.mimonew.R.styleable.SearchView_submitBackground;
        public static final int SearchView_suggestionRowLayout = com.xiaomi.ad.mediation.mimonew.R.styleable.SearchView_suggestionRowLayout;
        public static final int SearchView_voiceIcon = com.xiaomi.ad.mediation.mimonew.R.styleable.SearchView_voiceIcon;

        public static final int[] Spinner = com.xiaomi.ad.mediation.mimonew.R.styleable.Spinner;
        public static final int Spinner_android_dropDownWidth = com.xiaomi.ad.mediation.mimonew.R.styleable.Spinner_android_dropDownWidth;
        public static final int Spinner_android_entries = com.xiaomi.ad.mediation.mimonew.R.styleable.Spinner_android_entries;
        public static final int Spinner_android_popupBackground = com.xiaomi.ad.mediation.mimonew.R.styleable.Spinner_android_popupBackground;
        public static final int Spinner_android_prompt = com.xiaomi.ad.mediation.mimonew.R.styleable.Spinner_android_prompt;
        public static final int Spinner_popupTheme = com.xiaomi.ad.mediation.mimonew.R.styleable.Spinner_popupTheme;

        public static final int[] StateListDrawable = com.xiaomi.ad.mediation.mimonew.R.styleable.StateListDrawable;
        public static final int StateListDrawable_android_constantSize = com.xiaomi.ad.mediation.mimonew.R.styleable.StateListDrawable_android_constantSize;
        public static final int StateListDrawable_android_dither = com.xiaomi.ad.mediation.mimonew.R.styleable.StateListDrawable_android_dither;
        public static final int StateListDrawable_android_enterFadeDuration = com.xiaomi.ad.mediation.mimonew.R.styleable.StateListDrawable_android_enterFadeDuration;
        public static final int StateListDrawable_android_exitFadeDuration = com.xiaomi.ad.mediation.mimonew.R.styleable.StateListDrawable_android_exitFadeDuration;
        public static final int StateListDrawable_android_variablePadding = com.xiaomi.ad.mediation.mimonew.R.styleable.StateListDrawable_android_variablePadding;
        public static final int StateListDrawable_android_visible = com.xiaomi.ad.mediation.mimonew.R.styleable.StateListDrawable_android_visible;
        public static final int[] StateListDrawableItem = com.xiaomi.ad.mediation.mimonew.R.styleable.StateListDrawableItem;
        public static final int StateListDrawableItem_android_drawable = com.xiaomi.ad.mediation.mimonew.R.styleable.StateListDrawableItem_android_drawable;

        public static final int[] SwitchCompat = com.xiaomi.ad.mediation.mimonew.R.styleable.SwitchCompat;
        public static final int SwitchCompat_android_textOff = com.xiaomi.ad.mediation.mimonew.R.styleable.SwitchCompat_android_textOff;
        public static final int SwitchCompat_android_textOn = com.xiaomi.ad.mediation.mimonew.R.styleable.SwitchCompat_android_textOn;
        public static final int SwitchCompat_android_thumb = com.xiaomi.ad.mediation.mimonew.R.styleable.SwitchCompat_android_thumb;
        public static final int SwitchCompat_showText = com.xiaomi.ad.mediation.mimonew.R.styleable.SwitchCompat_showText;
        public static final int SwitchCompat_splitTrack = com.xiaomi.ad.mediation.mimonew.R.styleable.SwitchCompat_splitTrack;
        public static final int SwitchCompat_switchMinWidth = com.xiaomi.ad.mediation.mimonew.R.styleable.SwitchCompat_switchMinWidth;
        public static final int SwitchCompat_switchPadding = com.xiaomi.ad.mediation.mimonew.R.styleable.SwitchCompat_switchPadding;
        public static final int SwitchCompat_switchTextAppearance = com.xiaomi.ad.mediation.mimonew.R.styleable.SwitchCompat_switchTextAppearance;
        public static final int SwitchCompat_thumbTextPadding = com.xiaomi.ad.mediation.mimonew.R.styleable.SwitchCompat_thumbTextPadding;
        public static final int SwitchCompat_thumbTint = com.xiaomi.ad.mediation.mimonew.R.styleable.SwitchCompat_thumbTint;
        public static final int SwitchCompat_thumbTintMode = com.xiaomi.ad.mediation.mimonew.R.styleable.SwitchCompat_thumbTintMode;
        public static final int SwitchCompat_track = com.xiaomi.ad.mediation.mimonew.R.styleable.SwitchCompat_track;
        public static final int SwitchCompat_trackTint = com.xiaomi.ad.mediation.mimonew.R.styleable.SwitchCompat_trackTint;
        public static final int SwitchCompat_trackTintMode = com.xiaomi.ad.mediation.mimonew.R.styleable.SwitchCompat_trackTintMode;
    }

}
