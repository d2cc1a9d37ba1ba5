package clinic

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/** The clinic's current message with its button to the messages list (ClinicMessageKt's decompiled composable). */
@Composable
fun showMessageView(viewModel: ClinicInvitationViewModel) = ClinicMessageKt.showMessageView(viewModel, T.l_2.wrap(currentComposer), 0)

/** The patient's clinic messages, paged (ClinicMessageKt's decompiled composable). */
@Composable
fun showMessageList(viewModel: ClinicInvitationViewModel) = ClinicMessageKt.showMessageList(viewModel, T.l_2.wrap(currentComposer), 0)
