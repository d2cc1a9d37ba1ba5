/*
 * Rebuilds the app's reminders after the device restarts by passing the boot broadcast on to the
 * injected RemindersRepository.
 */
package se.selnedor.asthmatuner.common.reminders

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import se.selnedor.asthmatuner.model.repository.RemindersRepository

class BootReceiver : BroadcastReceiver(), KoinComponent {
    val repo: RemindersRepository by inject()

    override fun onReceive(context: Context, intent: Intent) {

        // Any other action that reaches this receiver is ignored, so only a finished boot runs
        // initializeReminders.
        if (intent.action == "android.intent.action.BOOT_COMPLETED") {

            repo.initializeReminders()

        }
    }
}
