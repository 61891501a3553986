/*
 * Precomputes a 101-entry lookup table at class load, then interpolates it to turn a position into
 * a pair of coefficients. The static block inverts one cubic by bisection at each hundredth and
 * stores a second cubic evaluated at the root it finds. computeFling picks the two neighboring
 * entries and returns their slope with an interpolated value. FlingResult is the immutable pair it
 * returns, compared by value.
 */
package app.fling;

import analytics.CommonUtils;

import app.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class FlingCurve {
    @NotNull
    public static final float[] SPLINE_TABLE = new float[101];
    @NotNull
    public static final FlingCurve INSTANCE = new FlingCurve();

    @NotNull
    public final FlingResult computeFling(float value) {
        float lerp;
        int index = (int) (value * 100);
        float velocity;
        if (index < 100) {
            float low = index / 100f;
            int high = index + 1;
            float high2 = high / 100f;
            float low3 = SPLINE_TABLE[index];
            float velocity2 = (SPLINE_TABLE[high] - low3) / (high2 - low);
            lerp = CommonUtils.Companion.lerp(value, low, velocity2, low3);
            velocity = velocity2;
        } else {
            lerp = 1.0f;
            velocity = 0.0f;
        }
        return new FlingResult(lerp, velocity);
    }

    public static final class FlingResult {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        public FlingResult(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }

        @Override
        @NotNull
        public final String toString() {
            return AppUtils.INSTANCE.appendFloatChar(AppUtils.newBuilder("FlingResult(distanceCoefficient=").append(this.distanceCoefficient).append(", velocityCoefficient="), this.velocityCoefficient, ')');
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FlingResult)) {
                return false;
            }
            FlingResult other = (FlingResult) obj;
            // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
            // matches the bit-based hashCode.
            return Float.compare(this.distanceCoefficient, other.distanceCoefficient) == 0 && Float.compare(this.velocityCoefficient, other.velocityCoefficient) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.floatToIntBits(this.velocityCoefficient) + (Float.floatToIntBits(this.distanceCoefficient) * 31);
        }
    }

    // Tabulates the spline curve by bisection for each of the 100 sample points.
    static {
        float[] spline = new float[101];
        float xMin = 0.0f;
        float yMin = 0.0f;
        // xMin and yMin are not reset between samples, so each search starts from the previous
        // root; this depends on t growing with i.
        for (int i = 0; i < 100; i++) {
            float t = i / 100f;
            float xMax = 1.0f;
            float x;
            float coef;
            float tx;
            float tx3;
            while (true) {
                x = ((xMax - xMin) / 2.0f) + xMin;
                coef = 1.0f - x;
                tx = x * 3.0f * coef;
                tx3 = x * x * x;
                float value = ((x * 0.35000002f) + (coef * 0.175f)) * tx + tx3;
                // The search stops once the cubic is within 1e-5 of t, so each root is only
                // approximate.
                if (Math.abs(value - t) < 1.0E-5d) {
                    break;
                }
                if (value > t) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            // The stored value is a different cubic, with weights 0.5 and 1, evaluated at the root
            // just found.
            SPLINE_TABLE[i] = ((coef * 0.5f) + x) * tx + tx3;
            float xMax2 = 1.0f;
            float x2;
            float coef2;
            float tx4;
            float tx6;
            while (true) {
                x2 = ((xMax2 - yMin) / 2.0f) + yMin;
                coef2 = 1.0f - x2;
                tx4 = x2 * 3.0f * coef2;
                tx6 = x2 * x2 * x2;
                float value2 = ((coef2 * 0.5f) + x2) * tx4 + tx6;
                if (Math.abs(value2 - t) < 1.0E-5d) {
                    break;
                }
                if (value2 > t) {
                    xMax2 = x2;
                } else {
                    yMin = x2;
                }
            }
            spline[i] = ((x2 * 0.35000002f) + (coef2 * 0.175f)) * tx4 + tx6;
        }

        // Entry 100 is set directly to 1 because the loop fills only entries 0 to 99.
        spline[100] = 1.0f;
        SPLINE_TABLE[100] = spline[100];
    }


}
