/*
 * Zero-argument Kotlin function that sends the PersonalDetailsEvent.Empty singleton to the
 * callback captured at construction each time it runs. PersonalInfoScreen remembers one instance
 * and passes it to the scaffold.
 */
package app.address;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DefaultEventEmitter extends Lambda implements Function0 {
    public final Function1<PersonalDetailsEvent, Unit> $onUiEvent;

    public DefaultEventEmitter(Function1<? super PersonalDetailsEvent, Unit> function1) {
        // Arity 0, as the Kotlin Lambda base requires for a Function0.
        super(0);
        this.$onUiEvent = (Function1<PersonalDetailsEvent, Unit>) function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        invokeEvent();
        return Unit.INSTANCE;
    }

    public final void invokeEvent() {
        this.$onUiEvent.invoke(PersonalDetailsEvent.Empty.INSTANCE);
    }
}
