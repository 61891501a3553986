/*
 * Supplies one shared default MeasurePolicy, created lazily. The first getValue() on
 * intrinsicSizeProvider runs the singleton factory, which builds an IntrinsicMeasurePolicy. Later
 * calls return that same object.
 */
package app.ui.layout;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

/**
 * Holds the lazily created default {@link MeasurePolicy}.
 */
public final class IntrinsicSizeDefaults {

    @NotNull
    public static final Lazy<MeasurePolicy> intrinsicSizeProvider = LazyKt.lazy(IntrinsicSizeFactory.INSTANCE);

    private static final class IntrinsicSizeFactory extends Lambda<MeasurePolicy> implements Function0<MeasurePolicy> {

        /**
         * The factory is stateless, so one instance serves as the lazy initializer.
         */
        public static final IntrinsicSizeFactory INSTANCE = new IntrinsicSizeFactory();

        @NotNull
        @Override
        public MeasurePolicy invoke() {
            return new IntrinsicMeasurePolicy();
        }

        private IntrinsicSizeFactory() {
            super(0);
        }
    }



}
