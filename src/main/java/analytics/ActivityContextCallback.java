/*
 * Implements OnContextAvailableListener for Hilt_AddNewAccountActivity: when the context arrives,
 * it casts the activity's generated component to AddNewAccountActivityInjector and injects the
 * activity through it, guarded by the activity's own injected flag.
 */
package analytics;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.nordavex.app.accounts.ui.AddNewAccountActivity;
import com.nordavex.app.accounts.ui.Hilt_AddNewAccountActivity;

/**
 * Injects the activity only once, when its context becomes available.
 */
public final class ActivityContextCallback implements OnContextAvailableListener {
  public final Hilt_AddNewAccountActivity activity;

  @Override
  public final void onContextAvailable(Context context) {
      Hilt_AddNewAccountActivity activity = this.activity;
      // The flag is set before injecting, so a repeated context callback finds it true and skips
      // the injection.
      if (!activity.injected) {
          activity.injected = true;
          ((AddNewAccountActivityInjector)(activity.generatedComponent())).injectActivity((AddNewAccountActivity)activity);
      }
  }

  public ActivityContextCallback(Hilt_AddNewAccountActivity activity) {
    this.activity = activity;
  }
}
