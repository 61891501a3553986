/*
 * Routes a tapped about-us entry to its screen by building an Intent from the entry's fields and
 * starting it from the held AboutUsActivity. The extra keys it writes are the ones
 * AboutUsDetailsActivity and AboutUsWebContentActivity read.
 */
package com.nordavex.app.help.about_us.ui.activity

import android.content.Intent
import callback.ResultCallback
import app.aboutus2.Data as AboutUsData

class ContactNavigator(private val activity: AboutUsActivity) : ResultCallback {
    // Entries with contact details open the details screen, all others open their web page.
    override fun onResult(data: AboutUsData?) {
        if (data?.details != null) {
            val intent = Intent(activity, AboutUsDetailsActivity::class.java)
            intent.putExtra("title", data.details.header)
            intent.putExtra("person", data.details.name)
            intent.putExtra("email", data.details.email)
            intent.putExtra("phone", data.details.phone)
            intent.putExtra("address", data.details.address)
            // webUrl is passed along so the details screen's grievance button can open it.
            intent.putExtra("url", data.webUrl)
            activity.startActivity(intent)
        } else {
            // A null data also ends up here, sending null url and title, so the web screen loads
            // nothing.
            val intent = Intent(activity, AboutUsWebContentActivity::class.java)
            intent.putExtra("url", data?.webUrl)
            intent.putExtra("title", data?.title)
            activity.startActivity(intent)
        }
    }
}
