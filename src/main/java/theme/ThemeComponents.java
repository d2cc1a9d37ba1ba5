/*
 * Lets Java callers draw the design system's top bar through the AppBars given at construction.
 * TopBar passes each of its arguments to AppBars.TopBar in the same order, the Composer and the
 * change and default flags included.
 */
package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.compose.components.AppBars;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The theme's components as the prepare-inhaler screen reads them ({@code OurTheme.getComponents}): its top bar. */
public final class ThemeComponents {
    /**
     * Fixed at construction, so every TopBar call draws with it.
     */
    private final AppBars appBars;

    public ThemeComponents(AppBars appBars) {
        this.appBars = appBars;
    }

    public final void TopBar(Modifier modifier, String text, long contentColor, long containerColor, Function2 navigationIcon, Function2 actions, Function2 bottomContent, Function0 onNavigationClick, Function0 onActionClick, Composer composer, int changed, int defaults) {
        appBars.TopBar(modifier, text, contentColor, containerColor, navigationIcon, actions, bottomContent, onNavigationClick, onActionClick, composer, changed, defaults);
    }
}
