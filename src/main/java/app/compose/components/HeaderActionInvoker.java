/*
 * Stores every argument of one dialog-header call so that Compose can replay it. An instance is
 * given to a recompose scope, and each invoke forwards the stored values to
 * Dialogs.recomposeDestructiveDialog, with the composer and force supplied at replay. The fields
 * match HeaderContentInvoker's, and only the target method differs.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class HeaderActionInvoker implements Function2 {
    public final Dialogs header;
    public final String title;
    public final String subtitle;
    public final String leadingText;
    public final String trailingText;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final boolean selected;
    /**
     * These are the original call's change and defaults bitmasks, stored as received so that each
     * replay reports the same flags.
     */
    public final int changedFlags;
    public final int defaultsFlags;

    public HeaderActionInvoker(Dialogs header, String title, String subtitle, String leadingText,
                               String trailingText, Function0 onPrimaryClick,
                               Function0 onSecondaryClick, boolean selected, int changedFlags,
                               int defaultsFlags) {
        this.header = header;
        this.title = title;
        this.subtitle = subtitle;
        this.leadingText = leadingText;
        this.trailingText = trailingText;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.selected = selected;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return Dialogs.recomposeDestructiveDialog(
                this.header, this.title, this.subtitle, this.leadingText, this.trailingText,
                this.onPrimaryClick, this.onSecondaryClick, this.selected, changedFlags,
                defaultsFlags, (Composer) composer, (Integer) force
        );
    }
}
