// Stand-in for Firebase App Check's Play Integrity provider (firebase-appcheck-playintegrity),
// which no registry serves: the factory that FirebaseAppCheck is given.
package com.google.firebase.appcheck.playintegrity

import com.google.firebase.appcheck.AppCheckProviderFactory

class PlayIntegrityAppCheckProviderFactory private constructor() : AppCheckProviderFactory {
    companion object {
        private val shared by lazy { PlayIntegrityAppCheckProviderFactory() }

        @JvmStatic
        fun getInstance(): PlayIntegrityAppCheckProviderFactory = shared
    }
}
