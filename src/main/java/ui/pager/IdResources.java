/*
 * Holds integer view ID constants, each marked @IdRes so Android lint can check that they reach
 * parameters expecting an ID resource. There are no methods and no mutable state: callers read a
 * constant and pass it to view lookup or tagging calls. Every field is a compile-time constant
 * int, so the compiler copies its value into each class that reads it. A changed value therefore
 * reaches those classes only once they are recompiled.
 */
package ui.pager;

import androidx.annotation.IdRes;

/**
 * Silences unused-symbol warnings for the constants below, which the class itself never reads.
 */
@SuppressWarnings("unused")
public final class IdResources {

	/**
	 * The constants appear in ASCII order of their names, and each value is larger than the one
	 * before it, so all values are distinct. There are gaps between some neighbours, so no ID can
	 * be derived from another by adding an offset.
	 */
	@IdRes public static final int accessibility_action_clickable_span = 2131361833;

	/**
	 * The numbered custom-action IDs follow the string order of their names, not numeric order.
	 * For example, _0 is 2131361834 and _1 is 2131361835, but _10 comes next at 2131361836, and _2
	 * only follows _19 at 2131361846. A loop that maps index n to an ID therefore cannot add n to
	 * the _0 value.
	 */
	@IdRes public static final int accessibility_custom_action_0 = 2131361834;

	@IdRes public static final int accessibility_custom_action_1 = 2131361835;

	@IdRes public static final int accessibility_custom_action_10 = 2131361836;

	@IdRes public static final int accessibility_custom_action_11 = 2131361837;

	@IdRes public static final int accessibility_custom_action_12 = 2131361838;

	@IdRes public static final int accessibility_custom_action_13 = 2131361839;

	@IdRes public static final int accessibility_custom_action_14 = 2131361840;

	@IdRes public static final int accessibility_custom_action_15 = 2131361841;

	@IdRes public static final int accessibility_custom_action_16 = 2131361842;

	@IdRes public static final int accessibility_custom_action_17 = 2131361843;

	@IdRes public static final int accessibility_custom_action_18 = 2131361844;

	@IdRes public static final int accessibility_custom_action_19 = 2131361845;

	@IdRes public static final int accessibility_custom_action_2 = 2131361846;

	@IdRes public static final int accessibility_custom_action_20 = 2131361847;

	@IdRes public static final int accessibility_custom_action_21 = 2131361848;

	@IdRes public static final int accessibility_custom_action_22 = 2131361849;

	@IdRes public static final int accessibility_custom_action_23 = 2131361850;

	@IdRes public static final int accessibility_custom_action_24 = 2131361851;

	@IdRes public static final int accessibility_custom_action_25 = 2131361852;

	@IdRes public static final int accessibility_custom_action_26 = 2131361853;

	@IdRes public static final int accessibility_custom_action_27 = 2131361854;

	@IdRes public static final int accessibility_custom_action_28 = 2131361855;

	@IdRes public static final int accessibility_custom_action_29 = 2131361856;

	@IdRes public static final int accessibility_custom_action_3 = 2131361857;

	@IdRes public static final int accessibility_custom_action_30 = 2131361858;

	@IdRes public static final int accessibility_custom_action_31 = 2131361859;

	@IdRes public static final int accessibility_custom_action_4 = 2131361860;

	@IdRes public static final int accessibility_custom_action_5 = 2131361861;

	@IdRes public static final int accessibility_custom_action_6 = 2131361862;

	@IdRes public static final int accessibility_custom_action_7 = 2131361863;

	@IdRes public static final int accessibility_custom_action_8 = 2131361864;

	/**
	 * This is the last of the 32 numbered actions, _0 through _31. Index 9 holds the highest
	 * value, 2131361865, because of the string ordering.
	 */
	@IdRes public static final int accessibility_custom_action_9 = 2131361865;

	/**
	 * action_bar is 2131361884, 19 above accessibility_custom_action_9, so the values in between
	 * belong to no constant in this class.
	 */
	@IdRes public static final int action_bar = 2131361884;

	@IdRes public static final int action_bar_activity_content = 2131361885;

	@IdRes public static final int action_bar_container = 2131361886;

	@IdRes public static final int action_bar_root = 2131361887;

	@IdRes public static final int action_bar_spinner = 2131361888;

	@IdRes public static final int action_bar_subtitle = 2131361889;

	@IdRes public static final int action_bar_title = 2131361890;

	@IdRes public static final int action_container = 2131361898;

	@IdRes public static final int action_context_bar = 2131361899;

	@IdRes public static final int action_divider = 2131361901;

	@IdRes public static final int action_image = 2131361916;

	@IdRes public static final int action_menu_divider = 2131361936;

	@IdRes public static final int action_menu_presenter = 2131361937;

	@IdRes public static final int action_mode_bar = 2131361942;

	@IdRes public static final int action_mode_bar_stub = 2131361943;

	@IdRes public static final int action_mode_close_button = 2131361944;

	@IdRes public static final int action_text = 2131361987;

	@IdRes public static final int actions = 2131362000;

	@IdRes public static final int activity_chooser_view_content = 2131362001;

	@IdRes public static final int add = 2131362004;

	@IdRes public static final int alertTitle = 2131362012;

	@IdRes public static final int async = 2131362056;

	@IdRes public static final int blocking = 2131362091;

	@IdRes public static final int buttonPanel = 2131362240;

	@IdRes public static final int checkbox = 2131362334;

	@IdRes public static final int checked = 2131362336;

	@IdRes public static final int chronometer = 2131362344;

	@IdRes public static final int content = 2131362579;

	@IdRes public static final int contentPanel = 2131362581;

	@IdRes public static final int custom = 2131362686;

	@IdRes public static final int customPanel = 2131362688;

	@IdRes public static final int decor_content_parent = 2131362769;

	@IdRes public static final int default_activity_button = 2131362770;

	@IdRes public static final int dialog_button = 2131362781;

	@IdRes public static final int dot = 2131362795;

	@IdRes public static final int edit_query = 2131362839;

	@IdRes public static final int expand_activities_button = 2131363019;

	@IdRes public static final int expanded_menu = 2131363021;

	@IdRes public static final int forever = 2131363078;

	@IdRes public static final int group_divider = 2131363136;

	@IdRes public static final int home = 2131363173;

	@IdRes public static final int icon = 2131363220;

	@IdRes public static final int icon_group = 2131363222;

	@IdRes public static final int image = 2131363257;

	@IdRes public static final int info = 2131363317;

	@IdRes public static final int italic = 2131363383;

	@IdRes public static final int item_touch_helper_previous_elevation = 2131363384;

	/**
	 * line1 and line3 have adjacent values, 2131363693 and 2131363694, so a numeric suffix in a
	 * name does not predict its value.
	 */
	@IdRes public static final int line1 = 2131363693;

	@IdRes public static final int line3 = 2131363694;

	@IdRes public static final int listMode = 2131363714;

	@IdRes public static final int list_item = 2131363715;

	@IdRes public static final int message = 2131363829;

	@IdRes public static final int multiply = 2131363887;

	@IdRes public static final int none = 2131363934;

	@IdRes public static final int normal = 2131363935;

	/**
	 * The three notification_ IDs are consecutive, from 2131363937 to 2131363939.
	 */
	@IdRes public static final int notification_background = 2131363937;

	@IdRes public static final int notification_main_column = 2131363938;

	@IdRes public static final int notification_main_column_container = 2131363939;

	@IdRes public static final int off = 2131363947;

	@IdRes public static final int on = 2131363951;

	@IdRes public static final int parentPanel = 2131363972;

	@IdRes public static final int progress_circular = 2131364070;

	@IdRes public static final int progress_horizontal = 2131364071;

	@IdRes public static final int radio = 2131364081;

	@IdRes public static final int right_icon = 2131364207;

	@IdRes public static final int right_side = 2131364209;

	@IdRes public static final int screen = 2131364429;

	@IdRes public static final int scrollIndicatorDown = 2131364431;

	@IdRes public static final int scrollIndicatorUp = 2131364432;

	@IdRes public static final int scrollView = 2131364435;

	/**
	 * The ten search_ IDs, search_badge through search_voice_btn, take ten consecutive values from
	 * 2131364446 to 2131364455 with no gap.
	 */
	@IdRes public static final int search_badge = 2131364446;

	@IdRes public static final int search_bar = 2131364447;

	@IdRes public static final int search_button = 2131364448;

	@IdRes public static final int search_close_btn = 2131364449;

	@IdRes public static final int search_edit_frame = 2131364450;

	@IdRes public static final int search_go_btn = 2131364451;

	@IdRes public static final int search_mag_icon = 2131364452;

	@IdRes public static final int search_plate = 2131364453;

	@IdRes public static final int search_src_text = 2131364454;

	@IdRes public static final int search_voice_btn = 2131364455;

	@IdRes public static final int select_dialog_listview = 2131364463;

	@IdRes public static final int shortcut = 2131364490;

	@IdRes public static final int spacer = 2131364513;

	@IdRes public static final int split_action_bar = 2131364518;

	@IdRes public static final int spring_dot = 2131364535;

	/**
	 * src_atop, src_in and src_over are consecutive, from 2131364540 to 2131364542.
	 */
	@IdRes public static final int src_atop = 2131364540;

	@IdRes public static final int src_in = 2131364541;

	@IdRes public static final int src_over = 2131364542;

	@IdRes public static final int submenuarrow = 2131364560;

	@IdRes public static final int submit_area = 2131364561;

	@IdRes public static final int tabMode = 2131364585;

	/**
	 * The eight tag_ constants fall in the span from 2131364593 to 2131364604; four values inside
	 * that span belong to no constant here.
	 */
	@IdRes public static final int tag_accessibility_actions = 2131364593;

	@IdRes public static final int tag_accessibility_clickable_spans = 2131364594;

	@IdRes public static final int tag_accessibility_heading = 2131364595;

	@IdRes public static final int tag_accessibility_pane_title = 2131364596;

	@IdRes public static final int tag_screen_reader_focusable = 2131364600;

	@IdRes public static final int tag_transition_group = 2131364602;

	@IdRes public static final int tag_unhandled_key_event_manager = 2131364603;

	@IdRes public static final int tag_unhandled_key_listeners = 2131364604;

	@IdRes public static final int text = 2131364640;

	@IdRes public static final int text2 = 2131364642;

	@IdRes public static final int textSpacerNoButtons = 2131364649;

	@IdRes public static final int textSpacerNoTitle = 2131364650;

	@IdRes public static final int time = 2131364763;

	@IdRes public static final int title = 2131364771;

	@IdRes public static final int titleDividerNoCustom = 2131364772;

	@IdRes public static final int title_template = 2131364774;

	@IdRes public static final int topPanel = 2131364786;

	/**
	 * unchecked jumps to 2131365852, which is 1066 above topPanel at 2131364786, so names next to
	 * each other need not have nearby values.
	 */
	@IdRes public static final int unchecked = 2131365852;

	@IdRes public static final int uniform = 2131365853;

	@IdRes public static final int up = 2131365855;

	@IdRes public static final int worm_dot = 2131365991;

	/**
	 * wrap_content is the last name in the order and holds the highest value in the class,
	 * 2131365993.
	 */
	@IdRes public static final int wrap_content = 2131365993;

}
