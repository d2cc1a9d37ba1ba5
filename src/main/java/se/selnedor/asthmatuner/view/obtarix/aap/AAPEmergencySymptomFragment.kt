/*
 * Hosts the emergency-symptoms Compose screen in a fragment, wrapping it in the app theme and
 * passing it the view model shared with sibling fragments of the same activity.
 */
package se.selnedor.asthmatuner.view.obtarix.aap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import symptoms.EmergencySymptomsScreen
import theme.AppTheme

class AAPEmergencySymptomFragment : Fragment() {

    private val viewModel by sharedViewModel<AapObtaRixViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A ComposeView needs no layout inflation; its content is composed once the view is
        // attached.
        return ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    EmergencySymptomsScreen(viewModel)
                }
            }
        }
    }

}
