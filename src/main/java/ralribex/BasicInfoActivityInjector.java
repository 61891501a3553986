/*
 * Injects a Hilt_SalariedBasicInfoActivity when its context becomes available, through the
 * activity's generated component cast to BasicInfoInjector.
 */
package ralribex;

import android.content.Context;

import com.nordavex.app.salaried.kyc.Hilt_SalariedBasicInfoActivity;
import com.nordavex.app.salaried.kyc.SalariedBasicInfoActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class BasicInfoActivityInjector implements OnContextAvailableListener {
    public final Hilt_SalariedBasicInfoActivity activity;

    public BasicInfoActivityInjector(Hilt_SalariedBasicInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated context callback does nothing. The cast
        // fails unless the instance is a SalariedBasicInfoActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((BasicInfoInjector) activity.generatedComponent()).injectBasicInfoActivity((SalariedBasicInfoActivity) activity);
        }
    }
}
