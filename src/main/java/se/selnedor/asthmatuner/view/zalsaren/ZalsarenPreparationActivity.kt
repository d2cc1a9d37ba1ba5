/*
 * Runs the preparation flow that comes before a Zalsaren test, hosting its navigation graph in a
 * plain container and two Compose overlay views. Navigation changes reset the status bar, and two
 * view-model events lead on. A handled start event opens ZalsarenActivity and closes this screen,
 * while finished onboarding calls the same continue action as the button. The Compose views draw
 * from view-model state flows: one shows the "when not to do" screen and the other a loading
 * spinner.
 */
package se.selnedor.asthmatuner.view.zalsaren

import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.databinding.DataBindingUtil
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.compose.components.AppTheme as OurTheme
import app.binding.ComposeViewsBinding2
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.view.common.BaseToolbarActivity
import theme.ContentSurface
import app.compose.theme.Spinners

class ZalsarenPreparationActivity : BaseToolbarActivity() {
    private lateinit var binding: ComposeViewsBinding2
    internal val viewModel: ZalsarenPreparationViewModel by viewModel()
    private val onBoardingViewModel: ZalsarenOnBoardingViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_zalsaren_preparation)
        if (savedInstanceState == null) {
            // The layout keeps a plain container (it also inflates outside an activity); the graph's host is added here.
            val host = NavHostFragment.create(R.xml.zalsaren_preparation_navigation)
            // commitNow attaches the host at once, so its navController exists for the next line.
            supportFragmentManager.beginTransaction().replace(R.id.navHostFragment, host).setPrimaryNavigationFragment(host).commitNow()
            // The host's view comes after onCreate; its container answers findNavController now.
            Navigation.setViewNavController(findViewById(R.id.navHostFragment), host.navController)
        } else {
            // After recreation the fragment manager has already restored the host, so it is looked
            // up rather than added twice, and the new container view is bound to its controller
            // again.
            val host = supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment
            Navigation.setViewNavController(findViewById(R.id.navHostFragment), host.navController)
        }


        val navHostFragment =
            Navigation.findNavController(this, R.id.navHostFragment)

        // Every destination except the info web view resets the status bar to primary.
        navHostFragment.addOnDestinationChangedListener { _: NavController, navDestination: NavDestination, _: Bundle? ->
            if (navDestination.id != R.id.zalsarenPreparationInfoWebView)
                setStatusBarPrimary()
        }


        // A null contentIfNotHandled means the event was already consumed, so a re-observe after
        // rotation does not start the test twice.
        viewModel.startTestActivity.observe(this) { event ->
            event.contentIfNotHandled ?: return@observe
            // The launching extras are passed on, or an empty Bundle if there were none.
            val intent = Intent(this, ZalsarenActivity::class.java).putExtras(this.intent.extras ?: Bundle())
            startActivity(intent)
            finish()
        }

        // Finished onboarding takes the same path as pressing continue.
        onBoardingViewModel.onBoardingShown.observe(this) { event ->
            event.contentIfNotHandled ?: return@observe

            viewModel.continueButtonClick()
        }

        // This recomposes when the flag changes and draws nothing while it is false.
        binding.secondView.setContent {
            ContentSurface.Content {
                val show = viewModel.showWhenNotToDoZalsaren.collectAsState().value

                if (show) {
                    WhenNotToDoZalsaren(
                        buttonOnClick = { viewModel.continueButtonClick() },
                        backArrowOnClick = { onBackPressedDispatcher.onBackPressed() }
                    )
                }
            }
        }
        // The full-width spinner shows only while the user is loading.
        binding.firstView.setContent {
            ContentSurface.Content {
                val loading = viewModel.loadingUser.collectAsState().value

                if (loading) {
                    Box(
                        modifier = Modifier.fillMaxWidth().background(OurTheme.colors.background),
                        contentAlignment = Alignment.Center) {
                        Spinners.getSpinnerImpl().show()
                    }
                }
            }
        }
    }

}
