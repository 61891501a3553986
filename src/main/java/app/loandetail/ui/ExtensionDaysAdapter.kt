/*
 * Renders loan extension choices as a single-choice radio list. Rows come from DaysOption entries,
 * or from DatesOption entries when there are no day options; the first date option also drives a
 * separate date RadioButton outside the list. The adapter tracks the selection by remembering the
 * checked button and its position. Each click unchecks the previous button before reporting the
 * choice through DaysSelectListener, and every bind reports a unit through DateSelectListener.
 */
package app.loandetail.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RadioItemBinding
import com.nordavex.app.R
import com.nordavex.app.norravia.models.DatesOption
import com.nordavex.app.norravia.models.DaysOption

class ExtensionDaysAdapter(
  private var onDaysSelected: DaysSelectListener,
  private var onDateSelected: DateSelectListener,
  private var daysList: List<DaysOption>,
  private var dateList: List<DatesOption>,
  private var dateRadioButton: RadioButton
) : RecyclerView.Adapter<ExtensionDaysAdapter.ExtensionDaysViewHolder>() {

  /**
   * The last checked button, either a list row or the external date button, which the next click
   * unchecks before replacing it.
   */
  private var selectedDaysButton: RadioButton? = null

  /**
   * Position of the checked list row; it becomes NO_POSITION once the external date button is
   * chosen, so no row shows as checked.
   */
  private var selectedDaysPosition = RecyclerView.NO_POSITION

  interface DaysSelectListener {
    fun onDaysChosen(
      dateDue: String?,
      upi: String?,
      emi: String?,
      intrest: String?,
      extend: String?,
      fee: String?,
      note: String?,
      originalDate: String,
    )
  }

  interface DateSelectListener {
    fun onDateChosen(date: String?)
  }

  /**
   * Falls back to the date list size when there are no day options; for example, 0 days and 2
   * dates give 2 rows.
   */
  override fun getItemCount(): Int {
    return if (daysList.isNotEmpty()) {
      daysList.size
    } else {
      dateList.size
    }
  }

  override fun onBindViewHolder(holder: ExtensionDaysViewHolder, position: Int) {
    holder.loanAmountOptions.apply {
      val option = daysList.getOrNull(position)
      executePendingBindings()
      // This default applies only on the first bind of row 0 before any click, because afterwards
      // selectedDaysButton is non-null.
      if (position == 0 && selectedDaysButton == null) {
        radioButton.isChecked = true
        selectedDaysButton = radioButton
        selectedDaysPosition = 0
      }
      // A recycled row gets its check state reset from the stored position, so only the selected
      // position appears checked.
      radioButton.isChecked = position == selectedDaysPosition
      if (position == selectedDaysPosition) {
        selectedDaysButton = radioButton
      }
      if (daysList.isNotEmpty()) {
        radioButton.text = String.format("%s %s", daysList[position].days, daysList[position].unit)
        daysList[position].dueDate?.get(0)
        daysList[position].dueDate?.get(1)
        // The row's unit is reported on every bind, not only on click, so the listener hears it
        // again as rows scroll back in.
        onDateSelected.onDateChosen(daysList[position].unit)
        radioButton.setOnClickListener {
          selectedDaysButton?.isChecked = false
          radioButton.isChecked = true
          selectedDaysButton = radioButton
          selectedDaysPosition = position
          // Sends the first due-date entry, amount, total and days in the second to fifth slots,
          // with null dateDue, fee and note and an empty originalDate.
          onDaysSelected.onDaysChosen(
            null,
            daysList[position].dueDate?.get(0).toString(),
            daysList[position].amt.toString(),
            daysList[position].total.toString(),
            daysList[position].days,
            null,
            null,
            ""
          )
        }
      }
      // This runs on every row bind, so the external button's text and click listener are reset
      // each time; its label joins due-date entries 3, 0 and 1 of the first date option.
      if (dateList.isNotEmpty()) {
        dateRadioButton.text = String.format(
          "%s %s %s",
          dateList[0].dueDate?.get(3),
          dateList[0].dueDate?.get(0),
          dateList[0].dueDate?.get(1)
        )
        dateList[0].dueDate?.get(0)
        dateList[0].dueDate?.get(1)
        onDateSelected.onDateChosen(dateList[0].unit)
        dateRadioButton.setOnClickListener {
          selectedDaysButton?.isChecked = false
          dateRadioButton.isChecked = true
          selectedDaysButton = dateRadioButton
          selectedDaysPosition = RecyclerView.NO_POSITION
          dateList[0].let { selectedDate ->
            onDaysSelected.onDaysChosen(
              selectedDate.dueDate?.get(0),
              selectedDate.dueDate?.get(0).toString(),
              selectedDate.amt.toString(),
              selectedDate.total.toString(),
              selectedDate.date,
              selectedDate.unit.toString(),
              selectedDate.charge,
              selectedDate.le_saving_amount
            )
          }
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtensionDaysViewHolder {
    return ExtensionDaysViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.loan_extension_days, parent, false))
  }

  inner class ExtensionDaysViewHolder(val loanAmountOptions: RadioItemBinding) : RecyclerView.ViewHolder(loanAmountOptions.root)

}
