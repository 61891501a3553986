/*
 * Captures a dashboard view model, a timer view model, a JalteVioViewModel and a flags value, and
 * replays DashboardScreen.SyncTimerState with them whenever the two-argument invoke is called. The
 * generic invoke casts the first argument to Composer and unboxes the second, then defers to the
 * typed invoke. The same stored view model instances are passed on every call.
 */
package app.onboarding.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.nordavex.app.onboarding.presentation.viewmodel.OnBoardingDashboardViewModel;
import com.nordavex.app.onboarding.presentation.viewmodel.TimerViewModel;
import app.jaltevio.viewmodel.JalteVioViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that calls SyncTimerState again with the captured view models.
 */
public final class JalteVioWrapper extends Lambda implements Function2 {
   public final OnBoardingDashboardViewModel dashboardViewModel;
   public final TimerViewModel timerViewModel;
   public final JalteVioViewModel jalteVioViewModel;
   public final int changedFlags;

   /**
    * All four values are stored as given with no null checks, so a null view model is handed to
    * SyncTimerState as is.
    */
   public JalteVioWrapper(OnBoardingDashboardViewModel dashboardViewModel, TimerViewModel timerViewModel, JalteVioViewModel jalteVioViewModel, int changedFlags) {
      super(2);
      this.dashboardViewModel = dashboardViewModel;
      this.timerViewModel = timerViewModel;
      this.jalteVioViewModel = jalteVioViewModel;
      this.changedFlags = changedFlags;
   }

   @Override
   public Object invoke(Object composerObject, Object changedObject) {
      this.invoke((Composer)composerObject, ((Number)changedObject).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Bit 0 is forced on before updateChangedFlags, e.g. a stored 0 becomes 1, and the stored
      // flags are used in place of the changed argument passed by the caller.
      DashboardScreen.SyncTimerState(this.dashboardViewModel, this.timerViewModel, this.jalteVioViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
   }
}
