/*
 * Builds the treatment section of the dashboard: it wires buttons to open other activities and
 * fills the layout from the user data held by the shared DashboardViewModel. Click handlers are
 * set once in onViewCreated, while content is redrawn each time the user LiveData emits. On each
 * emission with data, the layout texts are set first, then the treatment, the test streak and the
 * care instruction, and the evaluation card's loading state is turned off last. The evaluation and
 * action-plan buttons ask the host DashboardActivity whether an update is in progress before
 * choosing where to go.
 */
package se.selnedor.asthmatuner.view.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.views.ArcAnimation
import se.selnedor.asthmatuner.model.models.TestStreak
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.BaseTreatmentFragment
import se.selnedor.asthmatuner.view.alritra.UpdateSpirometerActivity
import se.selnedor.asthmatuner.view.obtarix.AsthmaEvaluationActivity
import se.selnedor.asthmatuner.view.obtarix.aap.AAPActivity
import se.selnedor.asthmatuner.view.myasthma.MyAsthmaActivity
import se.selnedor.asthmatuner.view.streakcount.StreakCountActivity

/** Fragment implementation of the Treatment part in the Dashboard. */
class DashboardTreatmentFragment : BaseTreatmentFragment() {
    /**
     * sharedViewModel returns the instance scoped to the host activity, so this fragment reads and
     * writes the same state as the activity's other views.
     */
    private val viewModel: DashboardViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getViewBinding().apply {
            // The content is shown straight away, before any user data has arrived.
            setShowContent(true)

            myAsthmaButton.setOnClickListener { startActivity(Intent(requireActivity(), MyAsthmaActivity::class.java)) }

            asthmaEvaluationButton.setOnClickListener {
                // The cast requires the host to be DashboardActivity; any other host throws
                // ClassCastException on click. While an update is in progress, this button and the
                // action-plan button both open UpdateSpirometerActivity instead of their own
                // screen.
                if ((requireActivity() as DashboardActivity).isUpdateInProgress()) {
                    startActivity(Intent(requireActivity(), UpdateSpirometerActivity::class.java))
                } else {
                    startActivity(Intent(requireActivity(), AsthmaEvaluationActivity::class.java))
                }
            }

            actionPlanButton.setOnClickListener {
                if ((requireActivity() as DashboardActivity).isUpdateInProgress()) {
                    startActivity(Intent(requireActivity(), UpdateSpirometerActivity::class.java))
                } else {
                    startActivity(Intent(requireActivity(), AAPActivity::class.java))
                }
            }

            // The card and its button do the same thing: tell the view model first, then open the
            // streak screen.
            testStreakLayout.streakCard.setOnClickListener {
                viewModel.startStreakCountActivity()
                startActivity(Intent(requireActivity(), StreakCountActivity::class.java))
            }

            testStreakLayout.streakCountButton.setOnClickListener {
                viewModel.startStreakCountActivity()
                startActivity(Intent(requireActivity(), StreakCountActivity::class.java))
            }

            viewModel.user.observe(viewLifecycleOwner) { resource ->
                if (resource?.status == OldResource.Status.ERROR) {
                    return@observe
                }

                val user = resource.data
                // Any non-error emission that has a user redraws the section; an emission without
                // data changes nothing.
                if (user != null) {
                    // The same action-plan flag goes both to the binding and to showTreatment, so
                    // the button state and the treatment view agree.
                    getViewBinding().setActionPlanActive(user.patient.actionPlanActiveAndAllowed())
                    setupLayout()
                    showTreatment(user.patient.currentTreatmentPlan, user.patient.currentDiagnosis, true, user.patient.actionPlanActiveAndAllowed())
                    val streak = user.patient.currentTestStreak
                    // Without a current streak the streak views are left as they were.
                    if (streak != null) {
                        setupTestStreak(streak)
                    }
                    getViewBinding().setCareInstruction(user.patient.currentCareInstruction)
                    // The loading state is cleared only after every field has been filled.
                    evaluationCard.setLoading(false)
                }
            }
        }
    }

    override fun scrollToTop() {
        viewModel.scrollToTopOfToolFragment()
    }

    private fun setupLayout() {
        getViewBinding().descriptionText.text = getString(R.string.device_type_peak_flow_desc)
        getViewBinding().evaluationCard.headerText.text = getString(R.string.asthma_evaluation_header)
        getViewBinding().evaluationCard.setSubtitle(null)
    }

    private fun setupTestStreak(streak: TestStreak) {
        getViewBinding().testStreakLayout.apply {
            setShowStreak(true)
            // The arc is reset to 0 so that every redraw animates from empty up to
            // streak.currentArc: 1000 ms long, starting 200 ms after the animation begins.
            progressCircle.setArc(0f)
            streakAnimation.playAnimation(streak)

            val arcAnimation = ArcAnimation(progressCircle, streak.currentArc).apply {
                duration = 1000
                startOffset = 200
            }
            progressCircle.startAnimation(arcAnimation)
            setTestStreak(streak)
        }
    }
}
