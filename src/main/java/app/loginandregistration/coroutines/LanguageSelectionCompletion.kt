/*
 * Finishes language selection by storing the chosen language's id in SessionPrefs, reporting the
 * selected language to analytics, then opening the next screen and finishing every activity in the
 * task's affinity. The next screen depends on a remote config flag and the stored approval state.
 */
package app.loginandregistration.coroutines

import android.content.Intent
import android.os.Bundle
import app.model3.LanguageAndReferalResponse
import app.utils.RemoteConfig
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.loginandregistration.presentation.ui.fragments.LanguageSelectionFragment
import com.nordavex.app.core.compose.base.BaseComposeActivity
import app.analytics7.RegistrationAnalytics as PasswordLessAnalytics
import session.SessionPrefs

class LanguageSelectionCompletion(
    private val owner: LanguageSelectionFragment,
    private val passwordLessAnalyticsUseCase: PasswordLessAnalytics
) {
    suspend fun complete(response: LanguageAndReferalResponse) {
        // If selectedLanguageIndex is outside the adapter's items, getOrNull yields null and the
        // stored id becomes the string "null".
        SessionPrefs.getInstance(owner.context).setLanguageId(owner.adapter.items.getOrNull(owner.viewModel.selectedLanguageIndex)?.id.toString())
        passwordLessAnalyticsUseCase.sendLanguageInfo(owner.viewModel.selectedLanguage.toString())
        if (RemoteConfig.getInstance().isRegistrationToOnboardingEnabled) {
            // Only when the flag is on and isApprove is exactly 0 does the user go to the
            // onboarding route with FROM_REGISTRATION set; every other case reaches
            // LandingActivity.
            if (owner.preferenceStore.loginData.isApprove == 0) {
                owner.startActivity(Intent(owner.requireContext(), BaseComposeActivity::class.java)
                    .putExtra("nav_module_route", "on_boading_module")
                    .putExtra("nested_bundle_data", Bundle().apply {
                    putBoolean("FROM_REGISTRATION", true)
                }))
                owner.requireActivity().finishAffinity()
                return
            }
        }

        owner.startActivity(Intent(owner.context, LandingActivity::class.java))
        owner.requireActivity().finishAffinity()
    }
}
