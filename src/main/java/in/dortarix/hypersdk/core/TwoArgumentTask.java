package in.dortarix.hypersdk.core;

import android.view.View;

import org.json.JSONObject;

public final class TwoArgumentTask implements Runnable {
    // selects the call made by run()
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;

    public TwoArgumentTask(Object target, Object first, Object second, int variant) {
        this.a = variant;
        this.b = target;
        this.c = first;
        this.d = second;
    }

    @Override
    public final void run() {
        // Variant 0 expects a JBridge, a View and a String. Any other value expects
        // DortarixServices, a JSONObject and an SdkTracker. Wrong types throw on the cast.
        switch (this.a) {
            case 0:
                JBridge.v((JBridge) this.b, (View) this.c, (String) this.d);
                return;
            default:
                DortarixServices.d((DortarixServices) this.b, (JSONObject) this.c, (SdkTracker) this.d);
                return;
        }
    }
}
