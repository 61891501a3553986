// Stand-in for the MoEngage in-app SDK's global display state (the app's copy of the SDK internals
// names it app.state.GlobalState; the vendor SDK is not served by any registry here): the minimum gap
// between any two in-apps, when the last one was shown and the current time, all in seconds.
package app.state

class GlobalState(val globalMinDelay: Long, val globalLastShown: Long, val currentTimeInSec: Long)
