package com.nordavex.app.home.getcash.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.nordavex.app.R

// Destinations of the app's other modules (the home's web-view KYC, the BNPL FAQ) that this
// program has no place for: the loan request screen's lines that go there compile against these,
// and the navigation controller refuses them, as it does any action its graph lacks.

/** The bank account verification kinds of the web-view KYC. */
enum class BankAccountVerificationType { AA_VERIFICATION }

object HomeFragmentDirections {
    fun actionHomeFragmentToWebViewKycFragment(
        bankVerificationType: BankAccountVerificationType,
        isBankDetailsVerified: Boolean,
    ): NavDirections = ActionOnlyNavDirections(R.id.BNPLFragment)
}

object BNPLFragmentDirections {
    fun actionBNPLFragment2ToBNPLFaqFragment(faq: String?): NavDirections = ActionOnlyNavDirections(R.id.BNPLFragment)
}

object LoanRequestFragmentDirections {
    fun actionLoanRequestFragmentToBNPLFaqFragment(faq: String?): NavDirections = ActionOnlyNavDirections(R.id.BNPLFragment)
}

/** The deeplinks of the Account-Aggregator (BelraBex) module; none are configured here. */
object DeeplinksBelraBexModulePreference {
    val baseUrl: String = ""
    val baseUrl_AA_BankVerification: String = ""
}

/** Opens a deeplink of another module. */
object AppRouter {
    fun open(activity: Activity, context: Context, scheme: Uri, data: Bundle) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, scheme).putExtras(data))
    }
}
