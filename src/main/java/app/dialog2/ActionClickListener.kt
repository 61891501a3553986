/*
 * Routes one click to one of several actions chosen by mode, casting first, second and third to
 * the types that action needs. A mode paired with the wrong objects fails with a
 * ClassCastException at click time, not at construction. The actions pass typed text or a 6-digit
 * PIN to a callback, replay a FAQ row's click, send an income consent choice, single-select a
 * bank, and open an image picker for a student ID card. Text and PIN entry dismiss their dialog
 * after the callback, while the consent and image actions dismiss it before doing their work.
 */
package app.dialog2

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import app.baa.CommonBankListResponse
import listeners.TextInputCallback
import app.credit.StudentIdCardFragment
import app.databinding.PinEntryBinding4
import app.faq.category.FaqDashboardAdapter
import app.loan.LimitIncreaseConsent
import app.norravia.bankselect.BankProviderAdapter
import app.norravia.bankselect.BankProviderViewHolder
import com.nordavex.app.help.newfaq.dashboard.model.DashboardContent
import com.nordavex.app.home.getcash.ui.GetCashFragment
import java.util.Objects

/**
 * Click listener shared by several screens: [mode] picks the action, [first], [second]
 * and [third] carry the objects that action works on.
 */
class ActionClickListener(
    val first: Any?, val second: Any?, val third: Any?,
    val mode: Int
) : View.OnClickListener {

    /**
     * Passes mode 5, which no branch names, so clicks fall to the else branch. That branch reads
     * second as the String and third as the Dialog, which matches the order the arguments are
     * handed on here.
     */
    constructor(fragment: StudentIdCardFragment, dialog: Dialog, addItemType: String) :
        this(fragment, addItemType, dialog, 5)

    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                val editText = first as EditText
                val callback = second as TextInputCallback
                val dialog = third as Dialog
                // The callback runs first, and the dialog is dismissed only if the callback
                // returns without throwing.
                callback.onTextEntered(editText.text.toString())
                dialog.dismiss()
            }
            1 -> {
                // Accept the entry only once all 6 digits are typed
                val binding = first as PinEntryBinding4
                val callback = second as DialogFactory.Callback2
                val dialog = third as Dialog
                // text!! throws if the field holds no Editable. For any other length, e.g. 5
                // digits, nothing happens and the dialog stays open for more input.
                if (binding.pinEntry.text!!.length == 6) {
                    callback.onItemSelected(binding.pinEntry.text.toString())
                    dialog.dismiss()
                }
            }
            2 -> {
                val adapter = first as FaqDashboardAdapter
                val holder = second as FaqDashboardAdapter.CategoryL2ViewHolder
                val item = third as List<DashboardContent>
                // Runs the row's own click handler, which bind set up with this row's items.
                holder.itemView.callOnClick()
            }
            3 -> {
                val dialog = first as androidx.appcompat.app.AlertDialog
                val data = second as LimitIncreaseConsent.ConsentUi?
                val fragment = third as GetCashFragment
                // The dialog closes whatever the consent data holds. The view model call follows
                // only when both the data and its type are non-null, and the reference ID is
                // passed even when it is null.
                dialog.dismiss()
                if (data != null) {
                    data.type?.let { status ->
                        fragment.obtainViewModel()
                            .acceptIncomeConsent2(
                                fragment.creditLimit?.limitIncreaseConsent?.referenceId,
                                status
                            )
                    }
                }
            }
            4 -> {
                // Single selection: clear other selected banks unless this one is locked
                val bank = first as CommonBankListResponse
                val adapter = second as BankProviderAdapter
                val holder = third as BankProviderViewHolder
                // A locked bank leaves the selection untouched, but the holder's callback below
                // still runs and receives the locked flag.
                if (!bank.itemLocked) {
                    Objects.requireNonNull(adapter)
                    if (adapter.banks != null) {
                        // Clears every selected entry, this one included if it was already
                        // selected, so this bank is the single selected one once it is marked
                        // below. notifyDataSetChanged then redraws all rows.
                        for (b in adapter.banks!!) {
                            if (b.isSelected)
                                b.isSelected = false
                        }
                    }
                    bank.isSelected = true
                    adapter.notifyDataSetChanged()
                }
                // bindingAdapterPosition is read at click time, so it is the row's current
                // position in its adapter.
                holder.onItemSelected.invoke(
                    holder.bindingAdapterPosition,
                    bank,
                    bank.itemLocked
                )
            }
            else -> {
                // Pick an image from the documents provider
                val studentIdCardFragment = first as StudentIdCardFragment
                val dialog = third as Dialog
                val addItemType = second as String
                Objects.requireNonNull(studentIdCardFragment)
                dialog.dismiss()
                // ACTION_OPEN_DOCUMENT with CATEGORY_OPENABLE offers only images that can be
                // opened as streams. The persistable grant flag lets the fragment keep read access
                // later via takePersistableUriPermission.
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                intent.type = "image/*"
                intent.addCategory(Intent.CATEGORY_OPENABLE)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                // 'additemfront' in any letter case starts the picker with request code 2, and
                // every other value uses 5. The picked image therefore comes back to the
                // fragment's result handler under the code of the side it was picked for.
                if (addItemType.equals(
                        "additemfront",
                        ignoreCase = true
                    )
                ) {
                    studentIdCardFragment.startActivityForResult(
                        Intent.createChooser(
                            intent,
                            "Select Picture"
                        ), 2
                    )
                } else {
                    studentIdCardFragment.startActivityForResult(
                        Intent.createChooser(
                            intent,
                            "Select Picture"
                        ), 5
                    )
                }
            }
        }
    }
}
