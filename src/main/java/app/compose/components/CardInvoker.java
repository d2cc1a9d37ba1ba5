/*
 * Holds every argument of one top-bar card call so that Compose can replay it later. An instance
 * is handed to a recompose scope, and each invoke passes the stored values to
 * AppBars.recomposeScreenTopBar, together with the composer and force value supplied at replay
 * time. The fields are final and set once in the constructor, so every replay sees the same
 * arguments.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class CardInvoker implements Function2 {
    public final AppBars card;
    public final Modifier modifier;
    public final String title;
    public final long containerColor;
    public final long contentColor;
    public final Function2 headerContent;
    public final Function2 bodyContent;
    public final Function2 footerContent;
    public final Function0 onClick;
    public final Function0 onLongClick;
    /**
     * These are the original call's change and defaults bitmasks, stored as received so that each
     * replay reports the same flags.
     */
    public final int changedFlags;
    public final int defaultsFlags;

    public CardInvoker(AppBars card, Modifier modifier, String title, long containerColor,
                       long contentColor, Function2 headerContent, Function2 bodyContent,
                       Function2 footerContent, Function0 onClick, Function0 onLongClick,
                       int changedFlags, int defaultsFlags) {
        this.card = card;
        this.modifier = modifier;
        this.title = title;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.headerContent = headerContent;
        this.bodyContent = bodyContent;
        this.footerContent = footerContent;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return AppBars.recomposeScreenTopBar(
                this.card, this.modifier, this.title, this.containerColor,
                this.contentColor, this.headerContent, this.bodyContent,
                this.footerContent, this.onClick, this.onLongClick,
                changedFlags, defaultsFlags, (Composer) composer, (Integer) force
        );
    }
}
