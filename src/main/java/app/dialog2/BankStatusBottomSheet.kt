package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TwoButtonBinding2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R

/**
 * Tells the user a bank account's status: the title and message set by the accounts screen, shown
 * in layout_bank_status_message_bottom_sheet. Either button closes the sheet.
 */
class BankStatusBottomSheet : BottomSheetDialogFragment() {
    var title: String? = null
    var message: String? = null
    var binding: TwoButtonBinding2? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setStyle(0, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_bank_status_message_bottom_sheet,
            viewGroup,
            false
        )
        return binding?.root
    }

    /**
     * In this layout's binding, footerText is tv_title and titleText is tv_description; title and
     * message must be set before the view is created.
     */
    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding?.footerText?.text = title
        binding?.titleText?.text = message
        binding?.primaryButton?.setOnClickListener { dismiss() }
        binding?.secondaryButton?.setOnClickListener { dismiss() }
    }
}
