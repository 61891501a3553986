/*
 * Declares two operations on a non-null File: a boolean check and a mapping to another non-null
 * File.
 */
package app.files;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public interface FileProcessor {
   boolean isValid(@NotNull File file);

   @NotNull
   File toCanonical(@NotNull File file);
}
