/*
 * Holds 79 named int constants whose values run from 2131559022 to 2131559100, one value per
 * field, each one greater than the field declared before it. Some fields get their value in their
 * own declaration, and the rest are blank finals filled in by the static block. The sequence stays
 * unbroken across both groups. The class declares no methods, only these fields and the block that
 * completes them.
 */
package om;

/**
 * Every field is public static final, so other code reads these values directly by name, and none
 * of them can be reassigned once the class is initialized.
 */
public final class RichPushResources {
    /**
     * A static final field with a constant initializer, like this one, is a constant variable in
     * Java. Other classes take its value when they are compiled and may use it as a switch case
     * label. A changed number here only reaches those classes once they are rebuilt.
     */
    public static final int moe_rich_push_action_button_layout_decorated_style = 2131559022;
    public static final int moe_rich_push_auto_start_card = 2131559023;
    public static final int moe_rich_push_button_layout = 2131559024;
    public static final int moe_rich_push_button_layout_layout_big = 2131559025;
    public static final int moe_rich_push_decorated_style_marker_layout = 2131559026;
    public static final int moe_rich_push_decorated_view_button_layout = 2131559027;
    public static final int moe_rich_push_header_view = 2131559028;
    public static final int moe_rich_push_header_view_layout_big = 2131559029;
    /**
     * Blank final: declared without a value and assigned exactly once in the static block below.
     * It is not a constant variable, so other classes read it at run time after this class
     * initializes, and it cannot serve as a switch case label. Dropping its assignment below, or
     * assigning it twice, stops the class from compiling.
     */
    public static final int moe_rich_push_image_banner_collapsed;
    /**
     * The ordering holds across both kinds of field. The field above receives 2131559030 in the
     * static block, this one is 2131559031 here, and the next field gets 2131559032 below, so
     * neighbours differ by one wherever they are assigned.
     */
    public static final int moe_rich_push_image_banner_collapsed_below_m = 2131559031;
    public static final int moe_rich_push_image_banner_collapsed_layout_big;
    public static final int moe_rich_push_image_banner_collapsed_layout_decorated_style;
    public static final int moe_rich_push_image_banner_expanded;
    public static final int moe_rich_push_image_banner_expanded_layout_big;
    public static final int moe_rich_push_image_banner_expanded_layout_decorated_style;
    public static final int moe_rich_push_image_banner_expanded_layout_decorated_style_with_dismiss;
    /**
     * The inline value 2131559038 falls between 2131559037 and 2131559039, which the fields on
     * either side receive in the static block.
     */
    public static final int moe_rich_push_image_banner_header_layout_big = 2131559038;
    public static final int moe_rich_push_image_banner_text_expanded;
    public static final int moe_rich_push_image_banner_text_expanded_layout_big;
    public static final int moe_rich_push_image_banner_text_expanded_layout_decorated_style;
    public static final int moe_rich_push_image_banner_text_expanded_layout_decorated_style_with_dismiss;
    /**
     * From here down through the two-image marker fields, sixteen fields in a row carry inline
     * values, 2131559043 to 2131559058.
     */
    public static final int moe_rich_push_manual_carousel_card = 2131559043;
    /**
     * Marker fields are grouped by image count: five, four, three, then two. Within each group the
     * values follow the alphabetical order of the position word (five, four, one, three, two), not
     * numeric order. For example, position_one here is 2131559046, after position_four at
     * 2131559045.
     */
    public static final int moe_rich_push_marker_five_image_position_five = 2131559044;
    public static final int moe_rich_push_marker_five_image_position_four = 2131559045;
    public static final int moe_rich_push_marker_five_image_position_one = 2131559046;
    public static final int moe_rich_push_marker_five_image_position_three = 2131559047;
    public static final int moe_rich_push_marker_five_image_position_two = 2131559048;
    public static final int moe_rich_push_marker_four_image_position_four = 2131559049;
    public static final int moe_rich_push_marker_four_image_position_one = 2131559050;
    public static final int moe_rich_push_marker_four_image_position_three = 2131559051;
    public static final int moe_rich_push_marker_four_image_position_two = 2131559052;
    public static final int moe_rich_push_marker_layout = 2131559053;
    public static final int moe_rich_push_marker_three_image_position_one = 2131559054;
    public static final int moe_rich_push_marker_three_image_position_three = 2131559055;
    public static final int moe_rich_push_marker_three_image_position_two = 2131559056;
    public static final int moe_rich_push_marker_two_image_position_one = 2131559057;
    public static final int moe_rich_push_marker_two_image_position_two = 2131559058;
    /**
     * These two fields keep their place in the sequence even though their values are set further
     * down. This one receives 2131559059 and the next receives 2131559060, just after 2131559058
     * above.
     */
    public static final int moe_rich_push_progressbar_collapsed_layout;
    public static final int moe_rich_push_progressbar_collapsed_layout_decroated_style;
    public static final int moe_rich_push_progressbar_content_base_layout = 2131559061;
    public static final int moe_rich_push_progressbar_expanded_base_decorated_style = 2131559062;
    public static final int moe_rich_push_progressbar_expanded_with_action_buttons;
    public static final int moe_rich_push_progressbar_expanded_with_action_buttons_decorated_style;
    public static final int moe_rich_push_progressbar_expanded_without_action_buttons;
    public static final int moe_rich_push_progressbar_expanded_without_action_buttons_decorated_style;
    public static final int moe_rich_push_simple_carousel_auto_start_expanded_view;
    public static final int moe_rich_push_simple_carousel_auto_start_expanded_view_layout_big;
    public static final int moe_rich_push_simple_carousel_decorated_style_expanded_view_with_dismiss_cta_layout;
    public static final int moe_rich_push_simple_carousel_decorated_style_expanded_view_without_dismiss_cta_layout;
    public static final int moe_rich_push_simple_carousel_manual_expanded_view;
    public static final int moe_rich_push_simple_carousel_manual_expanded_view_layout_big;
    /**
     * Inline at 2131559073, splitting the static-block run 2131559063 to 2131559072 above from the
     * run 2131559074 to 2131559083 below.
     */
    public static final int moe_rich_push_single_image = 2131559073;
    public static final int moe_rich_push_stylized_basic_big_picture_with_action_button;
    public static final int moe_rich_push_stylized_basic_big_picture_with_action_button_decorated_style;
    public static final int moe_rich_push_stylized_basic_big_picture_with_action_button_layout_big;
    public static final int moe_rich_push_stylized_basic_big_picture_without_action_button;
    public static final int moe_rich_push_stylized_basic_big_picture_without_action_button_decorated_style;
    public static final int moe_rich_push_stylized_basic_big_picture_without_action_button_layout_big;
    public static final int moe_rich_push_stylized_basic_big_text;
    public static final int moe_rich_push_stylized_basic_big_text_big_layout;
    public static final int moe_rich_push_stylized_basic_big_text_decorated_style;
    public static final int moe_rich_push_stylized_basic_collapsed;
    /**
     * Inline at 2131559084, while its neighbours 2131559083 and 2131559085 are both assigned in
     * the static block.
     */
    public static final int moe_rich_push_stylized_basic_collapsed_below_m = 2131559084;
    public static final int moe_rich_push_stylized_basic_collapsed_layout_big;
    public static final int moe_rich_push_stylized_basic_collapsed_layout_decorated_style;
    public static final int moe_rich_push_stylized_basic_expanded_layout_big = 2131559087;
    public static final int moe_rich_push_stylized_basic_expanded_layout_decorated_style = 2131559088;
    public static final int moe_rich_push_timer_collapsed_layout;
    public static final int moe_rich_push_timer_collapsed_layout_decorated_style;
    public static final int moe_rich_push_timer_content_base_layout = 2131559091;
    public static final int moe_rich_push_timer_expanded_base_decorated_style = 2131559092;
    public static final int moe_rich_push_timer_expanded_decorated_style_with_action_buttons;
    public static final int moe_rich_push_timer_expanded_decorated_style_without_action_buttons;
    public static final int moe_rich_push_timer_expanded_with_action_buttons;
    public static final int moe_rich_push_timer_expanded_without_action_buttons;
    /**
     * The four view flipper fields end the sequence with inline values 2131559097 to 2131559100.
     * The value just before them, 2131559096, is assigned in the static block.
     */
    public static final int moe_rich_push_view_flipper_five = 2131559097;
    public static final int moe_rich_push_view_flipper_four = 2131559098;
    public static final int moe_rich_push_view_flipper_three = 2131559099;
    public static final int moe_rich_push_view_flipper_two = 2131559100;

    static {
        moe_rich_push_image_banner_collapsed = 2131559030;
        moe_rich_push_image_banner_collapsed_layout_big = 2131559032;
        moe_rich_push_image_banner_collapsed_layout_decorated_style = 2131559033;
        moe_rich_push_image_banner_expanded = 2131559034;
        moe_rich_push_image_banner_expanded_layout_big = 2131559035;
        moe_rich_push_image_banner_expanded_layout_decorated_style = 2131559036;
        moe_rich_push_image_banner_expanded_layout_decorated_style_with_dismiss = 2131559037;
        moe_rich_push_image_banner_text_expanded = 2131559039;
        moe_rich_push_image_banner_text_expanded_layout_big = 2131559040;
        moe_rich_push_image_banner_text_expanded_layout_decorated_style = 2131559041;
        moe_rich_push_image_banner_text_expanded_layout_decorated_style_with_dismiss = 2131559042;
        moe_rich_push_progressbar_collapsed_layout = 2131559059;
        moe_rich_push_progressbar_collapsed_layout_decroated_style = 2131559060;
        moe_rich_push_progressbar_expanded_with_action_buttons = 2131559063;
        moe_rich_push_progressbar_expanded_with_action_buttons_decorated_style = 2131559064;
        moe_rich_push_progressbar_expanded_without_action_buttons = 2131559065;
        moe_rich_push_progressbar_expanded_without_action_buttons_decorated_style = 2131559066;
        moe_rich_push_simple_carousel_auto_start_expanded_view = 2131559067;
        moe_rich_push_simple_carousel_auto_start_expanded_view_layout_big = 2131559068;
        moe_rich_push_simple_carousel_decorated_style_expanded_view_with_dismiss_cta_layout = 2131559069;
        moe_rich_push_simple_carousel_decorated_style_expanded_view_without_dismiss_cta_layout = 2131559070;
        moe_rich_push_simple_carousel_manual_expanded_view = 2131559071;
        moe_rich_push_simple_carousel_manual_expanded_view_layout_big = 2131559072;
        moe_rich_push_stylized_basic_big_picture_with_action_button = 2131559074;
        moe_rich_push_stylized_basic_big_picture_with_action_button_decorated_style = 2131559075;
        moe_rich_push_stylized_basic_big_picture_with_action_button_layout_big = 2131559076;
        moe_rich_push_stylized_basic_big_picture_without_action_button = 2131559077;
        moe_rich_push_stylized_basic_big_picture_without_action_button_decorated_style = 2131559078;
        moe_rich_push_stylized_basic_big_picture_without_action_button_layout_big = 2131559079;
        moe_rich_push_stylized_basic_big_text = 2131559080;
        moe_rich_push_stylized_basic_big_text_big_layout = 2131559081;
        moe_rich_push_stylized_basic_big_text_decorated_style = 2131559082;
        moe_rich_push_stylized_basic_collapsed = 2131559083;
        moe_rich_push_stylized_basic_collapsed_layout_big = 2131559085;
        moe_rich_push_stylized_basic_collapsed_layout_decorated_style = 2131559086;
        moe_rich_push_timer_collapsed_layout = 2131559089;
        moe_rich_push_timer_collapsed_layout_decorated_style = 2131559090;
        moe_rich_push_timer_expanded_decorated_style_with_action_buttons = 2131559093;
        moe_rich_push_timer_expanded_decorated_style_without_action_buttons = 2131559094;
        moe_rich_push_timer_expanded_with_action_buttons = 2131559095;
        // Nothing in the class checks that the values are distinct, so a repeated number here
        // would compile without error.
        moe_rich_push_timer_expanded_without_action_buttons = 2131559096;
    }
}
