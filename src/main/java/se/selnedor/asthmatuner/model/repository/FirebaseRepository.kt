/*
 * Declares the Firebase-related operations: reading a dynamic link from an Intent, exposing the
 * resulting deep link as LiveData events, and posting or fetching the messaging token and sending
 * a notification as LiveData resources.
 */
package se.selnedor.asthmatuner.model.repository

import android.content.Intent

import androidx.lifecycle.LiveData

import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.models.DeepLink
import se.selnedor.asthmatuner.model.models.SendNotification
import se.selnedor.asthmatuner.network.OldResource

interface FirebaseRepository {
    fun parseDynamicLinkFromIntent(intent: Intent)

    fun deepLink(): LiveData<Event<DeepLink>>

    fun postFirebaseToken(token: String): LiveData<OldResource<Unit>>

    fun getFirebaseToken(): LiveData<OldResource<String>>

    fun sendNotification(sendNotification: SendNotification): LiveData<OldResource<Unit>>
}
