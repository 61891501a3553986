package in.dortarix.hypersdk.core;

import org.json.JSONObject;

public final class OneArgumentTask implements Runnable {
    // selects the call made by run()
    public final int a;
    public final Object b;
    public final Object c;

    public OneArgumentTask(Object target, Object argument, int variant) {
        this.a = variant;
        this.b = target;
        this.c = argument;
    }

    @Override
    public final void run() {
        // Variant 0 needs a DynamicUI and a String, 1 an SmsReceiver and SmsConsentHandler,
        // anything else an SdkTracker and JSONObject. Mismatches throw ClassCastException.
        switch (this.a) {
            case 0:
                DynamicUI.b((DynamicUI) this.b, (String) this.c);
                return;
            case 1:
                SmsReceiver.a((SmsReceiver) this.b, (SmsConsentHandler) this.c);
                return;
            default:
                SdkTracker.h((SdkTracker) this.b, (JSONObject) this.c);
                return;
        }
    }
}
