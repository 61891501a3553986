package datastore;

import androidx.datastore.core.CorruptionException;

import storage.CorruptionHandler;

import org.jetbrains.annotations.NotNull;

/**
 * Never returns a replacement value, so the same exception always propagates to the caller.
 */
public final class RethrowingCorruptionHandler<T> implements CorruptionHandler<T> {

	@Override
	public Object handle(@NotNull CorruptionException ex) throws CorruptionException {
		throw ex;
	}
}
