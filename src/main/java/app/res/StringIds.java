/*
 * Names text entries by integer identifier, one public static final int per entry and no methods.
 * Each initializer is a constant expression, so the Java compiler copies the value into every
 * class that reads it, and a changed value reaches those classes only when they are recompiled.
 * The values rise strictly with the alphabetical order of the names, so no two fields share a
 * value and a new entry's value can be checked against its neighbours.
 */
package app.res;

public final class StringIds {
    public static final int allow = 2131951744;
    public static final int back = 2131951821;
    /**
     * The four bottom_sheet_* ids are consecutive, 2131951858 through 2131951861.
     */
    public static final int bottom_sheet_collapse_description = 2131951858;
    public static final int bottom_sheet_dismiss_description = 2131951859;
    public static final int bottom_sheet_drag_handle_description = 2131951860;
    public static final int bottom_sheet_expand_description = 2131951861;
    public static final int call_me = 2131951868;
    public static final int camera_permission = 2131951870;
    public static final int cancel = 2131951871;
    /**
     * close_drawer, close_sheet and collapsed take the consecutive values 2131951985 to
     * 2131951987, since "clo" sorts before "col".
     */
    public static final int close_drawer = 2131951985;
    public static final int close_sheet = 2131951986;
    public static final int collapsed = 2131951987;
    /**
     * The eight date_input_* ids run without a gap from 2131952105 to 2131952112, and the two
     * values after them belong to no field here.
     */
    public static final int date_input_headline = 2131952105;
    public static final int date_input_headline_description = 2131952106;
    public static final int date_input_invalid_for_pattern = 2131952107;
    public static final int date_input_invalid_not_allowed = 2131952108;
    public static final int date_input_invalid_year_range = 2131952109;
    public static final int date_input_label = 2131952110;
    public static final int date_input_no_input_description = 2131952111;
    public static final int date_input_title = 2131952112;
    /**
     * From date_picker_headline at 2131952115 to date_range_picker_title at 2131952137, all 23
     * values follow one another with no gap across the date_picker_*, date_range_input_* and
     * date_range_picker_* names.
     */
    public static final int date_picker_headline = 2131952115;
    public static final int date_picker_headline_description = 2131952116;
    public static final int date_picker_navigate_to_year_description = 2131952117;
    public static final int date_picker_no_selection_description = 2131952118;
    public static final int date_picker_scroll_to_earlier_years = 2131952119;
    public static final int date_picker_scroll_to_later_years = 2131952120;
    public static final int date_picker_switch_to_calendar_mode = 2131952121;
    public static final int date_picker_switch_to_day_selection = 2131952122;
    public static final int date_picker_switch_to_input_mode = 2131952123;
    public static final int date_picker_switch_to_next_month = 2131952124;
    public static final int date_picker_switch_to_previous_month = 2131952125;
    public static final int date_picker_switch_to_year_selection = 2131952126;
    public static final int date_picker_title = 2131952127;
    public static final int date_picker_today_description = 2131952128;
    public static final int date_picker_year_picker_pane_title = 2131952129;
    public static final int date_range_input_invalid_range_input = 2131952130;
    public static final int date_range_input_title = 2131952131;
    public static final int date_range_picker_day_in_range = 2131952132;
    public static final int date_range_picker_end_headline = 2131952133;
    public static final int date_range_picker_scroll_to_next_month = 2131952134;
    public static final int date_range_picker_scroll_to_previous_month = 2131952135;
    public static final int date_range_picker_start_headline = 2131952136;
    public static final int date_range_picker_title = 2131952137;
    /**
     * default_error_message and default_popup_window_title are 2 apart, 2131952148 and 2131952150,
     * so the value between them belongs to no field here.
     */
    public static final int default_error_message = 2131952148;
    public static final int default_popup_window_title = 2131952150;
    public static final int deny = 2131952160;
    /**
     * dialog precedes dialog_permission_title because a name that is a prefix of another sorts
     * first, and their values 2131952168 and 2131952173 keep that order.
     */
    public static final int dialog = 2131952168;
    public static final int dialog_permission_title = 2131952173;
    public static final int dropdown_menu = 2131952215;
    public static final int expanded = 2131952397;
    public static final int female = 2131952461;
    public static final int first_name_as_per_kyc = 2131952477;
    public static final int help = 2131952571;
    /**
     * in_progress sorts before indeterminate because the underscore comes before the letter d in
     * character order, matching 2131952641 against 2131952649.
     */
    public static final int in_progress = 2131952641;
    public static final int indeterminate = 2131952649;
    public static final int india_country_code = 2131952650;
    /**
     * m3c_bottom_sheet_pane_title comes ahead of male because the digit 3 sorts before the letter
     * a.
     */
    public static final int m3c_bottom_sheet_pane_title = 2131952788;
    public static final int male = 2131952797;
    public static final int max_upload_size = 2131952828;
    public static final int microphone_permission = 2131952849;
    public static final int navigation_menu = 2131952938;
    public static final int not_selected = 2131952990;
    public static final int off = 2131953006;
    public static final int on = 2131953018;
    public static final int pan_card_number = 2131953086;
    /**
     * The three permission_*_description ids are not consecutive: 2131953169, 2131953175 and
     * 2131953188.
     */
    public static final int permission_camera_description = 2131953169;
    public static final int permission_microphone_description = 2131953175;
    public static final int permission_storage_description = 2131953188;
    /**
     * range_end and range_start take the adjacent values 2131953367 and 2131953368.
     */
    public static final int range_end = 2131953367;
    public static final int range_start = 2131953368;
    public static final int search_bar_search = 2131953566;
    public static final int selected = 2131953622;
    public static final int snackbar_dismiss = 2131953690;
    public static final int status_bar_notification_info_overflow = 2131953722;
    public static final int storage_permission = 2131953728;
    public static final int suggestions_available = 2131953776;
    public static final int switch_role = 2131953786;
    public static final int tab = 2131953789;
    public static final int take_photo_using_camera = 2131953795;
    public static final int template_percent = 2131953804;
    /**
     * All twelve time_picker_* ids are consecutive, 2131953840 to 2131953851, with each hour and
     * minute variant placed after its bare name because a prefix sorts first.
     */
    public static final int time_picker_am = 2131953840;
    public static final int time_picker_hour = 2131953841;
    public static final int time_picker_hour_24h_suffix = 2131953842;
    public static final int time_picker_hour_selection = 2131953843;
    public static final int time_picker_hour_suffix = 2131953844;
    public static final int time_picker_hour_text_field = 2131953845;
    public static final int time_picker_minute = 2131953846;
    public static final int time_picker_minute_selection = 2131953847;
    public static final int time_picker_minute_suffix = 2131953848;
    public static final int time_picker_minute_text_field = 2131953849;
    public static final int time_picker_period_toggle_description = 2131953850;
    public static final int time_picker_pm = 2131953851;
    /**
     * The two tooltip_* ids sit next to each other, 2131953879 and 2131953880.
     */
    public static final int tooltip_long_press_label = 2131953879;
    public static final int tooltip_pane_description = 2131953880;
    public static final int try_again = 2131953899;
    /**
     * upload_failed and upload_photo come before uploading because the underscore sorts before the
     * letter i, which leaves uploading with the largest value in the class, 2131954001.
     */
    public static final int upload_failed = 2131953979;
    public static final int upload_photo = 2131953993;
    public static final int uploading = 2131954001;
}
