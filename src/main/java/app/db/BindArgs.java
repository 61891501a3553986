package app.db;

import java.util.ArrayList;

import androidx.sqlite.db.SupportSQLiteProgram;

import org.jetbrains.annotations.NotNull;

/**
 * args is a raw ArrayList, so element types are not checked at compile time.
 */
public final class BindArgs implements SupportSQLiteProgram {
   @NotNull
   public ArrayList args;
}
