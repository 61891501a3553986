package app.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.SingleButtonBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R

/**
 * Bottom sheet with a single button that calls shareApp().
 */
class ShareUsBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: SingleButtonBinding


    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // Not attached to the container because the fragment adds the returned view itself.
        binding = SingleButtonBinding.inflate(
                inflater, container, false
        )

        binding.button.setOnClickListener {

            shareApp()

        }
        return binding.root
    }

    /**
     * Applies this style to the sheet's dialog.
     */
    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

}
