package com.nordavex.app.loginandregistration.presentation.ui.activities

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ActivityLoginSignupFlowBinding
import com.nordavex.app.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import session.SessionPrefs

@AndroidEntryPoint
class LoginAndSignUpFlowActivity : Hilt_LoginAndSignUpFlowActivity() {

    @Inject
    lateinit var loginSharedPreference: SessionPrefs
    /**
     * Lazy, so the lookup runs only after setContentView has inflated the container; the cast
     * throws if that view holds no NavHostFragment.
     */
    private val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.fragmentContainerView) as NavHostFragment
    }


    private val navController by lazy {
        navHostFragment.navController
    }

    /**
     * Navigates the user to the destination specified by the input parameter.
     *
     * If the destination is unknown, the graph's own start destination is kept.
     *
     * @param navKey The navigation key of the destination fragment.
     */
    fun navigateToDestination(navKey: String) {
        val inflater = navController.navInflater
        // Inflating the nav graph for navigate to another destination
        val loginAndSignUpNavGraph = inflater.inflate(R.navigation.login_signup_nav_graph)
        // Carries the launching intent's tutorial_section_called flag, false when absent, into the
        // inflated graph.
        loginAndSignUpNavGraph.addInDefaultArgs(Bundle().apply {
            putBoolean("tutorial_section_called", intent.getBooleanExtra("tutorial_section_called", false))
        })


        // An unmatched navKey, including an empty one, makes no setStartDestination call, so the graph is used as
        // inflated.
        when (navKey) {
            "language" -> {
                loginAndSignUpNavGraph.setStartDestination(R.id.languageSelectionFragment)
            }
            "login_signup_screen" -> {
                loginAndSignUpNavGraph.setStartDestination(R.id.loginSignUpFragment)
            }

            "professionSelection" -> {
                loginAndSignUpNavGraph.setStartDestination(R.id.professionSelectionFragment)
            }

            "self_emp_professionSelection" -> {
                loginAndSignUpNavGraph.setStartDestination(R.id.selfEmployedSelectionFragment)
            }

            "consent_screen" -> {
                loginAndSignUpNavGraph.setStartDestination(R.id.permissionFragment)
            }

            "app_downtime" -> {
                loginAndSignUpNavGraph.setStartDestination(R.id.appUnderMaintenanceFragment)
            }

        }

        // Navigate to the destination using the initialized graph
        navController.graph = loginAndSignUpNavGraph
    }

    override fun onScreenResumed() {
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before navigateToDestination, which first touches navHostFragment.
        setContentView(ActivityLoginSignupFlowBinding.inflate(layoutInflater).root)
        val destination = intent.getStringExtra("destination")
        // The return is needed: an empty destination would otherwise reach
        // navigateToDestination("") and replace the login graph with an unmodified one.
        if (destination.isNullOrEmpty() && loginSharedPreference.permissionScreenPassed) {
            navigateToDestination("login_signup_screen")
            return
        }
        intent.getStringExtra("destination")?.let { navigateToDestination(it) }
    }


}
