/*
 * Provides two Compose entry points, icon and iconButton, as outer functions. Each resolves
 * default arguments, builds a dirty bit word and then calls a protected inner implementation with
 * those bits. Every outer and inner function opens a restart group and, on closing it, registers a
 * callback so the composer can rerun it. The outer functions register ChipContentLong or
 * ChipContentInt objects; the inner ones register lambdas that go through the static restart
 * helpers, which set bit 0 of the stored changed word. infoCard and Icon only forward, to a theme
 * card and to icon.
 */
package app.compose.components;
import androidx.compose.runtime.Composer;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public class Icons {

    /**
     * Static bridge for rerunning iconButton; it goes through iconButtonDefault, so the rerun
     * passes through iconButton's default handling again.
     */
    public static Unit iconButtonRestart(Icons icons, Modifier modifier, long color, long disabledColor, IconType icon, IconSize size, Function0 onClick, int changed, int defaults, Composer composer, int changed1) {
        return iconButtonDefault(icons, modifier, color, disabledColor, icon, size, onClick, changed, defaults, composer, changed1);
    }

    public static Unit iconRestart(Icons icons, Modifier modifier, long color, long disabledColor, IconType icon, IconSize size, int changed, int defaults, Composer composer, int changed1) {
        return iconDefault(icons, modifier, color, disabledColor, icon, size, changed, defaults, composer, changed1);
    }

    /**
     * Bridge called by iconImpl's restart lambda; the Composer and flags supplied at rerun time
     * arrive as composer and changed1.
     */
    public static Unit iconImplRestart(Icons icons, Modifier modifier, long color, long disabledColor, IconType icon, IconSize size, int changed, Composer composer, int changed1) {
        return iconImplRecompose(icons, modifier, color, disabledColor, icon, size, changed, composer, changed1);
    }

    public static Unit iconButtonImplRestart(Icons icons, Modifier modifier, long color, long disabledColor, IconType icon, IconSize size, Function0 onClick, int changed, Composer composer, int changed1) {
        return iconButtonImplRecompose(icons, modifier, color, disabledColor, icon, size, onClick, changed, composer, changed1);
    }

    /**
     * Sets bit 0 of the captured changed word before updateChangedFlags, so the test (changed & 1)
     * == 0 in iconButtonImpl fails and its body runs instead of being skipped.
     */
    private static final Unit iconButtonImplRecompose(Icons icons, Modifier modifier, long color, long disabledColor, IconType icon, IconSize size, Function0 onClick, int changed, Composer composer, int changed1) {
        icons.iconButtonImpl(modifier, color, disabledColor, icon, size, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Bit 0 makes iconButton's skip test fail. Unless the composer marks defaults invalid, the
     * defaults group is then skipped and the values passed in are kept, while the original
     * defaults mask still travels with the call.
     */
    private static final Unit iconButtonDefault(Icons icons, Modifier modifier, long color, long disabledColor, IconType icon, IconSize size, Function0 onClick, int changed, int defaults, Composer composer, int changed1) {
        icons.iconButton(modifier, color, disabledColor, icon, size, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit iconImplRecompose(Icons icons, Modifier modifier, long color, long disabledColor, IconType icon, IconSize size, int changed, Composer composer, int changed1) {
        icons.iconImpl(modifier, color, disabledColor, icon, size, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit iconDefault(Icons icons, Modifier modifier, long color, long disabledColor, IconType icon, IconSize size, int changed, int defaults, Composer composer, int changed1) {
        icons.icon(modifier, color, disabledColor, icon, size, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Icon choices taken by icon and iconButton; each call compares the value through
     * restartComposer.changed(icon) to set its 1024/2048 slot bits.
     */
    public enum IconType {
        CANCEL_CIRCLE,
        CANCEL,
        CANCEL_SMALL,
        TRASH,
        CHECK,
        CHECK_CIRCLE_FILLED,
        INFORMATION,
        INFORMATION_FILLED_CIRCLE,
        CHEVRON_DOWN,
        CHEVRON_UP,
        CHEVRON_RIGHT,
        CHEVRON_LEFT,
        PLAY,
        ARROW_RIGHT,
        ARROW_DOWN,
        PHONE,
        CHAT,
        EMAIL,
        HOUSE,
        PIN,
        LIGHT_BULB,
        DOT_MENU,
        STAR_FILLED,
        COPY,
        EDIT,
        BANK_ID;

        /**
         * Kotlin's entries list for these constants, built once from values() in declaration
         * order.
         */
        private static final EnumEntries entries = EnumEntriesKt.enumEntries(IconType.values());
    }

    /**
     * Size choices, compared through changed(size) into the 8192/16384 slot of both entry points.
     */
    public enum IconSize {
        SMALL,
        MEDIUM,
        LARGE;

        private static final EnumEntries entries = EnumEntriesKt.enumEntries(IconSize.values());
    }

    /**
     * The defaults mask has one bit per parameter in order: 1 modifier, 2 color, 4 disabledColor,
     * 8 icon, 16 size, 32 onClick and 64 the receiver. The changed word carries three bits per
     * parameter, starting at bit 1.
     */
    public final void iconButton(Modifier modifier, long color, long disabledColor, IconType icon, IconSize size, Function0 onClick, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The group key is fixed for this function; endRestartGroup below runs on both the skip
        // path and the run path, so every start is matched.
        Composer restartComposer = composer.startRestartGroup(764867617);
        int modifierDefault = defaults & 1;
        int $dirty;
        Modifier modifier2;
        // A parameter whose caller slot is zero is filled from the composer: the modifier slot
        // gets 4 when changed(modifier) reports a new value and 2 when it does not, while a
        // defaulted modifier ORs in 6. A nonzero caller slot is kept as passed. Example: changed =
        // 0 with a new modifier gives $dirty = 4.
        if (modifierDefault != 0) {
            $dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            $dirty = changed;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= restartComposer.changed(color) ? 32 : 16;
        }
        // disabledColor is checked only when its caller slot is zero. With default bit 4 set it
        // gets 128 without asking the composer, and these bits are cleared again once the theme
        // colour is filled in.
        if ((changed & 384) == 0) {
            int disabledColorFlag;
            if ((defaults & 4) == 0 && restartComposer.changed(disabledColor)) {
                disabledColorFlag = 256;
            } else {
                disabledColorFlag = 128;
            }
            $dirty |= disabledColorFlag;
        }
        if ((defaults & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty |= restartComposer.changed(icon) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            $dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            $dirty |= restartComposer.changed(size) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            $dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            $dirty |= restartComposer.changedInstance(onClick) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            $dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            // The receiver is tracked like an argument, so a different Icons instance counts as a
            // change.
            $dirty |= restartComposer.changed(this) ? 1048576 : 524288;
        }
        // Skip when no argument has changed
        if ((599187 & $dirty) == 599186 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            // Bit 0 of changed marks a forced rerun. If the composer still holds valid defaults,
            // the defaults group is skipped and the arguments are used as passed, with only the
            // disabledColor slot bits cleared when that default applies.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    $dirty &= -897;
                }
            } else {
                // Otherwise defaulted arguments are filled: Modifier.Companion for modifier and
                // the theme's disabled colour for disabledColor. The mask -897 clears the three
                // bits worth 896, so the callee sees that slot as unknown rather than unchanged.
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                if ((defaults & 4) != 0) {
                    OurTheme colors = OurTheme.INSTANCE;
                    disabledColor = colors.getColors(restartComposer, 6).getDisabled();
                    $dirty &= -897;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(764867617, $dirty, -1, "se.selnedor.asthmatuner.compose.theme.model.Icons.IconButton (Icons.kt:20)");
            }
            // 4194302 keeps bits 1 through 21, the seven three-bit slots, and drops bit 0, so a
            // forced rerun here does not by itself force iconButtonImpl.
            iconButtonImpl(modifier2, color, disabledColor, icon, size, onClick, restartComposer, $dirty & 4194302);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The callback receives the resolved modifier2 and disabledColor but the original
            // changed and defaults words, so a rerun repeats the default handling above.
            endRestartGroup.updateScope(new ChipContentLong(this, modifier2, color, disabledColor, icon, size, onClick, changed, defaults));
        }
    }

    /**
     * The inner step has no defaults and skips only when bit 0 of changed is clear and the
     * composer allows skipping. It is protected and non-final, so a subclass may override it, and
     * iconButton calls it through this.
     */
    protected void iconButtonImpl(Modifier modifier, long color, long disabledColor, IconType icon, IconSize size, Function0 onClick, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-1515955615);
        if ((changed & 1) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1515955615, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.Icons.IconButtonImpl (Icons.kt:39)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the arguments and the incoming changed word; on rerun,
            // iconButtonImplRecompose sets bit 0, so the body is not skipped.
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> iconButtonImplRestart(this, modifier, color, disabledColor, icon, size, onClick, changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Same scheme as iconButton without onClick: six slots, with the receiver taking the
     * 65536/131072 slot and defaults bit 32.
     */
    public final void icon(Modifier modifier, long color, long disabledColor, IconType icon, IconSize size, Composer composer, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(size, "size");
        Composer restartComposer = composer.startRestartGroup(396496615);
        int modifierDefault = defaults & 1;
        int $dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            $dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            $dirty = changed;
        }
        if ((defaults & 2) != 0) {
            $dirty |= 48;
        } else if ((changed & 48) == 0) {
            $dirty |= restartComposer.changed(color) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            int disabledColorFlag;
            if ((defaults & 4) == 0 && restartComposer.changed(disabledColor)) {
                disabledColorFlag = 256;
            } else {
                disabledColorFlag = 128;
            }
            $dirty |= disabledColorFlag;
        }
        if ((defaults & 8) != 0) {
            $dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            $dirty |= restartComposer.changed(icon) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            $dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            $dirty |= restartComposer.changed(size) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            $dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            $dirty |= restartComposer.changed(this) ? 131072 : 65536;
        }
        // Skip when no argument has changed
        if ((74899 & $dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            restartComposer.startDefaults();
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    $dirty &= -897;
                }
            } else {
                modifier2 = modifierDefault != 0 ? Modifier.Companion : modifier2;
                if ((defaults & 4) != 0) {
                    OurTheme colors = OurTheme.INSTANCE;
                    disabledColor = colors.getColors(restartComposer, 6).getDisabled();
                    $dirty &= -897;
                }
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(396496615, $dirty, -1, "se.selnedor.asthmatuner.compose.theme.model.Icons.Icon (Icons.kt:49)");
            }
            // 524286 keeps bits 1 through 18, the six slots, and clears bit 0 before calling
            // iconImpl.
            iconImpl(modifier2, color, disabledColor, icon, size, restartComposer, $dirty & 524286);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // As in iconButton, the resolved modifier and disabledColor are stored together with
            // the original changed and defaults words.
            endRestartGroup.updateScope(new ChipContentInt(this, modifier2, color, disabledColor, icon, size, changed, defaults));
        }
    }

    /**
     * Inner counterpart of icon, with the same skip rule as iconButtonImpl. icon replaces an
     * omitted modifier with Modifier.Companion before calling, and a null modifier throws here.
     */
    protected void iconImpl(Modifier modifier, long color, long disabledColor, IconType icon, IconSize size, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(size, "size");
        Composer restartComposer = composer.startRestartGroup(1365101607);
        if ((changed & 1) == 0 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1365101607, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.Icons.IconImpl (Icons.kt:66)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        if (endRestartGroup != null) {
            // Rerun path: iconImplRestart forwards to iconImplRecompose, which forces the body
            // with changed | 1.
            endRestartGroup.updateScope((scopeComposer, scopeChanged) -> iconImplRestart(this, modifier, color, disabledColor, icon, size, changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /** The COPD check's name for the theme's information card. */
    public final void infoCard(Modifier modifier, String title, String text, String caption, boolean showIcon, CardComponents.Severity type, boolean outlined, CardComponents.InformationCardButton primaryButton,
            CardComponents.InformationCardButton secondaryButton, CardComponents.InformationCardButton tertiaryButton, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
        // Looks up the theme's cards with changed flags 6, then passes every argument, both
        // changed words and defaults, unchanged to informationCard in the same composer.
        OurTheme.INSTANCE.getCards(composer, 6).informationCard(modifier, title, text, caption, showIcon, type, outlined, primaryButton, secondaryButton, tertiaryButton, onClick, composer, changed, changed1, defaults);
    }

    /** The COPD check's name for icon. */
    public final void Icon(Modifier modifier, long color, long disabledColor, IconType icon, IconSize size, Composer composer, int changed, int defaults) {
        // Forwards without altering any flags, so Icon and icon share one group key and one
        // restart callback.
        icon(modifier, color, disabledColor, icon, size, composer, changed, defaults);
    }
}
