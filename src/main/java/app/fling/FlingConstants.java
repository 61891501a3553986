/*
 * Holds one float constant: a ratio of two natural logarithms.
 */
package app.fling;

public final class FlingConstants {
    public static final float INFLECTION_RATIO = (float) (Math.log(0.78) / Math.log(0.9));

}
