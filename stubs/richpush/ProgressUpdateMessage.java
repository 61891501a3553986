// Stand-in for a deferred log text of the MoEngage rich-notification SDK (the app's copy of the SDK
// internals names it richpush.ProgressUpdateMessage; the vendor SDK is not served by any registry here).
// The text is built only on invoke().
package richpush;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ProgressUpdateMessage extends Lambda<String> implements Function0<String> {
    public final RichPushActionHandler handler;

    public ProgressUpdateMessage(RichPushActionHandler handler) {
        super(0);
        this.handler = handler;
    }

    @Override
    @NotNull
    public final String invoke() {
        return handler.tag + " handleProgressUpdateAction() : updating the progress of the notification";
    }
}
