/*
 * A Runnable whose action is picked by an integer mode, with one shared instance for each mode
 * from 0 to 5. When run, modes 0 to 4 return at once. Any other mode, which includes taskFive,
 * calls the static g() named in the default branch.
 */
package app.student.listeners;

public final class DeferredTaskRunnable implements Runnable {
    /**
     * These are shared instances, one per mode, and of them only taskFive does anything when run.
     */
    public static final DeferredTaskRunnable taskZero = new DeferredTaskRunnable(0);
    public static final DeferredTaskRunnable taskOne = new DeferredTaskRunnable(1);
    public static final DeferredTaskRunnable taskTwo = new DeferredTaskRunnable(2);
    public static final DeferredTaskRunnable taskThree = new DeferredTaskRunnable(3);
    public static final DeferredTaskRunnable taskFour = new DeferredTaskRunnable(4);
    public static final DeferredTaskRunnable taskFive = new DeferredTaskRunnable(5);

    public final int mode;

    public DeferredTaskRunnable(int mode) {
        this.mode = mode;
    }

    @Override
    public void run() {
        // Cases 0 to 4 fall through to a single return, so only values outside that range reach
        // the call.
        switch (mode) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                return;
            default:
                com.tordaza.services.b.e_2.g();
                return;
        }
    }
}
