package clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import se.selnedor.asthmatuner.model.models.PatientNotification
import se.selnedor.asthmatuner.model.models.UpdatePatientNotification
import se.selnedor.asthmatuner.model.repository.UserRepository

/** The clinic's current message with its acknowledge button (ClinicMessageKt's decompiled composable). */
@Composable
fun showMessageView(viewModel: ClinicInvitationViewModel) = ClinicMessageKt.showMessageView(viewModel, T.l_2.wrap(currentComposer), 0)

/** The patient's clinic messages, paged (ClinicMessageKt's decompiled composable). */
@Composable
fun showMessageList(viewModel: ClinicInvitationViewModel) = ClinicMessageKt.showMessageList(viewModel, T.l_2.wrap(currentComposer), 0)

/** Marks the patient's notification read on the backend. */
fun markRead(viewModel: ClinicInvitationViewModel, userRepository: UserRepository, notification: PatientNotification) {
    viewModel.viewModelScope.launch {
        userRepository.markNotificationAsRead(UpdatePatientNotification(notificationId = notification.id)).collect()
    }
}
