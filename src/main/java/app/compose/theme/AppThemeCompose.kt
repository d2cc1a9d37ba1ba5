@file:JvmName("AppThemeComposeKt")

package app.compose.theme

import androidx.compose.runtime.Composable

/** The app's theme under the name the dashboard's cards give it (app.compose.components.AppTheme). */
@Composable
fun AppTheme(content: @Composable () -> Unit) = app.compose.components.AppTheme(content)
