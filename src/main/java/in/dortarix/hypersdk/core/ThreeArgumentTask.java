package in.dortarix.hypersdk.core;

import org.json.JSONObject;

public final class ThreeArgumentTask implements Runnable {
    // selects the call made by run()
    public final int variant;
    public final Object target;
    public final String first;
    public final Object extra;
    public final String second;

    /**
     * Variant 0 keeps the JSONObject in extra and the second string in second, so run() passes first, json,
     * second.
     */
    public ThreeArgumentTask(AndroidInterface androidInterface, String first, JSONObject json, String second) {
        this.variant = 0;
        this.target = androidInterface;
        this.first = first;
        this.extra = json;
        this.second = second;
    }

    /**
     * The third string goes into extra, not second, so run() passes it last to q, after first and second.
     */
    public ThreeArgumentTask(JBridge jBridge, String first, String second, String third) {
        this.variant = 1;
        this.target = jBridge;
        this.first = first;
        this.second = second;
        this.extra = third;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                AndroidInterface.o((AndroidInterface) this.target, this.first, (JSONObject) this.extra, this.second);
                return;
            default:
                JBridge.q((JBridge) this.target, this.first, this.second, (String) this.extra);
                return;
        }
    }
}
