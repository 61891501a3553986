/*
 * Names drawables by integer identifier, one public static final int per entry and no methods.
 * Each initializer is a constant expression, so the Java compiler copies the value into every
 * class that reads it, and a changed value reaches those classes only when they are recompiled.
 * The values rise strictly with the alphabetical order of the names, so no two fields share a
 * value.
 */
package app.res;

public final class DrawableIds {
    public static final int abc_vector_test = 2131231024;
    /**
     * ic_100tb sorts ahead of ic_add_selfie because digits come before letters in character order.
     */
    public static final int ic_100tb = 2131231351;
    /**
     * ic_add_selfie and ic_add_selfie_video take the adjacent values 2131231373 and 2131231374.
     */
    public static final int ic_add_selfie = 2131231373;
    public static final int ic_add_selfie_video = 2131231374;
    public static final int ic_arrow_left_black = 2131231395;
    public static final int ic_arrow_up = 2131231398;
    public static final int ic_call_icon = 2131231433;
    public static final int ic_camera_blue = 2131231436;
    public static final int ic_cross_blue = 2131231478;
    public static final int ic_error_cross = 2131231507;
    public static final int ic_error_popup = 2131231509;
    public static final int ic_faq = 2131231519;
    public static final int ic_folder = 2131231528;
    public static final int ic_microphone = 2131231643;
    public static final int ic_permission_sync = 2131231685;
    public static final int ic_play_arrow_24 = 2131231693;
    public static final int ic_upload = 2131231783;
    /**
     * The notification_* ids run without a gap from 2131232325 to 2131232332, then skip
     * 2131232333, which no field here takes, and go on from 2131232334.
     */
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
}
