/*
 * Defers one of three bridge calls that each take an int id and two more values. The variant picks
 * the call, and run casts the untyped fields to the types that call needs.
 */
package in.dortarix.hypersdk.core;

import android.graphics.drawable.Drawable;

public final class IdAndTwoArgumentsTask implements Runnable {
    // selects the call made by run()
    public final int variant;
    public final Object target;
    public final Object first;
    public final int id;
    public final Object second;

    /**
     * run casts target to AndroidInterface for variant 0. So this constructor pairs with variant
     * 1, where first is a Drawable and second an SdkTracker, or with any other value, where both
     * are Strings.
     */
    public IdAndTwoArgumentsTask(JBridge jBridge, int id, Object first, Object second, int variant) {
        this.variant = variant;
        this.target = jBridge;
        this.id = id;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes variant 0, so run calls AndroidInterface.b with the string, the id and the second
     * string, in that order.
     */
    public IdAndTwoArgumentsTask(AndroidInterface androidInterface, String first, int id, String second) {
        this.variant = 0;
        this.target = androidInterface;
        this.first = first;
        this.id = id;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                AndroidInterface.b((AndroidInterface) this.target, (String) this.first, this.id, (String) this.second);
                return;
            case 1:
                JBridge.G((JBridge) this.target, this.id, (Drawable) this.first, (SdkTracker) this.second);
                return;
            default:
                JBridge.J((JBridge) this.target, this.id, (String) this.first, (String) this.second);
                return;
        }
    }
}
