@file:JvmName("ButtonsComposeKt")

package app.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter

// The Kotlin screens call the theme's buttons as composables with named arguments. These pass such
// a call on to the Java member, marking each argument left out (null) in the defaults mask so the
// member fills in its own default.

private fun defaults(first: Int, vararg arguments: Any?): Int =
    arguments.foldIndexed(0) { i, mask, argument -> if (argument == null) mask or (1 shl (first + i)) else mask }

@Composable
fun Buttons.PrimaryButton(
    text: String, onClick: () -> Unit, modifier: Modifier? = null, type: Buttons.ButtonType? = null,
    size: BadgeSize? = null, leadingContent: Painter? = null, trailingContent: Painter? = null,
    enabled: Boolean? = null, loading: Boolean? = null,
) = primaryButton(
    text, onClick, modifier, type, size, leadingContent, trailingContent, enabled ?: true, loading ?: false,
    currentComposer, 0, defaults(2, modifier, type, size, leadingContent, trailingContent, enabled, loading),
)

@Composable
fun Buttons.primaryButton(
    text: String, onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean? = null, loading: Boolean? = null, size: BadgeSize? = null,
) = PrimaryButton(text, onClick, modifier, size = size, enabled = enabled, loading = loading)

/** The theme's button, the primary one. */
@Composable
fun Buttons.Button(text: String, onClick: () -> Unit) = PrimaryButton(text, onClick)

@Composable
fun Buttons.SecondaryButton(
    text: String, onClick: () -> Unit, modifier: Modifier? = null, size: BadgeSize? = null,
    leadingContent: Painter? = null, trailingContent: Painter? = null, enabled: Boolean? = null, loading: Boolean? = null,
) = secondaryButton(
    text, onClick, modifier, size, leadingContent, trailingContent, enabled ?: true, loading ?: false,
    currentComposer, 0, defaults(2, modifier, size, leadingContent, trailingContent, enabled, loading),
)

@Composable
fun Buttons.secondaryButton(text: String, onClick: () -> Unit, modifier: Modifier? = null, enabled: Boolean? = null, loading: Boolean? = null) =
    SecondaryButton(text, onClick, modifier, enabled = enabled, loading = loading)

/** The third, text-only button. */
@Composable
fun Buttons.TertiaryButton(
    text: String, onClick: () -> Unit, modifier: Modifier? = null, size: BadgeSize? = null, enabled: Boolean? = null,
    loading: Boolean? = null, ongoing: Boolean? = null,
) = textButton(
    text, onClick, modifier, size, enabled ?: true, loading ?: false, ongoing ?: false, null, null,
    currentComposer, 0, defaults(2, modifier, size, enabled, loading, ongoing, null, null),
)

/** One answer of a multiple-choice question; [correct] is null until the answer is checked. */
@Composable
fun Buttons.ChoiceButton(
    text: String, enabled: Boolean, selected: Boolean, correct: Boolean?, modifier: Modifier? = null, onClick: () -> Unit,
) = multipleChoiceButton(
    text, onClick, modifier, enabled, selected, correct, currentComposer, 0, defaults(2, modifier),
)
