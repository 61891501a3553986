/*
 * Shows a yes/no bottom sheet whose header, message and icon come from optional arguments.
 * showDialog stores both callbacks and then shows the sheet, and each button runs its callback and
 * then dismisses. The callbacks are held in fields, not in the arguments Bundle.
 */
package app.zenrovik

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.FragmentManager
import app.databinding.LayoutMobileNumberConfirmBankBinding
import app.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R

class MobileNumberConfirmBottomSheet() : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and null before that, so onViewCreated reaches views only through
     * safe calls.
     */
    var binding: LayoutMobileNumberConfirmBankBinding? = null
    /**
     * Both callbacks default to no-ops, so if showDialog was not used, a button click only
     * dismisses the sheet.
     */
    var onNoButtonClicked: () -> Unit = {};
    var onYesButtonClicked: () -> Unit = {};
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run here, before the dialog is built, for the custom bottom-sheet theme
        // to apply.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(false)
            window?.run {
                AppUtils.setWindowColor(Color.TRANSPARENT, this)
            }
        }
        val binding = LayoutMobileNumberConfirmBankBinding.inflate(layoutInflater, container, false)
        this.binding = binding
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.run {
            getString("title")?.let {
                binding?.tvHeader?.text = it
            }
            getString("message")?.let {
                binding?.tvMessage?.text = it
            }

            // getInt returns 0 for a missing key, so with no icon argument the layout's own image
            // stays.
            if (getInt("icon") != 0) {
                binding?.ivLogo?.setImageResource(getInt("icon"))
            }
        }
        binding?.btnYes?.setOnClickListener {
            onYesButtonClicked()
            dismiss()
        }
        binding?.btnNo?.setOnClickListener {
            onNoButtonClicked()
            dismiss()
        }
    }

    fun showDialog(
        fragmentManager: FragmentManager,
        onNoButtonClicked: () -> Unit,
        onYesButtonClicked: () -> Unit
    ) {
        this.onNoButtonClicked = onNoButtonClicked;
        this.onYesButtonClicked = onYesButtonClicked;
        // The fragment is tagged with the class's full name, so FragmentManager can find it by
        // that tag.
        this.show(fragmentManager, MobileNumberConfirmBottomSheet::class.java.name)
    }

}
