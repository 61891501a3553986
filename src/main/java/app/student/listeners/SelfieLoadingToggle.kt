/*
 * Maps a loading flag to the selfie screen's loader: true shows it, false hides it.
 */
package app.student.listeners

import com.nordavex.app.student.activity.TakeASelfyActivity

class SelfieLoadingToggle(private val activity: TakeASelfyActivity) {
    suspend operator fun invoke(loading: Boolean) {
        if (loading) {
            TakeASelfyActivity.showLoader(activity)
        } else {
            TakeASelfyActivity.hideLoader(activity)
        }
    }
}
