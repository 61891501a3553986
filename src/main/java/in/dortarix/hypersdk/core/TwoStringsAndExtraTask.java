/*
 * Defers one of three calls that take two strings plus one extra value. The variant decides the
 * extra value's type and its position in the call.
 */
package in.dortarix.hypersdk.core;

import android.animation.ObjectAnimator;

public final class TwoStringsAndExtraTask implements Runnable {
    // selects the call made by run()
    public final int variant;
    public final Object target;
    public final Object extra;
    public final String first;
    public final String second;

    /**
     * Variant 0 needs an ObjectAnimator in extra. Variant 1 needs an AndroidInterface target and a
     * String extra, passed last to n. Any other value needs a DuiInterface target and an
     * SdkTracker extra.
     */
    public TwoStringsAndExtraTask(Object target, String first, String second, Object extra, int variant) {
        this.variant = variant;
        this.target = target;
        this.first = first;
        this.second = second;
        this.extra = extra;
    }

    /**
     * Variant is always 0 here, so the animator stored in extra reaches e() with the two strings after
     * it.
     */
    public TwoStringsAndExtraTask(AndroidInterface androidInterface, ObjectAnimator objectAnimator, String first, String second) {
        this.variant = 0;
        this.target = androidInterface;
        this.extra = objectAnimator;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        // For variant 0 the extra comes first. For the other branches it comes after the two
        // strings.
        switch (this.variant) {
            case 0:
                AndroidInterface.e((AndroidInterface) this.target, (ObjectAnimator) this.extra, this.first, this.second);
                return;
            case 1:
                AndroidInterface.n((AndroidInterface) this.target, this.first, this.second, (String) this.extra);
                return;
            default:
                DuiInterface.h((DuiInterface) this.target, this.first, this.second, (SdkTracker) this.extra);
                return;
        }
    }
}
