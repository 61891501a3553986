/*
 * A zero-argument Function0 whose shared INSTANCE does nothing and returns Unit; it fits wherever
 * a callback is required but no action is wanted.
 */
package app.onboarding.selfie;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {
   public static final NoOpAction INSTANCE = new NoOpAction();

   @Override
   public Object invoke() {
      this.doNothing();
      return Unit.INSTANCE;
   }

   public NoOpAction() {
      super(0);
   }

   public final void doNothing() {
   }
}
