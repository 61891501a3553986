/*
 * Reacts to the faculty details resource for FacultyDetailsFragment. LOADING shows the loader, and
 * both ERROR and SUCCESS hide it. An error is shown together with the message taken from a
 * MessageResponse payload. On success, five text fields are filled from facultyDetailData. When
 * that data also carries info, a bottom sheet shows the note and can be closed only through its
 * continue button.
 */
package app.scholarship.ui

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.nordavex.app.R
import app.core.resource.Resource
import app.core.resource.ResultState
import app.databinding.BottomSheetBinding
import app.error.model.MessageResponse
import app.loginandregistration.coroutines.ClickDispatcher
import app.utils.showFragmentError
import faculty.FacultyDetailModel

class FacultyDetailObserver(private val fragment: FacultyDetailsFragment) :
    (Resource<FacultyDetailModel>?) -> Unit {

    override fun invoke(resource: Resource<FacultyDetailModel>?) {
        // A null emission is ignored and leaves the loader as it was.
        if (resource == null) return

        when (resource.status) {
            ResultState.ERROR -> {
                fragment.hideLoading()
                showFragmentError(
                    fragment,
                    resource.errorCode,
                    (resource.data as? MessageResponse)?.error_message
                )
            }
            ResultState.SUCCESS -> {
                fragment.hideLoading()
                // The whole success branch is skipped when there is no facultyDetailData, so the
                // fields keep their previous text.
                if (resource.data?.facultyDetailData != null) {
                    val data = resource.data!!.facultyDetailData

                    // Mapping: fullName goes to panEditText, officialEmailId to phoneEditText,
                    // department to nameEditText, designation to emailEditText and collegeWebsite
                    // to dobEditText.
                    fragment.binding?.panEditText?.setText(data?.fullName)
                    fragment.binding?.phoneEditText?.setText(data?.officialEmailId)
                    fragment.binding?.nameEditText?.setText(data?.department)
                    fragment.binding?.emailEditText?.setText(data?.designation)
                    fragment.binding?.dobEditText?.setText(data?.collegeWebsite)

                    if (data?.info != null) {
                        val cta = fragment.getString(R.string.tv_continue)
                        val bindingSheet = BottomSheetBinding.inflate(fragment.layoutInflater)
                        var bottomSheet: BottomSheetDialog? = null
                        // With no context the dialog stays null, so every later bottomSheet?. call
                        // is skipped and nothing is shown, although the sheet layout was already
                        // inflated.
                        fragment.context?.let { context ->
                            bottomSheet = BottomSheetDialog(context, R.style.BottomSheetDialog)
                        }
                        bottomSheet?.setContentView(bindingSheet.rootView)

                        bindingSheet.scholarshipNote.text = data.info
                        bindingSheet.submitButton.text = cta

                        // The dispatcher receives the dialog, which may be null, together with
                        // action code 23.
                        bindingSheet.submitButton.setOnClickListener(ClickDispatcher(bottomSheet, 23))
                        bottomSheet?.dismissWithAnimation = true
                        // Back press and outside touches cannot close the sheet, so the button is
                        // the only way out.
                        bottomSheet?.setCancelable(false)
                        bottomSheet?.setCanceledOnTouchOutside(false)
                        bottomSheet?.show()
                    }
                }
            }
            ResultState.LOADING -> {
                fragment.showLoading()
            }
            else -> {}
        }
    }
}
