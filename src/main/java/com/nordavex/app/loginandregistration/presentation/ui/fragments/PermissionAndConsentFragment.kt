/*
 * Shows a consent screen that lists permission items built from resource arrays, and lets the user
 * continue only while the consent checkbox is ticked. On API 33 and later, continuing first asks
 * for the notification permission. Otherwise it goes straight to proceedToNextScreen. The
 * permission callback always calls proceedToNextScreen, whether or not the permission was granted.
 * That method records consent in analytics and preferences, then chooses the next destination from
 * the stored login data. tutorialSectionCalled is read while the view is created and forwarded
 * only to the login/sign-up destination.
 */
package com.nordavex.app.loginandregistration.presentation.ui.fragments

import app.emi.callback.PermissionsAdapter
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import core.compliance.ComplianceHelper
import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.loginandregistration.coroutines.PermissionAndConsentFragmentBase
import com.nordavex.app.R
import com.nordavex.app.home.landing.LandingActivity
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import app.databinding.CheckBoxListBinding
import app.login2.Profession
import app.logging.addBackPressCallback
import app.logging.setDebouncedClickListener
import helpers.NavigationHelper
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import app.model3.PermissionRequiredDataModel
import navigation.safeNavigate
import session.SessionPrefs
import app.landing.CoreProperties
import analytics.events.AuthEvents
import analytics.events.RegistrationAnalytics
import app.utils.VersionUtils

class PermissionAndConsentFragment : PermissionAndConsentFragmentBase() {
    lateinit var binding: CheckBoxListBinding
    /**
     * Defaults to false when neither the arguments nor the activity intent carry the flag.
     */
    private var tutorialSectionCalled: Boolean = false

    @Inject
    lateinit var loginSharedPreference: SessionPrefs

    @Inject
    lateinit var registrationAnalyticsUseCase: RegistrationAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back press finishes every activity in the task rather than popping the navigation stack,
        // so the user cannot go back past this screen.
        this.addBackPressCallback(this) { requireActivity().finishAffinity() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = layoutInflater.inflate(R.layout.fragment_permission, container, false)
        .apply {
            binding = CheckBoxListBinding.bind(this)
        }
        .also {
            // The activity's intent, when present, overrides the fragment argument
            arguments?.let { tutorialSectionCalled = it.getBoolean("tutorial_section_called") }
            activity?.intent?.let {
                // The current value is the default, so an intent without the extra keeps what the
                // arguments set: arguments true plus an intent with no extra stays true.
                tutorialSectionCalled = it.getBooleanExtra("tutorial_section_called", tutorialSectionCalled)
            }
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen sends the opened event again.
        registrationAnalyticsUseCase.sendAnalyticsEvent(AuthEvents.PermissionsScreenOpened())
    }

    private val consentAdapter by lazy { PermissionsAdapter() }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        NavigationHelper.setBack(view)
        binding.recyclerView.adapter = consentAdapter
        val list = mutableListOf<PermissionRequiredDataModel>()
        val titles = resources.getStringArray(R.array.consent_items_title)
        val descriptions =
            resources.getStringArray(R.array.consent_items_description)
        // Titles decide the item count, so the description and image arrays must be at least as
        // long. A missing image resource yields id 0.
        val imageResInt = resources.obtainTypedArray(R.array.consent_items_images)
        for (index in titles.indices) {
            list.add(
                PermissionRequiredDataModel(
                    imageResInt.getResourceId(index, 0),
                    titles[index],
                    descriptions[index]
                )
            )
        }
        // The TypedArray is released here, after the loop has finished reading it.
        imageResInt.recycle()
        consentAdapter.addItems(list)
        // The continue button follows the checkbox, so unticking it disables the button again.
        binding.checkBox.setOnCheckedChangeListener { _, isChecked ->
            binding.button.isEnabled = isChecked
        }
        binding.button.setDebouncedClickListener {
            // POST_NOTIFICATIONS is a runtime permission only from Android 13 (Tiramisu). Older
            // versions skip the request.
            if (VersionUtils.isTiramisuOrLater()) {
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            } else {
                proceedToNextScreen()
            }
        }
        // A null action type sends no event. Otherwise an empty value maps to "NA",
        // "verify_account" or "signup" maps to "sign_up", and anything else maps to "sign_in".
        context?.let { ctx ->
            loginSharedPreference.getActionType()?.let {
                val flowType: String
                if (it.isEmpty()) {
                    flowType = "NA"
                } else {
                    if (it == "verify_account" || it == "signup")
                        flowType = "sign_up"
                    else flowType = "sign_in"
                }
                CoreProperties().apply {
                    setAttribute("flow_type", flowType)
                }.also {
                    it.setAttribute("status", "Success")
                    AnalyticsHolder.sdkInstance?.let { analytics ->
                        AnalyticsTracker.getController(analytics)
                            .trackEvent(
                                ctx,
                                "permissions_screen_open",
                                it
                            )
                    }

                }
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment starts,
     * which registerForActivityResult requires. isGranted is ignored, so a denial continues the
     * same way.
     */
    private val permissionLauncher = registerForActivityResult(
        RequestPermission()
    ) { isGranted ->
        proceedToNextScreen()
    }

    private fun proceedToNextScreen() {
        registrationAnalyticsUseCase.permissionConsentDate = Date()
        registrationAnalyticsUseCase.sendAnalyticsEvent(AuthEvents.PermissionsConsentGiven())


        // Consent is marked in the SDK and "consent_given" is tracked only while a context is
        // attached and an SDK instance exists. The preference writes below happen in every case.
        context?.let {
            AnalyticsHolder.sdkInstance?.let { analytics -> ComplianceHelper(analytics).markConsent(it) }
            CoreProperties().apply {
                setAttribute("status", "Success")
            }.also { properties ->
                AnalyticsHolder.sdkInstance?.let { analytics ->
                    AnalyticsTracker.getController(analytics).trackEvent(it, "consent_given", properties)
                }
            }
        }
        loginSharedPreference.setPermissionScreenPassed(true)

        // The stored timestamp uses year-month-day hours:minutes:seconds in UTC, so it does not
        // depend on the device time zone.
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        formatter.timeZone = TimeZone.getTimeZone("UTC")
        val formattedDate = formatter.format(Date())
        loginSharedPreference.setPersonalInfoConsentTimeStamp(formattedDate)

        var npasskey: String? = ""
        var professionId: Int? = 0
        var languageId: String? = "0"
        var isAllowedForSEOnboarding = false
        // Only parseInt can throw here. If the profession id is not numeric, the passkey has
        // already been read, but professionId stays 0, languageId stays "0" and
        // isAllowedForSEOnboarding stays false, because the remaining assignments are skipped.
        try {
            npasskey = loginSharedPreference.getLoginData()?.passkey
            professionId =
                loginSharedPreference.getLoginData()?.fkProfessionTypeId?.let { Integer.parseInt(it) }
            languageId = loginSharedPreference.getLoginData()?.languageId
            isAllowedForSEOnboarding = loginSharedPreference.isSEOnboardingAllowed()
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }
        val arguments = bundleOf(
            "tutorial_section_called" to tutorialSectionCalled,
            "key_consent_given" to true
        )
        // The branches are checked in order and the first match wins: no passkey, then the
        // profession checks, then the language check. Only the login/sign-up route receives the
        // arguments bundle. A null languageId makes equals("0") false, so that user falls through
        // to the landing screen.
        if (npasskey.isNullOrEmpty()) {
            binding.root.safeNavigate(R.id.action_permissionFragment_to_loginSignUpFragment,arguments)
        } else if (npasskey.isNotEmpty() && professionId == Profession.NO_PROFESSION.value) {
            binding.root.safeNavigate(R.id.action_permissionFragment_to_professionSelectionFragment)
        } else if (npasskey.isNotEmpty() && professionId == Profession.SELF_EMPLOYED.value && !isAllowedForSEOnboarding) {
            binding.root.safeNavigate(R.id.action_permissionFragment_to_selfEmployedSelectionFragment)
        } else if (npasskey.isNotEmpty() && languageId.equals("0")) {
            binding.root.safeNavigate(R.id.action_permissionFragment_to_languageSelectionFragment)
        } else {
            startActivity(
                Intent(
                    context,
                    LandingActivity::class.java
                )
            )
            // Clears the task so back navigation from the landing screen cannot return to this
            // flow.
            activity?.finishAffinity()
        }

    }

}
