/*
 * Hosts the settings screen: it inflates a layout containing a navigation host, removes the host's
 * current back-stack entry, then navigates to the settings fragment so that fragment becomes the
 * screen's content.
 */
package com.nordavex.app.settings.presentation.ui.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.nordavex.app.R
import app.databinding.EmptyLayoutBinding
import androidx.navigation.fragment.NavHostFragment

class SettingsActivity: Hilt_SettingsActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: EmptyLayoutBinding = DataBindingUtil.setContentView(this, R.layout.layout_settings_activity)


        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment)
        // When no fragment has that id, navController is null, so the pop and navigate below are
        // both skipped.
        val navController = navHostFragment?.let { NavHostFragment.findNavController(it) }

        // Clear the start destination before opening the settings screen
        navController?.popBackStack()

        navController?.navigate(R.id.settingsFragment, null)


    }

}
