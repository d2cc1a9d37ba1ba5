@file:JvmName("ReferenceValueNames")

package se.selnedor.asthmatuner.view.referencevalues

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.compose.components.AppTheme
import app.compose.components.BadgeSize
import app.compose.components.Buttons
import app.compose.components.CardComponents
import app.compose.components.DimensionSet
import app.compose.components.InputFields
import app.compose.components.LinkComponents
import app.compose.components.PrimaryButton
import app.ui.composables.PanelState
import se.selnedor.asthmatuner.model.models.DoubleTextField
import se.selnedor.asthmatuner.model.models.DropdownField
import se.selnedor.asthmatuner.model.models.TextField

// The reference value form's names for the design system's parts and components.

/** The reference value form with its save button, as the spirometry preparation names it. */
@Composable
fun referenceValueInput(viewModel: ReferenceValuesViewModel) = ReferenceValueInput(viewModel = viewModel)

val AppTheme.dimens: DimensionSet @Composable get() = dimensions

val DimensionSet.cardMaxWidth: Dp get() = maxCardWidth
val DimensionSet.smallSpacing: Dp get() = spacingSmall

@Composable
fun Buttons.primaryButton(text: String, onClick: () -> Unit, modifier: Modifier, size: BadgeSize, loading: Boolean) =
    PrimaryButton(text = text, onClick = onClick, modifier = modifier, size = size, loading = loading)

/** A text field bound to [viewModel] (its value, label, unit and error). */
@Composable
fun InputFields.textInputField(modifier: Modifier, viewModel: TextField, showUnit: Boolean = true) =
    validationInputField(modifier, viewModel, null, true, currentComposer, 0, 0b1100)

/** A drop-down field bound to [viewModel] (its choices and the chosen one). */
@Composable
fun InputFields.dropdownField(modifier: Modifier, viewModel: DropdownField<*>) =
    dropDownField(modifier, viewModel, true, currentComposer, 0, 0b100)

/** The feet and inches fields bound to [viewModel]. */
@Composable
fun InputFields.feetInchesField(modifier: Modifier, viewModel: DoubleTextField) =
    doubleValidationInputField(modifier, viewModel, null, true, currentComposer, 0, 0b1100)

@Composable
fun CardComponents.informationCard(
    modifier: Modifier, title: String?, text: String?, caption: String, showIcon: Boolean, severity: CardComponents.Severity, onClick: () -> Unit,
) = informationCard(modifier, title, text, caption, showIcon, severity, false, null, null, null, onClick, currentComposer, 0, 0, 0)

@Composable
fun LinkComponents.Link(modifier: Modifier, text: String, onClick: () -> Unit, size: LinkComponents.LinkSize) =
    Link(modifier, text, size, null, onClick, currentComposer, 0, 0b1000)

/** The ethnicity explanation sheet (its alternate title when the country says race). */
@Composable
fun WhyDoWeAskAboutEthnicityBottomSheet(useRaceString: Boolean, showBottomSheet: PanelState, onCloseClicked: () -> Unit) =
    WhyDoWeAskAboutEthnicityBottomSheetKt.showBottomSheet(useRaceString, showBottomSheet, onCloseClicked, currentComposer, 0)

/** The biological sex explanation sheet. */
@Composable
fun BiologicalSexExplanationBottomSheet(showBottomSheet: PanelState, onCloseClicked: () -> Unit) =
    BiologicalSexExplanationBottomSheetKt.BiologicalSexExplanationBottomSheet(showBottomSheet, onCloseClicked, currentComposer, 0)

// The view model's state as the form reads it (the view model hands it out through its getters).
val ReferenceValuesViewModel.showChangeHeightWeight get() = getShowChangeHeightWeight()
val ReferenceValuesViewModel.whyDoWeAskAboutEthnicityBottomSheet get() = getWhyDoWeAskAboutEthnicityBottomSheet()
val ReferenceValuesViewModel.biologicalSexExplanationBottomSheet get() = getBiologicalSexExplanationBottomSheet()
val ReferenceValuesViewModel.showBiologicalSexExplanationCard get() = getShowBiologicalSexExplanationCard()
val ReferenceValuesViewModel.useRaceString get() = getUseRaceString()
val ReferenceValuesViewModel.showInvalidFieldMessage get() = getShowInvalidFieldMessage()
val ReferenceValuesViewModel.saveProfileLoading get() = getSaveProfileLoading()
val ReferenceValuesViewModel.saveProfileError get() = getSaveProfileError()
