/*
 * Reports whether the device runs API level 33 or higher, read from Build.VERSION.SDK_INT.
 */
package app.utils;

import android.os.Build;

public final class VersionUtils {

    public static final boolean isTiramisuOrLater() {
        if (Build.VERSION.SDK_INT >= 33) {
            return true;
        }
        return false;
    }
}
