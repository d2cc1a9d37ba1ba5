/*
 * Hosts a diagnosis flow inside a navigation graph and turns view-model events into navigation, an
 * overlay fragment, or closing the activity. onCreate adds the NavHostFragment only on first
 * creation, ties its controller to the container view, then observes four view-model streams. A
 * continue event opens the summary after a short delay. An onboarding event expands the layout and
 * adds an OnboardingFragment with "pef" set. A successful posted measurement asks for a user
 * refresh, and any user status other than LOADING finishes the activity.
 */
package se.selnedor.asthmatuner.view.diagnosis

import android.os.Bundle
import android.os.Handler
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.binding.ExpandableBinding
import onboarding3.OnboardingFragment
import onboarding3.PefTestViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel
import se.selnedor.asthmatuner.view.common.SpirometerActivity

class DiagnosisActivity: SpirometerActivity() {

    /**
     * The viewModel override below returns this same Koin-provided instance, so the base class
     * works with the view model this activity observes.
     */
    private val diagnosisViewModel: PefTestViewModel by viewModel()
    private lateinit var navController: NavController
    private lateinit var binding: ExpandableBinding

    override val viewModel: BaseZalsarenViewModel get() {
        return diagnosisViewModel
    }

    /**
     * Back collapses the expanded overlay first and restores the white status bar; it finishes
     * only when the layout is already collapsed.
     */
    override fun onBackPressed() {
        if (binding.expanded) {
            setStatusBarWhite()
            binding.expanded = false
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_diagnosis)
        binding.toggleIcon.setOnClickListener { finish() }
        // After recreation the fragment manager restores the host itself, and the lookup below
        // finds that restored host.
        if (savedInstanceState == null) {
            // The layout keeps a plain container (it also inflates outside an activity); the graph's host is added here.
            val host = NavHostFragment.create(R.xml.diagnosis_navigation)
            // commitNow attaches the host synchronously, so findFragmentById right below can
            // already return it.
            supportFragmentManager.beginTransaction().replace(R.id.nav_host, host).setPrimaryNavigationFragment(host).commitNow()
        }
        // The host's view comes after onCreate; its container answers findNavController now.
        val host = supportFragmentManager.findFragmentById(R.id.nav_host) as NavHostFragment
        Navigation.setViewNavController(findViewById(R.id.nav_host), host.navController)
        navController = Navigation.findNavController(this, R.id.nav_host)
        // Both event handlers act only when getContentIfNotHandled returns content, so a delivery
        // without content does nothing.
        diagnosisViewModel.continueToNextStep.observe(this, Observer {handleContinue(it)})
        diagnosisViewModel.onboardingEvent.observe(this, Observer { showPefFragment(it) })
        // The first user emission that is not LOADING closes the activity, whether it is SUCCESS
        // or ERROR.
        diagnosisViewModel.getUser().observe(this, Observer { finishOnLoaded(it) })
        diagnosisViewModel.postedMeasurement.observe(this, Observer { handleUserStatus(it) })
    }

    /**
     * Handler() with no Looper binds to the constructing thread's looper, which is the main thread
     * for an activity field.
     */
    private val handler = Handler()

    /**
     * ERROR shows a toast, LOADING is ignored, and SUCCESS asks the view model to refresh the
     * user.
     */
    private fun handleUserStatus(resource: OldResource<*>) {
        when(resource.status) {
            OldResource.Status.ERROR -> {
                Toast.makeText(this, getString(R.string.error_generic), Toast.LENGTH_SHORT).show()
            }
            OldResource.Status.LOADING -> {

            }
            OldResource.Status.SUCCESS -> {
                diagnosisViewModel.refreshUser()
            }
        }
    }

    private fun handleContinue(event: Event<Unit>) {
        val voidEvent = event.getContentIfNotHandled()
        if (voidEvent != null) {
            // Navigation runs 100 ms later on the handler's looper, not inside the observer
            // callback.
            handler.postDelayed({navigateToNext()}, 100)
        }
    }

    private fun navigateToNext() {
        Navigation.findNavController(this, R.id.nav_host).navigate(R.id.action_diagnosis_summary)
    }


    /**
     * expanded = true is the state that onBackPressed reverses, and the fragment goes into
     * fragment_container with the "pef" argument set to true.
     */
    private fun showPefFragment(event: Event<Unit>) {
        val pef = event.getContentIfNotHandled()
        if (pef != null) {
            setStatusBarPrimary()
            binding.expanded = true
            val transaction = supportFragmentManager.beginTransaction()
            val bundle = Bundle()
            bundle.putBoolean("pef", true)
            val fragment: Fragment = OnboardingFragment()
            fragment.arguments = bundle
            transaction.add(R.id.fragment_container, fragment)
            transaction.commit()
        }
    }


    /**
     * Every status except LOADING, including ERROR, finishes the activity.
     */
    private fun finishOnLoaded(user: OldResource<*>) {
        when(user.status) {
            OldResource.Status.LOADING -> { }
            else -> { finish() }
        }
    }


}
