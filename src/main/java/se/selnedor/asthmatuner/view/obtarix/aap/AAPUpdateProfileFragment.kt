package se.selnedor.asthmatuner.view.obtarix.aap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.selnedor.asthmatuner.view.referencevalues.ReferenceValueInput
import se.selnedor.asthmatuner.view.referencevalues.ReferenceValuesViewModel
import theme.AppTheme

/**
 * The action plan's update-profile step: the reference value form on AAPActivity's
 * ReferenceValuesViewModel, whose saved profile leads the activity on to the lung function.
 */
class AAPUpdateProfileFragment : Fragment() {

    private val viewModel by sharedViewModel<ReferenceValuesViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    ReferenceValueInput(viewModel = viewModel)
                }
            }
        }
}
