/*
 * Gives drawable entries integer identifiers as public static final int fields on one final class,
 * which other code reads as DrawableResources.<name>. Most fields have an inline literal, so they
 * are compile-time constants that the compiler copies into every class that reads them. The rest
 * are blank finals, each assigned in its own static block, so reads of them happen at run time and
 * first cause this class to initialize. There are no methods and no instance state, values rise
 * strictly in declaration order, and no two fields share a value.
 */
package app.consent.res;

/**
 * Marked final, so it cannot be subclassed. No constructor is written, so Java supplies a default
 * one, but an instance would hold nothing because every member is static.
 */
public final class DrawableResources {
    /**
     * An inline literal makes this a constant variable. A class that reads it has 2131230946
     * compiled in, so changing the number here does not affect that class until it is recompiled
     * too.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230946;
    public static final int abc_action_bar_item_background_material = 2131230947;
    public static final int abc_btn_borderless_material = 2131230948;
    public static final int abc_btn_check_material = 2131230949;
    public static final int abc_btn_check_material_anim = 2131230950;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230951;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230952;
    public static final int abc_btn_colored_material = 2131230953;
    public static final int abc_btn_default_mtrl_shape = 2131230954;
    public static final int abc_btn_radio_material = 2131230955;
    public static final int abc_btn_radio_material_anim = 2131230956;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230957;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230958;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230959;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230960;
    public static final int abc_cab_background_internal_bg = 2131230961;
    public static final int abc_cab_background_top_material = 2131230962;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230963;
    public static final int abc_control_background_material = 2131230964;
    public static final int abc_dialog_material_background = 2131230965;
    public static final int abc_edit_text_material = 2131230966;
    public static final int abc_ic_ab_back_material = 2131230967;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230968;
    public static final int abc_ic_clear_material = 2131230969;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230970;
    public static final int abc_ic_go_search_api_material = 2131230971;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230972;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230973;
    public static final int abc_ic_menu_overflow_material = 2131230974;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230975;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230976;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230977;
    public static final int abc_ic_search_api_material = 2131230978;
    public static final int abc_ic_voice_search_api_material = 2131230979;
    public static final int abc_item_background_holo_dark = 2131230980;
    public static final int abc_item_background_holo_light = 2131230981;
    public static final int abc_list_divider_material = 2131230982;
    public static final int abc_list_divider_mtrl_alpha = 2131230983;
    public static final int abc_list_focused_holo = 2131230984;
    public static final int abc_list_longpressed_holo = 2131230985;
    public static final int abc_list_pressed_holo_dark = 2131230986;
    public static final int abc_list_pressed_holo_light = 2131230987;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230988;
    public static final int abc_list_selector_background_transition_holo_light = 2131230989;
    public static final int abc_list_selector_disabled_holo_dark = 2131230990;
    public static final int abc_list_selector_disabled_holo_light = 2131230991;
    public static final int abc_list_selector_holo_dark = 2131230992;
    public static final int abc_list_selector_holo_light = 2131230993;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230994;
    public static final int abc_popup_background_mtrl_mult = 2131230995;
    public static final int abc_ratingbar_indicator_material = 2131230996;
    public static final int abc_ratingbar_material = 2131230997;
    public static final int abc_ratingbar_small_material = 2131230998;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230999;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131231000;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131231001;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131231002;
    public static final int abc_scrubber_track_mtrl_alpha = 2131231003;
    public static final int abc_seekbar_thumb_material = 2131231004;
    public static final int abc_seekbar_tick_mark_material = 2131231005;
    public static final int abc_seekbar_track_material = 2131231006;
    public static final int abc_spinner_mtrl_am_alpha = 2131231007;
    public static final int abc_spinner_textfield_background_material = 2131231008;
    /**
     * The sequence jumps from 2131231008 on the line above to 2131231011 here, so 2131231009 and
     * 2131231010 are not assigned in this class. Because of gaps like this, one identifier cannot
     * be derived from another by adding an offset.
     */
    public static final int abc_switch_thumb_material = 2131231011;
    public static final int abc_switch_track_mtrl_alpha = 2131231012;
    public static final int abc_tab_indicator_material = 2131231013;
    public static final int abc_tab_indicator_mtrl_alpha = 2131231014;
    public static final int abc_text_cursor_material = 2131231015;
    /**
     * Another gap: the values skip from 2131231015 to 2131231019, leaving three numbers unused.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131231019;
    public static final int abc_textfield_default_mtrl_alpha = 2131231020;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131231021;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131231022;
    public static final int abc_textfield_search_material = 2131231023;
    public static final int abc_vector_test = 2131231024;

    /**
     * acc_item_border (2131231025) and account_item_border (2131231026) are separate fields, so
     * using one name in place of the other picks a different identifier without any compile error.
     */
    public static final int acc_item_border = 2131231025;

    /**
     * A blank final with no initializer, which must be assigned exactly once in the static block
     * below or compilation fails. Since it is not a compile-time constant, it cannot be a switch
     * case label or an annotation element, and each read from another class is resolved at run
     * time.
     */
    public static final int account_item_border;

    static {
        // Runs with the other static initializers, in textual order, when the class is first
        // initialized. Reading account_item_border from another class triggers that
        // initialization, whereas reading the inline constants does not.
        account_item_border = 2131231026;
    }
    /**
     * After account_item_border's 2131231026 the next value used is 2131231028, so 2131231027 is
     * not assigned in this class.
     */
    public static final int active_dot;

    static {
        active_dot = 2131231028;
    }
    /**
     * From active_dot's 2131231028 the values jump to 2131231044, leaving the fifteen numbers
     * 2131231029 through 2131231043 unused.
     */
    public static final int avd_hide_password = 2131231044;
    public static final int avd_show_password = 2131231045;
    public static final int awesome_bank = 2131231046;
    public static final int btn_checkbox_checked_mtrl = 2131231154;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231155;
    public static final int btn_checkbox_unchecked_mtrl = 2131231156;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231157;
    public static final int btn_radio_off_mtrl = 2131231165;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231166;
    public static final int btn_radio_on_mtrl = 2131231167;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231168;
    public static final int checkbox_selector = 2131231201;
    public static final int compat_splash_screen = 2131231245;
    public static final int compat_splash_screen_no_icon_background = 2131231246;
    /**
     * Values ascend in declaration order, and throughout this class that order also matches the
     * alphabetical order of the names. Keeping both orders when adding a field makes a duplicate
     * or misplaced number easy to spot.
     */
    public static final int consent_data_box = 2131231249;

    public static final int design_fab_background = 2131231285;
    public static final int design_ic_visibility = 2131231286;
    public static final int design_ic_visibility_off = 2131231287;
    public static final int design_password_eye = 2131231288;
    public static final int design_snackbar_background = 2131231289;

    /**
     * Static-block fields are interleaved with inline ones. Java runs the static initializers top
     * to bottom, but none of these assignments reads another field, so that order does not change
     * any value.
     */
    public static final int disable_link_acc_border;

    static {
        disable_link_acc_border = 2131231292;
    }
    public static final int drawable_failure;

    static {
        drawable_failure = 2131231305;
    }
    /**
     * gradiant_border is a field in its own right, used as spelled. Its value 2131231333 follows
     * drawable_failure's 2131231305, skipping 27 numbers.
     */
    public static final int gradiant_border = 2131231333;
    public static final int ic_active_button = 2131231364;
    public static final int ic_android_bg = 2131231380;
    public static final int ic_android_icon = 2131231381;
    public static final int ic_approve_bt = 2131231385;
    public static final int ic_axis_logo = 2131231402;
    public static final int ic_baseline_backspace_24 = 2131231409;
    public static final int ic_baseline_close_24 = 2131231410;

    /**
     * This field and ic_baseline_expand_more_24 fill 2131231411 and 2131231412, between the inline
     * constants 2131231410 above and 2131231413 below. In a switch over these four values, only
     * the two inline fields can be written as case labels, because only they are constant
     * expressions.
     */
    public static final int ic_baseline_expand_less_24;

    static {
        ic_baseline_expand_less_24 = 2131231411;
    }
    public static final int ic_baseline_expand_more_24;

    static {
        ic_baseline_expand_more_24 = 2131231412;
    }
    public static final int ic_baseline_keyboard_backspace_24 = 2131231413;
    public static final int ic_baseline_warning_24 = 2131231414;
    public static final int ic_browser_web = 2131231424;
    public static final int ic_bt_reject = 2131231425;
    public static final int ic_buffer_load = 2131231426;
    public static final int ic_button_active = 2131231428;
    public static final int ic_button_border = 2131231429;
    public static final int ic_button_reject = 2131231430;
    public static final int ic_check_box_checked = 2131231449;
    public static final int ic_check_box_checked_disabled = 2131231450;
    public static final int ic_check_box_unchecked = 2131231451;
    public static final int ic_check_box_unchecked_disabled = 2131231452;
    public static final int ic_clock_black_24dp = 2131231455;
    public static final int ic_consent_approved = 2131231467;
    public static final int ic_consent_rejected = 2131231468;
    public static final int ic_consent_update_image = 2131231469;

    public static final int ic_empty_state;

    static {
        ic_empty_state = 2131231504;
    }
    public static final int ic_error_popup;

    static {
        ic_error_popup = 2131231509;
    }
    public static final int ic_fip_border;

    static {
        ic_fip_border = 2131231525;
    }
    public static final int ic_fip_select_border;

    static {
        ic_fip_select_border = 2131231526;
    }
    public static final int ic_get_started = 2131231541;
    public static final int ic_group_7111 = 2131231546;
    public static final int ic_group_bank = 2131231547;
    public static final int ic_info_icon = 2131231592;
    public static final int ic_keyboard_black_24dp = 2131231603;
    public static final int ic_launcher_background = 2131231609;
    public static final int ic_launcher_foreground = 2131231611;
    public static final int ic_light_green_border = 2131231612;
    public static final int ic_link_acc = 2131231614;
    public static final int ic_link_border = 2131231615;
    /**
     * ic_link_greaan_icon is used as spelled. It holds 2131231616, between ic_link_border's
     * 2131231615 and ic_link_icon's 2131231617.
     */
    public static final int ic_link_greaan_icon = 2131231616;
    public static final int ic_link_icon = 2131231617;
    public static final int ic_linkedit_border = 2131231619;
    public static final int ic_login_edit_border = 2131231626;
    public static final int ic_m3_chip_check = 2131231631;
    public static final int ic_m3_chip_checked_circle = 2131231632;
    public static final int ic_m3_chip_close = 2131231633;
    public static final int ic_mobile_icon = 2131231644;
    public static final int ic_mtrl_checked_circle = 2131231651;
    public static final int ic_mtrl_chip_checked_black = 2131231652;
    public static final int ic_mtrl_chip_checked_circle = 2131231653;
    public static final int ic_mtrl_chip_close_circle = 2131231654;

    /**
     * From ic_mtrl_chip_close_circle's 2131231654 the next value is 2131231743, skipping 88
     * numbers.
     */
    public static final int ic_select_reject_border;

    static {
        ic_select_reject_border = 2131231743;
    }
    public static final int ic_success_popup;

    static {
        ic_success_popup = 2131231764;
    }
    public static final int ic_success_tick = 2131231765;
    public static final int ic_update_consent = 2131231781;
    public static final int ic_web_bg = 2131231790;
    public static final int icon_background = 2131231796;
    public static final int info_icon = 2131231824;

    /**
     * link_acc_border at 2131232257 follows info_icon's 2131231824, so the 432 numbers in between
     * are not used in this class.
     */
    public static final int link_acc_border;

    static {
        link_acc_border = 2131232257;
    }

    /**
     * Inline initialization resumes here, and the values continue one by one from
     * link_acc_border's 2131232257: 2131232258, 2131232259, 2131232260.
     */
    public static final int link_account_otp_border = 2131232258;
    public static final int link_otp_verify_image = 2131232259;
    public static final int linked_icon_border = 2131232260;

    /**
     * login_button (2131232265) and login_button_disable (2131232266) hold consecutive values but
     * behave differently. Only login_button is a constant that the compiler folds into other
     * classes; the other is read from this class at run time.
     */
    public static final int login_button = 2131232265;

    public static final int login_button_disable;

    static {
        login_button_disable = 2131232266;
    }
    public static final int m3_appbar_background = 2131232267;
    public static final int m3_popupmenu_background_overlay = 2131232268;
    public static final int m3_radiobutton_ripple = 2131232269;
    public static final int m3_selection_control_ripple = 2131232270;
    public static final int m3_tabs_background = 2131232271;
    public static final int m3_tabs_line_indicator = 2131232272;
    public static final int m3_tabs_rounded_line_indicator = 2131232273;
    public static final int m3_tabs_transparent_background = 2131232274;
    public static final int material_cursor_drawable = 2131232277;
    public static final int material_ic_calendar_black_24dp = 2131232278;
    public static final int material_ic_clear_black_24dp = 2131232279;
    public static final int material_ic_edit_black_24dp = 2131232280;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232281;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232282;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232283;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232284;
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232285;
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232286;
    public static final int mtrl_dialog_background = 2131232311;
    public static final int mtrl_dropdown_arrow = 2131232312;
    public static final int mtrl_ic_arrow_drop_down = 2131232313;
    public static final int mtrl_ic_arrow_drop_up = 2131232314;
    public static final int mtrl_ic_cancel = 2131232315;
    public static final int mtrl_ic_error = 2131232316;
    public static final int mtrl_navigation_bar_item_background = 2131232317;
    public static final int mtrl_popupmenu_background = 2131232318;
    public static final int mtrl_popupmenu_background_overlay = 2131232319;
    public static final int mtrl_tabs_default_indicator = 2131232320;
    public static final int navigation_empty_icon = 2131232321;

    public static final int non_active_dot;

    static {
        non_active_dot = 2131232322;
    }
    public static final int notification_action_background = 2131232325;
    public static final int notification_bg = 2131232326;
    public static final int notification_bg_low = 2131232327;
    public static final int notification_bg_low_normal = 2131232328;
    public static final int notification_bg_low_pressed = 2131232329;
    public static final int notification_bg_normal = 2131232330;
    public static final int notification_bg_normal_pressed = 2131232331;
    public static final int notification_icon_background = 2131232332;
    public static final int notification_template_icon_bg = 2131232334;
    public static final int notification_template_icon_low_bg = 2131232335;
    public static final int notification_tile_bg = 2131232336;
    public static final int notify_panel_notification_icon_bg = 2131232337;
    public static final int one_money_logo = 2131232340;
    public static final int otp_border = 2131232342;
    public static final int progress_border = 2131232367;
    public static final int reject_bt_border = 2131232380;

    public static final int select_account_border;

    static {
        select_account_border = 2131232406;
    }
    public static final int shape_button = 2131232421;

    /**
     * slid2, slide2, slider1 and slider2 are four distinct fields holding 2131232428, 2131232430,
     * 2131232432 and 2131232433. A one-letter slip between these names silently selects a
     * different identifier.
     */
    public static final int slid2;

    static {
        slid2 = 2131232428;
    }
    /**
     * An inline constant, whereas slid2 above and slider1 below are assigned in static blocks.
     */
    public static final int slide2 = 2131232430;

    public static final int slider1;

    static {
        slider1 = 2131232432;
    }
    public static final int slider2 = 2131232433;

    /**
     * This is the last blank final in the class; once every static initializer has run, it reads
     * 2131232450.
     */
    public static final int success_drawable;

    static {
        success_drawable = 2131232450;
    }
    public static final int test_custom_background = 2131232460;
    public static final int text_handle = 2131232464;
    public static final int tooltip_frame_dark = 2131232469;
    public static final int tooltip_frame_light = 2131232470;
    /**
     * The last and largest value. 2131232479 is 16251168 below the int maximum of 2147483647, so
     * every literal in this class fits an int.
     */
    public static final int user_count_img = 2131232479;
}
