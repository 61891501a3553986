package app.income

import android.view.View
import android.widget.AdapterView
import app.analytics2.trackGenderSelected
import app.designation.model.ChildData
import app.listeners2.PersonalInfoFragment

/**
 * One listener serves three pickers. The value of type decides how first and second are cast.
 */
internal class ItemClickListener : AdapterView.OnItemClickListener {
    // 0: company field, 1: designation field, otherwise: gender picker
    private var type = 0
    private var first: Any
    private var second: Any

    /**
     * Callers must match the objects to type. Type 0 takes ChildData and
     * DeletableIncomeViewHolder, type 1 takes ChildData and IncomeViewHolder, and any other type
     * takes PersonalInfoFragment and Array<String>. Any other pairing throws ClassCastException.
     */
    constructor(firstArg: Any, secondArg: Any, type: Int) {
        this.type = type;
        first = firstArg;
        second = secondArg
    }

    override fun onItemClick(
        adapterView: AdapterView<*>?,
        view: View?,
        i: Int, j: Long
    ) {
        if (type == 0) {
            val childData: ChildData = first as ChildData
            val deletableIncomeViewHolder:DeletableIncomeAdapter.DeletableIncomeViewHolder = second as DeletableIncomeAdapter.DeletableIncomeViewHolder
            // Nothing is reported when relationId is null. Otherwise the id goes out with the
            // field's current text under the key "is_company".
            childData.relationId?.let { deletableIncomeViewHolder.position; deletableIncomeViewHolder.listener.onError(it.toInt(), deletableIncomeViewHolder.itemBinding.etCompany.text.toString(), "is_company") }
        }
        else if (type == 1) {
            val childData: ChildData = first as ChildData
            val incomeViewHolder: IncomeAdapter.IncomeViewHolder = second as IncomeAdapter.IncomeViewHolder
            childData.relationId?.let { incomeViewHolder.absoluteAdapterPosition; incomeViewHolder.listener.onError(it.toInt(), incomeViewHolder.itemBinding.etDesignation.text.toString(), "is_designation") }
            incomeViewHolder.itemBinding.layoutSecond.setErrorEnabled(false)
        }
        else {
            val personalInfo = first as PersonalInfoFragment
            val options = second as Array<String>
            // The index i is used directly on options, so the array must be in the same order as the
            // picker's items.
            personalInfo.genderInput.setText(options[i])
            personalInfo.genderPopupLayout.visibility = View.GONE
            personalInfo.appContext.trackGenderSelected(
                options[i],
                personalInfo.professionTypeId
            )
        }
    }
}
