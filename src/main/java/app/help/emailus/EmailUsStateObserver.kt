package app.help.emailus

import app.core.resource.Resource
import app.core.resource.ResultState
import app.emailus2.EmailUsResponse
import app.utils.showError
import com.nordavex.app.help.email_us.ui.activity.EmailUsActivity

/**
 * Follows the email-us request of [EmailUsActivity]: the loader shows while it loads, a success
 * hands the options to the adapter, and an error shows the response's message.
 */
class EmailUsStateObserver(private val activity: EmailUsActivity) : (Resource<EmailUsResponse>?) -> Unit {

    override fun invoke(resource: Resource<EmailUsResponse>?) {
        if (resource == null) return
        when (resource.status) {
            ResultState.LOADING -> activity.helper.show()
            ResultState.SUCCESS -> {
                activity.helper.dismiss()
                // The adapter does not notify itself when its state changes.
                activity.adapter.state = resource.data?.data
                activity.adapter.notifyDataSetChanged()
            }
            ResultState.ERROR -> {
                activity.helper.dismiss()
                showError(activity, resource.errorCode, resource.data?.message)
            }
        }
    }
}
