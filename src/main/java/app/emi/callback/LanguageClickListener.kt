package app.emi.callback

import android.view.View
import app.model3.LanguageResponse
import com.nordavex.app.R

class LanguageClickListener(val languageAdapter: LanguageAdapter, val data: LanguageResponse.LanguageResponseData.Language,val holder: LanguageAdapter.LanguageViewHolder, val callBack: EmiFieldCallback) :
    View.OnClickListener {
    /**
     * selectItem rebinds every row. This card is also given the blue background straight away.
     */
    override fun onClick(v: View?) {
        languageAdapter.selectItem(data)
        holder.binding.salariedCard.setBackgroundResource(R.drawable.bg_btn_bordered_blue)
        // selectItem has rebound every row, so the holder has no position now: the row's index is
        // the item's place in the list.
        callBack.onFieldChanged(languageAdapter.items.indexOf(data),data)
    }
}
