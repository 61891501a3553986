package app.dortarix

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import com.nordavex.app.repayment.model.AppData

class InstalledAppsProvider {
    companion object {
        @SuppressLint("QueryPermissionsNeeded")
        fun findUpiApps(packageManager: PackageManager): List<AppData> {
            val appList: MutableList<AppData> = ArrayList()
            // An empty UPI payment link, used only to find the apps that can handle it
            val uri: Uri = Uri.Builder()
                .scheme("upi")
                .authority("pay")
                .appendQueryParameter("pa", "")
                .appendQueryParameter("pn", "")
                .appendQueryParameter("tid", "")
                .appendQueryParameter("mc", "")
                .appendQueryParameter("tr", "")
                .appendQueryParameter("tn", "")
                .appendQueryParameter("am", "")
                .appendQueryParameter("cu", "")
                .build()

            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = uri

            // With flags of 0, activities lacking the default category are returned as well.
            val installedApps = packageManager.queryIntentActivities(
                intent, 0
            )

            // Each matching activity adds its own entry, so an app with two matching activities
            // appears twice with the same package name.
            for (resolveInfo in installedApps) {
                val appName = resolveInfo.loadLabel(packageManager).toString()
                val appIcon = resolveInfo.loadIcon(packageManager)
                val packageName = resolveInfo.activityInfo.packageName

                val app = AppData()
                app.appName = appName
                app.appIcon = appIcon
                app.packageName = packageName

                appList.add(app)
            }

            return appList
        }
    }
}
