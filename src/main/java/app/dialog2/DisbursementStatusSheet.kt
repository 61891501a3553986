/*
 * Shows the result of a disbursement in a bottom sheet that neither Back nor an outside touch can
 * cancel, and can ask for an in-app review. A caller sets the values with initArguments before the
 * sheet is shown. onCreateView then reads status and Remote Config to either build a review
 * manager and timer or label the action button, and onViewCreated binds the values into the
 * layout. When review is active and the status is successful or in process, the button is hidden
 * and ReviewCountDownTimer later starts the review flow through reviewManager.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.clicks.ClickHandler
import app.databinding.SummaryBinding2
import app.format.NavigationHelper
import app.utils.RemoteConfig
import aadhar.dialog.ClickDispatcher2
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R
import session.SessionPrefs

class DisbursementStatusSheet : BottomSheetDialogFragment() {
    /**
     * Set in onCreateDialog; reading it earlier throws because it is lateinit.
     */
    private lateinit var dialog: BottomSheetDialog
    var status: String? = null
    var message: String? = null
    var paytmMessage: String? = null
    var amountText: String? = null
    var referenceId: String? = null
    var bankName: String? = null
    var imageUrl: String? = null
    var defaultMessage: String? = null
    var binding: SummaryBinding2? = null
    var paymentMode: String? = null
    var reviewManager: com.google.android.play.core.review.ReviewManager? = null
    var reviewTimer: ReviewCountDownTimer? = null
    var reviewRequested = false
    var paymentManager: SessionPrefs? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Both cancel paths are turned off, so the sheet stays until code dismisses it.
        getBottomSheetDialog().setCanceledOnTouchOutside(false)
        getBottomSheetDialog().setCancelable(false)
        dialog.setOnShowListener(BottomSheetShowListener2.expandSheetTwo)
        return getBottomSheetDialog()
    }
    fun getBottomSheetDialog(): BottomSheetDialog {
        return dialog
    }

    /**
     * Fills the fields onViewCreated shows, from LoanListingActivity's transaction extras. The
     * footer is the masked account for bank transfers and the account (wallet) number for Paytm.
     */
    fun initArguments(
        type: String?,
        status: String?,
        amount: String?,
        bankName: String?,
        bankAccountNumber: String?,
        concludeMsg: String?,
        title: String?,
        maskedActNo: String?,
        bannerImage: String?
    ) {
        // Parameters land in fields with other names: bankAccountNumber goes to paytmMessage,
        // title to referenceId, maskedActNo to defaultMessage and bannerImage to imageUrl.
        this.paymentMode = type
        this.status = status
        this.amountText = amount
        this.bankName = bankName
        this.paytmMessage = bankAccountNumber
        this.message = concludeMsg
        this.referenceId = title
        this.defaultMessage = maskedActNo
        this.imageUrl = bannerImage
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setCancelable(false)
        binding = DataBindingUtil.inflate(
            inflater, R.layout.dialog_disbusement_status, container, false, null
        )
        try {
            // If this throws, the trace is printed and paymentManager stays null.
            paymentManager = SessionPrefs.getInstance(requireContext())
        }catch (e: Exception) {
            e.printStackTrace()
        }

        binding?.highlighted = RemoteConfig.getInstance().settings.getBoolean("is_com_enabled")
        // Review mode leaves the button text as the layout sets it; otherwise a status of Failed,
        // in any case, gets got_it and every other status, null included, gets rate_us.
        if (NavigationHelper.getBoolean(
                RemoteConfig.getInstance().settings,
                "is_review_active",
                "getInstance().isReviewActive"
            )
        ) {
            val context: Context = requireContext().applicationContext ?: requireContext()
            reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(context)
            // The Remote Config value is the countdown length in milliseconds, as CountDownTimer
            // expects.
            val timer = RemoteConfig.getInstance().settings.getLong("review_timmer")
            reviewTimer = ReviewCountDownTimer(this, timer)
        } else if (status.equals("Failed", ignoreCase = true)) {
            binding?.actionButton?.text = getString(R.string.got_it)
        } else {
            binding?.actionButton?.text = getString(R.string.rate_us)
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view?.isFocusableInTouchMode = true
        view?.requestFocus()
        view?.visibility = View.VISIBLE
        // The view is made focusable and focused first so that it receives key events for this
        // listener.
        view?.setOnKeyListener(DismissKeyListener.INSTANCE)
        binding?.hint = status
        binding?.firstLine = referenceId
        binding?.description = message
        // Paytm, matched in any case, shows paytmMessage in the footer; any other or null mode
        // shows defaultMessage.
        if (paymentMode.equals("Paytm", ignoreCase = true)) {
            binding?.footerText = paytmMessage
        } else binding?.footerText = defaultMessage
        binding?.actionText = amountText
        binding?.status = bankName
        binding?.secondLine = imageUrl
        val backgroundView = binding?.imageView
        // Glide loads the image only when imageUrl is non-null.
        imageUrl?.let {
            backgroundView?.let {
                Glide.with(requireContext())
                    .load(imageUrl)
                    .into(it)
            }
        }

        // The timer exists only if review was active in onCreateView; with status Failed, or with
        // review off, the button stays visible.
        if (NavigationHelper.getBoolean(
                RemoteConfig.getInstance().settings,
                "is_review_active",
                "getInstance().isReviewActive"
            ) && reviewTimer != null && (status.equals("Successful", ignoreCase = true)
                    || status.equals("Under Process", ignoreCase = true))
        ) {
            binding?.actionButton?.visibility = View.GONE
            reviewTimer?.start()
        }
        binding?.actionButton?.setOnClickListener(ClickHandler(this, 28))
        binding?.cardView?.setOnClickListener(DispatchClickListener(this, 0))
        binding?.iconView?.setOnClickListener(ClickDispatcher2(this,
            25
        ))
    }

    /**
     * When attached to a sheet's behavior, any drag snaps the sheet back to expanded, so it cannot
     * be dragged down or closed by swiping.
     */
    class BottomSheetStateCallback(private val behavior: BottomSheetBehavior<FrameLayout>) :
        BottomSheetBehavior.BottomSheetCallback() {

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}

        override fun onStateChanged(view: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }
    }
}
