package core.async;

import core.scope.k_2;

import org.jetbrains.annotations.NotNull;

public final class ValueHolder {
    @NotNull
    public static final k_2<HolderValue> lazyValue;

    static {
        // Built once, when the class is loaded, from the shared factory instance.
        lazyValue = a3.e_2.a(ValueHolderFactory.INSTANCE);
    }
}
