/*
 * Wraps the activity so that invoking it starts the remote config load.
 */
package co.belrabex.hyperkyc.webCore.ui

private class HKConfigLoadingActivityInitViews(
    private val activity: HKConfigLoadingActivity
) {
    operator fun invoke() {
        activity.loadRemoteConfig()
    }
}
