/*
 * Stores the full argument list of one information-card call. When invoked with a Composer and an
 * Integer, it forwards that list to CardComponents.recomposeInformationCardImpl and returns the
 * result. Fields are final and set only in the constructor, so each invoke replays identical
 * values and only the Composer and the Integer can differ.
 */
package app.compose.components;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

public final class DialogLambda implements Function2 {
    public final CardComponents dialog;
    public final Modifier modifier;
    public final String title;
    public final String message;
    public final String tag;
    public final boolean dismissible;
    public final CardComponents.Severity size;
    public final boolean visible;
    /**
     * The three button slots are forwarded by position as primary, secondary and tertiary. All
     * three share one type, so swapping constructor arguments would swap the buttons with no
     * compile error.
     */
    public final CardComponents.InformationCardButton primaryButton;
    public final CardComponents.InformationCardButton secondaryButton;
    public final CardComponents.InformationCardButton tertiaryButton;
    public final Function0 onDismiss;
    /**
     * flags and extraFlags are handed on untouched, in this order, ahead of the Composer.
     */
    public final int flags;
    public final int extraFlags;

    public DialogLambda(CardComponents dialog, Modifier modifier, String title, String message, String tag, boolean dismissible, CardComponents.Severity size, boolean visible, CardComponents.InformationCardButton primaryButton, CardComponents.InformationCardButton secondaryButton, CardComponents.InformationCardButton tertiaryButton, Function0 onDismiss, int flags, int extraFlags) {
        this.dialog = dialog;
        this.modifier = modifier;
        this.title = title;
        this.message = message;
        this.tag = tag;
        this.dismissible = dismissible;
        this.size = size;
        this.visible = visible;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.onDismiss = onDismiss;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a Composer, or a second that is not an Integer, makes the
        // cast throw ClassCastException.
        return CardComponents.recomposeInformationCardImpl(this.dialog, this.modifier, this.title, this.message, this.tag, this.dismissible, this.size, this.visible, this.primaryButton, this.secondaryButton, this.tertiaryButton, this.onDismiss, this.flags, this.extraFlags, (Composer) obj, (Integer) obj2);
    }
}
