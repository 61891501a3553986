/*
 * Two-argument function that holds everything needed to compose
 * CaptureSelfieScreenKt.SelfieInstructions again. The generic invoke unboxes the Number flags,
 * calls the typed invoke, and returns Unit. The captured arguments are passed with
 * isImageClickable first, matching that composable's parameter order.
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

public final class SelfieCameraContentLambda extends Lambda implements Function2 {
   public final SelfieCameraViewModel viewModel;
   public final ManagedActivityResultLauncher<String[], Map<String, Boolean>> selfieImagePermissions;
   public final androidx.navigation.NavController navController;
   public final boolean isImageClickable;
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
      CaptureSelfieScreenKt.SelfieInstructions(this.isImageClickable, this.viewModel, this.selfieImagePermissions, this.navController, $composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
   }

   public SelfieCameraContentLambda(boolean isImageClickable, SelfieCameraViewModel viewModel, ManagedActivityResultLauncher<String[], Map<String, Boolean>> selfieImagePermissions, androidx.navigation.NavController navController, int changed) {
      // super(2) sets the arity to the two parameters of invoke.
      super(2);
      this.isImageClickable = isImageClickable;
      this.viewModel = viewModel;
      this.selfieImagePermissions = selfieImagePermissions;
      this.navController = navController;
      this.changed = changed;
   }
}
