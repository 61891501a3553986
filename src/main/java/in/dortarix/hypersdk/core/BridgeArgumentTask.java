package in.dortarix.hypersdk.core;

import android.view.GestureDetector;
import android.view.View;

public final class BridgeArgumentTask implements Runnable {
    // selects the call made by run()
    public final int a;
    public final Object c;
    public final Object b;

    public BridgeArgumentTask(Object target, Object argument, int variant) {
        this.a = variant;
        this.c = target;
        this.b = argument;
    }

    @Override
    public final void run() {
        // Variants 0 and 1 need b to be a String. Any other value needs c to be a View and b a
        // GestureDetector, with no JBridge involved.
        switch (this.a) {
            case 0:
                AndroidInterface.k((AndroidInterface) this.c, (String) this.b);
                return;
            case 1:
                JBridge.t((JBridge) this.c, (String) this.b);
                return;
            default:
                JBridge.l((View) this.c, (GestureDetector) this.b);
                return;
        }
    }
}
