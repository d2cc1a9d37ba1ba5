/*
 * The restart that SingleAccordion.singleAccordion registers when its group closes. It keeps the
 * arguments as they stood at that point, and on invoke passes them with the composer and force to
 * SingleAccordion.invokeSingleAccordion. That method re-enters singleAccordion with bit 0 of
 * changed set, so the replay runs its body.
 */
package app.compose.components;

import androidx.compose.ui.Modifier;

import androidx.compose.ui.graphics.Color;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SingleAccordionInvoker implements Function2 {
    public final SingleAccordion accordion;
    public final Modifier modifier;
    public final String title;
    public final Function2 expandedContent;
    public final Color expandedBackground;
    /**
     * Either background may be null, which is the value singleAccordion substitutes when the
     * matching defaults bit is set.
     */
    public final Color collapsedBackground;
    public final boolean expanded;
    public final boolean enabled;
    public final Function0 onClick;
    /**
     * These are the caller's original changed and defaults, not the computed dirty mask, so the
     * replay recomputes the change state from scratch.
     */
    public final int changedFlags;
    public final int defaultsFlags;

    public SingleAccordionInvoker(SingleAccordion accordion, Modifier modifier, String title,
                                  Function2 expandedContent, Color expandedBackground,
                                  Color collapsedBackground, boolean expanded, boolean enabled,
                                  Function0 onClick, int changedFlags, int defaultsFlags) {
        this.accordion = accordion;
        this.modifier = modifier;
        this.title = title;
        this.expandedContent = expandedContent;
        this.expandedBackground = expandedBackground;
        this.collapsedBackground = collapsedBackground;
        this.expanded = expanded;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultsFlags = defaultsFlags;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        return SingleAccordion.invokeSingleAccordion(
                this.accordion, this.modifier, this.title, this.expandedContent,
                this.expandedBackground, this.collapsedBackground, this.expanded, this.enabled,
                this.onClick, this.changedFlags, this.defaultsFlags, (Composer) composer, (Integer) force
        );
    }
}
