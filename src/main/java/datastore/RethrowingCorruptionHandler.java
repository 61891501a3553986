package datastore;

import androidx.datastore.core.CorruptionException;

import androidx.datastore.core.CorruptionHandler;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

/**
 * Never returns a replacement value, so the same exception always propagates to the caller.
 */
public final class RethrowingCorruptionHandler<T> implements CorruptionHandler<T> {

	@Override
	public Object handleCorruption(@NotNull CorruptionException ex, @NotNull Continuation<? super T> continuation) {
		// The Kotlin interface declares no checked exceptions, so ex is rethrown unchecked, unchanged.
		throw RethrowingCorruptionHandler.<RuntimeException>rethrow(ex);
	}

	@SuppressWarnings("unchecked")
	private static <E extends Throwable> E rethrow(Throwable t) throws E {
		throw (E) t;
	}
}
