/*
 * Three values telling window code whether the secure flag is inherited, forced on or forced off.
 */
package app.security2;

public enum SecureFlagPolicy {
    Inherit,
    SecureOn,
    SecureOff
}
