/*
 * Stateless log message, shared through INSTANCE, reporting that the remaining duration for
 * progress updates lies outside the stated range.
 */
package richpush;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ProgressDurationInvalidMessage extends Lambda<String> implements Function0<String> {
    public static final ProgressDurationInvalidMessage INSTANCE = new ProgressDurationInvalidMessage();

    public ProgressDurationInvalidMessage() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        // The range appears only in this text; nothing here checks a duration.
        return "setProgressUpdateProperties() : total Duration  left is in notin the range of 15 minutes to 12 hours.";
    }
}
