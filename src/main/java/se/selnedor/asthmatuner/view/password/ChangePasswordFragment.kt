/*
 * Shows the change-password form and binds it to the PasswordViewModel it shares with the hosting
 * activity. The layout binding gets the view model at creation and each change-password result
 * later, so the form reflects the request state. A successful result shows a toast and closes the
 * activity, and an error shows its message. The label opens a forgot-password web page in an
 * external viewer, and the three inputs are wired to field validation.
 */
package se.selnedor.asthmatuner.view.password

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.FormBindingBase
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.FieldValidationListener
import se.selnedor.asthmatuner.common.showErrorToast
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.FormFieldViewModel.FormField
import viewmodel.PasswordViewModel
import java.util.Locale

class ChangePasswordFragment : Fragment() {

    /**
     * The view model is scoped to the activity, so this fragment, the other password fragments and
     * PasswordActivity all work on one PasswordViewModel instance.
     */
    private val viewModel by activityViewModel<PasswordViewModel>()
    private lateinit var binding: FormBindingBase

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        // The binding must exist before onViewCreated runs, because that method reads its label
        // and input views.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false)
        binding.setFormViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with the view's lifecycle drops this observer when the view is destroyed, and
        // a recreated view registers a fresh one.
        viewModel.changePasswordResult.observe(viewLifecycleOwner, { resource -> handleResult(resource) })

        binding.labelText.setOnClickListener {
            // The device's current language code is appended as a query parameter, so the page
            // opens in that language.
            val url = "https://api.service.example/authentication/forgotpassword?language=${Locale.getDefault().language}"
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            startActivity(intent)
        }

        FieldValidationListener(viewModel).apply {
            // The inputs map to fields as follows: thirdInput holds the current password,
            // secondInput the new one, and firstInput the confirmation.
            setValidationListener(binding.thirdInput, FormField.Password)
            setValidationListener(binding.secondInput, FormField.NewPassword)
            setValidationListener(binding.firstInput, FormField.ConfirmPassword)
        }
    }

    private fun handleResult(resource: OldResource<*>) {
        // This runs before the status check so that every resource reaches the layout, including
        // statuses that the when below ignores.
        binding.setResource(resource)
        when (resource.status) {
            OldResource.Status.SUCCESS -> {
                Toast.makeText(requireContext(), R.string.generic_success_message, Toast.LENGTH_SHORT).show()
                activity?.finish()
            }
            OldResource.Status.ERROR -> { showErrorToast(requireContext(), resource.message) }
            else -> {}
        }
    }

}
