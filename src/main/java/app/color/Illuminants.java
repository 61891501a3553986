/*
 * Chromaticity (x, y) constants for standard illuminants, plus D50 in XYZ with Y = 1, which equals
 * D50.toXyz(): 0.34567/0.35850 ≈ 0.964212 and 0.29583/0.35850 ≈ 0.825188.
 */
package app.color;

import org.jetbrains.annotations.NotNull;

public final class Illuminants {
    @NotNull
    public static final WhitePoint C = new WhitePoint(0.31006f, 0.31616f);
    @NotNull
    public static final WhitePoint D50 = new WhitePoint(0.34567f, 0.35850f);
    @NotNull
    public static final WhitePoint D55 = new WhitePoint(0.33242f, 0.34743f);
    @NotNull
    public static final WhitePoint D65 = new WhitePoint(0.31271f, 0.32902f);
    @NotNull
    public static final float[] D50Xyz = {0.964212f, 1.0f, 0.825188f};
}
