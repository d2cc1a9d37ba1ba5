/*
 * Lists the quiz outcome from two flows of the quiz view model: the questions, and a list of
 * booleans by question index that are true when the answer was correct. The score counts the true
 * entries. Each question becomes a card whose tap hands its index and result to selectQuestion,
 * and done navigates back.
 */
@file:JvmName("ResultsKt")

package app.medications.quiz

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.components.AppTheme
import app.compose.components.CardComponents
import app.compose.components.PrimaryButton
import app.compose.components.listCard
import navigation.navigateBack
import se.selnedor.asthmatuner.R

/** The quiz's results: how many answers were correct, each question (a tap shows its explanation again) and done. */
@Composable
fun showResults(viewModel: MedicationsQuizViewModel) {
    val questions by viewModel.questions.collectAsState()
    val answers by viewModel.answers.collectAsState()
    Column(
        Modifier.fillMaxSize().background(AppTheme.colors.background).verticalScroll(rememberScrollState())
            .padding(AppTheme.dimensions.horizontalPadding)
    ) {
        Text(stringResource(R.string.heading_quiz_completed), style = AppTheme.typography.heading, color = AppTheme.colors.textPrimary)
        // Counts only the true entries: answers true, false, true over three questions give "2 /
        // 3".
        Text("${answers.count { it }} / ${questions.size}", style = AppTheme.typography.body, color = AppTheme.colors.textPrimary)
        questions.forEachIndexed { index, question ->
            val correct = answers.getOrElse(index) { false }
            AppTheme.cards.listCard(
                Modifier.padding(top = AppTheme.dimensions.spacingSmall), question.question, AppTheme.colors.accent,
                question.answerResponseTitle, correct, true, true, { viewModel.selectQuestion(index, correct) }, null,
            )
        }
        AppTheme.buttons.PrimaryButton(stringResource(R.string.done), { viewModel.navigator.navigateBack() })
    }
}
