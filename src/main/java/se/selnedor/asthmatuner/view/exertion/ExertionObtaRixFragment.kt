/*
 * Runs the screen for one exertion test step. Its buttons pass user actions to the activity-scoped
 * ExertionTestViewModel, and its LiveData observers update the footer text, the flow animation,
 * the result display and navigation. The latest test step is kept in flowStage, which both the
 * result display and the continue navigation read to choose a path. viewBinding must be supplied
 * through provideViewBinding before onViewCreated reads it.
 */
package se.selnedor.asthmatuner.view.exertion

import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.navigation.fragment.findNavController
import app.ui.flow.FlowResultView
import exertion.ExertionTestViewModel
import app.binding.ZalsarenFragmentBinding2
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.ExertionResult
import se.selnedor.asthmatuner.view.common.BaseZalsarenFragment
import se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel

class ExertionObtaRixFragment : BaseZalsarenFragment() {

    /**
     * Scoped to the activity, so every fragment of that activity that asks for it gets the same
     * instance and test state.
     */
    private val exertionViewModel: ExertionTestViewModel by activityViewModel()

    private lateinit var viewBinding: ZalsarenFragmentBinding2
    /**
     * Assigned from controlsBlock.barAnimation in onViewCreated, so showInitAnimation can only
     * call stop on it after that has run.
     */
    private lateinit var animation: FlowResultView


    /**
     * Mirrors the latest testStep value and starts at 1 before any is observed; below 2 it enables
     * the delayed third-button reveal, and at 2 it routes the continue event to the wait screen.
     */
    private var flowStage: Int = 1

    /**
     * Used only for the delayed third-button reveal, so clearing all of its callbacks cancels just
     * that reveal.
     */
    private val resultHandler = Handler()


    private fun onBackAction() {
        activity?.onBackPressed()
    }

    override fun provideViewBinding(viewBinding: ZalsarenFragmentBinding2) {
        this.viewBinding = viewBinding
    }

    override fun initializeChild() {

    }

    override fun showInitAnimation() {
        // Cancels a reveal still pending from displayResult, so the third button cannot reappear
        // after this reset has hidden it.
        resultHandler.removeCallbacksAndMessages(null)

        viewBinding.controlsBlock.apply {
            setShowReset(false)
            titleText.text = ""
            thirdButton.visibility = View.GONE
            setCompleted(false)
            setBarActive(false)
        }

        animation.stop()
    }

    override fun hideChildTestView() {
        viewBinding.controlsBlock.setShowCancel(false)
    }

    override fun showChildTestView() {
        viewBinding.controlsBlock.apply {
            setShowCancel(true)
            thirdLabel.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animation = viewBinding.controlsBlock.barAnimation

        viewBinding.controlsBlock.setShowReset(false)

        viewBinding.controlsBlock.firstButton.setOnClickListener {
            onBackAction()
        }

        // Clears the result flag before restarting, so the base class no longer treats the screen
        // as showing a result; the fourth button below does the same.
        viewBinding.controlsBlock.thirdButton.setOnClickListener {
            showingTestResult = false
            exertionViewModel.startTest()
        }

        viewBinding.controlsBlock.secondButton.setOnClickListener {
            exertionViewModel.continueToNextStep()
        }

        viewBinding.controlsBlock.fourthButton.setOnClickListener {
            showingTestResult = false
            exertionViewModel.startTest()
        }

        exertionViewModel.testStep.observe(viewLifecycleOwner) {
            flowStage = it
            // Step 2 reveals the fourth label, and nothing here hides it again for later steps.
            if (it == 2)
            {
                viewBinding.controlsBlock.fourthLabel.visibility = View.VISIBLE
            }

            // Steps 4 to 8 share one template filled with 3, 5, 10, 15 or 30; step 6, for example,
            // formats it with "10". Step 2 and any unlisted step clear the footer.
            viewBinding.controlsBlock.footerText.text = when (it) {
                1 -> getString(R.string.lung_function__placeholder_step_1)
                3 -> getString(R.string.lung_function__placeholder_step_3)
                4 -> String.format(getString(R.string.lung_function__placeholder_step_2), "3")
                5 -> String.format(getString(R.string.lung_function__placeholder_step_2), "5")
                6 -> String.format(getString(R.string.lung_function__placeholder_step_2), "10")
                7 -> String.format(getString(R.string.lung_function__placeholder_step_2), "15")
                8 -> String.format(getString(R.string.lung_function__placeholder_step_2), "30")
                else -> ""
            }
        }

        exertionViewModel.showEndDialog.observe(viewLifecycleOwner) { data ->
            data.contentIfNotHandled?.let {
                findNavController().navigate(R.id.action_obtaRixFragment_to_testSummaryFragment)
            }
        }

        exertionViewModel.flowUpdate.observe(viewLifecycleOwner) { eventFlow ->
            eventFlow.contentIfNotHandled?.let { flow ->
                viewBinding.controlsBlock.thirdLabel.visibility = View.GONE
                animation.updateFlow(flow)
            }
        }

        exertionViewModel.showExertionResult.observe(viewLifecycleOwner) { data ->
            data.contentIfNotHandled?.let {
                displayResult(it)
            }
        }

        exertionViewModel.continueToNextStep.observe(viewLifecycleOwner) { data ->
            if (data != null && data.contentIfNotHandled != null)
            {
                // flowStage is read when the 500 ms delay ends, not when the event arrives, so a
                // step change in between alters the destination.
                handler.postDelayed({
                    if (flowStage == 2)
                    {
                        findNavController().navigate(R.id.action_obtaRixFragment_to_metWaitFragment)
                    }
                    else
                    {
                        findNavController().navigate(R.id.action_obtaRixFragment_to_resultFragment)
                    }
                }, 500)
            }
        }

        exertionViewModel.showRetryPrompt.observe(viewLifecycleOwner) { data ->
            data?.contentIfNotHandled?.let { visible ->
                with(viewBinding.controlsBlock) {
                    // true activates the bar for a retry, and false marks the controls as
                    // completed.
                    if (visible) {
                        setBarActive(true)
                    } else {
                        setCompleted(true)
                    }
                }
            }
        }


    }

    private fun displayResult(result: ExertionResult) {
        super.showTestResult()
        // A rejected result hides the test and shows its message in the results block. An accepted
        // one enables reset and puts the message in the title instead.
        if (!result.accepted) {
            hideTest()
            viewBinding.resultsBlock.qualityText.text = result.qualityMessage
            viewBinding.resultsBlock.setRejected(true)

        } else {
            viewBinding.controlsBlock.setShowReset(true)

            viewBinding.controlsBlock.titleText.text = result.qualityMessage

            // The third button returns after 4000 ms only before step 2; from step 2 on it stays
            // hidden.
            if (flowStage < 2)
            {
                resultHandler.postDelayed({
                    viewBinding.controlsBlock.thirdButton.visibility = View.VISIBLE
                }, 4000)
            }
        }
    }

    /**
     * Gives the base class the same shared exertion model this fragment observes.
     */
    override fun getViewModel(): BaseZalsarenViewModel {
        return exertionViewModel
    }
}
