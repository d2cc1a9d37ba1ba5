/*
 * Runs a PEF (peak flow) test screen: the activity-scoped view model drives it through three
 * observed streams, and this fragment turns them into view changes. Flow updates feed the live
 * animation, a PefResult event shows the accepted value or the rejection message, and bestPef
 * fills in the best value after a delay. Two delayed tasks set the timing: the retry button
 * appears 4 s after an accepted result, and the best value appears 3 s after bestPef changes. The
 * base fragment supplies the binding through provideViewBinding before onViewCreated, and it calls
 * initializeChild and the show/hide hooks.
 */
package se.selnedor.asthmatuner.view.diagnosis

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Handler
import android.view.View
import databinding.SpirometryFragmentBinding
import app.ui.flow.FlowResultView
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.models.FlowUpdate
import se.selnedor.asthmatuner.model.models.PefResult
import se.selnedor.asthmatuner.view.common.BaseZalsarenFragment
import se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel
import onboarding3.PefTestViewModel

// Shows the PEF test and its result
class PefFragment : BaseZalsarenFragment() {
    private lateinit var viewBinding: SpirometryFragmentBinding
    /**
     * Scoped to the activity, so every fragment of that activity shares this test state.
     */
    private val viewModel: PefTestViewModel by activityViewModel()
    private lateinit var animation: FlowResultView
    /**
     * Holds the pending 4-second reveal of the retry button, which scheduleValueDisplay and
     * showInitAnimation cancel.
     */
    private val delayHandler = Handler()

    override fun getViewModel(): BaseZalsarenViewModel = viewModel

    override fun provideViewBinding(viewBinding: SpirometryFragmentBinding) {
        this.viewBinding = viewBinding
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animation = viewBinding.dialogBlock.pefAnimation
        viewBinding.dialogBlock.btnStartTestAgain.setOnClickListener { onStartTestClicked(it) }

        // Each bestPef change is shown 3 s later, after any pending retry-button reveal has been
        // cancelled.
        viewModel.bestPef.observe(viewLifecycleOwner, ::scheduleValueDisplay)
        viewModel.flowUpdate.observe(viewLifecycleOwner, ::handleFlowUpdate)
        viewModel.showPefResult.observe(viewLifecycleOwner) { handlePefEvent(it as Event<PefResult?>?) }
    }

    private fun onStartTestClicked(it: View?) {
        // Clears the base class's result flag before the view model starts a new test.
        showingTestResult = false
        viewModel.startTest()
    }

    override fun initializeChild() {
        viewBinding.dialogBlock.btnNextStep.setOnClickListener { onNextStepClicked(it) }
    }

    private fun onNextStepClicked(it: View?) {
        viewModel.continueToNextStep()
    }

    /**
     * Reveals the next-step button and best value and hides the in-progress views; a null value
     * shows as the text "null".
     */
    private fun displayPefValue(integer: Int?) {
        viewBinding.dialogBlock.btnNextStep.visibility = View.VISIBLE
        viewBinding.dialogBlock.setValueShown(true)
        viewBinding.dialogBlock.bestPefValue.text = integer.toString()
        viewBinding.dialogBlock.pefTestInProgress.visibility = View.INVISIBLE
        viewBinding.dialogBlock.peakFlowValue.visibility = View.INVISIBLE
    }

    private fun scheduleValueDisplay(integer: Int?) {
        // Drops a pending retry-button reveal queued by showPefResult.
        delayHandler.removeCallbacksAndMessages(null)
        // Posted on the base fragment's handler
        handler.postDelayed({ displayPefValue(integer) }, 3000L)
    }

    override fun showChildTestView() {
        viewBinding.dialogBlock.setInTestMode(true)
        viewBinding.dialogBlock.pleaseStartBlowing.visibility = View.VISIBLE
    }

    override fun hideChildTestView() {
        viewBinding.dialogBlock.setInTestMode(false)
    }

    override fun showInitAnimation() {
        // Cancels a pending retry-button reveal so it cannot reappear during the new test.
        delayHandler.removeCallbacksAndMessages(null)
        viewBinding.dialogBlock.resultText.text = ""
        viewBinding.dialogBlock.btnStartTestAgain.visibility = View.GONE
        viewBinding.dialogBlock.peakFlowValue.text = "---"
        animation.start()
        // Fades in only when not already fully visible: it starts after 250 ms and is fully opaque
        // 500 ms after this call.
        if (viewBinding.dialogBlock.initAnimation.alpha != 1.0f) {
            val anim =
                ObjectAnimator.ofFloat(viewBinding.dialogBlock.initAnimation, "alpha", 0f, 1f)
            anim.startDelay = 250
            anim.duration = 250
            anim.start()
        }
    }

    private fun handleFlowUpdate(event: Event<FlowUpdate?>?) {
        // A null event or null content skips the update, so the blow prompt stays visible until
        // real flow data arrives.
        event?.getContentIfNotHandled()?.let { update ->
            viewBinding.dialogBlock.pleaseStartBlowing.visibility = View.GONE
            animation.updateFlow(update)
        }
    }

    private fun handlePefEvent(event: Event<PefResult?>?) {
        event?.getContentIfNotHandled()?.let { pefResult ->
            showPefResult(pefResult)
        }
    }

    private fun showPefResult(pefResult: PefResult) {
        super.showTestResult()
        // An accepted result keeps the dialog and truncates the value, so a pef of 412.7 shows as
        // 412.
        if (pefResult.accepted) {
            viewBinding.dialogBlock.resultText.text = pefResult.qualityMessage
            viewBinding.dialogBlock.peakFlowValue.text = pefResult.pef.toInt().toString()
            delayHandler.postDelayed({
                showResultView()
            }, 4000
            )
        } else {
            // A rejected result leaves the test view and shows the quality message in the results
            // block in its error state.
            hideTest()
            viewBinding.resultsBlock.qualityMessageText.text = pefResult.qualityMessage
            viewBinding.resultsBlock.setHasErrors(true)
        }
    }

    /**
     * Runs only 4 s after an accepted result, unless cancelled first.
     */
    private fun showResultView() {
        viewBinding.dialogBlock.btnStartTestAgain.visibility = View.VISIBLE
    }
}
