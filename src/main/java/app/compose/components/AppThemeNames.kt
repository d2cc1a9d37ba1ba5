/*
 * Gives the theme's parts the names the Kotlin screens use and lets those screens call Java
 * component members with Kotlin types. Each adapter hands the member a Color as its packed value
 * in a Long and a composable lambda wrapped by content. It then passes the current composer, a
 * zero and a mask in which bit n marks argument n as left out, so the member uses its own default
 * there.
 */
@file:JvmName("AppThemeNames")

package app.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

// The theme's parts under the names the Kotlin screens give them, and their components called with
// Kotlin's types (Color, composable lambdas); each passes the call on to the Java member.

val AppTheme.dimens: DimensionSet @Composable get() = dimensions

val AppTheme.appBars: AppBars @Composable get() = OurTheme.INSTANCE.getAppBars(currentComposer, 0)

val AppTheme.loaders: Spinner @Composable get() = spinners

/**
 * A null slot stays null. Otherwise the lambda is wrapped as a composable lambda object keyed by
 * its hash code.
 */
private fun content(block: (@Composable () -> Unit)?) = block?.let { composableLambdaInstance(it.hashCode(), true, it) }

/**
 * Bits 4, 5 and 6 (16, 32, 64) match the navigationIcon, actions and bottomContent positions, so
 * with only actions null the mask is 32.
 */
@Composable
fun AppBars.screenTopBar(
    modifier: Modifier, text: String, containerColor: Color, contentColor: Color, navigationIcon: (@Composable () -> Unit)?,
    actions: (@Composable () -> Unit)?, bottomContent: (@Composable () -> Unit)?, onNavigationClick: () -> Unit, onActionClick: (() -> Unit)?,
) = screenTopBar(
    modifier, text, containerColor.value.toLong(), contentColor.value.toLong(), content(navigationIcon), content(actions),
    content(bottomContent), onNavigationClick, onActionClick, currentComposer, 0,
    (if (navigationIcon == null) 16 else 0) or (if (actions == null) 32 else 0) or (if (bottomContent == null) 64 else 0),
)

@Composable
fun Spinner.Spinner(modifier: Modifier) = spinner(modifier, null, null, currentComposer, 0, 0b110)

/**
 * The mask 0b11111011000 sets bits 3, 4 and 6 to 10, so the member's defaults replace the null,
 * true and false placeholders there. Modifier, title, text and severity are taken as given.
 */
@Composable
fun CardComponents.informationCard(modifier: Modifier, title: String, text: String, severity: CardComponents.Severity) =
    informationCard(modifier, title, text, null, true, severity, false, null, null, null, null, currentComposer, 0, 0, 0b11111011000)

/**
 * The mask sets bits 4, 5, 6, 11 and 12, which cover the two 0L colours, the null and the two
 * false values.
 */
@Composable
fun CardComponents.listCard(
    modifier: Modifier, title: String, backgroundColor: Color, subtitle: String, completed: Boolean, showCheckmark: Boolean,
    enabled: Boolean, onClick: (() -> Unit)?, leadingIcon: (@Composable () -> Unit)?,
) = listCard(
    modifier, title, subtitle, backgroundColor.value.toLong(), 0L, 0L, null, completed, content(leadingIcon), enabled,
    showCheckmark, false, false, onClick, currentComposer, 0, 0, 0b1100001110000,
)

val AppTheme.inputs: InputFields @Composable get() = inputFields

val DimensionSet.paddingSmall get() = spacingSmall

val DimensionSet.paddingMedium get() = spacingMedium

val DimensionSet.paddingLarge get() = spacingLarge

@Composable
fun InputFields.SearchField(modifier: Modifier, hint: String, value: String, onValueChange: (String) -> Unit) =
    searchInputField(modifier, hint, value, onValueChange, currentComposer, 0, 0)

/** The theme's primary button, across the width when [fillWidth], inset by [horizontalPadding]. */
@Composable
fun EnterButton(onClick: () -> Unit, text: String, loading: Boolean, fillWidth: Boolean, horizontalPadding: Dp, enabled: Boolean = true) {
    // The padding comes before fillMaxWidth, so the button fills the width left inside the inset.
    val inset = Modifier.padding(horizontal = horizontalPadding)
    AppTheme.buttons.PrimaryButton(text = text, onClick = onClick, modifier = if (fillWidth) inset.fillMaxWidth() else inset, enabled = enabled, loading = loading)
}
