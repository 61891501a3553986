/*
 * Hosts a Compose onboarding navigation graph inside a DialogHost and a full-size white Surface,
 * and starts it at the route passed in the "nav_module_route" extra. If that extra is missing, the
 * activity closes. Back presses are intercepted: when the nested bundle flags FROM_REGISTRATION,
 * the user is sent to LandingActivity. Otherwise the default back behaviour applies.
 */
package com.nordavex.app.core.compose.base

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material3.Surface
import androidx.navigation.compose.rememberNavController
import com.nordavex.app.home.landing.LandingActivity
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import onboarding2.OnboardingNavHost
import ui.DialogHost

@AndroidEntryPoint
class BaseComposeActivity : Hilt_BaseComposeActivity() {
    override fun onBackPressed() {
        val b = intent?.extras?.getBundle("nested_bundle_data")
        if (b != null) {
            // Check if FROM_REGISTRATION is true, otherwise proceed with back action
            val isRegistration = intent?.extras?.getBundle("nested_bundle_data")?.getBoolean("FROM_REGISTRATION")

            // Comparing with true covers the null case that comes from a missing nested bundle.
            if (isRegistration == true) {
                startActivity(Intent(this, LandingActivity::class.java))
                // finishAffinity closes this activity and the ones beneath it that share its
                // affinity. The return then skips the default back handling.
                finishAffinity()
                return
            }
        }

        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {

            DialogHost {
                Surface(modifier = Modifier.fillMaxSize(), color = Color.White) {
                    val routePath = intent?.extras?.getString("nav_module_route")

                    // Without a start route the graph has nothing to show, so the activity
                    // finishes itself.
                    if (routePath != null)
                        // rememberNavController keeps the same controller across recompositions,
                        // so navigation state survives redraws.
                        OnboardingNavHost(rememberNavController(), startDestination = routePath)
                    else
                        finish()
                }
            }
        }
    }
}
