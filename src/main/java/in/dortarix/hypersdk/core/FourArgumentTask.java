package in.dortarix.hypersdk.core;

import org.json.JSONObject;

public final class FourArgumentTask implements Runnable {
    // selects the call made by run()
    public final int variant;
    public final Object target;
    public final Object extra;
    public final String first;
    public final String second;
    public final String third;

    /**
     * Variant 0: when run() calls h, the JSONObject comes before the three strings.
     */
    public FourArgumentTask(AndroidInterface androidInterface, JSONObject json, String first, String second, String third) {
        this.variant = 0;
        this.target = androidInterface;
        this.extra = json;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Variant 1: the value is stored in extra and passed to p last, after the three strings, in the
     * same field order as variant 0.
     */
    public FourArgumentTask(SdkTracker sdkTracker, String first, String second, String third, Object value) {
        this.variant = 1;
        this.target = sdkTracker;
        this.first = first;
        this.second = second;
        this.third = third;
        this.extra = value;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                AndroidInterface.h((AndroidInterface) this.target, (JSONObject) this.extra, this.first, this.second, this.third);
                return;
            default:
                SdkTracker.p((SdkTracker) this.target, this.first, this.second, this.third, this.extra);
                return;
        }
    }
}
