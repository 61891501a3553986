/*
 * Non-null title, message and summary used as default notification text. toString puts each value
 * in single quotes.
 */
package notification.style;

import org.jetbrains.annotations.NotNull;

public final class DefaultText {
    @NotNull
    public final String message;
    @NotNull
    public final String summary;
    @NotNull
    public final String title;

    /**
     * The arguments run title, message, summary. This order differs from the order the fields are
     * declared in.
     */
    public DefaultText(@NotNull String title, @NotNull String message, @NotNull String summary) {
        this.title = title;
        this.message = message;
        this.summary = summary;
    }

    @NotNull
    public String toString() {
        return "DefaultText(title='" + this.title + "', message='" + this.message + "', summary='" + this.summary + "')";
    }
}
