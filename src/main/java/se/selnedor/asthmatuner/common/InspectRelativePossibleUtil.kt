package se.selnedor.asthmatuner.common

import android.content.Context
import se.selnedor.asthmatuner.model.repository.UserRepository
import se.selnedor.asthmatuner.utils.UIUtils.addSAfterName
import se.selnedor.asthmatuner.utils.UIUtils.getFirstName

// If the patient has a relative, this may add an "s" at the end of the name, and append a text.
fun getInspectRelativePossibleTitle(context: Context, mainTitle: String, inspectRelativeTitle: String, relativeName: String?): String {
    var newTitle = mainTitle

    relativeName?.let {
        // A null relativeName returns mainTitle unchanged. Otherwise mainTitle is dropped and the
        // relative's title is used.
        newTitle = "${addSAfterName(context, getFirstName(it))} $inspectRelativeTitle"
    }

    return newTitle
}

/* Returns the current patient's name wrapped in an Event, or an Event without content
 * if the current patient is the primary patient.
 */
fun UserRepository.getPatientNameIfNotPrimary(): Event<String?>
    = if (isPrimaryPatient)
        /**
         * A non-primary patient with no loaded profile still gets an Event with an empty string,
         * not null.
         */
        Event(null)
    else
        Event(currentPatient.value?.currentProfile?.name ?: "")
