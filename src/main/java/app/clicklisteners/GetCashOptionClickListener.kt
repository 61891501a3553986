/*
 * Routes clicks on the Get Cash screen by the option code set at construction. Option 0 checks the
 * footer selection and shows an error prompt. Options 1 to 3 open referral, subscription or
 * profile screens through the fragment. Any other option opens a coin details dialog from the data
 * factory.
 */
package app.clicklisteners

import android.os.Handler
import android.os.Looper
import android.view.View
import app.analytics2.OnboardingEventTracker
import app.dialog.TaskRunnable
import app.dialog2.GetCashDialogFragment
import app.discover.SubscriptionBottomSheet
import app.settings2.SettingsItem
import com.nordavex.app.R
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.referral.ReferAndEarnNewActivity
import com.nordavex.app.userprofile.ui.UserProfileActivity

class GetCashOptionClickListener(
    private val fragment: GetCashFragment,
    private val option: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (option) {
            0 -> {
                val binding = fragment.binding.includedFooter
                // The error shows only when rowThirteen is not visible and neither the yes nor the
                // no button is checked.
                if (binding.rowThirteen.visibility != View.VISIBLE && !binding.noButton.isChecked && !binding.yesButton.isChecked) {
                    binding.thirdLayout.visibility = View.VISIBLE
                    // A null or empty emiProducts list asks for a loan amount; otherwise the user
                    // is asked to choose a loan type.
                    if (fragment.creditLimit?.emiProducts.isNullOrEmpty()) {
                        binding.errorText.text =
                            fragment.getString(R.string.select_loan_amount_to_take_a_loan)
                    } else
                        binding.errorText.text =
                            fragment.getString(R.string.select_loan_type_to_take_a_loan)

                    // The task is posted to the main looper, so it runs after this click finishes
                    // rather than inside it.
                    Handler(Looper.getMainLooper()).post(
                        TaskRunnable(
                            fragment,
                            26
                        )
                    )
                }
            }

            1 -> fragment.apply {
                openActivity(ReferAndEarnNewActivity::class.java)
                // The referral event is tracked right after the activity is started, with the
                // user's profession type id.
                OnboardingEventTracker.trackReferralInitiated(
                    requireContext(),
                    "Refer and Earn",
                    getProfessionTypeId()
                )
            }

            2 -> fragment.apply {
                SubscriptionBottomSheet()
                SubscriptionBottomSheet().also {
                    it.isDialogVisible = dataFactory?.careerAccelerator?.subscribed
                }.show(parentFragmentManager, GetCashFragment::class.java.name)
            }

            3 -> fragment.apply {
                // The Profile consent source is recorded before either branch; unapproved users go
                // to the loan flow instead of the profile.
                consentSource = SettingsItem.Profile.value
                if (isApproved) {
                    openActivity(UserProfileActivity::class.java)
                } else {
                    openLoanFlow()
                }
            }

            else -> fragment.dataFactory?.let {
                // The dialog gets the whole data factory as its coin details and is shown on the
                // activity's fragment manager, not the fragment's parent.
                GetCashDialogFragment().also { coinsDialog ->
                    coinsDialog.mCoinDetails = it
                }.show(
                    fragment.requireActivity().supportFragmentManager,
                    GetCashDialogFragment::class.java.name
                )
            }
        }
    }
}
