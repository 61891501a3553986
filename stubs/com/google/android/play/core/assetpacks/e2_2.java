// Stand-in for a thread-factory holder of Play Asset Delivery (com.google.android.play:asset-delivery,
// not served by any registry here; the R8 name e2_2 is the one the app uses, play core 1.9.0 on the
// class path has no such class): a is the factory of the single-thread executor TypefaceManager builds
// for kind 1.
package com.google.android.play.core.assetpacks;

import java.util.concurrent.ThreadFactory;

public final class e2_2 {
    public static final ThreadFactory a = runnable -> new Thread(runnable, "AssetPackBackgroundExecutor");

    private e2_2() {
    }
}
