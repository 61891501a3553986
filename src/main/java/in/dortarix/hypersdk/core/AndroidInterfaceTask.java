package in.dortarix.hypersdk.core;

public final class AndroidInterfaceTask implements Runnable {
    // selects the call made by run()
    public final int a;
    public final AndroidInterface b;
    public final String c;
    public final String d;

    public AndroidInterfaceTask(AndroidInterface androidInterface, String first, String second, int variant) {
        this.a = variant;
        this.b = androidInterface;
        this.c = first;
        this.d = second;
    }

    @Override
    public final void run() {
        // Variant 0 calls f and any other value calls a. Both get the same two strings in
        // constructor order.
        switch (this.a) {
            case 0:
                AndroidInterface.f(this.b, this.c, this.d);
                return;
            default:
                AndroidInterface.a(this.b, this.c, this.d);
                return;
        }
    }
}
