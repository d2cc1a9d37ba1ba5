/*
 * Hosts the clinic message list as Compose content, giving it the ClinicInvitationViewModel scoped
 * to the host activity.
 */
package se.selnedor.asthmatuner.view.clinic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import clinic.ClinicInvitationViewModel
import clinic.showMessageList
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ClinicMessageListFragment : Fragment() {
	/**
	 * activityViewModel ties the instance to the host activity, so other fragments that ask for it
	 * in the same activity, such as MyClinicFragment, share its state.
	 */
	private val viewModel: ClinicInvitationViewModel by activityViewModel()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		return ComposeView(requireContext()).apply {
			setContent {
				showMessageList(viewModel = viewModel)
			}
		}
	}
}
