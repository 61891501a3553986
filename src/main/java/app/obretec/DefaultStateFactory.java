package app.obretec;

import app.adapter2.TestInstructionsAdapter;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

/**
 * Shared stateless factory. Each invoke() builds a new TestInstructionsAdapter and never caches
 * one.
 */
public final class DefaultStateFactory extends kotlin.jvm.internal.Lambda<TestInstructionsAdapter> implements Function0<TestInstructionsAdapter> {
    public static final DefaultStateFactory INSTANCE = new DefaultStateFactory();

    public DefaultStateFactory() {
        super(0);
    }

    @Override
    @NotNull
    public final TestInstructionsAdapter invoke() {
        return new TestInstructionsAdapter();
    }
}
