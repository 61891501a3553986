/*
 * Two-argument function that holds everything needed to compose
 * CaptureSelfieScreenKt.VideoInstructions again. The generic invoke unboxes the Number flags,
 * calls the typed invoke, and returns Unit. The captured arguments are passed with the view model
 * first and then isVideoClickable, matching that composable's parameter order.
 */
package app.onboarding.selfie;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.nordavex.app.onboarding.presentation.viewmodel.SelfieCameraViewModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SelfieVideoContentLambda extends Lambda implements Function2 {
   public final SelfieCameraViewModel viewModel;
   public final boolean isVideoClickable;
   public final ManagedActivityResultLauncher<String[], Map<String, Boolean>> selfieVideoPermissions;
   public final androidx.navigation.NavController navController;
   public final int changed;

   @Override
   public Object invoke(Object composer, Object changedFlags) {
      this.invoke((Composer)composer, ((Number)changedFlags).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer $composer, int $changed) {
      // The $changed argument is ignored. The flags captured at construction are used instead,
      // with 1 ORed in and passed through updateChangedFlags. Example: a captured 0 becomes 1
      // before that call.
      CaptureSelfieScreenKt.VideoInstructions(this.viewModel, this.isVideoClickable, this.selfieVideoPermissions, this.navController, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
   }

   public SelfieVideoContentLambda(SelfieCameraViewModel viewModel, boolean isVideoClickable, ManagedActivityResultLauncher<String[], Map<String, Boolean>> selfieVideoPermissions, androidx.navigation.NavController navController, int changed) {
      // super(2) sets the arity to the two parameters of invoke.
      super(2);
      this.viewModel = viewModel;
      this.isVideoClickable = isVideoClickable;
      this.selfieVideoPermissions = selfieVideoPermissions;
      this.navController = navController;
      this.changed = changed;
   }
}
