package in.dortarix.hypersdk.core;

public final class ServicesStartTask implements Runnable {
    // selects the call made by run()
    public final int a;
    public final DortarixServices b;

    public ServicesStartTask(DortarixServices dortarixServices, int variant) {
        this.a = variant;
        this.b = dortarixServices;
    }

    @Override
    public final void run() {
        // Variant 0 calls static b with the services. Any other value calls start() on them.
        switch (this.a) {
            case 0:
                DortarixServices.b(this.b);
                return;
            default:
                this.b.start();
                return;
        }
    }
}
