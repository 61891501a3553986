package com.nordavex.app.core.navigation

import android.app.Activity
import android.content.Intent
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity

/**
 * Navigation between the app's top-level screens.
 */
object NavigationHelper {

    /**
     * Opens home; the caller finishes itself where it should leave the back stack. The optional
     * deep-link values are passed on as extras when given.
     */
    fun navigateToHome(
        activity: Activity,
        isDeeplink: Boolean? = null,
        deeplinkProperties: String? = null,
        isRepaymentModernisation: Boolean? = null,
        deeplinkAction: String? = null
    ) {
        val intent = Intent(activity, LandingActivity::class.java)
        isDeeplink?.let { intent.putExtra("isDeeplink", it) }
        deeplinkProperties?.let { intent.putExtra("deeplinkProperties", it) }
        isRepaymentModernisation?.let { intent.putExtra("isRepaymentModernisation", it) }
        deeplinkAction?.let { intent.putExtra("deeplinkAction", it) }
        activity.startActivity(intent)
    }

    /**
     * Opens the user's loans (My Loans); the caller finishes itself where it should leave the back
     * stack. The optional values are passed on as extras when given, as for [navigateToHome].
     */
    fun openLoanListing(
        activity: Activity,
        isDeeplink: Boolean? = null,
        deeplinkProperties: String? = null,
        isRepaymentModernisation: Boolean? = null,
        deeplinkAction: String? = null
    ) {
        val intent = Intent(activity, LoanListingActivity::class.java)
        isDeeplink?.let { intent.putExtra("isDeeplink", it) }
        deeplinkProperties?.let { intent.putExtra("deeplinkProperties", it) }
        isRepaymentModernisation?.let { intent.putExtra("isRepaymentModernisation", it) }
        deeplinkAction?.let { intent.putExtra("deeplinkAction", it) }
        activity.startActivity(intent)
    }

    /** Opens My Loans, where a due loan is paid: the same screen as [openLoanListing]. */
    fun openRepaymentScreen(
        activity: Activity,
        isDeeplink: Boolean? = null,
        deeplinkProperties: String? = null,
        isRepaymentModernisation: Boolean? = null,
        deeplinkAction: String? = null
    ) = openLoanListing(activity, isDeeplink, deeplinkProperties, isRepaymentModernisation, deeplinkAction)
}
