/*
 * Maps drawable-related names to distinct int values written in decimal, from 2131230946 up to
 * 2131232470, each larger than the one declared before it. Most fields are compile-time constants
 * whose values are copied into reading classes when those compile, so an edit to one needs its
 * callers rebuilt. Six fields are left blank in their declarations and assigned in the static
 * initializer at the bottom. Their values are read through this class at run time, first access
 * triggers its initialization, and they cannot be used as switch case labels. The sequence has
 * gaps, so a value cannot be computed from a neighbour by offset.
 */
package app.resources2;

public final class DrawableRes {

  /**
   * First and smallest value, 2131230946. Each later field's value is greater and no two fields
   * share a value, so a lookup from value back to name finds at most one field.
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
   * The value jumps from 2131231008 on the field above to 2131231011, skipping two numbers, so
   * adding 1 to a neighbouring constant does not give the next field's value.
   */
  public static final int abc_switch_thumb_material = 2131231011;

  public static final int abc_switch_track_mtrl_alpha = 2131231012;

  public static final int abc_tab_indicator_material = 2131231013;

  public static final int abc_tab_indicator_mtrl_alpha = 2131231014;

  public static final int abc_text_cursor_material = 2131231015;

  /**
   * Another jump, from 2131231015 to 2131231019.
   */
  public static final int abc_textfield_activated_mtrl_alpha = 2131231019;

  public static final int abc_textfield_default_mtrl_alpha = 2131231020;

  public static final int abc_textfield_search_activated_mtrl_alpha = 2131231021;

  public static final int abc_textfield_search_default_mtrl_alpha = 2131231022;

  public static final int abc_textfield_search_material = 2131231023;

  public static final int abc_vector_test = 2131231024;

  /**
   * Rises from abc_vector_test's 2131231024 to 2131231044, a gap of nineteen numbers not used by
   * any field here.
   */
  public static final int avd_hide_password = 2131231044;

  public static final int avd_show_password = 2131231045;

  /**
   * Jumps from 2131231045 to 2131231154; the radio fields below then skip from 2131231157 to
   * 2131231165.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231154;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231155;

  public static final int btn_checkbox_unchecked_mtrl = 2131231156;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231157;

  public static final int btn_radio_off_mtrl = 2131231165;

  public static final int btn_radio_off_to_on_mtrl_animation = 2131231166;

  public static final int btn_radio_on_mtrl = 2131231167;

  public static final int btn_radio_on_to_off_mtrl_animation = 2131231168;

  public static final int design_fab_background = 2131231285;

  public static final int design_ic_visibility = 2131231286;

  public static final int design_ic_visibility_off = 2131231287;

  /**
   * Blank final assigned 2131231288 in the static block, exactly between design_ic_visibility_off
   * at 2131231287 and design_snackbar_background at 2131231289. Ascending order holds even though
   * the value is not written here.
   */
  public static final int design_password_eye;

  public static final int design_snackbar_background = 2131231289;

  public static final int ic_clock_black_24dp = 2131231455;

  public static final int ic_keyboard_black_24dp = 2131231603;

  public static final int ic_m3_chip_check = 2131231631;

  public static final int ic_m3_chip_checked_circle = 2131231632;

  public static final int ic_m3_chip_close = 2131231633;

  public static final int ic_mtrl_checked_circle = 2131231651;

  public static final int ic_mtrl_chip_checked_black = 2131231652;

  public static final int ic_mtrl_chip_checked_circle = 2131231653;

  public static final int ic_mtrl_chip_close_circle = 2131231654;

  /**
   * The largest jump in the class, from ic_mtrl_chip_close_circle's 2131231654 to 2131232267.
   */
  public static final int m3_appbar_background = 2131232267;

  public static final int m3_popupmenu_background_overlay = 2131232268;

  public static final int m3_radiobutton_ripple = 2131232269;

  public static final int m3_selection_control_ripple = 2131232270;

  public static final int m3_tabs_background = 2131232271;

  public static final int m3_tabs_line_indicator = 2131232272;

  public static final int m3_tabs_rounded_line_indicator = 2131232273;

  public static final int m3_tabs_transparent_background = 2131232274;

  public static final int material_cursor_drawable = 2131232277;

  /**
   * Set to 2131232278 in the static block, between material_cursor_drawable's 2131232277 and
   * material_ic_clear_black_24dp's 2131232279.
   */
  public static final int material_ic_calendar_black_24dp;

  public static final int material_ic_clear_black_24dp = 2131232279;

  /**
   * Set to 2131232280 in the static block, one above the field before it and one below the field
   * after it.
   */
  public static final int material_ic_edit_black_24dp;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232281;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232282;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232283;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232284;

  public static final int material_ic_menu_arrow_down_black_24dp = 2131232285;

  public static final int material_ic_menu_arrow_up_black_24dp = 2131232286;

  public static final int mtrl_dialog_background = 2131232311;

  /**
   * Blank final given 2131232312 later, between 2131232311 and 2131232313.
   */
  public static final int mtrl_dropdown_arrow;

  public static final int mtrl_ic_arrow_drop_down = 2131232313;

  public static final int mtrl_ic_arrow_drop_up = 2131232314;

  /**
   * Given 2131232315 in the static block, sitting between mtrl_ic_arrow_drop_up at 2131232314 and
   * mtrl_ic_error at 2131232316.
   */
  public static final int mtrl_ic_cancel;

  public static final int mtrl_ic_error = 2131232316;

  public static final int mtrl_navigation_bar_item_background = 2131232317;

  public static final int mtrl_popupmenu_background = 2131232318;

  public static final int mtrl_popupmenu_background_overlay = 2131232319;

  public static final int mtrl_tabs_default_indicator = 2131232320;

  /**
   * Assigned 2131232321 in the static block. The next initialized value, 2131232325, leaves three
   * numbers not used by any field here.
   */
  public static final int navigation_empty_icon;

  public static final int notification_action_background = 2131232325;

  public static final int notification_bg = 2131232326;

  public static final int notification_bg_low = 2131232327;

  public static final int notification_bg_low_normal = 2131232328;

  public static final int notification_bg_low_pressed = 2131232329;

  public static final int notification_bg_normal = 2131232330;

  public static final int notification_bg_normal_pressed = 2131232331;

  public static final int notification_icon_background = 2131232332;

  /**
   * The value skips 2131232333, rising from 2131232332 to 2131232334.
   */
  public static final int notification_template_icon_bg = 2131232334;

  public static final int notification_template_icon_low_bg = 2131232335;

  public static final int notification_tile_bg = 2131232336;

  public static final int notify_panel_notification_icon_bg = 2131232337;

  /**
   * Jumps from 2131232337 to 2131232460, ahead of the last three fields.
   */
  public static final int test_custom_background = 2131232460;

  public static final int tooltip_frame_dark = 2131232469;

  public static final int tooltip_frame_light = 2131232470;

  static {
    // Java requires each of the six blank finals above to be assigned exactly once here; leaving
    // one out or assigning it twice is a compile error. The block runs once when the class is
    // initialized, before any of these fields can be read from outside.
    design_password_eye = 2131231288;
    material_ic_calendar_black_24dp = 2131232278;
    material_ic_edit_black_24dp = 2131232280;
    mtrl_dropdown_arrow = 2131232312;
    mtrl_ic_cancel = 2131232315;
    // Last of the six assignments. No line in this block reads another field, so their order among
    // themselves does not change any result.
    navigation_empty_icon = 2131232321;
  }
}
