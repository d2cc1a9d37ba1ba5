/*
 * Lets Java callers reach the design system's cards as notice and iconRow. Each method passes its
 * arguments to the matching card method of the CardComponents given at construction. Only the
 * notice's style is translated, into the card's severity. The Composer and the change and default
 * flags go on unchanged, so callers pass them just as they would to the card methods themselves.
 */
package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;

import app.compose.components.CardComponents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The theme's cards under the names the clinic invitation gives them: a notice is the design
 * system's information card, an icon row its list card.
 */
public final class Components {
    /**
     * The card set every call forwards to. It is fixed at construction, so one Components always
     * draws with the same cards.
     */
    private final CardComponents cards;

    public Components(CardComponents cards) {
        this.cards = cards;
    }

    /** The notice's look: the information card's severity. */
    public enum NoticeStyle {
        /**
         * The only style. Its severity is what notice passes on, so a new style needs a matching
         * CardComponents.Severity.
         */
        WARNING(CardComponents.Severity.WARNING);

        final CardComponents.Severity severity;

        NoticeStyle(CardComponents.Severity severity) {
            this.severity = severity;
        }
    }

    public final void notice(Modifier modifier, String title, String text, String caption, boolean showIcon, NoticeStyle style,
            boolean outlined, CardComponents.InformationCardButton primaryButton, CardComponents.InformationCardButton secondaryButton,
            CardComponents.InformationCardButton tertiaryButton, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
        // WARNING becomes CardComponents.Severity.WARNING. Every other argument, the three buttons
        // and onClick included, reaches informationCard in the same order.
        cards.informationCard(modifier, title, text, caption, showIcon, style.severity, outlined, primaryButton, secondaryButton, tertiaryButton,
                onClick, composer, changed, changed1, defaults);
    }

    public final void iconRow(Modifier modifier, String title, String subtitle, long accentColor, long titleColor, long subtitleColor, Color icon,
            boolean selected, Function2 badge, boolean enabled, boolean checked, boolean expanded, boolean loading, Function0 onClick,
            Composer composer, int changed, int changed1, int defaults) {
        cards.listCard(modifier, title, subtitle, accentColor, titleColor, subtitleColor, icon, selected, badge, enabled, checked, expanded, loading,
                onClick, composer, changed, changed1, defaults);
    }
}
