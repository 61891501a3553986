/*
 * Shows a full-screen dialog that presents a limit offer read from fragment arguments and lets the
 * user accept it through GetCashViewModel. onCreateView fills the texts, stores the combined
 * amount in the session manager, and wires the accept button and the cancel listener.
 * onViewCreated then creates the progress dialog and observes the accept result. A success
 * carrying consent data calls onLimitConfirmed and closes the dialog, while cancelling calls
 * onLimitDismissed through CancelListener. The listener may stay null, in which case no callback
 * fires.
 */
package app.consent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.callbacks4.ActionCallbacks
import app.databinding.CardButtonBinding
import app.getcash.GetCashViewModel
import app.core.resource.ResultState
import progress.TransparentProgressDialog
import app.utils.formatNumber
import app.utils.showFragmentError
import com.nordavex.app.R

class ConsentDialog : DialogFragment() {
    private val lazyViewModel: GetCashViewModel by viewModels()
    private var progressDialog: TransparentProgressDialog? = null
    private lateinit var binding: CardButtonBinding
    var listener : ActionCallbacks? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.MaterialTheme_FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CardButtonBinding.inflate(
            inflater,
            container,
            false
        )
        binding.lifecycleOwner = this

        // Each value is null when there is no arguments bundle, and getInt gives 0 for a key
        // missing from a present bundle.
        val boosterAmount = arguments?.getInt("booster_amount")
        val newLimit = arguments?.getInt("arg_new_limit")
        val combinedLimit = arguments?.getInt("arg_total_consent")
        val referenceId = arguments?.getString("arg_reference_id")

        // A missing combined limit is stored as 0.
        viewModel.sessionManager.setLastIncomeConsentAmount(combinedLimit ?: 0)
        binding.subtitleText.text = getString(R.string.rupee_text) + boosterAmount.formatNumber()
        // newLimit is nullable, so a missing bundle (null) also enters this branch, while a stored
        // 0 skips it. The button starts disabled with a light tint. Nothing in this file
        // re-enables it, and the timer started below is given this fragment.
        if (newLimit != 0) {
            binding.titleText.text = getString(R.string.rupee_text) + newLimit.formatNumber()
            binding.labelText.text = getString(R.string.inclusive_credit_booster) + boosterAmount.formatNumber()
            binding.button.isEnabled = false
            binding.button.backgroundTintList = ContextCompat.getColorStateList(requireContext(), R.color.light_blue_bg)
            val cardFlipTimer = CardFlipTimer(this)
            cardFlipTimer.start()
        }
        binding.button.setOnClickListener {
            // referenceId is null when the argument is absent and is passed on as is.
            viewModel.acceptIncomeConsent(referenceId)
        }
        // A shown DialogFragment creates its dialog before onCreateView, so the listener can
        // attach here. With no dialog, the call is skipped.
        dialog?.setOnCancelListener(CancelListener(this))
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // progressDialog stays null when there is no context, and showProgress then does
            // nothing.
            progressDialog = TransparentProgressDialog(it)
        }
        // Every success hides progress; only one carrying incomeConsentData notifies the listener
        // and closes.
        viewModel.acceptIncomeConsentLiveData.observe(viewLifecycleOwner) {
            if (it != null) {
                when (it.status) {
                    ResultState.SUCCESS -> {
                        showProgress(false)
                        if (it.data?.incomeConsentData != null) {
                            listener?.onLimitConfirmed()

                            dialog?.dismiss()
                        }
                    }
                    ResultState.ERROR -> {
                        showProgress(false)
                        showFragmentError(code = it.errorCode, msg = it.data?.message)
                    }
                    ResultState.LOADING -> showProgress(true)
                    else -> {}
                }
            }
        }
    }

    /**
     * Shows only when not already showing, so a second LOADING does not show it twice. Any hide
     * request dismisses. Exceptions from show or dismiss are printed, not rethrown.
     */
    fun showProgress(progress: Boolean) {
        progressDialog?.let {

            try {
                if (progress && !it.isShowing) {
                    it.show()
                } else if (!progress) {

                    it.dismiss()
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Exposes the lazily created, fragment-scoped view model. The first read creates it, so it
     * must not be read before the fragment is attached.
     */
    val viewModel: GetCashViewModel
        get() = lazyViewModel

    companion object
}
