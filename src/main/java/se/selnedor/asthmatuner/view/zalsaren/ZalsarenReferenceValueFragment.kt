/*
 * Hosts the zalsaren reference-value input as a Compose screen and turns the shared view model's
 * one-shot events into navigation. The view model decides which step comes next. This fragment
 * only moves to the reference value input when a rev explanation is due, or maps an onboarding
 * type to arguments for the onboarding destination.
 */
package se.selnedor.asthmatuner.view.zalsaren

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import components.BackButton
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.ZalsarenOnBoardingType
import se.selnedor.asthmatuner.view.referencevalues.referenceValueInput
import theme.AppTheme

class ZalsarenReferenceValueFragment : Fragment() {

    /**
     * Shared with the other zalsaren screens, so the onboarding flags persist across them.
     */
    private val viewModel: ZalsarenPreparationViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the fragment's view lifecycle, the same lifecycle
        // the observers in onViewCreated use.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            AppTheme {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    BackButton("", true) { requireActivity().onBackPressedDispatcher.onBackPressed() }
                    referenceValueInput(viewModel = viewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // LiveData hands its latest value to each new observer when the view is recreated, so
        // navigation is gated on contentIfNotHandled to act on each Event once.
        viewModel.showRevExplanation.observe(
            viewLifecycleOwner
        ) {
            it.contentIfNotHandled?.let {
                findNavController().navigate(R.id.action_referenceValuesFragment2_to_referenceValueInput)
            }
        }

        viewModel.showOnBoarding.observe(viewLifecycleOwner) {
            it.contentIfNotHandled?.let {

                // NORMAL passes no arguments, so the destination gets a null bundle; SHORT and REV
                // each set one boolean key to true.
                val bundle = when(it) {
                    ZalsarenOnBoardingType.SHORT -> bundleOf("SHORT_VERSION" to true)
                    ZalsarenOnBoardingType.REV -> bundleOf("REV_TEST_INTRO" to true)
                    ZalsarenOnBoardingType.NORMAL -> null
                }
                findNavController().navigate(R.id.action_referenceValuesFragment2_to_pFT_1, bundle)
            }
        }

    }

}
