/*
 * Runs the countdown screen of the exertion test and shares the activity-scoped
 * ExertionTestViewModel with its sibling screens. The buttons forward to view model actions.
 * LiveData observers redraw the action panel and navigate to the next screen. Two fields carry
 * state between observers: timerStopped is set from showTimeUpWarning and targetHeartRate from the
 * view model's target rate. Later callbacks read both fields, so their output depends on which
 * emissions arrived first. Most observers act only when an Event still yields content, which keeps
 * a redelivered value from repeating a view change or a navigation.
 */
package se.selnedor.asthmatuner.view.exertion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import app.binding.ActionPanelBinding

import kotlin.math.roundToInt

import org.koin.androidx.viewmodel.ext.android.activityViewModel

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.fadeLayout

import exertion.ExertionTestViewModel

class ExertionCountDownFragment : Fragment() {

    /**
     * Scoped to the activity, so every fragment of the test sees the same instance and its state
     * survives navigation between them.
     */
    private val viewModel by activityViewModel<ExertionTestViewModel>()

    private lateinit var binding: ActionPanelBinding

    /**
     * Set only by updateTimerFlag. It picks the message texts and chooses between the too-low and
     * correct result screens.
     */
    private var timerStopped: Boolean = false
    /**
     * Stays empty until the target rate LiveData emits, and is formatted into both status strings.
     */
    private var targetHeartRate: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_countdown_content, container, false)
        binding.viewModel = viewModel
        // Lets LiveData expressions in the layout update, and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner



        binding.primaryButton.setOnClickListener { onContinueClick() }
        binding.secondaryButton.setOnClickListener { onStartButtonClick() }
        binding.detailView.setOnClickListener { onBackClicked() }
        binding.actionButton.setOnClickListener { onStopClicked() }

        // Each observer is tied to viewLifecycleOwner, so recreating the view does not stack
        // duplicate observers.
        viewModel.timerStoppedLive.observe(viewLifecycleOwner, { showRunningView(it) })

        viewModel.fev1.observe(viewLifecycleOwner, { navigateOnCompletion(it) })

        // These two observers fill the fields that the callbacks below read; until they emit, the
        // fields keep their previous values.
        viewModel.targetHeartRate.observe(viewLifecycleOwner, { updateTargetHeartRate(it) })
        viewModel.showTimeUpWarning.observe(viewLifecycleOwner, { updateTimerFlag(it) })
        viewModel.testStep.observe(viewLifecycleOwner, { updateCountdownText(it) })

        viewModel.showTestResult.observe(viewLifecycleOwner, { showTargetMessage(it) })

        viewModel.exertionDone.observe(viewLifecycleOwner, { showCompleteView(it) })

        viewModel.timerStopped.observe(viewLifecycleOwner, { updateTimerState(it) })

        viewModel.breathingState.observe(viewLifecycleOwner, { navigateOnResult(it) })


        return binding.root
    }

    private fun onContinueClick() {
        findNavController().navigate(R.id.action_ExertionCountDownFragment_to_ExertionService)
    }

    private fun onStartButtonClick() {
        viewModel.startExertion()
    }

    private fun onStopClicked() {
        viewModel.stopExertion()
    }

    private fun onBackClicked() {
        viewModel.backPressed()
    }

    private fun updateCountdownText(coundown: Int?) {
        // The countdown value is not read. Each test step only rewrites the message from
        // timerStopped.
        binding.messageView.text =
                if (timerStopped) getString(R.string.timer_stop_calculating)
                else getString(R.string.timer_do_exertion)
        if (!timerStopped) {
            binding.iconRight.visibility = View.GONE
            // While running, shows the below-target status, e.g. with a targetHeartRate of "162"
            // and "85%".
            binding.statusView.text = String.format(getString(R.string.status_target_rate_below), targetHeartRate, "85%")
            binding.statusView.visibility = View.VISIBLE
        }
    }
    private fun showTargetMessage(event: Event<Unit>) {
        event.getContentIfNotHandled()?.let {
            binding.iconRight.visibility = View.GONE
            binding.statusView.text = String.format(getString(R.string.status_target_rate_good), targetHeartRate, "85%")
            binding.statusView.visibility = View.VISIBLE

        }
    }
    /**
     * Any fev1 event that still has content leads to the correct-result screen, whatever its
     * Boolean value.
     */
    private fun navigateOnCompletion(event: Event<Boolean>?) {
        event?.getContentIfNotHandled()?.let {
            findNavController().navigate(R.id.action_ExertionCountDownFragment_to_ExertionResultCorrectFragment)
        }
    }
    private fun navigateOnResult(event: Event<Boolean>) {
        // Route by the flag: true opens the too-low screen, false opens the correct-result screen.
        event.getContentIfNotHandled()?.let {
            if (timerStopped) findNavController().navigate(R.id.action_ExertionCountDownFragment_to_ExertionResultTooLowFragment)
            else findNavController().navigate(R.id.action_ExertionCountDownFragment_to_ExertionResultCorrectFragment)
        }
    }
    private fun showCompleteView(event: Event<*>?) {
        event?.getContentIfNotHandled()?.let {
            binding.detailView.visibility = View.GONE
            binding.secondaryButton.visibility = View.VISIBLE
        }
    }
    private fun showRunningView(event: Event<Boolean>) {
        // The content itself is ignored. Any unhandled event switches to the running layout.
        event.getContentIfNotHandled()?.let {
            binding.actionButton.visibility = View.GONE
            binding.iconRight.visibility = View.VISIBLE
            binding.detailView.visibility = View.VISIBLE
            binding.statusView.visibility = View.GONE
        }
    }
    private fun updateTimerState(event: Event<Unit>?) {
        event?.getContentIfNotHandled()?.let {
            // Stopped: show the calculate tooltip and the left icon, then fade in and enable
            // continue. Otherwise reset the panel to its start state.
            if (timerStopped) {
                binding.iconRight.visibility = View.GONE
                binding.iconLeft.visibility = View.VISIBLE
                binding.messageView.text = getString(R.string.tooltip_calculate_results)
                // The binding keeps continue hidden while the countdown's step (2) lasts: it shows here.
                fadeLayout(binding.primaryButton, true)
                binding.primaryButton.isEnabled = true
            } else {
                binding.statusView.text = getString(R.string.exertionTest_action)
                binding.detailView.visibility = View.GONE
                binding.secondaryButton.visibility = View.VISIBLE
            }
        }
    }

    private fun updateTimerFlag(event: Event<Boolean>) {
        // peekContent reads the value even after it has been handled, so the flag follows every
        // emission.
        timerStopped = event.peekContent() as Boolean
    }


    // Target is 85% of the given heart rate, falling back to 1 when it is not a number
    private fun updateTargetHeartRate(target: String) {
        val patientMaxHR = target.toIntOrNull() ?: 1
        // For example, "190" gives 161.5, which roundToInt rounds to 162; "abc" gives 0.85, which
        // rounds to 1.
        targetHeartRate = (patientMaxHR * 0.85).roundToInt().toString()
    }
}
