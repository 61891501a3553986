package app.db;

import m6.f_2;

import org.jetbrains.annotations.NotNull;

/**
 * This only carries a reference to a Database.StatementCache and has no logic.
 */
public final class SqlQuery implements f_2 {
   @NotNull
   public Database.StatementCache source;
}
