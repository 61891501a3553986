/*
 * Bottom sheet that offers two actions, entering or generating a PAN, and calls back into the code
 * that opened it. Callers open it through showPanSheet, which shows the sheet and stores both
 * callbacks; until then each button runs a no-op default. Click listeners are attached in onResume
 * and read the stored callback at the moment of the click. The sheet dismisses itself whenever it
 * pauses or loses its view.
 */
package app.pan

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import app.databinding.CreatePanBinding
import app.dialog2.Form60BottomSheet
import app.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R

class CancelDialog : BottomSheetDialogFragment() {

    /**
     * No-op defaults keep these fields non-null, so a click before showPanSheet stores real
     * callbacks does nothing rather than failing.
     */
    private var generatePanClickListener: (() -> Unit) = DefaultGeneratePanClick
    private var enterPanClickListener: (() -> Unit) = DefaultEnterPanClick

    lateinit var binding: CreatePanBinding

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
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)
        dialog?.window?.let {
            AppUtils.setWindowColor(Color.TRANSPARENT, it)
        }

        binding = CreatePanBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Dismissing on pause means the sheet does not outlive leaving the screen; it has to be
        // opened again through showPanSheet.
        dialog?.dismiss()
    }

    override fun onResume() {
        super.onResume()

        // Each listener reads the field when tapped, so callbacks assigned after show() still take
        // effect.
        binding.enterPanButton.setOnClickListener {
            enterPanClickListener.invoke()
        }
        binding.generatePanButton.setOnClickListener {
            generatePanClickListener.invoke()
        }

    }

    fun showPanSheet(
        manager: FragmentManager,
        clickedGeneratePan: () -> Unit,
        clickedEnterPan: () -> Unit
    ) {
        // The fragment is registered under the simple name of Form60BottomSheet as its tag; the
        // callbacks are stored right after this call.
        super.show(manager, Form60BottomSheet::class.java.simpleName)
        this.generatePanClickListener = clickedGeneratePan
        this.enterPanClickListener = clickedEnterPan
    }

    private object DefaultGeneratePanClick : () -> Unit {
        override fun invoke() {
        }
    }

    private object DefaultEnterPanClick : () -> Unit {
        override fun invoke() {
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
