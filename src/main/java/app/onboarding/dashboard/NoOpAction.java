/*
 * Zero-argument Kotlin function that does nothing and returns Unit; the shared INSTANCE can be
 * reused wherever such a callback is needed.
 */
package app.onboarding.dashboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * No-op action.
 */
public final class NoOpAction extends Lambda implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    public final void noOp() {}

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
