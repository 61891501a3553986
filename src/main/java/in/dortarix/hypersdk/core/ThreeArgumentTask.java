package in.dortarix.hypersdk.core;

import org.json.JSONObject;

public final class ThreeArgumentTask implements Runnable {
    // selects the call made by run()
    public final int a;
    public final Object d;
    public final String b;
    public final Object e;
    public final String c;

    /**
     * Variant 0 keeps the JSONObject in e and the second string in c, so run() passes first, json,
     * second.
     */
    public ThreeArgumentTask(AndroidInterface androidInterface, String first, JSONObject json, String second) {
        this.a = 0;
        this.d = androidInterface;
        this.b = first;
        this.e = json;
        this.c = second;
    }

    /**
     * The third string goes into e, not c, so run() passes it last to q, after b and c.
     */
    public ThreeArgumentTask(JBridge jBridge, String first, String second, String third) {
        this.a = 1;
        this.d = jBridge;
        this.b = first;
        this.c = second;
        this.e = third;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                AndroidInterface.o((AndroidInterface) this.d, this.b, (JSONObject) this.e, this.c);
                return;
            default:
                JBridge.q((JBridge) this.d, this.b, this.c, (String) this.e);
                return;
        }
    }
}
