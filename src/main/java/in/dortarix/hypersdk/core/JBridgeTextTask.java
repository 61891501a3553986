package in.dortarix.hypersdk.core;

/**
 * Holds a JBridge call with one string until run() is invoked.
 */
public final class JBridgeTextTask implements Runnable {
    // selects the call made by run()
    public final int a;
    public final JBridge b;
    public final String c;

    public JBridgeTextTask(JBridge jBridge, String text, int variant) {
        this.a = variant;
        this.b = jBridge;
        this.c = text;
    }

    @Override
    public final void run() {
        // Only 0 selects H. Any other value calls D.
        switch (this.a) {
            case 0:
                JBridge.H(this.b, this.c);
                return;
            default:
                JBridge.D(this.b, this.c);
                return;
        }
    }
}
