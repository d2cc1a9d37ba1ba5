@file:JvmName("SpirometryComponentsKt")

package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.compose.components.AppTheme
import app.ui.composables.BottomSheet
import app.ui.composables.LabelsKt

// The design system's pieces under the names the spirometry screens give them.

/** The small label in neutral colours (app.ui.composables' smallNeutralLabel). */
@Composable
fun smallNeutralLabel(text: String) = LabelsKt.smallNeutralLabel(text, currentComposer, 0)

/** The small label in positive colours (app.ui.composables' smallPositiveLabel). */
@Composable
fun smallPositiveLabel(text: String) = LabelsKt.smallPositiveLabel(text, currentComposer, 0)

/** The bottom sheet over the screen (app.ui.composables' BottomSheet), shown while [isVisible]. */
@Composable
fun ModalBottomSheet(isVisible: Boolean, onBackdropPress: () -> Unit, backgroundColor: Color, content: @Composable () -> Unit) =
    BottomSheet(visible = isVisible, close = onBackdropPress, containerColor = backgroundColor, content = content)

/** Two stacked buttons (app.ui.composables' BottomButtonsCombo), the second shown with [showButton2]. */
@Composable
fun BottomButtonsCombo(
    buttonText1: String, clickListenerButton1: () -> Unit, buttonText2: String, clickListenerButton2: () -> Unit,
    showButton2: Boolean, topMargin: Dp, primaryTonal1: Boolean,
) = Box(Modifier.padding(top = topMargin)) {
    app.ui.composables.BottomButtonsCombo(
        primaryOnClick = clickListenerButton1, primaryText = buttonText1, secondaryOnClick = clickListenerButton2,
        secondaryText = buttonText2, secondaryVisible = showButton2, fullWidth = true,
    )
}

/** A back arrow with [text] beside it; tapping the row calls [onClick]. */
@Composable
fun BackButton(text: String, showArrow: Boolean, onClick: () -> Unit) = Row(
    Modifier.fillMaxWidth().clickable(onClick = onClick).padding(AppTheme.dimensions.spacingMedium),
    verticalAlignment = Alignment.CenterVertically,
) {
    Text(text = if (showArrow) "\u2190 $text" else text, color = AppTheme.colors.textPrimary, style = AppTheme.typography.title)
}

/** Holds the screen's bottom buttons at the bottom of its box and reports their height in [maxHeight]. */
@Composable
fun BoxScope.BottomButtonBox(maxHeight: MutableState<Dp>, content: @Composable () -> Unit) {
    val density = LocalDensity.current
    Box(
        Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(vertical = 16.dp)
            .onGloballyPositioned { maxHeight.value = with(density) { it.size.height.toDp() } },
    ) { content() }
}
