package app.injection;

import android.os.Handler;
import android.os.Looper;

import java.util.TimerTask;

public final class MainThreadTimerTask extends TimerTask {
    public final Runnable task;

    public MainThreadTimerTask(Runnable task) {
        this.task = task;
    }

    // Runs the task on the main thread instead of the timer's thread.
    @Override
    public final void run() {
        // Cancelling this timer task does not remove a Runnable already posted here.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        mainHandler.post(this.task);
    }
}
