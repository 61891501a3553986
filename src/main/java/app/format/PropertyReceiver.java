/*
 * Single-method contract for applying a nullable property value, with the value's type fixed by
 * its PropertyKey.
 */
package app.format;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PropertyReceiver {
	
	@Nullable <T> T setProperty(@NotNull PropertyKey<T> key, @Nullable final T value);
	
}
