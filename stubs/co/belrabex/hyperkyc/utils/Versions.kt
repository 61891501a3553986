// Stand-in for the KYC SDK's platform-version helpers (anonymised package co.belrabex, no artifact
// serves them).
package co.belrabex.hyperkyc.utils

import android.os.Build

/** True on Android 8.0 (API 26) and later. */
fun getIsAndroid8Plus(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
