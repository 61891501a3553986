/*
 * Zero-argument Kotlin function that flips the boolean in AppEventBus.toggleState on each call and
 * returns Unit.
 */
package app.ripple;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction extends kotlin.jvm.internal.Lambda implements Function0 {
    public final AppEventBus host;

    public ToggleAction(AppEventBus host) {
        super(0);
        this.host = host;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        toggle();
        return Unit.INSTANCE;
    }

    public final void toggle() {
        AppEventBus bus = host;
        // The value is cast to Boolean and unboxed, so toggleState must hold a non-null Boolean.
        boolean current = ((Boolean) bus.toggleState.getValue()).booleanValue();
        bus.toggleState.setValue(Boolean.valueOf(!current));
    }
}
