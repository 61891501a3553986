// Stand-in for the MoEngage in-app SDK's kind of campaign state update (the app's copy of the SDK
// internals names it state.UpdateType; the vendor SDK is not served by any registry here).
package state

enum class UpdateType {
    SHOWN,
    CLICKED,
}
