/*
 * Shows the current diagnosis period on the dashboard and lets the user open a test or start a new
 * period. onCreateView inflates the binding and wires three click targets. onViewCreated observes
 * the user and new-period streams of a view model shared with the host activity. showDiagnosisInfo
 * turns a period's counts into texts, an arc animation, a level bar and a status icon. Starting a
 * period goes through the view model; its result comes back as an event that refreshes the user
 * and opens the tutorial.
 */
package se.selnedor.asthmatuner.view.dashboard

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.TreatmentPlanBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.threeten.bp.LocalTime
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.showErrorToast
import se.selnedor.asthmatuner.common.views.ArcAnimation
import se.selnedor.asthmatuner.model.models.DiagnosisPeriod
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.alritra.UpdateSpirometerActivity
import se.selnedor.asthmatuner.view.diagnosis.DiagnosisActivity
import se.selnedor.asthmatuner.view.diagnosis.EvaluationDetailsActivity
import se.selnedor.asthmatuner.view.tutorial.TutorialActivity

class DashboardEvaluationFragment : Fragment() {
    /**
     * sharedViewModel scopes this view model to the host activity, so other fragments of that
     * activity read the same user and new-period data.
     */
    private val viewModel: DashboardViewModel by sharedViewModel()

    /**
     * Assigned in onCreateView; the observers registered in onViewCreated and showDiagnosisInfo
     * rely on it already being set.
     */
    private lateinit var viewBinding: TreatmentPlanBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.treatment_plan,
            container,
            false,
        )

        viewBinding.footerLayout.setOnClickListener {
            startActivity(Intent(requireActivity(), EvaluationDetailsActivity::class.java))
        }
        viewBinding.primaryButton.setOnClickListener {
            // The host must be a DashboardActivity for this cast to succeed. A pending spirometer
            // update takes precedence over starting a test.
            if ((requireActivity() as DashboardActivity).isUpdateInProgress()) {
                startActivity(Intent(requireActivity(), UpdateSpirometerActivity::class.java))
            } else {
                startActivity(Intent(requireActivity(), DiagnosisActivity::class.java))
            }
        }
        viewBinding.secondaryButton.setOnClickListener {
            // No screen opens here; the outcome arrives through newDiagnosisPeriod, handled in
            // onViewCreated.
            viewModel.startNewDiagnosisPeriod()
        }

        return viewBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Only a successful resource with data changes the view; loading or error states leave the
        // current content as it is. A user without a patient returns before the binding is
        // touched.
        viewModel.user.observe(viewLifecycleOwner) { resource: OldResource<User>? ->
            if (resource != null && resource.status == OldResource.Status.SUCCESS && resource.data != null) {
                val patient = resource.data.patient ?: return@observe
                val currentDiagnosisPeriod = patient.currentDiagnosisPeriod
                if (currentDiagnosisPeriod != null) {
                    // With no current period, the period views keep whatever they showed before.
                    showDiagnosisInfo(currentDiagnosisPeriod)
                }
                val name = patient.currentProfile.name
                if (name != null) {
                    viewBinding.careMessage = name
                }
                // Diagnosis mode is the inverse of having a period: true only when no current
                // period exists.
                viewBinding.isDiagnosisModeActive = patient.currentDiagnosisPeriod == null
                viewBinding.careInstruction = patient.currentCareInstruction
            }
        }
        viewModel.newDiagnosisPeriod.observe(viewLifecycleOwner) { event ->
            val newDiagnosisPeriod = event.contentIfNotHandled ?: return@observe
            // The binding gets every status, including loading, while the branches below react
            // only to success and error.
            viewBinding.resource = newDiagnosisPeriod
            when (newDiagnosisPeriod.status) {
                OldResource.Status.SUCCESS -> {
                    // Refreshing the user makes the user observer above redraw with the newly
                    // created period.
                    viewModel.refreshUser()
                    startActivity(TutorialActivity.createIntent(this@DashboardEvaluationFragment.requireContext()))
                }

                OldResource.Status.ERROR -> this@DashboardEvaluationFragment.requireContext()
                    .showErrorToast(newDiagnosisPeriod.message)

                else -> return@observe
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showDiagnosisInfo(diagnosisPeriod: DiagnosisPeriod) {
        // Treatment mode follows completion of the whole period, not of today's tests.
        viewBinding.isTreatmentModeActive = diagnosisPeriod.periodCompleted()

        @Suppress("SetTextI18n")
        viewBinding.descriptionView.text = diagnosisPeriod.completedTestsToday.toString()
        @Suppress("SetTextI18n")
        viewBinding.labelView.text = String.format(
            getString(R.string.tests_a_day),
            diagnosisPeriod.testsPerDay.toString(),
        )
        // A completed period forces a full circle. Otherwise, with 2 of 3 tests done, progress is
        // 0.667 and the arc angle is 240 degrees.
        val progress = if (diagnosisPeriod.periodCompleted()) {
            1f
        } else {
            diagnosisPeriod.completedTestsToday / diagnosisPeriod.testsPerDay.toFloat()
        }
        val angle = 360 * progress
        val evaluationCircle = viewBinding.evaluationCircle
        val a: Animation = ArcAnimation(evaluationCircle, angle)
        // 60000 ms divided by 300 gives a 200 ms arc animation.
        a.duration = DateUtils.MINUTE_IN_MILLIS / 300
        viewBinding.evaluationCircle.startAnimation(a)

        @Suppress("SetTextI18n")
        viewBinding.dateView.text = String.format(
            getString(R.string.day_x_of_y),
            diagnosisPeriod.completedDays.toString(),
        )
        // Clamped so that days done past the period end never show a negative count. For example,
        // 14 days with 16 done gives -2, which is shown as 0.
        var daysRemaining = diagnosisPeriod.daysInPeriod - diagnosisPeriod.completedDays
        if (daysRemaining < 0) {
            daysRemaining = 0
        }
        @Suppress("SetTextI18n")
        viewBinding.nameView.text = String.format(
            getString(R.string.x_days_remaining),
            daysRemaining.toString(),
        )
        // Percentage of days done: 7 of 14 gives 50. It is not clamped, so days beyond the period
        // push it above 100.
        val levelProgress = (diagnosisPeriod.completedDays.toFloat() / diagnosisPeriod.daysInPeriod.toFloat()) * 100
        viewBinding.levelBar.progress = levelProgress
        // Hidden first on every call, so a message from an earlier call disappears unless a branch
        // below sets it again.
        viewBinding.timestampView.visibility = View.GONE

        // A completed period overrides all per-day states: it shows a green completion message, a
        // check icon and action-plan mode.
        if (diagnosisPeriod.periodCompleted()) {
            viewBinding.isActionPlanModeActive = true
            viewBinding.statusIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_round_check_circle_alt_24,
                ),
            )
            viewBinding.timestampView.visibility = View.VISIBLE
            viewBinding.timestampView.text = getString(R.string.diagnosis_period_completed)
            viewBinding.timestampView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.good_green,
                ),
            )
        } else {
            // The first matching branch picks the icon from today's count compared with
            // testsPerDay. Some branches also set the message and action-plan mode as a side
            // effect before yielding the drawable. The else branch yields null and clears the
            // icon.
            viewBinding.statusIcon.setImageDrawable(
                when {
                    diagnosisPeriod.completedTestsToday == 0 -> {
                        // The incomplete-tests warning appears only when nothing has been done
                        // today and the previous test day was not finished.
                        if (!diagnosisPeriod.isPreviousTestDayCompleted()) {
                            viewBinding.isActionPlanModeActive = true
                            viewBinding.timestampView.text = getString(R.string.incomplete_tests_warning)
                            viewBinding.timestampView.visibility = View.VISIBLE
                        }
                        // A different icon is shown late in the evening
                        if (LocalTime.now().isAfter(LocalTime.of(20, 30))) {
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.rounded_background_dark_blue,
                            )
                        } else {
                            ContextCompat.getDrawable(
                                requireContext(),
                                R.drawable.rounded_background_blue,
                            )
                        }
                    }

                    // A day that is partly done, such as 1 of 3 tests, shows the indeterminate
                    // background and no message.
                    diagnosisPeriod.completedTestsToday > 0 && diagnosisPeriod.completedTestsToday < diagnosisPeriod.testsPerDay -> {
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.rounded_background_dark_blue_indeterminate,
                        )
                    }

                    // Exactly meeting the target, such as 3 of 3, shows the check, a question
                    // message and turns action-plan mode off.
                    diagnosisPeriod.completedTestsToday == diagnosisPeriod.testsPerDay -> {
                        viewBinding.isActionPlanModeActive = false
                        viewBinding.timestampView.text = getString(R.string.diagnosis_day_completed_question)
                        viewBinding.timestampView.visibility = View.VISIBLE
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_round_check_circle_alt_24,
                        )
                    }

                    // Going past the daily target shows a blue check variant and no message.
                    diagnosisPeriod.completedTestsToday > diagnosisPeriod.testsPerDay -> {
                        ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.ic_round_check_circle_alt_24_blue,
                        )
                    }

                    else -> null
                },
            )
        }
    }
}
