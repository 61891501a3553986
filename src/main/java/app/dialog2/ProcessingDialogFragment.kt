/*
 * Shows a dialog fragment whose title, icon, description and button come from a Builder held in a
 * static companion field. Builder.show stores itself in that field before it creates and shows the
 * fragment, and onViewCreated reads the field back. The settings shown are therefore those of the
 * most recent show call, not necessarily of the builder that created this instance. onCreateView
 * binds the layout by hand, onStart widens the window and onDestroyView drops the binding.
 */
package app.dialog2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBindings
import app.databinding.ButtonImageTextBinding
import com.nordavex.app.R
import app.util.AppUtils

class ProcessingDialogFragment : DialogFragment() {

    /**
     * Set only when every required view is found, and cleared in onDestroyView, so it is null
     * outside the view lifecycle.
     */
    private var binding: ButtonImageTextBinding? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.let { AppUtils.setWindowColor(0, it) }
        val view = layoutInflater.inflate(R.layout.processing_dialog, container, false)
        // Bind the layout by hand; the id of the first missing view is reported
        var missingId = R.id.btn_positive
        val btnPositive = ViewBindings.findChildViewById<Button>(view, R.id.btn_positive)
        if (btnPositive != null) {
            // missingId moves forward before each lookup. For example, if btn_positive and cv are
            // found but iv_logo is absent, the exception names iv_logo.
            missingId = R.id.cv
            if (ViewBindings.findChildViewById<CardView>(view, R.id.cv) != null) {
                missingId = R.id.iv_logo
                val ivLogo = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_logo)
                if (ivLogo != null) {
                    missingId = R.id.tv_description
                    val tvDescription = ViewBindings.findChildViewById<TextView>(view, R.id.tv_description)
                    if (tvDescription != null) {
                        missingId = R.id.tv_title
                        val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                        if (tvTitle != null) {
                            val root = view as ConstraintLayout
                            binding = ButtonImageTextBinding(root, btnPositive, ivLogo, tvDescription, tvTitle)
                            return root
                        }
                    }
                }
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onStart() {
        super.onStart()
        // Runs at every start, after the dialog exists, making the window full width and as tall
        // as its content.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each optional field that is set makes its view visible. A null field leaves the view as
        // the layout defines it, and a missing builder leaves every view untouched.
        binding?.let { binding ->
            currentBuilder?.cancelable?.let {
                dialog?.setCancelable(it)
            }
            currentBuilder?.title?.let {
                binding.titleView.visibility = View.VISIBLE
                binding.titleView.text = it
            }
            currentBuilder?.iconRes?.let {
                binding.iconView.visibility = View.VISIBLE
                binding.iconView.setImageDrawable(ContextCompat.getDrawable(requireContext(), it))
            }
            currentBuilder?.description?.let {
                binding.subtitleView.visibility = View.VISIBLE
                binding.subtitleView.text = it
            }
            currentBuilder?.positiveText?.let {
                binding.actionButton.visibility = View.VISIBLE
                binding.actionButton.text = it
            }
            // The button listener is attached whether or not positiveText was set.
            binding.actionButton.setOnClickListener(DispatchClickListener(this, 3))
        }
    }

    /**
     * Collects the dialog settings through chained setters that each return the builder.
     * cancelable and positiveText have no setter and are assigned directly.
     */
    class Builder {
        var description: String? = null
        var title: String? = null
        var iconRes: Int? = null
        var cancelable: Boolean = false
        var positiveText: String? = null
        var fragment: ProcessingDialogFragment? = null
        var fragmentManager: FragmentManager? = null
        var positiveAction: () -> Unit = {}

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setDescription(description: String): Builder {
            this.description = description
            return this
        }

        fun setIconRes(iconRes: Int): Builder {
            this.iconRes = iconRes
            return this
        }

        fun setPositiveAction(positiveAction: () -> Unit): Builder {
            this.positiveAction = positiveAction
            return this
        }

        fun setFragmentManager(fragmentManager: FragmentManager): Builder {
            this@Builder.fragmentManager = fragmentManager
            return this
        }

        /**
         * Dismisses only the fragment made by this builder's last show call; before any show it
         * does nothing.
         */
        fun dismiss() {
            fragment?.dismiss()
        }


        fun show() {
            currentBuilder = this
            fragment = ProcessingDialogFragment()
            // Without a fragment manager, the fragment is still created and the builder still
            // published, but nothing is shown.
            fragmentManager?.let {
                fragment?.show(it, ProcessingDialogFragment::class.java.name)
            }
        }

    }

    companion object {
        var currentBuilder: Builder? = null
    }
}
