/*
 * Publishes named int identifiers for drawable resources as static final fields that callers read
 * directly by name. The class has no methods and no instance state, so every member is looked up
 * statically. Most fields get a literal initializer, while seven ct_ fields are blank finals
 * filled in by the static block at the end. Values rise strictly in declaration order, and the
 * declarations are sorted by name, so every identifier is distinct. The numbering has gaps, so an
 * identifier cannot in general be found by adding one to its neighbour.
 */
package app.resources;

/**
 * Holds only constants. The class is final, so it cannot be subclassed, and none of its fields
 * change after class initialization finishes.
 */
public final class DrawableResources {
	
	/**
	 * A static final int with a literal initializer is a compile-time constant, so javac copies
	 * its value into each class that reads it. For example, a caller reading this field gets
	 * 2131230946 in its own bytecode. If that literal changes, every caller must be recompiled or
	 * it keeps the old number.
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
	public static final int abc_star_black_48dp = 2131231009;
	public static final int abc_star_half_black_48dp = 2131231010;
	public static final int abc_switch_thumb_material = 2131231011;
	public static final int abc_switch_track_mtrl_alpha = 2131231012;
	public static final int abc_tab_indicator_material = 2131231013;
	public static final int abc_tab_indicator_mtrl_alpha = 2131231014;
	public static final int abc_text_cursor_material = 2131231015;
	public static final int abc_text_select_handle_left_mtrl = 2131231016;
	public static final int abc_text_select_handle_middle_mtrl = 2131231017;
	public static final int abc_text_select_handle_right_mtrl = 2131231018;
	public static final int abc_textfield_activated_mtrl_alpha = 2131231019;
	public static final int abc_textfield_default_mtrl_alpha = 2131231020;
	public static final int abc_textfield_search_activated_mtrl_alpha = 2131231021;
	public static final int abc_textfield_search_default_mtrl_alpha = 2131231022;
	public static final int abc_textfield_search_material = 2131231023;
	/**
	 * The abc_ run ends here, after 79 consecutive values from 2131230946 to 2131231024. The next
	 * value jumps by 20, to 2131231044.
	 */
	public static final int abc_vector_test = 2131231024;
	public static final int avd_hide_password = 2131231044;
	public static final int avd_show_password = 2131231045;
	/**
	 * There are two breaks between these groups. The value goes from 2131231045 to 2131231154, and
	 * after 2131231157 it skips to 2131231165.
	 */
	public static final int btn_checkbox_checked_mtrl = 2131231154;
	public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231155;
	public static final int btn_checkbox_unchecked_mtrl = 2131231156;
	public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231157;
	public static final int btn_radio_off_mtrl = 2131231165;
	public static final int btn_radio_off_to_on_mtrl_animation = 2131231166;
	public static final int btn_radio_on_mtrl = 2131231167;
	public static final int btn_radio_on_to_off_mtrl_animation = 2131231168;
	/**
	 * These 19 common_ entries are consecutive, running from 2131231226 to 2131231244, so their
	 * order here matches their numeric order.
	 */
	public static final int common_full_open_on_phone = 2131231226;
	public static final int common_google_signin_btn_icon_dark = 2131231227;
	public static final int common_google_signin_btn_icon_dark_focused = 2131231228;
	public static final int common_google_signin_btn_icon_dark_normal = 2131231229;
	public static final int common_google_signin_btn_icon_dark_normal_background = 2131231230;
	public static final int common_google_signin_btn_icon_disabled = 2131231231;
	public static final int common_google_signin_btn_icon_light = 2131231232;
	public static final int common_google_signin_btn_icon_light_focused = 2131231233;
	public static final int common_google_signin_btn_icon_light_normal = 2131231234;
	public static final int common_google_signin_btn_icon_light_normal_background = 2131231235;
	public static final int common_google_signin_btn_text_dark = 2131231236;
	public static final int common_google_signin_btn_text_dark_focused = 2131231237;
	public static final int common_google_signin_btn_text_dark_normal = 2131231238;
	public static final int common_google_signin_btn_text_dark_normal_background = 2131231239;
	public static final int common_google_signin_btn_text_disabled = 2131231240;
	public static final int common_google_signin_btn_text_light = 2131231241;
	public static final int common_google_signin_btn_text_light_focused = 2131231242;
	public static final int common_google_signin_btn_text_light_normal = 2131231243;
	public static final int common_google_signin_btn_text_light_normal_background = 2131231244;
	/**
	 * This is a blank final that gets its value in the static block, not here. It is therefore not
	 * a constant expression: it cannot be used as a switch case label or an annotation element
	 * value, and a read compiles to a field access that first triggers this class's
	 * initialization.
	 */
	public static final int ct_audio;
	/**
	 * Together with the static-block assignments, the 11 ct_ fields fill 2131231254 through
	 * 2131231264 with no gaps. ct_close takes 2131231255, between ct_audio at 2131231254 and
	 * ct_ic_arrow_back_white_24dp at 2131231256.
	 */
	public static final int ct_close = 2131231255;
	public static final int ct_ic_arrow_back_white_24dp;
	public static final int ct_ic_fullscreen_expand;
	/**
	 * ct_image and ct_read_circle, at 2131231258 and 2131231259, sit between
	 * ct_ic_fullscreen_expand at 2131231257 and ct_selected_dot at 2131231260. ct_video_1, at
	 * 2131231262, sits between ct_unselected_dot at 2131231261 and ct_volume_off at 2131231263.
	 */
	public static final int ct_image = 2131231258;
	public static final int ct_read_circle = 2131231259;
	public static final int ct_selected_dot;
	public static final int ct_unselected_dot;
	/**
	 * Only the four ct_ fields with literals are compile-time constants. The other seven ct_
	 * fields must be read at run time.
	 */
	public static final int ct_video_1 = 2131231262;
	public static final int ct_volume_off;
	public static final int ct_volume_on;
	public static final int design_fab_background = 2131231285;
	public static final int design_ic_visibility = 2131231286;
	public static final int design_ic_visibility_off = 2131231287;
	public static final int design_password_eye = 2131231288;
	public static final int design_snackbar_background = 2131231289;
	public static final int googleg_disabled_color_18 = 2131231330;
	public static final int googleg_standard_color_18 = 2131231331;
	/**
	 * The single entries in this stretch are far apart. The value goes from 2131231331 to
	 * 2131231455 and then to 2131231603, so the gaps are not confined to group boundaries.
	 */
	public static final int ic_clock_black_24dp = 2131231455;
	public static final int ic_keyboard_black_24dp = 2131231603;
	public static final int ic_mtrl_checked_circle = 2131231651;
	public static final int ic_mtrl_chip_checked_black = 2131231652;
	public static final int ic_mtrl_chip_checked_circle = 2131231653;
	public static final int ic_mtrl_chip_close_circle = 2131231654;
	/**
	 * These 10 material_ entries run consecutively from 2131232277 to 2131232286. The mtrl_
	 * entries that follow continue from 2131232311.
	 */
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
	/**
	 * 2131232319 is skipped, so this entry is 2 above mtrl_popupmenu_background, not 1.
	 */
	public static final int mtrl_tabs_default_indicator = 2131232320;
	public static final int navigation_empty_icon = 2131232321;
	public static final int notification_action_background = 2131232325;
	public static final int notification_bg = 2131232326;
	public static final int notification_bg_low = 2131232327;
	public static final int notification_bg_low_normal = 2131232328;
	public static final int notification_bg_low_pressed = 2131232329;
	public static final int notification_bg_normal = 2131232330;
	public static final int notification_bg_normal_pressed = 2131232331;
	public static final int notification_icon_background = 2131232332;
	/**
	 * 2131232333 is skipped after notification_icon_background. notify_panel_notification_icon_bg
	 * then continues the run without a gap, at 2131232337.
	 */
	public static final int notification_template_icon_bg = 2131232334;
	public static final int notification_template_icon_low_bg = 2131232335;
	public static final int notification_tile_bg = 2131232336;
	public static final int notify_panel_notification_icon_bg = 2131232337;
	public static final int test_custom_background = 2131232460;
	public static final int test_level_drawable = 2131232461;
	public static final int tooltip_frame_dark = 2131232469;
	/**
	 * This is the last and largest value in the class, 2131232470. Keeping new entries in name
	 * order keeps the values ascending, which is what the distinctness argument above relies on.
	 */
	public static final int tooltip_frame_light = 2131232470;

	// Assigned at class initialization, so these are not compile-time constants.
	static {
		// Java's definite-assignment rules require each blank final to be assigned exactly once
		// during class initialization. Dropping or repeating one of these lines is a compile
		// error. The seven values here fill the slots left open by the four literal ct_ fields.
		ct_audio = 2131231254;
		ct_ic_arrow_back_white_24dp = 2131231256;
		ct_ic_fullscreen_expand = 2131231257;
		ct_selected_dot = 2131231260;
		ct_unselected_dot = 2131231261;
		ct_volume_off = 2131231263;
		// Once this block completes, all 11 ct_ fields hold distinct values. A reader that
		// triggers initialization from inside this initializer would see the default 0 for any
		// field not yet assigned.
		ct_volume_on = 2131231264;
	}
}
