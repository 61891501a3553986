/*
 * Opens the private OnemoneyPrefs SharedPreferences store from the given context.
 */
package app.dialog

import android.content.Context
import android.content.SharedPreferences

class PrefsHolder(mContext: Context) {
    val prefs: SharedPreferences = mContext.getSharedPreferences("OnemoneyPrefs", Context.MODE_PRIVATE)
}
