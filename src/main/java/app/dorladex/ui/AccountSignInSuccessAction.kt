/*
 * Handles a successful sign-in response that carries data. The response goes to the verification
 * view model, and the login data goes into session preferences, with phone and name also copied
 * into a private shared-preferences file. The user is then sent to the blocked-account screen, a
 * pending deep link or the landing screen. A null data field does nothing.
 */
package app.dorladex.ui

import android.content.Context
import android.content.Intent
import com.nordavex.app.common.AppController
import com.nordavex.app.common.activity.NordavexAccountBlocked
import com.nordavex.app.dorlaDex.presentation.ui.fragment.DorlaDexFragment
import com.nordavex.app.home.landing.LandingActivity
import app.model3.LoginPreferenceMapper
import app.model3.SignInDataResponse
import app.analytics2.OnboardingRouter
import session.SessionPrefs

class AccountSignInSuccessAction(private val fragment: DorlaDexFragment) {
    operator fun invoke(response: SignInDataResponse) {
        val it = response.data
        it?.let {
            fragment.verificationViewModel.saveSignInData(response)

            // Preferences are written only while the fragment has a context, but the navigation
            // below runs either way.
            fragment.context?.let { cont ->
                SessionPrefs.getInstance(cont).setLoginApiData(LoginPreferenceMapper.toLoginPreferenceModel(it))
                val phone = it.regMobNo
                val name = it.fullName
                // The same name is stored under both "name" and "full_name", and apply() writes in
                // the background so navigation need not wait.
                val pref = fragment.context?.getSharedPreferences(
                    "Mobileprefs", Context.MODE_PRIVATE)
                val editor = pref?.edit()
                editor?.putString("mobile_number", phone)
                editor?.putString("name", name)
                editor?.putString("full_name", name)
                editor?.apply()
            }
            // Only an isBlock value of exactly 1 counts as blocked, and any other value continues
            // to normal navigation.
            if (it.isBlock == 1) {
                fragment.startActivity(Intent(fragment.context, NordavexAccountBlocked::class.java))
                // finishAffinity closes this activity and those below it in the task, so back
                // cannot return to sign-in.
                fragment.requireActivity().finishAffinity()
            } else {
                // A pending deep link is opened instead of the landing screen
                if ((AppController.deepLinking ?: "").isNotEmpty()) {
                    // This branch does not finish the current activity itself, and leaves the next
                    // screen to OnboardingRouter.
                    OnboardingRouter.route(fragment.requireActivity(), AppController.deepLinking)
                } else {
                    fragment.startActivity(
                        Intent(
                            fragment.context,
                            LandingActivity::class.java
                        )
                    )
                    fragment.requireActivity().finishAffinity()
                }
            }
        }
    }
}
