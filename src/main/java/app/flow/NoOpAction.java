/*
 * Its single INSTANCE can be given to any API that needs a Function0 when no action is wanted.
 * invoke calls the empty doNothing and returns Unit.INSTANCE.
 */
package app.flow;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Function that does nothing and returns Unit. */
public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        // Arity 0 matches the zero-argument Function0 contract.
        super(0);
    }

    @Override
    public Unit invoke() {
        doNothing();
        return Unit.INSTANCE;
    }

    public final void doNothing() {}
}
