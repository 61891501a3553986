/*
 * Function object that turns any Number into a boxed Long through longValue; it is stateless, so
 * the single INSTANCE is shared.
 */
package ui.textinput;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class LongBoxer extends Lambda implements Function1 {
    public static final LongBoxer INSTANCE = new LongBoxer();

    public LongBoxer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).longValue());
    }

    public final Long invoke(long it) {
        return Long.valueOf(it);
    }
}
