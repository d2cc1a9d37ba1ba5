/*
 * Hosts the reminders navigation graph and shares one ReminderViewModel with its fragments.
 * Toolbar clicks go to the view model as commands. Its LiveData signals and one-shot events come
 * back as navigation through NavigationUtil.safeNav. A destination listener keeps the title and
 * the visibility of the save and top-right buttons in line with the current screen. A finish flow
 * closes the activity. navController must be assigned before the observers are registered, because
 * every navigation handler uses it.
 */
package se.selnedor.asthmatuner.view.reminders

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.reminder.viewmodel.ReminderViewModel
import app.reminder.viewmodel.RemindersComposables
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.NavigationUtil
import se.selnedor.asthmatuner.view.common.BaseToolbarActivity

class RemindersActivity: BaseToolbarActivity() {
    /**
     * Koin scopes this instance to the activity, and RemindersEditFragment gets the same one
     * through activityViewModel, so the draft and the events are shared.
     */
    private val viewModel by viewModel<ReminderViewModel>()

    /**
     * Assigned in onCreate after setContentView; calling a navigate handler before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var navController: NavController

    /**
     * The signal value is ignored and nothing guards against repeats, so every emission of
     * editedSignal navigates again.
     */
    private fun navigateOnLoaded(signal: Unit) =
        NavigationUtil.safeNav(navController, R.id.action_reminders_to_reminder_list)
    /**
     * The Event is consumed here: once its content has been taken, getContentIfNotHandled yields
     * null and let is skipped, so a redelivered event does not navigate twice.
     */
    private fun navigateOnFinishRequest(event: Event<Unit>) =
        event.getContentIfNotHandled()?.let { NavigationUtil.safeNav(navController, R.id.action_reminders_edit_to_reminders_time) }
    private fun navigateOnDismissRequest(event: Event<Unit>) =
        event.getContentIfNotHandled()?.let { NavigationUtil.safeNav(navController, R.id.action_reminders_edit_time_to_days_popup) }

    private fun onTopRightClicked(view: View) = viewModel.prepareReminder()

    /**
     * Saves first, then leaves through the normal back handling.
     */
    private fun onSaveClicked(view: View) {
        viewModel.saveReminder()
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_reminders)

        setActionBarTitle(getString(R.string.reminders_title))
        // This is the default state for the start screen; the destination listener below
        // overwrites it whenever the destination changes.
        topRightButton.visibility = View.VISIBLE

        topRightButton.setOnClickListener(::onTopRightClicked)
        saveButton.setOnClickListener(::onSaveClicked)

        // Lookup by view id only works after setContentView has inflated the nav host.
        navController = Navigation.findNavController(this, R.id.reminders_nav)

        // Title and toolbar buttons follow the current destination
        navController.addOnDestinationChangedListener { _, dest, _ ->
            when (dest.id) {
                // Only the edit screen shows save. The time picker and days popup hide both
                // buttons. Any other destination restores the default title and the top-right
                // button.
                R.id.remindersEditFragment -> {
                    getString(R.string.reminders_edit_repeating_title)
                        .also {
                            setActionBarTitle(it)
                            saveButton.visibility = View.VISIBLE
                            topRightButton.visibility = View.GONE
                        }
                }
                R.id.remindersEditTimePicker -> {
                    getString(R.string.reminders_edit_time_title)
                        .also {
                            setActionBarTitle(it)
                            saveButton.visibility = View.GONE
                            topRightButton.visibility = View.GONE
                        }
                }
                R.id.remindersEditDaysPopupFragment -> {
                    getString(R.string.reminders_edit_days_title)
                        .also {
                            setActionBarTitle(it)
                            saveButton.visibility = View.GONE
                            topRightButton.visibility = View.GONE
                        }
                }
                else -> {
                    getString(R.string.reminders_title)
                        .also {
                            setActionBarTitle(it)
                            saveButton.visibility = View.GONE
                            topRightButton.visibility = View.VISIBLE
                        }
                }
            }
        }

        // The Compose preview is set only on API 31 (Android 12) and above; on older devices the
        // ComposeView is left without content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            findViewById<ComposeView>(R.id.reminders_composable).apply {
                setContent(RemindersComposables.screenPreview)
            }
        }

        // The observers are bound to the activity lifecycle, so navigation only runs while it is
        // at least started.
        viewModel.editedSignal.observe(this, ::navigateOnLoaded)
        viewModel.finishRequestEvents.observe(this, ::navigateOnFinishRequest)
        viewModel.dismissRequestEvents.observe(this, ::navigateOnDismissRequest)

        // Close the screen whenever the view model asks for it while started
        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and starts again on each return to
            // STARTED.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.finish.collect {
                    finish()
                }
            }
        }
    }

    /**
     * Each factory builds an explicit intent for this activity and differs only in the value of
     * the SHOW_TIP extra.
     */
    companion object RemindersIntents {

        fun createTreatmentIntent(context: Context): Intent = Intent(context, RemindersActivity::class.java).putExtra(
                "SHOW_TIP",
                "TREATMENT_TIP"
            )
        fun createEvaluationIntent(context: Context): Intent = Intent(context, RemindersActivity::class.java).putExtra(
                "SHOW_TIP",
                "EVALUATION_TIP"
            )
        fun createActionPlanIntent(context: Context): Intent = Intent(context, RemindersActivity::class.java).putExtra(
                "SHOW_TIP",
                "ACTION_PLAN_TIP"
            )
    }
}
