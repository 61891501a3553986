package app.ripple;

import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.TweenSpec;

import androidx.compose.foundation.Indication;

import androidx.compose.material.ripple.PlatformRipple;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import org.jetbrains.annotations.NotNull;

public final class RippleDefaults {
    @NotNull
    public static final TweenSpec<Float> fadeSpec = new TweenSpec<>(15, 0, EasingKt.getLinearEasing());

    @NotNull
    public static final Indication rememberRipple(boolean flag, float size, long color, Composer composer, int changedMask, int defaultMask) {
        composer.startReplaceableGroup(1635163520);
        // Each set bit in defaultMask replaces its argument: bit 1 sets flag to true, bit 2 sets
        // size to NaN and bit 4 sets color to Color.Unspecified. Mask 6 keeps flag but resets size and color.
        if ((defaultMask & 1) != 0) {
            flag = true;
        }
        if ((defaultMask & 2) != 0) {
            size = Float.NaN;
        }
        if ((defaultMask & 4) != 0) {
            Color.Companion colorCompanion = Color.Companion;
            color = ColorKt.UnspecifiedColor;
        }
        boolean composeInfo = ComposerKt.isTraceInProgress();
        // Still fails: PlatformRipple reads a State<Color>, and Java cannot box a Color (its
        // constructor is private and box-impl is a mangled name). Dp likewise, so the size key is
        // the float itself.
        State<Color> colorState = SnapshotStateKt.rememberUpdatedState(new Color(color), composer, 0);
        Boolean flagKey = flag;
        Float sizeKey = size;
        composer.startReplaceableGroup(511388516);
        // A new PlatformRipple is built only when flag or size changes, or when the stored value is
        // the Composer.Companion.getEmpty() marker. A change of color alone reaches the effect through colorState.
        boolean keysChanged = composer.changed(flagKey) | composer.changed(sizeKey);
        Object remembered = composer.rememberedValue();
        if (keysChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new PlatformRipple(flag, size, colorState, null);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        PlatformRipple rippleEffect = (PlatformRipple) remembered;
        composer.endReplaceableGroup();
        return rippleEffect;
    }
}
