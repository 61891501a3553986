package core.scope;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.modifier.ProvidableModifierLocal;
import org.jetbrains.annotations.NotNull;

/**
 * Pairs a lazily held key with its value; also a modifier element.
 */
public interface Entry<T> extends Modifier.Element {

    @NotNull
    ProvidableModifierLocal<T> getKey();

    T getValue();
}
