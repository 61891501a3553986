/*
 * Builds a checklist of money uses, lets the user toggle entries up to a cap of two, and keeps the
 * picked texts in selectedMessages. setParams must run before the view is created for useCaseCode
 * to take effect, because onViewCreated reads it once to decide whether to drop the first use.
 * Each tap flips the item's important flag, rebinds that row and mirrors the change into
 * selectedMessages, so the flags and the list stay in step.
 */
package app.dialog2

import aadhar.dialog.ClickDispatcher
import app.disbursement.callbacks.MoneyUserAdapter
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding.ListButtonBinding
import com.nordavex.app.R
import com.nordavex.app.disbursement.model.IAgreeContent
import com.nordavex.app.disbursement.model.LoanData
import app.loan.MoneyUseMessage

/**
 * Lists money uses from R.array.money_use and lets the user mark at most two. The action button
 * goes on to the agree-terms screen (ClickDispatcher's money-use branch).
 */
class MoneyUseDialog : DialogFragment() {

    lateinit var binding: ListButtonBinding
    private var currentItem: MoneyUseMessage? = null
    private val moneyUseList = arrayListOf<MoneyUseMessage>()
    /**
     * Holds message texts, not positions, in the order they were picked. Deselecting removes an
     * entry by its text.
     */
    val selectedMessages = arrayListOf<String>()
    private var adapter: MoneyUserAdapter? = null
    private var limitToast: Toast? = null

    var titleText: String? = null
    var headerText: String? = null
    var subtitleText: String? = null
    var footerText: String? = null
    var agreeText: String? = null
    var cancelText: String? = null
    var loanData: LoanData? = null
    var hostActivity: Activity? = null
    var contentItems: List<IAgreeContent>? = null
    var referenceText: String? = null
    var amountText: String? = null
    var tenureText: String? = null

    var maxSelections: Int? = null

    var useCaseCode: String? = null

    /**
     * Keeps what the agree-terms screen is opened with once uses are picked (see the extras the
     * dialog's action hands on); the profession type is the use case code.
     */
    fun setParams(
        paytmFee: String?,
        cancelLabel: TextView,
        label: TextView,
        payTmNumber: String?,
        bankId: String?,
        paymentMode: String?,
        kycNumber: String?,
        bankValidationStatus: String?,
        professionTypeId: String?,
        activity: Activity,
        iAgreeContentList: List<IAgreeContent?>?,
        loanData: LoanData?,
        selfDeclaration: String?,
        careerAcceleratorSubscribed: Int?
    ) {
        agreeText = paytmFee
        // These two copy the labels' text at call time, so later changes to those TextViews are
        // not seen.
        cancelText = cancelLabel.text.toString()
        titleText = label.text.toString()
        amountText = payTmNumber
        subtitleText = bankId
        footerText = paymentMode
        headerText = kycNumber
        tenureText = bankValidationStatus
        useCaseCode = professionTypeId
        hostActivity = activity
        // Null entries are dropped, and a null list stays null.
        contentItems = iAgreeContentList?.filterNotNull()
        this.loanData = loanData
        referenceText = selfDeclaration
        maxSelections = careerAcceleratorSubscribed
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // THEME_STYLE is 0, the value of DialogFragment.STYLE_NORMAL, and it is combined here with
        // the custom theme.
        setStyle(
            THEME_STYLE,
            R.style.CustomBottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_disbusement_money_use,
            container,
            false
        )
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // This runs in onStart because the dialog and its window exist by then. It stretches
            // the window to full width and wraps its height. The !! throws if the dialog has no
            // window.
            it.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Unlike the agree-terms sheet, this dialog can be closed with the back key or an outside
        // tap.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.setCancelable(true)

        // Creates one MoneyUseMessage per array string, in array order. Afterwards, currentItem
        // holds the last one.
        resources.getStringArray(R.array.money_use)
            .forEach {
                currentItem = MoneyUseMessage().apply {
                    setMessage(it)
                }
                moneyUseList.add(currentItem!!)
            }

        // With use case code "2" the first array entry is left out, so every position shifts down
        // by one: position 0 then shows the array's second string.
        if(useCaseCode == "2"){
            moneyUseList.removeAt(0)
        }

        adapter = MoneyUserAdapter(moneyUseList, object : MoneyUserAdapter.ItemClickListener {
            override fun onItemClicked(position: Int) {

                val selectedMessage = moneyUseList[position]

                // At most two uses may be selected; already selected ones can always be toggled off.
                val alreadySelected = selectedMessages.find { it == selectedMessage.getMessage() }
                // With two items picked, tapping a third only shows the toast. Tapping one of the
                // two flips it off and brings the count to one, so a new pick is allowed again.
                if (alreadySelected != null || selectedMessages.size < 2) {
                    selectedMessage.setImportant(selectedMessage.isImportant().not())
                    // Passing a payload makes the adapter rebind only that row rather than the
                    // whole list.
                    adapter?.notifyItemChanged(position, moneyUseList)
                    // The flag is read after the flip, and it decides whether the text is added or
                    // removed.
                    if (moneyUseList[position].isImportant()) {
                        selectedMessages.add(selectedMessage.getMessage())
                    } else {
                        selectedMessages.remove(selectedMessage.getMessage())
                    }

                }else{
                    val toastText = resources.getString(R.string.max_limit_reached)
                    // Cancelling the previous toast keeps repeated taps from queuing a line of
                    // toasts.
                    limitToast?.cancel()
                    val alert = Toast.makeText(context, toastText, Toast.LENGTH_SHORT)
                    alert.show()
                    limitToast = alert
                }
            }
        })
        binding.itemList.apply {
            setHasFixedSize(true)
            adapter = this@MoneyUseDialog.adapter
        }
        binding.actionButton.setOnClickListener {
            // The number of selections is not checked here, so the button also proceeds with
            // nothing picked.
            ClickDispatcher(this, 29).onClick(it)
        }
    }

    companion object {

        private const val THEME_STYLE = 0

    }
}
