/*
 * A one-argument double mapping, implemented by the gamma and inverse gamma curves.
 */
package app.color;

public interface TransferCurve {
    double apply(double d);
}
