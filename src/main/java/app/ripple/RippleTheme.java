/*
 * Ripple theme contract: a default color as a packed long and a RippleAlpha, each read through a
 * Composer.
 */
package app.ripple;

import org.jetbrains.annotations.NotNull;

public interface RippleTheme {
    long defaultColor(androidx.compose.runtime.Composer composer);

    @NotNull
    RippleAlpha rippleAlpha(androidx.compose.runtime.Composer composer);
}
