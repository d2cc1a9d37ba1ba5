/*
 * Copies the patient's current profile from each session user update into the repository, setting
 * it to null when the user or patient is null.
 */
package se.selnedor.asthmatuner.model.repository

import kotlinx.coroutines.flow.FlowCollector
import se.selnedor.asthmatuner.model.models.User

class CurrentProfileCollector(private val impl: SpirometerRepositoryImpl) : FlowCollector<User?>
{
    override suspend fun emit(sessionUser: User?) {
        impl.currentProfile = sessionUser?.patient?.currentProfile
    }
}
