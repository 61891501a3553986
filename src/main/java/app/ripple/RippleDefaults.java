package app.ripple;

import d1.f1_2;
import d1.y_2;

import e1.l0_2;

import m2.x_2;

import org.jetbrains.annotations.NotNull;

import v1.m2_2;
import v1.p_2$b;

public final class RippleDefaults {
    @NotNull
    public static final f1_2<Float> fadeSpec = new f1_2<>(15, y_2.d, 2);

    @NotNull
    public static final l0_2 rememberRipple(boolean flag, float size, long color, v1.j_2 composer, int changedMask, int defaultMask) {
        composer.g(1635163520);
        // Each set bit in defaultMask replaces its argument: bit 1 sets flag to true, bit 2 sets
        // size to NaN and bit 4 sets color to x_2.h. Mask 6 keeps flag but resets size and color.
        if ((defaultMask & 1) != 0) {
            flag = true;
        }
        if ((defaultMask & 2) != 0) {
            size = Float.NaN;
        }
        if ((defaultMask & 4) != 0) {
            x_2.a_2 colorCompanion = x_2.b;
            color = x_2.h;
        }
        p_2$b composeInfo = v1.p_2.a_6;
        m2_2 colorState = v1.c_2.h(new x_2(color), composer);
        Boolean flagKey = flag;
        t3.f_2 sizeKey = new t3.f_2(size);
        composer.g(511388516);
        // A new RippleEffect is built only when flag or size changes, or when the stored value is
        // the v1.j_2.a_2.b marker. A change of color alone reaches the effect through colorState.
        boolean keysChanged = composer.P(flagKey) | composer.P(sizeKey);
        Object remembered = composer.h();
        if (keysChanged || remembered == v1.j_2.a_2.b) {
            remembered = new RippleEffect(flag, size, colorState, null);
            composer.I(remembered);
        }
        composer.M();
        RippleEffect rippleEffect = (RippleEffect) remembered;
        composer.M();
        return rippleEffect;
    }
}
