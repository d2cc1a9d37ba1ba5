/*
 * Renames theme colours and sizes and wraps shared components in composables that supply the
 * current composer and fixed integers, so the COPD screens pass only their own arguments. The tool
 * card hands on the action title only when showActionButton is true: with it false, a title "Book"
 * arrives as null. Its flags gain one bit for each of subtitle, body, results and toolDate left
 * null, and one bit for a hidden action.
 */
package se.selnedor.asthmatuner.view.dashboard.copd

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import app.compose.components.AppTheme
import app.compose.components.Buttons
import app.compose.components.CardComponents
import app.compose.components.Chip
import app.compose.components.ChipColors
import app.compose.components.DimensionSet
import app.compose.components.InputFields
import app.compose.components.OurTheme
import app.compose.components.PrimaryButton

// The theme's parts and components under the names the COPD card and its sheets give them.

internal val ChipColors.sheetBackground get() = surface
internal val ChipColors.text get() = textPrimary
internal val DimensionSet.topSpacing get() = verticalSpacing
internal val DimensionSet.bottomPadding get() = verticalPadding
internal val DimensionSet.sheetBottomPadding get() = sheetSpacing
/**
 * Reads the chips from the shared theme object inside composition, so it can only be read from a
 * composable.
 */
internal val AppTheme.chips: Chip @Composable get() = OurTheme.INSTANCE.getChips(currentComposer, 0)

/**
 * Passes false and null for the two arguments between type and onClick, so callers cannot set them
 * here.
 */
@Composable
internal fun Chip.ChipContent(modifier: Modifier, text: String, size: Chip.ChipSize, type: Chip.ChipColor, onClick: () -> Unit) =
    chip(modifier, text, size, type, false, null, onClick, currentComposer, 0, 0b110000)

/** The tool card: [body] is its description, [toolDate] its footer; the action is shown when asked for. */
@Composable
internal fun CardComponents.toolCard(
    title: String, subtitle: String? = null, body: String? = null, toolDate: String? = null,
    results: List<CardComponents.ToolCardResult>? = null, illustration: @Composable () -> Unit,
    actionButtonTitle: String? = null, showActionButton: Boolean = false, onCardClick: () -> Unit,
) = toolCard(
    Modifier, null, title, subtitle, composableLambdaInstance(illustration.hashCode(), true, illustration), body,
    actionButtonTitle.takeIf { showActionButton }, results, toolDate, true, onCardClick, currentComposer, 0, 0,
    0b1000000011 or (if (subtitle == null) 8 else 0) or (if (body == null) 32 else 0) or
        (if (!showActionButton) 64 else 0) or (if (results == null) 128 else 0) or (if (toolDate == null) 256 else 0),
)

/**
 * This does the same forwarding as primaryButton below; only the parameter order differs.
 */
@Composable
internal fun Buttons.OurButton(modifier: Modifier, isLoading: Boolean, text: String, onClick: () -> Unit) =
    PrimaryButton(text, onClick, modifier, loading = isLoading)

@Composable
internal fun InputFields.multilineInputField(modifier: Modifier, hint: String, value: String, onValueChange: (String) -> Unit) =
    multilineInputField(modifier, hint, value, onValueChange, currentComposer, 0, 0)

/**
 * Takes the text and click first, matching PrimaryButton's own order.
 */
@Composable
internal fun Buttons.primaryButton(text: String, onClick: () -> Unit, modifier: Modifier, isLoading: Boolean) =
    PrimaryButton(text, onClick, modifier, loading = isLoading)
