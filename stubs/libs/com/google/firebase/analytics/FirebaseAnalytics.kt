// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which no registry
// serves. Nothing is uploaded: events are written to the log and user properties are kept in memory.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {
    private val userProperties = mutableMapOf<String, String?>()

    fun logEvent(name: String, params: Bundle?) {
        Log.i(TAG, "$name ${params ?: ""}")
    }

    fun setUserProperty(name: String, value: String?) {
        userProperties[name] = value
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private val shared by lazy { FirebaseAnalytics() }

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = shared
    }
}
