/*
 * Hosts a questionnaire screen. createIntent puts a URL, id and name into the launching intent,
 * and onCreate passes them to the view model to load the questionnaire. The activity then follows
 * the view model's streams to open links, finish itself or show an error toast, and renders the
 * Compose UI with that same view model.
 */
package se.selnedor.asthmatuner.view.questionnaire

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.core.view.WindowCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.openUrl
import se.selnedor.asthmatuner.common.showErrorToast
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.BaseActivity
import app.compose.components.AppTheme
import viewmodel.QuestionnaireViewModel

class QuestionnaireActivity : BaseActivity() {

    private val model: QuestionnaireViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WindowCompat.setDecorFitsSystemWindows(window, true)

        // A load needs all three extras. If any is missing, return@apply skips the load request.
        intent.extras?.apply {
            val url = getString(INTENT_URL) ?: return@apply
            val id = getString(INTENT_ID) ?: return@apply
            val name = getString(INTENT_NAME) ?: return@apply

            getViewModel().loadQuestionnaire(url, id, name)
        }

        // Each observer is tied to this activity's lifecycle through observe(this, ...).
        getViewModel().openUrlEvent().observe(this, ::openUrlFromEvent)
        getViewModel().closeEvent().observe(this, ::finishIfHandled)
        getViewModel().questionnaireResource().observe(this, ::showErrorIfFailed)

        setContent {
            AppTheme {
                QuestionnaireScreens.QuestionnaireApp(getViewModel(), currentComposer, 0)
            }
        }
    }

    private fun getViewModel(): QuestionnaireViewModel {
        return model
    }

    private fun openUrlFromEvent(event: Event<String>) {
        event.getContentIfNotHandled()?.let { openUrl(this, it) }
    }

    private fun finishIfHandled(event: Event<*>) {
        // Null content returns early, so the activity finishes only when the event yields content.
        event.getContentIfNotHandled() ?: return
        finish()
    }

    private fun showErrorIfFailed(result: OldResource<*>) {
        // Statuses other than ERROR are ignored.
        if (result.status != OldResource.Status.ERROR) return
        showErrorToast(this, result.message)
    }

    companion object {
        /**
         * onCreate reads the extras back with these same constants, so both sides stay matched.
         */
        private const val INTENT_URL = "URL"
        private const val INTENT_ID = "ID"
        private const val INTENT_NAME = "NAME"

        fun createIntent(context: Context, url: String, id: String, name: String): Intent {
            return Intent(context, QuestionnaireActivity::class.java)
                .putExtra(INTENT_URL, url)
                .putExtra(INTENT_ID, id)
                .putExtra(INTENT_NAME, name)
        }
    }

}
