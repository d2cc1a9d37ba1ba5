package se.selnedor.asthmatuner.view.exertion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding.SymptomsBinding
import exertion.ExertionTestViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import se.selnedor.asthmatuner.R

/**
 * The exertion graph's `resultFragment`: the symptoms form (fragment_exertion_symptoms). Right after the exertion (step
 * 2) it also asks the heart rate, breathing, fatigue and chest pain and its submit ends the exertion; after a
 * follow-up blow it asks the symptoms and its submit stores the measurement. The next step, or the test's end, goes
 * back to the blows.
 */
class ExertionResultFragment : Fragment() {

    private val viewModel: ExertionTestViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<SymptomsBinding>(inflater, R.layout.fragment_exertion_symptoms, container, false)
        binding.setViewModel(viewModel)
        binding.setHasSymptoms(viewModel.testStep.value == 2)
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.continueToNextStep.observe(viewLifecycleOwner) { it.getContentIfNotHandled()?.let { backToBlows() } }
        // An end asked for before this form (closing during the countdown) is this form's own end: only a later one
        // goes back to the blows.
        val endAskedBefore = viewModel.showEndDialog.value
        viewModel.showEndDialog.observe(viewLifecycleOwner) { if (it !== endAskedBefore) backToBlows() }
        return binding.root
    }

    private fun backToBlows() = findNavController().popBackStack(R.id.obtaRixFragment, false)
}
