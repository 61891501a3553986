package com.nordavex.app.core.compose.navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import com.nordavex.app.core.compose.base.BaseComposeActivity
import com.nordavex.app.core.navigation.NavigationHelper

/**
 * Opens the app's other modules by name. This program holds the home ("home") and the Compose
 * onboarding module ("on_boarding_module", BaseComposeActivity at its dashboard graph); a module or
 * route it holds no screen for (astro labs, the Video KYC screen "vkyc_details_screen/...") opens
 * nothing.
 */
object ComposeNavigation {

    private const val TAG = "ComposeNavigation"

    /** The onboarding module, and the route of its graph in BaseComposeActivity's nav host. */
    const val ON_BOARDING_MODULE = "on_boarding_module"
    private const val ON_BOARDING_GRAPH = "on_boading_module"

    /** Opens [destination] of the app from [activity]: "home" opens the home screen. */
    fun navigateToApp(activity: Activity, destination: String) {
        when (destination) {
            "home" -> NavigationHelper.navigateToHome(activity)
            else -> Log.w(TAG, "No screen for $destination")
        }
    }

    /** Opens [module] at its start. */
    fun navigate(fragment: Fragment, module: String) = navigateToModule(fragment, module)

    /**
     * Opens [module] from [fragment], at [route] when given (its {name} parts filled in from [bundle]),
     * with [bundle] as the module's nested data and [flags] on the intent.
     */
    fun navigateToModule(
        fragment: Fragment,
        module: String,
        bundle: Bundle? = null,
        flags: Int? = null,
        route: String? = null,
    ) {
        val graphRoute = if (module == ON_BOARDING_MODULE) ON_BOARDING_GRAPH else null
        // Only the module's start opens: the one route callers pass into it
        // (vkyc_details_screen/...) is not in the onboarding graph (onboarding2.OnboardingNavHost).
        if (graphRoute == null || route != null) {
            Log.w(TAG, "No screen for $module ${route.orEmpty()}")
            return
        }
        val intent = Intent(fragment.requireContext(), BaseComposeActivity::class.java)
            .putExtra("nav_module_route", graphRoute)
        bundle?.let { intent.putExtra("nested_bundle_data", it) }
        flags?.let { intent.flags = it }
        fragment.startActivity(intent)
    }
}
