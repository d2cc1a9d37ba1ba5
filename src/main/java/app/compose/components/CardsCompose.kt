@file:JvmName("CardsComposeKt")

package app.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

/** The tool card with an image, a text (its description, under the title) and one button (no label row or results). */
@Composable
fun CardComponents.toolCard(
    modifier: Modifier, color: CardComponents.ColorStyle, title: String, text: String, image: @Composable () -> Unit,
    textButton: String, textButtonEnabled: Boolean, onTextButtonClick: () -> Unit,
) = toolCard(
    modifier, color, title, text, composableLambdaInstance(image.hashCode(), true, image), null, null, null, textButton,
    textButtonEnabled, onTextButtonClick, currentComposer, 0, 0, 32 or 64 or 128,
)
