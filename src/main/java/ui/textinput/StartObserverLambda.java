/*
 * Zero-argument function object that calls onStart on the captured InputSessionListener and
 * returns Unit, so the listener's start callback can be passed around as a plain function.
 */
package ui.textinput;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartObserverLambda extends Lambda implements Function0 {
    public final InputSessionListener $observer;

    public final void invokeStart() {
        this.$observer.onStart();
    }

    public StartObserverLambda(InputSessionListener inputSessionListener) {
        super(0);
        this.$observer = inputSessionListener;
    }

    @Override
    public Object invoke() {
        invokeStart();
        return Unit.INSTANCE;
    }
}
