/*
 * Shows the dashboard card for the current Zalsaren session, using a view model shared with the
 * host activity. Taps on the detail and thumbnail views open the list screen. The action button
 * either opens the spirometer update screen or tells the view model, which answers through a
 * one-shot event that picks the list or the preparation screen. Observers of revTestState and user
 * set the button label, show or hide the cancel button, and fill the bound fields.
 */
package se.selnedor.asthmatuner.view.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.AbstractZalsarenBinding
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.getFirstName
import se.selnedor.asthmatuner.common.showErrorToast
import se.selnedor.asthmatuner.model.models.DashboardRevTestState
import se.selnedor.asthmatuner.network.OldResource
import se.selnedor.asthmatuner.view.alritra.UpdateSpirometerActivity
import se.selnedor.asthmatuner.view.zalsaren.ZalsarenListActivity
import se.selnedor.asthmatuner.view.zalsaren.ZalsarenPreparationActivity

class DashboardZalsarenFragment : Fragment() {
    private lateinit var viewBinding: AbstractZalsarenBinding
    /**
     * sharedViewModel gives the instance scoped to the host activity, so other fragments of that
     * activity see the same state.
     */
    private val viewModel: DashboardViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(inflater,
            R.layout.dashboard_zalsaren,
            container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.detail1.setOnClickListener {
            startActivity(Intent(requireActivity(), ZalsarenListActivity::class.java))
        }

        viewBinding.thumbnail.setOnClickListener {
            startActivity(Intent(requireActivity(), ZalsarenListActivity::class.java))
        }

        viewBinding.actionButton.setOnClickListener {
            // The host must be DashboardActivity. While its update flag is set, the button leads
            // to the update screen instead of starting a test.
            if ((requireActivity() as DashboardActivity).isUpdateInProgress) {
                startActivity(Intent(requireActivity(), UpdateSpirometerActivity::class.java))
            } else {
                viewModel.zalsarenTestButtonClicked()
            }
        }

        viewModel.startZalsarenTestShowList.observe(viewLifecycleOwner) { event ->
            event?.contentIfNotHandled?.let {
                // True opens the list screen; false opens the preparation screen.
                if (it) {
                    startActivity(Intent(requireActivity(), ZalsarenListActivity::class.java))
                } else {
                    startActivity(Intent(requireActivity(), ZalsarenPreparationActivity::class.java))
                }
            }
        }

        viewModel.revTestState.observe(viewLifecycleOwner) {
            // Every state hides the cancel button first, so only TIMES_UP_REV leaves it visible.
            viewBinding.dontWantToFinishButton.visibility = View.GONE
            viewBinding.actionButton.text = when (it) {
                DashboardRevTestState.START_NEW_REV -> getString(R.string.zalsaren_rev_start)
                DashboardRevTestState.FINISH_REV -> getString(R.string.zalsaren_rev_finish)
                DashboardRevTestState.TIMES_UP_REV -> {
                    // Clearing earlier observers stops a repeat TIMES_UP_REV from stacking another
                    // observer, which would show each error toast more than once.
                    viewModel.updateZalsarenSession.removeObservers(viewLifecycleOwner)
                    viewModel.updateZalsarenSession.observe(viewLifecycleOwner) { resource ->
                        viewBinding.status = resource.status
                        if (resource.status == OldResource.Status.ERROR) {
                            requireContext().showErrorToast(resource.message)
                        }
                    }
                    viewBinding.dontWantToFinishButton.visibility = View.VISIBLE
                    getString(R.string.zalsaren_rev_timesup)
                }

                else -> getString(R.string.zalsaren_start_new)
            }
        }

        // Bindings change only on SUCCESS with a patient, so loading and error states leave the
        // previous values on screen.
        viewModel.user.observe(viewLifecycleOwner) { resource ->
            if (resource?.status == OldResource.Status.SUCCESS) resource?.data?.patient?.let { patient ->
                viewBinding.session = patient.currentZalsarenSession
                viewBinding.instruction = patient.currentCareInstruction
                viewBinding.flag = patient.reversibilityTestModeActive
                viewBinding.label = patient.currentProfile.name.getFirstName()
                // The listener is set again on each update so it reads the latest patient. If
                // there is no session id, a tap does nothing.
                viewBinding.dontWantToFinishButton.setOnClickListener {
                    patient.currentZalsarenSession?.id?.let {
                        viewModel.cancelRevSession(it)
                    }
                }
            }
        }
    }
}
