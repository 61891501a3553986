/*
 * Shows the referral screen, loads the referral link through the view model, and can open a
 * plain-text share sheet once loading finishes. Each load calls fetchReferralStatus, which
 * observes referralLinkState and stores the link, status and message. If shareOnLoad was set, for
 * example by ReferralEditCallback, a successful load goes on to fetchAndShareReferral. That method
 * observes sharedReferralState and sends referralMessage through ACTION_SEND. Both observers share
 * one loader dialog, showing it on LOADING and hiding it on SUCCESS or ERROR.
 */
package friends2

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.analytics2.OnboardingEventTracker
import app.core.resource.ResultState
import app.databinding.CardActionsBinding
import app.dialog2.ClickDispatcher2
import app.dialog2.DispatchClickListener
import app.popup.BackClickListener
import app.referral.ReferralLinkViewModel
import app.utils.LoadingDialog
import app.utils.showError
import app.utils.showToast
import com.nordavex.app.R

class ReferralFragment : Fragment() {


    companion object {
    }

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    private lateinit var binding: CardActionsBinding
    private var loader: LoadingDialog? = null
    /**
     * A pending share request; the first successful load that has a message clears it, so that
     * share runs once.
     */
    var shareOnLoad = false
    /**
     * Sent as the first argument of fetchReferralLink, then overwritten by the response, or set to
     * empty when the status is NA.
     */
    var referralLink: String? = null
    private var status: String? = null
    /**
     * Stays null until a load succeeds; fetchAndShareReferral shows a toast instead of sharing
     * while it is null.
     */
    private var referralMessage: String? = null
    val userViewModel: ReferralLinkViewModel by viewModels()
    private val referralViewModel: ReferralLinkViewModel by viewModels()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_friends, container, false)
        binding.lifecycleOwner = this
        loader = LoadingDialog(this.activity)

        binding.firstCard.setOnClickListener(ClickHandler(this, 0))
        binding.secondCard.setOnClickListener(ClickDispatcher2(this, 12))
        binding.labelText.setOnClickListener(DispatchClickListener(this, 13))
        binding.okButton.setOnClickListener(BackClickListener(this, 10))
        binding.iconView.setOnClickListener(ClickHandler(this, 1))

        // Runs on every view creation, and the view model is asked for the link again each time.
        fetchReferralStatus()
        return binding.root
    }
    fun fetchReferralStatus(){
        referralViewModel.fetchReferralLink(referralLink, null, null)
        // Removing earlier observers first stops repeated calls from stacking handlers that would
        // react several times to one result.
        referralViewModel.referralLinkState.removeObservers(this)
        referralViewModel.referralLinkState.observe(this) { res ->
            when (res.status) {
                ResultState.SUCCESS -> {
                dismissLoader()
                status = res.data?.raws?.data?.dataSet?.status
                // The match ignores case, so "na" counts too; a null status does not match and
                // falls through.
                if ("NA".equals(status,true)){
                    referralLink = ""
                    // Returns before the shareOnLoad check, so a pending share stays pending.
                    return@observe
                }
                referralLink = res?.data?.raws?.data?.dataSet?.referralLink
                referralMessage = res?.data?.raws?.data?.dataSet?.referralMessage
                // A share was requested before the link was loaded
                if (shareOnLoad) {
                    // Cleared before sharing, so that a later SUCCESS delivered to this observer
                    // does not open the share sheet again.
                    shareOnLoad = false
                    fetchAndShareReferral()
                    return@observe
                }
            }
                ResultState.ERROR -> {
                    dismissLoader()
                    activity?.let { context->
                        showError(context, res?.errorCode, res?.data?.raws?.error_message)
                    }
                }
                ResultState.LOADING -> {
                    // Shows the dialog only when it is hidden, so repeated LOADING states do not
                    // stack it.
                    loader?.run {
                        if (isShowing.not()) show()
                    }
                }
                else -> {}
            }


        }

    }
    fun fetchAndShareReferral(){
        referralViewModel.fetchSharedReferral()
        // Clears earlier observers for the same reason as in fetchReferralStatus.
        referralViewModel.sharedReferralState.removeObservers(this@ReferralFragment)
        referralViewModel.sharedReferralState.observe(this@ReferralFragment) { res->

            when (res.status) {
                ResultState.LOADING -> {
                    loader?.run {
                        if (isShowing.not()) show()
                    }
                }
                ResultState.SUCCESS -> {
                    dismissLoader()
                    // The message comes from the last referral-link load, not from the
                    // shared-referral result.
                    if (referralMessage == null) {
                        context?.showToast(getString(R.string.message_not_available))
                        return@observe
                    }
                    // Analytics fire only when a profession type id exists; the share happens
                    // either way.
                    userViewModel.sessionManager.loginData?.fkProfessionTypeId?.let {
                        OnboardingEventTracker.trackReferralCodeShared(userViewModel.app.applicationContext, "FRIENDS", "Intent", it.toString())
                    }
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    intent.type = "text/plain"
                    intent.putExtra(Intent.EXTRA_TEXT, referralMessage)
                    startActivity(intent)
                }

                ResultState.ERROR -> {
                    dismissLoader()
                    activity?.let { context->
                        showError(context, res?.errorCode, res?.data?.raws?.error_message)
                    }
                }
                else -> {}
            }
        }

    }

    private fun dismissLoader() {
        // Skips the dismiss when the loader is null or already hidden.
        if (loader?.isShowing == true) loader?.dismiss()
    }
}
