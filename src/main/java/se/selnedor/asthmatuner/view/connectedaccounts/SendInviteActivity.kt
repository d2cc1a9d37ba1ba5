/*
 * Sends an invite through DeviceViewModel. onCreate binds the layout with a country spinner and
 * the view model, attaches validation to the value and name inputs, and observes inviteResult.
 * Every result, including null, is pushed into the binding. Only ERROR shows a popup; on success
 * the screen stays open.
 */
package se.selnedor.asthmatuner.view.connectedaccounts

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import connectedaccounts.DeviceViewModel
import app.binding.SpinnerFormBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.FieldValidationListener
import se.selnedor.asthmatuner.common.showErrorPopup
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.BaseToolbarActivity
import se.selnedor.asthmatuner.view.common.CountryAdapter
import se.selnedor.asthmatuner.view.common.FormFieldViewModel

class SendInviteActivity : BaseToolbarActivity() {

    private val viewModel: DeviceViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<SpinnerFormBinding>(this, R.layout.activity_send_invite)
            .apply {
                spinner.adapter = CountryAdapter(this@SendInviteActivity)
                lifecycleOwner = this@SendInviteActivity
                setViewModel(this@SendInviteActivity.viewModel)
            }

        setActionBarTitle(getString(R.string.send_invite))

        // binding is a local here, so the observer lambda captures it and passes it to the
        // handler.
        viewModel.inviteResult.observe(this, Observer { handleResourceStatus(binding, it) })

        with (FieldValidationListener(viewModel)) {
            // valueInput is validated under the PhoneNumber key and nameInput under LoginId;
            // submitInvite relies on the view model's copies of these fields.
            setValidationListener(binding.valueInput, FormFieldViewModel.FormField.PhoneNumber)
            setValidationListener(binding.nameInput, FormFieldViewModel.FormField.LoginId)
        }

        with (binding) {
            submitButton.setOnClickListener { onSendClick(it) }
            primaryButton.setOnClickListener { onCancelClick(it) }
        }
    }

    /**
     * A null resource is still set on the binding, and its null status falls to the else branch.
     */
    private fun handleResourceStatus(binding: SpinnerFormBinding, resource: OldResource<*>?) {
        binding.setResource(resource)
        when (resource?.status) {
            OldResource.Status.ERROR -> {
                showErrorPopup(this , layoutInflater, resource.message)
            }
            else -> Unit
        }
    }

    /**
     * Hides the keyboard first; the outcome comes back through inviteResult.
     */
    private fun onSendClick(it: View) {
        hideInput()
        viewModel.submitInvite()
    }

    /**
     * Closes the screen without submitting.
     */
    private fun onCancelClick(it: View) {
        finish()
    }
}
