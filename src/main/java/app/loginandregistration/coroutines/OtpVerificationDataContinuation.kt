/*
 * Handles a successful sign-in after OTP verification by recording the outcome, storing the login,
 * reporting profile attributes to two analytics libraries and then choosing the next screen. A
 * response without data does nothing. Storage and attribute reporting run only while a context is
 * attached, but reactivation logging and routing run either way. Routing checks the block flag
 * first, then the profession rules, then the language and any pending deep link.
 */
package app.loginandregistration.coroutines

import android.content.Intent
import com.moengage.core.analytics.MoEAnalyticsHelper
import app.model3.SignInDataResponse
import app.model3.toLoginPreferenceModel
import app.utils.AdvertisingIdProvider
import app.util3.AuthAnalytics
import app.login2.Profession
import app.analytics2.OnboardingRouter
import com.nordavex.app.common.AppController
import com.nordavex.app.common.activity.NordavexAccountBlocked
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.loginandregistration.presentation.ui.fragments.OtpVerificationFragment
import com.nordavex.app.network.apicall.Constant
import com.tordaza.TordaZa
import core.compliance.AnalyticsHolder
import session.SessionPrefs

// Stores the verified login, reports user attributes and routes to the next screen.
internal suspend fun OtpVerificationFragment.processOtpVerificationData(response: SignInDataResponse) { response.data?.let { data ->
            val openLoans = (response.data?.isOpenLoans ?: 0) != 0
            // Any nonzero isOpenLoans counts as open loans, and a missing value is treated as 0,
            // which gives false.
            OtpVerificationFragment.trackOtpSuccess(this, openLoans, data.regMobNo.orEmpty(), data.emailId.orEmpty())
            verificationViewModel.setSignDataToDataStore(response)
            context?.let { ctx ->
                SessionPrefs.getInstance(ctx).setLoginApiData(data.toLoginPreferenceModel())
                OtpVerificationFragment.saveUserDetails(this, data.regMobNo, data.fullName)
                val loginPrefs = data.toLoginPreferenceModel()
                MoEAnalyticsHelper.setUserAttribute(ctx, "Advertising ID", AdvertisingIdProvider.getInstance().advertisingId)
                MoEAnalyticsHelper.setUserAttribute(ctx, "Referral Code", loginPrefs.referralCode.toString())
                // Only the exact string "N" reports Not Blocked. Any other value reports Blocked,
                // including null, which becomes "null".
                MoEAnalyticsHelper.setUserAttribute(ctx, "Profile status", if (loginPrefs.isBlock.toString() == "N") "Not Blocked" else "Blocked")
                MoEAnalyticsHelper.setUserAttribute(ctx, "Approval Status", if (loginPrefs.isApprove == 1) "Approved" else "Not Approved")
                loginPrefs.emailId?.let { MoEAnalyticsHelper.setUserAttribute(ctx, "USER_ATTRIBUTE_USER_EMAIL", it) }
                loginPrefs.regMobNo?.let { mob -> if (!mob.isNullOrBlank()) MoEAnalyticsHelper.setUserAttribute(ctx, "USER_ATTRIBUTE_USER_MOBILE", mob) }
                // The name is split on single spaces, so "Asha Devi Rao" sets the first name
                // "Asha" and the last name "Rao", and a one-word name sets both to that word.
                loginPrefs.fullName?.split(" ")?.toTypedArray()?.let { arr ->
                    MoEAnalyticsHelper.setFirstName(ctx, arr[0]); MoEAnalyticsHelper.setLastName(ctx, arr[arr.size - 1])
                }
                MoEAnalyticsHelper.setUserAttribute(ctx, "Profession Type", data.fkProfessionTypeId.toString())
                TordaZa.setUserProperties(HashMap<String, Any?>().apply { put("Full Name", data.fullName) })
                TordaZa.setUserProperties(HashMap<String, Any?>().apply { put("Mobile Number", data.regMobNo) })
                TordaZa.setUserProperties(HashMap<String, Any?>().apply { put("Email", data.emailId) })
                // A null or empty external id skips both identifier calls. The MoEngage unique id
                // is set only while AnalyticsHolder holds an SDK instance.
                data.externalUserId?.takeIf { it.isNotEmpty() }?.let { extId ->
                    AnalyticsHolder.sdkInstance?.let { MoEAnalyticsHelper.setUniqueId(ctx, extId) }
                    TordaZa.setUserIdentifier(data.externalUserId)
                }
                AuthAnalytics.trackLoginCompleted(ctx, initiationType)
            }
            analyticsUseCase.logOldRegistration()
            // The profession is read from the stored preference login data, not from this
            // response. Any name other than these three logs nothing.
            when (analyticsUseCase.getProfession(verificationViewModel.useCase.preference.loginData.fkProfessionTypeId)) {
                "Student" -> analyticsUseCase.logStudentReactivation()
                "Salaried" -> analyticsUseCase.logSalariedReactivation()
                "Salaried_Cash" -> analyticsUseCase.logSalariedInCashReactivation()
            }
            // Any isBlock value other than 1 continues onboarding, and 1 sends the user to the
            // blocked-account screen.
            if (data.isBlock != 1) {
                when {
                    // Self-employed users reach this branch only when allowedSelfEmpOnboarding is
                    // true. Otherwise they fall to the self-employed selection below, and
                    // NO_PROFESSION falls to the general profession selection.
                    data.fkProfessionTypeId != Profession.NO_PROFESSION.value
                            && (data.fkProfessionTypeId != Profession.SELF_EMPLOYED.value || data.allowedSelfEmpOnboarding)
                    -> {
                        // Users still on the default language choose a language before any further
                        // routing.
                        if (data.languageId == Constant.DEFAULT_LANGUAGE_ID) {
                            OtpVerificationFragment.navigateByDestination(this, "language")
                        } else {
                            // A pending deep link takes precedence over the landing screen. After
                            // opening the landing screen, finishAffinity closes this task's
                            // activities so that Back cannot return to sign-in.
                            if (!AppController.deepLinking.isNullOrEmpty()) {
                                OnboardingRouter.route(requireActivity(), AppController.deepLinking.orEmpty())
                            } else {
                                startActivity(Intent(context, LandingActivity::class.java))
                                requireActivity().finishAffinity()
                            }
                        }
                    }
                    data.fkProfessionTypeId == Profession.SELF_EMPLOYED.value -> OtpVerificationFragment.navigateByDestination(this, "self_emp_professionSelection")
                    else -> OtpVerificationFragment.navigateByDestination(this, "professionSelection")
                }
            } else {
                // The router's app-controller state is cleared first. The blocked screen then
                // receives the mobile number and profession id as extras.
                OnboardingRouter.clearAppControllerInstance()
                val intent = Intent(context, NordavexAccountBlocked::class.java).apply {
                    putExtra("mobile", data.regMobNo)
                    putExtra("profession_type_id", data.fkProfessionTypeId)
                }
                startActivity(intent)
                requireActivity().finishAffinity()
            }
        } }
