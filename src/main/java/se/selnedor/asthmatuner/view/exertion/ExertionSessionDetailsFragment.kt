package se.selnedor.asthmatuner.view.exertion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding.SymptomsFragmentBinding
import exertion.ExertionTestViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.CurrentWeather
import kotlin.math.roundToInt

/**
 * The session's details after the last blow (fragment_exertion_session_details): the values the posted session takes
 * besides the blows and symptoms. Its save goes on to the completed screen, which posts the session. The session's
 * temperature (showTimeUpWarningNew, sent as currentTemperatureCelsius) is the fetched weather's, in whole degrees Celsius.
 */
class ExertionSessionDetailsFragment : Fragment() {

    private val viewModel: ExertionTestViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<SymptomsFragmentBinding>(inflater, R.layout.fragment_exertion_session_details, container, false)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.currentWeather.observe(viewLifecycleOwner) {
            viewModel.showTimeUpWarningNew.value = (it as CurrentWeather).temperature.roundToInt().toString()
            viewModel.updateValidity()
        }
        viewModel.continueToNextStep.observe(viewLifecycleOwner) {
            it.getContentIfNotHandled()?.let { findNavController().navigate(R.id.exertionTestCompletedFragment) }
        }
        return binding.root
    }
}
