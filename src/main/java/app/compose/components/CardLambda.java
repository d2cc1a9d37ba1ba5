/*
 * Holds every argument of one list-card call and replays it. invoke takes a Composer and an
 * Integer, passes them after the stored values to CardComponents.recomposeListCard, and returns
 * that method's result unchanged. Every field is final and set only in the constructor, so each
 * invoke repeats the same call and only the Composer and the Integer can differ.
 */
package app.compose.components;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class CardLambda implements Function2 {
    public final CardComponents card;
    public final Modifier modifier;
    public final String title;
    public final String subtitle;
    public final long width;
    public final long height;
    public final long padding;
    public final Color shape;
    public final boolean enabled;
    public final Function2 content;
    public final boolean clickable;
    public final boolean showDivider;
    public final boolean showIcon;
    public final boolean showBadge;
    public final Function0 onClick;
    /**
     * The three int values are forwarded in the order changed1, changed, changed2, which is not
     * the order their names suggest. Keep the constructor, the fields and the forwarding call in
     * step when adding a parameter.
     */
    public final int changed1;
    public final int changed;
    public final int changed2;

    public CardLambda(CardComponents card, Modifier modifier, String title, String subtitle, long width, long height, long padding, Color shape, boolean enabled, Function2 content, boolean clickable, boolean showDivider, boolean showIcon, boolean showBadge, Function0 onClick, int changed1, int changed, int changed2) {
        this.card = card;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.shape = shape;
        this.enabled = enabled;
        this.content = content;
        this.clickable = clickable;
        this.showDivider = showDivider;
        this.showIcon = showIcon;
        this.showBadge = showBadge;
        this.onClick = onClick;
        this.changed1 = changed1;
        this.changed = changed;
        this.changed2 = changed2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The casts throw ClassCastException if the first argument is not a Composer or the second
        // is not an Integer. A null second argument passes the cast.
        return CardComponents.recomposeListCard(this.card, this.modifier, this.title, this.subtitle, this.width, this.height, this.padding, this.shape, this.enabled, this.content, this.clickable, this.showDivider, this.showIcon, this.showBadge, this.onClick, this.changed1, this.changed, this.changed2, (Composer) obj, (Integer) obj2);
    }
}
