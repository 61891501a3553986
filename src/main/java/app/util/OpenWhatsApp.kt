package app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import app.faq5.WhatsAppConfigData
import app.utils.RemoteConfig
import com.google.gson.Gson

/**
 * Opens a WhatsApp chat with the support number from the WhatsApp remote config (the same
 * config and link the FAQ dashboard uses). Nothing opens when the config cannot be read or no
 * app handles the link.
 */
fun Activity.openWhatsApp() {
    val number = try {
        Gson().fromJson(RemoteConfig.getInstance().whatsAppConfigData, WhatsAppConfigData::class.java)?.number
    } catch (e: Exception) {
        null
    } ?: return
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=$number"))
    if (intent.resolveActivity(packageManager) != null) startActivity(intent)
}
