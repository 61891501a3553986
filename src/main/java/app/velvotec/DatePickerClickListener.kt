/*
 * Handles the two clicks of the paid-loan date filter on PaidLoanFragment, with type choosing the
 * branch. Type 0 builds a year list from the fragment's loanId up to the current year and shows it
 * in a drop-down popup. Any other type checks the day, month and year fields and shows at most one
 * toast when a needed field is empty. If the check passes, it clears the adapter, stores the
 * pending filter values on the fragment and calls viewModel.fetchLoanDetails, whose results
 * VelvoTecStateObserver appends to that cleared adapter.
 */
package app.velvotec

import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.loans.ui.DateAdapter
import app.utils.showToast
import com.nordavex.app.R
import java.util.Calendar

/**
 * A type of 0 opens the year popup, and any other value runs the validation and the fetch.
 */
class DatePickerClickListener (private val fragment: PaidLoanFragment, private val type:Int):View.OnClickListener{
    override fun onClick(v: View?) {
        fragment.apply {
            when (type) {
                0 -> {
                    // loanId is set from firstPaidDate by VelvoTecStateObserver and must be
                    // numeric, or toInt throws.
                    val order = loanId?.toInt()
                    // This stays null when loanId is null, so the popup then opens with no years.
                    var datasetYears: ArrayList<String>? = null
                    if (order!= null) {
                        datasetYears = ArrayList<String>()
                        // The range is inclusive, from the stored year to the current year, oldest
                        // first. A start three below the current year gives four entries, and a
                        // start after the current year gives none.
                        for (year in IntRange(order, Calendar.getInstance()
                            .get(Calendar.YEAR)).toList())
                            datasetYears.add(year.toString())
                    }
                    val customView: View =
                        LayoutInflater.from(context)
                            .inflate(R.layout.custom_date_popup_layout, null)
                    // A year tapped in the list is handed to the fragment's onYearAdapterSelected.
                    val yearSelectedHandler = fragment::onYearAdapterSelected
                    val dateAdapter = DateAdapter(yearSelectedHandler)
                    val recyclerView =
                        customView.findViewById<RecyclerView>(R.id.rv_list_date)
                    recyclerView.adapter = dateAdapter
                    datasetYears?.let {
                        dateAdapter.setItems(
                            it
                        )
                    }
                    // The width matches thirdLayout so the list drops directly under it, and the
                    // final true makes the popup focusable.
                    datePopup =
                        PopupWindow(
                            customView,
                            binding.thirdLayout.width * 1,
                            WindowManager.LayoutParams.WRAP_CONTENT,
                            true
                        )
                    datePopup?.showAsDropDown(binding.thirdLayout)
                }
                else -> {
                    // searchInput holds the day, secondaryInput the month text and inputField the
                    // year, and each counts as set when it is not empty.
                    val isSearch = !binding.searchInput.text.isNullOrEmpty()
                    val selectedMonth = !binding.secondaryInput.text.isNullOrEmpty()
                    val selectedYear = !binding.inputField.text.isNullOrEmpty()
                    var shouldContinueProcess = true
                    // A day needs both a month and a year. The checks run from the most missing to
                    // the least, so only one toast names what to add.
                    if (isSearch) {
                        if (!selectedMonth && !selectedYear) {
                            shouldContinueProcess = false
                            context?.let {
                                showToast(
                                    it,
                                    getString(R.string.please_select_a_month_and_year)
                                )
                            }
                        } else if (!selectedYear) {
                            shouldContinueProcess = false
                            context?.let {
                                showToast(
                                    it,
                                    getString(R.string.please_select_a_year)
                                )
                            }
                        } else if (!selectedMonth) {
                            shouldContinueProcess = false
                            context?.let {
                                showToast(
                                    it,
                                    getString(R.string.please_select_a_month)
                                )
                            }
                        }
                    }
                    // Only one validation message is shown per click
                    if (shouldContinueProcess) {
                        // Without a day, a month on its own still needs a year, while a year on
                        // its own, or no field at all, passes.
                        if (selectedMonth && !selectedYear) {
                            shouldContinueProcess = false
                            context?.let {
                                showToast(
                                    it,
                                    getString(R.string.please_select_a_year)
                                )
                            }
                        } else if (isSearch && selectedMonth) {
                            if (!selectedYear) {
                                shouldContinueProcess = false
                                context?.let {
                                    showToast(
                                        it,
                                        getString(R.string.please_select_a_year)
                                    )
                                }
                            }
                        }
                    }
                    if (shouldContinueProcess) {
                        // VelvoTecStateObserver appends results, so the list and paging state are
                        // reset first, or a new query would be added to the old rows.
                        loanYear = 0
                        adapter.items = arrayListOf()
                        adapter.notifyDataSetChanged()
                        firstLoad = true
                        // Each field maps to null when it is empty, so only the fields the user
                        // filled are passed to the fetch.
                        pendingDay = if (binding.searchInput.text.isNullOrEmpty())
                            null
                        else
                            binding.searchInput.text.toString()


                        // The month is taken from the fragment's selectedMonth, not from the field
                        // text, and padded to two digits: 3 becomes "03", which toInt later turns
                        // back into 3.
                        pendingMonth = if (binding.secondaryInput.text.isNullOrEmpty())
                            null
                        else
                            fragment.selectedMonth?.let { "%02d".format(it) }

                        pendingYear = if (binding.inputField.text.isNullOrEmpty())
                            null
                        else
                            binding.inputField.text.toString()

                        // A day with no month or year falls back to the month and year of the
                        // fragment's calendar.
                        if (pendingDay != null) {
                            if (pendingMonth == null) {
                                // Calendar months are zero-based, so one is added: index 0 becomes
                                // "01".
                                pendingMonth = "%02d".format(calendar.get(Calendar.MONTH) + 1)

                            }
                            if (pendingYear == null) {
                                pendingYear = calendar.get(Calendar.YEAR).toString()
                            }
                        }
                        // In the same way, a month without a year takes the calendar's year.
                        if (pendingMonth != null && pendingYear==null)
                            pendingYear = calendar.get(Calendar.YEAR).toString()
                        // The arguments go year, month, day, then loanYear, which is 0 here. toInt
                        // throws if a field holds non-numeric text.
                        viewModel.fetchLoanDetails(pendingYear?.toInt(), pendingMonth?.toInt(), pendingDay?.toInt(), loanYear)
                    }
                }
            }
        }
    }

}
