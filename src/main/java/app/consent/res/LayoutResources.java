/*
 * Gives layouts integer identifiers as public static final int fields on one final class, which
 * other code reads as LayoutResources.<name>. Inline-initialized fields are compile-time constants
 * copied into the classes that read them. Blank finals set in static blocks are read at run time
 * and first cause this class to initialize. Values rise strictly in declaration order, which also
 * follows the alphabetical order of the names. No value repeats, and none equals a
 * DrawableResources value, since every number here (2131558401 to 2131559313) is above the largest
 * drawable number, 2131232479.
 */
package app.consent.res;

/**
 * Holds only static fields and no methods. It only attaches names to numbers; nothing here checks
 * that a number refers to anything.
 */
public final class LayoutResources {
    /**
     * Values rise by exactly one from here through abc_tooltip at 2131558428, giving 28
     * consecutive numbers with no gap.
     */
    public static final int abc_action_bar_title_item = 2131558401;
    public static final int abc_action_bar_up_container = 2131558402;
    public static final int abc_action_menu_item_layout = 2131558403;
    public static final int abc_action_menu_layout = 2131558404;
    public static final int abc_action_mode_bar = 2131558405;
    public static final int abc_action_mode_close_item_material = 2131558406;
    public static final int abc_activity_chooser_view = 2131558407;
    public static final int abc_activity_chooser_view_list_item = 2131558408;
    public static final int abc_alert_dialog_button_bar_material = 2131558409;
    public static final int abc_alert_dialog_material = 2131558410;
    public static final int abc_alert_dialog_title_material = 2131558411;
    public static final int abc_cascading_menu_item_layout = 2131558412;
    public static final int abc_dialog_title_material = 2131558413;
    public static final int abc_expanded_menu_layout = 2131558414;
    public static final int abc_list_menu_item_checkbox = 2131558415;
    public static final int abc_list_menu_item_icon = 2131558416;
    public static final int abc_list_menu_item_layout = 2131558417;
    public static final int abc_list_menu_item_radio = 2131558418;
    public static final int abc_popup_menu_header_item_layout = 2131558419;
    public static final int abc_popup_menu_item_layout = 2131558420;
    public static final int abc_screen_content_include = 2131558421;
    public static final int abc_screen_simple = 2131558422;
    public static final int abc_screen_simple_overlay_action_mode = 2131558423;
    public static final int abc_screen_toolbar = 2131558424;
    public static final int abc_search_dropdown_item_icons_2line = 2131558425;
    public static final int abc_search_view = 2131558426;
    public static final int abc_select_dialog_material = 2131558427;
    public static final int abc_tooltip = 2131558428;

    /**
     * A blank final assigned in the static block below. Because it is not a constant variable, it
     * cannot be used as a switch case label, and deleting the block or assigning it twice is a
     * compile error.
     */
    public static final int account_item;

    static {
        account_item = 2131558429;
    }
    /**
     * Jumps from account_item's 2131558429 to 2131558470, so the 40 numbers 2131558430 through
     * 2131558469 are unassigned here.
     */
    public static final int activity_onemoney_login;

    static {
        activity_onemoney_login = 2131558470;
    }
    public static final int approve_aconsent_layout;

    static {
        approve_aconsent_layout = 2131558512;
    }
    public static final int bank_account_list;

    static {
        bank_account_list = 2131558513;
    }

    /**
     * Declared inline between two static-block fields, so unlike its neighbours it is a
     * compile-time constant copied into reading classes, and changing it requires recompiling
     * them. Its value 2131558515 also skips 2131558514 after bank_account_list's 2131558513.
     */
    public static final int banks_list_layout = 2131558515;
    public static final int change_discover_number;

    static {
        change_discover_number = 2131558533;
    }
    public static final int consent_account_item;

    static {
        consent_account_item = 2131558551;
    }
    public static final int consent_details_layout;

    static {
        consent_details_layout = 2131558552;
    }
    public static final int consent_reject_dialog;

    static {
        consent_reject_dialog = 2131558553;
    }
    public static final int consent_reject_layout;

    static {
        consent_reject_layout = 2131558554;
    }

    /**
     * Inline again after the static-block fields that end at consent_reject_layout's 2131558554.
     * The next value, 2131558563, skips eight numbers.
     */
    public static final int custom_dialog = 2131558563;
    public static final int design_bottom_navigation_item = 2131558575;
    public static final int design_bottom_sheet_dialog = 2131558576;
    public static final int design_layout_snackbar = 2131558577;
    public static final int design_layout_snackbar_include = 2131558578;
    public static final int design_layout_tab_icon = 2131558579;
    public static final int design_layout_tab_text = 2131558580;
    public static final int design_menu_item_action_area = 2131558581;
    public static final int design_navigation_item = 2131558582;
    public static final int design_navigation_item_header = 2131558583;
    public static final int design_navigation_item_separator = 2131558584;
    public static final int design_navigation_item_subheader = 2131558585;
    public static final int design_navigation_menu = 2131558586;
    public static final int design_navigation_menu_item = 2131558587;
    public static final int design_text_input_end_icon = 2131558588;
    public static final int design_text_input_start_icon = 2131558589;
    /**
     * The trailing underscore is part of the name. discover_link_accounts_ (2131558633) and
     * discover_linked_accounts_ (2131558634) are distinct fields and must be referenced exactly as
     * spelled.
     */
    public static final int discover_link_accounts_;

    static {
        discover_link_accounts_ = 2131558633;
    }
    public static final int discover_linked_accounts_;

    static {
        discover_linked_accounts_ = 2131558634;
    }
    public static final int fip_item_select;

    static {
        fip_item_select = 2131558650;
    }
    public static final int fip_select_layout;

    static {
        fip_select_layout = 2131558651;
    }
    public static final int image_view_pager_item;

    static {
        image_view_pager_item = 2131558726;
    }
    public static final int link_account_otp_dialog;

    static {
        // 2131558962 follows image_view_pager_item's 2131558726, leaving 235 unused numbers, the
        // widest gap in this class.
        link_account_otp_dialog = 2131558962;
    }

    public static final int m3_alert_dialog = 2131558996;
    public static final int m3_alert_dialog_actions = 2131558997;
    public static final int m3_alert_dialog_title = 2131558998;
    public static final int m3_auto_complete_simple_item = 2131558999;

    public static final int material_chip_input_combo = 2131559002;
    public static final int material_clock_display = 2131559003;
    public static final int material_clock_display_divider = 2131559004;
    public static final int material_clock_period_toggle = 2131559005;
    public static final int material_clock_period_toggle_land = 2131559006;
    public static final int material_clockface_textview = 2131559007;
    public static final int material_clockface_view = 2131559008;
    public static final int material_radial_view_group = 2131559009;
    public static final int material_textinput_timepicker = 2131559010;
    public static final int material_time_chip = 2131559011;
    public static final int material_time_input = 2131559012;
    public static final int material_timepicker = 2131559013;
    public static final int material_timepicker_dialog = 2131559014;
    public static final int material_timepicker_textinput_display = 2131559015;

    public static final int mtrl_alert_dialog = 2131559104;
    public static final int mtrl_alert_dialog_actions = 2131559105;
    public static final int mtrl_alert_dialog_title = 2131559106;
    public static final int mtrl_alert_select_dialog_item = 2131559107;
    public static final int mtrl_alert_select_dialog_multichoice = 2131559108;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131559109;
    public static final int mtrl_auto_complete_simple_item = 2131559110;
    public static final int mtrl_calendar_day = 2131559111;
    public static final int mtrl_calendar_day_of_week = 2131559112;
    public static final int mtrl_calendar_days_of_week = 2131559113;
    public static final int mtrl_calendar_horizontal = 2131559114;
    public static final int mtrl_calendar_month = 2131559115;
    public static final int mtrl_calendar_month_labeled = 2131559116;
    public static final int mtrl_calendar_month_navigation = 2131559117;
    public static final int mtrl_calendar_months = 2131559118;
    public static final int mtrl_calendar_vertical = 2131559119;
    public static final int mtrl_calendar_year = 2131559120;
    public static final int mtrl_layout_snackbar = 2131559121;
    public static final int mtrl_layout_snackbar_include = 2131559122;
    public static final int mtrl_navigation_rail_item = 2131559123;
    public static final int mtrl_picker_actions = 2131559124;
    public static final int mtrl_picker_dialog = 2131559125;
    public static final int mtrl_picker_fullscreen = 2131559126;
    public static final int mtrl_picker_header_dialog = 2131559127;
    public static final int mtrl_picker_header_fullscreen = 2131559128;
    public static final int mtrl_picker_header_selection_text = 2131559129;
    public static final int mtrl_picker_header_title_text = 2131559130;
    public static final int mtrl_picker_header_toggle = 2131559131;
    public static final int mtrl_picker_text_input_date = 2131559132;
    public static final int mtrl_picker_text_input_date_range = 2131559133;

    public static final int notification_action = 2131559136;
    public static final int notification_action_tombstone = 2131559137;
    public static final int notification_media_action = 2131559138;
    public static final int notification_media_cancel_action = 2131559139;
    /**
     * 2131559140 is skipped between notification_media_cancel_action and this field.
     */
    public static final int notification_template_big_media = 2131559141;
    public static final int notification_template_big_media_custom = 2131559142;
    public static final int notification_template_big_media_narrow = 2131559143;
    public static final int notification_template_big_media_narrow_custom = 2131559144;
    public static final int notification_template_custom_big = 2131559145;
    public static final int notification_template_icon_group = 2131559146;
    public static final int notification_template_lines_media = 2131559147;
    public static final int notification_template_media = 2131559148;
    public static final int notification_template_media_custom = 2131559149;
    public static final int notification_template_part_chronometer = 2131559150;
    public static final int notification_template_part_time = 2131559151;

    public static final int number_keyboard;

    static {
        number_keyboard = 2131559152;
    }
    /**
     * 2131559153 is skipped between number_keyboard's 2131559152 and this field.
     */
    public static final int onemoney_login_otp_verification = 2131559154;
    public static final int select_dialog_item_material = 2131559248;
    public static final int select_dialog_multichoice_material = 2131559249;
    public static final int select_dialog_singlechoice_material = 2131559250;
    public static final int splash_screen_view = 2131559255;
    public static final int success_failure_layout;

    static {
        // Set when the class initializes. A read from another class triggers that initialization
        // first, so it always sees 2131559266 and never the default zero.
        success_failure_layout = 2131559266;
    }
    public static final int support_simple_spinner_dropdown_item = 2131559267;
    public static final int test_action_chip = 2131559275;
    public static final int test_chip_zero_corner_radius = 2131559276;
    public static final int test_design_checkbox = 2131559277;
    public static final int test_design_radiobutton = 2131559278;
    public static final int test_navigation_bar_item_layout = 2131559279;
    public static final int test_reflow_chipgroup = 2131559280;
    public static final int test_toolbar = 2131559281;
    public static final int test_toolbar_custom_background = 2131559282;
    public static final int test_toolbar_elevation = 2131559283;
    public static final int test_toolbar_surface = 2131559284;
    public static final int text_view_with_line_height_from_appearance = 2131559285;
    public static final int text_view_with_line_height_from_layout = 2131559286;
    public static final int text_view_with_line_height_from_style = 2131559287;
    public static final int text_view_with_theme_line_height = 2131559288;
    public static final int text_view_without_line_height = 2131559289;

    /**
     * The last and largest value. 2131559313 is 15924334 below the int maximum of 2147483647, so
     * each literal here fits an int without a cast or long suffix.
     */
    public static final int very_mobile_number;

    static {
        very_mobile_number = 2131559313;
    }
}
