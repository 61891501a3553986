/*
 * Shows a bottom sheet whose icon and subtitle depend on whether a mobile number or an email
 * address is being changed. The caller sets changeType and hostActivity before the view is
 * created. onCreate applies the style, and onCreateDialog builds the dialog, configures it and
 * keeps it in a field. onCreateView inflates the layout through data binding, and onViewCreated
 * fills it in and wires the title click.
 */
package app.dialog2

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.TitleIconBinding2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R

class ChangeContactBottomSheet : BottomSheetDialogFragment() {

    @JvmField
    var changeType: String? = null
    /**
     * Assigned only in onCreateDialog, so calling bottomSheetDialog() before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetDialog: BottomSheetDialog
    var binding: TitleIconBinding2? = null
    lateinit var hostActivity: Context

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is applied here because it must be in place before onCreateDialog builds the
        // dialog.
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheet
        )
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog =
            super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        bottomSheetDialog().setCanceledOnTouchOutside(true)
        bottomSheetDialog().setOnShowListener(BottomSheetShowListener2.expandSheetThree)
        return bottomSheetDialog()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.change_email_and_mobile_update_bottom_sheet,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Matching ignores case, so "mobile" and "Mobile" both pick this branch. A null or any
        // other changeType leaves the layout's default icon and subtitle. hostActivity must be set
        // before this point for either branch, or the lateinit access throws.
        if ("MOBILE".equals(changeType, ignoreCase = true)) {
            binding?.iconView?.background =
                ContextCompat.getDrawable(hostActivity, R.drawable.ic_mobile_number_change)
            binding?.subtitleView?.text = getString(R.string.mobile_no_verified_text)
        } else if ("EMAIL".equals(changeType, ignoreCase = true)) {
            binding?.iconView?.background =
                ContextCompat.getDrawable(hostActivity, R.drawable.ic_email_change)
            binding?.subtitleView?.text = getString(R.string.email_address_verified_text)
        }
        binding?.titleView?.setOnClickListener(
            DispatchClickListener(
                this,
                1
            )
        )
    }

    fun bottomSheetDialog(): BottomSheetDialog {
        return bottomSheetDialog
    }
}
