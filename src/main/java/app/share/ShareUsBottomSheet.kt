/*
 * Shows a bottom sheet with a single button from the share-us layout, styled by a custom
 * bottom-sheet theme, and hands the button's click to the shared ClickDispatcher.
 */
package app.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import aadhar.dialog.ClickDispatcher
import androidx.databinding.DataBindingUtil
import app.databinding.SingleButtonBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R

class ShareUsBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: SingleButtonBinding


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // attachToParent is false because the fragment framework attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(
                inflater, R.layout.layout_share_us, container, false
        )

        binding.button.setOnClickListener {

            // Kind 12 of the shared click dispatcher closes this sheet and opens the support email.
            ClickDispatcher(this, 12).onClick(it)

        }
        return binding.root
    }

    /**
     * Applied when the dialog is created, which gives the sheet its custom styling.
     */
    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

}
