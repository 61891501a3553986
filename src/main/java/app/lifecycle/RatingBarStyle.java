/*
 * Declares a one-entry attribute array and starColor's index, 0, into it.
 */
package app.lifecycle;

public final class RatingBarStyle {
   public static final int[] MoERatingBar = new int[]{2130969691};
   public static final int MoERatingBar_starColor = 0;
}
