package com.xiaomi.ad.mediation.mimo;

/**
 * Nested resource-id holders for the style, string and layout resource types.
 */
public final class R {

    public static final class layout {
        public static final int abc_action_bar_title_item = com.xiaomi.ad.mediation.mimonew.R.layout.abc_action_bar_title_item;
        public static final int abc_action_bar_up_container = com.xiaomi.ad.mediation.mimonew.R.layout.abc_action_bar_up_container;
        public static final int abc_action_menu_item_layout = com.xiaomi.ad.mediation.mimonew.R.layout.abc_action_menu_item_layout;
        public static final int abc_action_menu_layout = com.xiaomi.ad.mediation.mimonew.R.layout.abc_action_menu_layout;
        public static final int abc_action_mode_bar = com.xiaomi.ad.mediation.mimonew.R.layout.abc_action_mode_bar;
        public static final int abc_action_mode_close_item_material = com.xiaomi.ad.mediation.mimonew.R.layout.abc_action_mode_close_item_material;
        public static final int abc_activity_chooser_view = com.xiaomi.ad.mediation.mimonew.R.layout.abc_activity_chooser_view;
        public static final int abc_activity_chooser_view_list_item = com.xiaomi.ad.mediation.mimonew.R.layout.abc_activity_chooser_view_list_item;
        public static final int abc_alert_dialog_button_bar_material = com.xiaomi.ad.mediation.mimonew.R.layout.abc_alert_dialog_button_bar_material;
        public static final int abc_alert_dialog_material = com.xiaomi.ad.mediation.mimonew.R.layout.abc_alert_dialog_material;
        public static final int abc_alert_dialog_title_material = com.xiaomi.ad.mediation.mimonew.R.layout.abc_alert_dialog_title_material;
        public static final int abc_cascading_menu_item_layout = com.xiaomi.ad.mediation.mimonew.R.layout.abc_cascading_menu_item_layout;
        public static final int abc_dialog_title_material = com.xiaomi.ad.mediation.mimonew.R.layout.abc_dialog_title_material;
        public static final int abc_expanded_menu_layout = com.xiaomi.ad.mediation.mimonew.R.layout.abc_expanded_menu_layout;
        public static final int abc_list_menu_item_checkbox = com.xiaomi.ad.mediation.mimonew.R.layout.abc_list_menu_item_checkbox;
        public static final int abc_list_menu_item_icon = com.xiaomi.ad.mediation.mimonew.R.layout.abc_list_menu_item_icon;
        public static final int abc_list_menu_item_layout = com.xiaomi.ad.mediation.mimonew.R.layout.abc_list_menu_item_layout;
        public static final int abc_list_menu_item_radio = com.xiaomi.ad.mediation.mimonew.R.layout.abc_list_menu_item_radio;
        public static final int abc_popup_menu_header_item_layout = com.xiaomi.ad.mediation.mimonew.R.layout.abc_popup_menu_header_item_layout;
        public static final int abc_popup_menu_item_layout = com.xiaomi.ad.mediation.mimonew.R.layout.abc_popup_menu_item_layout;
        public static final int abc_screen_content_include = com.xiaomi.ad.mediation.mimonew.R.layout.abc_screen_content_include;
        public static final int abc_screen_simple = com.xiaomi.ad.mediation.mimonew.R.layout.abc_screen_simple;
        public static final int abc_screen_simple_overlay_action_mode = com.xiaomi.ad.mediation.mimonew.R.layout.abc_screen_simple_overlay_action_mode;
        public static final int abc_screen_toolbar = com.xiaomi.ad.mediation.mimonew.R.layout.abc_screen_toolbar;
        public static final int abc_search_dropdown_item_icons_2line = com.xiaomi.ad.mediation.mimonew.R.layout.abc_search_dropdown_item_icons_2line;
        public static final int abc_search_view = com.xiaomi.ad.mediation.mimonew.R.layout.abc_search_view;
        public static final int abc_select_dialog_material = com.xiaomi.ad.mediation.mimonew.R.layout.abc_select_dialog_material;
        public static final int abc_tooltip = com.xiaomi.ad.mediation.mimonew.R.layout.abc_tooltip;
        public static final int mimo_banner_item_image = com.xiaomi.ad.mediation.mimonew.R.layout.mimo_banner_item_image;
        public static final int mimo_banner_view_layout = com.xiaomi.ad.mediation.mimonew.R.layout.mimo_banner_view_layout;
        public static final int mimo_banner_view_layout_bata = com.xiaomi.ad.mediation.mimonew.R.layout.mimo_banner_view_layout_bata;
        public static final int mimo_interstitial_view_horizontal = com.xiaomi.ad.mediation.mimonew.R.layout.mimo_interstitial_view_horizontal;
        public static final int mimo_interstitial_view_horizontal_no_title = com.xiaomi.ad.mediation.mimonew.R.layout.mimo_interstitial_view_horizontal_no_title;
        public static final int mimo_interstitial_view_vertical = com.xiaomi.ad.mediation.mimonew.R.layout.mimo_interstitial_view_vertical;
        public static final int mimo_interstitial_view_vertical_no_title = com.xiaomi.ad.mediation.mimonew.R.layout.mimo_interstitial_view_vertical_no_title;
        public static final int mimo_reward_activity = com.xiaomi.ad.mediation.mimonew.R.layout.mimo_reward_activity;
        public static final int mimo_reward_item_icon = com.xiaomi.ad.mediation.mimonew.R.layout.mimo_reward_item_icon;
        public static final int mimo_reward_view_end_page_landscape = com.xiaomi.ad.mediation.mimonew.R.layout.mimo_reward_view_end_page_landscape;
        public static final int mimo_reward_view_end_page_portrait = com.xiaomi.ad.mediation.mimonew.R.layout.mimo_reward_view_end_page_portrait;
        public static final int mimo_reward_view_end_page_portrait_video = com.xiaomi.ad.mediation.mimonew.R.layout.mimo_reward_view_end_page_portrait_video;
        public static final int mimo_reward_view_media_controller = com.xiaomi.ad.mediation.mimonew.R.layout.mimo_reward_view_media_controller;
        public static final int mimo_reward_view_video_ad = com.xiaomi.ad.mediation.mimonew.R.layout.mimo_reward_view_video_ad;
        public static final int mimo_splash_view_ad = com.xiaomi.ad.mediation.mimonew.R.layout.mimo_splash_view_ad;
        public static final int mimo_view_webview = com.xiaomi.ad.mediation.mimonew.R.layout.mimo_view_webview;
        public static final int notification_action = com.xiaomi.ad.mediation.mimonew.R.layout.notification_action;
        public static final int notification_action_tombstone = com.xiaomi.ad.mediation.mimonew.R.layout.notification_action_tombstone;
        public static final int notification_template_custom_big = com.xiaomi.ad.mediation.mimonew.R.layout.notification_template_custom_big;
        public static final int notification_template_icon_group = com.xiaomi.ad.mediation.mimonew.R.layout.notification_template_icon_group;
        public static final int notification_template_part_chronometer = com.xiaomi.ad.mediation.mimonew.R.layout.notification_template_part_chronometer;
        public static final int notification_template_part_time = com.xiaomi.ad.mediation.mimonew.R.layout.notification_template_part_time;
        public static final int select_dialog_item_material = com.xiaomi.ad.mediation.mimonew.R.layout.select_dialog_item_material;
        public static final int select_dialog_multichoice_material = com.xiaomi.ad.mediation.mimonew.R.layout.select_dialog_multichoice_material;
        public static final int select_dialog_singlechoice_material = com.xiaomi.ad.mediation.mimonew.R.layout.select_dialog_singlechoice_material;
        public static final int support_simple_spinner_dropdown_item = com.xiaomi.ad.mediation.mimonew.R.layout.support_simple_spinner_dropdown_item;
    }

    public static final class string {
        public static final int abc_action_bar_home_description = com.xiaomi.ad.mediation.mimonew.R.string.abc_action_bar_home_description;
        public static final int abc_action_bar_up_description = com.xiaomi.ad.mediation.mimonew.R.string.abc_action_bar_up_description;
        public static final int abc_action_menu_overflow_description = com.xiaomi.ad.mediation.mimonew.R.string.abc_action_menu_overflow_description;
        public static final int abc_action_mode_done = com.xiaomi.ad.mediation.mimonew.R.string.abc_action_mode_done;
        public static final int abc_activity_chooser_view_see_all = com.xiaomi.ad.mediation.mimonew.R.string.abc_activity_chooser_view_see_all;
        public static final int abc_activitychooserview_choose_application = com.xiaomi.ad.mediation.mimonew.R.string.abc_activitychooserview_choose_application;
        public static final int abc_capital_off = com.xiaomi.ad.mediation.mimonew.R.string.abc_capital_off;
        public static final int abc_capital_on = com.xiaomi.ad.mediation.mimonew.R.string.abc_capital_on;
        public static final int abc_font_family_body_1_material = com.xiaomi.ad.mediation.mimonew.R.string.abc_font_family_body_1_material;
        public static final int abc_font_family_body_2_material = com.xiaomi.ad.mediation.mimonew.R.string.abc_font_family_body_2_material;
        public static final int abc_font_family_button_material = com.xiaomi.ad.mediation.mimonew.R.string.abc_font_family_button_material;
        public static final int abc_font_family_caption_material = com.xiaomi.ad.mediation.mimonew.R.string.abc_font_family_caption_material;
        public static final int abc_font_family_display_1_material = com.xiaomi.ad.mediation.mimonew.R.string.abc_font_family_display_1_material;
        public static final int abc_font_family_display_2_material = com.xiaomi.ad.mediation.mimonew.R.string.abc_font_family_display_2_material;
        public static final int abc_font_family_display_3_material = com.xiaomi.ad.mediation.mimonew.R.string.abc_font_family_display_3_material;
        public static final int abc_font_family_display_4_material = com.xiaomi.ad.mediation.mimonew.R.string.abc_font_family_display_4_material;
        public static final int abc_font_family_headline_material = com.xiaomi.ad.mediation.mimonew.R.string.abc_font_family_headline_material;
        public static final int abc_font_family_menu_material = com.xiaomi.ad.mediation.mimonew.R.string.abc_font_family_menu_material;
        public static final int abc_font_family_subhead_material = com.xiaomi.ad.mediation.mimonew.R.string.abc_font_family_subhead_material;
        public static final int abc_font_family_title_material = com.xiaomi.ad.mediation.mimonew.R.string.abc_font_family_title_material;
        public static final int abc_menu_alt_shortcut_label = com.xiaomi.ad.mediation.mimonew.R.string.abc_menu_alt_shortcut_label;
        public static final int abc_menu_ctrl_shortcut_label = com.xiaomi.ad.mediation.mimonew.R.string.abc_menu_ctrl_shortcut_label;
        public static final int abc_menu_delete_shortcut_label = com.xiaomi.ad.mediation.mimonew.R.string.abc_menu_delete_shortcut_label;
        public static final int abc_menu_enter_shortcut_label = com.xiaomi.ad.mediation.mimonew.R.string.abc_menu_enter_shortcut_label;
        public static final int abc_menu_function_shortcut_label = com.xiaomi.ad.mediation.mimonew.R.string.abc_menu_function_shortcut_label;
        public static final int abc_menu_meta_shortcut_label = com.xiaomi.ad.mediation.mimonew.R.string.abc_menu_meta_shortcut_label;
        public static final int abc_menu_shift_shortcut_label = com.xiaomi.ad.mediation.mimonew.R.string.abc_menu_shift_shortcut_label;
        public static final int abc_menu_space_shortcut_label = com.xiaomi.ad.mediation.mimonew.R.string.abc_menu_space_shortcut_label;
        public static final int abc_menu_sym_shortcut_label = com.xiaomi.ad.mediation.mimonew.R.string.abc_menu_sym_shortcut_label;
        public static final int abc_prepend_shortcut_label = com.xiaomi.ad.mediation.mimonew.R.string.abc_prepend_shortcut_label;
        public static final int abc_search_hint = com.xiaomi.ad.mediation.mimonew.R.string.abc_search_hint;
        public static final int abc_searchview_description_clear = com.xiaomi.ad.mediation.mimonew.R.string.abc_searchview_description_clear;
        public static final int abc_searchview_description_query = com.xiaomi.ad.mediation.mimonew.R.string.abc_searchview_description_query;
        public static final int abc_searchview_description_search = com.xiaomi.ad.mediation.mimonew.R.string.abc_searchview_description_search;
        public static final int abc_searchview_description_submit = com.xiaomi.ad.mediation.mimonew.R.string.abc_searchview_description_submit;
        public static final int abc_searchview_description_voice = com.xiaomi.ad.mediation.mimonew.R.string.abc_searchview_description_voice;
        public static final int abc_shareactionprovider_share_with = com.xiaomi.ad.mediation.mimonew.R.string.abc_shareactionprovider_share_with;
        public static final int abc_shareactionprovider_share_with_application = com.xiaomi.ad.mediation.mimonew.R.string.abc_shareactionprovider_share_with_application;
        public static final int abc_toolbar_collapse_description = com.xiaomi.ad.mediation.mimonew.R.string.abc_toolbar_collapse_description;
        public static final int reward_video_press_back_msg = com.xiaomi.ad.mediation.mimonew.R.string.reward_video_press_back_msg;
        public static final int search_menu_title = com.xiaomi.ad.mediation.mimonew.R.string.search_menu_title;
        public static final int status_bar_notification_info_overflow = com.xiaomi.ad.mediation.mimonew.R.string.status_bar_notification_info_overflow;
    }

    public static final class style {
        public static final int Widget_AppCompat_Light_ActionBar_TabBar_Inverse = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Light_ActionBar_TabBar_Inverse;
        public static final int Widget_AppCompat_Light_ActionBar_TabText = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Light_ActionBar_TabText;
        public static final int Widget_AppCompat_Light_ActionBar_TabText_Inverse = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Light_ActionBar_TabText_Inverse;
        public static final int Widget_AppCompat_Light_ActionBar_TabView = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Light_ActionBar_TabView;
        public static final int Widget_AppCompat_Light_ActionBar_TabView_Inverse = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Light_ActionBar_TabView_Inverse;
        public static final int Widget_AppCompat_Light_ActionButton = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Light_ActionButton;
        public static final int Widget_AppCompat_Light_ActionButton_CloseMode = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Light_ActionButton_CloseMode;
        public static final int Widget_AppCompat_Light_ActionButton_Overflow = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Light_ActionButton_Overflow;
        public static final int Widget_AppCompat_Light_ActionMode_Inverse = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Light_ActionMode_Inverse;
        public static final int Widget_AppCompat_Light_ActivityChooserView = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Light_ActivityChooserView;
        public static final int Widget_AppCompat_Light_AutoCompleteTextView = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Light_AutoCompleteTextView;
        public static final int Widget_AppCompat_Light_DropDownItem_Spinner = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Light_DropDownItem_Spinner;
        public static final int Widget_AppCompat_Light_ListPopupWindow = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Light_ListPopupWindow;
        public static final int Widget_AppCompat_Light_ListView_DropDown = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Light_ListView_DropDown;
        public static final int Widget_AppCompat_Light_PopupMenu = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Light_PopupMenu;
        public static final int Widget_AppCompat_Light_PopupMenu_Overflow = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Light_PopupMenu_Overflow;
        public static final int Widget_AppCompat_Light_SearchView = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Light_SearchView;
        public static final int Widget_AppCompat_Light_Spinner_DropDown_ActionBar = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Light_Spinner_DropDown_ActionBar;
        public static final int Widget_AppCompat_ListMenuView = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_ListMenuView;
        public static final int Widget_AppCompat_ListPopupWindow = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_ListPopupWindow;
        public static final int Widget_AppCompat_ListView = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_ListView;
        public static final int Widget_AppCompat_ListView_DropDown = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_ListView_DropDown;
        public static final int Widget_AppCompat_ListView_Menu = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_ListView_Menu;
        public static final int Widget_AppCompat_PopupMenu = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_PopupMenu;
        public static final int Widget_AppCompat_PopupMenu_Overflow = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_PopupMenu_Overflow;
        public static final int Widget_AppCompat_PopupWindow = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_PopupWindow;
        public static final int Widget_AppCompat_ProgressBar = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_ProgressBar;
        public static final int Widget_AppCompat_ProgressBar_Horizontal = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_ProgressBar_Horizontal;
        public static final int Widget_AppCompat_RatingBar = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_RatingBar;
        public static final int Widget_AppCompat_RatingBar_Indicator = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_RatingBar_Indicator;
        public static final int Widget_AppCompat_RatingBar_Small = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_RatingBar_Small;
        public static final int Widget_AppCompat_SearchView = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_SearchView;
        public static final int Widget_AppCompat_SearchView_ActionBar = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_SearchView_ActionBar;
        public static final int Widget_AppCompat_SeekBar = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_SeekBar;
        public static final int Widget_AppCompat_SeekBar_Discrete = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_SeekBar_Discrete;
        public static final int Widget_AppCompat_Spinner = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Spinner;
        public static final int Widget_AppCompat_Spinner_DropDown = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Spinner_DropDown;
        public static final int Widget_AppCompat_Spinner_DropDown_ActionBar = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Spinner_DropDown_ActionBar;
        public static final int Widget_AppCompat_Spinner_Underlined = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Spinner_Underlined;
        public static final int Widget_AppCompat_TextView_SpinnerItem = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_TextView_SpinnerItem;
        public static final int Widget_AppCompat_Toolbar = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Toolbar;
        public static final int Widget_AppCompat_Toolbar_Button_Navigation = com.xiaomi.ad.mediation.mimonew.R.style.Widget_AppCompat_Toolbar_Button_Navigation;
        public static final int Widget_Compat_NotificationActionContainer = com.xiaomi.ad.mediation.mimonew.R.style.Widget_Compat_NotificationActionContainer;
        public static final int Widget_Compat_NotificationActionText = com.xiaomi.ad.mediation.mimonew.R.style.Widget_Compat_NotificationActionText;
        public static final int Widget_Support_CoordinatorLayout = com.xiaomi.ad.mediation.mimonew.R.style.Widget_Support_CoordinatorLayout;
    }
}
