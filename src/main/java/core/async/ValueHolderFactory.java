/*
 * Default-value factory for the ValueHolder modifier local. invoke always returns null and the
 * single INSTANCE is reused; arity 0 matches Function0.
 */
package core.async;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ValueHolderFactory extends Lambda<HolderValue> implements Function0<HolderValue> {
    public static final ValueHolderFactory INSTANCE = new ValueHolderFactory();

    public ValueHolderFactory() {
        super(0);
    }

    @Override
    // kotlin.jvm.functions.Function0
    public final HolderValue invoke() {
        return null;
    }
}
