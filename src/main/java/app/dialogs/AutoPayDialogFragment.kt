/*
 * Shows an auto-pay dialog whose two clickable views report a choice to a DialogListener and then
 * close it. The callback depends on alreadyEnrolled. When enrolled, both views call
 * onEnableAutoPay. Otherwise actionButton calls onDisableAutoPay and titleText calls
 * onCancelAutoPay.
 */
package app.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.CardButtonBinding2
import androidx.fragment.app.DialogFragment
import app.listeners.DialogListener
import androidx.databinding.DataBindingUtil
import com.nordavex.app.R

class AutoPayDialogFragment : DialogFragment() {

    lateinit var binding : CardButtonBinding2
    private var option: DialogListener? = null
    private var alreadyEnrolled = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_auto_pay_dialog, container, false)

        Dialog(context)

        if (alreadyEnrolled) {
            binding.containerLayout.visibility = View.GONE
            binding.cardView.visibility = View.VISIBLE
        }

        binding.actionButton.setOnClickListener {

            // The two takeIf lines exclude each other, so exactly one callback runs when option is
            // set and none runs when it is null.
            option?.takeIf { alreadyEnrolled.not() }?.onDisableAutoPay()
            option?.takeIf { alreadyEnrolled }?.onEnableAutoPay()
            dismiss()

        }
        binding.titleText.setOnClickListener {

            option?.takeIf { alreadyEnrolled.not() }?.onCancelAutoPay()
            option?.takeIf { alreadyEnrolled }?.onEnableAutoPay()
            dismiss()

        }
        return binding.root

    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            dialog?.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, // width
                ViewGroup.LayoutParams.WRAP_CONTENT  // height
            )
        }
    }

    /**
     * This is an instance method that returns a new fragment and leaves the receiver unchanged.
     * option and alreadyEnrolled are plain fields, lost if the system recreates the fragment.
     */
    fun newInstance(option: DialogListener?, alreadyEnrolled: Boolean): AutoPayDialogFragment {
        return AutoPayDialogFragment().apply {
            this.option = option
            this.alreadyEnrolled = alreadyEnrolled
        }
    }
}
