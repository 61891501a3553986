/*
 * Defers one of two JBridge static calls, each taking the bridge and one string, until run
 * executes.
 */
package in.dortarix.hypersdk.core;

public final class JBridgeTextTask implements Runnable {
    // selects the call made by run()
    public final int variant;
    public final JBridge bridge;
    public final String text;

    public JBridgeTextTask(JBridge jBridge, String text, int variant) {
        this.variant = variant;
        this.bridge = jBridge;
        this.text = text;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                JBridge.H(this.bridge, this.text);
                return;
            // Any non-zero variant calls D, so only exactly 0 selects H.
            default:
                JBridge.D(this.bridge, this.text);
                return;
        }
    }
}
