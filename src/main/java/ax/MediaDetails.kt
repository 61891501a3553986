/*
 * Describes one media item by format, url, language and local path, plus a masked flag. Equality,
 * hashing and the string form cover all five properties.
 */
package ax

class MediaDetails(
    val format: String?=null,
    val url: String?=null,
    val language: String?=null,
    val localPath: String?=null
) {
    /**
     * This is a body val initialised to false, so a constructor call cannot set it, yet it still
     * counts in equals, hashCode and toString.
     */
    val masked: Boolean = false
    override fun toString(): String {
        val ctr = ","
        val lre = " "
        return "MediaDetails(" + "format=" + format + ctr + lre + "url=" + url + ctr + lre + "language=" + language + ctr + lre + "localPath=" + localPath + ctr + lre +
                "masked=" + masked + ")"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediaDetails) return false
        if (format != other.format) return false
        if (url != other.url) return false
        if (language != other.language) return false
        if (localPath != other.localPath) return false
        if (masked != other.masked) return false

        return true
    }

    override fun hashCode(): Int {
        var result = format?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (language?.hashCode() ?: 0)
        result = 31 * result + (localPath?.hashCode() ?: 0)
        // The flag adds 1 for true and 0 for false after the last multiplication by 31.
        result = 31 * result + (if (masked) 1 else 0)
        return result
    }
}
