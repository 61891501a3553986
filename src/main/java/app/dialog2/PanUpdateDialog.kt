/*
 * Shows a PAN status dialog with a rejected or pending icon, title and subtitle, like
 * KycMessageDialog but still cancelable by back press or outside tap. showDialog stores the
 * rejected flag and shows the fragment under a tag made from its class name. The flag is written
 * to the saved state and read back in onViewCreated, so a recreated dialog shows the same content.
 * Tapping valueText dismisses it.
 */
package app.dialog2

import androidx.fragment.app.DialogFragment
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import app.databinding.ThreeTextImageBinding
import app.util.AppUtils
import com.nordavex.app.R

class PanUpdateDialog : DialogFragment() {
    /**
     * False by default, which gives the pending texts asking for PAN details as the last step.
     */
    var rejected: Boolean = false

    private var _binding: ThreeTextImageBinding? = null

    /**
     * Non-null view of _binding; it throws if read before inflation.
     */
    private val binding get() = _binding!!

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        dialog?.window?.also { AppUtils.setWindowColor(Color.TRANSPARENT, it) }

        setStyle(STYLE_NONE, com.nordavex.app.R.style.Theme_AppCompat_Light_Dialog_Alert)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        /*Making Fragment Dialog with Transparent ColorBackground*/
        dialog?.window?.also { AppUtils.setWindowColor(Color.TRANSPARENT, it) }

        _binding =
            ThreeTextImageBinding.inflate(layoutInflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A saved key overrides the field; otherwise the value passed to showDialog stays.
        savedInstanceState?.let { rejected = it.getBoolean(KEY_REJECTED, rejected) }
        _binding?.valueText?.setOnClickListener {
            dismiss()
        }

        // Rejected shows ic_pan_reject and the rejection strings; otherwise it shows
        // ic_pan_pending and the pending strings.
        if (rejected) {
            _binding?.icon?.setImageResource(R.drawable.ic_pan_reject)
            _binding?.subtitleText?.text = getString(R.string.pan_details_rejected)
            _binding?.titleText?.text =
                getString(R.string.pan_details_submitted_by_you_not_approved_)
        } else {
            _binding?.icon?.setImageResource(R.drawable.ic_pan_pending)
            _binding?.subtitleText?.text = getString(R.string.pan_details_pending)
            _binding?.titleText?.text =
                getString(R.string.your_kyc_document_submitted_as_last_step_submit_pan_details)
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The flag is saved under KEY_REJECTED so onViewCreated can restore it after recreation.
        outState.putBoolean(KEY_REJECTED, rejected)
    }

    fun showDialog(supportFragmentManager: FragmentManager, rejected: Boolean) {
        this.rejected = rejected
        show(supportFragmentManager, PanUpdateDialog::class.java.simpleName)
    }

    companion object {
        const val STYLE_NONE: Int = 0

        private const val KEY_REJECTED: String = "rejected"

    }

}
