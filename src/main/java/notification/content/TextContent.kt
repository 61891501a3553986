/*
 * Holds a notification's title, message and summary with value equality: instances match when all
 * three texts are equal. hashCode folds the three hashes with a factor of 31, so equal instances
 * hash alike.
 */
package notification.content

/** Title, message and summary text of a notification. */
internal class TextContent(
    val title: CharSequence,
    val message: CharSequence,
    val summary: CharSequence
) {

    override fun toString(): String {
        return "TextContent(title=$title, message=$message, summary=$summary)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextContent) return false
        if (title != other.title) return false
        if (message != other.message) return false
        if (summary != other.summary) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + summary.hashCode()
        return result
    }
}
