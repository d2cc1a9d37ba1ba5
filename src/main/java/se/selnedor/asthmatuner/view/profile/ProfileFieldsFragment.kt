/*
 * Lets the user edit a profile, with a form bound to a ProfileEditViewModel that is shared with
 * the hosting activity. onCreateView inflates the binding and hands it the view model as its
 * callback. onViewCreated then sets the country spinner, registers the LiveData observers and
 * attaches the field validators, in that order. The observers turn resource states into binding
 * updates, error popups, toasts, a FEV1 confirmation dialog and navigation. Allergy rows come from
 * an inner adapter whose views are added by hand to a layout, and each checkbox toggle sends the
 * whole selection back to the view model.
 */
package se.selnedor.asthmatuner.view.profile

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.binding.CheckBoxBindingBase
import app.binding.ZalsarenFormBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.FieldValidationListener
import se.selnedor.asthmatuner.common.showErrorPopup
import se.selnedor.asthmatuner.common.showErrorToast
import se.selnedor.asthmatuner.model.models.Allergy
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.CountryAdapter
import se.selnedor.asthmatuner.view.common.FormFieldViewModel.FormField
import view.profile.ProfileEditViewModel

class ProfileFieldsFragment : Fragment() {

    // Shared with the hosting activity
    private val viewModel: ProfileEditViewModel by activityViewModel()
    /**
     * Assigned in onCreateView; the observers and validators touch it later, so they must not run
     * before the view is created.
     */
    private lateinit var binding: ZalsarenFormBinding
    /**
     * Kept so that a second FEV1 event cannot stack another dialog on top of one that is still
     * showing.
     */
    private var changeDialog: Dialog? = null

    /**
     * Maps each input to its FormField key so the view model checks it through
     * FieldValidationListener. The submit button only asks the view model to save; the result
     * comes back through the saveProfile observer.
     */
    private fun setupValidation() {
        binding.sessionSelector.submitButton.setOnClickListener { viewModel.saveProfile() }
        FieldValidationListener(viewModel).run {
            setValidationListener(binding.fifthField.inputField, FormField.Name)
            setValidationListener(binding.firstField.inputField, FormField.Email)
            setValidationListener(binding.sixthField.inputField, FormField.PhoneNumber)
            setValidationListener(binding.fourthField.inputField, FormField.Height)
            setValidationListener(binding.thirdField.leftView.inputField, FormField.HeightFeet)
            setValidationListener(binding.thirdField.rightView.inputField, FormField.HeightInches)
            setValidationListener(binding.seventhField.inputField, FormField.Weight)
            setValidationListener(binding.eighthField.inputField, FormField.WeightLbs)
            setValidationListener(binding.secondField.inputField, FormField.Fev1)
            setValidationListener(binding.sessionSelector.editText, FormField.SmsCode)
        }
    }

    /**
     * Does nothing while an earlier dialog is still visible. Yes calls onPhoneVerified and then
     * dismisses; a plain dismiss does not fire the cancel listener.
     */
    private fun showFev1ChangeDialog(oldValue: String, newValue: String) {
        if (changeDialog?.isShowing == true) return
        val builder = AlertDialog.Builder(requireContext(), R.style.AppTheme_MaterialAlertDialog)
        builder.setTitle(getString(R.string.warning))
        builder.setMessage(String.format(getString(R.string.fev1_change_message), oldValue, newValue))
        builder.setPositiveButton(getString(R.string.yes)) { dialog, _ ->
            viewModel.onPhoneVerified()
            dialog.dismiss()
        }
        // cancel() fires the OnCancelListener, so No, the back key and a tap outside all end in
        // ignoreResult.
        builder.setNegativeButton(getString(R.string.no)) { dialog, _ -> dialog.cancel() }
        builder.setCancelable(true)
        builder.setOnCancelListener { viewModel.ignoreResult() }
        builder.setOnDismissListener {
        }
        changeDialog = builder.create()
        changeDialog?.run { show() }
    }

    private fun setupObservers() {
        // One adapter instance is shared by the allergies2 and allergyList observers, so the item
        // list and the selection meet in the same object.
        val adapter = AllergyAdapter()
        // peekContent reads without marking the event handled, so a recreated view shows the last
        // save state again. A successful save clears the verification resource, and a successful
        // verification below clears the save resource.
        viewModel.saveProfile.observe(viewLifecycleOwner, Observer { event ->
            val resource = event.peekContent()
            binding.setSecondResource(resource)
            when (resource.status) {
                OldResource.Status.ERROR -> showErrorPopup(requireContext(), layoutInflater, resource.message)
                OldResource.Status.SUCCESS -> {
                    binding.setFirstResource(null)
                }
                else -> {
                }
            }
        })
        viewModel.verificationResult.observe(viewLifecycleOwner, Observer { resource ->
            binding.setFirstResource(resource)
            when (resource.status) {
                OldResource.Status.ERROR -> showErrorToast(requireContext(), resource.message)
                OldResource.Status.SUCCESS -> binding.setSecondResource(null)
                else -> {
                }
            }
        })
        // hasBeenHandled is read before getContentIfNotHandled, because that call marks the event
        // handled. The dialog therefore opens only on the first delivery and not after the view is
        // recreated.
        viewModel.fev1ChangeDialog.observe(viewLifecycleOwner, Observer { event ->
            if (event == null) return@Observer
            val handled = event.hasBeenHandled
            event.getContentIfNotHandled()?.run { if (!handled) showFev1ChangeDialog(oldValue, newValue) }
        })
        // The activity takes the event's content to highlight its save button, so the toast only
        // reads the event; the one held when this view starts observing was shown before.
        val shownError = viewModel.validationError.value
        // The check compares identity, so a new event holding equal content still shows the toast.
        viewModel.validationError.observe(viewLifecycleOwner, Observer { event ->
            if (event != null && event !== shownError) {
                Toast.makeText(requireContext(), getString(R.string.validation_error), Toast.LENGTH_SHORT).show()
            }
        })
        // The error popup's retry button asks for the allergies again. On success the rows are
        // rebuilt from the adapter.
        viewModel.allergies2.observe(viewLifecycleOwner, Observer { resource ->
            if (resource?.status == OldResource.Status.ERROR) {
                showErrorPopup(requireContext(), layoutInflater, resource.message).run {
                    retryButton.setOnClickListener { viewModel.requestAllergies() }
                }
            } else if (resource?.status == OldResource.Status.SUCCESS) {
                resource.data?.run {
                    adapter.allergies = this
                    adapter.notifyDataSetChanged()
                    // Cleared first so that repeated successes replace the rows rather than adding
                    // to them.
                    binding.contentLayout.removeAllViews()
                    for (i in 0 until adapter.count) {
                        // The adapter works only as a row factory here; a null convertView makes
                        // each row a fresh inflation.
                        binding.contentLayout.addView(adapter.getView(i, null, binding.contentLayout))
                    }
                }
            }
        })
        // Only a true value swaps the unit spinner to unit_items; false leaves whatever adapter it
        // already has.
        viewModel.isUnder13.observe(viewLifecycleOwner, Observer { isUnder13 ->
            if (isUnder13) {
                val sessionAdapterUnder13 = ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_item,
                    resources.getStringArray(R.array.unit_items))
                sessionAdapterUnder13.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                binding.unitSpinner.adapter = sessionAdapterUnder13
            }
        })
        viewModel.user.observe(viewLifecycleOwner, Observer { resource ->
            binding.setThirdResource(resource)
            if (resource.status == OldResource.Status.ERROR) {
                // The retry button here reloads the user, not the allergies.
                showErrorPopup(requireContext(), layoutInflater, resource.message).run {
                    retryButton.setOnClickListener { viewModel.refreshUser() }
                }
            }
        })
        viewModel.allergyList.observe(viewLifecycleOwner, Observer { list ->
            adapter.selectedAllergies = list as MutableList<Allergy>
            adapter.notifyDataSetChanged()
        })
        // getContentIfNotHandled makes each request navigate once, so rotating the screen does not
        // open the SMS dialog again.
        viewModel.smsCodeRequest.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.run {
                findNavController().navigate(R.id.action_navigation_profile_to_smsCodeDialog)
            }
        })
        viewModel.avatarPickRequest.observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.run {
                findNavController().navigate(R.id.action_extendedProfileFragment_to_avatarFragment)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_fields, container, false)
        binding.setCallback(viewModel)
        // Bound LiveData then follows the view's lifecycle and stops updating once the view is
        // destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The country adapter is set before the observers run, so later binding updates find the
        // spinner filled.
        val sessionAdapter = CountryAdapter(requireContext())
        binding.sessionSpinner.adapter = sessionAdapter
        setupObservers()
        setupValidation()
    }

    /**
     * Inner so that rows can use the fragment's layoutInflater, viewModel and viewLifecycleOwner.
     */
    private inner class AllergyAdapter : BaseAdapter() {

        var allergies: List<Allergy> = listOf()
        var selectedAllergies: MutableList<Allergy> = mutableListOf()

        private fun selectAllergy(allergy: Allergy) {
            // Skips an allergy that is already selected, so the list holds no duplicates, judged
            // by Allergy equality.
            if (!selectedAllergies.contains(allergy)) {
                selectedAllergies.add(allergy)
            }
        }

        private fun deselectAllergy(allergy: Allergy) {
            selectedAllergies.remove(allergy)
        }

        override fun getItem(position: Int): Allergy {
            return allergies[position]
        }

        override fun getCount(): Int {
            return allergies.size
        }

        override fun getItemId(position: Int): Long {
            // Widens the allergy's id to Long, as BaseAdapter requires.
            return getItem(position).id.toLong()
        }

        /**
         * Reuses convertView when one is given. Otherwise it inflates a checkbox row bound to the
         * view model, then refreshes its text, checked state and listeners for this position.
         */
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            var finalView = convertView
            if(finalView == null) {
                val view = (DataBindingUtil.inflate<CheckBoxBindingBase>(
                    layoutInflater,
                    R.layout.checkbox_layout,
                    parent,
                    false
                ))
                view.setCheckBoxModel(viewModel)
                view.lifecycleOwner = viewLifecycleOwner
                finalView = view.root
            }
            // The !! cannot fail, because finalView was either passed in or just inflated.
            val text = finalView!!.requireViewById<TextView>(R.id.title)
            val checkBox = finalView.requireViewById<CheckBox>(R.id.checkbox)
            // Checked when the selection contains an equal Allergy, so it follows allergyList
            // updates.
            checkBox.isChecked = selectedAllergies.contains(getItem(position))
            text.text = getItem(position).name
            // A tap anywhere on the row goes through the checkbox, which toggles it and runs its
            // click listener below.
            finalView.setOnClickListener { checkBox.performClick() }
            checkBox.setOnClickListener {
                // By the time this listener runs, isChecked already holds the new state, so a true
                // value means the box was just ticked.
                if (checkBox.isChecked) selectAllergy(getItem(position))
                else deselectAllergy(getItem(position))

                // The whole selection is sent after each toggle, not just the allergy that
                // changed.
                viewModel.setAllergyList(selectedAllergies)
            }

            return finalView
        }
    }
}
