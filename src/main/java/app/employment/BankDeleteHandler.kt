/*
 * Acts as a two-argument callable bound to a BankListFragment and turns a delete request for a
 * bank row into a yes/no confirmation dialog. The row position and item are passed on to
 * BankDeleteCallback, so any deletion goes through that callback.
 */
package app.employment

import ralribex.ActionDialogFragment
import kotlin.jvm.internal.FunctionReferenceImpl
import com.nordavex.app.R
import com.nordavex.app.salaried.model.response.BankItem
import kotlin.jvm.functions.Function2

class BankDeleteHandler(fragment : Any?) :
    FunctionReferenceImpl(2, fragment, BankListFragment::class.java, "onBankDelete",
        "onBankDelete(ILcom/nordavex/app/salaried/model/response/BankItem;)V", 0),
    Function2<Int, BankItem, Any?> {

    override fun invoke(position: Int, bankItem: BankItem) {
        val index = position

        // The bound receiver must be a BankListFragment, or this cast throws.
        val fragment = receiver as BankListFragment
        val actionDialog = ActionDialogFragment.instance(
            fragment.getString(R.string.are_you_sure_want_to_delete),
            fragment.getString(R.string.yes),
            fragment.getString(R.string.no),true
            )
        actionDialog.showWithActions(fragment.parentFragmentManager, BankDeleteCallback(fragment, index, bankItem), DismissCallback)
    }
}
