package in.dortarix.hypersdk.core;

public final class SingleValueTask implements Runnable {
    // selects the call made by run()
    public final int variant;
    public final Object target;

    public SingleValueTask(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final void run() {
        // Variant 0 needs a DuiInterface. Any other value needs target to be a String, passed to a
        // static call without a tracker instance.
        switch (this.variant) {
            case 0:
                DuiInterface.b((DuiInterface) this.target);
                return;
            default:
                SdkTracker.d((String) this.target);
                return;
        }
    }
}
