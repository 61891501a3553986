package app.ripple;

import m2.x_2;
import m2.z_2;

import org.jetbrains.annotations.NotNull;

import v1.p_2$b;

/**
 * The one shared theme handed out by RippleThemeFactory. Both the color and the alpha choice come
 * from the same x_2.c value.
 */
public final class DefaultRippleTheme implements RippleTheme {
    @NotNull
    public static final DefaultRippleTheme INSTANCE = new DefaultRippleTheme();

    @Override
    public final long defaultColor(v1.j_2 composer) {
        composer.g(2042140174);
        p_2$b composeInfo = v1.p_2.a_6;
        x_2.a_2 colorCompanion = x_2.b;
        long color = x_2.c;
        z_2.f(color);
        composer.M();
        return color;
    }

    @Override
    @NotNull
    public final RippleAlpha rippleAlpha(v1.j_2 composer) {
        composer.g(-1629816343);
        p_2$b composeInfo = v1.p_2.a_6;
        x_2.a_2 colorCompanion = x_2.b;
        // A z_2.f result above 0.5 picks LightRippleAlpha. Exactly 0.5 or below picks
        // DarkRippleAlpha.
        RippleAlpha rippleAlpha = z_2.f(x_2.c) > 0.5 ? RippleDefaults2.LightRippleAlpha : RippleDefaults2.DarkRippleAlpha;
        composer.M();
        return rippleAlpha;
    }
}
