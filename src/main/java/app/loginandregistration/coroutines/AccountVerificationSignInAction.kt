/*
 * Handles a successful sign-in response for the login/sign-up fragment. It saves the returned user
 * data, sends user attributes and login events to the analytics SDKs, and then picks the next
 * screen. It works through the fragment's view models, analytics use cases and binding, and uses
 * requireActivity on several routes, so the fragment must be attached. The storage and
 * user-attribute steps need a context, while the reactivation logging and routing run either way.
 * Routing checks these cases in order: blocked, no profession, self-employed onboarding not
 * allowed, language "0", pending deep link, and otherwise landing.
 */
package app.loginandregistration.coroutines

import app.utils.AdvertisingIdProvider
import com.moengage.core.analytics.MoEAnalyticsHelper
import core.compliance.AnalyticsHolder
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import com.nordavex.app.common.activity.NordavexAccountBlocked
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.loginandregistration.presentation.ui.fragments.LoginSignUpFragment
import com.nordavex.app.verification.model.LoginAndRegisterResponseModel
import com.tordaza.TordaZa
import app.analytics2.OnboardingRouter
import app.util3.AuthAnalytics
import app.model3.SignInDataResponse
import app.model3.toLoginPreferenceModel
import app.login2.Profession
import session.SessionPrefs

/**
 * Keeps no state of its own; every read and write goes through the wrapped fragment's members.
 */
internal class AccountVerificationSignInAction(private val fragment: LoginSignUpFragment) {

    suspend operator fun invoke(response: SignInDataResponse) {
        val responseData = response.data
        // With a null data field the whole call does nothing: no storage, no analytics and no
        // navigation.
        if (responseData != null) {
            with(fragment) {
                // The full response is saved through the view model before any of the preference
                // writes below.
                verificationViewModel.setSignDataToDataStore(response)
                // Without a context, none of the session, preference or user-attribute writes
                // happen, but the logging and routing after this block still run.
                context?.let { context ->
                    SessionPrefs.getInstance(context)
                        .setLoginApiData(responseData.toLoginPreferenceModel())
                    val mobileNumber = responseData.regMobNo
                    val name = responseData.fullName
                    val sharedPref: SharedPreferences? = fragment.context?.getSharedPreferences(
                        "Mobileprefs", Context.MODE_PRIVATE
                    )

                    val editor = sharedPref?.edit()
                    editor?.putString("mobile_number", mobileNumber)
                    // The same name is stored under both "name" and "full_name".
                    editor?.putString("name", name)
                    editor?.putString("full_name", name)
                    // apply() updates the in-memory preferences at once and writes to disk in the
                    // background.
                    editor?.apply()

                    // Converted again from responseData, so these attributes use the same values
                    // that were saved to SessionPrefs above.
                    val data: LoginAndRegisterResponseModel.Raws.DataSet =
                        responseData.toLoginPreferenceModel()
                    MoEAnalyticsHelper.setUserAttribute(
                        context,
                        "Advertising ID",
                        AdvertisingIdProvider.getInstance().getAdvertisingId()
                    )
                    MoEAnalyticsHelper.setUserAttribute(
                        context,
                        "Referral Code",
                        data.referralCode.toString()
                    )

                    // Only a string form equal to "N" reports Not Blocked; any other value of
                    // isBlock reports Blocked.
                    MoEAnalyticsHelper.setUserAttribute(
                        context,
                        "Profile status",
                        if (data.isBlock
                                .toString() == "N"
                        ) "Not Blocked" else "Blocked"
                    )
                    // Only isApprove equal to 1 counts as approved; any other value reports Not
                    // Approved.
                    MoEAnalyticsHelper.setUserAttribute(
                        context,
                        "Approval Status",
                        if (data.isApprove == 1) "Approved" else "Not Approved"
                    )
                    data.emailId?.let {
                        MoEAnalyticsHelper.setUserAttribute(
                            context,
                            "USER_ATTRIBUTE_USER_EMAIL",
                            it
                        )
                    }
                    // A null number becomes an empty string, so the single isNotBlank check skips
                    // both null and blank values.
                    val registeredMobile = data.regMobNo ?: ""
                    if (registeredMobile.isNotBlank()) {

                        MoEAnalyticsHelper.setUserAttribute(
                            context,
                            "USER_ATTRIBUTE_USER_MOBILE",
                            registeredMobile
                        )

                    }

                    data.fullName?.let {
                        // Splits on single spaces: "A B C" sends A as first name and C as last
                        // name, with the middle part not sent, and a single word is sent as both
                        // first and last name.
                        val names = it.split(" ").toTypedArray()
                        MoEAnalyticsHelper.setFirstName(
                            context,
                            names[0]
                        )
                        MoEAnalyticsHelper.setLastName(
                            context, names[names.size - 1]
                        )
                    }

                    MoEAnalyticsHelper.setUserAttribute(
                        context,
                        "Profession Type",
                        responseData.fkProfessionTypeId
                            .toString()
                    )

                    // Each property is sent in its own call, and null values are passed as they
                    // are.
                    TordaZa.setUserProperties(hashMapOf<String, Any?>("Full Name" to responseData.fullName))
                    TordaZa.setUserProperties(hashMapOf<String, Any?>("Mobile Number" to responseData.regMobNo))
                    TordaZa.setUserProperties(hashMapOf<String, Any?>("Email" to responseData.emailId))

                    // The analytics unique id is set only when an SDK instance exists, while the
                    // TordaZa identifier is always set here.
                    if (!responseData.externalUserId.isNullOrEmpty()) {
                        responseData.externalUserId?.let { externalUserId ->
                            AnalyticsHolder.sdkInstance?.let {
                                MoEAnalyticsHelper.setUniqueId(
                                    context,
                                    externalUserId
                                )
                            }
                        }
                        TordaZa.setUserIdentifier(responseData.externalUserId)
                    }
                    // This event is logged with status true on every pass through this block, with
                    // or without an external id.
                    TordaZa.logEvent("social_login", hashMapOf<String, Any>("status" to true))

                    AuthAnalytics.trackLoginCompleted(
                        context,
                        fragment.initiationType
                    )
                    // The flag is true only when isOpenLoans is non-zero, so a value of 2 gives
                    // true and a null gives false. The number and email are read back from the
                    // SessionPrefs written above.
                    fragment.registrationAnalyticsUseCase.trackRegistrationComplete(
                        (response.data?.isOpenLoans ?: 0) != 0,
                        SessionPrefs.getInstance(context).reg_mob_no,
                        SessionPrefs.getInstance(context).emailId
                    )
                }
            }
            // These run even when the context was null and the attribute block was skipped.
            fragment.passwordLessAnalyticsUseCase.logOldRegistration()
            fragment.passwordLessAnalyticsUseCase.logSocialLoginCompleted()
            // The profession id here comes from the stored login preferences, not from the
            // response; only the three labels below log a reactivation event, and any other label
            // logs nothing.
            when (
                fragment.passwordLessAnalyticsUseCase.getProfession(
                    fragment.verificationViewModel.useCase.preference.loginData.fkProfessionTypeId
                )
            ) {
                "Salaried_Cash" -> fragment.passwordLessAnalyticsUseCase.logSalariedInCashReactivation()
                "Student" -> fragment.passwordLessAnalyticsUseCase.logStudentReactivation()
                "Salaried" -> fragment.passwordLessAnalyticsUseCase.logSalariedReactivation()
            }
            // Only the in-app navigation routes use this bundle; the activity routes ignore it.
            val bundle: Bundle? = bundleOf(
                "initiation_type" to fragment.initiationType
            )
            // The blocked check comes before every profession and language check. finishAffinity
            // closes this activity and those below it with the same affinity, so Back cannot
            // return to login.
            if (responseData.isBlock == 1) {
                val intent = Intent(fragment.context, NordavexAccountBlocked::class.java)
                intent.putExtra("mobile", responseData.regMobNo)
                intent.putExtra("profession_type_id", responseData.fkProfessionTypeId)
                fragment.startActivity(intent)
                fragment.requireActivity().finishAffinity()
            } else {
                // The no-profession case wins over the self-employed case, and both come before
                // the language check.
                if (responseData.fkProfessionTypeId == Profession.NO_PROFESSION.value) {
                    fragment.binding.root.findNavController()
                        .navigate(R.id.action_loginSignUpFragment_to_professionFragment, bundle)
                } else if (responseData.fkProfessionTypeId == Profession.SELF_EMPLOYED.value
                    &&
                    !responseData.allowedSelfEmpOnboarding
                ) {
                    fragment.binding.root.findNavController()
                        .navigate(R.id.action_loginSignUpFragment_to_selfEmpSelectionFragment, bundle)
                } else if (responseData.languageId == "0") {
                    // A languageId equal to the string "0" opens language selection.
                    fragment.binding.root.findNavController()
                        .navigate(R.id.action_loginSignUpFragment_to_languageFragment, bundle)
                } else if (!AppController.deepLinking.isNullOrEmpty()) {
                    // Reached only when a deep link is pending and no earlier case matched.
                    OnboardingRouter.route(fragment.requireActivity(), AppController.deepLinking!!)
                } else {
                    // This is the default route once no onboarding step or deep link applies.
                    val intent = Intent(fragment.context, LandingActivity::class.java)
                    fragment.startActivity(intent)
                    fragment.requireActivity().finishAffinity()
                }
            }
        }
    }
}
