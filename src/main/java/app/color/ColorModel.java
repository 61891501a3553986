/*
 * Packs four color model ids into longs and names them back; ids are plain values compared with
 * ==.
 */
package app.color;

import org.jetbrains.annotations.NotNull;

public final class ColorModel {
    @NotNull
    public static final Companion Companion = new Companion();

    public static final long RGB;

    public static final long XYZ;

    public static final long LAB;

    public static final long CMYK;

    // Each id keeps the component count in the high 32 bits and the model index in the low 32 bits.
    static {
        long three = 3;
        long threeComponents = three << 32;
        // The mask keeps the index within 32 bits so it cannot sign-extend over the count; RGB is
        // 3 << 32 = 12884901888, and CMYK is (4 << 32) | 3.
        RGB = 0 & 0xffffffffL | threeComponents;
        XYZ = 1 & 0xffffffffL | threeComponents;
        LAB = threeComponents | 2 & 0xffffffffL;
        CMYK = three & 0xffffffffL | (long) 4 << 32;
    }

    @NotNull
    public static String toString(long model) {
        // Any value other than the four ids, including one with a different component count,
        // yields Unknown.
        return areEqual(model, RGB) ? "Rgb" : areEqual(model, XYZ) ? "Xyz" : areEqual(model, LAB) ? "Lab" : areEqual(model, CMYK) ? "Cmyk" : "Unknown";
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    public static final class Companion {
    }
}
