/*
 * Hosts the get cash navigation graph and picks its first screen from the launching intent's
 * extras. onCreate inflates the layout and sets up the window and status bar. It then finds the
 * nav controller and moves away from the request screen only when an extra asks for another
 * destination. When the flow opens on the request screen from a shortcut, it sends one analytics
 * event. On back, it returns home if it is alone in its task.
 */
package com.nordavex.app.home.getcash.ui.activity

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.nordavex.app.R.id as NavigationIds
import com.nordavex.app.analytics.shortcuts.ShortCutAnalyticsUseCase
import com.nordavex.app.analytics.shortcuts.ShortCutEvent
import com.nordavex.app.core.navigation.NavigationHelper
import app.databinding.GetCashActivityBinding
import com.nordavex.app.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class GetCashActivity : Hilt_GetCashActivity() {

    private lateinit var binding: GetCashActivityBinding

    @Inject
    lateinit var shortCutAnalyticsUseCase: ShortCutAnalyticsUseCase

    /**
     * super.onBackPressed() runs first, so the home navigation or finish follows the default back
     * handling. If this activity is the only one in its task, back opens home instead of leaving
     * the app.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isTaskRoot) NavigationHelper.navigateToHome(this)
        else finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.setupWindow(this)
        binding = GetCashActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)


        val navFragment =
            supportFragmentManager.findFragmentById(NavigationIds.get_cash_nav_host_fragment)

        AppUtils.setupStatusBar(
            this,
            views = listOf(binding.myHugeToolbar)
        )

        val navHostFragment: NavController? = navFragment?.let {
            NavHostFragment.findNavController(it)
        }

        // The caller's extras decide which screen of the get cash flow opens first
        val startDestination = when {
            // The extras are checked only for presence, not value, and in this order. The sanction
            // loan and document preview extras both open loan details.
            intent?.hasExtra("isComingFromSanctionLoan") == true -> NavigationIds.loanDetailsFragment
            intent?.hasExtra("isComingFromDocumentPreview") == true -> NavigationIds.loanDetailsFragment
            intent?.hasExtra("isComingFromLoanConfirmation") == true -> NavigationIds.loanConfirmationFragment
            else -> NavigationIds.loanRequestFragment
        }


        // The request screen is treated as where the graph already starts, so no navigation
        // happens for it. Any other target receives all of the intent's extras as its arguments.
        if (startDestination != NavigationIds.loanRequestFragment)
            navHostFragment?.navigate(startDestination, intent?.extras)

        val sourceForShortCut = intent.getStringExtra("source")

        // The event fires only when the flow opens on the request screen and the source extra is
        // exactly "shortcut".
        if (startDestination == NavigationIds.loanRequestFragment && !sourceForShortCut.isNullOrEmpty() && sourceForShortCut == "shortcut") {
            shortCutAnalyticsUseCase.trackEvent(ShortCutEvent.ShortCutFlowEvent("Get Cash Flow Initiated"))
        }

    }
}
