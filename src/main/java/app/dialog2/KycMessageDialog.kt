/*
 * Shows a KYC status dialog that cannot be cancelled, with an icon, title and subtitle that depend
 * on whether the document was rejected or is still pending. Callers use showDialog, which stores
 * the flag before showing the fragment. onSaveInstanceState writes the flag and onViewCreated
 * reads it back, so a recreated dialog picks the same texts. Tapping valueView is the only way to
 * close it.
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
import app.databinding.FrameContentBinding
import app.util.AppUtils
import com.nordavex.app.R

class KycMessageDialog : DialogFragment() {
    /**
     * Chooses between the rejected and pending content; it is set through showDialog before the
     * view is built.
     */
    var rejected: Boolean = false

    private var _binding: FrameContentBinding? = null

    /**
     * Throws if read while _binding is null; it is only read right after inflation.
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

        // Back presses and outside taps are ignored, which leaves valueView as the only close
        // control.
        isCancelable = false

        _binding =
            FrameContentBinding.inflate(layoutInflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation the saved flag wins; if the key is missing, the current value is kept.
        savedInstanceState?.let { rejected = it.getBoolean(KEY_REJECTED, rejected) }

        _binding?.valueView?.setOnClickListener {
            dismiss()
        }

        if (rejected) {
            _binding?.iconView?.setImageResource(R.drawable.ic_kyc_reject)
            _binding?.subtitleView?.text = getString(R.string.kyc_doc_rejected)
            _binding?.titleView?.text =
                getString(R.string.kyc_doc_submitted_should_not_approved)
        } else {
            _binding?.iconView?.setImageResource(R.drawable.ic_kyc_pending)
            _binding?.subtitleView?.text = getString(R.string.kyc_doc_pending)
            _binding?.titleView?.text =
                getString(R.string.government_regulation_requires_you_update_kyc)
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(KEY_REJECTED, rejected)
    }

    /**
     * The fragment tag is the class simple name, for example KycMessageDialog.
     */
    fun showDialog(supportFragmentManager: FragmentManager, rejected: Boolean) {
        this.rejected = rejected
        show(supportFragmentManager, KycMessageDialog::class.java.simpleName)
    }

    companion object {
        /**
         * This value, 0, is passed to setStyle as the style.
         */
        const val STYLE_NONE: Int = 0

        private const val KEY_REJECTED = "rejected"

    }

}
