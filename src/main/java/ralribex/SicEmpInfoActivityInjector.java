/*
 * Injects a Hilt_SalariedSICEmpInfoActivity when its context becomes available, through the
 * activity's generated component cast to SicEmpInfoInjector.
 */
package ralribex;

import android.content.Context;

import com.nordavex.app.salaried.kyc.Hilt_SalariedSICEmpInfoActivity;
import com.nordavex.app.salaried.kyc.SalariedSICEmpInfoActivity;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class SicEmpInfoActivityInjector implements OnContextAvailableListener {
    public final Hilt_SalariedSICEmpInfoActivity activity;

    public SicEmpInfoActivityInjector(Hilt_SalariedSICEmpInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before injecting, so a repeated context callback does nothing. The cast
        // fails unless the instance is a SalariedSICEmpInfoActivity.
        if (!activity.injected) {
            activity.injected = true;
            ((SicEmpInfoInjector) activity.generatedComponent()).injectSicEmpInfoActivity((SalariedSICEmpInfoActivity) activity);
        }
    }
}
