/*
 * Presents a V_2 store as a read-only Kotlin Set. size, contains and isEmpty delegate to storage
 * calls, and containsAll checks each element through contains. The iterator reads the store's
 * metadata longs and element array directly.
 */
package sparse

import s.V_2

class ReadOnlyArraySet<T>(val storage: V_2<T>) : Set<T> {
    override val size: Int
        get() = storage.c()

    override fun contains(element: T): Boolean = storage.a(element)

    override fun containsAll(elements: Collection<T>): Boolean = elements.all(::contains)

    override fun isEmpty(): Boolean = storage.d()

    // Walks the metadata groups of eight slots and yields the element of every full slot.
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<T> = kotlin.sequences.iterator {
        val elements = storage.b
        val metadata = storage.a
        val lastIndex = metadata.size - 2
        var i = 0
        while (i <= lastIndex) {
            var slot = metadata[i]
            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                // Each word has eight slots, but seven when i equals lastIndex: then (i -
                // lastIndex).inv() is -1, and its ushr 31 is 1.
                val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until slotCount) {
                    if ((slot and 0xFFL) < 0x80L) {
                        // Slot j of word i maps to element index i*8 + j, so word 2, slot 3 gives
                        // index 19.
                        yield(elements[(i shl 3) + j] as T)
                    }
                    slot = slot shr 8
                }
                // Only the last word is short, so iteration ends there.
                if (slotCount != 8) break
            }
            i++
        }
    }
}
