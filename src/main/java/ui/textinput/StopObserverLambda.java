/*
 * Zero-argument function object that calls onStop on the captured InputSessionListener and returns
 * Unit, so the listener's stop callback can be passed around as a plain function.
 */
package ui.textinput;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StopObserverLambda extends Lambda implements Function0 {
    public final InputSessionListener $observer;

    public final void invokeStop() {
        this.$observer.onStop();
    }

    public StopObserverLambda(InputSessionListener inputSessionListener) {
        super(0);
        this.$observer = inputSessionListener;
    }

    @Override
    public Object invoke() {
        invokeStop();
        return Unit.INSTANCE;
    }
}
