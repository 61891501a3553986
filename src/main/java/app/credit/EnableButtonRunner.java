/*
 * Runnable that re-enables the fab of the callback's fragment when run; the kind 0 branch and the
 * default do the same, so every kind gives that result.
 */
package app.credit;

public final class EnableButtonRunner implements Runnable {
    public final int kind;
    public final CacheClearingResponseCallback owner;

    public EnableButtonRunner(CacheClearingResponseCallback cacheClearingResponseCallback, int kind) {
        this.kind = kind;
        this.owner = cacheClearingResponseCallback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.fragment.fab.setEnabled(true);
                return;
            default:
                this.owner.fragment.fab.setEnabled(true);
                return;
        }
    }
}
