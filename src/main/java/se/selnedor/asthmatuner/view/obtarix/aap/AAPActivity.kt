/*
 * Hosts a multi-step action-plan flow in which a navigation host swaps fragments while a percent
 * bar above them shows progress. The activity holds no flow logic of its own. While started, it
 * collects the view model's step state and maps each step to a navigation action and a progress
 * value, then animates the bar. Load errors open a popup whose retry asks the view model to reload
 * the user, and profile saves reported by the reference-values view model trigger a refresh. A
 * tutorial event shows an onboarding overlay, and the back press clears that overlay state before
 * it will close the screen.
 */
package se.selnedor.asthmatuner.view.obtarix.aap

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.binding.PercentBarLayoutBinding
import app.symptoms.OnboardingFragment
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.NavigationUtil
import se.selnedor.asthmatuner.common.showErrorPopup
import se.selnedor.asthmatuner.common.showErrorToast
import se.selnedor.asthmatuner.common.views.PercentBarAnimation
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel
import se.selnedor.asthmatuner.view.common.SpirometerActivity
import se.selnedor.asthmatuner.view.obtarix.aap.AapObtaRixViewModel.AapStep.STEP_EMERGENCY_SYMPTOMS
import se.selnedor.asthmatuner.view.obtarix.aap.AapObtaRixViewModel.AapStep.STEP_LUNG_FUNCTION
import se.selnedor.asthmatuner.view.obtarix.aap.AapObtaRixViewModel.AapStep.STEP_RECOMMENDATION
import se.selnedor.asthmatuner.view.obtarix.aap.AapObtaRixViewModel.AapStep.STEP_SYMPTOMS
import se.selnedor.asthmatuner.view.obtarix.aap.AapObtaRixViewModel.AapStep.STEP_UPDATE_PROFILE
import se.selnedor.asthmatuner.view.referencevalues.ReferenceValuesViewModel

class AAPActivity : SpirometerActivity() {

    private val aapViewModel: AapObtaRixViewModel by viewModel()
    private lateinit var navController: NavController

    private lateinit var binding: PercentBarLayoutBinding

    private val referenceValuesViewModel: ReferenceValuesViewModel by viewModel()

    /**
     * Hands aapViewModel to the base class as its view model, so base and subclass work on the
     * same instance.
     */
    override val viewModel: BaseZalsarenViewModel get() {
        return aapViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_aap)
        binding.iconView.setOnClickListener { onBackButtonClicked(it) }
        // The container's navigation host, with the action plan's graph (res/xml).
        val navHost = supportFragmentManager.findFragmentById(R.id.navigation_host_fragment) as? NavHostFragment
            ?: NavHostFragment.create(R.xml.aap_navigation).also {
                // A host is created only when none is found, since on recreation the fragment
                // manager has already restored one. commitNow attaches it synchronously, so its
                // navController can be read on the following lines.
                supportFragmentManager.beginTransaction().replace(R.id.navigation_host_fragment, it)
                    .setPrimaryNavigationFragment(it).commitNow()
            }
        // Registers the host's controller on the container view, which is what the
        // findNavController lookup on the next line resolves.
        Navigation.setViewNavController(requireViewById<View>(R.id.navigation_host_fragment), navHost.navController)
        navController = Navigation.findNavController(this, R.id.navigation_host_fragment)

        // Back press hides the tutorial when it is shown, otherwise closes the activity
        onBackPressedDispatcher.addCallback(
            this
        ) {
            // binding.enabled acts as the tutorial-visible flag. The back callback resets it and
            // the status bar colour that the tutorial observer set.
            if (binding.enabled) {
                setStatusBarWhite()
                binding.enabled = false
            } else {
                finish()
            }
        }

        // The onboarding fragment is added, not replaced, into tutorialLayout, and only when
        // getContentIfNotHandled yields content.
        aapViewModel.tutorialEvent.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                setStatusBarPrimary()
                binding.enabled = true
                supportFragmentManager.beginTransaction()
                    .add(R.id.tutorialLayout, OnboardingFragment())
                    .commit()
            }
        }

        aapViewModel.resource.observe(this) {
            if (it.status == OldResource.Status.ERROR) {
                val buttons = showErrorPopup(
                    this,
                    layoutInflater,
                    it.message,
                    false
                )
                buttons.retryButton.setOnClickListener { button -> retryLoad(button) }
                // exitButton is nullable, so the exit listener is attached only when the popup
                // supplies that button.
                buttons.exitButton?.setOnClickListener { button -> onExitClicked(button) }
            }
        }

        lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the activity stops and restarts it on
            // start, so the UI is not updated in the background. The same holds for the two
            // collectors below.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                referenceValuesViewModel.getProfileSaved().collect {
                    aapViewModel.refreshAfterProfileSave()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                aapViewModel.errorMessages.collect { message ->
                    showErrorToast(this@AAPActivity, message)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Every emission runs showStep, which both navigates and animates the bar.
                aapViewModel.stepState.collect {
                    showStep(it)
                }
            }
        }
    }

    /**
     * The icon finishes at once and bypasses the back-press callback, so a visible tutorial is not
     * hidden first.
     */
    private fun onBackButtonClicked(view: View) {
        finish()
    }

    private fun retryLoad(view: View) {
        aapViewModel.refreshUser()
    }

    private fun onExitClicked(view: View) {
        finish()
    }

    /**
     * Steps map to percentages in increments of 20: emergency 20, symptoms 40, update profile 60,
     * lung function 80 and recommendation 100. Each action id names its source destination, so the
     * steps are expected in this order. The emergency step navigates nowhere and only reveals the
     * title.
     */
    private fun showStep(step: AapObtaRixViewModel.AapStep) {
        val value =
            when (step) {
                STEP_EMERGENCY_SYMPTOMS -> {
                    binding.titleText.visibility = View.VISIBLE
                    20
                }

                STEP_SYMPTOMS -> {
                    NavigationUtil.safeNav(
                        navController,
                        R.id.action_emergencySymptomsFragment_to_symptomsFragment
                    )
                    40
                }

                STEP_UPDATE_PROFILE -> {
                    NavigationUtil.safeNav(
                        navController,
                        R.id.action_symptomsFragment_to_updateProfile
                    )
                    60
                }

                STEP_LUNG_FUNCTION -> {
                    NavigationUtil.safeNav(
                        navController,
                        R.id.action_updateProfile_to_ObtaRixFragment
                    )
                    80
                }

                STEP_RECOMMENDATION -> {
                    binding.subtitleText.visibility = View.VISIBLE
                    binding.titleText.visibility = View.INVISIBLE
                    // Recommendation can follow either the profile screen or the lung-function
                    // screen. For example, when the current destination is updateProfileFragment,
                    // the direct action is used and the ObtaRix screen is skipped; in every other
                    // case, including a null destination, the ObtaRix action is taken.
                    val current = navController.currentDestination
                    if (current != null && current.id == R.id.updateProfileFragment)
                        NavigationUtil.safeNav(
                            navController,
                            R.id.action_updateProfileFragment_to_recommendationFragment
                        )
                    else
                        NavigationUtil.safeNav(
                            navController,
                            R.id.action_ObtaRixFragment_to_recommendationFragment
                        )
                    100
                }
            }

        val duration = 1000
        // The bar animates to the step's value over 1000 ms, so STEP_LUNG_FUNCTION fills it to 80.
        val animation: Animation = PercentBarAnimation(this, binding.progress, value, false)
        animation.duration = duration.toLong()
        binding.progress.startAnimation(animation)
    }
}
