package bars

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp

/** The design system's bottom bar ([app.ui.composables.BottomBar]) for a screen that doesn't read its height. */
@Composable
fun BottomBar(content: @Composable () -> Unit) = app.ui.composables.BottomBar(remember { mutableStateOf(0.dp) }, content)
