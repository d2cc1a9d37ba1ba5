/*
 * Form screen where the patient writes a clinic suggestion, which is sent as an Email through
 * ClinicSuggestionViewModel.suggestMyClinic. The NAME and EMAIL intent extras, forwarded by
 * NoClinicFragment, prefill the patient name and the email address. The submit outcome comes back
 * through clinicSuggestions; it is bound into the layout, and errors also show a toast. A custom
 * toolbar view replaces the default action bar title.
 */
package se.selnedor.asthmatuner.view.clinic

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import app.binding.ProfileFormBinding

import clinic.ClinicSuggestionViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.FieldValidationListener
import se.selnedor.asthmatuner.model.models.Email
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.FormFieldViewModel

class SuggestClinicActivity : AppCompatActivity() {

    private val viewModel by viewModel<ClinicSuggestionViewModel>()

    /**
     * Stays empty when no NAME extra is given, and then an empty name goes into the email body. It
     * is never shown in the form.
     */
    private var patientName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()

        val binding = DataBindingUtil.setContentView<ProfileFormBinding>(this, R.layout.profile_form)
        binding.viewModel = viewModel
        // Needed for LiveData used by the layout's binding expressions to update the views.
        binding.lifecycleOwner = this

        intent?.extras?.getString("NAME")?.let {
            patientName = it
        }

        intent?.extras?.getString("EMAIL")?.let {
            // The address goes into the view model the layout is bound to, not straight into the
            // input view.
            viewModel.updateEmail(it)
        }

        viewModel.clinicSuggestions.observe(this, Observer {
            binding.resource = it
            when (it.status) {
                OldResource.Status.ERROR -> {
                    Toast.makeText(this, getString(R.string.generic_error_message), Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        })

        val listener = FieldValidationListener(viewModel)
        // The email input is validated as an Email form field, with results reported through the
        // view model.
        listener.setValidationListener(binding.emailInput, FormFieldViewModel.FormField.Email)

        binding.cancelButton.setOnClickListener {
            sendSuggestion(binding)
        }
        binding.saveButton.setOnClickListener {
            onCloseClicked()
        }
    }

    private fun setupActionBar() {
        val view = View.inflate(this, R.layout.toolbar_suggest_clinic, null)
        view.findViewById<TextView>(R.id.title)!!.text = getString(R.string.no_clinic_suggest)
        // The light-status-bar flag gives dark status icons, which stay readable on the white bar
        // set next.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        window.statusBarColor = Color.WHITE
        view.findViewById<ImageButton>(R.id.backButton)!!.setOnClickListener { onBackClicked() }
        supportActionBar?.customView = view
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    private fun sendSuggestion(binding: ProfileFormBinding) {
        // Hides the keyboard of whatever view has focus before sending; nothing happens if no view
        // is focused.
        currentFocus?.let {
            it.clearFocus()
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }

        // The arguments fill the resource's placeholders in this order: name, phone, message.
        // Editable inputs become text through %s.
        val content = String.format(
            getString(R.string.no_clinic_suggest_email_content),
            patientName,
            binding.phoneInput.text,
            binding.messageInput.text)
        val email = Email(
            binding.emailInput.text.toString(),
            getString(R.string.no_clinic_suggest_email_subject),
            content)

        // No result is returned here; success or error arrives later through the clinicSuggestions
        // observer.
        viewModel.suggestMyClinic(email)
    }

    private fun onBackClicked() {
        onBackPressed()
    }

    private fun onCloseClicked() {
        finish()
    }
}
