package in.dortarix.hypersdk.core;

import org.json.JSONObject;

public final class FourArgumentTask implements Runnable {
    // selects the call made by run()
    public final int a;
    public final Object e;
    public final Object f;
    public final String b;
    public final String c;
    public final String d;

    /**
     * Variant 0: when run() calls h, the JSONObject comes before the three strings.
     */
    public FourArgumentTask(AndroidInterface androidInterface, JSONObject json, String first, String second, String third) {
        this.a = 0;
        this.e = androidInterface;
        this.f = json;
        this.b = first;
        this.c = second;
        this.d = third;
    }

    /**
     * Variant 1: the value is stored in f and passed to p last, after the three strings, in the
     * same field order as variant 0.
     */
    public FourArgumentTask(SdkTracker sdkTracker, String first, String second, String third, Object value) {
        this.a = 1;
        this.e = sdkTracker;
        this.b = first;
        this.c = second;
        this.d = third;
        this.f = value;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                AndroidInterface.h((AndroidInterface) this.e, (JSONObject) this.f, this.b, this.c, this.d);
                return;
            default:
                SdkTracker.p((SdkTracker) this.e, this.b, this.c, this.d, this.f);
                return;
        }
    }
}
