/*
 * Shows the interview screens: the intent's extras are copied into a bundle and the navigation
 * host's current destination is replaced by the interview details fragment with that bundle.
 */
package com.nordavex.app.subscription.interviews.presentation.ui.activity

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.findNavController
import app.databinding.InterviewsBinding
import com.nordavex.app.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InterviewsActivity : Hilt_InterviewsActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: InterviewsBinding =
            DataBindingUtil.setContentView(this@InterviewsActivity, R.layout.layout_interviews_activity)
        val b = Bundle()
        // The attempts count is copied only when the intent carries it, while CG is always copied
        // and defaults to false.
        if (intent.hasExtra("interview-attempts"))
            b.putInt("interview-attempts",
                intent.getIntExtra("interview-attempts", 0)
            )
        b.putBoolean("CG", intent.getBooleanExtra("CG", false))
        val navController = supportFragmentManager.findFragmentById(R.id.gpt_interviews_nav_host_fragment)?.findNavController()
        navController?.run {
            // Popping first makes the details fragment replace the host's start destination
            // instead of sitting above it.
            popBackStack()
            if (!b.isEmpty)
                navigate(R.id.interviewDetailsFragment, b)
            else navigate(R.id.interviewDetailsFragment)
        }
        // Back finishes the activity directly instead of walking the navigation back stack.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }
}
