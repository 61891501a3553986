/*
 * Adapts a Function0<Unit> into a Kotlin Lambda, so it can go wherever a Function0 is expected;
 * invoking it runs the wrapped function.
 */
package app.injection;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Function0Wrapper extends Lambda implements Function0 {
    public final Function0<Unit> function;

    public Function0Wrapper(Function0<Unit> function) {
        // Arity 0: the lambda takes no arguments.
        super(0);
        this.function = function;
    }

    @Override
    public Object invoke() {
        this.invokeFunction();
        // Function0 must return a value, so Unit.INSTANCE stands in for the wrapped function's
        // empty result.
        return Unit.INSTANCE;
    }

    public final void invokeFunction() {
        this.function.invoke();
    }
}
