/*
 * Stores only a flags value and, when invoked with a composer, calls
 * DashboardScreen.DashboardPreview again; it captures no other state.
 */
package app.onboarding.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that calls DashboardPreview again.
 */
public final class OnboardingPreviewWrapper extends Lambda implements Function2 {
   public final int changedFlags;

   public OnboardingPreviewWrapper(int changedFlags) {
      super(2);
      this.changedFlags = changedFlags;
   }

   @Override
   public Object invoke(Object composerObject, Object changedObject) {
      this.invoke((Composer)composerObject, ((Number)changedObject).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Sets bit 0 of the stored flags, e.g. 0 becomes 1, before updateChangedFlags; the changed
      // argument of this call is not read.
      DashboardScreen.DashboardPreview(composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
   }
}
