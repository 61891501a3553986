/*
 * Holds one static ComposableLambda, selfieCameraContent, built once at class load from
 * PlaceholderContentLambda. When invoked, that placeholder either skips its group or runs without
 * emitting any UI.
 */
package app.onboarding.selfie;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import androidx.compose.runtime.ComposerKt;

public final class SelfieComposableCache {
   @NotNull
   public static final SelfieComposableCache INSTANCE = new SelfieComposableCache();
   @NotNull
   public static ComposableLambda selfieCameraContent = (ComposableLambda)ComposableLambdaKt.composableLambdaInstance(1181479713, false, PlaceholderContentLambda.INSTANCE);

   public static final class PlaceholderContentLambda extends Lambda implements Function2 {
      public static final PlaceholderContentLambda INSTANCE = new PlaceholderContentLambda();

      @Override
      public Object invoke(Object composer, Object changedFlags) {
         this.invoke((Composer)composer, ((Number)changedFlags).intValue());
         return Unit.INSTANCE;
      }

      public final void invoke(Composer $composer, int version) {
         // The mask 11 keeps bits 0, 1 and 3, and skipping happens only when the result is exactly
         // 2 and the composer allows it. Example: flags 2 give 2 and may skip, while flags 3 give
         // 3 and take the else branch.
         if ((version & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
         } else {
            // The else branch only reads the trace state; nothing is composed.
            boolean placeholder = ComposerKt.isTraceInProgress();
         }
      }

      public PlaceholderContentLambda() {
         super(2);
      }
   }
}
