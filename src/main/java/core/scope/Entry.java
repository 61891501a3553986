package core.scope;

import androidx.compose.ui.Modifier;
import org.jetbrains.annotations.NotNull;

/**
 * Pairs a lazily held key with its value; also a modifier observer.
 */
public interface Entry<T> extends Modifier.Observer {

    @NotNull
    Lazy<T> getKey();

    T getValue();
}
