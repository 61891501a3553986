/*
 * Holds a singleton instance and a static raw list, reached through the class rather than the
 * instance.
 */
package app.push;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class PushBuffer {
   @NotNull
   public static final PushBuffer INSTANCE = new PushBuffer();
   @NotNull
   public static final ArrayList items = new ArrayList<>();
}
