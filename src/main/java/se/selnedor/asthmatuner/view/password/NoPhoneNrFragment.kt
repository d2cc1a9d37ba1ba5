/*
 * Waits for the user profile on the shared PasswordViewModel. As soon as the profile holds a
 * non-empty phone number, it moves on to the change-password or set-password screen, depending on
 * whether the user already has a password. Its button instead opens ExtendedProfileActivity and
 * closes the password activity.
 */
package se.selnedor.asthmatuner.view.password

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.view.profile.ExtendedProfileActivity
import viewmodel.PasswordViewModel

class NoPhoneNrFragment : Fragment(R.layout.fragment_no_phone_number) {

    private val viewModel by activityViewModel<PasswordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering in onCreate with the fragment as owner keeps the observer alive across view
        // recreation. Every emission is checked again, so a profile that gains a phone number
        // later still triggers navigation.
        viewModel.user.observe(this, { resource ->
            // Once the profile has a phone number, continue to the matching password screen
            resource.data?.patient?.currentProfile?.phoneNumber?.takeIf { it.isNotEmpty() }?.let {
                // A null hasPassword is treated the same as false and leads to the set-password
                // screen.
                if (resource.data?.hasPassword == true) {
                    findNavController().navigate(R.id.action_noPhoneNrFragment_to_changePasswordFragment)
                } else {
                    findNavController().navigate(R.id.action_noPhoneNrFragment_to_setPasswordFragment)
                }
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the inflated layout lacks this button.
        val startExtendedProfileButton = view.findViewById<Button>(R.id.startExtendedProfileFragmentButton)!!
        startExtendedProfileButton.setOnClickListener {
            startActivity(Intent(activity, ExtendedProfileActivity::class.java))
            activity?.finish()
        }
    }
}
