/*
 * Creates, per holder, a cached thread pool and a single-thread executor that runs tasks in
 * submission order.
 */
package app.executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ExecutorHolder {

    public final ExecutorService cachedPool = Executors.newCachedThreadPool();

    public final ExecutorService singleThreadPool = Executors.newSingleThreadExecutor();
}
