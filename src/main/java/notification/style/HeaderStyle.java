/*
 * Header style for a notification that holds only the app-name color string, which may be null.
 */
package notification.style;

import org.jetbrains.annotations.NotNull;

public final class HeaderStyle {
    public final String appNameColor;

    public HeaderStyle(String appNameColor) {
        this.appNameColor = appNameColor;
    }

    @NotNull
    public String toString() {
        return "HeaderStyle(appNameColor=" + this.appNameColor + ')';
    }
}
