/*
 * Runs the add-relative screen, driven by RelativeAccountViewModel. onCreate binds the layout and
 * view model, then observes nine LiveData streams. Their handlers update the toolbar title, the
 * cached name and phone, back button visibility and click listeners. Form listeners are attached
 * once a User arrives. The final step's texts and buttons are set only when the relative profile
 * result reports SUCCESS, using the onboarding flag, first name and login flag cached earlier.
 * One-shot Event values end in finish(), logout() or navigation.
 */
package se.selnedor.asthmatuner.view.connectedaccounts

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.binding.ConnectedAccountsBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.FieldValidationListener
import se.selnedor.asthmatuner.common.addSAfterName
import se.selnedor.asthmatuner.common.getFirstName
import se.selnedor.asthmatuner.common.showErrorPopup
import se.selnedor.asthmatuner.common.showErrorToast
import se.selnedor.asthmatuner.model.models.User
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.AppScreen
import se.selnedor.asthmatuner.view.common.BaseToolbarActivity
import se.selnedor.asthmatuner.view.common.ComposeActivity
import se.selnedor.asthmatuner.view.common.CountryAdapter
import se.selnedor.asthmatuner.view.common.FormFieldViewModel
import se.selnedor.asthmatuner.view.splash.SplashActivity

class AddRelativeActivity : BaseToolbarActivity() {

    /**
     * Assigned first in onCreate, before any observer is registered, because every handler writes
     * to it.
     */
    private lateinit var binding: ConnectedAccountsBinding

    private val viewModel: RelativeAccountViewModel by viewModel()

    /**
     * Comes from the FROM_LOGIN_SCREEN extra and is read later in two places: by bindContent to
     * choose button texts, and by onContinueClick to choose where to go.
     */
    private var fromLoginScreen: Boolean = false

    /**
     * Starts as true, so bindContent shows the completed-onboarding texts unless a User with a
     * false flag has arrived first.
     */
    private var hasCompletedOnboarding = true
    /**
     * Cached from LiveData because the success title and bindContent read them outside their
     * observers; both stay empty until the first emission.
     */
    private var phoneNumber: String = ""
    private var firstName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_relative)
        binding.spinner.adapter = CountryAdapter(this)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        setActionBarTitle(getString(R.string.own_user))

        // With no extras, or an extras bundle without the key, fromLoginScreen stays false and the
        // terms screen is not opened.
        intent?.extras?.let {
            fromLoginScreen = it.getBoolean("FROM_LOGIN_SCREEN")
            if (fromLoginScreen) {
                viewModel.markLoginFlow()
                // The terms screen is started by class name on top of this one; this activity
                // stays underneath and keeps observing.
                startActivity(Intent().setClassName(this, "se.selnedor.asthmatuner.view.terms.TermsConditionsActivity"))
            }
        }

        viewModel.user.observe(this, Observer { handleUserResource(it) })
        viewModel.termsAccepted.observe(this, Observer { handleLogoutFlag(it) })
        viewModel.phoneStep.observe(this, Observer { updateBackButton(it) })
        viewModel.phoneNumber.observe(this, Observer { setPhoneNumber(it.orEmpty()) })
        viewModel.name.observe(this, Observer { setFirstName(it.orEmpty()) })
        viewModel.verificationCodeResult.observe(this, Observer { handleInviteResult(it) })
        viewModel.navigateAfterPhone.observe(this, Observer { handleFinishEvent(it) })
        viewModel.navigateToLoginFlow.observe(this, Observer { handleLogoutRequest(it) })
        viewModel.relativeProfileResult.observe(this, Observer { handleStatusEvent(it) })
    }

    /**
     * Does not call super, so back never closes the screen directly; the view model decides, and
     * closing arrives through navigateAfterPhone.
     */
    override fun onBackPressed() {
        viewModel.onNextClicked()
    }

    private fun handleUserResource(resource: OldResource<*>) {
        // The cast requires data to be a User or null; any other type throws here.
        val user = resource.data as User?
        if (user != null) {
            hasCompletedOnboarding = user.patient.hasCompletedOnboarding
            // Runs for every non-null user emission; each run replaces the earlier click and
            // validation listeners.
            bindValidationListeners()
        }
    }

    private fun handleFinishEvent(flag: Event<Unit>) {
        flag.getContentIfNotHandled() ?: return
        finish()
    }

    private fun handleInviteResult(resource: OldResource<*>) {
        binding.setAccountResource(resource)
        when (resource.status) {
            OldResource.Status.SUCCESS -> {
                // On success the title becomes the success text, a space, then the cached phone
                // number, or nothing after the space if no number was observed yet.
                setActionBarTitle(String.format("${getString(R.string.invitation_success_screen_title)} $phoneNumber"))
            }
            OldResource.Status.ERROR -> {
                showErrorToast(this, resource.message)
            }
            else -> Unit
        }
    }

    private fun handleStatusEvent(resource: Event<OldResource<Unit>>) {
        // Unlike the other event handlers, this one reads with peekContent and has no early
        // return, so every emission rebinds the profile resource and reapplies its status.
        resource.peekContent().run {
            binding.setProfileResource(this)
            when (status) {
                OldResource.Status.SUCCESS -> {
                    setActionBarTitle(getString(R.string.own_user))
                    bindContent()
                }
                OldResource.Status.ERROR -> {
                    setActionBarTitle(getString(R.string.own_user))
                    showErrorPopup(this@AddRelativeActivity, layoutInflater, message)
                }
                else -> Unit
            }
            // Makes the run block's value Unit explicitly.
            Unit
        }
    }

    private fun bindContent() {
        with(binding) {
            // Called on every SUCCESS; it reads hasCompletedOnboarding, firstName and
            // fromLoginScreen as cached at that moment.
            section3.setCompletedFlag(hasCompletedOnboarding)
            with(section3.secondaryButton) {
                setOnClickListener { onLoginWithPnrClick(it) }
            }

            with(section3.primaryButton) {
                setOnClickListener { onSubmitClick(it) }
            }

            with(section1.actionButton) {
                setOnClickListener { onResendClick(it) }
            }

            with (section2) {
                // If no name has been observed yet, firstName is empty and the title is formatted
                // with an empty name.
                titleView.text = if (hasCompletedOnboarding)
                        String.format(getString(R.string.thank_you_title), firstName)
                    else
                        String.format(getString(R.string.thank_you_title_not_verified), firstName)

                subtitleView.text = if (hasCompletedOnboarding)
                    String.format(getString(R.string.relative_get_notified), addSAfterName(this@AddRelativeActivity, firstName))
                else
                    String.format(getString(R.string.relative_needs_verification), addSAfterName(this@AddRelativeActivity, firstName))

                // Example: if onboarding is not complete, the texts are active_and_application and
                // cancel, whatever fromLoginScreen is. If it is complete and fromLoginScreen is
                // true, they are go_to_login_screen_own_phone and login. Otherwise they are done
                // and relative_different_account.
                confirmButton.text = if (!hasCompletedOnboarding)
                    getString(R.string.active_and_application)
                else if (fromLoginScreen)
                    getString(R.string.go_to_login_screen_own_phone)
                else getString(R.string.done)

                confirmButton.setOnClickListener { onContinueClick(it) }

                // Whatever text it shows, the footer always logs out.
                footerView.text = if (!hasCompletedOnboarding)
                    getString(R.string.cancel)
                else if (fromLoginScreen)
                    getString(R.string.login)
                else getString(R.string.relative_different_account)

                footerView.setOnClickListener { onLogoutClick(it) }
            }
        }
    }

    private fun setPhoneNumber(number: String) {
        phoneNumber = number
    }

    private fun setFirstName(name: String) {
        // Keeps only what getFirstName extracts from the full name.
        firstName = getFirstName(name)
    }

    private fun handleLogoutFlag(termsAccepted: Event<Boolean>) {
        // A null result ends the handler. Only an explicit false logs out; true does nothing.
        val flag = termsAccepted.getContentIfNotHandled()
        flag ?: return
        if (!flag) logout()
    }

    private fun handleLogoutRequest(logout: Event<Unit>) {
        logout.getContentIfNotHandled() ?: return
        logout()
    }

    private fun updateBackButton(step: RelativeAccountViewModel.RelativePhoneState) {
        // The back button is visible only in these two own-phone states; every other state hides
        // it.
        if (step == RelativeAccountViewModel.RelativePhoneState.RELATIVE_HAS_OWN_PHONE || step == RelativeAccountViewModel.RelativePhoneState.RELATIVE_HAS_OWN_PHONE_SUCCESS) {
            showBackButton()
        } else hideBackButton()
    }

    private fun bindValidationListeners() {
        with(binding) {
            submitButton.setOnClickListener { onCheckClick(it) }
            // The SMS code step's button submits the relative profile.
            headerItem.submitButton.setOnClickListener { onCancelClick(it) }
            // Each view is paired with a FormField key, and the pairing is by key, not by view
            // name. For example, firstNameField validates as LoginId and phoneField as
            // NewPassword. Changing one side needs the matching change on the other.
            with(FieldValidationListener(viewModel)) {
                setValidationListener(lastNameField, FormFieldViewModel.FormField.Name)
                setValidationListener(firstNameField, FormFieldViewModel.FormField.LoginId)
                setValidationListener(noteField, FormFieldViewModel.FormField.PhoneNumber)
                setValidationListener(phoneField, FormFieldViewModel.FormField.NewPassword)
                setValidationListener(emailField, FormFieldViewModel.FormField.ConfirmPassword)
                setValidationListener(headerItem.editText, FormFieldViewModel.FormField.SmsCode)
            }
        }
    }

    private fun onLoginWithPnrClick(it: View) {
        Intent(applicationContext, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            // Carries the firstNameField text to SplashActivity. The intent is not started here;
            // it is handed to setLogoutIntent, and then logout() is called.
            putExtra("DIRECT_TO_SMS_WITH_PNR", binding.firstNameField.text.toString())
            setLogoutIntent(this)
        }
        logout()
    }


    private fun onCheckClick(it: View) {
        // Hides the keyboard before the view model formats the entered phone number.
        hideInput()
        viewModel.formatPhoneNumber()
    }

    private fun onCancelClick(it: View) {
        hideInput()
        viewModel.submitRelativeProfile()
    }

    private fun onSubmitClick(it: View) {
        // Moves the view model to the own-phone step, which in turn makes updateBackButton show
        // the back button.
        viewModel.showOwnPhoneStep()
    }

    private fun onResendClick(it: View) {
        // Moves to the own-phone success step, which also keeps the back button visible.
        viewModel.showOwnPhoneSuccessStep()
    }

    private fun onLogoutClick(it: View) {
        logout()
    }

    private fun onContinueClick(it: View) {
        // Example: if onboarding is incomplete, the onboarding screen opens. If fromLoginScreen is
        // true, SplashActivity opens. Otherwise the screen simply closes. Every branch finishes
        // this activity.
        if (!hasCompletedOnboarding) {
            startActivity(ComposeActivity.launcher.createIntent(this, AppScreen.ONBOARDING))
            finish()
        } else if (fromLoginScreen) {
            startActivity(Intent(applicationContext, SplashActivity::class.java))
            finish()
        } else {
            finish()
        }
    }
}
