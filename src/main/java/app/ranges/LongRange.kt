/*
 * Models a closed range of Long values with step 1: iteration is delegated to a LongProgression
 * built from the same bounds, while contains, isEmpty and equals read first and last directly.
 */
package app.ranges

public class LongRange(start: Long, endInclusive: Long) : Iterable<Long> by LongProgression.fromClosedRange(start, endInclusive, 1), ClosedRange<Long> {
    val first: Long = start
    val last: Long = endInclusive

    override val start: Long get() = first

    override val endInclusive: Long get() = last

    public override fun contains(value: Long): Boolean = first <= value && value <= last

    public override fun isEmpty(): Boolean = first > last

    public override fun equals(other: Any?): Boolean {
        return other is LongRange && (isEmpty() && other.isEmpty() ||
            first == other.first &&
            last == other.last)
    }

    public override fun hashCode(): Int {
        if (isEmpty()) return -1
        // Each bound is folded to 32 bits by xoring in its high half; all empty ranges, such as
        // 5..1 and 3..0, are equal and all hash to -1.
        return (((first xor (first ushr 32)) * 31 + (last xor (last ushr 32))).toInt())
    }

    public override fun toString(): String = "$first..$last"

    public companion object {
        init {
            // An empty range is built when the class loads; the instance is not kept.
            LongRange(1, 0)
        }
    }
}
