/*
 * Maps drawable names to fixed int identifiers, one public static final int per name, with no
 * methods, no mutable state and no call order. The values rise strictly down the list, so no two
 * names share an identifier, but they are not contiguous. Each initializer is a constant
 * expression, so Java copies the number into every class that reads the field at compile time.
 * This table and its readers must therefore be rebuilt together.
 */
package com.xyz.dom;

/**
 * Declared final and holding only constant fields, so there is nothing to subclass. The implicit
 * public constructor still exists, but an instance carries no data of its own.
 */
public final class R$drawable {
    /**
     * Lowest value in the table. A field whose name sorts earlier always has the smaller number
     * here. For example, ab_render_b_bg sorts ahead of every abc_ name because the underscore
     * character has a lower code than the letter c, and its 2131230727 is below
     * abc_ab_share_pack_mtrl_alpha at 2131230728.
     */
    public static final int ab_render_b_bg = 2131230727;
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230728;
    public static final int abc_action_bar_item_background_material = 2131230729;
    public static final int abc_btn_borderless_material = 2131230730;
    public static final int abc_btn_check_material = 2131230731;
    public static final int abc_btn_check_material_anim = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230733;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230734;
    public static final int abc_btn_colored_material = 2131230735;
    public static final int abc_btn_default_mtrl_shape = 2131230736;
    public static final int abc_btn_radio_material = 2131230737;
    public static final int abc_btn_radio_material_anim = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230739;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230741;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230742;
    public static final int abc_cab_background_internal_bg = 2131230743;
    public static final int abc_cab_background_top_material = 2131230744;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230745;
    public static final int abc_control_background_material = 2131230746;
    public static final int abc_dialog_material_background = 2131230747;
    public static final int abc_edit_text_material = 2131230748;
    public static final int abc_ic_ab_back_material = 2131230749;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230750;
    public static final int abc_ic_clear_material = 2131230751;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230752;
    public static final int abc_ic_go_search_api_material = 2131230753;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230754;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230755;
    public static final int abc_ic_menu_overflow_material = 2131230756;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230757;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230758;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230759;
    public static final int abc_ic_search_api_material = 2131230760;
    public static final int abc_ic_voice_search_api_material = 2131230761;
    public static final int abc_item_background_holo_dark = 2131230762;
    public static final int abc_item_background_holo_light = 2131230763;
    public static final int abc_list_divider_material = 2131230764;
    public static final int abc_list_divider_mtrl_alpha = 2131230765;
    public static final int abc_list_focused_holo = 2131230766;
    public static final int abc_list_longpressed_holo = 2131230767;
    public static final int abc_list_pressed_holo_dark = 2131230768;
    public static final int abc_list_pressed_holo_light = 2131230769;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230770;
    public static final int abc_list_selector_background_transition_holo_light = 2131230771;
    public static final int abc_list_selector_disabled_holo_dark = 2131230772;
    public static final int abc_list_selector_disabled_holo_light = 2131230773;
    public static final int abc_list_selector_holo_dark = 2131230774;
    public static final int abc_list_selector_holo_light = 2131230775;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230776;
    public static final int abc_popup_background_mtrl_mult = 2131230777;
    public static final int abc_ratingbar_indicator_material = 2131230778;
    public static final int abc_ratingbar_material = 2131230779;
    public static final int abc_ratingbar_small_material = 2131230780;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230781;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230782;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230783;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230784;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230785;
    public static final int abc_seekbar_thumb_material = 2131230786;
    public static final int abc_seekbar_tick_mark_material = 2131230787;
    public static final int abc_seekbar_track_material = 2131230788;
    public static final int abc_spinner_mtrl_am_alpha = 2131230789;
    public static final int abc_spinner_textfield_background_material = 2131230790;
    /**
     * Gap in the sequence: the previous field holds 2131230790 and this one 2131230793, so
     * 2131230791 and 2131230792 belong to no name in this class. Code must not derive an
     * identifier by adding an offset to a neighbouring field; it should read the field by name
     * instead.
     */
    public static final int abc_switch_thumb_material = 2131230793;
    public static final int abc_switch_track_mtrl_alpha = 2131230794;
    public static final int abc_tab_indicator_material = 2131230795;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230796;
    public static final int abc_text_cursor_material = 2131230797;
    /**
     * Another gap: 2131230797 is followed by 2131230801, skipping three values. A new name sorted
     * between these two would need a value inside that hole to keep the ascending order, and
     * nothing in the language enforces that order.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230801;
    public static final int abc_textfield_default_mtrl_alpha = 2131230802;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230803;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230804;
    public static final int abc_textfield_search_material = 2131230805;
    public static final int abc_vector_test = 2131230806;
    /**
     * From here the steps grow larger (2131230806 to 2131230818), so the distance between two
     * constants says nothing about how many names lie between them.
     */
    public static final int avd_hide_password = 2131230818;
    public static final int avd_show_password = 2131230819;
    public static final int bg_ad_click_btn = 2131230837;
    public static final int bg_ad_click_btn_blue = 2131230838;
    public static final int bg_network_bg = 2131230890;
    public static final int bg_network_btn_bg = 2131230891;
    public static final int bg_orange20 = 2131230899;
    public static final int bg_radio_4dp = 2131230917;
    public static final int bg_result = 2131230927;
    public static final int bg_right_now_deep_clean = 2131230928;
    public static final int bg_style_a = 2131230933;
    public static final int bg_style_a_bottom = 2131230934;
    public static final int bg_tv_low_battery_ten = 2131230944;
    public static final int bg_tv_low_battery_thirty = 2131230945;
    public static final int bg_tv_low_battery_twenty = 2131230946;
    public static final int bg_white13 = 2131230950;
    /**
     * Digit suffixes sort by character, not by number. bg_white13 comes before bg_white3 and has
     * the smaller value, 2131230950 against 2131230951, so code that walks these names expecting
     * numeric suffix order gets a different order.
     */
    public static final int bg_white3 = 2131230951;
    public static final int bg_white5 = 2131230952;
    public static final int bg_white8 = 2131230954;
    /**
     * bg_white_half_16 follows bg_white8 because the underscore sorts after every digit. Its value
     * 2131230957 continues the rise, and 2131230955 and 2131230956 are unused in between, as is
     * 2131230953 before bg_white8.
     */
    public static final int bg_white_half_16 = 2131230957;
    public static final int bg_wifi_detect = 2131230966;
    public static final int btn_checkbox_checked_mtrl = 2131230996;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230997;
    public static final int btn_checkbox_unchecked_mtrl = 2131230998;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230999;
    public static final int btn_radio_off_mtrl = 2131231002;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231003;
    public static final int btn_radio_on_mtrl = 2131231004;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231005;
    public static final int design_fab_background = 2131231079;
    public static final int design_ic_visibility = 2131231080;
    public static final int design_ic_visibility_off = 2131231081;
    public static final int design_password_eye = 2131231082;
    public static final int design_snackbar_background = 2131231083;
    public static final int dialog_close_icon = 2131231087;
    public static final int exit_dialog_bg = 2131231094;
    /**
     * Each constant is an int literal, so these fields are constant variables and can serve as
     * case labels in a switch. Two equal values would fail to compile there as duplicate labels,
     * which the strict ascent in this table rules out.
     */
    public static final int ic_arrow_back_24 = 2131231175;
    public static final int ic_bg = 2131231179;
    public static final int ic_cb_off = 2131231198;
    public static final int ic_cb_on = 2131231199;
    public static final int ic_clock_black_24dp = 2131231203;
    public static final int ic_close = 2131231204;
    public static final int ic_connect_network = 2131231217;
    public static final int ic_cpu = 2131231218;
    public static final int ic_image_recovery = 2131231245;
    public static final int ic_keyboard_black_24dp = 2131231247;
    public static final int ic_launcher_background = 2131231250;
    public static final int ic_launcher_foreground = 2131231251;
    public static final int ic_memory = 2131231261;
    public static final int ic_mtrl_checked_circle = 2131231264;
    public static final int ic_mtrl_chip_checked_black = 2131231265;
    public static final int ic_mtrl_chip_checked_circle = 2131231266;
    public static final int ic_mtrl_chip_close_circle = 2131231267;
    public static final int ic_phone = 2131231295;
    public static final int ic_style_a_close = 2131231339;
    public static final int ic_temperature_up = 2131231348;
    public static final int ic_wancheng = 2131231353;
    public static final int ic_waring = 2131231354;
    public static final int ic_wifi_dialog = 2131231367;
    /**
     * icon_battery_ten at 2131231395 and icon_battery_twenty at 2131231397 are not adjacent. The
     * skipped 2131231396 has no field here, so no name for it can be recovered from this table.
     */
    public static final int icon_battery_ten = 2131231395;
    public static final int icon_battery_twenty = 2131231397;
    public static final int icon_clean_dialog_top = 2131231410;
    public static final int icon_dialog_close = 2131231413;
    public static final int icon_gray_close = 2131231417;
    public static final int icon_low_battery_fast = 2131231424;
    public static final int icon_normal_battery_thirty = 2131231427;
    public static final int icon_storage_growth_fast = 2131231445;
    public static final int icon_un_lock_boot_battery = 2131231447;
    public static final int icon_un_lock_boot_clear = 2131231448;
    public static final int icon_un_lock_boot_mem = 2131231449;
    public static final int icon_un_lock_boot_notify = 2131231450;
    public static final int icon_un_lock_boot_tempature = 2131231451;
    public static final int icon_unlock_dialog_close = 2131231452;
    public static final int icon_up = 2131231453;
    /**
     * Largest single step in the list: from icon_up at 2131231453 to 2131231707 here, a difference
     * of 254 values that this class leaves unnamed.
     */
    public static final int lock_screen_turbine = 2131231707;
    public static final int long_flow_clean_finish_img = 2131231717;
    public static final int long_flow_clean_head_bg = 2131231718;
    public static final int low_battery = 2131231719;
    public static final int low_battery_close = 2131231720;
    public static final int material_cursor_drawable = 2131231739;
    public static final int material_ic_calendar_black_24dp = 2131231740;
    public static final int material_ic_clear_black_24dp = 2131231741;
    public static final int material_ic_edit_black_24dp = 2131231742;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231743;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231744;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231745;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231746;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131231747;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131231748;
    public static final int mtrl_dialog_background = 2131231829;
    public static final int mtrl_dropdown_arrow = 2131231830;
    public static final int mtrl_ic_arrow_drop_down = 2131231831;
    public static final int mtrl_ic_arrow_drop_up = 2131231832;
    public static final int mtrl_ic_cancel = 2131231833;
    public static final int mtrl_ic_error = 2131231834;
    public static final int mtrl_popupmenu_background = 2131231836;
    public static final int mtrl_tabs_default_indicator = 2131231838;
    public static final int navigation_empty_icon = 2131231839;
    /**
     * The notification_ group runs from 2131231865 to 2131231877. Within it, 2131231872 and
     * 2131231873 are absent between notification_bg_normal_pressed and
     * notification_icon_background, and 2131231878 is skipped before
     * notify_panel_notification_icon_bg.
     */
    public static final int notification_action_background = 2131231865;
    public static final int notification_bg = 2131231866;
    public static final int notification_bg_low = 2131231867;
    public static final int notification_bg_low_normal = 2131231868;
    public static final int notification_bg_low_pressed = 2131231869;
    public static final int notification_bg_normal = 2131231870;
    public static final int notification_bg_normal_pressed = 2131231871;
    public static final int notification_icon_background = 2131231874;
    public static final int notification_template_icon_bg = 2131231875;
    public static final int notification_template_icon_low_bg = 2131231876;
    public static final int notification_tile_bg = 2131231877;
    public static final int notify_panel_notification_icon_bg = 2131231879;
    /**
     * setting_checkbox at 2131231932 and setting_page_back at 2131231933 are consecutive.
     * Consecutive values are not guaranteed for names that share a prefix, as the gaps above show.
     */
    public static final int setting_checkbox = 2131231932;
    public static final int setting_page_back = 2131231933;
    public static final int storage_dialog_btn_bg = 2131231991;
    public static final int style_b_ad_rocket = 2131231992;
    public static final int style_b_content_bg = 2131231993;
    public static final int style_c_content_bg = 2131231994;
    public static final int style_c_rockrt = 2131231995;
    public static final int style_d_anim_bg = 2131231996;
    public static final int style_d_rocket = 2131231997;
    public static final int style_e_rocket = 2131231998;
    public static final int system_icon_back = 2131232001;
    public static final int test_custom_background = 2131232003;
    public static final int tips = 2131232007;
    public static final int tooltip_frame_dark = 2131232008;
    public static final int tooltip_frame_light = 2131232009;
    public static final int unlock_dialog_close = 2131232029;
    /**
     * Highest value in the table, 2131232030. Since values only grow down the list, a new name
     * sorting after unlock_top_render_bg would need a larger number to keep the order.
     */
    public static final int unlock_top_render_bg = 2131232030;
}
