@file:JvmName("AppThemeKt")

package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.unit.Dp
import app.compose.components.Buttons
import app.compose.components.PrimaryButton
import app.compose.components.ChipColors
import app.compose.components.DimensionSet
import app.compose.components.Typography
import app.compose.components.AppTheme as DesignSystem

/** The app's theme under the name the feature screens give it: [DesignSystem] provides it. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = DesignSystem(content)

/** The theme's values as the feature screens read them, from the design system's [DesignSystem]. */
object AppTheme {
    val colors: ChipColors @Composable @ReadOnlyComposable get() = DesignSystem.colors
    val typography: Typography @Composable @ReadOnlyComposable get() = DesignSystem.typography
    val dimensions: DimensionSet @Composable @ReadOnlyComposable get() = DesignSystem.dimensions
    val buttons: ThemeButtons @Composable @ReadOnlyComposable get() = ThemeButtons(DesignSystem.buttons)
    val spacing: Spacing @Composable @ReadOnlyComposable get() = Spacing(DesignSystem.dimensions)
    /** The theme's cards as the clinic invitation reads them (Java's getComponents; Kotlin's CAT result has its own `components`). */
    val invitationComponents: Components @Composable @ReadOnlyComposable @JvmName("getComponents") get() = Components(DesignSystem.cards)
}

/** The spacing steps of the theme's dimensions. */
class Spacing(private val dimensions: DimensionSet) {
    val medium: Dp get() = dimensions.spacingMedium
}

/** The theme's buttons as composables with named arguments (the design system's [Buttons]). */
class ThemeButtons(private val buttons: Buttons) {
    @Composable
    fun primaryButton(text: String, onClick: () -> Unit) = buttons.PrimaryButton(text, onClick)
}
