package in.dortarix.hypersdk.core;

import android.animation.ObjectAnimator;

public final class TwoStringsAndExtraTask implements Runnable {
    // selects the call made by run()
    public final int a;
    public final Object b;
    public final Object e;
    public final String c;
    public final String d;

    public TwoStringsAndExtraTask(Object target, String first, String second, Object extra, int variant) {
        this.a = variant;
        this.b = target;
        this.c = first;
        this.d = second;
        this.e = extra;
    }

    /**
     * Variant is always 0 here, so the animator stored in e reaches e() with the two strings after
     * it.
     */
    public TwoStringsAndExtraTask(AndroidInterface androidInterface, ObjectAnimator objectAnimator, String first, String second) {
        this.a = 0;
        this.b = androidInterface;
        this.e = objectAnimator;
        this.c = first;
        this.d = second;
    }

    @Override
    public final void run() {
        // With the general constructor, 0 needs extra to be an ObjectAnimator, 1 a String, and
        // larger values a DuiInterface target with an SdkTracker. Mismatched types throw on the
        // cast.
        switch (this.a) {
            case 0:
                AndroidInterface.e((AndroidInterface) this.b, (ObjectAnimator) this.e, this.c, this.d);
                return;
            case 1:
                AndroidInterface.n((AndroidInterface) this.b, this.c, this.d, (String) this.e);
                return;
            default:
                DuiInterface.h((DuiInterface) this.b, this.c, this.d, (SdkTracker) this.e);
                return;
        }
    }
}
