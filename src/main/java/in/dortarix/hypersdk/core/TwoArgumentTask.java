package in.dortarix.hypersdk.core;

import android.view.View;

import org.json.JSONObject;

public final class TwoArgumentTask implements Runnable {
    // selects the call made by run()
    public final int variant;
    public final Object target;
    public final Object first;
    public final Object second;

    public TwoArgumentTask(Object target, Object first, Object second, int variant) {
        this.variant = variant;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // Variant 0 expects a JBridge, a View and a String. Any other value expects
        // DortarixServices, a JSONObject and an SdkTracker. Wrong types throw on the cast.
        switch (this.variant) {
            case 0:
                JBridge.v((JBridge) this.target, (View) this.first, (String) this.second);
                return;
            default:
                DortarixServices.d((DortarixServices) this.target, (JSONObject) this.first, (SdkTracker) this.second);
                return;
        }
    }
}
