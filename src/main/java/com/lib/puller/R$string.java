/*
 * Holds named int constants for string entries, one per field, with each value larger than the one
 * before it. Nothing in this class reads them. Callers refer to a field by name and pass its
 * number on to wherever strings are looked up. The numbers rise in the alphabetical order of the
 * field names, so the list can be checked by reading names and values side by side.
 */
package com.lib.puller;

/**
 * Every field is a static final int with a constant initializer, so the compiler copies each value
 * into any class that uses it. If a number here is edited, classes compiled against the old value
 * keep the old number until they are rebuilt.
 */
public final class R$string {
    /**
     * The abc_ run counts up by one from 0x7f110001 to 0x7f11001b, which gives 27 back-to-back
     * values (0x1b is 27). Adding a name inside this run means shifting every later value in it,
     * or two fields would share a number.
     */
    public static final int abc_action_bar_home_description = 0x7f110001;
    public static final int abc_action_bar_up_description = 0x7f110002;
    public static final int abc_action_menu_overflow_description = 0x7f110003;
    public static final int abc_action_mode_done = 0x7f110004;
    public static final int abc_activity_chooser_view_see_all = 0x7f110005;
    public static final int abc_activitychooserview_choose_application = 0x7f110006;
    public static final int abc_capital_off = 0x7f110007;
    public static final int abc_capital_on = 0x7f110008;
    public static final int abc_menu_alt_shortcut_label = 0x7f110009;
    public static final int abc_menu_ctrl_shortcut_label = 0x7f11000a;
    public static final int abc_menu_delete_shortcut_label = 0x7f11000b;
    public static final int abc_menu_enter_shortcut_label = 0x7f11000c;
    public static final int abc_menu_function_shortcut_label = 0x7f11000d;
    public static final int abc_menu_meta_shortcut_label = 0x7f11000e;
    public static final int abc_menu_shift_shortcut_label = 0x7f11000f;
    public static final int abc_menu_space_shortcut_label = 0x7f110010;
    public static final int abc_menu_sym_shortcut_label = 0x7f110011;
    public static final int abc_prepend_shortcut_label = 0x7f110012;
    public static final int abc_search_hint = 0x7f110013;
    public static final int abc_searchview_description_clear = 0x7f110014;
    public static final int abc_searchview_description_query = 0x7f110015;
    public static final int abc_searchview_description_search = 0x7f110016;
    public static final int abc_searchview_description_submit = 0x7f110017;
    public static final int abc_searchview_description_voice = 0x7f110018;
    public static final int abc_shareactionprovider_share_with = 0x7f110019;
    public static final int abc_shareactionprovider_share_with_application = 0x7f11001a;
    public static final int abc_toolbar_collapse_description = 0x7f11001b;
    /**
     * The sequence jumps here from 0x7f11001b to 0x7f110098, and it has similar gaps further down.
     * A field's value therefore cannot be worked out by adding an offset to a neighbouring field.
     */
    public static final int appbar_scrolling_view_behavior = 0x7f110098;
    public static final int bottom_sheet_behavior = 0x7f1100bb;
    /**
     * These three character_counter values are consecutive, 0x7f1100e0 through 0x7f1100e2, in the
     * same order as their names sort.
     */
    public static final int character_counter_content_description = 0x7f1100e0;
    public static final int character_counter_overflowed_content_description = 0x7f1100e1;
    public static final int character_counter_pattern = 0x7f1100e2;
    public static final int chip_text = 0x7f110100;
    public static final int clear_text_end_icon_content_description = 0x7f110140;
    public static final int error_icon_content_description = 0x7f1101f4;
    public static final int exposed_dropdown_menu_content_description = 0x7f110217;
    public static final int fab_transformation_scrim_behavior = 0x7f11021a;
    public static final int fab_transformation_sheet_behavior = 0x7f11021b;
    public static final int hide_bottom_view_on_scroll_behavior = 0x7f110285;
    public static final int icon_content_description = 0x7f1102d9;
    public static final int item_view_role_description = 0x7f110300;
    /**
     * The end field comes before the start field because "end" sorts before "start", so end gets
     * the lower number: 0x7f1103ca against 0x7f1103cb.
     */
    public static final int material_slider_range_end = 0x7f1103ca;
    public static final int material_slider_range_start = 0x7f1103cb;
    /**
     * From here through the last mtrl_picker field the values have no gaps: 0x7f110429 to
     * 0x7f11044b is 0x22 + 1, or 35 numbers, one for each of the 35 fields in that stretch.
     */
    public static final int mtrl_badge_numberless_content_description = 0x7f110429;
    public static final int mtrl_chip_close_icon_content_description = 0x7f11042a;
    public static final int mtrl_exceed_max_badge_number_content_description = 0x7f11042b;
    public static final int mtrl_exceed_max_badge_number_suffix = 0x7f11042c;
    /**
     * The mtrl_picker group alone covers 0x7f11042d to 0x7f11044b, which is 31 consecutive values
     * for 31 fields.
     */
    public static final int mtrl_picker_a11y_next_month = 0x7f11042d;
    public static final int mtrl_picker_a11y_prev_month = 0x7f11042e;
    public static final int mtrl_picker_announce_current_selection = 0x7f11042f;
    public static final int mtrl_picker_cancel = 0x7f110430;
    public static final int mtrl_picker_confirm = 0x7f110431;
    public static final int mtrl_picker_date_header_selected = 0x7f110432;
    public static final int mtrl_picker_date_header_title = 0x7f110433;
    public static final int mtrl_picker_date_header_unselected = 0x7f110434;
    public static final int mtrl_picker_day_of_week_column_header = 0x7f110435;
    public static final int mtrl_picker_invalid_format = 0x7f110436;
    public static final int mtrl_picker_invalid_format_example = 0x7f110437;
    public static final int mtrl_picker_invalid_format_use = 0x7f110438;
    public static final int mtrl_picker_invalid_range = 0x7f110439;
    public static final int mtrl_picker_navigate_to_year_description = 0x7f11043a;
    public static final int mtrl_picker_out_of_range = 0x7f11043b;
    public static final int mtrl_picker_range_header_only_end_selected = 0x7f11043c;
    public static final int mtrl_picker_range_header_only_start_selected = 0x7f11043d;
    public static final int mtrl_picker_range_header_selected = 0x7f11043e;
    public static final int mtrl_picker_range_header_title = 0x7f11043f;
    public static final int mtrl_picker_range_header_unselected = 0x7f110440;
    public static final int mtrl_picker_save = 0x7f110441;
    public static final int mtrl_picker_text_input_date_hint = 0x7f110442;
    public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f110443;
    public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f110444;
    public static final int mtrl_picker_text_input_day_abbr = 0x7f110445;
    public static final int mtrl_picker_text_input_month_abbr = 0x7f110446;
    public static final int mtrl_picker_text_input_year_abbr = 0x7f110447;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f110448;
    public static final int mtrl_picker_toggle_to_day_selection = 0x7f110449;
    public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f11044a;
    public static final int mtrl_picker_toggle_to_year_selection = 0x7f11044b;
    /**
     * password_toggle sits at 0x7f110505, three below the path_password_ group. That leaves unused
     * values between the two groups.
     */
    public static final int password_toggle_content_description = 0x7f110505;
    /**
     * The four path_password_ values are consecutive, 0x7f110508 through 0x7f11050b, ordered by
     * the text after the shared prefix.
     */
    public static final int path_password_eye = 0x7f110508;
    public static final int path_password_eye_mask_strike_through = 0x7f110509;
    public static final int path_password_eye_mask_visible = 0x7f11050a;
    public static final int path_password_strike_through = 0x7f11050b;
    public static final int search_menu_title = 0x7f1105ae;
    /**
     * This is the last and largest value in the class, 0x7f110652. Every other field's number is
     * below it.
     */
    public static final int status_bar_notification_info_overflow = 0x7f110652;
}
