@file:JvmName("CardsComposeKt")

package app.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

/** The tool card with an image, a text and one text button (no subtitle, results or footer). */
@Composable
fun CardComponents.toolCard(
    modifier: Modifier, color: CardComponents.ColorStyle, title: String, text: String, image: @Composable () -> Unit,
    textButton: String, textButtonEnabled: Boolean, onTextButtonClick: () -> Unit,
) = toolCard(
    modifier, color, title, null, composableLambdaInstance(image.hashCode(), true, image), text, textButton, null, null,
    textButtonEnabled, onTextButtonClick, currentComposer, 0, 0, 8 or 128 or 256,
)
