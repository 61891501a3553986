/*
 * Defers one of two SdkTracker static calls that take the tracker, four strings and a value. All
 * six are captured at construction and passed unchanged when run executes.
 */
package in.dortarix.hypersdk.core;

public final class SdkTrackerTask implements Runnable {
    // selects the call made by run()
    public final int variant;
    public final SdkTracker sdkTracker;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final Object value;

    public SdkTrackerTask(SdkTracker sdkTracker, String first, String second, String third, String fourth, Object value, int variant) {
        this.variant = variant;
        this.sdkTracker = sdkTracker;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.value = value;
    }

    @Override
    public final void run() {
        // Both branches pass the same six arguments in the same order. Only the target method
        // differs: 0 calls m, and any other value calls n.
        switch (this.variant) {
            case 0:
                SdkTracker.m(this.sdkTracker, this.first, this.second, this.third, this.fourth, this.value);
                return;
            default:
                SdkTracker.n(this.sdkTracker, this.first, this.second, this.third, this.fourth, this.value);
                return;
        }
    }
}
