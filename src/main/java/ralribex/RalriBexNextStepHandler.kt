/*
 * Routes the user after a profile-completion request, and is invoked per Resource emission.
 * Loading shows the activity's loading popup. Success dismisses the popup and, when the response
 * names a next step, may open the next screen before finishing this activity. Error dismisses the
 * popup, shows the server message and an error, and finishes the activity unless the code is 403.
 */
package ralribex

import android.content.Intent
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showError
import com.nordavex.app.R
import com.nordavex.app.salaried.kyc.RalriBexVerification
import com.nordavex.app.salaried.kyc.employment_info.sib.presentation.ui.activities.SalariedInBankEmploymentInfoActivity
import com.nordavex.app.salaried.kyc.SalariedSICEmpInfoActivity
import com.nordavex.app.salaried.model.SalariedProfileCompletionModel
import com.nordavex.app.selfemployed.presentation.SelfEmployedBusinessActivity
import kotlin.jvm.internal.Lambda

class RalriBexNextStepHandler(private val activity: RalriBexVerification) :
    Lambda<Unit>(1), Function1<Resource<SalariedProfileCompletionModel?>, Unit> {
    override fun invoke(responseBody: Resource<SalariedProfileCompletionModel?>) {
        when (responseBody.status) {
            ResultState.SUCCESS -> {
                activity.loadingPopupDismiss()
                // When the outer data is null nothing happens and the activity stays open; when
                // next is null the activity finishes without navigating.
                if (responseBody.data?.data != null) {
                    if (responseBody.data?.data?.next != null) {
                        val nextStep = responseBody.data?.data?.next
                        val sicEnableOption: Int? =
                            responseBody.data?.data?.sicFeatureIsEnabled
                        val sicDisplayMessage: String? =
                            responseBody.data?.data?.sicFeatureStatusMsg


                        if (nextStep == null) {
                            activity.finish()
                            return
                        }
                        var intent: Intent? = null
                        // Only EMPLOYMENT picks a screen; any other step leaves intent null, so
                        // the activity just finishes.
                        when (nextStep) {
                            SalariedProfileCompletionModel.NextStep.EMPLOYMENT -> {
                                // Example: profession type "2" with isCashMode equal to the
                                // R.string.zero text opens the in-bank employment screen; "2" with
                                // another cash mode falls through to the SIC check below.
                                if (activity.loginResponse().loginData?.fkProfessionTypeId == "2" && activity.loginResponse().loginData?.isCashMode == activity.getString(R.string.zero)) {
                                    intent = Intent(activity, SalariedInBankEmploymentInfoActivity::class.java)
                                } else if (activity.loginResponse().loginData?.fkProfessionTypeId == "4") {
                                    intent = Intent(activity, SelfEmployedBusinessActivity::class.java)
                                } else {
                                    //show message when sic is off
                                    if (sicEnableOption != null && sicEnableOption == 1) {
                                        intent = Intent(activity, SalariedSICEmpInfoActivity::class.java)
                                    } else {
                                        showError(activity, null, sicDisplayMessage)
                                    }
                                }
                            }

                            else -> {}
                        }
                        if (intent != null) {
                            activity.startActivity(intent)
                        }
                        // On this path finish runs whether or not a screen was started, so this
                        // activity is closed either way.
                        activity.finish()
                    } else {
                        activity.finish()
                    }
                }
            }

            ResultState.LOADING -> {
                RalriBexVerification.showLoadingPopup(activity)
            }

            ResultState.ERROR -> {
                activity.loadingPopupDismiss()
                activity.showServerError(responseBody.data?.message)
                // A 403 shows the error without a fallback text and keeps the activity open; any
                // other code, including null, uses the generic message and finishes the activity.
                if (responseBody.errorCode != null && responseBody.errorCode == 403)
                    showError(
                        activity,
                        responseBody.errorCode,
                        null
                    )
                else {
                    showError(
                        activity,
                        responseBody.errorCode,
                        activity.getString(R.string.something_went_wrong)
                    )
                    activity.finish()
                }
            }

            else -> {}
        }
    }
}
