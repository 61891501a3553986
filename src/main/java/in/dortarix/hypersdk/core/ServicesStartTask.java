/*
 * Defers work on a DortarixServices instance. The variant picks either a static helper or the
 * instance's start method.
 */
package in.dortarix.hypersdk.core;

public final class ServicesStartTask implements Runnable {
    // selects the call made by run()
    public final int variant;
    public final DortarixServices services;

    public ServicesStartTask(DortarixServices dortarixServices, int variant) {
        this.variant = variant;
        this.services = dortarixServices;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                DortarixServices.b(this.services);
                return;
            // Any non-zero variant calls start on the instance directly, not the static b used for
            // 0.
            default:
                this.services.start();
                return;
        }
    }
}
