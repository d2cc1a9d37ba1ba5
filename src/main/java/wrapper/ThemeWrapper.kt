package wrapper

import androidx.compose.runtime.Composable
import theme.AppTheme

/** Wraps a screen's content in the app's theme. */
@Composable
fun ThemeWrapper(content: @Composable () -> Unit) = AppTheme(content)
