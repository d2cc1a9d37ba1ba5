/*
 * Extension properties and composable wrappers that expose theme members under the contact sheet's
 * names. The composable wrappers call the theme's functions directly. They pass the current
 * composer and the trailing integer arguments themselves, and fill every parameter they do not
 * take with a fixed value such as null or Modifier.
 */
package app.copd.contact

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.compose.components.BadgeSize
import app.compose.components.Buttons
import app.compose.components.CardComponents
import app.compose.components.ChipColors
import app.compose.components.DimensionSet
import app.compose.components.Emojis
import app.compose.components.Icons
import app.compose.components.SecondaryButton
import app.compose.components.SingleAccordion
import app.compose.components.Typography

// The theme's parts and components under the names the COPD clinic contact sheet gives them.

/** A click handler. */
typealias Callback = () -> Unit

/**
 * The four properties here and on the next lines are plain renames; each returns the underlying
 * member unchanged.
 */
internal val DimensionSet.touchTargetSize: Dp get() = touchTarget
internal val ChipColors.headingColor: Color get() = titleColor
internal val ChipColors.emphasisColor: Color get() = textStrong
internal val ChipColors.iconColor: Color get() = icon
/**
 * A new TextStyle is built on every read: body's style with only the weight changed to bold.
 */
internal val Typography.bodyBold get() = body.copy(fontWeight = FontWeight.Bold)

/**
 * The size is handed on as a bare float of dp. For example, 24.dp becomes 24f.
 */
@Composable
internal fun Emojis.Emoji(modifier: Modifier, emoji: Emojis.Emoji, sizeInDp: Dp) = Emoji(modifier, emoji, sizeInDp.value, currentComposer, 0, 0)

/**
 * Compose packs a Color into an unsigned 64-bit value. toLong keeps the same bits, which is the
 * long form the icon function takes.
 */
@Composable
internal fun Icons.Icon(color: Color, iconType: Icons.IconType, size: Icons.IconSize) =
    icon(Modifier, color.value.toLong(), 0L, iconType, size, currentComposer, 0, 0b101)

/**
 * showIcon defaults to true. The modifier is always a plain Modifier, and the remaining optional
 * parameters are passed as null or false.
 */
@Composable
internal fun CardComponents.informationCard(title: String?, body: String, showIcon: Boolean = true, severity: CardComponents.Severity) =
    informationCard(Modifier, title, body, null, showIcon, severity, false, null, null, null, null, currentComposer, 0, 0, 0)

/**
 * The trailing icon, null by default, is passed to the button as its trailing content.
 */
@Composable
internal fun Buttons.secondaryButton(text: String, onClick: () -> Unit, modifier: Modifier, trailingIcon: Painter? = null, size: BadgeSize) =
    SecondaryButton(text, onClick, modifier, size, trailingContent = trailingIcon)

/** The accordion, open at first when [openByDefault]; the theme's accordion draws no divider of its own. */
@Composable
internal fun SingleAccordion.Accordion(headerString: String, insideAccordion: @Composable () -> Unit, openByDefault: Boolean, showSectionDivider: Boolean) =
    singleAccordion(Modifier, headerString, @Suppress("UNCHECKED_CAST") (composableLambdaInstance(insideAccordion.hashCode(), true, insideAccordion) as (Composer, Int) -> Unit), null, null, openByDefault, true, null, currentComposer, 0, 0b11011001)
