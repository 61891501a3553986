package com.nordavex.app.home.getcash.ui.fragment

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.nordavex.app.analytics.autopay.AutoPayAnalytics
import com.nordavex.app.analytics.bankaddition.BankAdditionAnalytics
import com.nordavex.app.analytics.disbursement.DisbursementAnalytics
import com.nordavex.app.analytics.onboarding.kyc.KycAnalytics
import com.nordavex.app.analytics.quickPayments.QuickPaymentsAnalyticsUseCase
import com.nordavex.app.analytics.rewards.RewardsAnalyticsUseCase
import com.nordavex.app.onboarding.domain.usecase.AnalyticsProfessionTypeUseCase
import com.nordavex.app.userdata.UserDataManager
import com.nordavex.preference.usecase.EmailVerificationUseCase
import com.nordavex.preference.user.UserPreferenceStore
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoanRequestFragment : BaseFragment2() {

    lateinit var analyticsProfessionType: AnalyticsProfessionTypeUseCase

    lateinit var autoPayAnalyticsUseCase: AutoPayAnalytics

    lateinit var bankAdditionAnalytics: BankAdditionAnalytics

    lateinit var disbursementAnalyticsUseCase: DisbursementAnalytics

    /**
     * Stays false until a loan request is tapped, so a permission grant by itself never starts the
     * API call.
     */
    private var isClickedOnLoanRequest = false

    private var isLocationPermissionGranted = false

    private var isSmsPermissionGranted = false

    lateinit var isUserEmailVerified: EmailVerificationUseCase

    lateinit var kycAnalyticsUseCase: KycAnalytics

    lateinit var quickPaymentsAnalyticsUseCase: QuickPaymentsAnalyticsUseCase

    lateinit var rewardsAnalyticsUseCase: RewardsAnalyticsUseCase

    lateinit var userPreference: UserPreferenceStore

    /**
     * Grants for SMS, contacts and location set only the location flag here; the SMS flag is set
     * only by smsPermissionGranted.
     */
    override fun permissionGrantedForSmsContactLocation() {
        isLocationPermissionGranted = true
        // requireActivity throws IllegalStateException if the fragment is not attached when this
        // callback runs.
        val activity: FragmentActivity = requireActivity()
        UserDataManager.setLocationOneTimeRequest(activity)
        // Continue the pending loan request once permissions are in place
        if (isClickedOnLoanRequest) {
            requestLoanAPICall()
        }
    }

    override fun smsPermissionGranted() {
        isSmsPermissionGranted = true
    }

    /**
     * The receiver's context supplies the input service; editText must be able to take focus for
     * the keyboard to open, and the call's result is ignored.
     */
    fun View.showKeyboard(editText: View) {
        val imm = context
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, 0)
    }

    companion object

}
