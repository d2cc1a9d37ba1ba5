// Stand-in for Firebase App Check (com.google.firebase:firebase-appcheck), which no registry
// serves. There is no attestation service here: the installed provider factory is only kept.
package com.google.firebase.appcheck

class FirebaseAppCheck private constructor() {
    var providerFactory: AppCheckProviderFactory? = null
        private set

    fun installAppCheckProviderFactory(factory: AppCheckProviderFactory) {
        providerFactory = factory
    }

    companion object {
        private val shared by lazy { FirebaseAppCheck() }

        @JvmStatic
        fun getInstance(): FirebaseAppCheck = shared
    }
}

interface AppCheckProviderFactory
