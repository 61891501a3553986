package app.launcher

import androidx.activity.result.ActivityResultLauncher

/**
 * Holds the launcher that RememberLauncherEffect registers; null until registered. ContractLauncher
 * reads it at each launch.
 */
class LauncherHolder<I> {
    var launcher: ActivityResultLauncher<I>? = null
}
