/*
 * Shows a non-cancelable dialog that offers to change the saved mobile number. onCreateView
 * inflates the layout and builds the view binding by hand, checking that each required view
 * exists. onViewCreated then fills the texts from remote config and wires the button. Callers use
 * showChangeMobile, which stores the click callback before the dialog is shown, so the button has
 * an action to run once the view exists.
 */
package aadhar.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import app.databinding.ButtonPairBinding
import app.util.AppUtils
import app.utils.RemoteConfig
import com.nordavex.app.R
import androidx.viewbinding.ViewBindings

class ChangeMobileNumberDialog : Hilt_ChangeMobileNumberDialog() {

    /**
     * Assigned in onCreateView, which otherwise throws, so onViewCreated can read it without a
     * null check.
     */
    private lateinit var binding: ButtonPairBinding
    /**
     * Run when the button is clicked; while it is null a click does nothing. Nothing in this class
     * dismisses the dialog on click.
     */
    var onClickChangeMobile: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = layoutInflater.inflate(R.layout.dialog_change_mobile_number, container, false)
        // Each required view is looked up in turn; the last id tried names the missing one
        var missingId = R.id.btn_change_mobile_number
        val btnChangeMobileNumber = ViewBindings.findChildViewById(view, R.id.btn_change_mobile_number) as Button?
        if (btnChangeMobileNumber != null) {
            missingId = R.id.communication_info
            val communicationInfo = ViewBindings.findChildViewById(view, R.id.communication_info) as TextView?
            if (communicationInfo != null) {
                missingId = R.id.cv
                // Views such as this card are checked for presence only and are not passed to the
                // binding.
                if ((ViewBindings.findChildViewById(view, R.id.cv) as CardView?) != null) {
                    missingId = R.id.cv_linked_number
                    if ((ViewBindings.findChildViewById(view, R.id.cv_linked_number) as CardView?) != null) {
                        missingId = R.id.label
                        val label = ViewBindings.findChildViewById(view, R.id.label) as TextView?
                        if (label != null) {
                            missingId = R.id.ll_mobile_container
                            if ((ViewBindings.findChildViewById(view, R.id.ll_mobile_container) as LinearLayout?) != null) {
                                missingId = R.id.logo
                                if ((ViewBindings.findChildViewById(view, R.id.logo) as AppCompatImageView?) != null) {
                                    missingId = R.id.tv_info
                                    if ((ViewBindings.findChildViewById(view, R.id.tv_info) as TextView?) != null) {
                                        missingId = R.id.tv_mobile_number
                                        if ((ViewBindings.findChildViewById(view, R.id.tv_mobile_number) as TextView?) != null) {
                                            // The layout's root must be a FrameLayout; any other
                                            // root type makes this cast throw ClassCastException.
                                            val root = view as FrameLayout
                                            // Only the button and the two text views are kept; the
                                            // other checked views are required but not held.
                                            binding = ButtonPairBinding(root, btnChangeMobileNumber, communicationInfo, label)
                                            return root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Resolves the id to its full name in package:type/entry form. For example, a missing
        // tv_info yields a message ending in id/tv_info.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.let { AppUtils.setWindowColor(Color.TRANSPARENT, it) }

        binding.apply {
            // Both texts are read from remote config each time the view is created, replacing
            // whatever the layout declares.
            messageText.text = RemoteConfig.getInstance().remoteConfig.getString("save_aadhaar_mobile_label")
            titleText.text =
                RemoteConfig.getInstance().remoteConfig.getString("save_aadhaar_mobile_dialog_communication_label")
            confirmButton.setOnClickListener {
                onClickChangeMobile?.invoke()
            }
        }
    }

    fun showChangeMobile(manager: FragmentManager, onClickChangeMobile: () -> Unit) {
        this.onClickChangeMobile = onClickChangeMobile
        // Back presses and outside touches cannot close the dialog, so it stays until it is
        // dismissed from elsewhere.
        setCancelable(false)

        // The tag lets the fragment manager find this dialog later by name.
        show(manager, "SaveAadhaarMobileNumber")
    }

    companion object
}
