package app.db;

import m6.b_2;

import org.jetbrains.annotations.NotNull;

public final class SqlTransaction implements b_2 {
   @NotNull
   public Database.StatementCache source;

   /**
    * close does nothing, so calling it repeatedly is harmless.
    */
   public void close() {
   }
}
