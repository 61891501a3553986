/*
 * A SupportSQLiteQuery that keeps a reference to its Database.StatementCache source.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteQuery;

import org.jetbrains.annotations.NotNull;

public final class SqlQuery implements SupportSQLiteQuery {
   @NotNull
   public Database.StatementCache source;
}
