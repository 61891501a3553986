/*
 * Injects a ContractActivity's dependencies once its context is available, using the component
 * that the activity generates.
 */
package app.disbursement.callbacks;

import android.content.Context;

import com.nordavex.app.disbursement.ui.ContractActivity;
import com.nordavex.app.disbursement.ui.Hilt_ContractActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class ContractContextListener implements OnContextAvailableListener {

  public final Hilt_ContractActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_ContractActivity activity = this.activity;
    // Setting the flag before injecting means a later context callback returns early instead of
    // injecting twice.
    if (activity.injected) return;
    activity.injected = true;
    ((ContractComponent) activity.generatedComponent()).injectContractActivity((ContractActivity) activity);
  }

  /**
   * Holds the activity to be injected.
   */
  public ContractContextListener(Hilt_ContractActivity hilt_ContractActivity) {
    this.activity = hilt_ContractActivity;
  }
}
