/*
 * Zero-argument callback that starts TakeASelfyActivity from the captured context each time it is
 * invoked. It uses the launchActivity helper and returns Unit.
 */
package app.onboarding.selfie;

import android.content.Context;

import com.nordavex.app.onboarding.presentation.utils.ExtentionsKtKt;
import com.nordavex.app.student.activity.TakeASelfyActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenSelfieActivityAction extends Lambda implements Function0 {
   public final Context context;

   @Override
   public Object invoke() {
      this.launchSelfieActivity();
      return Unit.INSTANCE;
   }

   public final void launchSelfieActivity() {
      ExtentionsKtKt.launchActivity(this.context, TakeASelfyActivity.class);
   }

   public OpenSelfieActivityAction(Context context) {
      // super(0) sets the arity, matching the no-argument invoke.
      super(0);
      this.context = context;
   }
}
