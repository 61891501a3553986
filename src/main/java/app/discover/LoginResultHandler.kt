/*
 * Handles the result of saving consent. On success it opens the web view with the returned link,
 * but only when the response reports consent as true, and it reports the consent value to the view
 * model in every success case. Errors go to showError, and other states are ignored.
 */
package app.discover

import android.content.Intent
import app.analytics2.FirebaseEventLogger
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import com.nordavex.app.subscription.dorveno.view.DorveNoWebViewActivity
import com.nordavex.app.subscription.ui.DiscoverBannersActivity
import dorveno.data.DorveNoDataResponse

class LoginResultHandler(private val activity: DiscoverBannersActivity):(Resource<DorveNoDataResponse>?)->Unit {
    override fun invoke(resource: Resource<DorveNoDataResponse>?) {
        resource?.let {
            when (it.status) {
                ResultState.SUCCESS -> {
                    if(it.data?.data?.consent == true) {
                        // The intent is built from the application context, not from the activity.
                        val intent = Intent(activity.applicationContext, DorveNoWebViewActivity::class.java)
                        intent.putExtra("url", it.data?.data?.link)
                        activity.startActivity(intent)
                        FirebaseEventLogger.getInstance(activity).trackScreen("DorveNo_page")
                    }
                    // This runs for true, false and null consent, and passes null through
                    // unchanged.
                    activity.viewModel.trackDorveNoConsent(consentGiven = it.data?.data?.consent)
                }
                ResultState.ERROR -> {
                    activity.showError(it.errorCode, it.data?.message)
                }
                else -> {}
            }
        }
    }
}
