/*
 * Shows a bottom sheet where the user types an issue and submits it. The sheet opens expanded and
 * ignores outside taps. The submit button stays disabled until the input holds non-blank text, and
 * a length counter updates on every change. Submission goes through a MultiTypeClickListener given
 * the binding and this fragment, and the companion's dismissProgress lets result handlers hide the
 * loading dialog that onViewCreated creates.
 */
package app.disbursement.callbacks

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.nordavex.app.R
import app.databinding.FormBinding5
import app.dialog2.BottomSheetShowListener
import app.injection2.MultiTypeClickListener
import app.reportissue.ReportIssueViewModel
import app.utils.KeyboardUtils
import app.utils.LoadingDialog
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

class ReportIssueDialog : BottomSheetDialogFragment() {
    private lateinit var dialog: BottomSheetDialog
    /**
     * Scoped to this fragment by viewModels(), so it is created on first access and lives as long
     * as the fragment.
     */
    val viewModel: ReportIssueViewModel by viewModels()
    /**
     * Null until onViewCreated creates it; JvmField exposes it as a plain field to code outside
     * the class.
     */
    @JvmField var progressDialog: LoadingDialog? = null
    lateinit var binding: FormBinding5
    var text: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate so the theme is in place before onCreateDialog builds
        // the dialog.
        setStyle(
            defaultStyle,
            R.style.CustomBottomSheetDialogWithETTheme
        )
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The cast holds because BottomSheetDialogFragment builds a BottomSheetDialog, and the
        // reference is kept in a field.
        dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnShowListener(BottomSheetShowListener.EXPANDING_CALLBACK)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        // Cancelable is turned on here, after onCreateDialog has already turned off dismissal by
        // touching outside.
        isCancelable = true
        binding = DataBindingUtil.inflate<FormBinding5>(inflater, R.layout.layout_report_issue_popup, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        KeyboardUtils.hideKeyboard(activity)
        progressDialog = LoadingDialog(requireActivity())
        binding.inputField.imeOptions = EditorInfo.IME_ACTION_DONE
        binding.inputField.setRawInputType(InputType.TYPE_CLASS_TEXT)
        binding.submitButton.setBackgroundResource(R.drawable.btnborder_getstarted_deselect)
        // The button starts disabled to match the empty input, since onTextChanged runs only once
        // the text changes.
        binding.submitButton.isEnabled = false
        binding.submitButton.setOnClickListener(MultiTypeClickListener(binding,this, 6))
        binding.inputField.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let {
                    // Whitespace-only input counts as empty, but the counter uses the untrimmed
                    // length: typing "ab " enables the button and shows 3 ahead of the word-count
                    // text.
                    if (it.toString().trim().isEmpty()) {
                        binding.submitButton.isEnabled = false
                        binding.submitButton.setBackgroundResource(R.drawable.btnborder_getstarted_deselect)
                    } else {
                        binding.submitButton.isEnabled = true
                        binding.submitButton.setBackgroundResource(R.drawable.btn_border_get_started)
                    }
                    binding.titleText.text = it.length.toString() + getString(R.string.word_count_300)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

    }

    /**
     * Keeps the behavior it watches so it can reset that same behavior's state from inside the
     * callback.
     */
    class SheetStateListener(private val behavior: BottomSheetBehavior<FrameLayout>) : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Snap back to expanded as soon as the user starts dragging the sheet
            if (newState == BottomSheetBehavior.STATE_DRAGGING)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }
    companion object {
        const val defaultStyle = 0
        @JvmStatic
        fun dismissProgress(param: ReportIssueDialog) {
            val dialog = param.progressDialog
            if (dialog != null && dialog.isShowing) {
                dialog.dismiss()
            }
        }
    }
}
