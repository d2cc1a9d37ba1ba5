/*
 * Shows the trigger-selection screen and passes user actions to a view model it shares with the
 * hosting activity. Tapping a header option toggles one TriggerName, and the submit and title taps
 * forward to submit or refresh. Results from triggersResult go into the binding, and errors also
 * show a toast. Because binding is lateinit, onCreateView must assign it before any listener or
 * observer fires.
 */
package se.selnedor.asthmatuner.view.obtarix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.binding.ObtaRixTriggersBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.hideKeyboardFrom
import se.selnedor.asthmatuner.common.showErrorToast
import se.selnedor.asthmatuner.model.models.TriggerName
import se.selnedor.asthmatuner.network.OldResource

class TriggersFragment : Fragment() {

    // Shared with the hosting activity
    private val viewModel by sharedViewModel<ObtaRixViewModel>()
    private lateinit var binding: ObtaRixTriggersBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Assigned before the observer and listeners are registered, because each of those
        // callbacks reads binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_triggers, container, false)
        binding.viewModel = viewModel
        // Using the view's lifecycle rather than the fragment's ties layout LiveData updates and
        // the observer below to this view instance, so a recreated view does not stack observers.
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.triggersResult.observe(viewLifecycleOwner, Observer { handleResource(it) })

        binding.input.setOnFocusChangeListener { _, hasFocus -> onFocusChanged(hasFocus) }
        binding.submitButton.setOnClickListener { onDoneClick(it) }
        binding.title.setOnClickListener {
            onRefreshClick(it)
        }

        // The layout ids do not follow trigger order: option7 is POLLEN, option5 is OTHER, and
        // footerLayout is WEATHER.
        binding.headerBinding.option7Layout.setOnClickListener { onPollenClick(it) }
        binding.headerBinding.option6Layout.setOnClickListener { onAnimalsClick(it) }
        binding.headerBinding.option4Layout.setOnClickListener { onExertionClick(it) }
        binding.headerBinding.option2Layout.setOnClickListener { onColdClick(it) }
        binding.headerBinding.option1Layout.setOnClickListener { onAirQualityClick(it) }
        binding.headerBinding.option8Layout.setOnClickListener { onSmokeScentClick(it) }
        binding.headerBinding.option3Layout.setOnClickListener { onDustClick(it) }
        binding.headerBinding.footerLayout.setOnClickListener { onWeatherClick(it) }
        binding.headerBinding.option5Layout.setOnClickListener { onOtherClick(it) }

        return binding.root
    }

    private fun onSmokeScentClick(view: View) {
        viewModel.toggleTrigger(TriggerName.SMOKE_SCENT)
    }

    private fun onDustClick(view: View) {
        viewModel.toggleTrigger(TriggerName.DUST)

    }

    private fun onWeatherClick(view: View) {
        viewModel.toggleTrigger(TriggerName.WEATHER)

    }

    private fun onOtherClick(view: View) {
        viewModel.toggleTrigger(TriggerName.OTHER)
    }

    private fun onPollenClick(view: View) {
        viewModel.toggleTrigger(TriggerName.POLLEN)

    }

    private fun onAnimalsClick(view: View) {
        viewModel.toggleTrigger(TriggerName.ANIMALS)

    }

    private fun onExertionClick(view: View) {
        viewModel.toggleTrigger(TriggerName.EXERTION)

    }

    private fun onColdClick(view: View) {
        viewModel.toggleTrigger(TriggerName.COLD)
    }

    private fun onAirQualityClick(view: View) {
        viewModel.toggleTrigger(TriggerName.AIRQUALITY)
    }

    /**
     * Every resource is stored in the binding, whatever its status, and only ERROR also raises a
     * toast with its message.
     */
    private fun handleResource(resource: OldResource<*>) {
        binding.resource = resource
        if ( resource.status == OldResource.Status.ERROR ) {
            showErrorToast(requireContext(), resource.message)
        }
    }

    private fun onFocusChanged(hasFocus: Boolean) {
        if (hasFocus) {
            // Posting defers the scroll until the queued work ahead of it has run, so the input's
            // position is read later rather than during the focus callback.
            binding.scrollView.post { scrollToBottom() }
        }
    }

    // Keeps the focused input visible above the keyboard
    private fun scrollToBottom() {
        // The target y is the input's bottom edge, measured relative to its own parent.
        binding.scrollView.smoothScrollTo(0, binding.input.bottom)
    }

    private fun onDoneClick(view: View) {
        // The keyboard is hidden before submitting, and the root view supplies the window token
        // context.
        hideKeyboardFrom(requireContext(), view.rootView)
        viewModel.submitTriggers()
    }

    private fun onRefreshClick(view: View) {
        // Tapping the title refreshes the user rather than the triggers, after dismissing the
        // keyboard the same way.
        hideKeyboardFrom(requireContext(), view.rootView)
        viewModel.refreshUser()
    }
}
