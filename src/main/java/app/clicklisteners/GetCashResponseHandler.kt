/*
 * Handles the result of a job consent request for GetCashFragment. On success with consent given,
 * it opens the web view activity at the fragment's insuranceStatus address with the job token
 * appended. Otherwise it shows a consent bottom sheet. The sheet's start and stop callbacks send
 * seeker details to jobsAnalytics, stopping also opens the jobs page, and its terms action opens
 * the response's terms link. An error status goes to showFragmentError, while a null resource,
 * loading and any other status change nothing.
 */
package app.clicklisteners

import android.content.Intent
import callbacks2.LifecycleListener
import app.callbacks5.ConsentBottomSheet
import app.core.resource.ResultState
import app.core.resource.Resource
import app.profession.ProfessionText
import app.utils.showFragmentError
import career.discovery.JobConsentResponse
import com.nordavex.app.R
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.subscription.dorveno.view.DorveNoWebViewActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 1 and implements Function1, so an instance can be passed wherever a
 * function taking a nullable Resource of JobConsentResponse is expected, acting on the fragment it
 * holds.
 */
class GetCashResponseHandler(
    private val fragment: GetCashFragment
) : Lambda<Unit>(1), Function1<Resource<JobConsentResponse>?, Unit> {

    override fun invoke(response: Resource<JobConsentResponse>?) {
        // A null resource is ignored with no UI change.
        if (response == null) {
            return
        }
        when (response.status) {
            ResultState.SUCCESS -> {
                val consentResponse = response.data
                val consentData = consentResponse?.data
                // Consent counts as given only when the response, its data and an isConsentGiven
                // value of true are all present; a missing body or a null or false flag leads to
                // the bottom sheet instead.
                val isConsentGiven = consentResponse != null && consentData != null && consentData.isConsentGiven == true
                when {
                    isConsentGiven -> {
                        val intent = Intent(
                            fragment.context,
                            DorveNoWebViewActivity::class.java
                        )
                        // The job token is appended as a query parameter to the insuranceStatus
                        // base, so base "B" with token "t1" gives "B?token=t1".
                        val format =
                            String.format(
                                fragment.insuranceStatus + "?token=%s",
                                fragment.creditLimit?.jobToken
                            )
                        intent.putExtra("url", format)
                        // The job extra marks this launch as the jobs page, unlike the tandc extra
                        // used by the terms action below.
                        intent.putExtra("job", true)
                        fragment.startActivity(intent)
                        return
                    }
                    else -> {
                        // Consent not given yet: ask for it before opening the jobs page
                        val bottomSheet = ConsentBottomSheet().build(
                            fragment.getString(R.string.discover_your_dream_job),
                            fragment.getString(R.string.we_will_share_profile_contact_location_and_employment___),
                            object :
                                LifecycleListener {
                                // When the sheet starts, seeker details are tracked with the
                                // boolean false, using the profession label looked up from the
                                // login data's profession type id with the activity as context;
                                // nothing is tracked once the fragment is detached.
                                override fun onStart() {
                                    fragment.activity?.let {
                                        // The date argument is today formatted as two-digit day,
                                        // two-digit month and four-digit year joined by hyphens,
                                        // in the device's default locale.
                                        fragment.jobsAnalytics.trackSeekerDetails(
                                            ProfessionText.getProfessionLabel(fragment.getCashViewModel.sessionManager.loginData.fkProfessionTypeId,it),
                                            SimpleDateFormat(
                                                "dd-MM-yyyy",
                                                Locale.getDefault()
                                            ).format(Date()),
                                            false,
                                            fragment.getCashViewModel.sessionManager.externalIDData.orEmpty(),
                                            fragment.getCashViewModel.sessionManager.loginData.regMobNo.toString(),
                                            fragment.getCashViewModel.sessionManager.loginData.fullName.toString(),
                                            fragment.getCashViewModel.sessionManager.loginData.emailId.toString()
                                        )
                                    }
                                }

                                // On stop the same details are tracked with true, and then the
                                // jobs page opens with the same URL and extras as the
                                // consent-given path.
                                override fun onStop() {
                                    fragment.activity?.let {
                                        fragment.jobsAnalytics.trackSeekerDetails(
                                            ProfessionText.getProfessionLabel(fragment.getCashViewModel.sessionManager.loginData.fkProfessionTypeId,it),
                                            SimpleDateFormat(
                                                "dd-MM-yyyy",
                                                Locale.getDefault()
                                            ).format(Date()),
                                            true,
                                            fragment.getCashViewModel.sessionManager.externalIDData.orEmpty(),
                                            fragment.getCashViewModel.sessionManager.loginData.regMobNo.toString(),
                                            fragment.getCashViewModel.sessionManager.loginData.fullName.toString(),
                                            fragment.getCashViewModel.sessionManager.loginData.emailId.toString()
                                        )
                                    }
                                    // The jobs page opens only while the fragment is still
                                    // attached to an activity.
                                    if (fragment.activity == null) return
                                    val intent = Intent(
                                        fragment.context,
                                        DorveNoWebViewActivity::class.java
                                    )
                                    val format =
                                        String.format(
                                            fragment.insuranceStatus + "?token=%s",
                                            fragment.creditLimit?.jobToken
                                        )
                                    intent.putExtra("url", format)
                                    intent.putExtra("job", true)
                                    fragment.startActivity(intent)
                                }
                            },
                            false,
                            {
                                // The terms action tracks the click with the profession label and
                                // external id while attached, then opens the terms link from the
                                // original response flagged with tandc; a null terms value is put
                                // as a null url extra.
                                fragment.activity?.let {
                                    fragment.jobsAnalytics.trackTermsClick(
                                        ProfessionText.getProfessionLabel(fragment.getCashViewModel.sessionManager.loginData.fkProfessionTypeId,it),
                                        fragment.getCashViewModel.sessionManager.externalIDData.orEmpty()
                                    )
                                }
                                val intent = Intent(
                                    fragment.context,
                                    DorveNoWebViewActivity::class.java
                                )
                                intent.putExtra(
                                    "url",
                                    response.data?.data?.terms
                                )
                                intent.putExtra("tandc", true)
                                fragment.startActivity(intent)
                            }
                        )
                        // Looking up the tag first keeps a second sheet from being shown while one
                        // with the same tag is still in the parent fragment manager.
                        if (fragment.parentFragmentManager.findFragmentByTag("GetCashFragment") == null) {
                            bottomSheet.show(fragment.parentFragmentManager, "GetCashFragment")
                        }
                        return
                    }
                }
            }
            // The error code comes from the resource and the message from its body, which is null
            // when the body is missing.
            ResultState.ERROR -> {
                showFragmentError(
                    fragment, response.errorCode, response.data?.message
                )
            }
            else -> Unit
        }
    }
}
