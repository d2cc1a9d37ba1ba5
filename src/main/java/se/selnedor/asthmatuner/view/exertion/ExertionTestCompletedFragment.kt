/*
 * Shows the exertion test's completion screen, bound to the view model it shares with the hosting
 * activity. Each posted-session value goes into the layout's resource variable for display, while
 * the activity reacts to success or error.
 */
package se.selnedor.asthmatuner.view.exertion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.SubmitFormBinding
import exertion.ExertionTestViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.network.OldResource

/**
 * Exertion completed
 */
class ExertionTestCompletedFragment : Fragment() {

    private lateinit var binding: SubmitFormBinding

    /**
     * Resolves the activity's instance, so this fragment and the activity observe the same
     * postedSession.
     */
    private val exerciseViewModel: ExertionTestViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_exertion_test_completed,
            container,
            false
        )
        binding.viewModel=exerciseViewModel
        binding.lifecycleOwner = this
        // Tied to the view's lifecycle, so the observer goes away with the view and is added again
        // when it is recreated.
        exerciseViewModel.postedSession.observe(viewLifecycleOwner) {
            bindResource(it)
        }
        return binding.root
    }

    private fun bindResource(resource: OldResource<*>) {
        binding.resource = resource
    }
}
