/*
 * Turns a LiveData into Compose State by remembering a mutable state seeded with the current
 * value. It observes the LiveData with the composition's lifecycle owner and removes the observer
 * when the LiveData or owner changes or the composition leaves.
 */
package livedata

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.LiveData

@Composable
fun <T> LiveData<T>.observeAsState(): State<T?> {
    val initial = value
    val lifecycleOwner = LocalLifecycleOwner.current
    val stateUpdate = androidx.compose.runtime.remember {
        // The seed is computed only on first composition; later updates arrive through the
        // observer.
        mutableStateOf(if (isInitialized) value else initial)
    }

    androidx.compose.runtime.DisposableEffect(this, lifecycleOwner) {
        val observer = androidx.lifecycle.Observer<T> { stateUpdate.value = it }
        observe(lifecycleOwner, observer)
        onDispose { removeObserver(observer) }
    }
    return stateUpdate
}
