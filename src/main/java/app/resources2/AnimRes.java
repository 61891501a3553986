/*
 * Gives each of a fixed set of animation-related names a distinct int value, every field public
 * static final in a final class. Most values are set in the declaration, so they are compile-time
 * constants copied into any class that reads them. Eight are blank finals filled in by the static
 * initializer at the end, so they are read from this class at run time, and first use triggers its
 * initialization. Values rise in declaration order from 0x7f010001 to 0x7f010021.
 */
package app.resources2;

public final class AnimRes {

    public static final int design_appbar_state_list_animator = 0x7f010001;

    public static final int design_fab_hide_motion_spec = 0x7f010002;

    public static final int design_fab_show_motion_spec = 0x7f010003;

    /**
     * Blank final with no initializer, so Java requires the static block to assign it exactly
     * once. Because it is not a constant expression, it cannot serve as a switch case label,
     * unlike design_fab_show_motion_spec above.
     */
    public static final int linear_indeterminate_line1_head_interpolator;

    public static final int linear_indeterminate_line1_tail_interpolator;

    public static final int linear_indeterminate_line2_head_interpolator;

    public static final int linear_indeterminate_line2_tail_interpolator;

    public static final int m3_btn_elevated_btn_state_list_anim = 0x7f01000f;

    public static final int m3_btn_state_list_anim = 0x7f010010;

    public static final int m3_card_elevated_state_list_anim = 0x7f010011;

    public static final int m3_card_state_list_anim = 0x7f010012;

    public static final int m3_chip_state_list_anim = 0x7f010013;

    public static final int m3_elevated_chip_state_list_anim = 0x7f010014;

    public static final int mtrl_btn_state_list_anim = 0x7f010015;

    public static final int mtrl_btn_unelevated_state_list_anim = 0x7f010016;

    public static final int mtrl_card_state_list_anim = 0x7f010017;

    public static final int mtrl_chip_state_list_anim = 0x7f010018;

    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f010019;

    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f01001a;

    public static final int mtrl_extended_fab_hide_motion_spec = 0x7f01001b;

    public static final int mtrl_extended_fab_show_motion_spec = 0x7f01001c;

    public static final int mtrl_extended_fab_state_list_animator = 0x7f01001d;

    public static final int mtrl_fab_hide_motion_spec;

    public static final int mtrl_fab_show_motion_spec;

    public static final int mtrl_fab_transformation_sheet_collapse_spec;

    public static final int mtrl_fab_transformation_sheet_expand_spec;

    static {
        // The interpolator fields take 0x7f01000b to 0x7f01000e, above 0x7f010003 and below
        // m3_btn_elevated_btn_state_list_anim's 0x7f01000f. The fab fields continue after
        // 0x7f01001d with 0x7f01001e to 0x7f010021. Changing a value here takes effect without
        // recompiling callers, while changing an initialized field does not.
        linear_indeterminate_line1_head_interpolator = 0x7f01000b;
        linear_indeterminate_line1_tail_interpolator = 0x7f01000c;
        linear_indeterminate_line2_head_interpolator = 0x7f01000d;
        linear_indeterminate_line2_tail_interpolator = 0x7f01000e;
        mtrl_fab_hide_motion_spec = 0x7f01001e;
        mtrl_fab_show_motion_spec = 0x7f01001f;
        mtrl_fab_transformation_sheet_collapse_spec = 0x7f010020;
        mtrl_fab_transformation_sheet_expand_spec = 0x7f010021;
    }
}
