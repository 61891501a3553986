package app.db;

import kotlin.jvm.functions.Function1;

import m6.b_2;

import org.jetbrains.annotations.NotNull;

public final class TransactionRunner {
   public boolean transactionActive;

   /**
    * The function receives a b_2, and its V result is what this returns.
    */
   public final <V> V runInTransaction(@NotNull Function1<? super b_2, ? extends V> function) {
      throw null;
   }
}
