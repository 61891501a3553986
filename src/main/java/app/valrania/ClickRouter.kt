/*
 * Runs one click action chosen by an integer code against the screen object passed in as target.
 * Codes 0 to 10 each cast target to one screen type. Any other code treats target as
 * VKycVerificationFragment. If target is not the type its code expects, the cast throws
 * ClassCastException when the click happens, not when the router is built. The actions include
 * hiding a popup, dismissing dialogs, back navigation, ending a chat, fetching steps and starting
 * activities.
 */
package app.valrania

import android.content.Intent
import android.view.View
import androidx.lifecycle.viewModelScope
import app.chat.adapters.GptAdapter
import app.discover.SubscriptionBottomSheet
import app.obretec.ObretecViewModelCoroutine
import com.nordavex.app.dialogs.RetryDialogFragment
import app.userconsent.income.HouseholdIncomeSheet
import com.nordavex.app.help.faq.ui.FaqActivity
import com.nordavex.app.home.landing.LandingActivity
import com.nordavex.app.studenttosalariedcc.EmploymentDetailsActivity
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.GptChatFragment
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.InterviewDetailsFragment
import com.nordavex.app.subscription.interviews.presentation.ui.fragment.UserDetailsFragment
import com.nordavex.app.subscription.obretec.presentation.ui.ObretecTestFragment
import com.nordavex.app.subscription.obretec.presentation.ui.TestDetailsFragment
import com.nordavex.app.subscription.obretec.presentation.ui.viewmodel.ObretecViewModel
import com.nordavex.app.vkyc.fragment.GetStartedFragment
import com.nordavex.app.vkyc.fragment.VKycVerificationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Shared click listener; clickType selects which screen's handler runs on target.
class ClickRouter(val target: Any, val clickType: Int) : View.OnClickListener {

    /**
     * The clicked view is ignored, so the result depends only on target and clickType, which are
     * fixed in the constructor.
     */
    override fun onClick(view: View?) {
        when (clickType) {
            // The popup is hidden and takes no layout space.
            0 -> (target as EmploymentDetailsActivity).currentStatusPopup.setVisibility(View.GONE)
            1 -> (target as GptAdapter.GptViewHolder).listener.onReady()
            2 -> {
                val retryFragment = target as RetryDialogFragment
                val dialog = retryFragment.dialog
                // The dialog is dismissed only when it exists and is showing, so a dialog that is
                // already gone or was never created causes no error.
                if (dialog != null && dialog.isShowing) {
                    val shownDialog = retryFragment.dialog
                    if (shownDialog != null) {
                        shownDialog.dismiss()
                    }
                }
                // The retry callback gets "try-again" whether or not a dialog was dismissed.
                retryFragment.callback.invoke("try-again")
            }
            3 -> {
                val chatFragment = target as GptChatFragment
                // Until the chat has an end result, the back arrow only asks for exit confirmation
                // and no chat is ended.
                if (!chatFragment.canGoBack) {
                    chatFragment.showExitDialog("Back Arrow Button")
                } else if (chatFragment.arguments?.getBoolean("CG") ?: false) {
                    // If interviewId is null, nothing is ended and the click has no effect.
                    chatFragment.interviewId?.let { chatFragment.viewModel.endInterview(it, "cg") }
                } else {
                    chatFragment.interviewId?.let { chatFragment.viewModel.endInterview(it, "in") }
                }
            }
            4 -> {
                val detailsFragment = target as InterviewDetailsFragment
                // The fragment's own back-press callback runs, so the arrow behaves the same as
                // the system back action.
                detailsFragment.callback.handleOnBackPressed()
            }
            5 -> {
                val userFragment = target as UserDetailsFragment
                // Without a true "navigateToLanding" argument, the click does nothing.
                if (userFragment.arguments?.getBoolean("navigateToLanding") == true) {
                    // LandingActivity is started first. The host activity is then finished if the
                    // fragment is still attached; if it is detached, getActivity() is null and the
                    // finish is skipped.
                    userFragment.startActivity(Intent(userFragment.getContext(), LandingActivity::class.java))
                    userFragment.getActivity()?.finish()
                }
            }
            6 -> {
                val testFragment = target as ObretecTestFragment
                // This uses the same back-press delegation as code 4, but on the test fragment's
                // callback.
                testFragment.callback.handleOnBackPressed()
            }
            7 -> {
                val testDetailsFragment = target as TestDetailsFragment
                val obretecViewModel = testDetailsFragment.viewModel
                // The block runs on the IO dispatcher inside the view model's scope, so it is
                // cancelled when that view model is cleared.
                obretecViewModel.viewModelScope.launch(Dispatchers.IO, block = ObretecViewModelCoroutine(obretecViewModel))
            }
            8 -> {
                val bottomSheet = target as SubscriptionBottomSheet
                val dialog = bottomSheet.dialog
                // Unlike code 2, nothing is called after the dismissal.
                if (dialog != null && dialog.isShowing) {
                    val shownDialog = bottomSheet.dialog
                    if (shownDialog != null) {
                        shownDialog.dismiss()
                    }
                }
            }
            // Consent is passed as the string "true", not as a Boolean.
            9 -> (target as HouseholdIncomeSheet).updateConsent("true")
            // Only the fetch is triggered here; any result arrives through the view model.
            10 -> (target as GetStartedFragment).viewModel.fetchVKycSteps()
            else -> {
                val verificationFragment = target as VKycVerificationFragment
                // The Intent uses requireActivity(), which throws if the fragment is not attached
                // when the click happens.
                verificationFragment.startActivity(Intent(verificationFragment.requireActivity(), FaqActivity::class.java))
            }
        }
    }
}
