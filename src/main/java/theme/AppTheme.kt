package theme

import androidx.compose.runtime.Composable

/** The app's compose theme (app.compose.components), under the name the login screens import it by. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = app.compose.components.AppTheme(content)
