/*
 * The note step: the view collects noteTextFlow as state and shows it in a text field inside
 * CopdCheckStep. Each edit is sent to setNoteText, and the next button calls onNextClick.
 */
package app.copd

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import se.selnedor.asthmatuner.R

/** The check's note step: how the patient feels, in their own words, kept for the saved check. */
@Composable
fun NoteHowYouFeelView(modifier: Modifier, viewModel: CopdTreatmentCheckViewModel) {
    // Each new value from the flow recomposes the view with the current note.
    val note by viewModel.noteTextFlow.collectAsState()
    CopdCheckStep(modifier, stringResource(R.string.copd_check_note_title), stringResource(R.string.copd_check_note_text),
        stringResource(R.string.copd_check_next), viewModel::onNextClick) {
        // The field shows only note. A keystroke appears on screen only once setNoteText causes
        // noteTextFlow to emit the new text.
        OutlinedTextField(note, viewModel::setNoteText, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.copd_check_note_label)) })
    }
}
