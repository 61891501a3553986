/*
 * Finishes a successful OTP sign-in: it records the success, stores the sign-in data, pushes user
 * profile attributes to analytics and then routes the user onward. The steps that need a context
 * are skipped when the fragment has none, but the delay, success event and routing still run. A
 * null data payload ends the flow right after the success tracking and the optional social login
 * event, before anything is stored. At the end, unblocked users go to the profession screen, while
 * blocked users get a separate activity and every activity in the current affinity is finished.
 */
package app.loginandregistration.coroutines

import android.content.Intent
import com.moengage.core.analytics.MoEAnalyticsHelper
import androidx.navigation.Navigation
import app.model3.toLoginPreferenceModel
import app.model3.SignInDataResponse
import app.util3.AuthAnalytics
import com.nordavex.app.R
import com.nordavex.app.common.activity.NordavexAccountBlocked
import com.nordavex.app.loginandregistration.presentation.ui.fragments.OtpVerificationFragment
import com.nordavex.app.network.apicall.Constant
import com.tordaza.TordaZa
import app.analytics2.CommonUtils
import app.analytics2.FirebaseEventLogger
import kotlinx.coroutines.delay
import app.location.permission.PermissionHelper
import session.SessionPrefs
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import analytics.CommonUtils as EventParams
import app.utils.AdvertisingIdProvider
import app.utils.RemoteConfig

class OtpInitFlowContinuation(
    private val fragment: OtpVerificationFragment
) {

    suspend operator fun invoke(signIn: SignInDataResponse) {
        val data = signIn.data
        // Any non-zero open loan count counts as an open loan; null data becomes 0 and so false.
        val isOpenLoan = (data?.isOpenLoans ?: 0) != 0
        OtpVerificationFragment.trackOtpSuccess(
            fragment,
            isOpenLoan,
            data?.regMobNo ?: "",
            data?.emailId ?: ""
        )
        if (fragment.loginViewModel.isGoogleSignIn) {
            // Waits 100 ms before sending the social login verification event, which is sent only
            // for Google sign-in.
            delay(100L)
            fragment.context?.let {
                AuthAnalytics.trackSocialLoginVerification(
                    it,
                    fragment.actionType,
                    PermissionHelper.hasPhoneStatePermission(it),
                    false,
                    "No"
                )
            }
        }
        // Data could be null above so that the success event still fires; from here on, a null
        // payload ends the flow without storing or navigating.
        val data1 = signIn.data ?: return
        fragment.verificationViewModel.setSignDataToDataStore(signIn)

        fragment.context?.let { ctx ->
            val sessionPrefs = SessionPrefs.getInstance(ctx)
            sessionPrefs.setLoginApiData(data1.toLoginPreferenceModel())
            OtpVerificationFragment.saveUserDetails(fragment, data1.regMobNo, data1.fullName)

            // A second conversion of the same data feeds the user attributes below.
            val dataSet = data1.toLoginPreferenceModel()
            val advertisingId = AdvertisingIdProvider.getInstance().advertisingId
            MoEAnalyticsHelper.setUserAttribute(ctx, "Advertising ID", advertisingId)
            MoEAnalyticsHelper.setUserAttribute(ctx, "Referral Code", dataSet.referralCode.toString())
            val isBlock = dataSet.isBlock.toString()
            // Only the exact string "N" reads as Not Blocked; every other value is reported as
            // Blocked.
            MoEAnalyticsHelper.setUserAttribute(ctx, "Profile status", if (isBlock == "N") "Not Blocked" else "Blocked")
            val isApprove = dataSet.isApprove
            // Only an approval value of 1 counts as approved.
            MoEAnalyticsHelper.setUserAttribute(ctx, "Approval Status", if (isApprove == 1) "Approved" else "Not Approved")
            dataSet.emailId?.let { MoEAnalyticsHelper.setUserAttribute(ctx, "USER_ATTRIBUTE_USER_EMAIL", it) }
            // The mobile attribute is set only when it is non-blank, while the email is set
            // whenever it is non-null.
            dataSet.regMobNo?.takeIf { it.isNotBlank() }?.let { MoEAnalyticsHelper.setUserAttribute(ctx, "USER_ATTRIBUTE_USER_MOBILE", it) }
            dataSet.fullName?.let {
                // Splits on single spaces, so "first middle last" sets first name "first" and last
                // name "last", and a one-word name sets both to that word.
                val names = it.split(" ").toTypedArray()
                MoEAnalyticsHelper.setFirstName(ctx, names[0])
                MoEAnalyticsHelper.setLastName(ctx, names[names.size - 1])
            }
            MoEAnalyticsHelper.setUserAttribute(ctx, "Profession Type", data1.fkProfessionTypeId.toString())

            // Each user property is sent in its own map and call.
            val userDetails = HashMap<String, Any?>()
            userDetails["Full Name"] = data1.fullName
            TordaZa.setUserProperties(userDetails)

            val userDetailsMN = HashMap<String, Any?>()
            userDetailsMN["Mobile Number"] = data1.regMobNo
            TordaZa.setUserProperties(userDetailsMN)

            val userDetailsEmail = HashMap<String, Any?>()
            userDetailsEmail["Email"] = data1.emailId
            TordaZa.setUserProperties(userDetailsEmail)

            val externalId = data1.externalUserId
            // The external id is set only when it is non-empty, and the unique id additionally
            // needs an analytics SDK instance.
            if (!externalId.isNullOrEmpty()) {
                externalId?.let { ukExternalUserId ->
                    AnalyticsHolder.sdkInstance?.let {
                        MoEAnalyticsHelper.setUniqueId(ctx, ukExternalUserId)
                    }
                }
                TordaZa.setUserIdentifier(data1.externalUserId)
            }
            val initiationType: String? = fragment.initiationType
            val properties =
                CommonUtils.createEventProperties(ctx, "context", "Success", "status", "status", "Success")
            // initiation_type falls back to "NA" when the fragment's value is null or empty.
            EventParams.addEventParams(
                properties,
                "initiation_type",
                if (initiationType != null && initiationType.isNotEmpty())
                    initiationType
                else
                    "NA",
                ctx,
                "context",
                "registration_completed",
                "eventName",
                properties,
                "properties"
            )
            // The registration_completed event is sent only when the analytics SDK instance
            // exists.
            AnalyticsHolder.sdkInstance?.let {
                AnalyticsTracker
                    .getController(it)
                    .trackEvent(ctx, "registration_completed", properties)
            }
            // Only production builds take the flag from remote config
            FirebaseEventLogger.getInstance(ctx).trackEvent("login_signup_completed", "login_via_mobile_only", (
                    if ("prod" == Constant.buildEnvironment) {
                        RemoteConfig.getInstance().isLoginViaMobileOnly()
                    } else if ("prod" == Constant.serverEnvironment) {
                        RemoteConfig.getInstance().isLoginViaMobileOnly()
                    } else {
                        Constant.loginViaMobileOnly
                    }
                    ).toString())
        }

        // Waits 800 ms before the success event and navigation, whether or not the context block
        // ran.
        delay(800L)

        fragment.registrationAnalyticsUseCase.sendSuccessEvent()

        val isBlock = data1.isBlock
        // Only an isBlock value equal to 1 blocks the user; null or any other value goes to the
        // profession screen with the initiation bundle.
        if (isBlock == null || isBlock != 1) {
            Navigation.findNavController(fragment.binding.root).navigate(
                R.id.action_otpVerificationFragment_to_professionFragment,
                fragment.initiationBundle
            )
        } else {
            val intent = Intent(fragment.context, NordavexAccountBlocked::class.java).apply {
                putExtra("mobile", data1.regMobNo)
                putExtra("profession_type_id", data1.fkProfessionTypeId)
            }
            fragment.startActivity(intent)
            // Finishes this activity and those below it with the same affinity, leaving only the
            // blocked-account screen.
            fragment.requireActivity().finishAffinity()
        }
    }
}
