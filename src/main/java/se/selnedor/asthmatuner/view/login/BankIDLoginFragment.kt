/*
 * Runs the BankID login screen, using a view model shared with the host activity. The data-bound
 * layout's hint and button text come from the navigation scenario, and the login-id field gets
 * validation. The screen observes three view-model streams: the login state, the nationality, and
 * the authentication URL. A successful URL opens OpenIDActivity for a result, and the returned
 * code and state go back to the view model. Nothing is launched until the view model emits an
 * authentication URL.
 */
package se.selnedor.asthmatuner.view.login

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.binding.BadgeLabelBinding
import app.binding.LoginBindingBase as LoginBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.FieldValidationListener
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.common.showErrorToast
import se.selnedor.asthmatuner.model.models.LoginType
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.FormFieldViewModel
import se.selnedor.asthmatuner.view.common.showDialog

class BankIDLoginFragment : Fragment() {

	/**
	 * Scoped to the activity, so login fields and results are the same instance the other login
	 * fragments see.
	 */
	private val viewModel: LoginViewModel by sharedViewModel()
	/**
	 * Registered when the fragment is constructed. The callback does nothing unless the result is
	 * RESULT_OK and both the code and state extras are non-null.
	 */
	private val startForResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
		if (it.resultCode == Activity.RESULT_OK) {
			val code = it.data?.getStringExtra("code")
			val state = it.data?.getStringExtra("state")

			if (code != null && state != null) {
				viewModel.loginWithSignicatCode(code, state)
			}
		}
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding: LoginBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_bankid_login, container, false)
		binding.lifecycleOwner = this
		binding.viewModel = viewModel
		binding.footerView.setOnClickListener {
			showWhyHaveToIdentifyPopup()
		}
		// Each view creation resets creatingAccountForRelative to false. Only the
		// CREATE_RELATIVE_ACCOUNT branch sets it back to true.
		viewModel.loginType.value = LoginType.BANK_ID
		(requireActivity() as LoginActivity).creatingAccountForRelative = false
		val args: BankIDLoginFragmentArgs by navArgs()
		// Any other scenario keeps the layout's default hint and button text.
		when (args.loginScenario) {
			LoginViewModel.BankIDLoginScenario.CREATE_OWN_ACCOUNT -> {
				binding.hintView.setText(R.string.bank_id_login_create_own_account_hint)
				binding.loginButton.setText(R.string.bank_id_login_create_own_account_button)
			}
			LoginViewModel.BankIDLoginScenario.CREATE_RELATIVE_ACCOUNT -> {
				(requireActivity() as LoginActivity).creatingAccountForRelative = true
				binding.hintView.setText(R.string.bank_id_login_create_relative_account_hint)
				binding.loginButton.setText(R.string.bank_id_login_create_relative_account_button)
				binding.footerView.visibility = View.VISIBLE
			}
			else -> {}
		}
		binding.backButton.setOnClickListener {
			// Hides the soft keyboard before dispatching back, so it does not stay open over the
			// previous screen.
			val imm: InputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
			imm.hideSoftInputFromWindow(view?.windowToken, 0)
			activity?.onBackPressedDispatcher?.onBackPressed()
		}

		viewModel.initializeFields()
		val listener = FieldValidationListener(viewModel)
		listener.setValidationListener(binding.input, FormFieldViewModel.FormField.LoginId)

		// This observer and the authenticationUrl observer both write binding.resource, so the
		// value emitted last is the one shown.
		viewModel.login.observe(viewLifecycleOwner) {
			binding.resource = it
		}

		viewModel.nationality.observe(viewLifecycleOwner) {
			binding.statusView.text = if (it === PatientNationality.NORWAY) {
				getString(R.string.bank_id_login_nationality_no)
			} else {
				getString(R.string.bank_id_login_nationality_se)
			}
		}

		// peekContent updates the binding on every delivery, including redelivery after
		// recreation. getContentIfNotHandled returns content only once per event, so the activity
		// launch or error toast is not repeated.
		viewModel.authenticationUrl.observe(viewLifecycleOwner) { event ->
			binding.resource = event.peekContent()

			event.getContentIfNotHandled()?.let { authenticationUrlResource ->
				when (authenticationUrlResource.status) {
					OldResource.Status.SUCCESS -> {
						// Open the authentication page; the result is handled in startForResult
						authenticationUrlResource.data?.let { authenticationUrl ->
							startForResult.launch(OpenIDActivity.openIDActivityIntent(requireContext(), authenticationUrl))
						}
					}
					OldResource.Status.ERROR -> {
						showErrorToast(requireContext(), authenticationUrlResource.message)
					}
					else -> {}
				}
			}
		}

		return binding.root
	}

	/**
	 * The explanation dialog is dismissed by tapping the badge image.
	 */
	private fun showWhyHaveToIdentifyPopup() {
		val binding: BadgeLabelBinding = DataBindingUtil.inflate(layoutInflater, R.layout.badge_label, null, false)
		val explanationView = binding.root

		val dialog = showDialog(explanationView)

		binding.badgeImage.setOnClickListener {
			dialog.dismiss()
		}
	}
}
