package core.scope;

import org.jetbrains.annotations.NotNull;

/**
 * Looks up values by typed key, returning the key's own type.
 */
public interface ValueSource {

    <T> T get(@NotNull TypedKey<T> key);

}
