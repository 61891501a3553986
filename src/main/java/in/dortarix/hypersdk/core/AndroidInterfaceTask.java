/*
 * Defers one of two AndroidInterface static calls, both taking the same interface and two strings,
 * until run is called, for example after it is posted to a thread or handler.
 */
package in.dortarix.hypersdk.core;

public final class AndroidInterfaceTask implements Runnable {
    // selects the call made by run()
    public final int variant;
    public final AndroidInterface androidInterface;
    public final String first;
    public final String second;

    public AndroidInterfaceTask(AndroidInterface androidInterface, String first, String second, int variant) {
        this.variant = variant;
        this.androidInterface = androidInterface;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                AndroidInterface.f(this.androidInterface, this.first, this.second);
                return;
            // Every value other than 0 lands here, not only 1. For example, variant 7 calls a, the
            // same as variant 1.
            default:
                AndroidInterface.a(this.androidInterface, this.first, this.second);
                return;
        }
    }
}
