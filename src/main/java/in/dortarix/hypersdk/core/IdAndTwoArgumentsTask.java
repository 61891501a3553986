package in.dortarix.hypersdk.core;

import android.graphics.drawable.Drawable;

public final class IdAndTwoArgumentsTask implements Runnable {
    // selects the call made by run()
    public final int a;
    public final Object c;
    public final Object d;
    public final int b;
    public final Object e;

    /**
     * Variant 1 needs a Drawable and an SdkTracker, and 2 or above needs two Strings. Passing 0
     * casts the JBridge to AndroidInterface and throws.
     */
    public IdAndTwoArgumentsTask(JBridge jBridge, int id, Object first, Object second, int variant) {
        this.a = variant;
        this.c = jBridge;
        this.b = id;
        this.d = first;
        this.e = second;
    }

    /**
     * Always variant 0. The id goes between the two strings in the call to b.
     */
    public IdAndTwoArgumentsTask(AndroidInterface androidInterface, String first, int id, String second) {
        this.a = 0;
        this.c = androidInterface;
        this.d = first;
        this.b = id;
        this.e = second;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                AndroidInterface.b((AndroidInterface) this.c, (String) this.d, this.b, (String) this.e);
                return;
            case 1:
                JBridge.G((JBridge) this.c, this.b, (Drawable) this.d, (SdkTracker) this.e);
                return;
            default:
                JBridge.J((JBridge) this.c, this.b, (String) this.d, (String) this.e);
                return;
        }
    }
}
