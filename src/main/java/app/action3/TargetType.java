/*
 * Defines three target kinds: screen, deep linking and rich landing.
 */
package app.action3;

public enum TargetType {
    SCREEN, DEEP_LINKING, RICH_LANDING
}
