/*
 * Shows the medication-mastery activity list: a progress arc, a warning card, then one card per
 * activity, with a heading placed before inhalation entries. Data flows from
 * MedicationsMasteryViewModel's StateFlows, collected as Compose state, so each emission
 * recomposes the screen. The top bar is laid out over the scrolling column inside a Box; its
 * measured height, shared through topBarHeight, becomes the column's top padding. A single
 * ScrollState is shared with ProgressSection so that refresh events can scroll the list. Three
 * private extension functions map each activity's type and completion and unlock flags to a title,
 * subtitle and icon.
 */
package medications.mastery

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import icons.appIcons
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import layout.BottomSpacer
import navigation.navigateBack
import org.koin.androidx.compose.koinViewModel
import view.pelrovio.MedicationsMasteryProgressArc
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryActivity
import se.selnedor.asthmatuner.model.models.pelrovio.MedicationsMasteryActivityType
import system.KeepScreenOn
import system.trackHeight
import app.compose.components.CardComponents
import app.compose.components.Icons
import app.compose.components.AppTheme as OurTheme
import app.compose.components.appBars
import app.compose.components.dimens
import app.compose.components.informationCard
import app.compose.components.listCard
import app.compose.components.loaders
import app.compose.components.screenTopBar
import app.compose.components.Spinner
import icons.IconButton

@Composable
fun PelroVioActivitiesScreen() {

    // The view model comes from Koin, and each flow below is read through collectAsState, so this
    // composable recomposes whenever any of them emits.
    val viewModel: MedicationsMasteryViewModel = koinViewModel()
    val activities by viewModel.activitiesFlow.collectAsState()
    val firstName by viewModel.firstName.collectAsState()
    val hasTreatmentPlan by viewModel.hasTreatmentPlanFlow.collectAsState()
    val isLoading by viewModel.loadingFlow.collectAsState()

    // Measured height of the top bar; the scrolling content starts below it.
    val topBarHeight = remember { mutableStateOf(0.dp) }

    // This scroll state is created here and passed into ProgressSection so that the section's
    // refresh handler can move the whole column.
    val scrollState = rememberScrollState()

    // viewModel.onResume is passed as the lambda argument to KeepScreenOn.
    KeepScreenOn { viewModel.onResume() }

    // Box stacks its children in order, so the top bar, the scrolling column and the optional
    // spinner share the same full-size area.
    Box(
        Modifier
            .fillMaxSize()
            .systemBarsPadding()
            .background(OurTheme.colors.background),
    ) {

        // Arguments are passed by position; trackHeight stores the bar's measured height in
        // topBarHeight, which the column below reads.
        OurTheme.appBars.screenTopBar(
            Modifier.trackHeight(topBarHeight),
            stringResource(R.string.title_master_activity),
            OurTheme.colors.onBackground,
            OurTheme.colors.background,
            null,
            null,
            if (hasTreatmentPlan) {
                // When the user has a treatment plan the action slot is null; otherwise it holds
                // an edit icon that calls onOverviewClicked.
                null
            } else {
                {
                    appIcons.IconButton(
                        tint = OurTheme.colors.onBackground,
                        type = Icons.IconType.EDIT,
                        size = Icons.IconSize.MEDIUM,
                        onClick = { viewModel.onOverviewClicked() },
                    )
                }
            },
            { viewModel.navigator.navigateBack() },
            null,
        )

        // The top padding equals the measured bar height, so the first item starts below the bar;
        // the padding is 0.dp until that height has been recorded.
        Column(
            Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(top = topBarHeight.value),
        ) {

            Spacer(Modifier.height(OurTheme.dimens.spacingMedium))

            ProgressSection(viewModel, scrollState)

            Spacer(Modifier.height(OurTheme.dimens.spacingLarge))

            // This disclaimer card always appears above the activities, whatever the list holds.
            OurTheme.cards.informationCard(
                modifier = Modifier.padding(horizontal = OurTheme.dimens.horizontalPadding),
                title = stringResource(R.string.title_information),
                text = stringResource(R.string.text_master_activity_disclaimer),
                severity = CardComponents.Severity.WARNING,
            )

            // A heading goes before any INHALATION_PREPARATION item and before the item that
            // directly follows one. For example, with [ASTHMA_BASIC_QUIZ, INHALATION_PREPARATION,
            // INHALATION_TECHNIQUE], index 1 gets the inhalation heading and index 2 gets the
            // other heading. The index > 0 check short-circuits, so index 0 never reads
            // activities[-1].
            activities.forEachIndexed { index, activity ->

                val hadPreviousInhalation = index > 0 &&
                    activities[index - 1].activityType == MedicationsMasteryActivityType.INHALATION_PREPARATION

                if (activity.activityType == MedicationsMasteryActivityType.INHALATION_PREPARATION ||
                    hadPreviousInhalation
                ) {
                    Text(
                        modifier = Modifier
                            .padding(top = OurTheme.dimens.spacingMedium)
                            .padding(horizontal = OurTheme.dimens.horizontalPadding),
                        text = if (hadPreviousInhalation) {
                            stringResource(R.string.text_completed_copd_master_quiz)
                        } else {
                            stringResource(R.string.heading_inhalation)
                        },
                        style = OurTheme.typography.heading,
                        color = OurTheme.colors.accent,
                    )
                }

                // Each activity gets exactly one card, and its click hands that same activity
                // object to the view model.
                ActivityItem(
                    activity = activity,
                    firstName = firstName,
                    onClick = { viewModel.onActivitySelected(activity) },
                )
            }

            BottomSpacer(OurTheme.colors.surface, extraHeight = 0.dp)
        }

        // The spinner is drawn last in the Box, centred over the content, which stays composed
        // underneath while loading.
        if (isLoading) {
            OurTheme.loaders.Spinner(Modifier.align(Alignment.Center))
        }
    }
}

@Composable
private fun ActivityItem(
    activity: MedicationsMasteryActivity,
    firstName: String,
    onClick: () -> Unit,
) {

    // enabled is always true, so locking works only through onClick: a locked activity gets a null
    // click handler. The completed flag and the checkmark both follow isCompleted.
    OurTheme.cards.listCard(
        modifier = Modifier
            .padding(horizontal = OurTheme.dimens.horizontalPadding)
            .padding(top = OurTheme.dimens.spacingMedium),
        title = activity.getActivityTitle(),
        backgroundColor = OurTheme.colors.accent,
        subtitle = activity.getActivityText(firstName),
        completed = activity.isCompleted,
        showCheckmark = activity.isCompleted,
        enabled = true,
        onClick = if (activity.isUnlocked) onClick else null,
        leadingIcon = {
            Image(
                painter = activity.getActivityImage(),
                contentDescription = null,
            )
        },
    )
}

@Composable
private fun ProgressSection(
    viewModel: MedicationsMasteryViewModel,
    scrollState: ScrollState,
) {

    // Progress and level are collected here rather than in the parent, so only this section
    // recomposes when they change.
    val progress by viewModel.progressFlow.collectAsState()
    val level by viewModel.levelFlow.collectAsState()

    // Scroll back to the top on every refresh event.
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts this collection once, when the section enters composition,
        // and launchIn ties it to the effect's scope, so it is cancelled when the section leaves.
        // Every event animates the shared scroll state back to offset 0.
        viewModel.refreshEvents.onEach {
            scrollState.animateScrollTo(0)
        }.launchIn(this)
    }

    // Progress and level come straight from the flows above; the arc's size and label are fixed
    // here.
    MedicationsMasteryProgressArc(
        Modifier.fillMaxWidth(),
        176.dp,
        progress,
        level,
        stringResource(R.string.title_progress_medications_activity),
        OurTheme.typography.body,
    )
}

@Composable
private fun MedicationsMasteryActivity.getActivityTitle(): String {
    // This when has no else branch, so adding a MedicationsMasteryActivityType constant fails to
    // compile until a title is given here, and likewise in the two functions below.
    return when (activityType) {
        MedicationsMasteryActivityType.ASTHMA_BASIC_QUIZ -> stringResource(R.string.title_medications_quiz)
        // For master quizzes, completion is checked before unlock state, so a completed quiz shows
        // the completed heading whether or not it is still unlocked; only an incomplete, locked
        // quiz shows the locked title.
        MedicationsMasteryActivityType.ASTHMA_MASTER_QUIZ -> if (isCompleted) {
            stringResource(R.string.heading_quiz_completed)
        } else if (this.isUnlocked) {
            stringResource(R.string.title_medications_mastery_master_quiz_asthma)
        } else {
            stringResource(R.string.text_locked_asthma_master_quiz)
        }
        MedicationsMasteryActivityType.COPD_BASIC_QUIZ -> stringResource(R.string.title_copd_quiz)
        MedicationsMasteryActivityType.COPD_MASTER_QUIZ -> if (isCompleted) {
            stringResource(R.string.heading_quiz_completed)
        } else if (this.isUnlocked) {
            stringResource(R.string.title_medications_mastery_master_quiz_copd)
        } else {
            stringResource(R.string.text_locked_copd_master_quiz)
        }
        MedicationsMasteryActivityType.INHALATION_TECHNIQUE -> stringResource(R.string.title_inhalation_technique)
        MedicationsMasteryActivityType.INHALATION_PREPARATION -> stringResource(R.string.title_inhalation_preparation_activity)
    }
}

@Composable
private fun MedicationsMasteryActivity.getActivityText(firstName: String): String {
    return when (activityType) {
        MedicationsMasteryActivityType.ASTHMA_BASIC_QUIZ ->
            stringResource(R.string.text_quiz_hand_on_heart)

        // isUnlocked is not consulted here: an unlocked but incomplete master quiz shows the same
        // lock text as a locked one. Only a completed quiz shows the text built with firstName.
        MedicationsMasteryActivityType.ASTHMA_MASTER_QUIZ -> if (isCompleted) {
            stringResource(R.string.text_completed_quiz, firstName)
        } else {
            stringResource(R.string.text_lock_excuse)
        }

        // Both basic quizzes share one subtitle, and neither depends on completion or unlock
        // state.
        MedicationsMasteryActivityType.COPD_BASIC_QUIZ ->
            stringResource(R.string.text_quiz_hand_on_heart)

        MedicationsMasteryActivityType.COPD_MASTER_QUIZ -> if (isCompleted) {
            stringResource(R.string.text_completed_quiz, firstName)
        } else {
            stringResource(R.string.text_lock_excuse)
        }

        MedicationsMasteryActivityType.INHALATION_TECHNIQUE ->
            stringResource(R.string.text_check_have_you_missed_steps)

        MedicationsMasteryActivityType.INHALATION_PREPARATION ->
            stringResource(R.string.text_learn_how_to_prepare_each_inhaler_type)
    }
}

@Composable
private fun MedicationsMasteryActivity.getActivityImage(): Painter {
    // Completion is tested first, so a completed activity's icon depends only on its type. Both
    // master quizzes share one icon, and so do both inhalation types.
    return if (isCompleted) {
        when (activityType) {
            MedicationsMasteryActivityType.ASTHMA_BASIC_QUIZ -> painterResource(R.drawable.ic_completed)
            MedicationsMasteryActivityType.ASTHMA_MASTER_QUIZ -> painterResource(R.drawable.ic_recommended)
            MedicationsMasteryActivityType.COPD_BASIC_QUIZ -> painterResource(R.drawable.ic_completed)
            MedicationsMasteryActivityType.COPD_MASTER_QUIZ -> painterResource(R.drawable.ic_recommended)
            MedicationsMasteryActivityType.INHALATION_PREPARATION -> painterResource(R.drawable.ic_think)
            MedicationsMasteryActivityType.INHALATION_TECHNIQUE -> painterResource(R.drawable.ic_think)
        }
    } else {
        when (activityType) {
            MedicationsMasteryActivityType.ASTHMA_BASIC_QUIZ -> painterResource(R.drawable.ic_optional)
            // Only incomplete master quizzes look at isUnlocked, choosing between the ninja-star
            // and lock icons; basic quizzes and inhalation items ignore it.
            MedicationsMasteryActivityType.ASTHMA_MASTER_QUIZ -> if (this.isUnlocked) {
                painterResource(R.drawable.ic_ninjastar)
            } else {
                painterResource(R.drawable.ic_locked)
            }

            MedicationsMasteryActivityType.COPD_BASIC_QUIZ -> painterResource(R.drawable.ic_optional)
            MedicationsMasteryActivityType.COPD_MASTER_QUIZ -> if (this.isUnlocked) {
                painterResource(R.drawable.ic_ninjastar)
            } else {
                painterResource(R.drawable.ic_locked)
            }

            MedicationsMasteryActivityType.INHALATION_PREPARATION -> painterResource(R.drawable.ic_edit)
            MedicationsMasteryActivityType.INHALATION_TECHNIQUE -> painterResource(R.drawable.ic_edit)
        }
    }
}
