/*
 * Immutable xy chromaticity pair with value equality, convertible to XYZ scaled so Y is 1.
 */
package app.color;

import app.util.AppUtils;
import org.jetbrains.annotations.NotNull;

public final class WhitePoint {
    public final float chromaticityX;
    public final float chromaticityY;

    @Override
    @NotNull
    public final String toString() {
        return AppUtils.INSTANCE.appendFloatChar(AppUtils.newBuilder("WhitePoint(x=").append(this.chromaticityX).append(", y="), this.chromaticityY, ')');
    }

    public WhitePoint(float x, float y) {
        this.chromaticityX = x;
        this.chromaticityY = y;
    }

    @NotNull
    public final float[] toXyz() {
        float x = this.chromaticityX;
        float y = this.chromaticityY;
        // X = x/y and Z = (1 - x - y)/y; D65 (0.31271, 0.32902) gives about 0.9504, 1, 1.0889, and
        // a y of zero yields infinite or NaN floats rather than an exception.
        return new float[]{x / y, 1.0f, ((1.0f - x) - y) / y};
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhitePoint)) {
            return false;
        }
        WhitePoint whitePoint = (WhitePoint) obj;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches the bit-based hashCode.
        return Float.compare(this.chromaticityX, whitePoint.chromaticityX) == 0 && Float.compare(this.chromaticityY, whitePoint.chromaticityY) == 0;
    }

    @Override
    public final int hashCode() {
        return (Float.floatToIntBits(this.chromaticityX) * 31) + Float.floatToIntBits(this.chromaticityY);
    }
}
