/*
 * Holds a public insertion-ordered map, raw-typed and directly mutable by callers.
 */
package app.registry;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class Registry {

    @NotNull
    public final LinkedHashMap entries = new LinkedHashMap();

}
