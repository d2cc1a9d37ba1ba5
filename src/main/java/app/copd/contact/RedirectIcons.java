package app.copd.contact;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.compose.components.Icons;
import app.compose.components.OurTheme;

/**
 * The icons of the recommendation's redirect cards, which no file held: each a composable lambda
 * drawing the theme's icon for its card (the plan, the CAT form, the clinic, the completed CAT).
 */
public final class RedirectIcons {
    public static final RedirectIcons INSTANCE = new RedirectIcons();

    private RedirectIcons() {
    }

    private static z8.Function2 icon(Icons.IconType type) {
        return (composer, changed) -> {
            Composer c = (Composer) composer;
            OurTheme theme = OurTheme.INSTANCE;
            theme.getIcons(c, 6).icon(Modifier.Companion, theme.getColors(c, 6).getAccent(), 0L, type, Icons.IconSize.MEDIUM, c, 0, 5);
            return kotlin.Unit.INSTANCE;
        };
    }

    public z8.Function2 treatmentPlanIcon() { return icon(Icons.IconType.INFORMATION); }

    public z8.Function2 fillCatIcon() { return icon(Icons.IconType.EDIT); }

    public z8.Function2 clinicIcon() { return icon(Icons.IconType.PHONE); }

    public z8.Function2 catCompletedIcon() { return icon(Icons.IconType.CHECK_CIRCLE_FILLED); }
}
