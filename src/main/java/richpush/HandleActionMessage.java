/*
 * Lazily built log message saying which payload a handler is about to process.
 */
package richpush;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class HandleActionMessage extends Lambda<String> implements Function0<String> {
    public final RichPushActionHandler scholarshipPopupFragment;

    public HandleActionMessage(RichPushActionHandler scholarshipPopupFragment) {
        super(0);
        this.scholarshipPopupFragment = scholarshipPopupFragment;
    }

    @Override
    @NotNull
    public final String invoke() {
        // Tag and payload are read from the handler at invoke time, so the text shows their values
        // at that moment.
        return scholarshipPopupFragment.tag + " handleAction(): will process " + scholarshipPopupFragment.payload;
    }
}
