/*
 * Shows a bottom sheet with two choices, a Form 60 path and a PAN path, each reachable from either
 * of two buttons. In onViewCreated, a remote config flag decides which of two containers is
 * visible. Every button runs the matching callback set by the host and then dismisses the sheet.
 * The host assigns onForm60Click and onPanClick before showing, and the binding must exist before
 * onResume attaches the listeners.
 */
package app.dialog2

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ButtonsBinding
import app.logging.setDebouncedClickListener
import app.util.AppUtils
import app.utils.RemoteConfig
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R

class Form60BottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: ButtonsBinding

    /**
     * Both callbacks default to no-ops, so a click with no callback set by the host only dismisses
     * the sheet.
     */
    var onForm60Click: () -> Unit = {}
    var onPanClick: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Tapping outside the sheet or pressing back closes it.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        dialog?.window?.also { AppUtils.setWindowColor(Color.TRANSPARENT, it) }

        binding = ButtonsBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The remote pan-priority flag decides which button row is shown
        RemoteConfig.getInstance().remoteConfig.run {
            // True shows leftContainer and hides rightContainer, and false does the reverse, so
            // only one row of buttons is visible at a time.
            if (this.getBoolean("is_pan_priority")) {
                binding.apply {
                    leftContainer.visibility = View.VISIBLE
                    rightContainer.visibility = View.GONE
                }
            } else {
                binding.apply {
                    leftContainer.visibility = View.GONE
                    rightContainer.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Listeners are attached again on every resume; firstButton and secondButton lead to
        // onForm60Click, while thirdButton and fourthButton lead to onPanClick.
        binding.apply {
            firstButton.setDebouncedClickListener {
                onForm60Click()
                dialog?.dismiss()
            }
            thirdButton.setDebouncedClickListener {
                onPanClick()
                dialog?.dismiss()
            }
            fourthButton.setDebouncedClickListener {
                onPanClick()
                dialog?.dismiss()
            }
            secondButton.setDebouncedClickListener {
                onForm60Click()
                dialog?.dismiss()
            }
        }
    }

    /**
     * The sheet is closed whenever the fragment pauses, so it is gone when the user comes back.
     */
    override fun onPause() {
        super.onPause()
        dialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
    }
}
