/*
 * Lists the selectable nationalities and lets the user pick one for the login flow. Picking an
 * item stores it in the LoginViewModel shared with the activity, then pops this screen after 350
 * ms. The list's highlight follows the nationality held by the view model, so the selection can
 * also be changed elsewhere. The handler is shared by the tap listener and onDestroyView, so a
 * pending pop is cancelled once the view is gone.
 */
package se.selnedor.asthmatuner.view.login

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ResultsListBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.view.common.NationalityListAdapter

/**
 * A fragment that lists the selectable regions.
 *
 * @see Fragment
 * @see ResultsListBinding
 *
 * @property viewModel ViewModel shared with the activity, holding the selected nationality.
 */
class SelectRegionFragment : Fragment() {

    private val viewModel: LoginViewModel by sharedViewModel()

    /**
     * Posts to the looper of the thread that creates the fragment. It holds at most one pending
     * back-navigation.
     */
    private val handler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ResultsListBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_select_region, container, false)
        binding.lifecycleOwner = this

        binding.list.layoutManager = LinearLayoutManager(activity)

        // Clearing earlier callbacks first means quick repeated taps leave only one pop queued, so
        // the back stack is popped once rather than once per tap.
        val listener: (PatientNationality) -> Unit = { viewModel.setNationality(it)
            // Navigate back after a short delay
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({ findNavController().popBackStack() }, 350)}
        binding.list.adapter = NationalityListAdapter(requireContext(), listener)

        // Go-back button
        binding.icon.setOnClickListener {
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                .hideSoftInputFromWindow(view?.windowToken, 0)
            // The keyboard is hidden before leaving so it does not stay open over the previous
            // screen.
            activity?.onBackPressed()
        }

        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed even though
        // the fragment itself may live on.
        viewModel.getNationality().observe(viewLifecycleOwner) {
            // The adapter set above is always a NationalityListAdapter, so the cast holds while
            // the null check covers the adapter being cleared.
            binding.list.adapter?.let { adapter ->
                (adapter as NationalityListAdapter).setSelectedNationality(it)
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        // Drops a queued pop so findNavController is not called after the view has been torn down.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
