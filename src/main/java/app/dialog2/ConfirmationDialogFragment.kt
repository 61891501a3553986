/*
 * Shows a confirmation dialog built by a fluent Builder. Builder.show() creates a new fragment,
 * hands it the builder through pendingBuilder and copies the fields into the arguments. If the
 * system re-creates the fragment, onCreate rebuilds a builder from those arguments. onCreateView
 * checks that six children exist, and onViewCreated reveals only the views whose builder value is
 * set. It then attaches a click dispatcher to each button.
 */
package app.dialog2

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.clicks.ClickDispatcher
import app.databinding.DialogActionBinding
import aadhar.dialog.ClickDispatcher2
import app.util.AppUtils
import androidx.viewbinding.ViewBindings
import com.nordavex.app.R

class ConfirmationDialogFragment : DialogFragment() {

    /**
     * show() hands each dialog its own builder here and onViewCreated reads it, so a second show()
     * leaves the first dialog's content as it was, and the builder goes with its dialog.
     */
    internal var pendingBuilder: Builder? = null

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var binding: DialogActionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the fragment manager re-created (after a rotation) gets its content back from
        // the arguments; the caller's actions are not kept there, so its buttons only close it.
        if (pendingBuilder == null) arguments?.let { args ->
            pendingBuilder = Builder().apply {
                title = args.getString("title")
                description = args.getString("description")
                positiveLabel = args.getString("positiveLabel")
                negativeLabel = args.getString("negativeLabel")
                // iconRes is nullable, and getInt would give 0 for an absent key, so the key is
                // checked first; this pairs with show() writing it only when it is set.
                if (args.containsKey("iconRes")) iconRes = args.getInt("iconRes")
                // Defaults to false when absent, the same as Builder.cancelable.
                cancelable = args.getBoolean("cancelable")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.let { AppUtils.setWindowColor(Color.TRANSPARENT, it) }
        val view = layoutInflater.inflate(R.layout.confirmation_dialog, container, false)
        // Every required child must be present; otherwise report the first missing id
        var missingId = R.id.btn_negative
        val negativeButton = ViewBindings.findChildViewById<Button>(view, R.id.btn_negative)
        if (negativeButton != null) {
            missingId = R.id.btn_positive
            val positiveButton = ViewBindings.findChildViewById<Button>(view, R.id.btn_positive)
            if (positiveButton != null) {
                missingId = R.id.cv
                // The CardView is only checked for presence; it is not passed to the binding.
                if (ViewBindings.findChildViewById<CardView>(view, R.id.cv) != null) {
                    missingId = R.id.iv_logo
                    val logoView = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_logo)
                    if (logoView != null) {
                        missingId = R.id.tv_description
                        val descriptionView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_description)
                        if (descriptionView != null) {
                            missingId = R.id.tv_title
                            val titleView = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
                            if (titleView != null) {
                                val root = view as ConstraintLayout
                                binding = DialogActionBinding(root, negativeButton, positiveButton, logoView, descriptionView, titleView)
                                return root
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { it.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is null, nothing below runs, so no text is set and no click listeners are
        // attached.
        binding?.let { binding ->
            pendingBuilder?.let {
                // This sets the flag on the Dialog itself, not through the fragment's
                // isCancelable.
                dialog?.setCancelable(it.cancelable)
            }
            // Views whose builder value is null keep the visibility given by the layout.
            pendingBuilder?.title?.let {
                // The title text goes into messageView, not titleView.
                with(binding.messageView) {
                    visibility = View.VISIBLE
                    text = it
                }
            }
            pendingBuilder?.iconRes?.let {
                with(binding.iconView) {
                    visibility = View.VISIBLE
                    setImageDrawable(ContextCompat.getDrawable(requireContext(), it))
                }
            }
            pendingBuilder?.description?.let {
                // The description is written into titleView.
                with(binding.titleView) {
                    visibility = View.VISIBLE
                    text = it
                }
            }
            pendingBuilder?.positiveLabel?.let {
                // The positive label goes on secondaryButton and the negative label on
                // primaryButton.
                with(binding.secondaryButton) {
                    visibility = View.VISIBLE
                    text = it
                }
            }
            pendingBuilder?.negativeLabel?.let {
                with(binding.primaryButton) {
                    visibility = View.VISIBLE
                    text = it
                }
            }
            // Both listeners are attached whether or not a label was set.
            binding.secondaryButton.setOnClickListener(ClickDispatcher2(this, 19))
            binding.primaryButton.setOnClickListener(ClickDispatcher(this, 22))
        }
    }

    class Builder {
        internal var title: String? = null
        internal var description: String? = null
        internal var positiveLabel: String? = null
        internal var negativeLabel: String? = null
        internal var iconRes: Int? = null
        internal var fragmentManager: FragmentManager? = null
        /**
         * No setter exists, so this stays false unless code in the same module assigns it
         * directly.
         */
        internal var cancelable: Boolean = false

        /**
         * Both actions default to no-ops; nothing in this file assigns or calls them.
         */
        internal var onPositiveAction: () -> Unit = { }
        internal var onNegativeAction: () -> Unit = { }

        fun setTitle(title: String) = apply { this.title = title }

        fun setDescription(description: String) = apply { this.description = description }
        fun setPositiveLabel(positiveBtnLabel: String) = apply { this.positiveLabel = positiveBtnLabel }
        fun setNegativeLabel(negativeBtnLabel: String) = apply { this.negativeLabel = negativeBtnLabel }

        fun setFragmentManager(fragmentManager: FragmentManager) = apply { this.fragmentManager = fragmentManager }

        fun setIconRes(iconRes: Int) = apply { this.iconRes = iconRes }

        fun show() {
            // The builder is handed to the dialog before it is shown so that onViewCreated finds it,
            // and its content goes in the arguments too. Without a fragmentManager nothing is shown.
            val builder = this
            // Each call creates a new fragment, so calling show() twice shows two dialogs.
            fragmentManager?.let { ConfirmationDialogFragment().apply {
                pendingBuilder = builder
                arguments = Bundle().apply {
                    putString("title", builder.title)
                    putString("description", builder.description)
                    putString("positiveLabel", builder.positiveLabel)
                    putString("negativeLabel", builder.negativeLabel)
                    builder.iconRes?.let { putInt("iconRes", it) }
                    putBoolean("cancelable", builder.cancelable)
                }
            }.show(it, ConfirmationDialogFragment::class.java.name) }
        }

    }

}
