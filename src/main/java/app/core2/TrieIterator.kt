package app.core2

@Suppress("UNCHECKED_CAST")
class TrieIterator<E>(
    root: Array<Any?>,
    index: Int,
    size: Int,
    var height: Int
) : IndexedIterator<E>(index, size) {
    var path = arrayOfNulls<Any>(height)
    var reachedEnd = index == size

    init {
        path[0] = root
        // At the end position no element exists, so the path is loaded for index - 1. previous()
        // then reads that leaf without refilling it.
        fillPath(index - if (reachedEnd) 1 else 0, 1)
    }

    fun fillPath(index: Int, level: Int) {
        // Each level uses 5 index bits. For height 3 starting at level 1, the shifts are 10 and
        // then 5.
        var shift = (height - level) * 5
        for (i in level until height) {
            val node = path[i - 1]
            path[i] = (node as Array<Any?>)[(index shr shift) and 0x1f]
            shift -= 5
        }
    }

    // Refills the path below the levels whose index digits equal [position].
    fun stepPath(position: Int) {
        var level = 0
        while (true) {
            val digit = (this.position shr level) and 0x1f
            if (digit != position) break
            level += 5
        }
        if (level > 0) {
            // This equals height - level / 5. Example: with height 3, position moving from 31 to 32 has
            // one low digit equal to 0, so only path[2] is refilled.
            val centeredDigit = height - 1 - (level / 5) + 1
            fillPath(this.position, centeredDigit)
        }
    }

    override fun next(): E {
        if (!hasNext()) {
            throw NoSuchElementException()
        }
        val result = currentElement()
        // When position reaches size, the path stays on the last element, which previous() depends on.
        if (++position == size) {
            reachedEnd = true
            return result
        }
        stepPath(0)
        return result
    }

    override fun previous(): E {
        if (!hasPrevious()) {
            throw NoSuchElementException()
        }
        position--
        return if (reachedEnd) {
            reachedEnd = false
            currentElement()
        } else {
            stepPath(31)
            currentElement()
        }
    }

    fun currentElement(): E = (path[height - 1] as Array<Any?>)[position and 0x1f] as E
}
