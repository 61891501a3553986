/*
 * A ValueSource and ContextBase that also exposes its Scope.
 */
package core.scope;

import core.context.ContextBase;

import org.jetbrains.annotations.NotNull;

public interface ScopedEnvironment extends ValueSource, ContextBase {

    @NotNull
    Scope getScope();
}
