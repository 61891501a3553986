package notification.style;

import org.jetbrains.annotations.NotNull;

/**
 * Base of the notification widget styles (ChronometerStyle): the background color every style
 * carries; "" leaves the default.
 */
public class AddressFragment {
    public final String backgroundColor;

    public AddressFragment(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    @NotNull
    public String toString() {
        return "Style(backgroundColor=" + this.backgroundColor + ')';
    }
}
