@file:JvmName("LoginThemeNames")

package app.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

// The theme under the further names the login's BankID screens (view/login/bankid) read.

val AppTheme.bars: AppBars @Composable get() = appBars
val AppTheme.topBars: AppBars @Composable get() = appBars
@Composable fun AppTheme.getAppBars() = appBars
@Composable fun AppTheme.getColors() = colors
@Composable fun AppTheme.getDimens() = dimensions
@Composable fun AppTheme.getTypography() = typography

val ChipColors.title get() = titleColor
val ChipColors.subtleText get() = textSecondary
val ChipColors.textTertiary get() = instructionText
fun ChipColors.getTopBarTitle() = topBarContent
fun ChipColors.getTopBarIcon() = topBarContent
fun ChipColors.getText() = text
fun ChipColors.getPrimary() = primary

val DimensionSet.smallSpacing get() = spacingSmall
val DimensionSet.mediumSpacing get() = spacingMedium
val DimensionSet.largeSpacing get() = spacingLarge
fun DimensionSet.getBottomSpacing() = bottomSpacing
fun DimensionSet.getItemSpacing() = itemSpacing

val Typography.bodyStyle get() = body
val Typography.descriptionStyle get() = body
fun Typography.getBody() = body

/** The theme's top bar with a back arrow: [title] and the arrow in [contentColor] on [backgroundColor]. */
@Composable
fun AppBars.topBar(
    modifier: Modifier, title: String, contentColor: Color, backgroundColor: Color, onBackClick: () -> Unit,
    endContent: (@Composable () -> Unit)?,
) = screenTopBar(modifier, title, contentColor, backgroundColor, null, null, endContent, onBackClick, null)

@Composable
fun AppBars.TopBar(title: String, contentColor: Color, backgroundColor: Color, onBackClick: () -> Unit, actions: (@Composable () -> Unit)?) =
    topBar(Modifier, title, contentColor, backgroundColor, onBackClick, actions)

/** The top bar on the screen's background; the theme's bar draws the title and the back arrow in one colour. */
@Composable
@Suppress("UNUSED_PARAMETER")
fun AppBars.TopBar(title: String, titleColor: Color, backIconColor: Color, onBackClick: () -> Unit) =
    topBar(Modifier, title, titleColor, AppTheme.colors.background, onBackClick, null)
