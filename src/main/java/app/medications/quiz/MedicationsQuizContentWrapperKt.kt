/*
 * Builds the quiz's top bar from the question list and the current index.
 */
@file:JvmName("MedicationsQuizContentWrapperKt")

package app.medications.quiz

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import app.compose.components.AppTheme
import app.compose.components.appBars
import app.compose.components.screenTopBar
import navigation.navigateBack
import se.selnedor.asthmatuner.view.newview.BaseViewModel

/** The questions' top bar (its height is measured through [modifier]): question n of all, and close. */
@Composable
fun MedicationsQuizContentWrapper(modifier: Modifier, viewModel: MedicationsQuizViewModelInterface) {
    val questions by viewModel.questions.collectAsState()
    val index by viewModel.currentQuestionIndex.collectAsState()
    // minOf caps the count, so an index past the last of 5 questions shows "5 / 5" rather than "6
    // / 5", and an empty list shows "0 / 0". Close only navigates when the view model is a
    // BaseViewModel; otherwise the tap does nothing.
    AppTheme.appBars.screenTopBar(
        modifier, "${minOf(index + 1, questions.size)} / ${questions.size}", AppTheme.colors.onBackground,
        AppTheme.colors.background, null, null, null, { (viewModel as? BaseViewModel)?.navigator?.navigateBack() }, null,
    )
}
