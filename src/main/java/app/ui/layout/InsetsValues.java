/*
 * Immutable value holding integer insets for four sides. Equality, hashing and the string form are
 * all based on the four values, taken in left, top, right, bottom order.
 */
package app.ui.layout;

import app.analytics2.CommonUtils;
import app.util.AppUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Integer insets for the left, top, right and bottom sides.
 */
public final class InsetsValues {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public InsetsValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof check also rejects null, so equals(null) returns false.
        if (!(o instanceof InsetsValues)) return false;

        InsetsValues other = (InsetsValues) o;
        return left == other.left &&
                top == other.top &&
                right == other.right &&
                bottom == other.bottom;
    }

    @Override
    public int hashCode() {
        // Standard 31-multiplier hash. For example, (1, 2, 3, 4) gives ((1*31+2)*31+3)*31+4 =
        // 31810, and equal insets always hash equally.
        int hash = left;
        hash = 31 * hash + top;
        hash = 31 * hash + right;
        hash = 31 * hash + bottom;
        return hash;
    }

    @Override
    @NotNull
    public String toString() {
        // The bottom value and the closing ')' go through CommonUtils.appendIntAndChar rather than
        // through the builder chain.
        return CommonUtils.appendIntAndChar(AppUtils.newBuilder("InsetsValues(")
                .append("left=")
                .append(left)
                .append(", ")
                .append("top=")
                .append(top)
                .append(", ")
                .append("right=")
                .append(right)
                .append(", ")
                .append("bottom="), bottom, ')');
    }
}
