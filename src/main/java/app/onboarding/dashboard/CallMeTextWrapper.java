/*
 * Adapts DashboardScreen.TimerCallbackText to Kotlin's two-argument function type so it can be
 * called later with only a composer and a flags value. The constructor stores the timer state,
 * text setter and flags. The generic invoke unboxes its arguments and hands them to the typed
 * invoke, which repeats the composable call with the stored values.
 */
package app.onboarding.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.kyc4.TimerStateData;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that calls TimerCallbackText again with the captured arguments.
 */
public final class CallMeTextWrapper extends Lambda implements Function2 {
   public final TimerStateData timerState;
   public final Function1<String, Unit> setCallMeText;
   public final int changedFlags;

   public CallMeTextWrapper(TimerStateData timerState, Function1<? super String, Unit> setCallMeText, int changedFlags) {
      super(2);
      this.timerState = timerState;
      // Narrows the wildcard so the field holds a plain Function1<String, Unit>; a function
      // accepting a supertype of String still accepts each String it is given.
      this.setCallMeText = (Function1<String, Unit>) setCallMeText;
      this.changedFlags = changedFlags;
   }

   @Override
   public Object invoke(Object composerObject, Object changedObject) {
      // A non-Number flags argument throws ClassCastException, and null throws
      // NullPointerException, before any composable work starts.
      this.invoke((Composer)composerObject, ((Number)changedObject).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Flags come from the stored value with bit 0 set, e.g. 4 becomes 5, and then pass through
      // updateChangedFlags; the changed argument of this call is not read.
      DashboardScreen.TimerCallbackText(this.timerState, this.setCallMeText, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
   }
}
