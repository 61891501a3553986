/*
 * Holds all thirteen DashboardContent arguments plus three flag integers, so the screen can be
 * drawn again from a composer alone. The constructor copies every value as given. The generic
 * invoke unboxes the flags argument and calls the typed invoke, which passes the stored arguments
 * back to DashboardScreen.DashboardContent in the order they were received.
 */
package app.onboarding.dashboard;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.profile.OnBoardingProfileStatusData;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Restart lambda that calls DashboardContent again with the captured arguments.
 */
public final class OnboardingScreenWrapper extends Lambda implements Function2 {
   public final boolean isLoading;
   public final Function0<Unit> onBackClicked;
   public final Function0<Unit> onHelpClicked;
   public final Function1<String, Unit> navigateToSection;
   public final Function1<Boolean, Unit> setCallMeDialogState;
   public final boolean showCallMeButton;
   public final String callMeMessageText;
   public final OnBoardingProfileStatusData profileStatusData;
   public final Function0<Unit> getDashboardData;
   public final Function0<Unit> requestCallmeBack;
   public final boolean callMeButtonState;
   public final boolean nonworkingHourState;
   public final String nonWorkingHourMessage;
   /**
    * First flags word; on replay it is the only one that gets bit 0 set.
    */
   public final int changedFlags;
   /**
    * Second flags word, passed through updateChangedFlags without any bit added.
    */
   public final int changedFlags1;
   /**
    * Passed to DashboardContent exactly as stored, with no update.
    */
   public final int defaultFlags;

   public OnboardingScreenWrapper(boolean isLoading, Function0<Unit> onBackClicked, Function0<Unit> onHelpClicked, Function1<? super String, Unit> navigateToSection, Function1<? super Boolean, Unit> setCallMeDialogState, boolean showCallMeButton, String callMeMessageText, OnBoardingProfileStatusData profileStatusData, Function0<Unit> getDashboardData, Function0<Unit> requestCallmeBack, boolean callMeButtonState, boolean nonworkingHourState, String nonWorkingHourMessage, int changedFlags, int changedFlags1, int defaultFlags) {
      super(2);
      this.isLoading = isLoading;
      this.onBackClicked = onBackClicked;
      this.onHelpClicked = onHelpClicked;
      // Both wildcard function types are narrowed by unchecked casts; a function accepting a
      // supertype still accepts each String or Boolean it is given.
      this.navigateToSection = (Function1<String, Unit>) navigateToSection;
      this.setCallMeDialogState = (Function1<Boolean, Unit>) setCallMeDialogState;
      this.showCallMeButton = showCallMeButton;
      this.callMeMessageText = callMeMessageText;
      this.profileStatusData = profileStatusData;
      this.getDashboardData = getDashboardData;
      this.requestCallmeBack = requestCallmeBack;
      this.callMeButtonState = callMeButtonState;
      this.nonworkingHourState = nonworkingHourState;
      this.nonWorkingHourMessage = nonWorkingHourMessage;
      this.changedFlags = changedFlags;
      this.changedFlags1 = changedFlags1;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public Object invoke(Object composerObject, Object changedObject) {
      this.invoke((Composer)composerObject, ((Number)changedObject).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // The three flag words are handled differently: stored 6, 8 and 32 become
      // updateChangedFlags(7), updateChangedFlags(8) and 32 as is; the changed argument passed by
      // the caller is not used.
      DashboardScreen.DashboardContent(this.isLoading, this.onBackClicked, this.onHelpClicked, this.navigateToSection, this.setCallMeDialogState, this.showCallMeButton, this.callMeMessageText, this.profileStatusData, this.getDashboardData, this.requestCallmeBack, this.callMeButtonState, this.nonworkingHourState, this.nonWorkingHourMessage, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.defaultFlags);
   }
}
