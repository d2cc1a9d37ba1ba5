/*
 * Hosts the extended-profile navigation graph and drives its toolbar from ProfileEditViewModel.
 * Moving between destinations sets the title and shows or hides the save button, while the button
 * itself only forwards to onSaveClicked. The view model answers through events that hide the
 * keyboard or highlight the button, and through edit-mode and save-state streams that relabel the
 * button and toggle whether it can be clicked. The profile name is cached from the name stream and
 * used in the greeting once the user resource loads.
 */
package se.selnedor.asthmatuner.view.profile

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.navigation.findNavController
import app.binding.ViewBindingBase
import org.koin.androidx.viewmodel.ext.android.viewModel
import view.profile.ProfileEditViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.model.models.Patient
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.common.BaseToolbarActivity

class ExtendedProfileActivity : BaseToolbarActivity() {

    private val viewModel: ProfileEditViewModel by viewModel()
    private lateinit var binding: ViewBindingBase
    /**
     * Starts empty, so a user resource that succeeds before any name arrives gives the greeting
     * followed by a trailing space and no name.
     */
    private var profileName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.profile_activity_extended)

        findNavController(R.id.nav_host_fragment).addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.action_extendedProfileFragment_to_avatarFragment -> {
                    setActionBarTitle(getString(R.string.avatar_title))
                    saveButton.visibility = View.GONE
                }
                R.id.actionEditFragment -> {
                    setActionBarTitle(getString(R.string.edit_title))
                    saveButton.visibility = View.VISIBLE
                }
            }
        }

        saveButton.setOnClickListener {
            viewModel.onSaveClicked()
        }

        intent?.extras?.let {
            val shouldOpenEdit = it.getBoolean("TRIGGER_EDIT_MODE")
            // A TRIGGER_EDIT_MODE extra set to true acts like a tap on the button, going through
            // the same onSaveClicked path; a missing key reads as false.
            if (shouldOpenEdit) viewModel.onSaveClicked()
        }

        viewModel.saveClicked.observe(this) { hideInputEvent ->
            hideInputEvent?.getContentIfNotHandled()?.let { hideInput() }
        }

        viewModel.editMode.observe(this, ::updateSaveButtonText)

        viewModel.validationError.observe(this) { highlightObserver ->
            highlightObserver?.getContentIfNotHandled()?.let { highlightSaveButton() }
        }

        viewModel.saveProfile.observe(this, ::onSaveStateChanged)
        viewModel.user.observe(this, ::onProfileLoaded)
        viewModel.name.observe(this) { setProfileName(it.orEmpty()) }
    }

    private fun setProfileName(s: String) {
        profileName = s
    }

    private fun updateSaveButtonText(editing: Boolean) {
        if (editing) {
            saveButton.text = getString(R.string.save)
        } else {
            saveButton.text = getText(R.string.edit_action)
        }
    }

    private fun onProfileLoaded(resource: OldResource<*>) {
        if (resource.status == OldResource.Status.SUCCESS) {
            // The cached name is appended after one space to the greeting string, and the result
            // becomes the toolbar title.
            val greetingText = String.format(getString(R.string.profile_greeting).plus(" $profileName"))
            setActionBarTitle(greetingText)
        }
    }

    private fun onSaveStateChanged(resource: Event<OldResource<Patient>>) {
        // Uses peekContent instead of getContentIfNotHandled, so the status is read whether or not
        // the event was handled elsewhere.
        when (resource.peekContent().status) {
            OldResource.Status.ERROR -> saveButton.isClickable = true
            // LOADING disables the button so repeat saves are blocked until ERROR or SUCCESS makes
            // it clickable again.
            OldResource.Status.LOADING -> saveButton.isClickable = false
            OldResource.Status.SUCCESS -> {
                saveButton.isClickable = true
                setActionBarTitle(this.getString(R.string.edit_title))
                saveButton.visibility = View.VISIBLE
            }
        }
    }
}
