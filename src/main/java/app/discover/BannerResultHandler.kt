/*
 * Turns the result of a consent lookup into navigation. If the response says consent is true, the
 * handler opens the web view activity with the returned link and logs a screen view. Otherwise it
 * shows a bottom sheet built from the response's title and description and wired to a
 * BannerActionCallback that holds the same response. Both of that callback's hooks send a consent
 * analytics event, and the hook that saves consent also re-registers an observer on
 * saveConsentLiveData, so LoginResultHandler receives the save result.
 */
package app.discover

import android.content.Intent
import androidx.lifecycle.Observer
import app.analytics2.FirebaseEventLogger
import app.callbacks5.ConsentBottomSheet
import app.core.resource.Resource
import app.core.resource.ResultState
import app.profession.ProfessionText
import app.utils.showError
import callbacks2.LifecycleListener
import com.nordavex.app.subscription.dorveno.view.DorveNoWebViewActivity
import com.nordavex.app.subscription.ui.DiscoverBannersActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import dorveno.data.DorveNoDataResponse
import dorveno.data.SaveConsentRequest

/**
 * Routes the consent check. If consent was already given, the web view opens with the returned
 * link; otherwise a consent ConsentBottomSheet asks for it.
 */
class BannerResultHandler(private val activity: DiscoverBannersActivity):(Resource<DorveNoDataResponse>?)->Unit {
    /**
     * A null resource does nothing, and so does any status other than SUCCESS or ERROR, such as
     * loading.
     */
    override fun invoke(resource: Resource<DorveNoDataResponse>?) {
        resource?.let {
            when (it.status) {
                ResultState.SUCCESS -> {
                    // On SUCCESS with a null body nothing is shown.
                    it.data?.let { response ->
                        if (response.data?.consent == true) {
                            val intent = Intent(activity, DorveNoWebViewActivity::class.java)
                            // The link is passed under the "url" extra even when it is null.
                            intent.putExtra("url", response.data?.link)
                            activity.startActivity(intent)
                            FirebaseEventLogger.getInstance(activity).trackScreen("DorveNo_page")
                        } else {
                            // The sheet is shown with an empty fragment tag, so repeated results
                            // can stack more than one sheet.
                            ConsentBottomSheet().build(
                                response.data?.title,
                                response.data?.description,
                                BannerActionCallback(activity, response),
                                true,
                                EmptyAction
                            ).show(activity.supportFragmentManager, "")
                        }
                    }
                }
                ResultState.ERROR -> {
                     // The error message is read from the response body, so it is null when no
                     // body came back.
                     activity.showError(it.errorCode, it.data?.message)
                }
                else -> {}
            }
        }
    }



     /**
      * A no-op function object passed as the last argument of the sheet's build call.
      */
     object EmptyAction: () -> Unit{
        override fun invoke() {
        }
    }

    class BannerActionCallback(private val activity: DiscoverBannersActivity, private val response: DorveNoDataResponse) :
        LifecycleListener{
        // Consent declined: only tracked
        override fun onStart() {
            // The event is sent only when externalUserId is not null; otherwise the decline leaves
            // no trace.
            activity.viewModel.sessionManager.loginData.externalUserId?.let {
                activity.bannerAnalyticsUseCase.trackConsentGiven(
                    ProfessionText.getProfessionLabel(
                        activity.viewModel.sessionManager.loginData.fkProfessionTypeId,activity),
                    it,
                    false,
                    "Career Accelerator Page",
                    SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
                )
            }
        }

        // Consent given: saved, its result observed, then tracked
        override fun onStop() {
            // Partner and version come from the response that opened the sheet and may be null.
            activity.viewModel.saveUserConsent2(SaveConsentRequest(partner = response.data?.partner, version = response.data?.version))
            // The observer is bound to the activity lifecycle. Each call to onStop replaces
            // the previous one, and LoginResultHandler handles the result.
            activity.viewModel.saveConsentLiveData.removeObservers(activity)
            activity.viewModel.saveConsentLiveData.observe(activity, Observer(
                LoginResultHandler(activity)
            ) )
            // This event is sent right after the save is requested and does not depend on the
            // save's outcome.
            activity.viewModel.sessionManager.loginData.externalUserId?.let {
                activity.bannerAnalyticsUseCase.trackConsentGiven(
                    ProfessionText.getProfessionLabel(
                        activity.viewModel.sessionManager.loginData.fkProfessionTypeId, activity),
                    it,
                    true,
                    "Career Accelerator Page",
                    SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(Date())
                )
            }
        }
    }

}
