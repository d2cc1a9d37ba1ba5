/*
 * Holds one serializable video's links, title and length in seconds, and formats that length for
 * display with localized unit labels.
 */
package se.selnedor.asthmatuner.model.models

import android.content.Context
import kotlinx.serialization.Serializable
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.utils.UIUtils

@Serializable
data class Video (
    val videoUrl: String,
    val title: String,
    val placeholderUrl: String,
    val duration: Int
    ) {

    fun durationString(context: Context): String {
        // Hands the raw seconds and the context's minute and second labels to the shared
        // formatter.
        return UIUtils.secondsIntToMinutesAndSeconds(
            duration,
            context.getString(R.string.label_minute),
            context.getString(R.string.label_second)
        )
    }
}
