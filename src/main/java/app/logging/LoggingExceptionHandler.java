package app.logging;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/**
 * LoggingExceptionHandler is a coroutine context element implementing {@link CoroutineExceptionHandler}.
 * It logs the exception it is given at the 'ERROR' level using {@link Log},
 * tagged with the {@link ApiPollingManager} class.
 */
public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    // Log the handled exception
    @Override
    public final void handleException(@NotNull CoroutineContext context, @NotNull Throwable th) {
        // The tag is the Kotlin class string for ApiPollingManager. Only th.toString() is logged,
        // so the stack trace is not included.
        Log.e(Reflection.getOrCreateKotlinClass(ApiPollingManager.class).toString(), th.toString());
    }

    // Constructor for the LoggingExceptionHandler class
    public LoggingExceptionHandler() {
        // Registering under CoroutineExceptionHandler.Key lets a context lookup by that key find this
        // handler.
        super(CoroutineExceptionHandler.Key);
    }
}
