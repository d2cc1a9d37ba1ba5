/*
 * Sends events and user properties to Firebase Analytics through a single FirebaseAnalytics
 * instance obtained from the app context. initialize must run before any other method, because
 * that instance sits in a lateinit field and reading it earlier throws
 * UninitializedPropertyAccessException. The logEvent overloads pass an event name and an optional
 * bundle straight through. setUserProperties turns the patient's mode flags, device build details,
 * screen size, treatment plan type, allergy list and clinic link into string user properties.
 */
package se.selnedor.asthmatuner.model.repository

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import com.google.firebase.analytics.FirebaseAnalytics
import se.selnedor.asthmatuner.model.models.AnalyticsEvent
import se.selnedor.asthmatuner.model.models.TreatmentPlanType
import se.selnedor.asthmatuner.model.models.User

class AnalyticsRepositoryImpl(
    private val app: Context,
) : AnalyticsRepository {

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun logEvent(event: String) {
        firebaseAnalytics.logEvent(event, null)
    }

    override fun logEvent(event: String, bundle: Bundle) {
        firebaseAnalytics.logEvent(event, bundle)
    }

    /**
     * Only the event name is forwarded; no parameters are attached.
     */
    override fun logEvent(analyticsEvent: AnalyticsEvent) {
        firebaseAnalytics.logEvent(analyticsEvent.event, null)
    }

    override fun initialize() {
        firebaseAnalytics = FirebaseAnalytics.getInstance(app)
    }

    /**
     * Every value is sent as a string, so the booleans read "true" or "false". Screen size divides
     * pixels by density and truncates, so 1080x2400 pixels at density 2.75 gives 392x872.
     */
    override fun setUserProperties(user: User, displayMetrics: DisplayMetrics) {
        with (user.patient) {
            firebaseAnalytics.setUserProperty(
                "treatmentModeActive",
                treatmentModeActive.toString()
            )
            firebaseAnalytics.setUserProperty(
                "diagnosisModeActive",
                diagnosisModeActive.toString()
            )
            firebaseAnalytics.setUserProperty(
                "fullZalsarenModeActive",
                fullZalsarenModeActive.toString()
            )
            firebaseAnalytics.setUserProperty(
                "os_version",
                "Android ${Build.VERSION.RELEASE}",
            )
            firebaseAnalytics.setUserProperty(
                "device_name",
                "${Build.BRAND} ${Build.MODEL}"
            )
            // Screen size in density-independent pixels
            firebaseAnalytics.setUserProperty(
                "screen_resolution",
                "${(displayMetrics.widthPixels / displayMetrics.density).toInt()}x${(displayMetrics.heightPixels / displayMetrics.density).toInt()}",
            )
            // Both plan flags are written on every call, so a value left from an earlier plan type
            // is overwritten; with no current plan both are false.
            currentTreatmentPlan?.let { treatmentPlan ->
                when (treatmentPlan.type) {
                    TreatmentPlanType.ASTHMA -> {
                        firebaseAnalytics.setUserProperty(
                            "hasTreatmentPlan",
                            true.toString(),
                        )
                        firebaseAnalytics.setUserProperty(
                            "hasCopdTreatmentPlan",
                            false.toString(),
                        )
                    }
                    TreatmentPlanType.COPD -> {
                        firebaseAnalytics.setUserProperty(
                            "hasCopdTreatmentPlan",
                            true.toString(),
                        )
                        firebaseAnalytics.setUserProperty(
                            "hasTreatmentPlan",
                            false.toString(),
                        )
                    }
                }
            } ?: run {
                firebaseAnalytics.setUserProperty(
                    "hasTreatmentPlan",
                    false.toString()
                )
                firebaseAnalytics.setUserProperty(
                    "hasCopdTreatmentPlan",
                    false.toString()
                )
            }
            // A null allergy list and an empty one both report false; only a non-empty list
            // reports true.
            currentProfile.allergies?.let { list ->
                firebaseAnalytics.setUserProperty(
                    "hasPollen",
                    list.isNotEmpty().toString()
                )
            } ?: run {
                firebaseAnalytics.setUserProperty(
                    "hasPollen",
                    false.toString()
                )
            }

            // Only the presence of clinic info is reported, none of its content.
            clinicInfo?.let {
                firebaseAnalytics.setUserProperty(
                    "connectedToClinic",
                    true.toString(),
                )
            } ?: run {
                firebaseAnalytics.setUserProperty(
                    "connectedToClinic",
                    false.toString(),
                )
            }

            // Fixed value, sent the same on every call.
            firebaseAnalytics.setUserProperty(
                "server_type",
                "PROD",
            )
        }
    }
}
