/*
 * Single-method contract mapping a long value to a float, given a Density.
 */
package app.easing;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.unit.Density;
public interface SpeedCurve {
    float interpolate(long value, @NotNull Density density);
}
