/*
 * Forwards published parsing-error events to a collector started when the bus is built, which
 * opens ParsingErrorActivity for each PARSING_ERROR and ignores other kinds. The collector runs on
 * a Default-dispatcher scope owned by the bus.
 */
package app.utils

import android.content.Context
import android.content.Intent
import com.nordavex.app.network.ParsingErrorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class AppEventBus(private val context: Context) {

    /**
     * A rendezvous channel: publish suspends until the collector takes the event.
     */
    private val events = Channel<ParsingErrorKind>()
    private val eventFlow = events.receiveAsFlow()
    private val scope = CoroutineScope(Dispatchers.Default + Job())

    init {
        scope.launch {
            eventFlow
                .filter { it == ParsingErrorKind.PARSING_ERROR }
                .collect {
                    val intent = Intent(context, ParsingErrorActivity::class.java).apply {
                        // NEW_TASK is needed because the stored context may not be an Activity.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    }

                    context.startActivity(intent)
                }
        }
    }

    suspend fun publish(event: ParsingErrorKind) {
        events.send(event)
    }
}
