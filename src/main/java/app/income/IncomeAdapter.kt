/*
 * Shows one income row per ChildData for a family member. IncomeAmountTextWatcher checks the
 * amount field against rangeLimits and, for middle-band amounts, adds company and designation
 * fields. onBindViewHolder puts new company and designation StringSpinnerAdapters on each item.
 * applyDropDown fills one of them for the row at the handler's position, and bindHighIncomeFields
 * attaches both to their fields. Edits there request suggestions through onDetails and set length
 * and list-match errors; the list match reads the drop-down state that applyDropDown stores in the
 * companion object.
 */
package app.income

import app.feedback.IncomeRowEventListener
import app.feedback.StringSpinnerAdapter
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.nordavex.app.R
import app.databinding.TextInputBinding
import app.designation.model.AdapterDropDownHandler
import app.designation.model.ChildData
import app.designation.model.FamilyIncomeFormResponse
import app.utils.capitalize

/**
 * Adapter for the family members' income rows
 */
internal class IncomeAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val listener: IncomeRowEventListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Neither var triggers a notify call. rangeLimits is captured per holder in
     * onCreateViewHolder, so changing it affects only holders created afterwards.
     */
    var items: List<ChildData> = emptyList()
    var rangeLimits: FamilyIncomeFormResponse.Validations? = null

    companion object {
        /**
         * One value per class, shared by every IncomeAdapter and every row. It is separate from
         * the one in DeletableIncomeAdapter, because each companion has its own private field.
         */
        private var selectedDropDown: AdapterDropDownHandler? = null
    }

    // Keeps the latest drop-down state and shows its suggestions in the matching row
    fun applyDropDown(dropDownHandler: AdapterDropDownHandler, isFrom: String) {
        selectedDropDown = dropDownHandler
        val position = dropDownHandler.position
        // Only the exact string is_company selects the company list; every other value goes to
        // designations. The position must lie within items or the lookup throws. The adapters are
        // null before the row is bound.
        if (isFrom == "is_company") {
            val stringAdapter = items[position].companyAdapter
            stringAdapter?.replaceItems(dropDownHandler.companyItems ?: emptyList<String>())
            stringAdapter?.notifyDataSetChanged()
        } else {
            val stringAdapter = items[position].designationAdapter
            stringAdapter?.replaceItems(dropDownHandler.designationItems)
            stringAdapter?.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TextInputBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        binding.lifecycleOwner = lifecycleOwner
        return IncomeViewHolder(binding, listener, rangeLimits)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Not recyclable, so a holder and the watchers added to its fields stay with one item.
        holder.setIsRecyclable(false)
        with(holder as IncomeViewHolder) {
            val actionItem = items[position]
            // Binding again replaces both adapters, so suggestions already applied to this row are
            // lost until applyDropDown runs again.
            val stringAdapter = StringSpinnerAdapter(itemBinding.root.context)
            actionItem.run {
                designationAdapter = StringSpinnerAdapter(itemBinding.root.context)
                companyAdapter = stringAdapter
            }
            itemBinding.layoutThird.hint = actionItem.text
            // Non-editable amounts stay visible but cannot be typed into; IncomeAmountTextWatcher also
            // skips the max-limit error for them.
            itemBinding.etIncome.isEnabled = actionItem.isEditable
            // 0 means no end icon, so these rows offer no delete action.
            itemBinding.layoutThird.setEndIconDrawable(0)
            // The watcher is added before setText, so the stored amount goes through the range
            // checks at bind time, and a middle-band amount already shows the high-income fields.
            itemBinding.etIncome.addTextChangedListener(IncomeAmountTextWatcher(actionItem, this))
            itemBinding.etIncome.setText(actionItem.amount)
            itemBinding.etIncome.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    itemBinding.etIncome.setSelection(itemBinding.etIncome.length())
                }
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * View holder for a family member income row
     */
    internal class IncomeViewHolder(
        val itemBinding: TextInputBinding,
        val listener: IncomeRowEventListener,
        val rangeLimits: FamilyIncomeFormResponse.Validations?
    ) : RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Sends absoluteAdapterPosition as the row index, whereas DesignationWatcher sends
         * position.
         */
        private class CompanyWatcher(
            private val actionItem: ChildData,
            private val holder: IncomeViewHolder
        ) : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                //clear previous dropdown list
                actionItem.companyAdapter?.replaceItems(emptyList())
                // onDetails is called on every edit with the text and the is_company tag, and only
                // when relationId is non-null. The suggestion list was emptied just before.
                s.toString().apply {
                    actionItem.relationId?.let { relationId ->
                        holder.listener.onDetails(
                            relationId,
                            this,
                            holder.absoluteAdapterPosition,
                            "is_company"
                        )
                    }
                }
                // With elvis binding tighter than <=, only 1 or 2 characters show the
                // minimum-length error. For example, "xy" errors, while "" or "xyz" clears it.
                if (s.isNullOrEmpty().not() && s?.length ?: 0 <= 2) {
                    holder.itemBinding.layoutFirst.error =
                        holder.itemBinding.root.context.getString(R.string.minimum_three_character)
                } else {
                    holder.itemBinding.layoutFirst.isErrorEnabled = false
                }
            }
        }

        private class DesignationWatcher(
            private val actionItem: ChildData,
            private val holder: IncomeViewHolder
        ) : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                //clear previous designation dropdown list
                actionItem.designationAdapter?.replaceItems(emptyList())
                s.toString().apply {
                    actionItem.relationId?.let { relationId ->
                        holder.listener.onDetails(relationId, this, holder.position, "is_designation")
                    }
                }
                // The length rule comes first; only text that is empty or at least three
                // characters reaches the list match.
                if (s.isNullOrEmpty().not() && s?.length ?: 0 <= 2) {
                    holder.itemBinding.layoutSecond.error =
                        holder.itemBinding.root.context.getString(R.string.minimum_three_character)
                } else {
                    val designationList = selectedDropDown?.designationList
                    // A null designationList compares unequal to false and so passes. Otherwise
                    // the text must exactly equal some designationName, taken from whichever
                    // handler applyDropDown stored last for any row.
                    val isNotDesignation =
                        designationList?.any { it.designationName == holder.itemBinding.etDesignation.text.toString() } == false
                    if (isNotDesignation) {
                        holder.itemBinding.layoutSecond.error =
                            holder.itemBinding.root.context.getString(R.string.select_from_list)
                    } else {
                        holder.itemBinding.layoutSecond.isErrorEnabled = false
                    }
                }
            }
        }

        /**
         * Called from IncomeAmountTextWatcher for amounts in the info or verify bands, each time
         * such an amount is checked.
         */
        fun bindHighIncomeFields(
            actionItem: ChildData
        ) {
            actionItem.apply {
                itemBinding.layHighIncome.visibility = View.VISIBLE
                // The hints are built from relationName through capitalize.
                itemBinding.layoutFirst.hint = "${relationName?.capitalize()}'s company name"
                itemBinding.layoutSecond.hint = "${relationName?.capitalize()}'s designation"
                // Prefilled before this call's watchers are attached, so the stored values do not
                // trigger suggestion requests here.
                company?.let {
                    itemBinding.etCompany.setText(it)
                    itemBinding.layoutFirst.isErrorEnabled = false
                }
                designation?.let {
                    itemBinding.etDesignation.setText(it)
                    itemBinding.layoutSecond.isErrorEnabled = false
                }
                itemBinding.etCompany.setAdapter(companyAdapter)
                itemBinding.etCompany.addTextChangedListener(CompanyWatcher(actionItem, this@IncomeViewHolder))
                // Choosing a suggestion sends the field's text, tagged is_company, to onError when
                // relationId is set.
                itemBinding.etCompany.setOnItemClickListener { _, _, _, _ ->
                    relationId?.let { relationId ->
                        listener.onError(
                            relationId,
                            itemBinding.etCompany.text.toString(),
                            "is_company"
                        )
                    }
                }
                itemBinding.etDesignation.setAdapter(designationAdapter)
                itemBinding.etDesignation.addTextChangedListener(DesignationWatcher(actionItem, this@IncomeViewHolder))
                // Reports the chosen designation in the same way, tagged is_designation.
                itemBinding.etDesignation.setOnItemClickListener { _, _, _, _ ->
                    relationId?.let { relationId ->
                        listener.onError(
                            relationId,
                            itemBinding.etDesignation.text.toString(),
                            "is_designation"
                        )
                    }
                }
            }
        }

    }

}
