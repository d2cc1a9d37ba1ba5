/*
 * Runs a multi-step evaluation inside a navigation host, with a percent bar and labels in the
 * header that track the current step. onCreate must bind the layout first, then attach the nav
 * host and its controller, and only then register LiveData observers on ObtaRixViewModel. Those
 * observers drive everything: step events move the graph forward, testStep animates the bar, the
 * onboarding event overlays a fragment, userData errors open a retry popup, and a no-triggers
 * event closes the activity. binding.isLoading is the state shared by the onboarding overlay and
 * back handling.
 */
package se.selnedor.asthmatuner.view.obtarix

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.binding.EvaluationBindingBase
import onboarding.OnboardingFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.showErrorPopup
import se.selnedor.asthmatuner.common.views.PercentBarAnimation
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel
import se.selnedor.asthmatuner.view.common.SpirometerActivity

/**
 * Supplies its view model to SpirometerActivity through the viewModel override.
 */
class AsthmaEvaluationActivity : SpirometerActivity() {

    private val asthmaViewModel: ObtaRixViewModel by viewModel()
    private lateinit var binding: EvaluationBindingBase
    private lateinit var navController: NavController

    /**
     * These values serve only as distinct keys for navigateToStep in this class.
     */
    companion object {
        const val STEP_1 = 2
        const val STEP_2 = 3
        const val STEP_3 = 4
    }

    // Expose the lung function view model to SpirometerActivity
    override val viewModel: BaseZalsarenViewModel get() = asthmaViewModel

    /**
     * While the onboarding overlay is marked loading, back clears the flag and restores the white
     * status bar, undoing showFragmentEvent, instead of finishing.
     */
    override fun onBackPressed() {
        if (binding.isLoading) {
            setStatusBarWhite()
            binding.isLoading = false
        } else {
            finish()
        }
    }

    private fun finishActivityOnClick(view: View) = finish()

    /**
     * Only ERROR opens the popup, and every other status is ignored. Retry re-requests the user,
     * and exit closes the activity.
     */
    private fun handleResourceStatus(resource: OldResource<*>) {
        when (resource.status) {
            OldResource.Status.ERROR -> {
                val popupButtons = showErrorPopup(this, layoutInflater, resource.message, false)

                // Set listeners
                popupButtons.retryButton.setOnClickListener(::retryLoadingOnClick)

                // exitButton is nullable, so the exit listener is set only when the popup provides
                // that button.
                popupButtons.exitButton?.setOnClickListener(::exitOnClick)
            }
            else -> {
                // NOOP
            }
        }
    }

    private fun retryLoadingOnClick(view: View) {
        // The new result arrives through the userData observer again, so a repeated failure opens
        // a new popup.
        asthmaViewModel.refreshUser()
    }

    private fun exitOnClick(view: View) = finish()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit and is read by back handling and every observer, so it must be set
        // before anything else here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_asthma_evaluation)

        binding.iconImage.setOnClickListener(::finishActivityOnClick)

        // The container's navigation host, with the treatment check's graph (res/xml).
        val navHost = supportFragmentManager.findFragmentById(R.id.obtaRixNavHostFragment) as? NavHostFragment
            ?: NavHostFragment.create(R.xml.obtarix_navigation).also {
                // Runs only when the container holds no NavHostFragment, such as on first
                // creation. After recreation the restored fragment is reused. commitNow makes its
                // controller available on the next lines.
                supportFragmentManager.beginTransaction().replace(R.id.obtaRixNavHostFragment, it)
                    .setPrimaryNavigationFragment(it).commitNow()
            }
        // Attaches the controller to the container view, so the findNavController lookup below
        // finds it.
        Navigation.setViewNavController(requireViewById<View>(R.id.obtaRixNavHostFragment), navHost.navController)
        // Assign nav controller
        navController = Navigation.findNavController(this, R.id.obtaRixNavHostFragment)

        // View model observers
        asthmaViewModel.showOnboardingEvent.observe(this, ::showFragmentEvent)
        asthmaViewModel.noTriggersEvent.observe(this, ::finishActivityEvent)
        // The event-to-step mapping is continueToNextStep to STEP_1, symptomsSavedEvent to STEP_2,
        // and obtaRixReady to STEP_3.
        asthmaViewModel.continueToNextStep.observe(this, ::navigateToStep2Event)
        asthmaViewModel.obtaRixReady.observe(this, ::navigateToStep4Event)
        asthmaViewModel.userData.observe(this, ::handleResourceStatus)
        asthmaViewModel.symptomsSavedEvent.observe(this, ::navigateToStep3Event)
        asthmaViewModel.testStep.observe(this, ::animateProgressEvent)
    }

    /**
     * The destination guard in navigateToStep stops a repeated delivery from navigating twice.
     */
    private fun navigateToStep3Event(event: Event<Unit>) = navigateToStep(STEP_2)

    /**
     * Maps the step to a bar percent and one visible label. Example: 2 gives 50 with percentText,
     * and any value outside 1 to 3 gives 100 with footerText.
     */
    private fun animateProgressEvent(event: Event<Int>) {
        event.getContentIfNotHandled()?.let { step ->
            binding.percentText.visibility = View.INVISIBLE
            binding.valueText.visibility = View.INVISIBLE
            binding.footerText.visibility = View.INVISIBLE
            binding.titleText.visibility = View.INVISIBLE

            val percent = when (step) {
                1 -> {
                    binding.valueText.visibility = View.VISIBLE
                    25
                }
                2 -> {
                    binding.percentText.visibility = View.VISIBLE
                    50
                }
                3 -> {
                    binding.titleText.visibility = View.VISIBLE
                    75
                }
                else -> {
                    binding.footerText.visibility = View.VISIBLE
                    100
                }
            }

            // Start animation
            val percentAnimation =
                PercentBarAnimation(this, binding.percentBar, percent, false).apply {
                    // Duration is set before startAnimation, so it applies to this run.
                    this.duration = 1000
                }
            binding.percentBar.startAnimation(percentAnimation)
        }
    }

    private fun navigateToStep2Event(event: Event<Unit>) = navigateToStep(STEP_1)

    private fun navigateToStep4Event(event: Event<Unit>) {
        // The event is consumed once, so a re-delivered value does not navigate again.
        event.getContentIfNotHandled()?.let { navigateToStep(STEP_3) }
    }

    /**
     * Consumes the event once, marks loading, and adds OnboardingFragment into the flLoading
     * container.
     */
    private fun showFragmentEvent(event: Event<Unit>) {
        event.getContentIfNotHandled()?.let {
            setStatusBarPrimary()
            // Show loading bar
            binding.isLoading = true
            supportFragmentManager.beginTransaction().apply {
                // Add the loading fragment
                add(R.id.flLoading, OnboardingFragment())
                commit()
            }
        }
    }

    /**
     * The event content is not checked, so any delivery closes the activity.
     */
    private fun finishActivityEvent(event: Event<Unit>) = finish()

    /**
     * Each step navigates only from its expected predecessor. For example, STEP_2 moves to step 2
     * only while evaluationStep1Fragment is current. Any other destination, or an unknown step,
     * does nothing.
     */
    private fun navigateToStep(step: Int) {
        when (step) {
            STEP_1 -> {
                if (navController.currentDestination?.id == R.id.restartStep1Fragment) {
                    // Navigate to step 1
                    navController.navigate(R.id.action_global_evaluationStep1)
                }
            }

            STEP_2 -> {
                if (navController.currentDestination?.id == R.id.evaluationStep1Fragment) {
                    navController.navigate(R.id.action_global_evaluationStep2)
                }
            }

            STEP_3 -> {
                if (navController.currentDestination?.id == R.id.evaluationStep2Fragment) {
                    navController.navigate(R.id.action_global_evaluationStep3)
                }
            }
        }
    }
}
