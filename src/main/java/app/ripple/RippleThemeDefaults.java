/*
 * Shared ripple constants: a static composition local that defaults to RippleThemeFactory's theme,
 * plus light and dark alpha sets.
 */
package app.ripple;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class RippleThemeDefaults {
    @NotNull
    public static final ProvidableCompositionLocal<RippleTheme> LocalRippleTheme = CompositionLocalKt.staticCompositionLocalOf(RippleThemeFactory.INSTANCE);
    /**
     * Arguments run dragged, focused, hovered, pressed, and each value here is double its
     * DarkRippleAlpha counterpart.
     */
    @NotNull
    public static final RippleAlpha LightRippleAlpha = new RippleAlpha(0.16f, 0.24f, 0.08f, 0.24f);
    @NotNull
    public static final RippleAlpha DarkRippleAlpha = new RippleAlpha(0.08f, 0.12f, 0.04f, 0.12f);
}
