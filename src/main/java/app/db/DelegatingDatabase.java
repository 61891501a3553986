/*
 * Wraps a SupportSQLiteOpenHelper. Database requests first go through the Transaction's runner and
 * then return that Transaction wrapper instead of the delegate's own database. The WAL setting and
 * the database name are passed straight to the delegate.
 */
package app.db;

import java.io.IOException;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import org.jetbrains.annotations.NotNull;

public final class DelegatingDatabase implements SupportSQLiteOpenHelper, Delegating {
   @NotNull
   public Transaction transaction;
   @NotNull
   public SupportSQLiteOpenHelper delegate;

   @NotNull
   public final SupportSQLiteOpenHelper getDelegate() {
      return this.delegate;
   }

   @NotNull
   public final SupportSQLiteDatabase getWritableDatabase() {
      // The function ignores its database and returns null. The call only passes through the
      // runner before the wrapper is handed out.
      this.transaction.runner.runInTransaction(db -> null);
      return this.transaction;
   }

   @NotNull
   public final SupportSQLiteDatabase getReadableDatabase() {
      // Reads go through the same transaction wrapper as writes.
      this.transaction.runner.runInTransaction(db -> null);
      return this.transaction;
   }

   public final void close() {
      try {
         this.transaction.close();
      } catch (Throwable thrown) {
         // The generic cast lets the IOException from Transaction.close leave this method even
         // though the method declares no checked exception.
         throw sneakyThrow(thrown);
      }

   }

   public final void setWriteAheadLoggingEnabled(boolean b) {
      // Sent directly to the delegate, bypassing the transaction wrapper.
      this.delegate.setWriteAheadLoggingEnabled(b);
   }

   public final String getDatabaseName() {
      return this.delegate.getDatabaseName();
   }

   // Rethrows a checked exception without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   public static final class Transaction implements SupportSQLiteDatabase {
      @NotNull
      public TransactionRunner runner;

      public void close() throws IOException {
         throw null;
      }
   }
}
