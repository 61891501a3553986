/*
 * A Compose modifier element that is given a ValueSource through bind.
 */
package core.scope;

import androidx.compose.ui.Modifier;
import org.jetbrains.annotations.NotNull;

public interface Bindable extends Modifier.Element {

    void bind(@NotNull ValueSource source);
}
