package layout

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import components.BottomFiller

/** The end of a scrolling screen's column, in [color]: the rest of its height and the navigation bar's. */
@Composable
fun ColumnScope.BottomSpacer(color: Color, extraHeight: Dp = 0.dp) = BottomFiller(color, extraHeight = extraHeight)
