package notification.style;

import org.jetbrains.annotations.NotNull;

/**
 * Base of the notification widget styles (ChronometerStyle): the background color every style
 * carries; "" leaves the default.
 */
public class Style {
    public final String backgroundColor;

    public Style(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @NotNull
    public String toString() {
        return "Style(backgroundColor=" + this.backgroundColor + ')';
    }
}
