/*
 * Reacts to faculty detail results posted to FacultyDetailsFragment, which registers it on
 * mandateStatusResult. LOADING and ERROR toggle the fragment's loading state and show any error.
 * SUCCESS does one of three things: it shows a bottom sheet with the server message, offers the
 * intended-use choices in IntendDialogFragment, or finishes the host activity straight away.
 */
package app.scholarship.ui

import com.google.android.material.bottomsheet.BottomSheetDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.nordavex.app.R
import com.nordavex.app.foundationui.CustomFontTextView
import com.nordavex.app.scholarship.model.ScholarshipApplicationProcess
import app.core.resource.Resource
import app.core.resource.ResultState
import app.databinding.LayoutBinder
import app.utils.showFragmentError
import faculty.FacultyDetailModel
import kotlin.jvm.internal.Lambda

class FacultyResultHandler(
    private val fragment: FacultyDetailsFragment
) : Lambda<Unit>(1), Function1<Resource<FacultyDetailModel?>?, Unit> {
    override fun invoke(result: Resource<FacultyDetailModel?>?) {
        // A null emission is ignored.
        if (result == null) return

        when (result.status) {
            ResultState.LOADING -> fragment.showLoading()

            ResultState.SUCCESS -> {
                fragment.hideLoading()

                // Only an explicit true takes this branch; false, null or missing data go to the
                // intended-use branch.
                if (result.data?.messageCode == true) {
                    // Show error dialog
                    val message = result.data?.message
                    val view = fragment.layoutInflater.inflate(R.layout.layout_error_faculty, null, false)
                    // Every view of the layout is required; the first missing one is reported
                    var missingId = R.id.btn_BottomSheet
                    val btnNotNow = view.findViewById<AppCompatButton>(R.id.btn_BottomSheet)
                    if (btnNotNow != null) {
                        missingId = R.id.iv_info_button
                        if (view.findViewById<AppCompatImageView>(R.id.iv_info_button) != null) {
                            missingId = R.id.tv_error_info_text
                            val tvLabel = view.findViewById<CustomFontTextView>(R.id.tv_error_info_text)
                            if (tvLabel != null) {
                                missingId = R.id.tv_sorry_info_text
                                if (view.findViewById<CustomFontTextView>(R.id.tv_sorry_info_text) != null) {
                                    val rootView = view as ConstraintLayout
                                    LayoutBinder(rootView, btnNotNow, tvLabel)
                                    // With no context the dialog is null and every dialog call is
                                    // skipped, so nothing is shown but the method still returns.
                                    val bottomSheetDialog = fragment.context?.let {
                                        BottomSheetDialog(it, R.style.BottomSheet)
                                    }
                                    bottomSheetDialog?.setContentView(rootView)
                                    // A null message leaves the layout's own text in the label.
                                    if (message != null) {
                                        tvLabel.text = message
                                    }
                                    // Only this button finishes the activity; cancelling by back
                                    // press or an outside touch just closes the sheet.
                                    btnNotNow.setOnClickListener {
                                        bottomSheetDialog?.dismiss()
                                        fragment.activity?.finish()
                                    }
                                    bottomSheetDialog?.apply {
                                        dismissWithAnimation = true
                                        setCancelable(true)
                                        setCanceledOnTouchOutside(true)
                                        show()
                                    }
                                    return
                                }
                            }
                        }
                    }
                    throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(missingId)
                    )
                } else {
                    val intendedUse = result.data?.bank?.intendedUse
                    if (intendedUse != null) {
                        val list = arrayListOf<ScholarshipApplicationProcess.IntendedUse>()
                        intendedUse.forEach {
                            // Each entry is copied into the application model, keeping id, name
                            // and isSelected.
                            val item = ScholarshipApplicationProcess.IntendedUse(it.id, it.name, it.isSelected)
                            list.add(item)
                        }
                        // An empty list shows no dialog and leaves the activity open.
                        if (list.size > 0) {
                            IntendDialogFragment.newInstance(list)
                                .showDialog(fragment.childFragmentManager) {
                                    // The activity finishes when IntendDialogFragment invokes this
                                    // callback.
                                    fragment.activity?.finish()
                                }
                        }
                    } else {
                        // Having no intended-use list, including when data is null, closes the
                        // activity at once.
                        fragment.activity?.finish()
                    }
                }
            }

            ResultState.ERROR -> {
                fragment.hideLoading()
                // With null data no error is shown; only the loading state is hidden.
                result.data?.apply {
                    fragment.showFragmentError(result.errorCode, this.error_message)
                }
            }
        }
    }
}
