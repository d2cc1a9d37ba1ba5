/*
 * Holds four optional symptom counts, and totalAmount adds them with each null counted as zero.
 */
package se.selnedor.asthmatuner.model.models

data class SymptomsCount (val extra: Int?, val day: Int?, val night: Int?, val activity: Int?){
    fun totalAmount(): Int{
        val totalSum = (extra ?: 0) + (day ?: 0) + (night ?: 0) + (activity ?: 0)
        return totalSum
    }

}
