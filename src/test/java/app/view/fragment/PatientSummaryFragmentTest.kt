/*
 * Shows PatientSummaryFragment in a bare FragmentActivity after logging in against the test
 * backend, then selects the current patient on the activity's RelativesAsthmaViewModel. One test
 * waits for the loaded name to reach the welcome text. The other removes the fragment first and
 * only waits for the patient load to succeed, so it passes if loading completes with the summary
 * gone.
 */
package app.view.fragment

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.binding.CareInstructionBinding3
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import se.selnedor.asthmatuner.AsthmatunerApplication
import se.selnedor.asthmatuner.model.data.MemoryCache
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.diagnosis.EvaluationResultsTest
import se.selnedor.asthmatuner.view.relativesasthma.RelativesAsthmaViewModel

/** A followed patient's summary (L3): GET patients/{id} fills the welcome with the first name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = AsthmatunerApplication::class)
class PatientSummaryFragmentTest {

    @After
    fun stop() = stopKoin()

    /** Logs the patient in and shows the summary in an activity of its own. */
    private fun loggedInSummary(): Pair<FragmentActivity, PatientSummaryFragment> {
        // Login needs the backend, so each test starts the backend before calling this.
        EvaluationResultsTest.loginWithMeasurement()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = PatientSummaryFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun loadedPatientFillsTheWelcome() {
        EvaluationResultsTest.startBackend()
        try {
            val (activity, fragment) = loggedInSummary()
            // The view model is taken from the activity, and the summary is expected to pick up
            // the selection from there.
            activity.getViewModel<RelativesAsthmaViewModel>().selectPatient(GlobalContext.get().get<MemoryCache>().currentPatientId)
            EvaluationResultsTest.waitFor { DataBindingUtil.getBinding<CareInstructionBinding3>(fragment.requireView())!!.welcomeText.text.contains("Kim") }
        } finally {
            EvaluationResultsTest.stopBackend()
        }
    }

    @Test
    fun theSummaryLeftBeforeThePatientLoadsIsNotFilled() {
        EvaluationResultsTest.startBackend()
        try {
            // The summary is removed with commitNow, so it and its view are gone before the
            // patient is selected.
            val (activity, fragment) = loggedInSummary()
            // The summary is left while the activity stays; the patient loads afterwards.
            activity.supportFragmentManager.beginTransaction().remove(fragment).commitNow()
            // The view model is taken from the activity, so it is still there after the fragment
            // has gone.
            val viewModel = activity.getViewModel<RelativesAsthmaViewModel>()
            viewModel.selectPatient(GlobalContext.get().get<MemoryCache>().currentPatientId)
            // This is the test's only check: the load finishes successfully with no summary left
            // to fill.
            EvaluationResultsTest.waitFor { viewModel.patient.value?.status == OldResource.Status.SUCCESS }
        } finally {
            EvaluationResultsTest.stopBackend()
        }
    }
}
