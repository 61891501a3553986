/*
 * Acts as a stable ActivityResultLauncher that delegates each launch to whatever launcher the
 * holder currently stores, while its contract is read from Compose state.
 */
package app.launcher

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.State
import androidx.core.app.ActivityOptionsCompat

/**
 * Launcher that forwards launches to the launcher registered in [launcher].
 */
internal class ContractLauncher<I, O>(
    val launcher: LauncherHolder<I>,
    val currentContract: State<ActivityResultContract<I, O>>,
) : ActivityResultLauncher<I>() {
    /**
     * Read on every access, so a newer contract in the state is reported without rebuilding this
     * object.
     */
    override val contract: ActivityResultContract<I, *>
        get() = currentContract.value

    override fun launch(input: I, options: ActivityOptionsCompat?) {
        // Launching before registration has filled the holder throws here.
        val realLauncher: ActivityResultLauncher<I> = launcher.launcher
            ?: throw IllegalStateException("Launcher has not been initialized")
        realLauncher.launch(input, options)
    }

    /**
     * Always throws.
     */
    override fun unregister() {
        throw UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult")
    }
}
