/*
 * Builds the SMS login screen by inflating a data-bound layout, attaching it to the shared
 * LoginViewModel and marking the login type as SMS. The back button hides the keyboard and then
 * goes back, and the error text opens the forgot-password page. Three inputs get field validation.
 * Two LiveData streams are observed for the view's lifetime: SMS login results update the binding
 * and show a toast on error, and general login results update the password resource.
 * initializeFields runs only after all of this is wired up.
 */
package se.selnedor.asthmatuner.view.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.binding.LoginBinding2
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.FieldValidationListener
import se.selnedor.asthmatuner.common.openUrl
import se.selnedor.asthmatuner.common.showErrorToast
import se.selnedor.asthmatuner.model.models.LoginType
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.FormFieldViewModel
import java.util.Locale

/**
 * Login screen for signing in with a login id, a password and an SMS code.
 * Shares its LoginViewModel with the hosting activity.
 */
public class SMSLoginFragment : Fragment() {

    private val viewModel : LoginViewModel by sharedViewModel()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<LoginBinding2>(inflater, R.layout.fragment_sms_login, container, false)
        // Ties binding updates to the view lifecycle, so LiveData-driven expressions in the layout
        // refresh and stop with the view.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // Written to the shared view model each time the view is created, so anything else reading
        // loginType from it sees SMS.
        viewModel.loginType.value = LoginType.SMS

        binding.backButton.setOnClickListener {
            // Hides the keyboard using the fragment's current window token before navigating back.
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view?.windowToken, 0)
            activity?.onBackPressed()
        }

        // Opens the forgot-password page in the device language.
        binding.errorText.setOnClickListener {
            val url = "https://api.service.example/authentication/forgotpassword?language=" + Locale.getDefault().language
            openUrl(requireContext(), url)
        }

        val fieldValidationListener = FieldValidationListener(viewModel)
        fieldValidationListener.setValidationListener(binding.emailInput, FormFieldViewModel.FormField.LoginId)
        fieldValidationListener.setValidationListener(binding.passwordInput, FormFieldViewModel.FormField.Password)
        // The hostInput field is validated as the SMS code, not as a host.
        fieldValidationListener.setValidationListener(binding.hostInput, FormFieldViewModel.FormField.SmsCode)

        // Events are unwrapped through getContentIfNotHandled, and a null result skips both the
        // binding update and the toast.
        viewModel.getSmsLogin().observe(viewLifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { resource ->
                binding.setEmailResource(resource)
                // Only the ERROR status triggers a toast; every other status just updates the
                // binding.
                when (resource.status) {
                    OldResource.Status.ERROR -> {
                        showErrorToast(requireContext(), resource.message)
                    }
                    else -> {}
                }
            }
        })
        viewModel.getLogin().observe(viewLifecycleOwner, Observer {
            binding.setPasswordResource(it)
        })
        viewModel.initializeFields()

        return binding.root
    }
}
