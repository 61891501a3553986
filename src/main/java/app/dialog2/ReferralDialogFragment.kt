/*
 * Shows a referral popup whose banner, message and link come from the fragment arguments, with a
 * bundled image used when no banner URL is given or it fails to load. The title and the image
 * dismiss the popup, and the subtitle dismisses it and shares the message through a system
 * chooser, logging analytics events. Other classes in the package drive the view model and the
 * loader via referralViewModel and hideLoader. Dismissal resets the refer reminder in session
 * prefs.
 */
package app.dialog2

import androidx.fragment.app.DialogFragment
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.analytics2.OnboardingEventTracker
import app.databinding.IconTextsBinding
import app.referral.ReferralLinkViewModel
import app.utils.LoadingDialog
import app.utils.showToast
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.nordavex.app.R
import com.nordavex.app.common.AppController
import session.SessionPrefs

class ReferralDialogFragment : DialogFragment() {
    /**
     * Set in onViewCreated, so onDismiss skips the reminder reset if the dialog is dismissed
     * before then.
     */
    var referReminderHelper: SessionPrefs? = null
    var referralCode: String? = null
    var referralLink: String? = null
    var linkReceived: Boolean = false
    /**
     * Valid only between onCreateView and onDestroyView, which is why every later use goes through
     * a safe call.
     */
    private var binding: IconTextsBinding? = null
    var referralMessage: String? = null
    var loadingDialog: LoadingDialog? = null
    var banner: String? = null
    var dataStatus: String? = null

    val viewModel: ReferralLinkViewModel by viewModels()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = IconTextsBinding.inflate(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resets the reminder on every dismissal, whether it came from the close taps or from
        // sharing.
        referReminderHelper?.resetReferReminder()
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog
        // Makes the dialog window span the screen width, sized vertically to its content. It must
        // run after super.onStart, which sets up the window.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each value stays null if its key is missing, and a missing message later sends
        // shareReferral to the not-available toast.
        arguments?.apply {
            dataStatus = getString("KEY_DATA_STATUS")
            referralLink = getString("KEY_REFERRAL_LINK")
            referralMessage = getString("KEY_KEY_REFERRAL_MESSAGE")

        }
        arguments?.let { args ->
            banner = args.getString("banner")
            binding?.icon?.let { icon ->
                // Fall back to the bundled artwork when there is no banner URL or it fails to load
                banner?.let { url ->
                    Glide.with(icon).load(url).listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Shown in place of a banner that fails to load.
                            binding?.icon?.setImageResource(R.drawable.bg_referral_popup)
                            // Returning false leaves failure handling to Glide as well, so this
                            // listener only adds the fallback image.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // False lets Glide place the loaded drawable into the view as usual.
                            return false
                        }
                    }).into(icon)
                } ?: binding?.icon?.setImageResource(R.drawable.bg_referral_popup)
            }
        }

        referReminderHelper = SessionPrefs.getInstance(activity)
        referralCode = referReminderHelper?.getreferalcode()
        loadingDialog = LoadingDialog(activity)
        binding?.titleText?.setOnClickListener {
            dismissIfShowing()
        }

        binding?.icon?.setOnClickListener {
            dismissIfShowing()
        }
        binding?.subtitleText?.setOnClickListener {
            shareReferral()
        }
    }

    /**
     * Guards against calling dismiss when the dialog is absent or already hidden.
     */
    fun dismissIfShowing() {
        if (dialog?.isShowing == true) {
            dismiss()
        }
    }

    fun shareReferral() {
        // The popup closes and the analytics event is logged even when there is no message to
        // share.
        dismiss()
        val bundle = Bundle()
        val firebase_banner = "Popup_Refer_Now_GCMain"
        bundle.putString("item_name", firebase_banner)
        AppController.getInstance().firebaseAnalytics.logEvent(firebase_banner, bundle)
        referralMessage?.apply {
            val intent = Intent(Intent.ACTION_SEND)
            // With FLAG_ACTIVITY_NEW_TASK set, the chooser starts as a new task.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_TEXT, this)
            val chooser = Intent.createChooser(intent, resources.getString(R.string.where_to_share))
            activity?.let {
                // If no app can handle a text/plain send, a toast is shown and no share event is
                // tracked.
                if (chooser.resolveActivity(it.packageManager) != null) {
                    it.startActivity(chooser)
                    // Maps the current banner value to a popup type for the share-tracking event.
                    val popupType = referralViewModel.referralPopupTag(banner)
                    OnboardingEventTracker.trackReferralCodeShared(it, popupType, "Intent", referReminderHelper?.getLoginData()?.fkProfessionTypeId)
                } else {
                    showToast(
                        it,
                        resources.getString(R.string.no_apps_found_in_this_device)
                    )
                }
            }
        } ?: run {
            activity?.let {
                showToast(it, getString(R.string.message_not_available))
            }
        }
    }

    /**
     * Exposes the view model to the handler classes that act on this fragment.
     */
    val referralViewModel get() = viewModel

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Safe to call when the loader was never shown or is null.
     */
    fun hideLoader() {
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }
}
