@file:JvmName("ComponentsKt")

package components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.composables.CardsKt
import app.ui.composables.LabelsKt
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp

/**
 * The design system's rounded card (app.ui.composables' RoundedCard), with an optional [title] row. The
 * composable lambdas go to it as the function objects they are (see [ComposableLambdas]).
 */
@Composable
fun RoundedCard(padded: Boolean = true, title: (@Composable () -> Unit)? = null, content: @Composable ColumnScope.() -> Unit) =
    CardsKt.RoundedCard(
        padded, title?.let { ComposableLambdas.function2(it) }, ComposableLambdas.function3(content), currentComposer, 0, 0,
    )

/** The design system's label in positive colours (app.ui.composables' positiveLabel). */
@Composable
fun positiveLabel(text: String) = LabelsKt.positiveLabel(text, currentComposer, 0)

/**
 * The design system's primary button over an optional secondary one (app.ui.composables'
 * BottomButtonsCombo), across the width less [horizontalPadding]; the theme's secondary button is
 * the outlined one.
 */
@Composable
@Suppress("UNUSED_PARAMETER")
fun BottomButtonsCombo(
    onClick: () -> Unit, text: String, icon: Painter?, loading: Boolean, onSecondaryClick: () -> Unit, secondaryText: String,
    secondaryVisible: Boolean, outlinedSecondary: Boolean, horizontalPadding: Dp,
) = app.ui.composables.BottomButtonsCombo(
    primaryOnClick = onClick, primaryText = text, primaryIcon = icon, primaryLoading = loading, secondaryOnClick = onSecondaryClick,
    secondaryText = secondaryText, secondaryVisible = secondaryVisible, fullWidth = true, horizontalPadding = horizontalPadding,
)
