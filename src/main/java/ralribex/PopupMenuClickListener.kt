/*
 * Handles a popup menu selection for one of six screens, with the branch chosen by kind. Most
 * branches copy the picked item into a text field of the target's binding and record a selection
 * event. The qualification branch also builds a "highest_qualification_filled" event that carries
 * a profession type. The two employment-proof branches look up a proof by item id and store its
 * id. The last branch resets the self-employment proof fields and asks the view model to recompute
 * whether address documents can be submitted.
 */
package ralribex

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import analytics.CommonUtils
import app.analytics2.trackAlveLinTypeSelected
import app.salaried.employment.AlveLinFragment as BankUpdateEmploymentProofFragment
import app.itemclick.SalariedBasicInfoFragment as BasicInfoFragment
import com.nordavex.app.salaried.kyc.RalriBexVerification
import com.nordavex.app.selfemploymentchange.ui.SelfEmploymentDetailsFragment
import alvelin.AlveLinFragment as InBankEmploymentProofFragment
import app.scholarship.ui.EducationDetailsFragment as SelectionFragment
import app.util.AppUtils
import session.SessionPrefs
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker

/**
 * Popup menu click listener shared by several screens; [kind] selects which screen
 * [target] is and how the picked item is handled.
 */
class PopupMenuClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // kind must match the type of target: 0 RalriBexVerification, 1 BasicInfoFragment, 2
        // BankUpdateEmploymentProofFragment, 3 InBankEmploymentProofFragment, 4 SelectionFragment,
        // any other value SelfEmploymentDetailsFragment. A mismatch throws ClassCastException.
        // Every branch returns true, marking the click handled.
        when (kind) {
            0 -> {
                val verification = target as RalriBexVerification
                verification.analytics?.trackEvent("eft_kyc_select_dlstate", "value", item.title.toString())
                verification.binding?.accountField?.setText(item.title)
                return true
            }
            1 -> {
                val fragment = target as BasicInfoFragment
                fragment.sessionManager?.trackEvent("eft_basicinfo1_select_qualification", "value", item.title.toString())
                // If the context is null, the analytics event is skipped, but the field and the
                // selected id below are still updated.
                val context = fragment.getContext()
                if (context != null) {
                    val qualification = item.title.toString()
                    val professionType = fragment.fkProfessionTypeId
                    val properties = AppUtils.newDefaultInstance(context, "context", qualification, "status")
                        .setAttribute("Status", qualification)
                    // The cash mode is read from the stored login data and only matters when
                    // professionType is "2".
                    val cashMode = SessionPrefs.getInstance(context).loginData.isCashMode
                    CommonUtils.addEventParams(
                        properties, "Profession Type",
                        when {
                            // For example, type "2" with cash mode "1" gives "Salaried_Cash". Type
                            // "2" with a cash mode other than "0" or "1", or any type other than
                            // "1" or "2", gives "Invalid".
                            professionType == "1" -> "Student"
                            professionType == "2" && cashMode == "0" -> "Salaried"
                            professionType == "2" && cashMode == "1" -> "Salaried_Cash"
                            else -> "Invalid"
                        },
                        context, "context", "highest_qualification_filled", "eventName", properties, "properties"
                    )
                    // The event is sent only when sdkInstance is set. Otherwise the properties are
                    // built but not tracked.
                    AnalyticsHolder.sdkInstance?.let { config ->
                        AnalyticsTracker.getController(config).trackEvent(context, "highest_qualification_filled", properties)
                    }
                }
                fragment.binding?.etQualification?.setText(item.title)
                // The field shows the item's title, while the stored selection is the item's id.
                fragment.selectedQualificationId = item.itemId
                return true
            }
            2 -> {
                val fragment = target as BankUpdateEmploymentProofFragment
                // item.itemId is used as an index into proofTypes, so each menu item's id must be
                // its position in that list. An id outside the list throws.
                val proof = fragment.proofTypes[item.itemId]
                fragment.uploadHelper?.trackEvent("eft_empinfo2_upload_empproof", "value", proof.name)
                // The stored value is the proof's own id, which can differ from the item id used
                // for the lookup.
                fragment.selectedProofId = proof.id
                fragment.binding?.proofEdit?.setText(proof.name)
                // Type selection is tracked only when the activity is attached, professionTypeId
                // is set and the proof has a name. Any null skips it.
                fragment.activity?.let { activity ->
                    fragment.professionTypeId?.let { flowId ->
                        proof.name?.let { name ->
                            activity.trackAlveLinTypeSelected(name, flowId)
                        }
                    }
                }
                return true
            }
            3 -> {
                val fragment = target as InBankEmploymentProofFragment
                // As in kind 2, itemId is an index, here into proofList.
                val proof = fragment.proofList[item.itemId]
                fragment.analyticsTracker?.trackEvent("eft_empinfo2_upload_empproof", "value", proof.name)
                // proofListPos receives proof.id, not the item index.
                fragment.proofListPos = proof.id
                fragment.binding.proofEdit?.setText(proof.name)
                fragment.mParent?.let { activity ->
                    fragment.professionTypeId?.let { flowId ->
                        proof.name?.let { name ->
                            activity.trackAlveLinTypeSelected(name, flowId)
                        }
                    }
                }
                return true
            }
            4 -> {
                val fragment = target as SelectionFragment
                fragment.binding?.nameEdit?.setText(item.title)
                // Setting an empty string clears any earlier error shown on the layout.
                fragment.binding?.nameTextLayout?.error = ""
                return true
            }
            else -> {
                val fragment = target as SelfEmploymentDetailsFragment
                fragment.binding.labelFour.setText(item.toString())
                fragment.viewModel.professionCode = item.itemId
                fragment.proofTypeMenu.dismiss()
                fragment.binding.labelOne.visibility = View.GONE
                // Picking a new proof type clears any text entered for the previous one.
                fragment.binding.editText.text.clear()
                // Item 13 shows the proof type field with its helper text
                if (item.itemId == 13) {
                    fragment.binding.inputLayout.visibility = View.VISIBLE
                    fragment.binding.inputLayout.helperText = fragment.otherEmpProofMessage
                    fragment.binding.inputLayout.isHelperTextEnabled = true
                } else {
                    fragment.binding.inputLayout.visibility = View.GONE
                    fragment.binding.inputLayout.isHelperTextEnabled = false
                }
                // This runs after professionCode and the field reset, so the view model sees
                // the new type.
                fragment.viewModel.updateCanSubmitForAddressDocs()
                return true
            }
        }
    }
}
