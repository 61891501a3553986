/*
 * Captures one boolean flag and, when run, walks the shared PushBuffer.items list, posting a
 * separate FlagRunnable for each listener to the main-thread handler. A failure during the walk is
 * logged with the NotifyListenersLog prefix and stops the remaining posts.
 */
package push.permission;

import java.util.ArrayList;
import java.util.Iterator;

import app.dispatch3.FlagRunnable;
import app.push.PushBuffer;

import logging.Logger;

import listener.PushChannel;

import app.core.executor.MainThreadHandler;

/**
 * Hands the current permission state to every registered listener on the main thread.
 */
public final class NotifyListenersTask implements Runnable {
    public final boolean enabled;

    public NotifyListenersTask(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final boolean isEnabled = this.enabled;
        try {
            // The cast requires the shared list to be an ArrayList. Any other type throws, the
            // catch below logs it, and no listener is notified.
            Iterator<PushChannel> it = ((ArrayList<PushChannel>) PushBuffer.items).iterator();
            while (it.hasNext()) {
                final PushChannel listener = it.next();
                // Posting returns at once, so each listener runs later on the main thread rather
                // than inside this loop.
                MainThreadHandler.handler.post(new FlagRunnable(listener, isEnabled, 1));
            }
        } catch (Throwable throwable) {
            Logger.Companion.log(1, throwable, NotifyListenersLog.INSTANCE);
        }
    }
}
