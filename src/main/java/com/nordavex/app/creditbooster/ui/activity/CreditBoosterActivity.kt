/*
 * Hosts the credit booster quiz flow. onCreate copies intent extras into two view models, wires
 * the header icons and, when the quiz storage reports the tutorial done, starts the nav graph at
 * the quiz screen. The back icon and the system back both go through showExitDialog, which closes
 * at once on three result screens and otherwise asks first.
 */
package com.nordavex.app.creditbooster.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.databinding.ContainerBinding
import app.databinding.TwoButtonBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.nordavex.app.R
import quiz.QuizStatusViewModel
import quiz.QuizViewModel

class CreditBoosterActivity : AppCompatActivity() {
    private lateinit var binding: ContainerBinding
    val boosterViewModel by viewModels<QuizViewModel>()
    private val quizViewModel by viewModels<QuizStatusViewModel>()
    /**
     * Lazy, so the fragment is looked up only after setContentView has inflated the layout;
     * earlier access would fail the cast.
     */
    private val navHostFragment by lazy { supportFragmentManager.findFragmentById(R.id.cb_nav_graph) as NavHostFragment }
    private val navController by lazy { navHostFragment.navController }

    companion object {
        const val DEFAULT_ID = 0
    }

    fun showExitDialog() {
        val currentDestination = NavHostFragment.findNavController(navHostFragment).currentDestination
        // Only these three destinations finish at once; a null destination falls through to the
        // dialog.
        if ((currentDestination?.id == R.id.quizNotEligibleFragment || currentDestination?.id == R.id.quizMaxBoostReceivedFragment)
            || (currentDestination?.id != null && currentDestination.id == R.id.quizHourFragment)
        ) {
            finish()
        } else {
            val view = TwoButtonBinding.inflate(LayoutInflater.from(this), null, false)
            val builder = MaterialAlertDialogBuilder(this, R.style.MaterialAlertDialog_Rounded)
            builder.setView(view.root)
            val dialog = builder.show()
            // Primary keeps the user in the flow; secondary dismisses and then closes the
            // activity.
            view.primaryButton.setOnClickListener {
                dialog.dismiss()
            }
            view.secondaryButton.setOnClickListener {
                dialog.dismiss()
                this.finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ContainerBinding>(this, R.layout.layout_credit_booster)
        // Missing extras fall back to "0" for the id and an empty string for the source.
        boosterViewModel.quizId = intent?.getStringExtra("quiz_id") ?: "0"
        quizViewModel.sourceName = intent?.getStringExtra("quiz_id") ?: "0"
        boosterViewModel.sourceName = intent?.getStringExtra("arg_quiz_from") ?: ""
        quizViewModel.source = intent?.getStringExtra("arg_quiz_from") ?: ""

        binding.contentView.backIcon.setOnClickListener { showExitDialog() }
        binding.contentView.walletIcon.setOnClickListener { finish() }
        // A null status counts as not done, so the host keeps its existing graph.
        if (boosterViewModel.quizStorage.isTutorialStatusDone == true) {
            val navGraph = navController.navInflater
                .inflate(R.navigation.credit_booster_nav_graph)
            // The start destination is set before the graph is assigned, because assigning the
            // graph navigates to its start.
            navGraph.setStartDestination(R.id.quizFragment)
            // tutorial already done: open the quiz directly
            navController.graph = navGraph
        }
    }

    override fun onBackPressed() {
        showExitDialog()
    }
}
