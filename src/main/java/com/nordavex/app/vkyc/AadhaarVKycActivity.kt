/*
 * Reads the flow flag and flow type from the launching intent and opens the hosted navigation
 * graph at its start screen with both as arguments. The nav host and controller are resolved
 * lazily, so they are first touched after setContentView inflates the layout.
 */
package com.nordavex.app.vkyc

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import com.nordavex.app.R
import com.nordavex.app.network.apicall.Constant
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.NavController
import app.databinding.NavHostBinding2

@AndroidEntryPoint
class AadhaarVKycActivity : Hilt_AadhaarVKycActivity() {

    val navHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.aadhaar_vkyc_nav_graph) as NavHostFragment
    }
    val navController: NavController by lazy {
        navHostFragment.navController
    }
    var flowEnabled = false
    var flowType: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<NavHostBinding2>(this, R.layout.activity_aadhaar_vkyc)
        flowEnabled = intent.getBooleanExtra(Constant.k, false)
        flowType = intent.getStringExtra("Flow Type")

        val args = Bundle().also {
            it.putBoolean(Constant.k, flowEnabled)
            it.putString("Flow Type", flowType)
        }
        // Skipped on recreation so the restored back stack is kept rather than a second start
        // screen being pushed.
        if (savedInstanceState == null) navController.navigate(R.id.getStartedFragment, args)
    }
}
