package se.selnedor.asthmatuner.view.dashboard.notifications

import app.compose.components.ChipColors
import app.compose.components.DimensionSet

// The theme's sizes and colours under the names the notification sheets read.
internal val DimensionSet.paddingBig get() = spacingLarge
internal val DimensionSet.contentSpacing get() = spacingMedium
internal val DimensionSet.largeTop get() = topSpacing
internal val DimensionSet.logoHeight get() = imageSize
internal val ChipColors.sheetBackground get() = bottomSheetBackground
