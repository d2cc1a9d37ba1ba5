package obtarix;

import app.compose.components.Icons;
import app.compose.components.OurTheme;

import z8.p_2;

/**
 * The data card's composable pieces that no file held: the mark its header shows on the session's
 * best test (a filled star in the theme's accent colour).
 */
public final class ObtaRixDataCardLambdas {
    public static final ObtaRixDataCardLambdas INSTANCE = new ObtaRixDataCardLambdas();

    private static final p_2 shareContent = (composer, changed) -> {
        androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
        OurTheme theme = OurTheme.INSTANCE;
        theme.getIcons(c, 6).icon(null, theme.getColors(c, 6).getAccent(), 0L, Icons.IconType.STAR_FILLED, Icons.IconSize.SMALL, c, 0, 5);
        return kotlin.Unit.INSTANCE;
    };

    public p_2 getShareContent() {
        return shareContent;
    }
}
