/*
 * Handles a popup menu selection for one of four screens, chosen by the integer action given at
 * construction, with target cast to that screen's type. The cast throws ClassCastException if
 * target doesn't match the action. Action 0 updates the self-employed proof document type, 1
 * stores the primary document id of the self-employment details, 2 stores the student strength and
 * sends an analytics event, and any other value forwards the item to the student KYC activity.
 */
package app.loginandregistration.coroutines

import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import com.nordavex.app.loginandregistration.presentation.ui.fragments.SelfEmployedInfoFragment
import com.nordavex.app.selfemploymentchange.ui.SelfEmploymentDetailsFragment
import com.nordavex.app.student.studentkyc.StudentKycActivity
import analytics.CommonUtils
import app.landing.CoreProperties
import session.SessionPrefs
import app.student.form.StudentCollegeFragment
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import app.login2.CategoryType

/**
 * Popup menu handler shared by several screens; [action] tells which kind of [target]
 * the selection belongs to.
 */
class PopupMenuItemClickListener(val target: Any, val action: Int) : PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        when (action) {
            0 -> {
                val fragment = target as SelfEmployedInfoFragment
                // The item id is used as an index into documentTypeOptions, so menu item ids must
                // equal list positions. An id outside the list throws.
                val option = fragment.documentTypeOptions[item.itemId]
                val id = option.id
                // A null option id keeps the previous addressSelected, though the option name is
                // still shown.
                if (id != null) {
                    fragment.selfEmployedInfoViewModel.addressSelected = id.toInt()
                }
                fragment.binding.etProofDocType.setText(option.name)
                // Document type 13 in the SIC category needs the extra document field
                if (fragment.selfEmployedInfoViewModel.addressSelected == 13) {
                    // Returning here keeps the extra document field shown and required. Type 13
                    // outside SIC falls through to the hiding path below.
                    if (fragment.selfEmployedInfoViewModel.businessType == CategoryType.SIC.type) {
                        fragment.binding.tvOtherDoc.visibility = View.VISIBLE
                        fragment.binding.tilOtherDoc.visibility = View.VISIBLE
                        fragment.selfEmployedInfoViewModel.employerNameRequired = true
                        fragment.selfEmployedInfoViewModel.checkValidation()
                        return true
                    }
                }
                // Every other choice clears any text typed into the extra document field, hides it
                // and drops the employer name requirement before revalidating.
                fragment.binding.etOtherDoc.text?.clear()
                fragment.binding.tvOtherDoc.visibility = View.GONE
                fragment.binding.tilOtherDoc.visibility = View.GONE
                fragment.selfEmployedInfoViewModel.employerNameRequired = false
                fragment.selfEmployedInfoViewModel.checkValidation()
                return true
            }
            1 -> {
                val fragment = target as SelfEmploymentDetailsFragment
                fragment.binding.labelTwo.setText(item.toString())
                fragment.viewModel.primaryDocId = item.itemId
                fragment.viewModel.updateCanSubmitForAddressDocs()
                fragment.secondChangeMenu.dismiss()
                return true
            }
            2 -> {
                val fragment = target as StudentCollegeFragment
                fragment.tvStudentStrength.setText(item.title)
                // The title is matched against option names and the first match wins. With no
                // match, selectedStudentStrengthId keeps its previous value.
                for (option in fragment.studentStrengthList) {
                    if (item.title == option.name) {
                        fragment.selectedStudentStrengthId = option.id.toString()
                        break
                    }
                }
                fragment.tvStudentStrengthError.visibility = View.GONE
                val context = fragment.fragmentContext
                val studentStrength = item.title.toString()
                val professionType = fragment.professionTypeId
                val properties = CoreProperties()
                properties.setAttribute("Number of Students", studentStrength)
                val cashMode = SessionPrefs.getInstance(context).loginData.isCashMode
                // The profession label is "Student" for type "1", and for type "2" it is
                // "Salaried" with cash mode "0" or "Salaried_Cash" with cash mode "1". For
                // example, type "2" with cash mode "1" gives "Salaried_Cash"; anything else gives
                // "Invalid".
                CommonUtils.addEventParams(
                    properties, "Profession Type",
                    if (professionType == "1") "Student"
                    else if (professionType == "2" && cashMode == "0") "Salaried"
                    else if (professionType == "2" && cashMode == "1") "Salaried_Cash" else "Invalid",
                    context, "context", "number_of_students", "eventName", properties, "properties"
                )
                val defaultInstance = AnalyticsHolder.sdkInstance
                // The event is sent only when an analytics SDK instance exists; otherwise it is
                // skipped silently.
                if (defaultInstance != null) {
                    AnalyticsTracker.getController(defaultInstance)
                        .trackEvent(context, "number_of_students", properties)
                }
                // Only this branch returns false, reporting the selection as not consumed to the
                // popup menu.
                return false
            }
            else -> {
                val activity = target as StudentKycActivity
                // Reselecting the item that is already selected does nothing.
                if (activity.selectedMenuItemId != item.itemId) {
                    activity.onMenuItemSelected(item.itemId)
                }
                return true
            }
        }
    }
}
