/*
 * Connects Firebase services and the backend. It reads the messaging token, turns a dynamic link
 * in an Intent into a DeepLink, and posts the token or a notification through the Api. Results go
 * out through MutableLiveData fields that live as long as the repository, so each call of a method
 * reuses and overwrites the same holder. Both network calls are built on OldNetworkResource. They
 * fetch on every call, authenticate with the token string from MemoryCache, and pass their
 * onUnauthorized callback on to AuthenticationRepository.
 */
package se.selnedor.asthmatuner.model.repository

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.firebase.Firebase
import com.google.firebase.dynamiclinks.dynamicLinks
import com.google.firebase.messaging.FirebaseMessaging
import okhttp3.ResponseBody
import se.selnedor.asthmatuner.common.AppExecutors
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.iSO2ToNationality
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.DeepLink
import se.selnedor.asthmatuner.model.models.FireBaseTokenWithSessionExpiration
import se.selnedor.asthmatuner.model.models.SendNotification
import se.selnedor.asthmatuner.network.Api
import se.selnedor.asthmatuner.network.ApiResponse
import se.selnedor.asthmatuner.network.OldNetworkResource
import se.selnedor.asthmatuner.network.OldResource

class FirebaseRepositoryImpl(
        private val webService: Api,
        private val memoryCache: MemoryCache,
        private val firebaseMessaging: FirebaseMessaging,
        private val appExecutors: AppExecutors,
        private val authRepo: AuthenticationRepository
): FirebaseRepository {
    /**
     * Receives one Event per parseDynamicLinkFromIntent outcome, including the invalid DeepLink
     * posted when the link is missing or the lookup fails.
     */
    private val deepLink: MutableLiveData<Event<DeepLink>> = MutableLiveData()

    private var postFirebaseToken = MutableLiveData<Unit>()
    /**
     * Shared by every getFirebaseToken call; each call resets it to loading before the token task
     * answers, so an earlier observer also sees the new loading state.
     */
    private var getFirebaseToken = MutableLiveData<OldResource<String>>()
    private var _sendNotification: MutableLiveData<Unit> = MutableLiveData()

    // The last path segment holds a two-letter country code followed by the link code
    private fun parseLocale(fullLink: String): DeepLink {
        // With no slash the default is returned, and a trailing slash also leaves an empty
        // segment; both fall to the invalid result below.
        val appLink = fullLink.substringAfterLast("/", "")
        // Segments shorter than six characters are rejected, so a valid one carries at least four
        // code characters after the two-letter prefix: "AB1234" gives isoCode "AB" and
        // deepLinkCode "1234", while "AB123" yields DeepLink(false, null, "", "").
        if (appLink.length < 6) {
            return DeepLink(false, null, "", "")
        }
        val isoCode = appLink.substring(0, 2)
        val deepLinkCode = appLink.substring(2)
        val nationality = iSO2ToNationality(isoCode)

        return DeepLink(true, nationality, deepLinkCode, fullLink)
    }

    override fun deepLink(): LiveData<Event<DeepLink>> {
        return deepLink
    }

    override fun getFirebaseToken(): LiveData<OldResource<String>> {
        getFirebaseToken.value = OldResource.loading(null)

        // Task listeners added without an executor run on the main thread, which the direct .value
        // writes below require.
        firebaseMessaging.token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                getFirebaseToken.value = OldResource.error("task unsuccessful!", null)
                return@addOnCompleteListener
            }
            getFirebaseToken.value = OldResource.success(task.result)
        }
        return getFirebaseToken
    }

    /**
     * Each of the three outcomes (a parsed link, a missing link or a failed lookup) posts an event
     * on deepLink, so observers hear back on every path.
     */
    override fun parseDynamicLinkFromIntent(intent: Intent) {
        Firebase.dynamicLinks
                .getDynamicLink(intent)
                .addOnSuccessListener {
                    if (it?.link != null) {
                        val link = parseLocale(it.link.toString())
                        deepLink.value = Event(link)
                    } else {
                        deepLink.value = Event(DeepLink(false, null, "", ""))
                    }
                }
                .addOnFailureListener {
                    deepLink.value = Event(DeepLink(false, null, "", ""))
                }
    }

    override fun postFirebaseToken(token: String): LiveData<OldResource<Unit>> {
        return object : OldNetworkResource<Unit, ResponseBody>(appExecutors) {
            override fun saveCallResult(item: ResponseBody) {
                postFirebaseToken.value = Unit
            }


            /**
             * Always true, so every call goes to the network instead of serving the stored Unit.
             */
            override fun shouldFetch(data: Unit?): Boolean {
                return true
            }

            /**
             * Sends the messaging token together with the refresh-token expiry, both read from
             * MemoryCache when the call is created.
             */
            override fun createCall(): LiveData<ApiResponse<ResponseBody>> = webService.postFirebaseToken(
                    memoryCache.oldGetTokenString(),
                    FireBaseTokenWithSessionExpiration(token, memoryCache.oldGetRefreshTokenExpires()))

            /**
             * The stored value is this shared field, which saveCallResult sets to Unit after a
             * successful post.
             */
            override fun loadFromDb(): LiveData<Unit> = postFirebaseToken

            @Suppress("RedundantOverride")
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.asLiveData()
    }

    /**
     * Follows the same pattern as postFirebaseToken with its own result holder, posting the given
     * SendNotification with the current token string.
     */
    override fun sendNotification(sendNotification: SendNotification): LiveData<OldResource<Unit>> {
        return object : OldNetworkResource<Unit, ResponseBody>(appExecutors) {
            override fun saveCallResult(item: ResponseBody) {
                _sendNotification.value = Unit
            }

            override fun shouldFetch(data: Unit?): Boolean {
                return true
            }

            override fun createCall(): LiveData<ApiResponse<ResponseBody>> = webService.sendNotification(
                    memoryCache.oldGetTokenString(), sendNotification)

            override fun loadFromDb(): LiveData<Unit> = _sendNotification

            @Suppress("RedundantOverride")
            override fun onUnauthorized() {
                super.onUnauthorized()
                authRepo.triggerUnAuthorizedRequestMade()
            }
        }.asLiveData()
    }
}
