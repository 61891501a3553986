/*
 * Shares one static raw LinkedHashMap, which keeps entries in insertion order and enforces no key
 * or value types.
 */
package richpush;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

public final class NotificationRegistry {
    @NotNull
    public static final NotificationRegistry instance = new NotificationRegistry();
    @NotNull
    public static final LinkedHashMap registry = new LinkedHashMap();
}
