/*
 * Routes one focus-change callback to per-screen behaviour chosen by an integer case. Depending on
 * the case, it logs focus changes for an HTML in-app view, moves the cursor to the end of income
 * amount fields, sends analytics events when form fields lose focus, or shows an IFSC reminder
 * dialog when bank fields gain focus. The target is held untyped and cast inside each branch, so
 * whoever creates the listener must pair each caseId with the matching object. Most analytics
 * branches send attribute events only for a non-empty field, an available host activity and a
 * non-null profession type id.
 */
package app.inapp.htmlview

import android.app.AlertDialog
import android.view.View
import app.analytics2.FirebaseEventLogger
import app.analytics2.CommonUtils
import app.analytics2.trackCompanyNameFilled
import app.analytics2.trackDesignationFilled
import app.analytics2.trackFatherNameFilled
import app.analytics2.trackHomeSalaryFilled
import app.dialog.DialogClickHandler
import app.dialog.MultiActionClickListener
import app.emi.EmiDetailsAdapter
import app.fragments.SalariedInBankEmploymentFragment
import alvelin.AlveLinFragment as EpfoAlveLinFragment
import app.income.DeletableIncomeAdapter
import app.income.IncomeAdapter
import app.itemclick.AddressInfoFragment
import app.itemclick.SalariedBasicInfoFragment
import app.landing.CoreProperties
import app.listeners2.PersonalInfoFragment
import app.salaried.employment.BankStatementFragment
import app.salaried.employment.AlveLinFragment
import app.utils.KeyboardUtils
import com.nordavex.app.R
import com.nordavex.app.salaried.creditcheck.SalariedPersonalExpensesActivity
import com.nordavex.app.salaried.kyc.employment_info.sic.SalariedEmpAddBankAccountActivity
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import logging.Logger

// Shared focus listener; caseId selects the screen whose field gained or lost focus.
class InAppFocusChangeListener : View.OnFocusChangeListener {
    /**
     * Held as Any, so a target of the wrong type is only detected by the cast failing inside
     * onFocusChange.
     */
    val target: Any
    val caseId: Int
    constructor(target: Any, caseId: Int) {
        this.target = target
        this.caseId = caseId
    }
    /**
     * Each caseId expects one target type, and a mismatched pair throws ClassCastException. Cases
     * 0 to 12 (except 3) are explicit, and every other value is treated as PersonalInfoFragment.
     */
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (caseId) {
     0 -> {
      val view1 = target as HtmlInAppView
      // Only logs; FocusMessage receives both the view whose focus changed and the new focus
      // state.
      view1.sdkInstance.logger.log(message = FocusMessage(view1, view, hasFocus))
}
1 -> {
      val holder = target as DeletableIncomeAdapter.DeletableIncomeViewHolder
    val amountEdit = holder.itemBinding.etIncome
    // Runs on gaining and on losing focus; a field holding "120" gets its cursor at 3, and null
    // text places it at 0.
    amountEdit.setSelection(amountEdit.text?.length ?: 0)
}
2 -> {
      val holder = target as IncomeAdapter.IncomeViewHolder
    val amountEdit = holder.itemBinding.etIncome
    // Same cursor-to-end behaviour as case 1, for the non-deletable income row.
    amountEdit.setSelection(amountEdit.text?.length ?: 0)
}
4 -> {
      val personalExpensesActivity = target as SalariedPersonalExpensesActivity
    // Runs only when focus leaves and isEmpty returns false. Both the legacy event and
    // monthly_rent_filled are then sent.
    if (!hasFocus && !CommonUtils.isEmpty(
            personalExpensesActivity.monthlyRentEt)) {
      personalExpensesActivity.analytics.trackEvent("eft_personal_info_submit_monthly_rent")
      val amount: String = personalExpensesActivity.monthlyRentEt.text.toString()
      val coreProperties = CoreProperties()
      coreProperties.setAttribute("Amount", amount)
      coreProperties.setAttribute("Profession Type", "Salaried")
      // The attribute event is skipped when AnalyticsHolder has no SDK instance, although the
      // legacy event above has already been sent.
      val sdkInstance = AnalyticsHolder.sdkInstance
      if (sdkInstance != null) {
        AnalyticsTracker.getController(sdkInstance).trackEvent(
            personalExpensesActivity, "monthly_rent_filled", coreProperties)
      }
    }
}
5 -> {
      val emiDetailsAdapter = target as EmiDetailsAdapter
    if (!hasFocus) {
      // Sent on every focus loss, whether or not the field holds text.
      FirebaseEventLogger.getInstance(emiDetailsAdapter.context).trackEvent("eft_emi_details_submit_emi_left")
    }
}
6 -> {
      val basicInfoFragment = target as SalariedBasicInfoFragment
    if (!hasFocus) {
      // No event is sent when sessionManager is null; otherwise every focus loss sends it.
      basicInfoFragment.sessionManager?.trackEvent("eft_basicinfo1_submit_mn")
    }
}
7 -> {
      val addressInfoFragment = target as AddressInfoFragment
    if (!hasFocus) {
      // No event is sent when analyticsTracker is null; the field content is not checked.
      addressInfoFragment.analyticsTracker?.trackEvent("eft_basicinfo2_submit_currentaddr")
    }
}
8 -> {
      val bankStatementFragment = target as BankStatementFragment
    // The dialog is built on every focus gain but shown only until it has been accepted. Touches
    // outside it do not cancel it.
    if (hasFocus) {
      val dialog = AlertDialog.Builder(bankStatementFragment.requireActivity())
          .setMessage("Please ensure that your bank statements pertains to the provided bank IFSC code")
          .setPositiveButton("Okay", DialogClickHandler(bankStatementFragment, 2)).create()
      dialog.setCanceledOnTouchOutside(false)
      if (!bankStatementFragment.isDialogAccepted) {
        dialog.show()
      }
    }
}
9 -> {
      val alveLinFragment = target as AlveLinFragment
    if (!hasFocus) {
      // The raw event is sent on every focus loss when uploadHelper is set; the salary attribute
      // event also needs text that isNullOrEmpty accepts, an attached activity and a profession
      // type id.
      alveLinFragment.uploadHelper?.trackEvent("eft_empinfo2_submit_takehomesal")
      val salaryText = alveLinFragment.binding?.salaryEdit?.text
      if (!KeyboardUtils.isNullOrEmpty(salaryText.toString())) {
        val hostActivity = alveLinFragment.getActivity()
        if (hostActivity != null) {
          val professionTypeId = alveLinFragment.professionTypeId
          if (professionTypeId != null) {
            // The salary text is read again from the binding and passed as the attribute value.
            hostActivity.trackHomeSalaryFilled(
                alveLinFragment.binding?.salaryEdit?.text.toString(),
                professionTypeId)
          }
        }
      }
    }
}
10 -> {
      val companyDetailsFragment = target as SalariedInBankEmploymentFragment
    if (!hasFocus) {
      val companyName = companyDetailsFragment.binding?.companyName?.text
      if (!KeyboardUtils.isNullOrEmpty(companyName.toString())) {
        val hostActivity = companyDetailsFragment.getActivity()
        if (hostActivity != null) {
          val professionTypeId = companyDetailsFragment.professionTypeId
          if (professionTypeId != null) {
            hostActivity.trackCompanyNameFilled(professionTypeId)
          }
        }
      }
      // Unlike case 9, the raw event is sent after the attribute check, and it is sent whether or
      // not that check passes.
      companyDetailsFragment.analytics?.trackEvent("eft_empinfo1_submit_compname")
    }
}
11 -> {
      val designationDetailsFragment = target as EpfoAlveLinFragment
    if (!hasFocus) {
      // The !! throws NullPointerException when analyticsTracker is null, and this method does not
      // catch it, so the attribute event is then skipped too.
      designationDetailsFragment.analyticsTracker!!.trackEvent("eft_empinfo2_submit_desg")
      val designationEdit = designationDetailsFragment.binding.designationEdit
      if (!KeyboardUtils.isNullOrEmpty(designationEdit?.text.toString())) {
        // The host comes from mParent here, not from getActivity() as in cases 9 and 10.
        val hostActivity = designationDetailsFragment.mParent
        if (hostActivity != null) {
          val professionTypeId = designationDetailsFragment.professionTypeId
          if (professionTypeId != null) {
            hostActivity.trackDesignationFilled(professionTypeId)
          }
        }
      }
    }
}
12 -> {
      val empAddBankAccountActivity = target as SalariedEmpAddBankAccountActivity
    // Same reminder as case 8, using string resources and MultiActionClickListener case 3 for the
    // Okay button.
    if (hasFocus) {
      val builder = AlertDialog.Builder(empAddBankAccountActivity)
      builder.setMessage(
              empAddBankAccountActivity.getString(R.string.your_bank_statements_ifsc_provided_bank))
      builder.setPositiveButton(
          empAddBankAccountActivity.getString(R.string.okay),
          MultiActionClickListener(empAddBankAccountActivity, 3),)
      val create = builder.create()
      create.setCanceledOnTouchOutside(false)
      // The dialog is built on every focus gain but shown only while enabled is false.
      if (!empAddBankAccountActivity.enabled) {
        create.show()
      }
    }
}
else -> {
      // Any caseId outside 0 to 12, or 3, reaches this branch.
      val personalInfoFragment = target as PersonalInfoFragment
    // Only the father-name attribute event is sent; unlike the other form branches, no raw event
    // precedes it.
    if (!hasFocus && !CommonUtils.isEmpty(personalInfoFragment.fatherNameInput)) {
      personalInfoFragment.appContext.trackFatherNameFilled(
          personalInfoFragment.professionTypeId)
    }
}
    }
    }
}
