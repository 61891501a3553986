/*
 * Wraps a float in an AbsoluteCornerSize and returns it as a SpeedCurve.
 */
package app.easing;

import org.jetbrains.annotations.NotNull;

public final class CurveFactory {
    @NotNull
    public static final SpeedCurve create(float value) {
        return new AbsoluteCornerSize(value);
    }
}
