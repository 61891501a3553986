/*
 * Holds one raw ArrayList that starts empty; the reference is final but its contents can change.
 */
package app.files;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class FileList {
   @NotNull
   public final ArrayList files;

   public FileList() {
      this.files = new ArrayList<>();
   }
}
