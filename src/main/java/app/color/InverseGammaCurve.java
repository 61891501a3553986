/*
 * Inverse of GammaCurve: negatives clamp to zero, then the value is raised to 1/gamma, so gamma 2
 * maps 0.25 back to 0.5.
 */
package app.color;

public final class InverseGammaCurve implements TransferCurve {
    public final double gamma;

    public InverseGammaCurve(double d) {
        this.gamma = d;
    }

    @Override
    public final double apply(double d) {
        return Math.pow(d < 0.0d ? 0.0d : d, 1.0d / this.gamma);
    }
}
