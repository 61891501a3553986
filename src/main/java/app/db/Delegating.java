package app.db;

import m6.c_2;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the wrapped c_2 that implementers send calls on to.
 */
public interface Delegating {
   @NotNull
   c_2 getDelegate();
}
