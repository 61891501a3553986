package app.core2;

import org.jetbrains.annotations.NotNull;

public final class ArrayUtils {

  // Returns a 32-slot array with element in its first slot.
  @NotNull
  public static final Object[] bufferOf(Object element) {
    // Slots 1 through 31 stay null for the caller to fill.
    Object[] buffer = new Object[32];
    buffer[0] = element;
    return buffer;
  }
}
