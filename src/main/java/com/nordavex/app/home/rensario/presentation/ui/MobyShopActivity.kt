/*
 * Hosts the shop's navigation graph: it reads the "source" extra from the launching intent into
 * source and opens the shop fragment with that value as its "source" argument.
 */
package com.nordavex.app.home.rensario.presentation.ui

import android.os.Bundle
import com.nordavex.app.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AbstractRootBinding
import androidx.navigation.fragment.NavHostFragment

@AndroidEntryPoint
class MobyShopActivity : Hilt_MobyShopActivity() {
    private lateinit var binding: AbstractRootBinding

    var source: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AbstractRootBinding.inflate(layoutInflater)
        setContentView(binding.root)

        source = intent.getStringExtra("source")
        val bundle = Bundle().apply {
            putString("source", source)
        }
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.moby_nav_host_fragment)
        val navController = navHostFragment?.let { NavHostFragment.findNavController(it) }
        // Only on first creation, because after a recreation the nav controller restores its own
        // back stack and navigating again would add a second shop screen.
        if (savedInstanceState == null) {
            navController?.popBackStack()
            navController?.navigate(R.id.rensaRioShopFragment, bundle)
        }
    }

    override fun onScreenResumed() {
    }
}
