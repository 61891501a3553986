package app.bottomsheet

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R

/**
 * Sheet shown when the server reports that an app update is required. Its single button closes
 * it, and closing it in any way runs the callback given to show, which sends the user to the
 * store listing.
 */
class AppUpdateBottomSheet : BottomSheetDialogFragment() {

    private var onDismiss: (() -> Unit)? = null

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layout = LinearLayout(requireContext())
        layout.orientation = LinearLayout.VERTICAL
        val updateButton = Button(requireContext())
        updateButton.setText(R.string.update)
        updateButton.setOnClickListener { dismiss() }
        layout.addView(updateButton)
        return layout
    }

    fun show(manager: FragmentManager, onDismiss: () -> Unit) {
        this.onDismiss = onDismiss
        super.show(manager, AppUpdateBottomSheet::class.java.name)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismiss?.invoke()
    }
}
