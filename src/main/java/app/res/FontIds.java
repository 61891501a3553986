/*
 * Names two fonts by consecutive integer identifiers, copied into callers as compile-time
 * constants.
 */
package app.res;

public final class FontIds {
    public static final int robotomedium = 2131296264;
    public static final int robotoregular = 2131296265;
}
