/*
 * Shows a confirmation dialog whose message, button labels and icon visibility come from the
 * fragment arguments, and whose two buttons run callbacks given to showWithActions.
 * showWithActions stores the callbacks before calling show, so they are in place when
 * onViewCreated wires the buttons. The dialog is not cancelable, so back presses and outside taps
 * do not close it; each button runs its callback and then dismisses.
 */
package ralribex

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.ActionDialogBinding
import com.nordavex.app.R

class ActionDialogFragment : DialogFragment() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private var binding: ActionDialogBinding? = null
    /**
     * Both actions default to no-ops, so a button still dismisses the dialog when no callback was
     * set.
     */
    private var positiveAction: ((ActionDialogFragment) -> Unit) = {}
    private var negativeAction: ((ActionDialogFragment) -> Unit) = {}

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.setCancelable(false)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(DEFAULT_VALUE))

        val view = layoutInflater.inflate(R.layout.action_dialog_layout, container, false)
        return ActionDialogBinding.bind(view).also { this.binding = it }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding views after they are
        // destroyed.
        this.binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // At each start the window takes the full parent width, while its height follows the
            // content.
            it.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            tvDeleteInfoText.text = arguments?.getString("KEY_DESCRIPTION")

            btnAllow.text = arguments?.getString("KEY_POSITIVE")
            btnDeny.text = arguments?.getString("KEY_NEGATIVE")

            arguments?.let {
                // With no arguments the icon stays visible, but a bundle without SHOW_ICON reads
                // as false and hides it.
                if (it.getBoolean("SHOW_ICON").not()) {
                    ivDeleteButton.visibility = View.GONE
                }
            }

            btnAllow.setOnClickListener {
                positiveAction.invoke(this@ActionDialogFragment)
                dismiss()
            }
            btnDeny.setOnClickListener {
                negativeAction.invoke(this@ActionDialogFragment)
                dismiss()
            }
        }
    }

    fun showWithActions(
        fragmentManager: FragmentManager,
        actionOnPositiveButton: ((ActionDialogFragment) -> Unit),
        actionOnNegativeButton: ((ActionDialogFragment) -> Unit)
    ) {
        this.positiveAction = actionOnPositiveButton
        this.negativeAction = actionOnNegativeButton
        show(fragmentManager, ActionDialogFragment::class.java.name)
    }
}
