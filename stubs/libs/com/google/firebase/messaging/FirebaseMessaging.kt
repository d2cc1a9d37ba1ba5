// Stand-in for Firebase Cloud Messaging's client (com.google.firebase:firebase-messaging), which
// no registry serves. There is no push service here: the registration token is made once per
// process, and the calls the app makes complete at once.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val registrationToken = UUID.randomUUID().toString()

    /** The registration token that the backend uses to address push messages to this install. */
    val token: Task<String>
        get() = Tasks.forResult(registrationToken)

    companion object {
        private val shared by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = shared
    }
}
