/*
 * Handles each state of an add-KYC request in the Aadhaar flow of StudentKycActivity. A loading
 * popup shows while the request is pending and is dismissed on success or error. On a success that
 * carries a success_message, the handler stores the Aadhaar number, records analytics, and then
 * either asks the view model to check the mobile link or reloads the profile, depending on a
 * remote config flag. On error it records failure analytics unless the code is 403, and it always
 * shows the error. The handler keeps no state of its own; everything it reads or writes lives on
 * the activity.
 */
package app.kyc3

import analytics2.AnalyticsTracker
import com.moengage.core.analytics.MoEAnalyticsHelper
import analytics2.ProfessionMapper
import app.analytics2.FirebaseEventLogger
import app.analytics2.trackKycSubmitted
import app.analytics2.logKycSubmitted
import app.core.resource.Resource
import app.core.resource.ResultState
import app.kyc.model2.AddKycResponse
import app.utils.RemoteConfig
import app.utils.showError
import com.nordavex.app.aadharmasking.model.OKycValidateOtpResponse
import com.nordavex.app.student.studentkyc.StudentKycActivity

/**
 * Because it is a function from a Resource of AddKycResponse to Unit, it can be passed wherever
 * such a callback is expected. oKycUserInfo supplies the reference id for the mobile-link check.
 */
class AadharKycResultHandler(
    private val activity: StudentKycActivity,
    private val oKycUserInfo: OKycValidateOtpResponse.Data,
    ) : (Resource<AddKycResponse>) -> Unit {

    override fun invoke(result: Resource<AddKycResponse>) {
        when (result.status) {
            ResultState.LOADING -> {
                activity.loadingPopupShow()
            }
            ResultState.SUCCESS -> {
                activity.loadingPopupDismiss()
                // If data, raws or success_message is null, a success only dismisses the popup and
                // leaves the screen as it was.
                result.data?.raws?.let { data ->
                    if (data.success_message != null) {
                        activity.loginSharedPreference.setAdhar(activity.aadhaarCard)
                        activity.trackKycSubmitted(true, activity.professionTypeId)
                        MoEAnalyticsHelper.setUserAttribute(activity, "KYC", "Available")
                        MoEAnalyticsHelper.setUserAttribute(activity, "KYC Type", activity.viewBinding?.dobInput?.text.toString())
                        logKycSubmitted(activity.professionTypeId, "Success", activity.viewBinding?.dobInput?.text.toString())
                        FirebaseEventLogger.getInstance(activity).trackEvent("kyc_submitted", "isVisible","")
                        val analyticsClient = activity.analytics
                        val profession = ProfessionMapper.getProfessionLabel(activity.professionTypeId, activity)
                        val properties = HashMap<String, Any>()
                        properties["Profession_Type"] = profession
                        properties["KYC_Fill"] = 100
                        analyticsClient.trackEvent("KYC_Details_Updated", properties, AnalyticsTracker.Provider.OLD_PROVIDERS)
                        analyticsClient.setUserProperty("KYC_Fill", 100, AnalyticsTracker.Provider.OLD_PROVIDERS)
                        val isPortalEnabled = RemoteConfig.getInstance().isAadharMobileCheckEnabled
                        // When the flag is on, the profile is not fetched here, and a null
                        // referenceId is sent as an empty string.
                        if (isPortalEnabled){
                            activity.kycViewModel.verifyMobileLinkedWithAadhar(activity.loginSharedPreference.reg_mob_no, oKycUserInfo.referenceId.orEmpty())
                        }else{
                            activity.fetchProfileDetails()
                        }
                    }

                }
            }
            ResultState.ERROR -> {
                activity.loadingPopupDismiss()
                // A 403 skips the failure analytics but still reaches showError below, which gets
                // the code and any error_message.
                if (result.errorCode != 403) {
                    activity.trackKycSubmitted(false, activity.professionTypeId)
                    MoEAnalyticsHelper.setUserAttribute(activity, "KYC", "Not Available")
                    logKycSubmitted(activity.professionTypeId, "Failure", activity.viewBinding?.dobInput?.text.toString())
                    result.data?.raws?.error_message?.let { message ->
                        StudentKycActivity.logKycEvent(activity, message)
                    }
                }
                showError(activity,result.errorCode, result.data?.raws?.error_message)
            }
        }
    }


}
