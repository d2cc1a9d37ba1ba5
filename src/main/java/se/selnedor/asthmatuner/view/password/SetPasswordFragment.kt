/*
 * Shows the set-password form and binds it to the shared PasswordViewModel. It reacts to the
 * set-password result the same way the change form does: the binding receives each result, a
 * successful one shows a toast and closes the activity, and an error shows its message. Only the
 * new password and its confirmation are wired to validation, and no current-password field is
 * checked.
 */
package se.selnedor.asthmatuner.view.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.ResourceEditBinding
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.FieldValidationListener
import se.selnedor.asthmatuner.common.showErrorToast
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.FormFieldViewModel.FormField
import viewmodel.PasswordViewModel

class SetPasswordFragment : Fragment() {

    private val viewModel by activityViewModel<PasswordViewModel>()
    private lateinit var binding: ResourceEditBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_set_password,container,false)
        binding.setEditViewModel(viewModel)
        // The fragment itself is the lifecycle owner here, so bound data keeps updating until the
        // fragment is destroyed, not just its view.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with the view lifecycle drops this observer when the view goes, and a
        // recreated view registers a fresh one.
        viewModel.setPasswordResult.observe(viewLifecycleOwner, { resource -> handleResult(resource) })

        FieldValidationListener(viewModel).apply {
            // In this form, secondInput holds the new password and firstInput the confirmation.
            setValidationListener(
                binding.secondInput,
                FormField.NewPassword
            )
            setValidationListener(
                binding.firstInput,
                FormField.ConfirmPassword
            )
        }
    }

    private fun handleResult(resource: OldResource<*>) {
        // This runs before the status switch so that every resource reaches the layout, including
        // ones with unhandled statuses.
        binding.setResource(resource)
        when (resource.status) {
            OldResource.Status.SUCCESS -> {
                Toast.makeText(requireContext(), R.string.set_password_fragment_succes_text, Toast.LENGTH_SHORT).show()
                // A successful result closes PasswordActivity, which returns the user to whichever
                // screen started it.
                activity?.finish()
            }
            OldResource.Status.ERROR -> { showErrorToast(requireContext(), resource.message) }
            else -> {}
        }
    }

}
