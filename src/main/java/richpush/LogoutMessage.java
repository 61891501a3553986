/*
 * Fixed log message for logout, returned unchanged on every invoke().
 */
package richpush;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class LogoutMessage extends Lambda<String> implements Function0<String> {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    public static final LogoutMessage INSTANCE = new LogoutMessage();

    public LogoutMessage() {
        super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
        return "RichPush_4.6.0_RichPushUtils onLogout() : ";
    }
}
