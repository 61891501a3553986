/*
 * Fills the education form from a fetched details resource. When the trimmed grading system is
 * "CGPA", it checks maleRadio, selects the CGPA option, and fills emailEdit and nameEdit; any
 * other value, including null, takes the percentage path into phoneEdit. It then sets the
 * institute type and the selected grade id, reveals sectionTwo, and hands documents to
 * marksheetAdapter.
 */
package app.scholarship.ui

import android.view.View
import app.core.resource.Resource
import app.core.resource.ResultState
import app.utils.showFragmentError
import com.nordavex.app.R
import education.EducationDetailModel

class EducationDetailsObserver(
    private val fragment: EducationDetailsFragment
) : (Resource<EducationDetailModel>?) -> Unit {

    override fun invoke(resource: Resource<EducationDetailModel>?) {
        if (resource == null) return
        with(fragment) {
            when (resource.status) {
                ResultState.SUCCESS -> {
                    hideLoading()
                    val data = resource.data?.data
                    data?.apply {
                        // The match is case-sensitive, and a null gradingSystem compares unequal,
                        // so it falls into the percentage branch.
                        if (gradingSystem?.trim() == "CGPA") {
                            binding?.maleRadio?.isChecked = true
                            onGradingSystemSelected(R.id.rb_education_cgpa)
                            gradingValue?.let {
                                // Whole numbers are shown without a decimal part
                                if (it.toDouble() % 1 == 0.0) {
                                    // For 8.0, 8.0 % 1 is 0.0, so the text becomes "8"; 8.25 keeps
                                    // its fraction.
                                    binding?.emailEdit?.setText(it.toDouble().toInt().toString())
                                } else {
                                    binding?.emailEdit?.setText(it.toString())
                                }
                            }
                            binding?.nameEdit?.setText(collegeMaxGrade.toString())
                        } else {
                            binding?.femaleRadio?.isChecked = true
                            onGradingSystemSelected(R.id.rb_education_percentage)
                            gradingValue?.let {
                                // Percentages always keep a decimal part, so 75 is shown as
                                // "75.0".
                                binding?.phoneEdit?.setText(it.toDouble().toString())
                            }
                        }

                        binding?.addressEdit?.setText(instituteType)
                        instituteType?.let {
                            // The grade id is only selected when instituteType is present; the
                            // text above is set either way.
                            setSelectedGradeId(it)
                        }

                        // sectionTwo is only revealed on success with non-null data.
                        binding?.sectionTwo?.visibility = View.VISIBLE

                        documents?.let {
                            marksheetAdapter.setDataList(it)
                        }
                    }
                }
                ResultState.ERROR -> {
                    hideLoading()
                    showFragmentError(this, resource.errorCode, resource.data?.error_message)
                }
                ResultState.LOADING -> {
                    showLoading()
                }
                else -> {

                }
            }
        }
    }
}
