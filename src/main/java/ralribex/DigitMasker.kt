package ralribex

/**
 * Replaces every digit of the matched text with an "X".
 */
object DigitMasker : (MatchResult) -> CharSequence {
    override fun invoke(match: MatchResult): CharSequence {
        val original = match.value
        // Non-digits and length are kept, so "AB12" becomes "ABXX".
        return original.replace("\\d".toRegex(), "X")
    }
}
