package app.logging;

import android.util.Log;

import kotlin.coroutines.AbstractCoroutineContextElement;
import coroutines.ExceptionHandler;

import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;

/**
 * LoggingExceptionHandler is a coroutine context element implementing {@link ExceptionHandler}.
 * It logs the exception it is given at the 'ERROR' level using {@link Log},
 * tagged with the {@link ApiPollingManager} class.
 */
public final class LoggingExceptionHandler extends AbstractCoroutineContextElement implements ExceptionHandler {

    // Log the handled exception
    @Override
    public final void handleException(@NotNull Throwable th) {
        // The tag is the Kotlin class string for ApiPollingManager. Only th.toString() is logged,
        // so the stack trace is not included.
        Log.e(Reflection.getOrCreateKotlinClass(ApiPollingManager.class).toString(), th.toString());
    }

    // Constructor for the LoggingExceptionHandler class
    public LoggingExceptionHandler() {
        // Registering under ExceptionHandler.Key lets a context lookup by that key find this
        // handler.
        super(ExceptionHandler.Key.INSTANCE);
    }
}
