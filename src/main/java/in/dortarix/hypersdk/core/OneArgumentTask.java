/*
 * Defers one of three single-argument calls on DynamicUI, SmsReceiver or SdkTracker, using casts
 * chosen by the variant.
 */
package in.dortarix.hypersdk.core;

import org.json.JSONObject;

public final class OneArgumentTask implements Runnable {
    // selects the call made by run()
    public final int variant;
    public final Object target;
    public final Object argument;

    public OneArgumentTask(Object target, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Variant 0 needs a DynamicUI and a String, 1 needs an SmsReceiver and an SmsConsentHandler,
     * and any other value needs an SdkTracker and a JSONObject. A mismatched type throws
     * ClassCastException.
     */
    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                DynamicUI.b((DynamicUI) this.target, (String) this.argument);
                return;
            case 1:
                SmsReceiver.a((SmsReceiver) this.target, (SmsConsentHandler) this.argument);
                return;
            default:
                SdkTracker.h((SdkTracker) this.target, (JSONObject) this.argument);
                return;
        }
    }
}
