/*
 * Ignores its argument and broadcasts the SMS Retriever's retrieved action, limited to this app's
 * own package.
 */
package app.itemclick

import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever

internal class SmsRetrievedBroadcaster(private val fragment: SalariedWhatsappFragment) :
    Function1<Void?, Unit> {
    override fun invoke(p1: Void?) {
        val intent = Intent()
        intent.action = SmsRetriever.SMS_RETRIEVED_ACTION
        intent.setPackage(fragment.mContext.packageName)
        fragment.mContext.sendBroadcast(intent)
    }
}
