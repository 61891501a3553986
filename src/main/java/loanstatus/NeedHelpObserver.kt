/*
 * Fills NeedHelpActivity from a NeedHelpConfigData: a title that falls back to a string resource,
 * a vertical list wired to the activity's own adapter, and the FAQ entries pushed into that
 * adapter only when data is present.
 */
package loanstatus

import androidx.recyclerview.widget.LinearLayoutManager
import com.nordavex.app.R
import com.nordavex.app.norravia.ui.loanstatus.NeedHelpActivity
import kotlin.jvm.internal.Lambda
import app.help.NeedHelpConfigData

class NeedHelpObserver(private val needHelpActivity: NeedHelpActivity) :
    Lambda<Unit>(1), Function1<NeedHelpConfigData, Unit> {
    override fun invoke(resource: NeedHelpConfigData) {
        needHelpActivity.activityNeedHelpBinding.titleText.text =
            resource.data?.title ?: needHelpActivity.resources.getString(R.string.need_help_text)
        needHelpActivity.activityNeedHelpBinding.list.layoutManager =
            LinearLayoutManager(needHelpActivity)
        // The adapter is attached even when data is null, so the list then shows whatever the
        // activity's adapter already holds.
        needHelpActivity.activityNeedHelpBinding.list.adapter = needHelpActivity.adapter
        resource.data?.let {
            needHelpActivity.adapter.setNeedForHelps(
                it.faq
            )
        }
    }
}
