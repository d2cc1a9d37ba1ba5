/*
 * Hosts the session list as a navigation graph, with two Compose areas on top: an alarm-permission
 * sheet and a session-details sheet. Back presses go to the view model, which answers through the
 * exitOrShowPopup event. That event either finishes the activity or shows an exit popup. The view
 * model's LiveData events also start the preparation activity and rebuild the details sheet for
 * each patient, and onResume refreshes its data.
 */
package se.selnedor.asthmatuner.view.zalsaren

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.compose.runtime.collectAsState
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import app.binding.ComposeViewsBinding
import app.binding.TitleMessageBinding
import theme.AppTheme
import app.reminder.viewmodel.SetAlarmPermissionBottomSheet
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.ZalsarenListExit
import se.selnedor.asthmatuner.model.models.ZalsarenListExitStatus
import se.selnedor.asthmatuner.view.common.BaseToolbarActivity
import se.selnedor.asthmatuner.view.common.CareInstructionDialogUtils

class ZalsarenListActivity : BaseToolbarActivity() {

    private val viewModel: ZalsarenInfoViewModel by viewModel()

    private lateinit var binding: ComposeViewsBinding

    /**
     * super is not called, so the activity closes only when the view model's exit event is handled
     * in onCreate.
     */
    @SuppressLint("MissingSuperCall")
    @Deprecated("Not to be used")
    override fun onBackPressed() {
        viewModel.backPressed()
    }

    /**
     * The finish-by time goes into the title, the patient name into the message, and
     * hasTakenInhaler into isEnabled. The action button only dismisses the dialog, while tapping
     * the title text finishes the activity.
     */
    private fun showExitRevPopup(patientName: String, finishTestByTimeString: String, hasTakenInhaler: Boolean) {
        val dialogBinding = DataBindingUtil.inflate<TitleMessageBinding>(layoutInflater, R.layout.exit_during_rev_popup, null, false)
        val dialogView = dialogBinding.root
        val dialog = CareInstructionDialogUtils.showDialog(dialogView, true, true)

        dialogBinding.isEnabled = hasTakenInhaler
        dialogBinding.title = finishTestByTimeString
        dialogBinding.message = patientName

        dialogBinding.actionButton.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.titleText.setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_zalsaren_list)
        // The host is added only on first creation; after recreation the fragment manager restores
        // it, so adding it again would stack a second host.
        if (savedInstanceState == null) {
            // The sessions and their details: the layout keeps a plain container, the graph's host is added here.
            val host = NavHostFragment.create(R.xml.zalsaren_list_navigation)
            supportFragmentManager.beginTransaction().replace(R.id.zalsaren_list_nav_host, host).setPrimaryNavigationFragment(host).commitNow()
        }
        // On Android S and above the permission sheet is shown, and its callback schedules the
        // after-session alarm.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            binding.primaryCompose.setContent {
                AppTheme {
                    SetAlarmPermissionBottomSheet { viewModel.scheduleAfterSessionAlarm() }
                }
            }

        viewModel.startTestPreparationActivity.observe(this) {
            // A null from contentIfNotHandled is skipped, so an event already handled does not
            // start the activity again.
            it.contentIfNotHandled?.let {
                startActivity(Intent(this, ZalsarenPreparationActivity::class.java))
            }
        }

        viewModel.exitOrShowPopup.observe(this) {
            val zalsarenListExitStatus: ZalsarenListExit? = it.contentIfNotHandled

            zalsarenListExitStatus?.let {
                when (it.status) {
                    ZalsarenListExitStatus.NORMAL_EXIT -> {
                        finish()
                    }
                    // The two REV statuses differ only in the hasTakenInhaler flag: false when the
                    // timer is not started, true when started.
                    ZalsarenListExitStatus.REV_TIMER_NOT_STARTED -> {
                        showExitRevPopup(it.patientName, it.finishTestByTimeString, false)
                    }
                    ZalsarenListExitStatus.REV_TIMER_STARTED -> {
                        showExitRevPopup(it.patientName, it.finishTestByTimeString, true)
                    }
                }
            }
        }
        // Each patient emission replaces the whole secondary content, and the !! below throws if a
        // null patient is emitted.
        viewModel.currentPatient.observe(this) { patient ->
            binding.secondaryCompose.setContent {
                // collectAsState recomposes the sheet whenever either flow emits.
                val sessionDetailsBottomSheet = viewModel.sessionDetailsBottomSheet.collectAsState().value
                val zalsarenTestContainer = viewModel.zalsarenTestsContainer.collectAsState().value
                val country = patient!!.currentProfile.country
                ZalsarenDetailsBottomSheet(
                    sessionDetailsBottomSheet = sessionDetailsBottomSheet,
                    zalsarenTestContainer = zalsarenTestContainer,
                    country = country,
                    close = { viewModel.closeSessionDetailsBottomSheet() }
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the preparation activity.
        viewModel.refresh()
    }
}
