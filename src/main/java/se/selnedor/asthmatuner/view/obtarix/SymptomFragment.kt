/*
 * Collects yes/no answers for four symptoms and forwards each one to the activity-scoped
 * ObtaRixViewModel. The data-binding layout is inflated in onCreateView and given the view model
 * and the view lifecycle owner. onViewCreated then wires the click listeners and starts observing
 * symptomsResult. Each observed resource is pushed into the binding, and an error status also
 * shows a short toast. A help link opens a dialog that closes through a view inside it.
 */
package se.selnedor.asthmatuner.view.obtarix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.AbstractObtaRixBinding
import app.binding.StepperBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.SymptomButtonState
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.CareInstructionDialogUtils

class SymptomFragment : Fragment() {

    /**
     * Scoped to the activity, so TreatmentRecommendationFragment and any other fragment using
     * activityViewModel share the same instance and its state.
     */
    private val viewModel: ObtaRixViewModel by activityViewModel()

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: AbstractObtaRixBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_symptoms,
            container,
            false
        )
        viewBinding.setViewModel(viewModel)
        // The view lifecycle stops bound LiveData updates once the view is destroyed, even while
        // the fragment itself stays on the back stack.
        viewBinding.lifecycleOwner = viewLifecycleOwner

        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupClickListeners()
        // Tied to viewLifecycleOwner, the observer is removed with the view, so a recreated view
        // does not collect duplicates. On re-attach the latest value is delivered again.
        viewModel.symptomsResult.observe(viewLifecycleOwner, this::handleResourceChange)
    }

    /**
     * Row names do not follow symptom order. quaternaryInput sets wheeze, secondaryInput
     * breathlessness, tertiaryInput cough and primaryInput chest tightness.
     */
    private fun setupClickListeners() {
        viewBinding.quaternaryInput.yesButton.setOnClickListener { onSymptomOneYes(it) }
        viewBinding.quaternaryInput.noButton.setOnClickListener { onSymptomOneNo(it) }
        viewBinding.secondaryInput.yesButton.setOnClickListener { onSymptomTwoYes(it) }
        viewBinding.secondaryInput.noButton.setOnClickListener { onSymptomTwoNo(it) }
        viewBinding.tertiaryInput.yesButton.setOnClickListener { onSymptomThreeYes(it) }
        viewBinding.tertiaryInput.noButton.setOnClickListener { onSymptomThreeNo(it) }
        viewBinding.primaryInput.yesButton.setOnClickListener { onSymptomFourYes(it) }
        viewBinding.primaryInput.noButton.setOnClickListener { onSymptomFourNo(it) }
        viewBinding.dropdown.submitButton.setOnClickListener { onSymptomSubmit(it) }
        viewBinding.footerText.setOnClickListener { onInfoClick(it) }
    }

    private fun onSymptomOneYes(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.setWheezeState(SymptomButtonState.YES)
    }

    private fun onSymptomOneNo(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.setWheezeState(SymptomButtonState.NO)
    }

    private fun onSymptomTwoYes(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.setBreathlessState(SymptomButtonState.YES)
    }

    private fun onSymptomTwoNo(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.setBreathlessState(SymptomButtonState.NO)
    }

    private fun onSymptomThreeYes(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.setCoughState(SymptomButtonState.YES)
    }

    private fun onSymptomThreeNo(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.setCoughState(SymptomButtonState.NO)
    }

    private fun onSymptomFourYes(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.setChestTightState(SymptomButtonState.YES)
    }

    private fun onSymptomFourNo(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.setChestTightState(SymptomButtonState.NO)
    }

    /**
     * Submitting only asks the view model to dismiss the symptom reminder, because each answer was
     * already sent when its button was tapped.
     */
    private fun onSymptomSubmit(@Suppress("UNUSED_PARAMETER") view: View) {
        viewModel.dismissSymptomReminder()
    }

    private fun onInfoClick(@Suppress("UNUSED_PARAMETER") view: View) {
        showInfoDialog()
    }

    /**
     * Inflated with no parent because the root is handed to the dialog helper. The helper returns
     * the AlertDialog so view1 can close it.
     */
    private fun showInfoDialog() {
        val binding = DataBindingUtil.inflate<StepperBinding>(
            layoutInflater,
            R.layout.what_do_symptoms_mean_popup,
            null,
            false
        )
        val view = binding.root
        val dialog = CareInstructionDialogUtils.showDialog(view)
        binding.view1.setOnClickListener { dismissInfoDialog(dialog, it) }
    }

    private fun dismissInfoDialog(
        dialog: AlertDialog,
        @Suppress("UNUSED_PARAMETER") view: View
    ) = dialog.dismiss()

    /**
     * The resource may be null and is passed to the binding unchanged. The safe call makes a null
     * resource skip the toast, while an error still reaches the binding so the layout can show it.
     */
    private fun handleResourceChange(resource: OldResource<*>?) {
        viewBinding.setResource(resource)

        if (resource?.status == OldResource.Status.ERROR) {
            Toast.makeText(
                context,
                getString(R.string.common_error_message),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
