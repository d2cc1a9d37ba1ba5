package app.compose.theme

import androidx.compose.runtime.Composable

/** What a bottom sheet shows under its title. */
sealed class SheetHeader(val showCloseIcon: Boolean) {
    /** The sheet's own [content] (a search field, say), with or without the close icon. */
    class Custom(showCloseIcon: Boolean, val content: @Composable () -> Unit) : SheetHeader(showCloseIcon)
}
