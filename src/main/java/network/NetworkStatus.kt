package network

import android.content.Context
import android.net.ConnectivityManager

object NetworkStatus {
    const val WIFI = "Connected_to_WiFi"
    const val MOBILE_DATA = "Connected_to_Mobile_Data"
    const val NOT_CONNECTED = "Not_connected_to_Internet"

    /**
     * Names the kind of connection the device uses now. Any connected network other than Wi-Fi
     * counts as mobile data.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getNetworkStatus(context: Context): String {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetworkInfo
        if (activeNetwork == null || !activeNetwork.isConnected) {
            return NOT_CONNECTED
        }
        return if (activeNetwork.type == ConnectivityManager.TYPE_WIFI) WIFI else MOBILE_DATA
    }
}
