/*
 * Zero-argument Kotlin function that returns DefaultRippleTheme.INSTANCE, used as the default for
 * LocalRippleTheme.
 */
package app.ripple;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;

public final class RippleThemeFactory extends kotlin.jvm.internal.Lambda<RippleTheme> implements Function0<RippleTheme> {
    public static final RippleThemeFactory INSTANCE = new RippleThemeFactory();

    public RippleThemeFactory() {
        // Arity 0 matches Function0.
        super(0);
    }

    @Override
    @NotNull
    public final RippleTheme invoke() {
        return DefaultRippleTheme.INSTANCE;
    }
}
