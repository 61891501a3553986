/*
 * Zero-argument callback that launches the captured multi-permission launcher with
 * Permissions.RECORDING_PERMISSIONS each time it is invoked, then returns Unit.
 */
package app.onboarding.selfie;

import androidx.activity.compose.ManagedActivityResultLauncher;

import com.nordavex.app.onboarding.presentation.utils.Permissions;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RequestVideoPermissionsAction extends Lambda implements Function0 {
   public final ManagedActivityResultLauncher<String[], Map<String, Boolean>> selfieVideoPermissions;

   @Override
   public Object invoke() {
      this.requestPermissions();
      return Unit.INSTANCE;
   }

   public final void requestPermissions() {
      // The grant map, from permission name to Boolean, goes to the callback the launcher was
      // registered with, not to this class.
      this.selfieVideoPermissions.launch(Permissions.RECORDING_PERMISSIONS);
   }

   public RequestVideoPermissionsAction(ManagedActivityResultLauncher<String[], Map<String, Boolean>> selfieVideoPermissions) {
      // super(0) sets the arity to match invoke(), which takes no arguments.
      super(0);
      this.selfieVideoPermissions = selfieVideoPermissions;
   }
}
