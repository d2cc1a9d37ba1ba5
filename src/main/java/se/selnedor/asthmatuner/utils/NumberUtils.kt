/*
 * Rounds an Int up to an even value and converts litres per minute into litres per second.
 */
package se.selnedor.asthmatuner.utils

object NumberUtils {

    fun Int.roundUpToEvenNumber(): Int {
        // Odd values gain one, so 7 becomes 8 and -3 becomes -2, because the remainder keeps the
        // sign.
        return if (this % 2 == 0) {
            this
        }
        else this + 1
    }

    /** [convertLPMToLPS] called with the flow as its argument. */
    @JvmName("convertLPMToLPSOf") fun convertLPMToLPS(flow: Number): Float = flow.convertLPMToLPS()

    fun Number.convertLPMToLPS(): Float {
        // 30 L/min gives 0.5 L/s.
        return this.toFloat() / 60
    }
}
