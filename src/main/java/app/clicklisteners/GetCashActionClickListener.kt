/*
 * Handles clicks on the Get Cash screen; the action code set at construction picks what happens.
 * Codes 0 to 2 call into the fragment: a credit salary check, a subscription bottom sheet, or an
 * approval-gated jump to loan listing. Any other code needs the fragment's data factory. It builds
 * a title-less dialog with a transparent window and a second-installment message, using the
 * factory's total and first installment due date.
 */
package app.clicklisteners

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import app.analytics2.CommonUtils
import app.databinding.SingleTextBinding3 as DialogSecondInstallmentBinding
import app.discover.SubscriptionBottomSheet
import app.settings2.SettingsItem
import app.util.AppUtils
import com.nordavex.app.R
import com.nordavex.app.home.getcash.ui.GetCashFragment
import com.nordavex.app.norravia.ui.loanlisting.LoanListingActivity

class GetCashActionClickListener(
    private val fragment: GetCashFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Any action other than 0, 1 or 2 falls through to the installment dialog, so new codes
        // must be added above the else branch.
        when (action) {
            0 -> fragment.apply {
                onCreditSalaryCheckClick()
            }
            1 -> fragment.apply {
                SubscriptionBottomSheet()
                // The sheet is told whether the user is already subscribed to the career
                // accelerator; a missing factory passes null.
                SubscriptionBottomSheet().also {
                    it.isDialogVisible = dataFactory?.careerAccelerator?.subscribed
                }.show(parentFragmentManager, GetCashFragment::class.java.name)
            }
            2 -> fragment.apply {
                // The consent source is set before branching so either path sees the Activity
                // setting value.
                consentSource = SettingsItem.Activity.value
                if (isApproved) {
                    openActivity(LoanListingActivity::class.java)
                } else {
                    showGetStartedDialog()
                }
            }
            else -> fragment.dataFactory?.let { it ->
                val context: Context? = fragment.requireActivity()
                val dialog = context?.let {
                    Dialog(it).apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        // A transparent window background lets the inflated layout's own shape
                        // show instead of the default dialog frame.
                        window?.let { dialogWindow -> AppUtils.setWindowColor(Color.TRANSPARENT, dialogWindow) }
                    }
                }
                // The binding is inflated with no parent and then set as the dialog's content, so
                // the layout's root attributes come from the dialog window.
                val dialogBinding: DialogSecondInstallmentBinding =
                    DataBindingUtil.inflate<DialogSecondInstallmentBinding>(
                        LayoutInflater.from(context),
                        R.layout.dialog_second_installment,
                        null,
                        false
                    ).also { binding -> dialog?.setContentView(binding.root) }
                dialogBinding.apply {
                    // The message is built in order: description text, bold coloured " Rs " plus
                    // total, " by ", bold coloured due date, then the penalty warning.
                    val spannableString1 = SpannableStringBuilder().apply {
                        append(context?.getString(R.string.second_installment_description_pop_up))
                        // The total goes through CommonUtils.concatStrings after " Rs ", and the
                        // styling spans cover the whole resulting string.
                        val text = CommonUtils.concatStrings(
                            " Rs ", it.total
                        )
                        val span = SpannableString(text)
                        span.setSpan(StyleSpan(Typeface.BOLD), 0, text.length, 0)
                        context?.let { ctx ->
                            span.setSpan(
                                ForegroundColorSpan(
                                    ResourcesCompat.getColor(
                                        ctx.resources,
                                        R.color.bullet_color,
                                        ctx.theme
                                    )
                                ), 0, text.length, 0
                            )
                        }
                        append(span)
                        append(" by ")
                        // Only the first installment's due date is used; a null emis or
                        // installment list gives null, but a present empty list makes get(0)
                        // throw.
                        val dueDate = it.emis?.installments?.get(0)?.dueDate
                        // With no due date an empty span is appended, so the text reads "... by "
                        // followed directly by the penalty sentence.
                        val dueDateSpan = SpannableString(dueDate ?: "")
                        dueDate?.let { date ->
                            dueDateSpan.setSpan(StyleSpan(Typeface.BOLD), 0, date.length, 0)
                        }
                        if (context != null) {
                            dueDate?.let { date ->
                                dueDateSpan.setSpan(
                                    ForegroundColorSpan(
                                        ResourcesCompat.getColor(
                                            context.resources,
                                            R.color.bullet_color,
                                            context.theme
                                        )
                                    ), 0, date.length, 0
                                )
                            }
                        }
                        append(dueDateSpan)
                        append(context?.getString(R.string.you_will_incur_additional_penalty_charges))
                    }
                    textView.setText(
                        spannableString1, TextView.BufferType.SPANNABLE
                    )
                }
                // The dialog is shown only after its text is set, so it never appears blank.
                dialog?.show()
            }
        }
    }
}
