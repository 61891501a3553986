/*
 * run suspends, collecting flow into action each time the activity reaches state and cancelling
 * that collection when it falls below.
 */
package app.logging

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

class FlowLifecycleCollector(
    private val activity: AppCompatActivity,
    private val state: Lifecycle.State,
    private val flow: Flow<*>,
    private val action: suspend (value: Any?) -> Unit
) {
    suspend fun run() {
        activity.lifecycle.repeatOnLifecycle(state) {
            // A new value cancels any still-running action.
            flow.collectLatest(action)
        }
    }
}
