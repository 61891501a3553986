package in.dortarix.hypersdk.core;

public final class NoArgumentTask implements Runnable {
    // selects the call made by run()
    public final int a;
    public final Object b;

    public NoArgumentTask(Object target, int variant) {
        this.a = variant;
        this.b = target;
    }

    @Override
    public final void run() {
        // Variants 0 and 1 need b to be a JBridge. Any other value needs a DynamicUI, or the cast
        // throws.
        switch (this.a) {
            case 0:
                JBridge.E((JBridge) this.b);
                return;
            case 1:
                JBridge.m((JBridge) this.b);
                return;
            default:
                DynamicUI.a((DynamicUI) this.b);
                return;
        }
    }
}
