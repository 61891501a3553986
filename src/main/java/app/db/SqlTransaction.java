/*
 * A SupportSQLiteDatabase tied to a Database.StatementCache source whose close does nothing.
 */
package app.db;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.jetbrains.annotations.NotNull;

public final class SqlTransaction implements SupportSQLiteDatabase {
   @NotNull
   public Database.StatementCache source;

   public void close() {
   }
}
