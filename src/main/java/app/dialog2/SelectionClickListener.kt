/*
 * Handles three kinds of selection click with one class. Its inputs are stored in five untyped
 * fields and cast back in onClick according to `mode`. The five-argument constructor fixes mode 0
 * for a two-tab switch, which debounces clicks, restyles the tabs and posts DispatchRunnable with
 * code 14. The six-argument constructor takes an adapter, item, view holder, callback and extra
 * with any mode: 1 handles CashModeAdapter sub-professions and any other value handles
 * ProfessionAdapter professions. Each of those selects the item, highlights its card and reports
 * to the callback; casts that do not fit the mode throw ClassCastException.
 */
package app.dialog2

import android.app.Activity
import android.app.Dialog
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.emi.callback.CashModeAdapter
import app.emi.callback.EmiDetailCallback
import app.emi.callback.EmiIndexCallback
import app.emi.callback.ProfessionAdapter
import app.model3.ProfessionTypeData
import app.tasks.DispatchRunnable
import com.nordavex.app.R
import session.SessionPrefs

class SelectionClickListener : View.OnClickListener {
    val mode: Int

    val target: Any

    val data: Any

    val holder: Any

    val callback: Any

    val extra: Any

    /**
     * Kept per listener instance and starting at 0, so the first click passes the debounce check.
     */
    private var lastClickTime = 0L

    /**
     * Maps tab1 to target, activity to holder, tab2 to data, sessionPrefs to callback and dialog
     * to extra, which is the layout mode 0 casts back.
     */
    constructor(tab1: TextView, activity: Activity, tab2: TextView, sessionPrefs: SessionPrefs, dialog: Dialog) {
        this.mode = 0
        this.target = tab1
        this.holder = activity
        this.data = tab2
        this.callback = sessionPrefs
        this.extra = dialog
    }

    constructor(
        adapter: RecyclerView.Adapter<*>,
        data: Any,
        holder: RecyclerView.ViewHolder,
        callback: Any,
        extra: Any,
        mode: Int
    ) {
        this.mode = mode
        this.target = adapter
        this.data = data
        this.holder = holder
        this.callback = callback
        this.extra = extra
    }

    override fun onClick(view: View) {

        when(mode) {
            0 -> {
                val tab1 = target as TextView
                val activity = holder as Activity
                val tab2 = data as TextView
                val sessionPrefs = callback as SessionPrefs
                val dialog = extra as Dialog

                // This is milliseconds since the last accepted click, so taps within 200 ms of it
                // return early.
                val now = SystemClock.elapsedRealtime()
                val SystemClock = now - lastClickTime

                // For example, with the last accepted click at 1000 ms, a tap at 1150 gives 150
                // and is dropped, while a tap at 1250 is accepted.
                if (SystemClock < 200) {
                    return
                }
                lastClickTime = now

                // tab2 gets the blue background and white text, which marks it as the active tab.
                tab1.background = activity.resources.getDrawable(R.drawable.pale_grey_background)
                tab2.background = activity.resources.getDrawable(R.drawable.add_friend_background_blue)

                tab2.setTextColor(activity.resources.getColor(R.color.white))
                tab1.setTextColor(activity.resources.getColor(R.color.dark_grey))

                // Handler() binds to the calling thread's Looper, and a zero delay still runs the
                // dispatch only after this click callback returns.
                Handler().postDelayed(
                    DispatchRunnable(sessionPrefs, activity, dialog, 14),
                    0
                )
            }
            1 -> {
                val myAdapter = target as CashModeAdapter
                val subProfession = data as ProfessionTypeData.Data.SubProfession
                val myViewHolder = holder as CashModeAdapter.CashModeViewHolder
                val emiDetailCallback = callback as EmiDetailCallback
                val selectedProfession = extra as ProfessionTypeData.Data.SubProfession
                // Marks the clicked item as selected in the adapter before its card is
                // highlighted.
                myAdapter.selectItem(subProfession)

                myViewHolder.binding.card.setBackgroundResource(R.drawable.bg_btn_bordered_blue)

                val id = selectedProfession.id
                myViewHolder.bindingAdapterPosition
                // The callback gets the id of `extra`, not of the clicked item, together with the
                // clicked item.
                emiDetailCallback.onDetailChanged(
                    id,
                    subProfession
                )
            }
            else -> {
                val myAdapter = target as ProfessionAdapter
                val subProfession = data as ProfessionTypeData.Data.Profession
                val myViewHolder = holder as ProfessionAdapter.ProfessionViewHolder
                val emiIndexCallback = callback as EmiIndexCallback
                val selectedProfession = extra as ProfessionTypeData.Data.Profession
                myAdapter.selectItem(subProfession)

                myViewHolder.binding.firstCard.setBackgroundResource(R.drawable.bg_btn_bordered_blue)

                // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not
                // bound to a position at click time.
                emiIndexCallback.onIndexChanged(
                    selectedProfession.id,
                    subProfession,
                    myViewHolder.bindingAdapterPosition
                )
            }
        }
    }
}
