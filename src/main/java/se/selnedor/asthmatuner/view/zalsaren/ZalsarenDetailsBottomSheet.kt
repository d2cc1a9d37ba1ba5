/*
 * Shows the measurements of a ZalsarenTestsContainer in a modal bottom sheet placed inside a
 * full-width dialog. ZalsarenDetailsBottomSheet decides which lists to draw (regular, before
 * inhaler, after inhaler) from the container's reversibility, its best after-inhaler test and an
 * optional test id. MeasurementsList then picks one test, draws a Header and a row of column
 * headings, and adds one Measurement row per metric next to its Quanjer reference value. The
 * headings report their measured widths as Compose state, and every Measurement row reads those
 * widths so its values line up under the headings.
 */
package se.selnedor.asthmatuner.view.zalsaren

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlin.math.roundToInt
import se.selnedor.asthmatuner.R
import se.selnedor.asthmatuner.common.PatientNationality
import se.selnedor.asthmatuner.model.models.ZalsarenTest
import se.selnedor.asthmatuner.model.models.ZalsarenTestsContainer
import se.selnedor.asthmatuner.utils.DateTimeUtils
import se.selnedor.asthmatuner.utils.NumberUtils
import se.selnedor.asthmatuner.utils.UIUtils
import app.ui.composables.PanelState
import components.positiveLabel
import components.smallNeutralLabel
import components.smallPositiveLabel
import components.ModalBottomSheet
import app.compose.components.AppTheme as OurTheme
import theme.MeditunerTheme

@Composable
fun ZalsarenDetailsBottomSheet(
    bottomSheetState: PanelState,
    testsContainer: ZalsarenTestsContainer?,
    patientNationality: PatientNationality,
    testId: String? = null,
    close: () -> Unit
) {
    // Nothing is composed while CLOSED. Any other state composes the dialog, but ModalBottomSheet
    // is told it is visible only for OPEN.
    if (bottomSheetState == PanelState.CLOSED) return

    MeditunerTheme {
        // usePlatformDefaultWidth = false lets the sheet span the whole screen width instead of
        // the platform's dialog width. Dismissing the dialog and tapping the backdrop both end in
        // close().
        Dialog(
            onDismissRequest = { close() },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            ModalBottomSheet(
                isVisible = bottomSheetState == PanelState.OPEN,
                onBackdropPress = { close() },
                OurTheme.colors.background
            ) {
                Column(modifier = Modifier.fillMaxWidth().background(OurTheme.colors.background).padding(horizontal = OurTheme.dimens.spacingMedium)) {
                    testsContainer?.let {
                        // The label appears only when a reversibility exists and is completed but
                        // no best after-inhaler test exists. Against null, the identity check !==
                        // acts the same as !=.
                        if (testsContainer.reversibility !== null && testsContainer.bestAfterInhalerTest == null && testsContainer.reversibility?.isCompleted == true) {
                            Spacer(modifier = Modifier.height(OurTheme.dimens.spacingMedium))
                            positiveLabel(stringResource(R.string.insights_positiveAllergy))
                        }

                        // Without a reversibility, only the regular session list is shown.
                        if (testsContainer.reversibility == null) {
                            MeasurementsList(testsContainer, SessionType.REGULAR, testId, patientNationality)
                        } else {
                            // The before-inhaler list is skipped only when an id is given and an
                            // after-inhaler best exists. For example, with testId "x" and
                            // bestAfterInhalerTest set, only the AFTER_INHALER call below runs,
                            // and it looks the test up by "x".
                            if (testId == null || testsContainer.bestAfterInhalerTest == null) {
                                MeasurementsList(testsContainer, SessionType.BEFORE_INHALER, testId, patientNationality)
                            }

                            if (testsContainer.bestAfterInhalerTest != null) {
                                // With no id, both lists are drawn, so a large gap separates them.
                                // With an id, at most one list appears and no gap is needed.
                                if (testId == null) {
                                    Spacer(modifier = Modifier.height(OurTheme.dimens.spacingLarge))
                                }
                                MeasurementsList(testsContainer, SessionType.AFTER_INHALER, testId, patientNationality)
                            }
                        }
                    }
                    Spacer(modifier = Modifier.height(OurTheme.dimens.spacingLarge))

                }
            }
        }
    }
}

@Composable
private fun MeasurementsList(
    container: ZalsarenTestsContainer,
    type: SessionType,
    id: String?,
    nationality: PatientNationality
) {
    // Measured widths of the column headings, used to line up the value columns below them
    var unitWidth by remember { mutableStateOf(0.dp) }
    // Both widths start at 0.dp, so the value columns have zero width until onGloballyPositioned
    // reports the real heading sizes and recomposition lays the rows out again.
    var targetWidth by remember { mutableStateOf(0.dp) }
    val density = LocalDensity.current

    // An explicit id wins over the session type; if it matches no zalsaren, nothing is drawn.
    val test = if (id != null) {
        // An id is looked up among all spirometries, whatever the type. In that case the type only
        // chooses the header label.
        container.spirometries.firstOrNull { it.id == id }
    } else if (type == SessionType.BEFORE_INHALER) {
        container.bestBeforeInhalerTest
    } else if (type == SessionType.AFTER_INHALER) {
        container.bestAfterInhalerTest
    } else container.bestRegularTest

    // Returning here draws nothing at all, not even the spacers, so a missing test leaves no empty
    // block.
    if (test == null) return

    Spacer(modifier = Modifier.height(OurTheme.dimens.spacingMedium))
    // A non-null id switches the header to singular mode, which shows the test's order instead of
    // its date and time.
    Header(test, type, id != null)
    Spacer(modifier = Modifier.height(OurTheme.dimens.spacingMedium))

    // Measurement unit row
    Row(modifier = Modifier.fillMaxWidth()) {
        // The weighted spacer pushes both headings to the right end, matching the weight(1f) label
        // column in each Measurement row.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = stringResource(id = R.string.common_unit),
            modifier = Modifier.onGloballyPositioned {
                // The pixel size is converted with the current density. Writing the state triggers
                // recomposition, so each Measurement row receives the new width.
                unitWidth = with(density) { it.size.width.toDp() }
            },
            color = OurTheme.colors.textSecondary,
            style = OurTheme.typography.body
        )
        Spacer(modifier = Modifier.width(OurTheme.dimens.spacingMedium))
        Text(
            text = stringResource(id = R.string.common_target),
            modifier = Modifier.onGloballyPositioned {
                targetWidth = with(density) { it.size.width.toDp() }
            },
            color = OurTheme.colors.textSecondary,
            style = OurTheme.typography.body
        )
        // This trailing spacer mirrors the one at the end of each Measurement row, keeping the
        // target column over the reference values.
        Spacer(modifier = Modifier.width(OurTheme.dimens.spacingMedium))
    }
    Spacer(modifier = Modifier.height(OurTheme.dimens.spacingMedium))
    Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(OurTheme.colors.divider))

    val fev1Val = UIUtils.toLocaleString(test.fev1)
    // A missing reference becomes an empty string, so the target cell stays blank but keeps its
    // width.
    val fev1Ref = container.quanjerReferenceValue?.fev1?.let { UIUtils.toLocaleString(it) } ?: ""
    Measurement(stringResource(id = R.string.zalsaren_fev1), fev1Val, fev1Ref, unitWidth, targetWidth)

    val fev1FvcRatioVal = UIUtils.toLocaleString(test.fev1FvcPcnt)
    val fev1FvcRatioRef = container.quanjerReferenceValue?.fev1FvcRatio?.let { UIUtils.toLocaleString(it) } ?: ""
    Measurement(stringResource(id = R.string.zalsaren_fev1FvcPcnt), fev1FvcRatioVal, fev1FvcRatioRef, unitWidth, targetWidth)

    val fvcVal = UIUtils.toLocaleString(test.fvc)
    val fvcRef = container.quanjerReferenceValue?.fvc?.let { UIUtils.toLocaleString(it) } ?: ""
    Measurement(stringResource(id = R.string.zalsaren_fvc), fvcVal, fvcRef, unitWidth, targetWidth)

    // USA patients get a different label, and the value is passed through
    // NumberUtils.convertLPMToLPS. Other patients see it rounded to a whole number, for example
    // 412.6 becomes 413.
    val pefText = if (nationality == PatientNationality.USA) {
        stringResource(id = R.string.zalsaren_pef)
    } else stringResource(id = R.string.zalsaren_pef1000)

    val pefVal = if (nationality == PatientNationality.USA) {
        UIUtils.toLocaleString(NumberUtils.convertLPMToLPS(test.pef))
    } else UIUtils.toLocaleString(test.pef.roundToInt())

    // The reference uses the same branch as the measured value so both cells share one format. The
    // inner ?: "" covers a null result from toLocaleString.
    val pefRef = container.quanjerReferenceValue?.pef?.let {
        if (nationality == PatientNationality.USA) UIUtils.toLocaleString(NumberUtils.convertLPMToLPS(it)) ?: ""
        else UIUtils.toLocaleString(it.roundToInt()) ?: ""
    } ?: ""
    Measurement(pefText, pefVal, pefRef, unitWidth, targetWidth)

    val fef2575Val = UIUtils.toLocaleString(test.fef2575)
    val fef2575Ref = container.quanjerReferenceValue?.fef2575?.let { UIUtils.toLocaleString(it) } ?: ""
    Measurement(stringResource(id = R.string.zalsaren_FEF25_75), fef2575Val, fef2575Ref, unitWidth, targetWidth)

    val fev6Val = UIUtils.toLocaleString(test.fev6)
    val fev6Ref = container.quanjerReferenceValue?.fev6?.let { UIUtils.toLocaleString(it) } ?: ""
    Measurement(stringResource(id = R.string.zalsaren_FEV6), fev6Val, fev6Ref, unitWidth, targetWidth)
}

@Composable
private fun Header(
    test: ZalsarenTest,
    type: SessionType,
    singular: Boolean
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // In singular mode, the order number is filled into the common_nTh string. Otherwise
            // the local date is formatted, or an empty string is used when the test has no
            // timestamp.
            val dateValue = if (singular) stringResource(id = R.string.common_nTh, test.order)
                else test.timestamp_Local?.localDate?.let { DateTimeUtils.dayMonthYear(it) } ?: ""

            Text(text = dateValue, color = OurTheme.colors.textPrimary, style = OurTheme.typography.title)
            Spacer(modifier = Modifier.weight(1f))

            // REGULAR sessions get no label, so the title row then holds only the date.
            if (type == SessionType.BEFORE_INHALER) {
                smallPositiveLabel(stringResource(id = R.string.zalsaren_beforeInhaler))
            }

            if (type == SessionType.AFTER_INHALER) {
                smallNeutralLabel(stringResource(id = R.string.zalsaren_afterInhaler))
            }
        }

        // A second line with the localized time appears only in non-singular mode and only when a
        // timestamp exists.
        if (!singular) test.timestamp_Local?.let {
            DateTimeUtils.localizedTimeFormat(it)
        }?.let {
            Text(text = it, color = OurTheme.colors.textTertiary, style = OurTheme.typography.body)
        }
    }
}

@Composable
private fun Measurement(
    value: String,
    currentValue: String,
    reference: String,
    valueWidth: Dp,
    referenceWidth: Dp
) {
    Column(modifier = Modifier.padding(vertical = OurTheme.dimens.spacingMedium)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The label takes the remaining width, while the value and reference cells use the
            // measured heading widths so each column lines up under its heading.
            Text(modifier = Modifier.weight(1f), text = value, color = OurTheme.colors.textSecondary, textAlign = TextAlign.Start, style = OurTheme.typography.body)
            Text(modifier = Modifier.width(valueWidth), text = currentValue, color = OurTheme.colors.textPrimary, textAlign = TextAlign.Start, style = OurTheme.typography.bodyEmphasis)
            Spacer(modifier = Modifier.width(OurTheme.dimens.spacingMedium))
            Text(modifier = Modifier.width(referenceWidth), text = reference, color = OurTheme.colors.textPrimary, textAlign = TextAlign.Start, style = OurTheme.typography.bodyEmphasis)
            Spacer(modifier = Modifier.width(OurTheme.dimens.spacingMedium))
        }
    }
    // Every row ends with a divider. Together with the divider under the headings, this puts a
    // line between all rows.
    Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(OurTheme.colors.divider))
}

@Composable
private fun PreviewZalsarenBottomSheet() = MeditunerTheme {
}
