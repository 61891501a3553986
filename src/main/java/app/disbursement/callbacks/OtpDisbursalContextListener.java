/*
 * Injects an OtpDisbursalActivity's dependencies through its generated component the first time a
 * context becomes available.
 */
package app.disbursement.callbacks;

import android.content.Context;

import com.nordavex.app.disbursement.ui.Hilt_OtpDisbursalActivity;
import com.nordavex.app.disbursement.ui.OtpDisbursalActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class OtpDisbursalContextListener implements OnContextAvailableListener {

  public final Hilt_OtpDisbursalActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_OtpDisbursalActivity activity = this.activity;
    // The injected flag guards against a second injection when the context callback fires again.
    if (activity.injected) return;
    activity.injected = true;
    ((OtpDisbursalComponent) activity.generatedComponent()).injectOtpDisbursalActivity((OtpDisbursalActivity) activity);
  }

  /**
   * Keeps the activity whose flag and component are read on each callback.
   */
  public OtpDisbursalContextListener(Hilt_OtpDisbursalActivity hilt_OtpDisbursalActivity) {
    this.activity = hilt_OtpDisbursalActivity;
  }
}
