/*
 * Style for a notification chronometer that adds a text color. The base Style is always built from
 * an empty string.
 */
package notification.style;

import org.jetbrains.annotations.NotNull;

public final class ChronometerStyle extends Style {
    public final String textColor;

    public ChronometerStyle(String textColor) {
        super("");
        this.textColor = textColor;
    }

    @NotNull
    public String toString() {
        // The base style's own text is nested after the color.
        return "ChronometerStyle(textColor=" + this.textColor + ", style=" + super.toString() + ')';
    }
}
