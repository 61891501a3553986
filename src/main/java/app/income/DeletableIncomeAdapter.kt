/*
 * Shows an editable list of income rows, one ChildData per row, each with a delete icon, and
 * reports row events to an IncomeRowEventListener. onBindViewHolder gives each item fresh company
 * and designation StringSpinnerAdapters. applyDropDown later fills one of them for the row at the
 * handler's position, so a row must be bound before its suggestions can appear. The company and
 * designation watchers ask the listener for suggestions on every edit and check the typed text.
 * The designation check reads the drop-down state kept in the companion object.
 * bindHighIncomeFields reveals the extra fields and wires their watchers and item clicks.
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

/**
 * items and rangeLimits are plain vars, and nothing here calls a notify method when they change.
 * rangeLimits is read only in onCreateViewHolder, so a new value reaches only holders created
 * after it is set.
 */
internal class DeletableIncomeAdapter(
    private val lifecycleOwner: LifecycleOwner,
    private val listener: IncomeRowEventListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var items: List<ChildData> = emptyList()
    var rangeLimits: FamilyIncomeFormResponse.Validations? = null

    companion object {
        /**
         * Being in the companion, this is one value for the whole class: the handler last passed
         * to applyDropDown for any row or adapter instance. Every row's designation check reads
         * it.
         */
        private var selectedDropDown: AdapterDropDownHandler? = null
    }

    // Keeps the latest drop-down state and shows its suggestions in the matching row
    fun applyDropDown(dropDownHandler: AdapterDropDownHandler, isFrom: String) {
        selectedDropDown = dropDownHandler
        val position = dropDownHandler.position
        // Any isFrom other than exactly is_company updates the designation list. items[position]
        // throws if the handler's position is outside items. Both adapters stay null until that
        // row has been bound, and the safe calls then do nothing.
        if (isFrom == "is_company") {
            val stringAdapter = items[position].companyAdapter
            stringAdapter?.replaceItems(dropDownHandler.companyItems ?: emptyList())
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
        return DeletableIncomeViewHolder(binding, listener, rangeLimits)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder is marked not recyclable, so the spinner adapters and watchers attached below
        // are not handed on to a different item.
        holder.setIsRecyclable(false)
        with(holder as DeletableIncomeViewHolder) {
            val actionItem = items[position]
            // Each bind replaces both adapters on the item, so suggestions that applyDropDown put
            // in the old ones are dropped until it is called again for this position.
            val stringAdapter = StringSpinnerAdapter(itemBinding.root.context)
            actionItem.run {
                designationAdapter = stringAdapter
                companyAdapter = StringSpinnerAdapter(itemBinding.root.context)
            }
            itemBinding.layoutThird.hint = actionItem.text
            // Moves the cursor after the last character whenever the amount field gains focus.
            itemBinding.etIncome.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    itemBinding.etIncome.setSelection(itemBinding.etIncome.length())
                }
            }
            itemBinding.layoutThird.setEndIconDrawable(R.drawable.ic_delete_icon)
            // The watcher is added before setText, so the stored amount passes through it once at
            // bind time.
            itemBinding.etIncome.addTextChangedListener(AmountTextWatcher(actionItem, this))
            itemBinding.etIncome.setText(actionItem.amount)
            // The delete icon hands the whole ChildData to onCancel. This adapter does not change
            // items itself here.
            itemBinding.layoutThird.setEndIconOnClickListener {
                listener.onCancel(actionItem)
            }
        }
    }

    override fun getItemCount() = items.size

    /**
     * View holder for a removable family member income row
     */
    internal class DeletableIncomeViewHolder(
        val itemBinding: TextInputBinding,
        val listener: IncomeRowEventListener,
        val rangeLimits: FamilyIncomeFormResponse.Validations?,
    ) : RecyclerView.ViewHolder(itemBinding.root) {
        internal class DeletableCompanyWatcher(
            private val actionItem: ChildData,
            private val holder: DeletableIncomeViewHolder,
        ) : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                //clear previous dropdown list
                actionItem.companyAdapter?.replaceItems(emptyList())
                // Suggestions are requested on every edit, even for one or two characters, and
                // only when the item has a relationId. The row index sent is holder.position,
                // which applyDropDown later reads back to find the row.
                s.toString().apply {
                    actionItem.relationId?.let { relationId ->
                        holder.listener.onDetails(
                            relationId,
                            this,
                            holder.position,
                            "is_company"
                        )
                    }
                }
                // Elvis binds tighter than <=, so this tests for a length of 1 or 2. For example,
                // "ab" shows the minimum-length error, while "" or "abc" clears it.
                if (s.isNullOrEmpty().not() && s?.length ?: 0 <= 2) {
                    holder.itemBinding.layoutFirst.error =
                        holder.itemBinding.root.context.getString(R.string.minimum_three_character)
                } else {
                    holder.itemBinding.layoutFirst.isErrorEnabled = false
                }
            }
        }

        internal class DeletableDesignationWatcher(
            private val actionItem: ChildData,
            private val holder: DeletableIncomeViewHolder,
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
                // Same length rule as the company field. Longer or empty text must also match the
                // shared drop-down state.
                if (s.isNullOrEmpty().not() && s?.length ?: 0 <= 2) {
                    holder.itemBinding.layoutSecond.error =
                        holder.itemBinding.root.context.getString(R.string.minimum_three_character)
                } else {
                    val designationList = selectedDropDown?.designationList
                    // Comparing with == false makes a null list count as valid. When a list is
                    // present, the text must equal a designationName exactly, so empty text also
                    // gets select_from_list unless some name is empty.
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
         * The designation check in DeletableDesignationWatcher uses the last handler applied for
         * any row, not necessarily this one.
         */
        fun bindHighIncomeFields(
            actionItem: ChildData,
        ) {
            actionItem.apply {
                itemBinding.layHighIncome.visibility = View.VISIBLE
                itemBinding.layoutFirst.hint = "His/Her company name"
                itemBinding.layoutSecond.hint = "His/Her Designation name"
                // The values are set before this call attaches its watchers, so prefilling does
                // not request suggestions through them.
                company?.let {
                    itemBinding.etCompany.setText(it)
                    itemBinding.layoutFirst.isErrorEnabled = false
                }
                designation?.let {
                    itemBinding.etDesignation.setText(it)
                    itemBinding.layoutSecond.isErrorEnabled = false
                }
                // Binds the spinner adapter created in onBindViewHolder, so later applyDropDown
                // updates show in this field.
                itemBinding.etCompany.setAdapter(companyAdapter)
                itemBinding.etCompany.addTextChangedListener(DeletableCompanyWatcher(actionItem, this@DeletableIncomeViewHolder))
                // Picking a suggestion sends the field's text, tagged is_company, to onError, but
                // only when relationId is set. The watcher above also sees the picked text.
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
                itemBinding.etDesignation.addTextChangedListener(DeletableDesignationWatcher(actionItem, this@DeletableIncomeViewHolder))
                // Same as the company field, tagged is_designation.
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
