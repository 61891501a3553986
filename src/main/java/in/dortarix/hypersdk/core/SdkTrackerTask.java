package in.dortarix.hypersdk.core;

/**
 * Holds one of two SdkTracker calls until run() is invoked, and passes the four strings and the
 * value in constructor order.
 */
public final class SdkTrackerTask implements Runnable {
    // selects the call made by run()
    public final int a;
    public final SdkTracker b;
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final Object g;

    public SdkTrackerTask(SdkTracker sdkTracker, String first, String second, String third, String fourth, Object value, int variant) {
        this.a = variant;
        this.b = sdkTracker;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
        this.g = value;
    }

    @Override
    public final void run() {
        // Only 0 selects m. Every other value, not just 1, falls through to n.
        switch (this.a) {
            case 0:
                SdkTracker.m(this.b, this.c, this.d, this.e, this.f, this.g);
                return;
            default:
                SdkTracker.n(this.b, this.c, this.d, this.e, this.f, this.g);
                return;
        }
    }
}
