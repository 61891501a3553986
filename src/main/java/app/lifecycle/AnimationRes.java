/*
 * Holds fixed integer constants, one per named animation, in in/out pairs for fade, flip and four
 * slide directions; code passes these numbers wherever an animation is requested.
 */
package app.lifecycle;

public final class AnimationRes {
   public static final int fade_in = 2130772002;
   public static final int fade_out = 2130772003;
   public static final int flip_in = 2130772004;
   public static final int flip_out = 2130772005;
   public static final int slide_down_in = 2130772037;
   public static final int slide_down_out = 2130772039;
   public static final int slide_left_in = 2130772040;
   public static final int slide_left_out = 2130772041;
   public static final int slide_right_in = 2130772042;
   public static final int slide_right_out = 2130772043;
   public static final int slide_up_in = 2130772045;
   public static final int slide_up_out = 2130772047;
}
