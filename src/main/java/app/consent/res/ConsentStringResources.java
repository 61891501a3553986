/*
 * Holds a fixed table of int constants, one per named entry, that other code can read by name
 * instead of writing the numbers inline. Nothing runs here: there are no methods and no mutable
 * state, so the only contract is the pairing of each name with its number. Entries are listed in
 * ascending character order of their names, and the numbers climb strictly in the same order,
 * which makes every value distinct.
 */
package app.consent.res;

/**
 * Declared final with only static members, so there is nothing to subclass and nothing to hold per
 * instance; with no constructor written, Java supplies a public no-argument one, but such an
 * instance carries no data and every field is reached through the class name.
 */
public final class ConsentStringResources {

    /**
     * Each field is static final and set from an int literal, so it is a constant expression: code
     * that reads it gets the number fixed when that code is built, and a changed number here
     * reaches callers only once they are built again. The 27 abc_ entries that open the table run
     * on consecutive numbers, 2131951665 to 2131951691, with no gap.
     */
    public static final int abc_action_bar_home_description = 2131951665;
    public static final int abc_action_bar_up_description = 2131951666;
    public static final int abc_action_menu_overflow_description = 2131951667;
    public static final int abc_action_mode_done = 2131951668;
    public static final int abc_activity_chooser_view_see_all = 2131951669;
    public static final int abc_activitychooserview_choose_application = 2131951670;
    public static final int abc_capital_off = 2131951671;
    public static final int abc_capital_on = 2131951672;
    public static final int abc_menu_alt_shortcut_label = 2131951673;
    public static final int abc_menu_ctrl_shortcut_label = 2131951674;
    public static final int abc_menu_delete_shortcut_label = 2131951675;
    public static final int abc_menu_enter_shortcut_label = 2131951676;
    public static final int abc_menu_function_shortcut_label = 2131951677;
    public static final int abc_menu_meta_shortcut_label = 2131951678;
    public static final int abc_menu_shift_shortcut_label = 2131951679;
    public static final int abc_menu_space_shortcut_label = 2131951680;
    public static final int abc_menu_sym_shortcut_label = 2131951681;
    public static final int abc_prepend_shortcut_label = 2131951682;
    public static final int abc_search_hint = 2131951683;
    public static final int abc_searchview_description_clear = 2131951684;
    public static final int abc_searchview_description_query = 2131951685;
    public static final int abc_searchview_description_search = 2131951686;
    public static final int abc_searchview_description_submit = 2131951687;
    public static final int abc_searchview_description_voice = 2131951688;
    public static final int abc_shareactionprovider_share_with = 2131951689;
    public static final int abc_shareactionprovider_share_with_application = 2131951690;
    public static final int abc_toolbar_collapse_description = 2131951691;
    /**
     * A gap starts here: the previous entry is 2131951691 and this one is 2131951700, a step of 9,
     * so the eight numbers between belong to no name in this class. Gaps like this recur
     * throughout, so a value can't be worked out from its neighbour's.
     */
    public static final int account_linked = 2131951700;
    public static final int accounts_are_discovered_for_mobile_no = 2131951704;
    public static final int app_name = 2131951771;
    public static final int appbar_scrolling_view_behavior = 2131951773;
    public static final int approve = 2131951782;
    public static final int approve_consent = 2131951783;
    public static final int areyousure_want_reject_consent = 2131951803;
    public static final int bottom_sheet_behavior = 2131951857;
    public static final int bottomsheet_action_expand_halfway = 2131951862;
    public static final int change_number = 2131951899;
    public static final int character_counter_content_description = 2131951902;
    public static final int character_counter_overflowed_content_description = 2131951903;
    public static final int character_counter_pattern = 2131951904;
    public static final int chip_text = 2131951908;
    public static final int chnage_mobule_number = 2131951909;
    public static final int choose_bank_accounts_click_link = 2131951912;
    public static final int clear_text_end_icon_content_description = 2131951980;
    /**
     * The six consent_ names and consents_approved sit on seven consecutive numbers, 2131952053 to
     * 2131952059; with numbers kept strictly rising, a new name placed alphabetically between two
     * of them would have no free number left between theirs.
     */
    public static final int consent_approved = 2131952053;
    public static final int consent_approved_successfully = 2131952054;
    public static final int consent_data = 2131952055;
    public static final int consent_reject = 2131952056;
    public static final int consent_rejected_successfully = 2131952057;
    public static final int consent_valid_till = 2131952058;
    public static final int consents_approved = 2131952059;
    /**
     * Because every number in the table is distinct, any set of these constants can serve together
     * as case labels in one switch without a duplicate-label error; continue_txt at 2131952071 is
     * twelve above its neighbour consents_approved at 2131952059.
     */
    public static final int continue_txt = 2131952071;
    public static final int data_deleted_bef = 2131952099;
    public static final int did_not_getconsent_data = 2131952174;
    public static final int didnot_find_your_accounts_list = 2131952175;
    public static final int didnot_find_your_bank_account = 2131952176;
    public static final int empty_string = 2131952285;
    public static final int enter_valid_mobilenumber = 2131952361;
    public static final int error_icon_content_description = 2131952384;
    public static final int exposed_dropdown_menu_content_description = 2131952414;
    public static final int fab_transformation_scrim_behavior = 2131952420;
    public static final int fab_transformation_sheet_behavior = 2131952421;
    public static final int go_back = 2131952533;
    public static final int header_text = 2131952566;
    public static final int hereby_authorise = 2131952576;
    public static final int hereby_authorise_bank_to_fetch_bank_statement = 2131952577;
    public static final int hide_bottom_view_on_scroll_behavior = 2131952580;
    public static final int icon_content_description = 2131952631;
    public static final int in = 2131952638;
    public static final int invalid_otp_please_try_again = 2131952679;
    public static final int item_view_role_description = 2131952692;
    public static final int its_ok = 2131952693;
    public static final int lets_get_started = 2131952732;
    public static final int link_account = 2131952735;
    public static final int link_another_account = 2131952736;
    /**
     * The m3_ entries break their own run: the four typeface names take 2131952772 to 2131952775,
     * then the motion names resume at 2131952778, so 2131952776 and 2131952777 map to no name
     * here.
     */
    public static final int m3_ref_typeface_brand_medium = 2131952772;
    public static final int m3_ref_typeface_brand_regular = 2131952773;
    public static final int m3_ref_typeface_plain_medium = 2131952774;
    public static final int m3_ref_typeface_plain_regular = 2131952775;
    public static final int m3_sys_motion_easing_emphasized = 2131952778;
    public static final int m3_sys_motion_easing_emphasized_accelerate = 2131952779;
    public static final int m3_sys_motion_easing_emphasized_decelerate = 2131952780;
    public static final int m3_sys_motion_easing_legacy = 2131952781;
    public static final int m3_sys_motion_easing_legacy_accelerate = 2131952782;
    public static final int m3_sys_motion_easing_legacy_decelerate = 2131952783;
    public static final int m3_sys_motion_easing_linear = 2131952784;
    public static final int m3_sys_motion_easing_standard = 2131952785;
    public static final int m3_sys_motion_easing_standard_accelerate = 2131952786;
    public static final int m3_sys_motion_easing_standard_decelerate = 2131952787;
    /**
     * The twenty material_ entries fill 2131952803 to 2131952822 without a gap; a name that reads
     * like another, such as material_motion_easing_emphasized beside
     * m3_sys_motion_easing_emphasized, still has its own number, so one can't stand in for the
     * other by value.
     */
    public static final int material_clock_display_divider = 2131952803;
    public static final int material_clock_toggle_content_description = 2131952804;
    public static final int material_hour_selection = 2131952805;
    public static final int material_hour_suffix = 2131952806;
    public static final int material_minute_selection = 2131952807;
    public static final int material_minute_suffix = 2131952808;
    public static final int material_motion_easing_accelerated = 2131952809;
    public static final int material_motion_easing_decelerated = 2131952810;
    public static final int material_motion_easing_emphasized = 2131952811;
    public static final int material_motion_easing_linear = 2131952812;
    public static final int material_motion_easing_standard = 2131952813;
    public static final int material_slider_range_end = 2131952814;
    public static final int material_slider_range_start = 2131952815;
    public static final int material_timepicker_am = 2131952816;
    public static final int material_timepicker_clock_mode_description = 2131952817;
    public static final int material_timepicker_hour = 2131952818;
    public static final int material_timepicker_minute = 2131952819;
    public static final int material_timepicker_pm = 2131952820;
    public static final int material_timepicker_select_time = 2131952821;
    public static final int material_timepicker_text_input_mode_description = 2131952822;
    /**
     * The 36 mtrl_ entries run unbroken from 2131952892 to 2131952927, and
     * multiple_fip_accounts_not_aloed continues the same run at 2131952928, so name order and
     * number order agree across the prefix change.
     */
    public static final int mtrl_badge_numberless_content_description = 2131952892;
    public static final int mtrl_chip_close_icon_content_description = 2131952893;
    public static final int mtrl_exceed_max_badge_number_content_description = 2131952894;
    public static final int mtrl_exceed_max_badge_number_suffix = 2131952895;
    public static final int mtrl_picker_a11y_next_month = 2131952896;
    public static final int mtrl_picker_a11y_prev_month = 2131952897;
    public static final int mtrl_picker_announce_current_selection = 2131952898;
    public static final int mtrl_picker_cancel = 2131952899;
    public static final int mtrl_picker_confirm = 2131952900;
    public static final int mtrl_picker_date_header_selected = 2131952901;
    public static final int mtrl_picker_date_header_title = 2131952902;
    public static final int mtrl_picker_date_header_unselected = 2131952903;
    public static final int mtrl_picker_day_of_week_column_header = 2131952904;
    public static final int mtrl_picker_invalid_format = 2131952905;
    public static final int mtrl_picker_invalid_format_example = 2131952906;
    public static final int mtrl_picker_invalid_format_use = 2131952907;
    public static final int mtrl_picker_invalid_range = 2131952908;
    public static final int mtrl_picker_navigate_to_year_description = 2131952909;
    public static final int mtrl_picker_out_of_range = 2131952910;
    public static final int mtrl_picker_range_header_only_end_selected = 2131952911;
    public static final int mtrl_picker_range_header_only_start_selected = 2131952912;
    public static final int mtrl_picker_range_header_selected = 2131952913;
    public static final int mtrl_picker_range_header_title = 2131952914;
    public static final int mtrl_picker_range_header_unselected = 2131952915;
    public static final int mtrl_picker_save = 2131952916;
    public static final int mtrl_picker_text_input_date_hint = 2131952917;
    public static final int mtrl_picker_text_input_date_range_end_hint = 2131952918;
    public static final int mtrl_picker_text_input_date_range_start_hint = 2131952919;
    public static final int mtrl_picker_text_input_day_abbr = 2131952920;
    public static final int mtrl_picker_text_input_month_abbr = 2131952921;
    public static final int mtrl_picker_text_input_year_abbr = 2131952922;
    public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952923;
    public static final int mtrl_picker_toggle_to_day_selection = 2131952924;
    public static final int mtrl_picker_toggle_to_text_input_mode = 2131952925;
    public static final int mtrl_picker_toggle_to_year_selection = 2131952926;
    public static final int mtrl_timepicker_confirm = 2131952927;
    public static final int multiple_fip_accounts_not_aloed = 2131952928;
    public static final int no = 2131952959;
    /**
     * A name sorts before any longer name it begins: no_accounts_found takes 2131952960 and
     * no_accounts_found_for_this_number the next number, 2131952961.
     */
    public static final int no_accounts_found = 2131952960;
    public static final int no_accounts_found_for_this_number = 2131952961;
    public static final int no_internet_connection = 2131952976;
    public static final int no_of_times = 2131952980;
    public static final int oh_no = 2131953011;
    public static final int onemoney_android_app = 2131953026;
    public static final int onemoney_web_app = 2131953027;
    public static final int oops = 2131953035;
    public static final int otp_resent_successfully = 2131953062;
    public static final int otp_sent_successfully = 2131953067;
    public static final int otp_sent_to = 2131953068;
    /**
     * password_toggle_content_description takes 2131953129 and the four path_ names after it take
     * 2131953132 to 2131953135, leaving 2131953130 and 2131953131 unnamed.
     */
    public static final int password_toggle_content_description = 2131953129;
    public static final int path_password_eye = 2131953132;
    public static final int path_password_eye_mask_strike_through = 2131953133;
    public static final int path_password_eye_mask_visible = 2131953134;
    public static final int path_password_strike_through = 2131953135;
    public static final int please_accept_terms_conditions = 2131953201;
    public static final int please_check_authorise = 2131953206;
    public static final int please_enter_otp = 2131953228;
    public static final int please_link_account = 2131953241;
    public static final int please_link_selected_account = 2131953242;
    public static final int please_select_account = 2131953252;
    /**
     * please_select_atlease_one_bank and please_select_atleast_linked_accounts_only differ by one
     * character and sit at 2131953254 and 2131953255; each is a separate constant, so reading one
     * where the other was meant yields a different number rather than an error.
     */
    public static final int please_select_atlease_one_bank = 2131953254;
    public static final int please_select_atleast_linked_accounts_only = 2131953255;
    public static final int please_select_linked_accounts_only = 2131953258;
    public static final int please_wait = 2131953282;
    public static final int power_by = 2131953309;
    public static final int proceed = 2131953319;
    public static final int profile = 2131953326;
    public static final int puprose = 2131953359;
    public static final int reject = 2131953427;
    public static final int resend_otp = 2131953448;
    /**
     * resend_otp_in follows resend_otp with a step of 2, from 2131953448 to 2131953450, another
     * skipped number inside an otherwise adjacent pair.
     */
    public static final int resend_otp_in = 2131953450;
    /**
     * search_menu_title at 2131953570 follows resend_otp_in at 2131953450, a step of 120, the
     * widest between any two neighbours in the table.
     */
    public static final int search_menu_title = 2131953570;
    public static final int select_all = 2131953578;
    public static final int select_atleast_one_account = 2131953583;
    public static final int select_your_account_to_link = 2131953616;
    public static final int select_your_bank = 2131953617;
    public static final int send_otp = 2131953643;
    /**
     * However long, each name is a Java identifier made of letters, digits and underscores, and
     * renaming one means changing every place that reads it, since the name is the only handle on
     * the number.
     */
    public static final int sorry_wearenot_foundanyaccounts_redirecting_tohostapp = 2131953703;
    public static final int statement_period = 2131953719;
    public static final int status_bar_notification_info_overflow = 2131953722;
    public static final int summary = 2131953777;
    public static final int terms_condition = 2131953808;
    public static final int to = 2131953872;
    public static final int to_fetch_my_bank_statement = 2131953875;
    public static final int to_pause_revoke_use = 2131953876;
    public static final int transactions = 2131953895;
    /**
     * user_signup at 2131954012 follows transactions at 2131953895, a step of 117, second only to
     * the jump before search_menu_title.
     */
    public static final int user_signup = 2131954012;
    public static final int verify_otp = 2131954059;
    public static final int vua = 2131954078;
    public static final int we_are_redirect_back = 2131954091;
    public static final int welcome_onemoney = 2131954105;
    public static final int yes = 2131954132;
    public static final int your_consent_is_approved = 2131954170;
    /**
     * The table ends with its largest value, 2131954171, against the smallest, 2131951665, at the
     * top, a spread of 2506 across 203 names; every value stays below Integer.MAX_VALUE,
     * 2147483647, so all are positive ints.
     */
    public static final int your_consent_is_rejected = 2131954171;
}
