package app.db;

import kotlin.jvm.functions.Function1;

import androidx.sqlite.db.SupportSQLiteDatabase;

import org.jetbrains.annotations.NotNull;

public final class TransactionRunner {
   public boolean transactionActive;

   /**
    * The function receives a SupportSQLiteDatabase, and its V result is what this returns.
    */
   public final <V> V runInTransaction(@NotNull Function1<? super SupportSQLiteDatabase, ? extends V> function) {
      throw null;
   }
}
