// Stand-in for Firebase Cloud Messaging's service base class (com.google.firebase:firebase-messaging),
// which no registry serves: a plain Service whose onMessageReceived is called with each push message.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder

abstract class FirebaseMessagingService : Service() {
    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    override fun onBind(intent: Intent?): IBinder? = null
}
