/*
 * Shows a symptom and trigger screen backed by a view model shared across the hosting activity.
 * onCreateView inflates the layout, hands the view model to the binding and subscribes three
 * observers that all write the same binding resource, so whichever emits last decides what is
 * displayed. Tapping a trigger option passes a fixed trigger name to the view model. An error from
 * the mode request turns the action button into a retry, and an error from posting shows a short
 * toast.
 */
package se.selnedor.asthmatuner.view.diagnosis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.ResultScreenBinding
import app.binding.TriggerAnswerBinding
import onboarding3.PefTestViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.TriggerName
import se.selnedor.asthmatuner.network.OldResource

class DiagnosisSymptomsFragment : Fragment() {
    /**
     * Scoped to the hosting activity rather than this fragment, so other fragments in that
     * activity get the same instance.
     */
    private val viewModel: PefTestViewModel by activityViewModel()

    /**
     * Assigned in onCreateView, and every callback reads it, so none may run before the view
     * exists.
     */
    private lateinit var viewBinding: ResultScreenBinding

    private fun bindUser(it: OldResource<*>) {
        viewBinding.resource = it
    }

    private fun bindAndShowError(it: OldResource<*>) {
        viewBinding.resource = it

        // Only ERROR produces a toast; every other status just updates the binding.
        when (it.status) {
            OldResource.Status.ERROR -> Toast.makeText(requireContext(), getString(R.string.error_message), Toast.LENGTH_SHORT).show()
            else -> {}
        }
    }

    private fun onAirQualityClicked(it: View?) {
        viewModel.selectTrigger(TriggerName.AIRQUALITY)
    }

    private fun onSmokeScentClicked(it: View?) {
        viewModel.selectTrigger(TriggerName.SMOKE_SCENT)
    }

    private fun onDustClicked(it: View?) {
        viewModel.selectTrigger(TriggerName.DUST)
    }

    private fun onWeatherClicked(it: View?) {
        viewModel.selectTrigger(TriggerName.WEATHER)
    }

    private fun onOtherClicked(it: View?) {
        viewModel.selectTrigger(TriggerName.OTHER)
    }

    private fun onPollenClicked(it: View?) {
        viewModel.selectTrigger(TriggerName.POLLEN)
    }

    private fun onAnimalsClicked(it: View?) {
        viewModel.selectTrigger(TriggerName.ANIMALS)
    }

    private fun onExertionClicked(it: View?) {
        viewModel.selectTrigger(TriggerName.EXERTION)
    }

    private fun onColdClicked(it: View?) {
        viewModel.selectTrigger(TriggerName.COLD)
    }

    private fun bindWithRetry(it: OldResource<*>) {
        viewBinding.resource = it
        // The retry listener is attached only on ERROR; other statuses leave whatever listener the
        // button already has.
        if (it.status == OldResource.Status.ERROR) viewBinding.actionButton.setOnClickListener(::onRetryClicked)
    }

    private fun onRetryClicked(it: View?) {
        // The result of this request comes back through userModeResult, which calls bindWithRetry
        // again.
        viewModel.requestTreatmentMode()
    }

    // Keeps the comment field in view once it gains focus
    private fun onCommentFocusChanged(it: View?, focused: Boolean) {
        // Posting delays the scroll to a later message-queue turn, so it reads the field's
        // position after layout changes pending at focus time.
        if (focused) viewBinding.scrollView.post { scrollToBottom() }
    }

    private fun scrollToBottom() {
        // ScrollView clamps the requested offset to its scroll range, so an offset past the end
        // scrolls to the bottom.
        viewBinding.scrollView.smoothScrollTo(0, viewBinding.inputField.bottom)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_pef_symptoms, container, false)
        viewBinding.setWbItem(viewModel)
        // Lets LiveData expressions in the layout refresh while the view's lifecycle is active.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // recreating the view does not stack duplicates.
        viewModel.getUser().observe(viewLifecycleOwner, ::bindUser)
        viewModel.postedMeasurement.observe(viewLifecycleOwner, ::bindAndShowError)
        viewModel.userModeResult.observe(viewLifecycleOwner, ::bindWithRetry)

        viewBinding.inputField.setOnFocusChangeListener(this::onCommentFocusChanged)

        // Option layouts map to triggers in no numeric order, for example option1 is air quality
        // and footerLayout is weather, so this mapping must match the layout's labels.
        val mBind: TriggerAnswerBinding = viewBinding.triggerAnswerLayout
        mBind.option7Layout.setOnClickListener(this::onPollenClicked)
        mBind.option6Layout.setOnClickListener(this::onAnimalsClicked)
        mBind.option4Layout.setOnClickListener(this::onExertionClicked)
        mBind.option2Layout.setOnClickListener(this::onColdClicked)
        mBind.option1Layout.setOnClickListener(this::onAirQualityClicked)
        mBind.option8Layout.setOnClickListener(this::onSmokeScentClicked)
        mBind.option3Layout.setOnClickListener(this::onDustClicked)
        mBind.footerLayout.setOnClickListener(this::onWeatherClicked)
        mBind.option5Layout.setOnClickListener(this::onOtherClicked)


        return viewBinding.root
    }
}
