/*
 * Shares one NodeBlock built from zero and two empty arrays.
 */
package app.coroutine;

import org.jetbrains.annotations.NotNull;

public final class EmptyNodes {
    @NotNull
    public static final NodeBlock EMPTY = new NodeBlock(0, new long[0],new Object[0]);
}
