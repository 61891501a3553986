/*
 * Two-argument function that composes CaptureSelfieScreenKt.RetakeSelfieButton again with the
 * captured permission launcher and modifier. The generic invoke unboxes the Number flags and
 * returns Unit.
 */
package app.onboarding.selfie;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SelfieImageScreenLambda extends Lambda implements Function2 {
   public final ManagedActivityResultLauncher<String[], Map<String, Boolean>> selfieImagePermissions;
   public final Modifier modifier;
   public final int changed;

   @Override
   public Object invoke(Object composer, Object changedFlags) {
      this.invoke((Composer)composer, ((Number)changedFlags).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // The passed $changed is ignored. The captured changed value, with 1 ORed in, goes through
      // updateChangedFlags instead.
      CaptureSelfieScreenKt.RetakeSelfieButton(this.selfieImagePermissions, this.modifier, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
   }

   public SelfieImageScreenLambda(ManagedActivityResultLauncher<String[], Map<String, Boolean>> selfieImagePermissions, Modifier modifier, int changed) {
      // super(2) sets the arity to the two parameters of invoke.
      super(2);
      this.selfieImagePermissions = selfieImagePermissions;
      this.modifier = modifier;
      this.changed = changed;
   }
}
