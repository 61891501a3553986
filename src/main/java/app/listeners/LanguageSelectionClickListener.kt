package app.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.emi.callback.EmiFieldCallback
import app.emi.callback.LanguageAdapter
import app.model3.LanguageResponse
import com.nordavex.app.R

class LanguageSelectionClickListener : View.OnClickListener {

    val owner: RecyclerView.Adapter<*>
    val data: Any
    val holder: Any
    val callback: Any
    // selects which click handler runs
    val kind : Int

    /**
     * With index 0, pass FaqDashboardAdapter, NotificationViewHolder, a List and a Lazy. With any
     * other index, pass LanguageAdapter, Language, LanguageViewHolder and EmiFieldCallback, or the
     * casts in onClick throw.
     */
    constructor(
        adapter: RecyclerView.Adapter<*>,
        obj: Any,
        holder1: Any,
        callback: Any,
        index : Int
    ) {
        kind = index
        owner = adapter
        data = obj
        holder = holder1
        this.callback = callback
    }

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = owner as FaqDashboardAdapter
                val viewHolder = data as FaqDashboardAdapter.NotificationViewHolder
                val questions = holder as List<*>
                val faqs  = callback as Lazy<*>
                viewHolder.handleNotificationClick(questions, faqs)
            }
            else -> {
                val selectAdapter = owner as LanguageAdapter
                val it = data as LanguageResponse.LanguageResponseData.Language
                val holder = holder as LanguageAdapter.LanguageViewHolder
                val  language = callback as EmiFieldCallback
                // The adapter records the selection first. This row is then checked and bordered
                // at once, before the callback gets the row's index in the list.
                selectAdapter.selectItem(it)
                holder.binding.declarationRadio.isChecked = true
                holder.binding.salariedCard.setBackgroundResource(R.drawable.bg_btn_bordered_blue)
                language.onFieldChanged(selectAdapter.items.indexOf(it), it)
            }
        }
    }
}
