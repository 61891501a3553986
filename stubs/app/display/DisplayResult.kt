// Stand-in for the MoEngage in-app SDK's result of a campaign display check (the app's copy of the SDK
// internals names it app.display.DisplayResult; the vendor SDK is not served by any registry here):
// SUCCESS or the first rule that failed.
package app.display

enum class DisplayResult {
    SUCCESS,
    ORIENTATION_NOT_SUPPORTED,
    BLOCKED_ON_SCREEN,
    GLOBAL_DELAY,
    EXPIRY,
    INVALID_SCREEN,
    INVALID_CONTEXT,
    PERSISTENT,
    MAX_COUNT,
    CAMPAIGN_DELAY,
}
