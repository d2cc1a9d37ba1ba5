/*
 * Contract for sending analytics events and user properties; the implementation needs initialize
 * called before any logging or property call.
 */
package se.selnedor.asthmatuner.model.repository

import android.os.Bundle
import android.util.DisplayMetrics
import se.selnedor.asthmatuner.model.models.AnalyticsEvent
import se.selnedor.asthmatuner.model.models.User

interface AnalyticsRepository {
    fun logEvent(event: String)
    fun logEvent(event: String, bundle: Bundle)
    fun logEvent(analyticsEvent: AnalyticsEvent)
    fun initialize()
    fun setUserProperties(user: User, displayMetrics: DisplayMetrics)
}
