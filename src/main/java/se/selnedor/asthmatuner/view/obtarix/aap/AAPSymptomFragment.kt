package se.selnedor.asthmatuner.view.obtarix.aap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import symptoms.SymptomsScreen
import theme.AppTheme

/** The action plan's symptom questions (app/symptoms' Symptoms screen), the step after a no to the emergency symptoms. */
class AAPSymptomFragment : Fragment() {

    private val viewModel by sharedViewModel<AapObtaRixViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setContent {
                AppTheme {
                    SymptomsScreen(viewModel)
                }
            }
        }
}
