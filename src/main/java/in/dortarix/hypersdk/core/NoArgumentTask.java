package in.dortarix.hypersdk.core;

public final class NoArgumentTask implements Runnable {
    // selects the call made by run()
    public final int variant;
    public final Object target;

    public NoArgumentTask(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void run() {
        // Variants 0 and 1 need target to be a JBridge. Any other value needs a DynamicUI, or the cast
        // throws.
        switch (this.variant) {
            case 0:
                JBridge.E((JBridge) this.target);
                return;
            case 1:
                JBridge.m((JBridge) this.target);
                return;
            default:
                DynamicUI.a((DynamicUI) this.target);
                return;
        }
    }
}
