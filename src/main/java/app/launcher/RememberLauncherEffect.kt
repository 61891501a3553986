/*
 * Registers a contract with an ActivityResultRegistry when a Compose disposable effect starts, and
 * stores the returned launcher in a holder shared with the forwarding launcher. Disposal
 * unregisters that launcher. The effect must run before any launch. The holder must be filled by
 * the time dispose runs.
 */
package app.launcher

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

class RememberLauncherEffect(
    val realLauncher: LauncherHolder<Any?>, val activityResultRegistry: ActivityResultRegistry, val key: String,
    val contract: ActivityResultContract<Any?, Any?>,
    val currentOnResult: State<Function1<Any?, Unit>>
) : Lambda<DisposableEffectResult>(1),
    Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(disposableEffectScope: DisposableEffectScope): DisposableEffectResult {
        // Overwrites any launcher left in the holder, so the holder always points at the latest
        // registration for this key.
        realLauncher.launcher =
            activityResultRegistry.register(
                key,
                contract,
                ResultCallback(currentOnResult)
            )
        return LauncherDisposable(realLauncher);
    }

    class ResultCallback(val currentOnResult: State<Function1<Any?, Unit>>) :
        ActivityResultCallback<Any?> {
        override fun onActivityResult(result: Any?) {
            // The state is read when each result arrives, so the callback used is the newest one
            // rather than the callback present at registration.
            currentOnResult.value.invoke(result);
        }
    }

    class LauncherDisposable(val holder: LauncherHolder<*>) : DisposableEffectResult {
        override fun dispose() {
            val launcher: ActivityResultLauncher<*>? = holder.launcher
            if (launcher != null) {
                launcher.unregister()
            } else {
                throw IllegalStateException("Launcher has not been initialized")
            }
        }
    }
}
