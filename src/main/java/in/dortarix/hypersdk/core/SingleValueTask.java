package in.dortarix.hypersdk.core;

public final class SingleValueTask implements Runnable {
    // selects the call made by run()
    public final int a;
    public final Object b;

    public SingleValueTask(Object target, int variant) {
        this.a = variant;
        this.b = target;
    }

    @Override
    public final void run() {
        // Variant 0 needs a DuiInterface. Any other value needs b to be a String, passed to a
        // static call without a tracker instance.
        switch (this.a) {
            case 0:
                DuiInterface.b((DuiInterface) this.b);
                return;
            default:
                SdkTracker.d((String) this.b);
                return;
        }
    }
}
