/*
 * Applies the saved parents details response to ParentsDetailsFragment. On success it branches on
 * the card flag: for a card holder it sets the card radio, calls onHoldsCardChanged with the yes
 * id and fills the document adapter from the saved documents. Otherwise it sets the radio, calls
 * onHoldsCardChanged with the no id, fills both occupation fields with labels looked up through
 * getDocumentValue, refreshes the father and mother fields and fills positive annual incomes.
 * Loading and error states drive the fragment's progress and error display.
 */
package app.scholarship.ui

import com.nordavex.app.R
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.DocumentData
import app.error.model.MessageResponse
import app.scholarship2.ParentsDetailModel
import app.utils.showFragmentError

internal class ParentsDetailsObserver(
    private val fragment: ParentsDetailsFragment,
) : (Resource<ParentsDetailModel>?) -> Unit {

    override fun invoke(value: Resource<ParentsDetailModel>?) {
        val resource = value ?: return

        when (resource.status) {

            ResultState.SUCCESS -> {
                fragment.hideLoading()

                // Null data only hides loading; a null card flag counts as not holding a card,
                // because only true takes the first branch.
                resource.data?.data?.let { detail ->

                    if (detail.holdBPLMANREGACard == true) {
                        // Card holder – select the "yes" option
                        fragment.binding?.radioNo?.isChecked = true
                        fragment.onHoldsCardChanged(R.id.rb_parents_yes)

                        // Load saved MGNREGA / BPL documents if available
                        detail.bplMgnregaDocuments?.let { docs ->
                            fragment.documentAdapter.setDataList(
                                docs.map { DocumentData(it.actualPath, it.mediaPath) }
                            )
                        }
                    } else {
                        // Not a card holder – select the "no" option
                        fragment.binding?.radioYes?.isChecked = true
                        fragment.onHoldsCardChanged(R.id.rb_parents_no)

                        // Pre-fill occupation fields
                        fragment.binding?.emailInput?.setText(
                            detail.fatherOccupation?.let {
                                // A null occupation passes null to setText, which leaves the field
                                // empty.
                                fragment.getDocumentValue(it, "Father")
                            }
                        )
                        fragment.binding?.addressInput?.setText(
                            detail.motherOccupation?.let {
                                fragment.getDocumentValue(it, "Mother")
                            }
                        )

                        // The raw occupation keys are passed here even when null.
                        fragment.updateParentFields(detail.fatherOccupation, "Father")
                        fragment.updateParentFields(detail.motherOccupation, "Mother")

                        // Pre-fill annual incomes
                        detail.fatherAnnualIncome?.toInt()?.takeIf { it > 0 }?.let {
                            // An income that converts to zero or less leaves the field unchanged,
                            // so an income of 0 does not show "0".
                            fragment.binding?.nameInput?.setText(it.toString())
                        }
                        detail.motherAnnualIncome?.toInt()?.takeIf { it > 0 }?.let {
                            fragment.binding?.phoneInput?.setText(it.toString())
                        }
                    }

                }
            }

            ResultState.ERROR -> {
                fragment.hideLoading()
                // The error text is read only when data is a MessageResponse; any other data
                // passes null as the message.
                showFragmentError(
                    fragment,
                    resource.errorCode,
                    (resource.data as? MessageResponse)?.error_message,
                )
            }

            // LOADING only shows progress; the success and error branches each hide it again.
            ResultState.LOADING -> fragment.showLoading()

            else -> Unit
        }
    }
}
