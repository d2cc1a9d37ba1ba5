/*
 * Hosts the exertion test screens: onCreate attaches a navigation host for the exertion graph and
 * ties destination changes to the status bar colour and the binding's highlight flag. The shared
 * view model decides when the activity ends. A successfully posted session finishes it and an
 * error shows a toast. Each finish request opens a completion dialog.
 */
package se.selnedor.asthmatuner.view.exertion

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.binding.CardHeaderBinding
import app.binding.ImageGridBinding
import exertion.ExertionTestViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.showErrorToast
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.BaseZalsarenViewModel
import se.selnedor.asthmatuner.view.common.SpirometerActivity
import se.selnedor.asthmatuner.view.common.CareInstructionDialogUtils.showDialog

/**
 * Exertion test
 */
class ExertionTestActivity : SpirometerActivity() {

    private lateinit var binding: ImageGridBinding
    private val exerciseViewModel: ExertionTestViewModel by viewModel()
    private var statusBarWhite = false

    override val viewModel: BaseZalsarenViewModel get() = exerciseViewModel

    /**
     * Back is passed to the view model instead of calling super, so default back handling does not
     * run here; the ninth icon's click takes this same path.
     */
    override fun onBackPressed() {
        exerciseViewModel.backPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exertion_test)
        // Only on a fresh start: after recreation the fragment manager restores the host, and
        // replacing it would start a new one instead.
        if (savedInstanceState == null) {
            // The layout keeps a plain container (it also inflates outside an activity); the graph's host is added here.
            val host = NavHostFragment.create(R.xml.exertion_navigation)
            // commitNow rather than commit, so the host is already attached when findFragmentById
            // looks it up below.
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, host).setPrimaryNavigationFragment(host).commitNow()
        }
        // Finds either the host just committed or the one restored after recreation.
        val host = supportFragmentManager.findFragmentById(R.id.fragment_container) as NavHostFragment
        // The host's view comes after onCreate; its container answers findNavController now.
        Navigation.setViewNavController(findViewById(R.id.fragment_container), host.navController)
        binding.ninthIcon.setOnClickListener {
            onBackClick(it)
        }
        Navigation.findNavController(
            this,
            R.id.fragment_container
        ).addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                // Other destinations leave the status bar and highlight unchanged.
                R.id.exertionTestCompletedFragment -> {
                    setStatusBarWhite()
                    statusBarWhite = true
                    binding.setHighlighted(false)
                }
                R.id.exertionTestInstructionFragment -> {
                    setStatusBarPrimary()
                    statusBarWhite = false
                    binding.setHighlighted(true)
                }
            }
        }
        binding.setImageModel(exerciseViewModel)
        binding.lifecycleOwner = this
        exerciseViewModel.postedSession.observe(this) {
            // Only ERROR and SUCCESS act; any other status leaves the screen as it is.
            when (it.status) {
                OldResource.Status.ERROR -> showErrorToast(this, null)
                OldResource.Status.SUCCESS -> finish()
                else -> {
                }
            }
        }
        exerciseViewModel.finishRequested.observe(this) {
            (it as Event<*>?)?.getContentIfNotHandled()?.let {
                showCompletionDialog()
            }
        }
    }

    /**
     * Every option dismisses first; the button hands the close to the view model, the first text
     * view finishes directly, and the image view only dismisses.
     */
    private fun showCompletionDialog() {
        val dialogBinding =
            DataBindingUtil.inflate<CardHeaderBinding>(
                layoutInflater,
                R.layout.cancel_exertion_test_popup, null, false
            )
        val dialog: AlertDialog = showDialog(dialogBinding.root, true, false)
        dialogBinding.button.setOnClickListener {
            dialog.dismiss()
            exerciseViewModel.onCloseRequested()
        }
        dialogBinding.firstTextView.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        dialogBinding.imageView.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Routes a click to the same view-model back handling as the system back button.
     */
    private fun onBackClick(
        view: View?
    ) {
        onBackPressed()
    }

}
