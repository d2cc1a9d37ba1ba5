@file:JvmName("ZalsarenNames")

package se.selnedor.asthmatuner.view.zalsaren

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.LiveData
import app.compose.components.AppTheme
import app.compose.components.BadgeSize
import app.compose.components.BottomSheet
import app.compose.components.ChipColors
import app.compose.components.Buttons
import app.compose.components.Dialogs
import app.compose.components.DimensionSet
import app.compose.components.PrimaryButton
import app.compose.components.Spinner
import app.compose.components.Typography
import app.ui.composables.PanelState
import app.binding.StatusIconsBinding
import ha.ZonedTimestamp
import se.selnedor.asthmatuner.common.Event
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer
import se.selnedor.asthmatuner.model.repository.ZalsarenRepository

// The spirometry screens' names for what the repository, the models and the design system hold
// under other names or forms.

val ZalsarenRepository.revAfterMedicationSession: LiveData<Event<ZalsarenTestsContainer>> get() = getRevAfterMedicationSession()

val ZalsarenTestsContainer.bestRegularTest get() = getBestRegularTest()
val ZalsarenTestsContainer.bestBeforeInhalerTest get() = getBestBeforeInhalerTest()
val ZalsarenTestsContainer.bestAfterInhalerTest get() = getBestAfterInhalerTest()
val ZalsarenTestsContainer.quanjerReferenceValue get() = getQuanjerReferenceValue()

val ZonedTimestamp.localDate get() = date

val AppTheme.dimens: DimensionSet @Composable get() = dimensions

// The sizes the screens name by letter, smallest first.
val DimensionSet.g: Dp get() = spacingSmall
val DimensionSet.l: Dp get() = contentPadding
val DimensionSet.n: Dp get() = spacingLarge
val DimensionSet.u: Dp get() = sectionSpacing

/** The space above a sheet's buttons. */
fun DimensionSet.dimension(): Dp = spacingMedium

val Typography.bodyEmphasis: TextStyle get() = body.copy(fontWeight = FontWeight.SemiBold)

@Composable
fun Buttons.primaryButton(text: String, onClick: () -> Unit, size: BadgeSize, modifier: Modifier? = null, loading: Boolean? = null) =
    PrimaryButton(text = text, onClick = onClick, modifier = modifier, size = size, loading = loading)

/** The theme's dialog: [confirmTitle] confirms, [dismissTitle] and a dismiss request dismiss. */
@Composable
fun Dialogs.dialog(title: String, text: String, confirmTitle: String, dismissTitle: String, onConfirm: () -> Unit, onDismiss: () -> Unit) =
    dialog(title, text, confirmTitle, dismissTitle, onConfirm, onDismiss, false, currentComposer, 0, 0)

/** The theme's bottom sheet in [containerColor], dismissed through [onDismiss]. */
@Composable
fun BottomSheet.showBottomSheet(
    containerColor: Color, sheetState: Any?, content: @Composable () -> Unit, dragHandle: Boolean, onDismiss: () -> Unit, header: @Composable () -> Unit,
) = showBottomSheet(
    containerColor.value.toLong(), null, null, null, true, onDismiss, false, sheetContent(content), currentComposer, 0, 0b1110,
)

private fun sheetContent(content: @Composable () -> Unit): ComposableLambda {
    val body: @Composable ColumnScope.() -> Unit = { content() }
    return composableLambdaInstance(body.hashCode(), true, body)
}

@Composable
fun Spinner.SpinnerContent(colorMode: Spinner.SpinnerType) = spinner(Modifier, null, colorMode, currentComposer, 0, 0b10)

/** The full-screen spinner the partner push shows while it runs. */
@Composable
fun LoadingPopup() = activityLambda1()

/** The session details as the session list opens them (the whole session). */
@Composable
fun ZalsarenDetailsBottomSheet(
    sessionDetailsBottomSheet: PanelState, zalsarenTestContainer: ZalsarenTestsContainer?, country: PatientNationality, close: () -> Unit,
) = ZalsarenDetailsBottomSheet(bottomSheetState = sessionDetailsBottomSheet, testsContainer = zalsarenTestContainer, patientNationality = country, close = close)

/** The reversibility onboarding's last page marks its overlay as the reversibility version. */
var StatusIconsBinding?.revTestVersion: Boolean
    get() = this?.thirdFlag == true
    set(value) { this?.setThirdFlag(value) }

val ChipColors.textTertiary: Color get() = placeholder

/** Shows the theme's spinner. */
@Composable
fun Spinner.show() = spinner(Modifier, null, null, currentComposer, 0, 0b110)
