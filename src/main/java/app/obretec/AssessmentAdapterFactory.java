/*
 * Kotlin Function0 whose invoke() builds a new AssessmentAdapter on each call, so the stateless
 * shared INSTANCE can serve as a reusable factory.
 */
package app.obretec;

import app.adapter2.AssessmentAdapter;

import kotlin.jvm.functions.Function0;

import org.jetbrains.annotations.NotNull;

public final class AssessmentAdapterFactory extends kotlin.jvm.internal.Lambda<AssessmentAdapter> implements Function0<AssessmentAdapter> {
    public static final AssessmentAdapterFactory INSTANCE = new AssessmentAdapterFactory();

    public AssessmentAdapterFactory() {
        // The 0 is the function's arity, matching Function0's no-argument invoke.
        super(0);
    }

    @Override
    @NotNull
    public final AssessmentAdapter invoke() {
        return new AssessmentAdapter();
    }
}
