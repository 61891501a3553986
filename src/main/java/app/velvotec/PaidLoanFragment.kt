/*
 * Shows a paged list of paid loans that can be filtered by year, month and day, each picked from a
 * popup list. The pickers fill three text fields, and validateDate keeps the day within the chosen
 * month. The search icon copies the fields into the pending values and passes control to
 * DatePickerClickListener. Two LiveData observers of the shared view model toggle the loading
 * dialog, the empty state and the filter icon. Scrolling to the bottom asks for the next page with
 * the same pending values, while pull-to-refresh restarts at page 0 with no filter.
 */
package app.velvotec

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import app.core.resource.ResultState
import app.databinding.SearchBinding
import app.loans.ui.DateAdapter
import app.norravia.callbacks.ItemChoiceListener
import norravia.viewmodel.LoanListingViewModel
import app.utils.LoadingDialog
import app.utils.showFragmentError
import app.utils.showToast
import com.nordavex.app.R
import com.nordavex.app.norravia.ui.loandetails.LoanDetailActivity
import java.util.Calendar

class PaidLoanFragment : Fragment(), ItemChoiceListener {
    /**
     * Scoped to the host activity, so its LiveData and fetch state are shared with that activity's
     * other fragments and outlive this fragment's view.
     */
    val viewModel: LoanListingViewModel by activityViewModels()
    lateinit var binding: SearchBinding
    /**
     * Built with this fragment as its ItemChoiceListener, so taps on list cards arrive in
     * onItemChosen.
     */
    @JvmField var adapter: PaidLoanAdapter = PaidLoanAdapter(this)
    /**
     * Created from the current activity on first use; both observers and dismissLoadingPopup show
     * and hide this one dialog.
     */
    val loadingPopup: LoadingDialog by lazy { LoadingDialog(activity) }
    /**
     * Upper bound of the day picker; only validateDate raises it from NONE, and resetFilters sets
     * it back.
     */
    private var daysInMonth = NONE
    /**
     * One popup slot shared by the year, month and day pickers; each picker overwrites it, so only
     * the latest popup can be dismissed through it.
     */
    var datePopup: PopupWindow? = null
    @JvmField var hasSelection: Boolean = false
    var calendar: Calendar = Calendar.getInstance()
    @JvmField var firstLoad: Boolean = true
    /**
     * These pending values are the filter of the current query: paging and the pay result read
     * them, and a refresh clears them.
     */
    var pendingYear: String? = null
    var pendingMonth: String? = null
    var pendingDay: String? = null
    var loanId: String? = null
    private var selectedYear = 0
    /**
     * 1-based month from the month picker (position + 1); validateDate subtracts one for
     * Calendar's 0-based months.
     */
    var selectedMonth: Int? = null
    /** Page of the paid-loan list asked for last; a new query starts again at 0. */
    var loanYear = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_paid_loan, container, false)

        // Every result first stops the pull-to-refresh spinner and hides the loading dialog, so
        // neither stays up whatever the status.
        viewModel.loanDetailsState.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
            dismissLoadingPopup()
            when (it.status) {
                ResultState.SUCCESS -> {
                    VelvoTecStateObserver(this).invoke(it)
                    // The spinner was stopped at the top of this observer, so the empty state
                    // depends only on the adapter's item count, read after VelvoTecStateObserver
                    // has handled the result; zero items shows the empty text and hides the
                    // banner.
                    if (adapter.itemCount == 0 && !binding.refreshLayout.isRefreshing) {
                        binding.backIcon.isVisible = false
                        binding.emptyText.isVisible = true
                        binding.clearIcon.isVisible = false
                    } else {
                        binding.backIcon.isVisible = true
                        binding.emptyText.isVisible = false
                        binding.clearIcon.isVisible = false
                    }
                }

                ResultState.ERROR -> {
                    loadingPopup.dismiss()
                    showFragmentError(this, it.errorCode, it.data?.message)
                }

                ResultState.LOADING -> {
                    activity.let { _ -> loadingPopup.show() }
                }
            }
        }

        viewModel.payLoanLiveData.observe(viewLifecycleOwner) {
            loadingPopup.dismiss()
            when (it.status) {
                ResultState.SUCCESS -> {
                    // Only a response code of "200" writes the pending values back into the year,
                    // month and day fields. The icon then looks active if at least one field has
                    // text, so a year alone is enough.
                    if (it.data?.code == "200") {
                        pendingYear?.let { year -> binding.inputField.setText(year) }
                        pendingMonth?.let { month -> binding.secondaryInput.setText(month) }
                        pendingDay?.let { day -> binding.searchInput.setText(day) }
                        if (!TextUtils.isEmpty(binding.inputField.text) || !TextUtils.isEmpty(
                                binding.secondaryInput.text
                            ) || !TextUtils.isEmpty(binding.searchInput.text)
                        ) binding.filterIcon.setImageResource(R.drawable.icn_filter_active)
                        else binding.filterIcon.setImageResource(R.drawable.icn_filter)
                    }
                    // The server message is toasted for any success, including codes other than
                    // "200".
                    it.data?.message?.let { msg -> showToast(requireContext(), msg) }
                }

                ResultState.ERROR -> {
                    // On error the filter icon takes its active look whatever the fields hold.
                    binding.filterIcon.setImageResource(R.drawable.icn_filter_active)
                    loadingPopup.dismiss()
                    showFragmentError(this, it.errorCode, it.data?.message)
                }

                ResultState.LOADING -> loadingPopup.show()
            }
        }

        // A refresh reloads from the first page and drops the active-filter look.
        binding.refreshLayout.setOnRefreshListener {
            firstLoad = true
            binding.filterIcon.setImageResource(R.drawable.icn_filter)
            loanYear = 0; adapter.setItems(mutableListOf())
            // Clearing the pending values makes later scroll paging load the unfiltered list too,
            // while the filter fields keep their text.
            pendingYear = null; pendingMonth = null; pendingDay = null
            viewModel.fetchLoanDetails(null, null, null, loanYear)
        }

        binding.resultsList.adapter = adapter
        // The banner starts the referral flow.
        binding.backIcon.setOnClickListener(VelvoTecBannerClickListener(this, 0))
        binding.searchInput.setOnClickListener {
            // While daysInMonth is still NONE, the range 1..-1 is empty, so the popup lists no
            // days until a year or month has been picked.
            showDayPopup(daysInMonth)
            // showDayPopup only builds and stores the popup; its close button and drop-down anchor
            // are wired here.
            datePopup?.contentView?.findViewById<View>(R.id.btn_got_it)?.setOnClickListener { datePopup?.dismiss() }
            datePopup?.showAsDropDown(it)
        }

        binding.secondaryInput.setOnClickListener { anchor ->
            val monList = listOf(
                "Jan",
                "Feb",
                "Mar",
                "Apr",
                "May",
                "Jun",
                "Jul",
                "Aug",
                "Sep",
                "Oct",
                "Nov",
                "Dec"
            )
            val view = LayoutInflater.from(context)
                .inflate(R.layout.custom_date_popup_layout, null)
            val recyclerView = view.findViewById<RecyclerView>(R.id.rv_list_date)

            // Picking a month calls onMonthAdapterSelected with the name and its 0-based position
            // in this list.
            val adapter = DateAdapter(::onMonthAdapterSelected)
            recyclerView.adapter = adapter
            adapter.setItems(ArrayList(monList))
            // The density-scaled width serves only as a null check for a missing context; the
            // popup itself takes the layout's width in pixels and a fixed height from mp_360.
            val dpWidth =
                this.context?.resources?.displayMetrics?.density?.let { binding.firstLayout.width / it }

            dpWidth?.toFloat()?.let {
                val widthWithCross = 1 * binding.firstLayout.width
                val heightWidth = resources.getDimensionPixelSize(R.dimen.mp_360)
                datePopup = PopupWindow(
                    view, widthWithCross, heightWidth, true
                )
                view.findViewById<View>(R.id.btn_got_it)?.setOnClickListener { datePopup?.dismiss() }
                datePopup?.showAsDropDown(anchor)
            }
        }

        binding.inputField.setOnClickListener {
            val yearList: ArrayList<String> = arrayListOf()
            // Years run from 2015 through the current year inclusive, oldest first.
            for (year in 2015..Calendar.getInstance().get(Calendar.YEAR)) {
                yearList.add(year.toString())
            }
            val view = LayoutInflater.from(context)
                .inflate(R.layout.custom_date_popup_layout, null)
            val recyclerView = view.findViewById<RecyclerView>(R.id.rv_list_date)

            val yearListAdapter = DateAdapter(::onYearAdapterSelected)

            recyclerView.adapter = yearListAdapter
            yearListAdapter.setItems(yearList)
            val dpWidth =
                this.context?.resources?.displayMetrics?.density?.let { binding.firstLayout.width / it }

            // Without a context, datePopup becomes null here, so nothing is shown below.
            datePopup = dpWidth?.toFloat()?.let {
                val widthWithCross = 1 * binding.firstLayout.width
                val heightWidth = resources.getDimensionPixelSize(R.dimen.mp_360)
                PopupWindow(
                    view, widthWithCross, heightWidth, true
                )
            }
            view.findViewById<View>(R.id.btn_got_it)?.setOnClickListener {
                datePopup?.dismiss()
            }
            datePopup?.showAsDropDown(it)
        }

        binding.searchIcon.setOnClickListener {
            // Searches only when a day is filled in; a missing year or month is asked for by
            // DatePickerClickListener.
            if (!TextUtils.isEmpty(binding.searchInput.text)) {
                // The field texts; DatePickerClickListener replaces them with the numbers it sends.
                pendingYear = binding.inputField.text.toString()
                pendingMonth = binding.secondaryInput.text.toString()
                pendingDay = binding.searchInput.text.toString()
                // DatePickerClickListener checks month and year, turns the fields into numbers and
                // asks for the first page of the filtered list.
                DatePickerClickListener(this, 1).onClick(it)
            }
        }

        binding.filterIcon.setOnClickListener {
            resetFilters()
        }

        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            // At the bottom of a non-empty list the next page of the same query is asked for.
            if (binding.resultsList.adapter?.itemCount != 0 && !binding.scrollView.canScrollVertically(1)) {
                // loanYear counts pages; the pending values, when set, are parsed as integers so
                // the next page keeps the same filter, and nulls mean no filter.
                loanYear++
                viewModel.fetchLoanDetails(pendingYear?.toInt(), pendingMonth?.toInt(), pendingDay?.toInt(), loanYear)
            }
        }

        return binding.root
    }

    override fun onItemChosen(itemId: Int, loanId: String) {
        // Only taps on a loan card open the detail screen, with the id under the extra key
        // "loanId"; other item ids are ignored.
        if (itemId == R.id.card_loan) {
            startActivity(
                Intent(
                    context, LoanDetailActivity::class.java
                ).apply { putExtra("loanId", loanId) }
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Closes any open picker so it does not stay attached while the fragment is paused.
        datePopup?.dismiss()
    }

    // Recomputes the days of the chosen month and clears a chosen day that no longer fits.
    private fun validateDate() {
        // Year falls back to the current year when its field is empty. Month falls back to the
        // current month when its field is empty, and also when the field has text but
        // selectedMonth is null.
        val cal = Calendar.getInstance()
        if (TextUtils.isEmpty(binding.inputField.text)) {
            cal.set(Calendar.YEAR, cal.get(Calendar.YEAR))
        } else {
            cal.set(
                Calendar.YEAR, Integer.parseInt(binding.inputField.text.toString())
            )
        }
        if (TextUtils.isEmpty(binding.secondaryInput.text)) {
            cal.set(Calendar.MONTH, cal.get(Calendar.MONTH))
        } else {
            selectedMonth?.let { cal.set(Calendar.MONTH, it - 1) }
        }
        // Day 1 is set before asking for the maximum, so that a current day such as 31 cannot roll
        // a shorter month over into the next one. For example, February of a leap year gives 29,
        // and a chosen day of 30 is then cleared with its hints restored.
        cal.set(Calendar.DATE, 1)
        daysInMonth = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
        // The day text is parsed as an integer, and only a day beyond the new month length is
        // cleared.
        if (!TextUtils.isEmpty(binding.searchInput.text)) if (Integer.parseInt(binding.searchInput.text.toString()) > daysInMonth) {
            binding.searchInput.setText("")
            binding.searchInput.hint = getString(R.string.date)
            binding.firstLayout.hint = getString(R.string.date)
        }
    }

    /**
     * Clears the three fields, restores their hints and empties the list without fetching. The
     * pending query and the filter icon stay as they are, and with no items the scroll listener
     * asks for no further pages.
     */
    fun resetFilters() {
        binding.searchInput.setText("")
        binding.secondaryInput.setText("")
        binding.inputField.setText("")
        binding.inputField.hint = getString(R.string.year)
        binding.thirdLayout.hint = getString(R.string.year)
        binding.secondaryInput.hint = getString(R.string.month)
        binding.secondLayout.hint = getString(R.string.month)
        binding.searchInput.hint = getString(R.string.date)
        binding.firstLayout.hint = getString(R.string.date)
        selectedYear = 0
        selectedMonth = null
        // Back to NONE (-1) so the day popup is empty again until a year or month is chosen.
        daysInMonth = NONE
        adapter.setItems(mutableListOf())
    }

    private fun showDayPopup(daysInMonth: Int) {
        // Builds the strings "1" up to daysInMonth; NONE gives an empty list.
        val daysList = ArrayList<String>()
        for (day in 1..daysInMonth) {
            daysList.add(day.toString())
        }
        val view = LayoutInflater.from(context).inflate(R.layout.custom_date_popup_layout, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_list_date)

        val adapter = DateAdapter(::onDateAdapterSelected)
        recyclerView.adapter = adapter
        adapter.setItems(daysList)
        val dpWidth =
            this.context?.resources?.displayMetrics?.density?.let { binding.firstLayout.width / it }
        dpWidth?.toFloat()?.let {
            val widthWithCross = 1 * binding.firstLayout.width
            val heightWidth = resources.getDimensionPixelSize(R.dimen.mp_360)
            // The popup is only stored here; the caller wires its button and shows it.
            datePopup = PopupWindow(view, widthWithCross, heightWidth, true)
        }
    }

    private fun onDateAdapterSelected(date: String, position: Int) {
        Log.e("TAG", "Date Selected $date and position value $position")
        binding.searchInput.setText(date)
        // Hints are emptied once a value is set; validateDate and resetFilters put them back.
        binding.searchInput.hint = ""
        binding.firstLayout.hint = ""
        datePopup?.dismiss()
    }

    private fun onMonthAdapterSelected(monthName: String, position: Int) {
        binding.secondaryInput.setText(monthName)
        binding.secondaryInput.hint = ""
        binding.secondLayout.hint = ""
        // For example, "Mar" at position 2 gives 3.
        selectedMonth = position + 1
        // Recomputed right after a month change so the day picker and any chosen day match the new
        // month length.
        validateDate()
        Log.e("TAG", "Month Selected $monthName and position value $position")
        datePopup?.dismiss()
    }

    fun onYearAdapterSelected(yearName: String, position: Int) {
        Log.e("TAG", "Year Selected $yearName and position value $position")
        binding.inputField.setText(yearName)
        binding.inputField.hint = ""
        binding.thirdLayout.hint = ""
        // Recomputed for a year change too, since February's length depends on the year.
        validateDate()
        datePopup?.dismiss()
    }

    fun dismissLoadingPopup() {
        // Dismisses only when showing, since both observers call this on every result.
        if (loadingPopup.isShowing) {
            loadingPopup.dismiss()
        }
    }

    companion object {
        /** daysInMonth before any year or month is chosen. */
        const val NONE = -1
    }
}
