package in.dortarix.hypersdk.core;

import android.view.GestureDetector;
import android.view.View;

public final class BridgeArgumentTask implements Runnable {
    // selects the call made by run()
    public final int variant;
    public final Object target;
    public final Object argument;

    public BridgeArgumentTask(Object target, Object argument, int variant) {
        this.variant = variant;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Variants 0 and 1 need argument to be a String. Any other value needs target to be a View and argument a
        // GestureDetector, with no JBridge involved.
        switch (this.variant) {
            case 0:
                AndroidInterface.k((AndroidInterface) this.target, (String) this.argument);
                return;
            case 1:
                JBridge.t((JBridge) this.target, (String) this.argument);
                return;
            default:
                JBridge.l((View) this.target, (GestureDetector) this.argument);
                return;
        }
    }
}
