// Stand-in for an executor of Play Asset Delivery (com.google.android.play:asset-delivery, not served
// by any registry here; the R8 name s0_2 is the one the app uses): runs each task at once on the
// calling thread.
package com.google.android.play.core.assetpacks;

import java.util.concurrent.Executor;

public final class s0_2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
