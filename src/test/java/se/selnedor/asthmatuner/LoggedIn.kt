/*
 * Helpers for tests that need a logged-in patient or a bound UpdateService. logInPatient adds an
 * account to BackendStandIn and lets the caller edit its patient JSON. It then runs the two-step
 * SMS login through the Koin Api and stores the token in MemoryCache. bindUpdateService creates
 * the service under Robolectric and registers its binder, so a later bindService for the same
 * intent receives it.
 */
package se.selnedor.asthmatuner

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import backend.BackendStandIn
import com.google.gson.JsonObject
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.model.models.LoginWithSms
import se.selnedor.asthmatuner.model.models.LoginWithSmsVerification
import se.selnedor.asthmatuner.model.models.Token
import se.selnedor.asthmatuner.network.Api
import se.selnedor.asthmatuner.network.ApiSuccessResponse
import se.selnedor.asthmatuner.network.BackendTest.Companion.await
import se.selnedor.asthmatuner.view.alritra.UpdateService

/** Logs a new patient of [server] in and stores the token, as the login screen does; returns the account. */
fun logInPatient(server: BackendStandIn, patient: (JsonObject) -> Unit = { it.addProperty("hasCompletedOnboarding", true) }): BackendStandIn.Account {
    // A random four-digit suffix from 1000 to 9999 completes the personal number, so separate
    // calls usually add separate accounts.
    val account = server.addAccount("19900101" + (1000..9999).random(), "SWEDEN", "asthma123", "Kim", "1990-01-01T00:00:00Z")
    patient(account.patient)
    val api: Api = GlobalContext.get().get()
    api.loginWithSms(LoginWithSms(account.uniqueIdentifier, PatientNationality.SWEDEN, "asthma123")).await()
    // The code exists only after the first login call above, which makes the server record it.
    val code = server.smsCodeSentTo(account.uniqueIdentifier)!!
    val token = api.loginWithSmsVerification(LoginWithSmsVerification(account.uniqueIdentifier, PatientNationality.SWEDEN, code)).await()
    // The cast throws if verification did not answer with success, which ends the test there.
    GlobalContext.get().get<MemoryCache>().storeToken((token as ApiSuccessResponse<Token>).body)
    return account
}

/** Binds UpdateService as Android does for the screens that bind it: Robolectric runs no bound service itself. */
fun bindUpdateService() {
    val app = ApplicationProvider.getApplicationContext<Application>()
    val intent = Intent(app, UpdateService::class.java)
    // The service is created and asked for its binder directly with the same intent that screens
    // use.
    val binder = Robolectric.buildService(UpdateService::class.java, intent).create().get().onBind(intent)
    // From here on, bindService with this intent hands that binder to the caller.
    shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, binder)
}
