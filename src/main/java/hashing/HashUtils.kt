package hashing

/**
 * Hash helpers of the open-addressing tables in app.landing.AttributeUtils (the library's own
 * versions are package-private, so they can't be called from here).
 */
object HashUtils {
    private const val MAX_TABLE_SIZE = 1 shl 30

    /**
     * Spreads the bits of the key's hashCode (MurmurHash3's 32-bit mix step) so that the low bits
     * used to pick a bucket depend on all of them; a null key hashes to 0.
     */
    @JvmStatic
    fun smearedHash(key: Any?): Int {
        val hashCode = key?.hashCode() ?: 0
        return 0x1b873593 * Integer.rotateLeft(hashCode * -0x3361d2af, 15)
    }

    /**
     * The smallest power-of-two table size (at least 2) that holds [expectedEntries] without going
     * over [loadFactor]; capped at 2^30.
     */
    @JvmStatic
    fun closedTableSize(expectedEntries: Int, loadFactor: Double): Int {
        val entries = Math.max(expectedEntries, 2)
        val tableSize = Integer.highestOneBit(entries)
        if (entries > (loadFactor * tableSize).toInt()) {
            val doubled = tableSize shl 1
            return if (doubled > 0) doubled else MAX_TABLE_SIZE
        }
        return tableSize
    }
}
