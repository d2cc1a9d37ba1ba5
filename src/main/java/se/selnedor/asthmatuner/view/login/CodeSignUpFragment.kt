/*
 * Drives the code-based registration form. It puts the shared LoginViewModel into
 * code-registration mode, wires each input to validation, and binds the view model's login
 * resource and deep-link events into the layout. A back-press callback clears the entered SMS code
 * and then lets normal back navigation run. A date picker pushes the chosen date of birth into the
 * view model, and the link text starts a support e-mail through the view model.
 */
package se.selnedor.asthmatuner.view.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.LoginBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.FieldValidationListener
import se.selnedor.asthmatuner.model.models.LoginType
import se.selnedor.asthmatuner.view.common.DatePickerFragment
import se.selnedor.asthmatuner.view.common.FormFieldViewModel

class CodeSignUpFragment : Fragment() {

    private val viewModel: LoginViewModel by sharedViewModel()

    /**
     * Starts the support e-mail intent
     */
    private fun sendSupportEmail() {
        viewModel.startSupportEmailIntent()
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DataBindingUtil.inflate<LoginBinding>(
            inflater,
            R.layout.fragment_code_sign_up,
            container,
            false
        )

        binding.lifecycleOwner = this
        // Exposes the view model to layout expressions so fields bind directly to it.
        binding.setLoginViewModel(viewModel)

        // Runs on every view creation, so the shared view model is in code-registration mode
        // whenever this screen is built.
        viewModel.setLoginType(LoginType.REGISTER_WITH_CODE)

        val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.smsCode.value = ""

                // The callback disables itself before re-dispatching back; otherwise onBackPressed
                // would invoke it again in a loop. Once it is disabled, the dispatcher falls
                // through to the default back navigation.
                if (isEnabled) {
                    isEnabled = false
                    requireActivity().onBackPressed()
                }
            }
        }

        // Because it is tied to viewLifecycleOwner, the callback is removed when this view is
        // destroyed, and a fresh enabled one is added next time.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            callback
        )

        viewModel.getShowLink().observe(viewLifecycleOwner) { deepLink ->
            deepLink.getContentIfNotHandled()?.let {
                binding.setDeepLink(it)
            } ?: run {
                binding.setDeepLink(null)
            }
        }

        binding.backButton.setOnClickListener {
            /**
             * Hide keyboard when press back
             */
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, 0)

            activity?.onBackPressed()
        }

        binding.errorText.setOnClickListener {
            val datePicker = DatePickerFragment()
            datePicker.show(parentFragmentManager, "datePicker")
            // The picker's LiveData delivers the chosen date to the view model while this
            // fragment's view is alive.
            datePicker.getDateLiveData().observe(viewLifecycleOwner) { date ->
                viewModel.setDateOfBirth(date)
            }
        }

        // Each input view is paired with the form field kind the view model validates it as.
        val fieldValidationListener = FieldValidationListener(viewModel)
        fieldValidationListener.setValidationListener(
            binding.emailInput,
            FormFieldViewModel.FormField.SmsCode
        )
        fieldValidationListener.setValidationListener(
            binding.lastNameInput,
            FormFieldViewModel.FormField.Name
        )
        fieldValidationListener.setValidationListener(
            binding.firstNameInput,
            FormFieldViewModel.FormField.LoginId
        )
        fieldValidationListener.setValidationListener(
            binding.phoneInput,
            FormFieldViewModel.FormField.NewPassword
        )
        fieldValidationListener.setValidationListener(
            binding.passwordInput,
            FormFieldViewModel.FormField.ConfirmPassword
        )

        viewModel.getLogin().observe(viewLifecycleOwner) { resource ->
            binding.setResource(resource)
        }

        binding.linkText.setOnClickListener {
            sendSupportEmail()
        }

        return binding.root
    }
}
