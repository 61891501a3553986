/*
 * Looks up a value of type T by its ModifierLocal key.
 */
package core.scope;

import androidx.compose.ui.modifier.ModifierLocal;
import org.jetbrains.annotations.NotNull;

public interface ValueSource {

    <T> T get(@NotNull ModifierLocal<T> key);

}
