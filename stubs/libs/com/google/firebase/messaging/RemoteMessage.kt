// Stand-in for Firebase Cloud Messaging's push message (com.google.firebase:firebase-messaging),
// which no registry serves: the data payload and the optional notification part.
package com.google.firebase.messaging

class RemoteMessage(
    val data: Map<String, String>,
    val notification: Notification? = null,
) {
    class Notification(val title: String?, val body: String?)
}
