package app.ripple;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the ripple color and the per-state opacities. Both methods take the caller's composer.
 */
public interface RippleTheme {
    long defaultColor(v1.j_2 composer);

    @NotNull
    RippleAlpha rippleAlpha(v1.j_2 composer);
}
