/*
 * Power-law curve: negatives clamp to zero, then the value is raised to gamma, so gamma 2 maps 0.5
 * to 0.25.
 */
package app.color;

public final class GammaCurve implements TransferCurve {
    public final double gamma;

    public GammaCurve(double d) {
        this.gamma = d;
    }

    @Override
    public final double apply(double d) {
        return Math.pow(d < 0.0d ? 0.0d : d, this.gamma);
    }
}
