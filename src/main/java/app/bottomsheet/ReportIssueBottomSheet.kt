/*
 * Minimal bottom sheet whose single submit button just closes it, using the same custom
 * bottom-sheet theme as the other sheets.
 */
package app.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ActionButtonBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R

class ReportIssueBottomSheet : BottomSheetDialogFragment() {
    private lateinit var binding: ActionButtonBinding
    companion object{
        var instance: ReportIssueBottomSheet? = null
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ActionButtonBinding.inflate(
            inflater,
            container,
            false
        )
        // Lets the binding's expressions observe LiveData using this fragment's lifecycle.
        binding.lifecycleOwner = this
        // The button only dismisses the sheet and sends no data anywhere.
        binding.submitButton.setOnClickListener { dismiss() }
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.CustomBottomSheetDialogTheme
    }



}
