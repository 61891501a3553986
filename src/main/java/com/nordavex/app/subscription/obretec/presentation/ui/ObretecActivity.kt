/*
 * Hosts the Obretec navigation graph and picks the first screen from the launching intent. It
 * opens test details when the "redirect" extra equals "test-details", and otherwise the welcome
 * screen.
 */
package com.nordavex.app.subscription.obretec.presentation.ui

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import app.databinding.BaseBinding
import com.nordavex.app.R
import dagger.hilt.android.AndroidEntryPoint
import androidx.navigation.fragment.findNavController

@AndroidEntryPoint
class ObretecActivity : Hilt_ObretecActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: BaseBinding = DataBindingUtil.setContentView(this, R.layout.layout_obretec_activity)
        // The lookup comes after setContentView so the host fragment exists; if it is missing,
        // navController is null and every navigation below is skipped.
        val navController = supportFragmentManager.findFragmentById(R.id.obretec_nav_host_fragment)?.findNavController()
        // Drops the entry on top of the back stack, so the chosen screen replaces it instead of
        // sitting above it.
        navController?.popBackStack()
            // Without a "redirect" extra the welcome screen is requested too; any other or null value
            // opens the welcome screen.
            if(intent.hasExtra("redirect")){
                if(intent.extras?.getString("redirect").equals("test-details")){
                    navController?.navigate(R.id.testDetailsFragment, null)
                } else{
                    navController?.navigate(R.id.welcomeFragment, null)
                }
            }
            else {
                navController?.navigate(R.id.welcomeFragment, null)
            }
    }
}
