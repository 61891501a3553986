/*
 * Records SupportSQLiteProgram bindings in a plain list instead of passing them to a statement, so
 * the values can be read back later from args.
 */
package app.db;

import java.util.ArrayList;

import androidx.sqlite.db.SupportSQLiteProgram;

import org.jetbrains.annotations.NotNull;

public final class BindArgs implements SupportSQLiteProgram {
   @NotNull
   public ArrayList args = new ArrayList();

   /** Stores the value at its 1-based index, filling any gap before it with nulls. */
   private void saveBinding(int index, Object value) {
      // Indexes are 1-based, so bindLong(3, 7) on an empty list adds three nulls and then replaces
      // the one at position 2 with the boxed 7. Binding the same index again overwrites it, and
      // index 0 throws IndexOutOfBoundsException.
      int position = index - 1;
      while (position >= args.size()) {
         args.add(null);
      }
      args.set(position, value);
   }

   @Override
   public void bindNull(int index) {
      // The stored null looks the same as a gap filled by saveBinding.
      saveBinding(index, null);
   }

   @Override
   public void bindLong(int index, long value) {
      saveBinding(index, value);
   }

   @Override
   public void bindDouble(int index, double value) {
      saveBinding(index, value);
   }

   @Override
   public void bindString(int index, @NotNull String value) {
      saveBinding(index, value);
   }

   @Override
   public void bindBlob(int index, @NotNull byte[] value) {
      saveBinding(index, value);
   }

   @Override
   public void clearBindings() {
      args.clear();
   }

   @Override
   public void close() {
   }
}
