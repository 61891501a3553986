/*
 * Injects an agree-terms activity's dependencies once its context becomes available, through the
 * component that the activity generates.
 */
package app.disbursement.callbacks;

import android.content.Context;

import com.nordavex.app.disbursement.ui.AgreeTermsAndConditionActivity;
import com.nordavex.app.disbursement.ui.Hilt_AgreeTermsAndConditionActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class AgreeTermsContextListener implements OnContextAvailableListener {

  public final Hilt_AgreeTermsAndConditionActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_AgreeTermsAndConditionActivity activity = this.activity;
    // The injected flag makes injection run at most once, even if the context becomes available
    // again.
    if (activity.injected) return;
    activity.injected = true;
    ((AgreeTermsComponent) activity.generatedComponent()).injectAgreeTermsActivity((AgreeTermsAndConditionActivity) activity);
  }

  /**
   * Keeps the activity whose flag and generated component the listener uses.
   */
  public AgreeTermsContextListener(Hilt_AgreeTermsAndConditionActivity hilt_AgreeTermsAndConditionActivity) {
    this.activity = hilt_AgreeTermsAndConditionActivity;
  }
}
