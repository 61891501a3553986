package app.db;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import org.jetbrains.annotations.NotNull;

/**
 * Exposes the wrapped SupportSQLiteOpenHelper that implementers send calls on to.
 */
public interface Delegating {
   @NotNull
   SupportSQLiteOpenHelper getDelegate();
}
