/*
 * Holds layout resource ID constants marked @LayoutRes, for use wherever a layout resource is
 * expected. These are compile-time constant ints that the compiler copies into each class that
 * reads them, so changing a value takes effect there only after recompiling. Names are in ASCII
 * order, and each value is larger than the one before, so all values are distinct.
 */
package ui.pager;

import androidx.annotation.LayoutRes;

/**
 * Silences unused-symbol warnings for the constants below, which the class itself never reads.
 */
@SuppressWarnings("unused")
public final class LayoutResources {

	/**
	 * The 28 abc_ layouts take consecutive values from 2131558401 to 2131558428, one per name in
	 * alphabetical order.
	 */
	@LayoutRes public static final int abc_action_bar_title_item = 2131558401;

	@LayoutRes public static final int abc_action_bar_up_container = 2131558402;

	@LayoutRes public static final int abc_action_menu_item_layout = 2131558403;

	@LayoutRes public static final int abc_action_menu_layout = 2131558404;

	@LayoutRes public static final int abc_action_mode_bar = 2131558405;

	@LayoutRes public static final int abc_action_mode_close_item_material = 2131558406;

	@LayoutRes public static final int abc_activity_chooser_view = 2131558407;

	@LayoutRes public static final int abc_activity_chooser_view_list_item = 2131558408;

	@LayoutRes public static final int abc_alert_dialog_button_bar_material = 2131558409;

	@LayoutRes public static final int abc_alert_dialog_material = 2131558410;

	@LayoutRes public static final int abc_alert_dialog_title_material = 2131558411;

	@LayoutRes public static final int abc_cascading_menu_item_layout = 2131558412;

	@LayoutRes public static final int abc_dialog_title_material = 2131558413;

	@LayoutRes public static final int abc_expanded_menu_layout = 2131558414;

	@LayoutRes public static final int abc_list_menu_item_checkbox = 2131558415;

	@LayoutRes public static final int abc_list_menu_item_icon = 2131558416;

	@LayoutRes public static final int abc_list_menu_item_layout = 2131558417;

	@LayoutRes public static final int abc_list_menu_item_radio = 2131558418;

	@LayoutRes public static final int abc_popup_menu_header_item_layout = 2131558419;

	@LayoutRes public static final int abc_popup_menu_item_layout = 2131558420;

	@LayoutRes public static final int abc_screen_content_include = 2131558421;

	@LayoutRes public static final int abc_screen_simple = 2131558422;

	@LayoutRes public static final int abc_screen_simple_overlay_action_mode = 2131558423;

	@LayoutRes public static final int abc_screen_toolbar = 2131558424;

	@LayoutRes public static final int abc_search_dropdown_item_icons_2line = 2131558425;

	@LayoutRes public static final int abc_search_view = 2131558426;

	@LayoutRes public static final int abc_select_dialog_material = 2131558427;

	@LayoutRes public static final int abc_tooltip = 2131558428;

	/**
	 * After the abc_ run the values jump: custom_dialog is 2131558563, which is 135 above
	 * abc_tooltip.
	 */
	@LayoutRes public static final int custom_dialog = 2131558563;

	@LayoutRes public static final int dot_layout = 2131558635;

	/**
	 * notification_action and its tombstone variant have adjacent values. The two templates after
	 * them start 8 higher, at 2131559145.
	 */
	@LayoutRes public static final int notification_action = 2131559136;

	@LayoutRes public static final int notification_action_tombstone = 2131559137;

	@LayoutRes public static final int notification_template_custom_big = 2131559145;

	@LayoutRes public static final int notification_template_icon_group = 2131559146;

	@LayoutRes public static final int notification_template_part_chronometer = 2131559150;

	@LayoutRes public static final int notification_template_part_time = 2131559151;

	/**
	 * The three select_dialog_ layouts are consecutive, from 2131559248 to 2131559250.
	 */
	@LayoutRes public static final int select_dialog_item_material = 2131559248;

	@LayoutRes public static final int select_dialog_multichoice_material = 2131559249;

	@LayoutRes public static final int select_dialog_singlechoice_material = 2131559250;

	/**
	 * dot_layout, spring_dot_layout and worm_dot_layout are three distinct constants with
	 * unrelated values: 2131558635, 2131559256 and 2131559321.
	 */
	@LayoutRes public static final int spring_dot_layout = 2131559256;

	@LayoutRes public static final int support_simple_spinner_dropdown_item = 2131559267;

	@LayoutRes public static final int worm_dot_layout = 2131559321;

}
