/*
 * Provides list-item composables whose public entry points, ListItem and OptionListItem, compute
 * per-parameter change flags and skip when nothing changed. Otherwise they hand the work to the
 * protected renderListItem and renderOptionListItem. ToggleItem forwards straight to ListItem.
 * Each of the four composables registers a restart lambda after endRestartGroup. That lambda calls
 * a public Scope method, which calls a private restart method, which calls the composable again
 * with the force bit set. Only ListItem handles defaults, turning them into Modifier.Companion and
 * a null trailing slot.
 */
package app.compose.components;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class ListItems {
    /**
     * These four static methods are what the restart lambdas call; each forwards, in the same
     * argument order, to its private restart method and returns Unit.
     */
    public static Unit renderListItemScope(ListItems listItems, Modifier modifier, String primaryText,
                                           String secondaryText, Function2 trailingContent, int changed,
                                           Composer composer, int scopeFlags) {
        return restartRenderListItem(listItems, modifier, primaryText, secondaryText, trailingContent, changed,
                composer, scopeFlags);
    }

    public static Unit optionListItemScope(ListItems listItems, String text, Icons.IconType icon, Function0 onClick,
                                           int changed, Composer composer, int scopeFlags) {
        return restartOptionListItem(listItems, text, icon, onClick, changed, composer, scopeFlags);
    }

    public static Unit renderOptionListItemScope(ListItems listItems, String text, Icons.IconType icon,
                                                 Function0 onClick, int changed, Composer composer, int scopeFlags) {
        return restartRenderOptionListItem(listItems, text, icon, onClick, changed, composer, scopeFlags);
    }

    public static Unit listItemScope(ListItems listItems, Modifier modifier, String primaryText, String secondaryText,
                                     Function2 trailingContent, int changed, int defaults, Composer composer,
                                     int scopeFlags) {
        return restartListItem(listItems, modifier, primaryText, secondaryText, trailingContent, changed, defaults,
                composer, scopeFlags);
    }

    /**
     * Each restart method re-runs its composable with updateChangedFlags(changed | 1). Bit 0
     * forces the body past the skip test, and ListItem's defaults are passed unchanged so the same
     * parameters are defaulted again.
     */
    private static final Unit restartListItem(ListItems listItems, Modifier modifier, String primaryText,
                                              String secondaryText, Function2 trailingContent, int changed,
                                              int defaults, Composer composer, int scopeFlags) {
        listItems.ListItem(modifier, primaryText, secondaryText, trailingContent, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit restartRenderListItem(ListItems listItems, Modifier modifier, String primaryText,
                                                    String secondaryText, Function2 trailingContent, int changed,
                                                    Composer composer, int scopeFlags) {
        listItems.renderListItem(modifier, primaryText, secondaryText, trailingContent, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit restartOptionListItem(ListItems listItems, String text, Icons.IconType icon,
                                                    Function0 onClick, int changed, Composer composer,
                                                    int scopeFlags) {
        listItems.OptionListItem(text, icon, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit restartRenderOptionListItem(ListItems listItems, String text, Icons.IconType icon,
                                                          Function0 onClick, int changed, Composer composer,
                                                          int scopeFlags) {
        listItems.renderOptionListItem(text, icon, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /** The customise-home-view screen's name for the list item: its toggle as the trailing content. */
    public final void ToggleItem(Modifier modifier, String primaryText, String secondaryText, Function2 toggle, Composer composer, int changed, int defaults) {
        // changed and defaults are forwarded as given, so callers must lay them out exactly as
        // ListItem expects; ToggleItem opens no group of its own.
        ListItem(modifier, primaryText, secondaryText, toggle, composer, changed, defaults);
    }

    /**
     * changed packs three bits per parameter from bit 1 (modifier, primaryText, secondaryText,
     * trailing content, then this), with bit 0 as force. defaults bits 0x1 to 0x10 mark the same
     * parameters as defaulted. Only primaryText is null-checked here.
     */
    public final void ListItem(Modifier modifier, String primaryText, String secondaryText, Function2 function2,
                               Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(primaryText, "primaryText");
        Composer restartComposer = composer.startRestartGroup(1208328098);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        // A defaulted or caller-filled slot keeps its bits. Otherwise the composer is asked,
        // giving 2 for an equal argument and 4 for a changed one; the content lambda is compared
        // by identity through changedInstance.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(primaryText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(secondaryText) ? 256 : 128;
        }
        int trailingDefault = defaults & 8;
        Function2 trailingContent;
        if (trailingDefault != 0) {
            dirty |= 0xc00;
            trailingContent = function2;
        } else if ((changed & 0xc00) == 0) {
            trailingContent = function2;
            dirty |= restartComposer.changedInstance(function2) ? 2048 : 1024;
        } else {
            trailingContent = function2;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(this) ? 16384 : 8192;
        }
        // 0x2493 holds bit 0 plus the low bit of each of the five slots, and 0x2492 (9362)
        // requires all five to read 2 or 6 with the force bit clear. Example: a new secondaryText
        // puts 256 in bits 7-9, which leaves bit 7 clear. The masked value becomes 0x2412, so the
        // body runs.
        if ((dirty & 0x2493) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only when drawing. A defaulted modifier becomes
            // Modifier.Companion, which renderListItem needs because it rejects a null modifier,
            // and a defaulted trailing content becomes null.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (trailingDefault != 0) {
                trailingContent = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1208328098, dirty, -1,
                        "se.selnedor.asthmatuner.compose.theme.model.Lists.ListItem (Lists.kt:13)");
            }
            // dirty & 0xfffe passes the five slots in bits 1-15 but clears bit 0. renderListItem
            // therefore sees no force flag from this call, and whether its body runs depends on
            // the composer's skipping state.
            renderListItem(currentModifier, primaryText, secondaryText, trailingContent, restartComposer, dirty & 0xfffe);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // The lambda captures currentModifier and trailingContent as they stand after this pass,
        // together with the original changed and defaults. It is registered only when
        // endRestartGroup returns a scope.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier scopeModifier = currentModifier;
            Function2 scopeTrailingContent = trailingContent;
            scope.updateScope((given0, given1) -> listItemScope(this, scopeModifier, primaryText, secondaryText,
                    scopeTrailingContent, changed, defaults, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Protected and non-final, so a subclass may replace it. ListItem calls it with a non-null
     * modifier and the slot bits prepared above, and its restart lambda reuses the changed value
     * it was given.
     */
    protected void renderListItem(Modifier modifier, String primaryText, String secondaryText, Function2 function2,
                                  Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(primaryText, "primaryText");
        Composer restartComposer = composer.startRestartGroup(327248098);
        // Only bit 0 of changed is examined. Without the force bit, the group is skipped whenever
        // the composer allows it, whatever the slots say; a forced restart always runs the body.
        if ((changed & 1) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(327248098, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.model.Lists.ListItemImpl (Lists.kt:28)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((given0, given1) -> renderListItemScope(this, modifier, primaryText, secondaryText,
                    function2, changed, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * No parameter has a default, so there is no defaults argument. The slots are text (bits 1-3),
     * icon (4-6), onClick (7-9, compared by identity) and this (10-12). All three arguments must
     * be non-null.
     */
    public final void OptionListItem(String text, Icons.IconType icon, Function0 onClick,
                                     Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-802806801);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(this) ? 2048 : 1024;
        }
        // 0x493 keeps bit 0 and each slot's low bit; 0x492 (1170) means every slot is 2 or 6 with
        // no force. Example: a different icon puts 32 in its slot and clears bit 4, so the value
        // becomes 0x482 and the item is drawn.
        if ((dirty & 0x493) == 1170 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-802806801, dirty, -1,
                        "se.selnedor.asthmatuner.compose.theme.model.Lists.OptionListItem (Lists.kt:36)");
            }
            // 0x1ffe keeps the four slots in bits 1-12 and drops bit 0 before handing them to
            // renderOptionListItem.
            renderOptionListItem(text, icon, onClick, restartComposer, dirty & 0x1ffe);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((given0, given1) -> optionListItemScope(this, text, icon, onClick, changed,
                    (Composer) given0, (Integer) given1));
        }
    }

    protected void renderOptionListItem(String text, Icons.IconType icon, Function0 onClick,
                                        Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(1320575023);
        // As in renderListItem, only the force bit decides between skipping and running; the
        // restart lambda below reuses this method's own changed value.
        if ((changed & 1) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1320575023, changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.model.Lists.OptionListItemImpl (Lists.kt:49)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((given0, given1) -> renderOptionListItemScope(this, text, icon, onClick, changed,
                    (Composer) given0, (Integer) given1));
        }
    }
}
