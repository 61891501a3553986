/*
 * Immutable set of four ripple alpha levels, one each for the dragged, focused, hovered and
 * pressed states. Equality, hashCode and toString are all built from these same four floats.
 */
package app.ripple;

import org.jetbrains.annotations.NotNull;

import app.util.AppUtils;
import app.util.ImageCaptureUtils;

public final class RippleAlpha {
    public final float draggedAlpha;
    public final float focusedAlpha;
    public final float hoveredAlpha;
    public final float pressedAlpha;

    public RippleAlpha(float draggedAlpha, float focusedAlpha, float hoveredAlpha, float pressedAlpha) {
        this.draggedAlpha = draggedAlpha;
        this.focusedAlpha = focusedAlpha;
        this.hoveredAlpha = hoveredAlpha;
        this.pressedAlpha = pressedAlpha;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RippleAlpha)) {
            return false;
        }
        float dragged = this.draggedAlpha;
        RippleAlpha rippleAlpha = (RippleAlpha) other;
        // Compares with float ==, so 0.0f equals -0.0f, and a NaN field makes two distinct
        // instances unequal.
        return dragged == rippleAlpha.draggedAlpha && this.focusedAlpha == rippleAlpha.focusedAlpha && this.hoveredAlpha == rippleAlpha.hoveredAlpha && this.pressedAlpha == rippleAlpha.pressedAlpha;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the fields in the order dragged, focused, hovered, pressed, with factor 31 at each
        // step through hashFloatInt. The bits of pressed are added last.
        return Float.floatToIntBits(this.pressedAlpha) + ImageCaptureUtils.INSTANCE.hashFloatInt(this.hoveredAlpha, ImageCaptureUtils.INSTANCE.hashFloatInt(this.focusedAlpha, Float.floatToIntBits(this.draggedAlpha) * 31, 31), 31);
    }

    @Override // java.lang.Object
    @NotNull
    public final String toString() {
        // Gives text such as "RippleAlpha(draggedAlpha=0.16, focusedAlpha=0.24, hoveredAlpha=0.08,
        // pressedAlpha=0.24)". The closing ')' is passed to appendFloatChar.
        StringBuilder sb = AppUtils.newBuilder("RippleAlpha(draggedAlpha=");
        sb.append(this.draggedAlpha);
        sb.append(", focusedAlpha=");
        sb.append(this.focusedAlpha);
        sb.append(", hoveredAlpha=");
        sb.append(this.hoveredAlpha);
        sb.append(", pressedAlpha=");
        return AppUtils.INSTANCE.appendFloatChar(sb, this.pressedAlpha, ')');
    }
}
