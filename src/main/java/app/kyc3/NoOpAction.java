/*
 * A shared no-argument Kotlin function that does nothing and returns Unit. Use INSTANCE where a
 * callback is required but no action is wanted.
 */
package app.kyc3;

public final class NoOpAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        public static final NoOpAction INSTANCE = new NoOpAction();

        public NoOpAction() {
            super(0);
        }

        public final void invokeAction() {
            }

        @Override
        public Object invoke() { invokeAction(); return kotlin.Unit.INSTANCE; }
    }
