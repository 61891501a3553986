package app.ripple;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

/**
 * The one shared theme handed out by RippleThemeFactory. Both the color and the alpha choice come
 * from the same Color.Black value (built through ColorKt.Color(int), as Color's
 * getters carry mangled names that Java cannot call).
 */
public final class DefaultRippleTheme implements RippleTheme {
    @NotNull
    public static final DefaultRippleTheme INSTANCE = new DefaultRippleTheme();

    @Override
    public final long defaultColor(Composer composer) {
        composer.startReplaceableGroup(2042140174);
        boolean composeInfo = ComposerKt.isTraceInProgress();
        Color.Companion colorCompanion = Color.Companion;
        long color = ColorKt.Color(android.graphics.Color.BLACK);
        android.graphics.Color.luminance(android.graphics.Color.BLACK);
        composer.endReplaceableGroup();
        return color;
    }

    @Override
    @NotNull
    public final RippleAlpha rippleAlpha(Composer composer) {
        composer.startReplaceableGroup(-1629816343);
        boolean composeInfo = ComposerKt.isTraceInProgress();
        Color.Companion colorCompanion = Color.Companion;
        // A luminance above 0.5 picks LightRippleAlpha. Exactly 0.5 or below picks
        // DarkRippleAlpha.
        RippleAlpha rippleAlpha = android.graphics.Color.luminance(android.graphics.Color.BLACK) > 0.5 ? RippleThemeDefaults.LightRippleAlpha : RippleThemeDefaults.DarkRippleAlpha;
        composer.endReplaceableGroup();
        return rippleAlpha;
    }
}
