package theme

import app.compose.components.Icons as ThemeIcons

/** The design system's icon types and sizes ([ThemeIcons]) under the names the screens give them. */
object Icons {
    object Type {
        val BANK_ID = ThemeIcons.IconType.BANK_ID
        val CANCEL = ThemeIcons.IconType.CANCEL
    }

    object Size {
        val SMALL = ThemeIcons.IconSize.SMALL
        val MEDIUM = ThemeIcons.IconSize.MEDIUM
    }
}
