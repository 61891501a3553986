/*
 * Contract over ticks and ranges. The two await methods take a Kotlin Continuation and return
 * Object, the shape of compiled suspend functions. rangeOffset and scaleTicks are plain
 * calculations on a pending tick.
 */
package core.async;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface Interval {

    Object awaitRange(long offset, long count, @NotNull Continuation<? super Unit> continuation);

    Object awaitTick(long offset, @NotNull Continuation<? super Unit> continuation);

    long rangeOffset(long pendingTick, long offset, int count);

    long scaleTicks(long pendingTick, int delta);
}
