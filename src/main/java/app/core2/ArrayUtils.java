package app.core2;

import org.jetbrains.annotations.NotNull;

public final class ArrayUtils {

  // Returns a 32-slot array with obj in its first slot.
  @NotNull
  public static final Object[] bufferOf(Object obj) {
    // Slots 1 through 31 stay null for the caller to fill.
    Object[] objArr = new Object[32];
    objArr[0] = obj;
    return objArr;
  }
}
