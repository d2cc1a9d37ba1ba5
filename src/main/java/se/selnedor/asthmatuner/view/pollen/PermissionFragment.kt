/*
 * Asks for fine location access before the pollen location screen can be used. The action button
 * launches the system permission request through an activity-result launcher, and tapping the
 * title closes the hosting activity. Each time the fragment resumes it checks the grant itself and
 * moves on to the location destination if access is held. The launcher's result callback takes no
 * action, so moving on rests on the onResume check and on onRequestPermissionsResult.
 */
package se.selnedor.asthmatuner.view.pollen

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.binding.ActionRowBinding2
import se.selnedor.asthmatuner.R

class PermissionFragment : Fragment() {

    private lateinit var binding: ActionRowBinding2

    /**
     * Registered as a field initializer so that registration happens while the fragment is being
     * created, which the activity-result API requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { checkPermissionResult(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.pollen_fragment_action, container, false)
        binding.titleView.setOnClickListener { onCancelClicked(it) }
        binding.actionButton.setOnClickListener { requestLocationPermission(it) }
        return binding.root
    }

    private fun onCancelClicked(view: View) {
        activity?.finish()
    }

    private fun requestLocationPermission(view: View) {
        permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        if (requestCode == 8465) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                navigateToNext()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one, so a user who already granted access
        // skips this screen entirely.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            navigateToNext()
        }
    }

    private fun navigateToNext() {
        findNavController().navigate(R.id.action_permissionFragment_to_locationFragment)
    }

    @Suppress("UNUSED_PARAMETER")
    private fun checkPermissionResult(granted: Boolean) {
    }
}
