@file:JvmName("DividersKt")

package app.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** A divider line in [color] at the top of a space [height] tall across the column, on [background]. */
@Composable
@JvmName("Divider")
fun ColumnScope.Divider(
    color: Color, background: Color = Color.Transparent, height: Dp, modifier: Modifier = Modifier, thickness: Dp? = null,
) {
    Box(modifier.fillMaxWidth().height(height).background(background)) {
        Box(Modifier.fillMaxWidth().height(thickness ?: 1.dp).background(color))
    }
}
