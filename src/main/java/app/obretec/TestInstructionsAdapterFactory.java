/*
 * Kotlin Function0 whose invoke() returns a fresh TestInstructionsAdapter on every call; the
 * shared INSTANCE holds no state, so it can be reused wherever a factory is expected.
 */
package app.obretec;

import app.adapter2.TestInstructionsAdapter;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class TestInstructionsAdapterFactory extends kotlin.jvm.internal.Lambda<TestInstructionsAdapter> implements Function0<TestInstructionsAdapter> {
    public static final TestInstructionsAdapterFactory INSTANCE = new TestInstructionsAdapterFactory();

    public TestInstructionsAdapterFactory() {
        // Arity 0 matches Function0's invoke, which takes no arguments.
        super(0);
    }

    @Override
    @NotNull
    public final TestInstructionsAdapter invoke() {
        return new TestInstructionsAdapter();
    }
}
