/*
 * A zero-argument Kotlin function that does nothing and returns Unit. The shared INSTANCE can be
 * passed wherever such a callback is required.
 */
package ralribex;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-op action callback.
 */
public final class NoOpAction extends Lambda implements Function0 {

    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() { super(0); }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }

    public final void noOp() {
        // No operation
    }
}
