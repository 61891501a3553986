/*
 * Shows a bottom sheet with a title and a message through data binding, and closes it whenever the
 * fragment pauses. The two text views are given click dispatchers with codes 20 and 24, each
 * holding a reference to this sheet.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.clicks.ClickDispatcher
import aadhar.dialog.ClickDispatcher2
import app.core.DroppedEventsQuery
import app.databinding.BaseTextBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R

class DeleteBankBottomSheet : BottomSheetDialogFragment() {
    var title: String? = null
    var message: String? = null
    var callback: DroppedEventsQuery? = null
    var binding: BaseTextBinding? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A style value of 0 is DialogFragment.STYLE_NORMAL, so only the custom theme changes how
        // the sheet looks.
        setStyle(0, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? {
        setCancelable(true)
        val inflate = DataBindingUtil.inflate<BaseTextBinding>(
            inflater,
            R.layout.layout_delete_bank_bottom_sheet,
            viewGroup,
            false,
            null
        ) as BaseTextBinding?
        binding = inflate
        // Returns null when the binding is null, so the sheet then has no view.
        return inflate?.root
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on every pause means the sheet never lasts past backgrounding or a
        // configuration change.
        dismiss()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Title and message are read only here, so callers must set them before the view is
        // created.
        binding?.setPrimaryText(title)
        binding?.setSecondaryText(message)
        binding?.titleText?.setOnClickListener(ClickDispatcher2(this, 20))
        binding?.subtitleText?.setOnClickListener(ClickDispatcher(this, 24))
    }
}
