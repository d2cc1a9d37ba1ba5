/*
 * Holds one diagnosis measurement as a Room row in the diagnosisMeasurements table: three FEV1 and
 * three PEF readings, symptom flags, notes and a local timestamp string. The date, time and
 * extra-info helpers all derive their results from these stored fields.
 */
package se.selnedor.asthmatuner.model.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlin.math.roundToInt
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import se.selnedor.asthmatuner.common.localizedTimeFormat
import se.selnedor.asthmatuner.common.monthAndDay

@Entity(tableName = "diagnosisMeasurements")
data class DiagnosisMeasurement(
    @PrimaryKey @ColumnInfo(name = "diagnosisId") var id: Int,

    var feV1_1: Float,
    var feV1_2: Float,
    var feV1_3: Float,

    // PEF
    var peF_1: Float,
    var peF_2: Float,
    var peF_3: Float,

    var atWork: Boolean,
    var takenBronchodilator: Boolean,

    var experiencingInconvenience: Boolean,
    var experiencingCough: Boolean,
    var experiencingRespiratoryDistress: Boolean,
    var experiencingChestWheeze: Boolean,
    var experiencingChestPressure: Boolean,

    var comment: String?,

    var device: String?,
    var position: String?,

    var timestamp_Local: String?,
    var triggers: List<TriggerName>?
) {
    /**
     * Declared outside the constructor, so data-class equals, copy and toString ignore it; it
     * stays 0 until assigned elsewhere.
     */
    var bestPEF: Float = 0f

    /**
     * roundToInt rounds ties upward, so 412.5 gives 413.
     */
    fun bestPEFasInt(): Int = bestPEF.roundToInt()

    fun date(): String = monthAndDay(localDateTime)

    /**
     * Parsed anew on each access; a null or non-ISO timestamp_Local throws here, and date() and
     * time() with it.
     */
    val localDateTime: LocalDateTime
        get() = LocalDateTime.parse(timestamp_Local, DateTimeFormatter.ISO_DATE_TIME)


    /**
     * A null or empty comment counts as nothing extra; atWork, takenBronchodilator and
     * experiencingInconvenience never affect the result.
     */
    fun showExtra() = (comment?.isNotEmpty() ?: false) ||
            experiencingCough ||
            experiencingRespiratoryDistress ||
            experiencingChestWheeze ||
            experiencingChestPressure

    fun time() = localDateTime.localizedTimeFormat()
}
