package startup

import android.app.Application
import com.google.firebase.appcheck.FirebaseAppCheck
import com.google.firebase.appcheck.playintegrity.PlayIntegrityAppCheckProviderFactory

/**
 * Attests the app to the Firebase services it uses: installs Firebase App Check with the Play
 * Integrity provider. Runs last in Application.onCreate.
 */
object AppCheck {
    fun install(application: Application) {
        FirebaseAppCheck.getInstance()
            .installAppCheckProviderFactory(PlayIntegrityAppCheckProviderFactory.getInstance())
    }
}
