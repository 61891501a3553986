/*
 * Shows a dialog with no title, a transparent window and the verify_alternate_number_dialog
 * layout, and it checks that four required children exist before it builds the binding.
 * onCreateView inflates and checks the layout. onViewCreated then reads the number and the
 * cancelable flag from the arguments and attaches a ClickDispatcher to the binding's textView.
 * onStart stretches the window to full width and installs a cancel listener. The binding exists
 * only between onCreateView and onDestroyView.
 */
package app.dialog2

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import app.databinding.TextItemBinding
import app.util.AppUtils
import androidx.viewbinding.ViewBindings
import com.nordavex.app.R

class AlternateNumberDialogFragment : DialogFragment() {
  /**
   * Filled from the ALTERNATE_NUMBER argument in onViewCreated; it stays null when there are no
   * arguments or the key is absent.
   */
  var alternateNumber: String? = null
  private var binding: TextItemBinding? = null
  var listener: VerifyListener? = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    dialog?.window?.let { AppUtils.setWindowColor(Color.TRANSPARENT, it) }
    val view = layoutInflater.inflate(R.layout.verify_alternate_number_dialog, container, false)
    // The cast runs before the child checks, so a layout with a different root fails with
    // ClassCastException instead of the missing-view message.
    val root = view as ConstraintLayout
    // Every required child must be present; otherwise report the first missing id
    var missingId = R.id.iv_alternate_number
    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_alternate_number) != null) {
      missingId = R.id.tv_alternate_number_verification
      if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_alternate_number_verification) != null) {
        missingId = R.id.tv_verify_alternate_number
        val verifyView = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_verify_alternate_number)
        if (verifyView != null) {
          missingId = R.id.tv_verify_number
          if (ViewBindings.findChildViewById<TextView>(view, R.id.tv_verify_number) != null) {
            binding = TextItemBinding(root, verifyView)
            return root
          }
        }
      }
    }
    // getResourceName gives the full package:type/name form, so the message names the exact
    // missing child.
    throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
  }

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  override fun onStart() {
    super.onStart()
    val currentDialog = dialog
    // The window!! throws if the dialog has no window.
    currentDialog?.let { it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    currentDialog?.let { it.setOnCancelListener(DialogCancelListener(it)) }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    arguments?.let { bundle ->
      alternateNumber = bundle.getString("ALTERNATE_NUMBER")
      // getBoolean returns false for an absent key, so an arguments bundle without IS_CANCELABLE
      // makes the dialog non-cancelable.
      isCancelable = bundle.getBoolean("IS_CANCELABLE")
    }
    binding?.textView?.setOnClickListener(ClickDispatcher(this, 4))
  }
  companion object {
    const val DEFAULT_INT = 0
  }
  interface VerifyListener {
    fun onVerify(alternateNumber: String)
  }
}
