package notification.style;

import org.jetbrains.annotations.NotNull;

/**
 * Duration and expiry for a notification timer, stored as given without checks or unit conversion.
 */
public final class TimerProperties {
    public final long duration;
    public final long expiry;

    public TimerProperties(long duration, long expiry) {
        this.duration = duration;
        this.expiry = expiry;
    }

    @NotNull
    public String toString() {
        // For example, a duration of 60 and an expiry of 120 print as
        // "TimerProperties(duration=60, expiry=120)".
        return "TimerProperties(duration=" + this.duration + ", expiry=" + this.expiry + ')';
    }
}
