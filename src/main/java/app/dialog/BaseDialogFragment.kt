package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.CardButtonBinding2
import app.dialog.listener.DialogListener
import com.nordavex.app.R

/**
 * AutoPay consent dialog (layout_auto_pay_dialog). Not yet enrolled: the opt-in section with
 * accept and decline; already enrolled: the info card only. The choice goes to [listener] after
 * the dialog is dismissed; the listener and flag are plain fields, so a dialog rebuilt by the
 * system has no listener.
 */
class BaseDialogFragment : DialogFragment() {

    lateinit var binding: CardButtonBinding2
    var listener: DialogListener? = null
    private var alreadyEnrolled = false

    fun setDialogListener(listener: DialogListener?, alreadyEnrolled: Boolean): BaseDialogFragment {
        this.listener = listener
        this.alreadyEnrolled = alreadyEnrolled
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.layout_auto_pay_dialog, container, false)
        if (alreadyEnrolled) {
            binding.containerLayout.visibility = View.GONE
            binding.cardView.visibility = View.VISIBLE
        }
        // actionButton is btn_decline, titleText is tv_accept.
        binding.actionButton.setOnClickListener {
            dismiss()
            listener?.onDecline()
        }
        binding.titleText.setOnClickListener {
            dismiss()
            listener?.onAccept()
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onDismiss()
    }
}
