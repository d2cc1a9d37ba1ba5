/*
 * Button composables written directly against the Compose runtime's Composer API, with one public
 * entry point and one Impl method per button kind, plus several alias methods. Each public entry
 * point opens a restart group and folds the caller's change flags and the $default mask of omitted
 * parameters into a dirty bitmask. It then substitutes defaults and either calls its Impl with
 * those flags or skips the group. Each Impl opens its own restart group, runs or skips on bit 0
 * and the composer's skipping state, and registers a callback that re-enters through a private
 * static recompose helper. The Composer passed in is the only shared state, and every method must
 * end the group it started before it registers its callback.
 */
package app.compose.components;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instance methods track `this` as their last change slot, so calling through a different Buttons
 * instance counts as a changed input. The public entry points are final, while the Impl methods
 * are protected or public and non-final, so a subclass can override only the Impl side.
 */
public class Buttons {

    /**
     * Restart target for primaryButtonImpl: it replays the captured arguments and the captured
     * $changed, OR-ing in bit 0 before updateChangedFlags so the replayed call sees the force bit.
     * Example: a captured $changed of 2 (text unchanged) becomes 3, so the Impl's test (changed &
     * 1) == 0 fails and its body runs instead of skipping. It returns Unit.INSTANCE because the
     * callback is a Kotlin Function2, which must return a value.
     */
    private static final Unit recomposePrimaryButtonImpl(Buttons $this, String text, Function0 onClick,
                                                         Modifier modifier, ButtonType type, Painter leadingContent,
                                                         Painter trailingContent, BadgeSize size, boolean enabled,
                                                         boolean loading, int $changed, Composer composer, int changed) {
        $this.primaryButtonImpl(text, onClick, modifier, type, leadingContent, trailingContent, size, enabled, loading, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Arguments are positional and enabled and loading are adjacent booleans, so swapping them
     * here would still compile and would invert the replayed state.
     */
    private static final Unit recomposePrimaryIconRoundButtonImpl(Buttons $this, Icons.IconType icon, Function0 onClick,
                                                                  Modifier modifier, BadgeSize size, boolean enabled,
                                                                  boolean loading, int $changed, Composer composer, int changed) {
        $this.primaryIconRoundButtonImpl(icon, onClick, modifier, size, enabled, loading, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * secondaryButtonImpl takes size before the content Painters, the same order as
     * secondaryButton, unlike the primary pair where the Impl moves size after them.
     */
    private static final Unit recomposeSecondaryButtonImpl(Buttons $this, String text, Function0 onClick,
                                                           Modifier modifier, BadgeSize size, Painter leadingContent,
                                                           Painter trailingContent, boolean enabled, boolean loading,
                                                           int $changed, Composer composer, int changed) {
        $this.secondaryButtonImpl(text, onClick, modifier, size, leadingContent, trailingContent, enabled, loading, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Each Impl helper carries the Impl's captured `changed` as $changed, so the replay starts
     * from the flags of the last full call rather than from fresh comparisons.
     */
    private static final Unit recomposeSecondaryIconRoundButtonImpl(Buttons $this, Icons.IconType icon, Function0 onClick,
                                                                    Modifier modifier, BadgeSize size, boolean enabled,
                                                                    boolean loading, int $changed, Composer composer, int changed) {
        $this.secondaryIconRoundButtonImpl(icon, onClick, modifier, size, enabled, loading, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * leadingIcon and trailingIcon are composable Function2 slots and may be null, since the outer
     * textButton defaults them to null.
     */
    private static final Unit recomposeTextButtonImpl(Buttons $this, String text, Function0 onClick, Modifier modifier,
                                                      BadgeSize size, boolean enabled, boolean loading, boolean ongoing,
                                                      Function2 leadingIcon, Function2 trailingIcon, int $changed, Composer composer, int changed) {
        $this.textButtonImpl(text, onClick, modifier, size, enabled, loading, ongoing, leadingIcon, trailingIcon, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit recomposeDestructiveButtonImpl(Buttons $this, String text, Function0 onClick, Modifier modifier,
                                                             BadgeSize size, boolean enabled, boolean loading, int $changed,
                                                             Composer composer, int changed) {
        $this.destructiveButtonImpl(text, onClick, modifier, size, enabled, loading, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * checked is a boxed Boolean, so null survives the replay as a third state distinct from true
     * and false.
     */
    private static final Unit recomposeMultipleChoiceButtonImpl(Buttons $this, String text, Function0 onClick,
                                                                Modifier modifier, boolean enabled, boolean selected, Boolean checked, int $changed, Composer composer, int changed) {
        $this.multipleChoiceButtonImpl(text, onClick, modifier, enabled, selected, checked, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * The argument list starts with modifier, matching multiselectButtonImpl, whereas the other
     * buttons start with text or icon.
     */
    private static final Unit recomposeMultiselectButtonImpl(Buttons $this, Modifier modifier,
                                                             boolean selected, String text, Function2 icon, Function0 onLongClick, Function0 onClick, int $changed,
                                                             Composer composer, int changed) {
        $this.multiselectButtonImpl(modifier, selected, text, icon, onLongClick, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Outer-method helpers also carry $default, so a restart goes back through secondaryButton and
     * its default substitution; slots whose $default bit is set are marked static again rather
     * than compared.
     */
    private static final Unit recomposeSecondaryButton(Buttons $this, String text, Function0 onClick,
                                                       Modifier modifier, BadgeSize size, Painter leadingContent, Painter trailingContent,
                                                       boolean enabled, boolean loading, int $changed, int $default, Composer composer, int changed) {
        $this.secondaryButton(text, onClick, modifier, size, leadingContent, trailingContent, enabled, loading, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * selected, text and onClick are replayed as the caller gave them, because multiselectButton
     * has no fallback for them.
     */
    private static final Unit recomposeMultiselectButton(Buttons $this, Modifier modifier,
                                                         boolean selected, String text, Function2 icon, Function0 onLongClick, Function0 onClick, int $changed,
                                                         int $default, Composer composer, int changed) {
        $this.multiselectButton(modifier, selected, text, icon, onLongClick, onClick, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * destructiveButton never substitutes size, so the captured value is the caller's own and must
     * still be non-null to pass its check on replay.
     */
    private static final Unit recomposeDestructiveButton(Buttons $this, String text,
                                                         Function0 onClick, Modifier modifier, BadgeSize size, boolean enabled,
                                                         boolean loading, int $changed, int $default, Composer composer, int changed) {
        $this.destructiveButton(text, onClick, modifier, size, enabled, loading, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    private static final Unit recomposeMultipleChoiceButton(Buttons $this, String text, Function0 onClick,
                                                            Modifier modifier, boolean enabled, boolean selected, Boolean checked,
                                                            int $changed, int $default, Composer composer, int changed) {
        $this.multipleChoiceButton(text, onClick, modifier, enabled, selected, checked, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    private static final Unit recomposeTextButton(Buttons $this, String text, Function0 onClick,
                                                  Modifier modifier, BadgeSize size, boolean enabled, boolean loading,
                                                  boolean ongoing, Function2 leadingIcon, Function2 trailingIcon, int $changed,
                                                  int $default, Composer composer, int changed) {
        $this.textButton(text, onClick, modifier, size, enabled, loading, ongoing, leadingIcon,
                trailingIcon, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Argument order follows primaryButton, with size before leadingContent and trailingContent,
     * which is the reverse of primaryButtonImpl's order.
     */
    private static final Unit recomposePrimaryButton(Buttons $this, String text, Function0 onClick, Modifier modifier,
                                                     ButtonType type, BadgeSize size, Painter leadingContent,
                                                     Painter trailingContent, boolean enabled, boolean loading,
                                                     int $changed, int $default, Composer composer, int changed) {
        $this.primaryButton(text, onClick, modifier, type, size, leadingContent, trailingContent, enabled, loading, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    private static final Unit recomposePrimaryIconRoundButton(Buttons $this, Icons.IconType icon,
                                                              Function0 onClick, Modifier modifier, BadgeSize size, boolean enabled,
                                                              boolean loading, int $changed, int $default, Composer composer, int changed) {
        $this.primaryIconRoundButton(icon, onClick, modifier, size, enabled, loading, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    private static final Unit recomposeSecondaryIconRoundButton(Buttons $this, Icons.IconType icon,
                                                                Function0 onClick, Modifier modifier, BadgeSize size, boolean enabled,
                                                                boolean loading, int $changed, int $default, Composer composer, int changed) {
        $this.secondaryIconRoundButton(icon, onClick, modifier, size, enabled, loading, composer,
                RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    // Entry points used by the restart-group callbacks of the buttons below
    public static Unit restartSecondaryButton(Buttons $this, String text, Function0 onClick, Modifier modifier,
                                              BadgeSize size, Painter leadingContent, Painter trailingContent,
                                              boolean enabled, boolean loading, int $changed, int $default,
                                              Composer composer, int changed) {
        // Public static pass-throughs exist for just the three outer buttons whose restart
        // callback is a separate object (BadgeContent, IconLambda, IconButtonLambda) rather than a
        // lambda. They add nothing beyond widening access to the private helpers.
        return recomposeSecondaryButton($this, text, onClick, modifier, size, leadingContent, trailingContent,
                enabled, loading, $changed, $default, composer, changed);
    }

    public static Unit restartPrimaryButton(Buttons $this, String text, Function0 onClick, Modifier modifier,
                                            ButtonType type, BadgeSize size, Painter leadingContent,
                                            Painter trailingContent, boolean enabled, boolean loading, int $changed,
                                            int $default, Composer composer, int changed) {
        // The parameter list must stay identical to recomposePrimaryButton's, including the
        // trailing int, because every value is forwarded by position.
        return recomposePrimaryButton($this, text, onClick, modifier, type, size, leadingContent, trailingContent,
                enabled, loading, $changed, $default, composer, changed);
    }

    public static Unit restartTextButton(Buttons $this, String text, Function0 onClick, Modifier modifier,
                                         BadgeSize size, boolean enabled, boolean loading, boolean ongoing,
                                         Function2 leadingIcon, Function2 trailingIcon, int $changed, int $default,
                                         Composer composer, int changed) {
        return recomposeTextButton($this, text, onClick, modifier, size, enabled, loading, ongoing, leadingIcon,
                trailingIcon, $changed, $default, composer, changed);
    }

    /**
     * Visual variant passed to primaryButton, which falls back to PRIMARY when the caller omits
     * it; primaryButtonImpl then requires a non-null value.
     */
    public enum ButtonType {
        /**
         * Declaration order fixes each constant's ordinal and its position in allTypes, so
         * reordering changes both.
         */
        PRIMARY, SECONDARY, DESTRUCTIVE, SECONDARY_MONOCHROME, PLAIN_MONOCHROME, PLAIN;
        /**
         * Holds the constants as a Kotlin EnumEntries list, built once from values() when the enum
         * class is initialised.
         */
        private static final EnumEntries allTypes = EnumEntriesKt.enumEntries(values());
    }

    /** primaryButton under the name the COPD plan calls. */
    public final void PrimaryButton(String text, Function0 onClick, Modifier modifier, ButtonType type,
                                    BadgeSize size, Painter leadingContent, Painter trailingContent,
                                    boolean enabled, boolean loading, Composer $composer, int i, int $default) {
        // Forwards the caller's change flags and default mask untouched and opens no group of its
        // own, so the flags still describe primaryButton's parameter slots.
        primaryButton(text, onClick, modifier, type, size, leadingContent, trailingContent, enabled, loading, $composer, i, $default);
    }

    /**
     * i carries the caller's change flags: three bits per slot starting at bit 1, with bit 0 as
     * the force flag. $default has bit k set when parameter k was omitted, and bit 9 stands for
     * `this`.
     */
    public final void primaryButton(String text, Function0 onClick, Modifier modifier, ButtonType type,
                                    BadgeSize size, Painter leadingContent, Painter trailingContent,
                                    boolean enabled, boolean loading, Composer $composer, int i, int $default) {

        // These hold the values handed to the restart callback: the defaulted values when the body
        // runs, the raw arguments when the group is skipped.
        Modifier resolvedModifier;
        ButtonType resolvedType;
        BadgeSize resolvedSize;
        Painter resolvedLeadingContent;
        Painter resolvedTrailingContent;
        boolean resolvedEnabled;
        boolean resolvedLoading;
        // Only text and onClick are rejected here when null. The other reference parameters may
        // arrive null when omitted and are replaced before the Impl's stricter checks.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // The key identifies this group in the composition. Every path below reaches
        // endRestartGroup, which must pair with this call.
        Composer $composer2 = $composer.startRestartGroup(-1399677826);
        // Two change bits per parameter, used to decide whether the group can be skipped
        int $dirty = i;

        // This pattern repeats for each slot. An omitted parameter is marked static (6, both
        // bits). A slot the caller left uncertain (0) is compared with changed and set to 4 if
        // different or 2 if the same. A slot the caller already decided is kept. Example: with i =
        // 0 and $default = 0, if text differs from last time, $dirty becomes 4.
        if ((($default & 1) != 0)) {
            $dirty |= 6;
        } else if ((i & 6) == 0) {
            $dirty |= $composer2.changed(text) ? 4 : 2;
        }

        if ((($default & 2) != 0)) {
            $dirty |= 48;
        } else if ((i & 48) == 0) {
            // Lambdas go through changedInstance, which compares by reference, so a freshly
            // allocated onClick on each call always counts as changed.
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }

        if ((($default & 4) != 0)) {
            $dirty |= 384;
        } else if ((i & 384) == 0) {
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        }

        if ((($default & 8) != 0)) {
            $dirty |= 3072;
        } else if ((i & 3072) == 0) {
            $dirty |= $composer2.changed(type) ? 2048 : 1024;
        }

        if ((($default & 16) != 0)) {
            $dirty |= 24576;
        } else if ((i & 24576) == 0) {
            $dirty |= $composer2.changed(size) ? 16384 : 8192;
        }

        if ((($default & 32) != 0)) {
            $dirty |= 196608;
        } else if ((i & 196608) == 0) {
            // Painters are also compared by reference, so an equal but newly created Painter
            // counts as changed.
            $dirty |= $composer2.changedInstance(leadingContent) ? 131072 : 65536;
        }

        if ((($default & 64) != 0)) {
            $dirty |= 1572864;
        } else if ((i & 1572864) == 0) {
            $dirty |= $composer2.changedInstance(trailingContent) ? 1048576 : 524288;
        }

        if ((($default & 128) != 0)) {
            $dirty |= 12582912;
        } else if ((i & 12582912) == 0) {
            $dirty |= $composer2.changed(enabled) ? 8388608 : 4194304;
        }

        if ((($default & 256) != 0)) {
            $dirty |= 100663296;
        } else if ((i & 100663296) == 0) {
            $dirty |= $composer2.changed(loading) ? 67108864 : 33554432;
        }

        if ((($default & 512) != 0)) {
            $dirty |= 805306368;
        } else if ((i & 805306368) == 0) {
            // `this` is tracked like a parameter in slot 9 (bits 28 and 29), so the same call on
            // another Buttons instance is not skipped.
            $dirty |= $composer2.changed((Object) this) ? 536870912 : 268435456;
        }

        // The mask 306783379 keeps bit 0 plus the low bit of slots 0 to 9, and 306783378 expects
        // every low bit set and bit 0 clear. A slot reading 2 (same) or 6 (static) has its low bit
        // set, while 4 (changed) does not. Example: if only size changed, slot 4 holds 16384, bit
        // 13 is missing and the body runs. With every slot same and bit 0 clear, the group skips
        // only if the composer also allows skipping.
        if (($dirty & 306783379) != 306783378 || !$composer2.getSkipping()) {
            // When the matching $default bit is set, the fallbacks are Modifier.Companion,
            // ButtonType.PRIMARY and BadgeSize.LARGE, and the explicit arguments in those
            // positions are ignored.
            Modifier modifier2 = (($default & 4) != 0) ? Modifier.Companion : modifier;
            ButtonType buttonType = (($default & 8) != 0) ? ButtonType.PRIMARY : type;
            BadgeSize badgeSize = (($default & 16) != 0) ? BadgeSize.LARGE : size;
            // Omitted content slots become null, which primaryButtonImpl accepts because it does
            // not null-check the Painters.
            Painter contentSlot = (($default & 32) != 0) ? null : leadingContent;
            Painter contentSlot2 = (($default & 64) != 0) ? null : trailingContent;

            // enabled falls back to true and loading to false. In these tests a clear bit means
            // the argument is used.
            boolean z2 = (($default & 128) == 0) ? enabled : true;

            boolean z3 = (($default & 256) == 0) ? loading : false;

            // The key passed to the tracer matches the group key. The Impl call below receives
            // flags remapped to its argument order, and the mask 8190 copies slots 0 to 3 without
            // bit 0. Example: a changed size reads 16384 in slot 4; shifted left by 6 it becomes
            // 1048576, the changed value of slot 6, where the Impl keeps size.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1399677826, $dirty, -1, "se.selnedor.asthmatuner.compose.theme.model.Buttons.PrimaryButton (Buttons.kt:24)");
            }

            // The implementation takes size after the content slots, so those flag bits are moved accordingly
            primaryButtonImpl(text, onClick, modifier2, buttonType, contentSlot, contentSlot2, badgeSize, z2, z3,
                    $composer2, $dirty & 8190 | 57344 & ($dirty >> 3) | ($dirty >> 3) & 458752 | 3670016 & ($dirty << 6) | 29360128 & $dirty | 234881024 & $dirty | $dirty & 1879048192);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            // The callback gets the defaulted values together with the original $default, so on
            // restart those slots are marked static again and substituted the same way.
            resolvedModifier = modifier2;
            resolvedType = buttonType;
            resolvedSize = badgeSize;
            resolvedEnabled = z2;
            resolvedLeadingContent = contentSlot;
            resolvedTrailingContent = contentSlot2;
            resolvedLoading = z3;
        } else {
            // On skip no defaults were computed, so the raw arguments are stored, possibly null
            // for omitted ones. The unchanged $default bits make the restart substitute them again
            // before they are used.
            $composer2.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedType = type;
            resolvedSize = size;
            resolvedLeadingContent = leadingContent;
            resolvedTrailingContent = trailingContent;
            resolvedEnabled = enabled;
            resolvedLoading = loading;
        }

        // endRestartGroup returns null when the runtime has no restartable scope for this group,
        // and in that case no callback is registered.
        ScopeUpdateScope endRestartGroup2 = $composer2.endRestartGroup();
        if (endRestartGroup2 != null) {
            // BadgeContent is the callback object given to the scope. It receives the resolved
            // values and the caller's original i and $default rather than $dirty.
            endRestartGroup2.updateScope(new BadgeContent(this, text, onClick, resolvedModifier, resolvedType,
                    resolvedSize, resolvedLeadingContent, resolvedTrailingContent, resolvedEnabled, resolvedLoading,
                    i, $default));
        }
    }

    /**
     * Takes no default mask, so every argument must be supplied. modifier, type and size are
     * checked non-null, while the two Painters may be null.
     */
    protected void primaryButtonImpl(String text, Function0 onClick, Modifier modifier, ButtonType type,
                                     Painter leadingContent, Painter trailingContent, BadgeSize size,
                                     boolean enabled, boolean loading, Composer $composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(size, "size");
        Composer $composer2 = $composer.startRestartGroup(893255682);

        // The body runs when bit 0 is set or when the composer does not allow skipping. The
        // per-slot bits in changed are not consulted by this test.
        if ((changed & 1) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            // The start and end trace calls are each guarded by the same check, so they stay
            // paired while a trace is active.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(893255682, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.Buttons.PrimaryButtonImpl (Buttons.kt:49)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // The scope is requested after both branches, so the callback is registered whether the
        // body ran or was skipped.
        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The lambda captures the arguments and this call's changed. The runtime hands it a
            // Composer and an Integer flag, which are cast before recomposePrimaryButtonImpl adds
            // bit 0 and calls this method again.
            scope.updateScope((nextComposer, nextChanged) -> recomposePrimaryButtonImpl(
                    this,
                    text,
                    onClick,
                    modifier,
                    type,
                    leadingContent,
                    trailingContent,
                    size,
                    enabled,
                    loading,
                    changed,
                    (Composer) nextComposer,
                    (Integer) nextChanged
            ));
        }
    }

    /**
     * Uses the same protocol as primaryButton with nine tracked slots, the ninth being `this` at
     * $default bit 256. Its parameter order matches secondaryButtonImpl's, so no slot remapping is
     * needed.
     */
    public final void secondaryButton(String text, Function0 onClick, Modifier modifier, BadgeSize size,
                                      Painter leadingContent, Painter trailingContent, boolean enabled,
                                      boolean loading, Composer $composer, int i, int $default) {
        Modifier resolvedModifier;
        BadgeSize resolvedSize;
        Painter resolvedLeadingContent;
        Painter resolvedTrailingContent;
        boolean resolvedEnabled;
        boolean resolvedLoading;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = $composer.startRestartGroup(-1597494262);
        int $dirty = i;

        if ((($default & 1) != 0)) {
            $dirty |= 6;
        } else if ((i & 6) == 0) {
            $dirty |= $composer2.changed(text) ? 4 : 2;
        }

        if ((($default & 2) != 0)) {
            $dirty |= 48;
        } else if ((i & 48) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }

        if ((($default & 4) != 0)) {
            $dirty |= 384;
        } else if ((i & 384) == 0) {
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        }

        if ((($default & 8) != 0)) {
            $dirty |= 3072;
        } else if ((i & 3072) == 0) {
            $dirty |= $composer2.changed(size) ? 2048 : 1024;
        }

        if ((($default & 16) != 0)) {
            $dirty |= 24576;
        } else if ((i & 24576) == 0) {
            // The content Painters sit in slots 4 and 5 here, one slot earlier than in
            // primaryButton, because there is no type parameter.
            $dirty |= $composer2.changedInstance(leadingContent) ? 16384 : 8192;
        }

        if ((($default & 32) != 0)) {
            $dirty |= 196608;
        } else if ((i & 196608) == 0) {
            $dirty |= $composer2.changedInstance(trailingContent) ? 131072 : 65536;
        }

        if ((($default & 64) != 0)) {
            $dirty |= 1572864;
        } else if ((i & 1572864) == 0) {
            $dirty |= $composer2.changed(enabled) ? 1048576 : 524288;
        }

        if ((($default & 128) != 0)) {
            $dirty |= 12582912;
        } else if ((i & 12582912) == 0) {
            $dirty |= $composer2.changed(loading) ? 8388608 : 4194304;
        }

        if ((($default & 256) != 0)) {
            $dirty |= 100663296;
        } else if ((i & 100663296) == 0) {
            $dirty |= $composer2.changed((Object) this) ? 67108864 : 33554432;
        }

        // 38347923 keeps bit 0 and the low bit of nine slots. Example: with all nine slots reading
        // same or static and bit 0 clear, the masked value equals 38347922 and the group may skip.
        if (($dirty & 38347923) != 38347922 || !$composer2.getSkipping()) {
            Modifier modifier2 = (($default & 4) != 0) ? Modifier.Companion : modifier;
            // The fallbacks match primaryButton's: Modifier.Companion, BadgeSize.LARGE, null
            // Painters, enabled true and loading false.
            BadgeSize badgeSize = (($default & 8) != 0) ? BadgeSize.LARGE : size;
            Painter contentSlot = (($default & 16) != 0) ? null : leadingContent;
            Painter contentSlot2 = (($default & 32) != 0) ? null : trailingContent;

            boolean z2 = (($default & 64) == 0) ? enabled : true;

            boolean z3 = (($default & 128) == 0) ? loading : false;

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1597494262, $dirty, -1, "se.selnedor.asthmatuner.compose.theme.model.Buttons.SecondaryButton (Buttons.kt:63)");
            }

            // The OR of the nine slot masks equals $dirty & 268435454, bits 1 to 27. Bit 0 is
            // dropped, so the Impl decides whether to skip from its own composer state.
            secondaryButtonImpl(text, onClick, modifier2, badgeSize, contentSlot, contentSlot2, z2,
                    z3, $composer2, $dirty & 14 | $dirty & 112 | $dirty & 896 | $dirty & 7168 | $dirty & 57344 | $dirty & 458752 | $dirty & 3670016 | $dirty & 29360128 | $dirty & 234881024);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            resolvedModifier = modifier2;
            resolvedSize = badgeSize;
            resolvedEnabled = z2;
            resolvedLeadingContent = contentSlot;
            resolvedTrailingContent = contentSlot2;
            resolvedLoading = z3;
        } else {
            $composer2.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedSize = size;
            resolvedLeadingContent = leadingContent;
            resolvedTrailingContent = trailingContent;
            resolvedEnabled = enabled;
            resolvedLoading = loading;
        }

        ScopeUpdateScope endRestartGroup2 = $composer2.endRestartGroup();
        if (endRestartGroup2 != null) {
            // IconLambda is the callback object here. It gets the resolved values plus the
            // caller's original i and $default.
            endRestartGroup2.updateScope(new IconLambda(this, text, onClick, resolvedModifier, resolvedSize,
                    resolvedLeadingContent, resolvedTrailingContent, resolvedEnabled, resolvedLoading,
                    i, $default));
        }
    }

    /**
     * Like primaryButtonImpl, it checks modifier and size for null, lets the Painters be null, and
     * reads only bit 0 of changed.
     */
    protected void secondaryButtonImpl(String text, Function0 onClick, Modifier modifier, BadgeSize size,
                                       Painter leadingContent, Painter trailingContent, boolean enabled,
                                       boolean loading, Composer $composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(size, "size");
        Composer $composer2 = $composer.startRestartGroup(-84162102);

        if ((changed & 1) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-84162102, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.Buttons.SecondaryButtonImpl (Buttons.kt:86)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> recomposeSecondaryButtonImpl(this, text, onClick, modifier, size,
                    leadingContent, trailingContent, enabled, loading, changed, (Composer) nextComposer,
                    (Integer) nextChanged));
        }
    }

    /**
     * Ten tracked slots: nine parameters plus `this` at $default bit 512. The parameter order
     * matches textButtonImpl, so the flags are copied slot for slot.
     */
    public final void textButton(String text, Function0 onClick, Modifier modifier, BadgeSize size,
                                 boolean enabled, boolean loading, boolean ongoing, Function2 leadingIcon,
                                 Function2 trailingIcon, Composer $composer, int i, int $default) {

        int $dirty;
        Modifier resolvedModifier;
        BadgeSize resolvedSize;
        boolean resolvedEnabled;
        boolean resolvedLoading;
        boolean resolvedOngoing;
        Function2 resolvedLeadingIcon;
        Function2 resolvedTrailingIcon;

        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");

        Composer $composer2 = $composer.startRestartGroup(759909233);
        // composer is a second name for $composer2, and both refer to the group opened above.
        Composer composer = $composer2;
        $dirty = i;

        if ((($default & 1) != 0)) {
            $dirty |= 6;
        } else if ((i & 6) == 0) {
            $dirty |= composer.changed(text) ? 4 : 2;
        }

        if ((($default & 2) != 0)) {
            $dirty |= 48;
        } else if ((i & 48) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }

        if ((($default & 4) != 0)) {
            $dirty |= 384;
        } else if ((i & 384) == 0) {
            $dirty |= composer.changed(modifier) ? 256 : 128;
        }

        if ((($default & 8) != 0)) {
            $dirty |= 3072;
        } else if ((i & 3072) == 0) {
            $dirty |= composer.changed(size) ? 2048 : 1024;
        }

        if ((($default & 16) != 0)) {
            $dirty |= 24576;
        } else if ((i & 24576) == 0) {
            $dirty |= composer.changed(enabled) ? 16384 : 8192;
        }

        if ((($default & 32) != 0)) {
            $dirty |= 196608;
        } else if ((i & 196608) == 0) {
            $dirty |= composer.changed(loading) ? 131072 : 65536;
        }

        if ((($default & 64) != 0)) {
            $dirty |= 1572864;
        } else if ((i & 1572864) == 0) {
            // ongoing is a third boolean, tracked in slot 6 separately from enabled and loading.
            $dirty |= composer.changed(ongoing) ? 1048576 : 524288;
        }

        if ((($default & 128) != 0)) {
            $dirty |= 12582912;
        } else if ((i & 12582912) == 0) {
            // The icon slots are Function2 values and, like onClick, are compared by reference.
            $dirty |= composer.changedInstance(leadingIcon) ? 8388608 : 4194304;
        }

        if ((($default & 256) != 0)) {
            $dirty |= 100663296;
        } else if ((i & 100663296) == 0) {
            $dirty |= composer.changedInstance(trailingIcon) ? 67108864 : 33554432;
        }

        if ((($default & 512) != 0)) {
            $dirty |= 805306368;
        } else if ((i & 805306368) == 0) {
            $dirty |= composer.changed((Object) this) ? 536870912 : 268435456;
        }

        // Uses the same ten-slot test as primaryButton: bit 0 plus the low bit of slots 0 to 9
        // must read 306783378 for a skip.
        if (($dirty & 306783379) != 306783378 || !composer.getSkipping()) {
            Modifier modifier2 = (($default & 4) != 0) ? Modifier.Companion : modifier;
            BadgeSize badgeSize = (($default & 8) != 0) ? BadgeSize.LARGE : size;
            boolean z2 = (($default & 16) == 0) ? enabled : true;
            boolean z3 = (($default & 32) == 0) ? loading : false;
            // ongoing falls back to false, as loading does.
            boolean z4 = (($default & 64) == 0) ? ongoing : false;
            // Here the test is written the other way round: a clear bit keeps the argument and a
            // set bit gives null, so both icon slots fall back to null.
            Function2 iconSlot = (($default & 128) == 0) ? leadingIcon : null;
            Function2 iconSlot2 = (($default & 256) == 0) ? trailingIcon : null;

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(759909233, $dirty, -1, "se.selnedor.asthmatuner.compose.theme.model.Buttons.TextButton (Buttons.kt:101)");
            }

            // The masks add up to bits 1 to 30, copying all ten slots but not bit 0.
            textButtonImpl(text, onClick, modifier2, badgeSize, z2, z3, z4, iconSlot, iconSlot2, composer, $dirty & 14 | $dirty & 112 | $dirty & 896 | $dirty & 7168 | $dirty & 57344 | $dirty & 458752 | $dirty & 3670016 | $dirty & 29360128 | $dirty & 234881024 | $dirty & 1879048192);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            resolvedModifier = modifier2;
            resolvedSize = badgeSize;
            resolvedEnabled = z2;
            resolvedLoading = z3;
            resolvedOngoing = z4;
            resolvedLeadingIcon = iconSlot;
            resolvedTrailingIcon = iconSlot2;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedSize = size;
            resolvedEnabled = enabled;
            resolvedLoading = loading;
            resolvedOngoing = ongoing;
            resolvedLeadingIcon = leadingIcon;
            resolvedTrailingIcon = trailingIcon;
        }

        ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            // IconButtonLambda is the callback object here, built from the resolved values and the
            // caller's original i and $default.
            endRestartGroup2.updateScope(new IconButtonLambda(this, text, onClick, resolvedModifier, resolvedSize,
                    resolvedEnabled, resolvedLoading, resolvedOngoing, resolvedLeadingIcon, resolvedTrailingIcon,
                    i, $default));
        }
    }

    /**
     * Requires text, onClick, modifier and size to be non-null, while the icon slots may be null.
     * Only bit 0 of changed and the composer's skipping state decide whether the body runs.
     */
    protected void textButtonImpl(String text, Function0 onClick, Modifier modifier, BadgeSize size,
                                  boolean enabled, boolean loading, boolean ongoing, Function2 leadingIcon,
                                  Function2 trailingIcon, Composer $composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(size, "size");
        Composer $composer2 = $composer.startRestartGroup(1959357361);

        if ((changed & 1) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1959357361, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.Buttons.TextButtonImpl (Buttons.kt:126)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            // The replay goes through recomposeTextButtonImpl, which forces bit 0 so the body runs
            // on restart.
            scope.updateScope((nextComposer, nextChanged) -> recomposeTextButtonImpl(this, text, onClick, modifier, size,
                    enabled, loading, ongoing, leadingIcon, trailingIcon, changed, (Composer) nextComposer,
                    (Integer) nextChanged));
        }
    }

    /**
     * Seven tracked slots, with `this` at $default bit 64. size is a required argument: it is
     * checked non-null on entry and never replaced, so its $default bit 8 only marks the slot
     * static.
     */
    public final void destructiveButton(String text, Function0 onClick, Modifier modifier, BadgeSize size,
                                        boolean enabled, boolean loading, Composer $composer, int i, int $default) {

        Modifier resolvedModifier;
        boolean resolvedEnabled;
        boolean resolvedLoading;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(size, "size");
        Composer $composer2 = $composer.startRestartGroup(1903085374);
        int $dirty = i;

        if ((($default & 1) != 0)) {
            $dirty |= 6;
        } else if ((i & 6) == 0) {
            $dirty |= $composer2.changed(text) ? 4 : 2;
        }

        if ((($default & 2) != 0)) {
            $dirty |= 48;
        } else if ((i & 48) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }

        if ((($default & 4) != 0)) {
            $dirty |= 384;
        } else if ((i & 384) == 0) {
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        }

        if ((($default & 8) != 0)) {
            $dirty |= 3072;
        } else if ((i & 3072) == 0) {
            $dirty |= $composer2.changed(size) ? 2048 : 1024;
        }

        if ((($default & 16) != 0)) {
            $dirty |= 24576;
        } else if ((i & 24576) == 0) {
            $dirty |= $composer2.changed(enabled) ? 16384 : 8192;
        }

        if ((($default & 32) != 0)) {
            $dirty |= 196608;
        } else if ((i & 196608) == 0) {
            $dirty |= $composer2.changed(loading) ? 131072 : 65536;
        }

        if ((($default & 64) != 0)) {
            $dirty |= 1572864;
        } else if ((i & 1572864) == 0) {
            $dirty |= $composer2.changed((Object) this) ? 1048576 : 524288;
        }

        // 599187 keeps bit 0 and the low bit of slots 0 to 6, and 599186 is the value when every
        // slot is unchanged.
        if (($dirty & 599187) != 599186 || !$composer2.getSkipping()) {
            // Only modifier, enabled and loading have fallbacks here: Modifier.Companion, true and
            // false.
            Modifier modifier2 = (($default & 4) != 0) ? Modifier.Companion : modifier;

            boolean z2 = (($default & 16) == 0) ? enabled : true;

            boolean z3 = (($default & 32) == 0) ? loading : false;

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1903085374, $dirty, -1, "se.selnedor.asthmatuner.compose.theme.model.Buttons.DestructiveButton (Buttons.kt:138)");
            }

            // The masks cover bits 1 to 21 (slots 0 to 6), in the same order as
            // destructiveButtonImpl's parameters.
            destructiveButtonImpl(text, onClick, modifier2, size, z2, z3, $composer2, $dirty & 14 | $dirty & 112 | $dirty & 896 | $dirty & 7168 | $dirty & 57344 | $dirty & 458752 | $dirty & 3670016);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            resolvedModifier = modifier2;
            resolvedEnabled = z2;
            resolvedLoading = z3;
        } else {
            $composer2.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedEnabled = enabled;
            resolvedLoading = loading;
        }

        ScopeUpdateScope endRestartGroup2 = $composer2.endRestartGroup();
        if (endRestartGroup2 != null) {
            // This button registers a lambda rather than a named object. size goes in as the
            // caller's argument because it has no resolved form.
            endRestartGroup2.updateScope((nextComposer, nextChanged) -> recomposeDestructiveButton(this, text, onClick,
                    resolvedModifier, size, resolvedEnabled, resolvedLoading, i, $default, (Composer) nextComposer,
                    (Integer) nextChanged));
        }
    }

    /**
     * Checks text, onClick, modifier and size for null, and runs its body only when bit 0 is set
     * or the composer cannot skip.
     */
    protected void destructiveButtonImpl(String text, Function0 onClick, Modifier modifier, BadgeSize size,
                                         boolean enabled, boolean loading, Composer $composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(size, "size");
        Composer $composer2 = $composer.startRestartGroup(-1026737154);

        if ((changed & 1) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1026737154, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.Buttons.DestructiveButtonImpl (Buttons.kt:157)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> recomposeDestructiveButtonImpl(this, text, onClick, modifier,
                    size, enabled, loading, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * checked is a nullable Boolean that falls back to null, giving three states. selected falls
     * back to false and enabled to true, and there is no size parameter.
     */
    public final void multipleChoiceButton(String text, Function0 onClick, Modifier modifier, boolean enabled,
                                           boolean selected, Boolean checked, Composer $composer, int i, int $default) {

        Modifier resolvedModifier;
        boolean resolvedEnabled;
        boolean resolvedSelected;
        Boolean changedInstance;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = $composer.startRestartGroup(-1147548306);
        int $dirty = i;

        if ((($default & 1) != 0)) {
            $dirty |= 6;
        } else if ((i & 6) == 0) {
            $dirty |= $composer2.changed(text) ? 4 : 2;
        }

        if ((($default & 2) != 0)) {
            $dirty |= 48;
        } else if ((i & 48) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }

        if ((($default & 4) != 0)) {
            $dirty |= 384;
        } else if ((i & 384) == 0) {
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        }

        if ((($default & 8) != 0)) {
            $dirty |= 3072;
        } else if ((i & 3072) == 0) {
            $dirty |= $composer2.changed(enabled) ? 2048 : 1024;
        }

        if ((($default & 16) != 0)) {
            $dirty |= 24576;
        } else if ((i & 24576) == 0) {
            $dirty |= $composer2.changed(selected) ? 16384 : 8192;
        }

        if ((($default & 32) != 0)) {
            $dirty |= 196608;
        } else if ((i & 196608) == 0) {
            // changed(Object) compares the boxed Boolean by equality, so a switch between null and
            // false counts as a change.
            $dirty |= $composer2.changed(checked) ? 131072 : 65536;
        }

        if ((($default & 64) != 0)) {
            $dirty |= 1572864;
        } else if ((i & 1572864) == 0) {
            $dirty |= $composer2.changed((Object) this) ? 1048576 : 524288;
        }

        // Seven slots, including `this` at bits 19 and 20, feed the same skip test used by the
        // other seven-slot buttons.
        if (($dirty & 599187) != 599186 || !$composer2.getSkipping()) {
            Modifier modifier2 = (($default & 4) != 0) ? Modifier.Companion : modifier;

            boolean z2 = (($default & 8) == 0) ? enabled : true;

            boolean z3 = (($default & 16) == 0) ? selected : false;

            // checked uses the same test form as enabled and selected: a clear bit keeps the
            // argument.
            Boolean bool = (($default & 32) == 0) ? checked : null;

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1147548306, $dirty, -1, "se.selnedor.asthmatuner.compose.theme.model.Buttons.MultipleChoiceButton (Buttons.kt:168)");
            }

            multipleChoiceButtonImpl(text, onClick, modifier2, z2, z3, bool, $composer2, $dirty & 14 | $dirty & 112 | $dirty & 896 | $dirty & 7168 | $dirty & 57344 | $dirty & 458752 | $dirty & 3670016);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            resolvedModifier = modifier2;
            resolvedEnabled = z2;
            resolvedSelected = z3;
            changedInstance = bool;
        } else {
            $composer2.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedEnabled = enabled;
            resolvedSelected = selected;
            changedInstance = checked;
        }

        ScopeUpdateScope endRestartGroup2 = $composer2.endRestartGroup();
        if (endRestartGroup2 != null) {
            // The resolved selected and checked are captured rather than the raw arguments, so an
            // omitted checked replays as null.
            endRestartGroup2.updateScope((nextComposer, nextChanged) -> recomposeMultipleChoiceButton(this, text,
                    onClick, resolvedModifier, resolvedEnabled, resolvedSelected, changedInstance, i, $default,
                    (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * modifier is checked non-null here, while checked may be null and is passed through as is.
     */
    protected void multipleChoiceButtonImpl(String text, Function0 onClick, Modifier modifier, boolean enabled,
                                            boolean selected, Boolean checked, Composer $composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer $composer2 = $composer.startRestartGroup(1197466414);

        if ((changed & 1) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1197466414, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.Buttons.MultipleChoiceButtonImpl (Buttons.kt:187)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> recomposeMultipleChoiceButtonImpl(this, text, onClick, modifier,
                    enabled, selected, checked, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * modifier comes first, so $default bit 1 refers to modifier here. Only modifier, icon and
     * onLongClick have fallbacks (Modifier.Companion, null, null); selected, text and onClick are
     * always used as given.
     */
    public final void multiselectButton(Modifier modifier, boolean selected, String text, Function2 icon,
                                        Function0 onLongClick, Function0 onClick, Composer $composer, int i, int $default) {

        int $dirty;
        Modifier resolvedModifier;
        Function2 resolvedIcon;
        Function0 resolvedOnLongClick;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        // Each method has its own key, so this group is kept apart from the Impl's nested group
        // opened inside it.
        Composer $composer2 = $composer.startRestartGroup(558399517);
        Composer composer = $composer2;
        $dirty = i;

        if ((($default & 1) != 0)) {
            $dirty |= 6;
        } else if ((i & 6) == 0) {
            $dirty |= composer.changed(modifier) ? 4 : 2;
        }

        if ((($default & 2) != 0)) {
            $dirty |= 48;
        } else if ((i & 48) == 0) {
            // selected is tracked in slot 1 (bits 4 and 5) because of the modifier-first order.
            $dirty |= composer.changed(selected) ? 32 : 16;
        }

        if ((($default & 4) != 0)) {
            $dirty |= 384;
        } else if ((i & 384) == 0) {
            $dirty |= composer.changed(text) ? 256 : 128;
        }

        if ((($default & 8) != 0)) {
            $dirty |= 3072;
        } else if ((i & 3072) == 0) {
            $dirty |= composer.changedInstance(icon) ? 2048 : 1024;
        }

        if ((($default & 16) != 0)) {
            $dirty |= 24576;
        } else if ((i & 24576) == 0) {
            $dirty |= composer.changedInstance(onLongClick) ? 16384 : 8192;
        }

        if ((($default & 32) != 0)) {
            $dirty |= 196608;
        } else if ((i & 196608) == 0) {
            $dirty |= composer.changedInstance(onClick) ? 131072 : 65536;
        }

        if ((($default & 64) != 0)) {
            $dirty |= 1572864;
        } else if ((i & 1572864) == 0) {
            $dirty |= composer.changed((Object) this) ? 1048576 : 524288;
        }

        if (($dirty & 599187) != 599186 || !composer.getSkipping()) {
            // Default bit 1, not 4, selects Modifier.Companion here, because modifier is slot 0.
            Modifier modifier2 = (($default & 1) != 0) ? Modifier.Companion : modifier;

            Function2 iconSlot = (($default & 8) != 0) ? null : icon;

            // An omitted onLongClick becomes null, which multiselectButtonImpl accepts since it
            // checks only modifier, text and onClick.
            Function0 function0 = (($default & 16) != 0) ? null : onLongClick;

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(558399517, $dirty, -1, "se.selnedor.asthmatuner.compose.theme.model.Buttons.MultiselectButton (Buttons.kt:198)");
            }

            // The order matches multiselectButtonImpl, so the seven slots are copied without
            // shifting and bit 0 is dropped.
            multiselectButtonImpl(modifier2, selected, text, iconSlot, function0, onClick, composer, $dirty & 14 | $dirty & 112 | $dirty & 896 | $dirty & 7168 | $dirty & 57344 | $dirty & 458752 | $dirty & 3670016);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            resolvedModifier = modifier2;
            resolvedIcon = iconSlot;
            resolvedOnLongClick = function0;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedIcon = icon;
            resolvedOnLongClick = onLongClick;
        }

        ScopeUpdateScope endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 != null) {
            // selected, text and onClick have no resolved form and are captured as passed,
            // alongside the resolved modifier, icon and onLongClick.
            endRestartGroup2.updateScope((nextComposer, nextChanged) -> recomposeMultiselectButton(this,
                    resolvedModifier, selected, text, resolvedIcon, resolvedOnLongClick, onClick, i, $default,
                    (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Checks modifier, text and onClick for null, while icon and onLongClick may be null. It runs
     * only when bit 0 is set or the composer cannot skip.
     */
    public void multiselectButtonImpl(Modifier modifier, boolean selected, String text, Function2 icon,
                                      Function0 onLongClick, Function0 onClick, Composer $composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer $composer2 = $composer.startRestartGroup(117850589);

        if ((changed & 1) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(117850589, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.Buttons.MultiselectButtonImpl (Buttons.kt:217)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> recomposeMultiselectButtonImpl(this, modifier, selected, text,
                    icon, onLongClick, onClick, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Takes an Icons.IconType instead of text. icon, onClick and size must be non-null, and size
     * has no fallback. Seven tracked slots, with `this` at $default bit 64.
     */
    public final void primaryIconRoundButton(Icons.IconType icon, Function0 onClick, Modifier modifier, BadgeSize size,
                                             boolean enabled, boolean loading, Composer $composer, int i, int $default) {

        Modifier resolvedModifier;
        boolean resolvedEnabled;
        boolean resolvedLoading;
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(size, "size");
        Composer $composer2 = $composer.startRestartGroup(1040141817);
        int $dirty = i;

        if ((($default & 1) != 0)) {
            $dirty |= 6;
        } else if ((i & 6) == 0) {
            // icon is compared with changed, that is by equality, unlike onClick, which is
            // compared by reference.
            $dirty |= $composer2.changed(icon) ? 4 : 2;
        }

        if ((($default & 2) != 0)) {
            $dirty |= 48;
        } else if ((i & 48) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }

        if ((($default & 4) != 0)) {
            $dirty |= 384;
        } else if ((i & 384) == 0) {
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        }

        if ((($default & 8) != 0)) {
            $dirty |= 3072;
        } else if ((i & 3072) == 0) {
            $dirty |= $composer2.changed(size) ? 2048 : 1024;
        }

        if ((($default & 16) != 0)) {
            $dirty |= 24576;
        } else if ((i & 24576) == 0) {
            $dirty |= $composer2.changed(enabled) ? 16384 : 8192;
        }

        if ((($default & 32) != 0)) {
            $dirty |= 196608;
        } else if ((i & 196608) == 0) {
            $dirty |= $composer2.changed(loading) ? 131072 : 65536;
        }

        if ((($default & 64) != 0)) {
            $dirty |= 1572864;
        } else if ((i & 1572864) == 0) {
            $dirty |= $composer2.changed((Object) this) ? 1048576 : 524288;
        }

        // The same seven-slot test applies: any slot reading changed, or bit 0 set, makes the body
        // run.
        if (($dirty & 599187) != 599186 || !$composer2.getSkipping()) {
            Modifier modifier2 = (($default & 4) != 0) ? Modifier.Companion : modifier;

            boolean z2 = (($default & 16) == 0) ? enabled : true;

            boolean z3 = (($default & 32) == 0) ? loading : false;

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1040141817, $dirty, -1, "se.selnedor.asthmatuner.compose.theme.model.Buttons.PrimaryIconRoundButton (Buttons.kt:228)");
            }

            primaryIconRoundButtonImpl(icon, onClick, modifier2, size, z2, z3, $composer2, $dirty & 14 | $dirty & 112 | $dirty & 896 | $dirty & 7168 | $dirty & 57344 | $dirty & 458752 | $dirty & 3670016);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            resolvedModifier = modifier2;
            resolvedEnabled = z2;
            resolvedLoading = z3;
        } else {
            $composer2.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedEnabled = enabled;
            resolvedLoading = loading;
        }

        ScopeUpdateScope endRestartGroup2 = $composer2.endRestartGroup();
        if (endRestartGroup2 != null) {
            // The callback captures icon and size as passed, and modifier, enabled and loading as
            // resolved.
            endRestartGroup2.updateScope((nextComposer, nextChanged) -> recomposePrimaryIconRoundButton(this, icon,
                    onClick, resolvedModifier, size, resolvedEnabled, resolvedLoading, i, $default,
                    (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Checks icon, onClick, modifier and size for null before opening its group; a failing check
     * throws before any group is started.
     */
    public void primaryIconRoundButtonImpl(Icons.IconType icon, Function0 onClick, Modifier modifier,
                                           BadgeSize size, boolean enabled, boolean loading, Composer $composer,
                                           int changed) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(size, "size");
        Composer $composer2 = $composer.startRestartGroup(-1092103879);

        if ((changed & 1) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1092103879, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.Buttons.PrimaryIconRoundButtonImpl (Buttons.kt:247)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> recomposePrimaryIconRoundButtonImpl(this, icon, onClick,
                    modifier, size, enabled, loading, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Uses the same checks and run test as primaryIconRoundButtonImpl under its own group key, and
     * is declared ahead of secondaryIconRoundButton, which calls it.
     */
    public void secondaryIconRoundButtonImpl(Icons.IconType icon, Function0 onClick, Modifier modifier,
                                             BadgeSize size, boolean enabled, boolean loading, Composer $composer,
                                             int changed) {
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(size, "size");
        Composer $composer2 = $composer.startRestartGroup(-674476629);

        if ((changed & 1) == 0 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-674476629, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.Buttons.SecondaryIconRoundButtonImpl (Buttons.kt:277)");
            }

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope scope = $composer2.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> recomposeSecondaryIconRoundButtonImpl(this, icon, onClick,
                    modifier, size, enabled, loading, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /**
     * Mirrors primaryIconRoundButton slot for slot, differing only in group key, trace label and
     * the Impl it calls.
     */
    public final void secondaryIconRoundButton(Icons.IconType icon, Function0 onClick, Modifier modifier,
                                               BadgeSize size, boolean enabled, boolean loading, Composer $composer, int i,
                                               int $default) {

        Modifier resolvedModifier;
        boolean resolvedEnabled;
        boolean resolvedLoading;
        Intrinsics.checkNotNullParameter(icon, "icon");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(size, "size");
        Composer $composer2 = $composer.startRestartGroup(1919406955);
        int $dirty = i;

        if ((($default & 1) != 0)) {
            $dirty |= 6;
        } else if ((i & 6) == 0) {
            $dirty |= $composer2.changed(icon) ? 4 : 2;
        }

        if ((($default & 2) != 0)) {
            $dirty |= 48;
        } else if ((i & 48) == 0) {
            $dirty |= $composer2.changedInstance(onClick) ? 32 : 16;
        }

        if ((($default & 4) != 0)) {
            $dirty |= 384;
        } else if ((i & 384) == 0) {
            $dirty |= $composer2.changed(modifier) ? 256 : 128;
        }

        if ((($default & 8) != 0)) {
            $dirty |= 3072;
        } else if ((i & 3072) == 0) {
            $dirty |= $composer2.changed(size) ? 2048 : 1024;
        }

        if ((($default & 16) != 0)) {
            $dirty |= 24576;
        } else if ((i & 24576) == 0) {
            $dirty |= $composer2.changed(enabled) ? 16384 : 8192;
        }

        if ((($default & 32) != 0)) {
            $dirty |= 196608;
        } else if ((i & 196608) == 0) {
            $dirty |= $composer2.changed(loading) ? 131072 : 65536;
        }

        if ((($default & 64) != 0)) {
            $dirty |= 1572864;
        } else if ((i & 1572864) == 0) {
            $dirty |= $composer2.changed((Object) this) ? 1048576 : 524288;
        }

        // Skips only when bit 0 is clear, each of the seven slots reads same or static, and the
        // composer allows skipping.
        if (($dirty & 599187) != 599186 || !$composer2.getSkipping()) {
            Modifier modifier2 = (($default & 4) != 0) ? Modifier.Companion : modifier;

            boolean z2 = (($default & 16) == 0) ? enabled : true;

            boolean z3 = (($default & 32) == 0) ? loading : false;

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1919406955, $dirty, -1, "se.selnedor.asthmatuner.compose.theme.model.Buttons.SecondaryIconRoundButton (Buttons.kt:258)");
            }

            secondaryIconRoundButtonImpl(icon, onClick, modifier2, size, z2, z3, $composer2, $dirty & 14 | $dirty & 112 | $dirty & 896 | $dirty & 7168 | $dirty & 57344 | $dirty & 458752 | $dirty & 3670016);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            resolvedModifier = modifier2;
            resolvedEnabled = z2;
            resolvedLoading = z3;
        } else {
            // On skip the raw modifier, enabled and loading are stored, and the unchanged $default
            // makes a restart substitute them again.
            $composer2.skipToGroupEnd();
            resolvedModifier = modifier;
            resolvedEnabled = enabled;
            resolvedLoading = loading;
        }

        ScopeUpdateScope endRestartGroup2 = $composer2.endRestartGroup();
        if (endRestartGroup2 != null) {
            endRestartGroup2.updateScope((nextComposer, nextChanged) -> recomposeSecondaryIconRoundButton(this, icon,
                    onClick, resolvedModifier, size, resolvedEnabled, resolvedLoading, i, $default,
                    (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /** The text button under the name the clinic screens call it by. */
    public final void Button(String text, Function0 onClick, Modifier modifier, BadgeSize size, boolean enabled, boolean loading,
                             boolean ongoing, Function2 leadingIcon, Function2 trailingIcon, Composer $composer, int i, int $default) {
        // Forwards every argument and both flag words to textButton unchanged, so textButton's
        // ten-slot layout applies to callers of this name.
        textButton(text, onClick, modifier, size, enabled, loading, ongoing, leadingIcon, trailingIcon, $composer, i, $default);
    }

    /** The COPD check's name for multiselectButton: a long press selects, a click toggles. */
    public final void selectableButton(Modifier modifier, boolean selected, String text, Function2 icon, Function0 onSelect, Function0 onClick, Composer composer, int changed, int defaults) {
        // onSelect is passed in multiselectButton's onLongClick position and onClick stays
        // onClick. An omitted onSelect is governed by $default bit 16.
        multiselectButton(modifier, selected, text, icon, onSelect, onClick, composer, changed, defaults);
    }

    /** The inhaler technique's name for selectableButton. */
    public final void SelectableButton(Modifier modifier, boolean selected, String text, Function2 icon, Function0 onSelect, Function0 onClick, Composer composer, int changed, int defaults) {
        // Adds a second forwarding step to multiselectButton. No group is opened on the way, so
        // the flags reach it as given.
        selectableButton(modifier, selected, text, icon, onSelect, onClick, composer, changed, defaults);
    }

    /** The COPD check's name for primaryIconRoundButton. */
    public final void iconButton(Icons.IconType icon, Function0 onClick, Modifier modifier, BadgeSize size, boolean enabled, boolean loading, Composer composer, int changed, int defaults) {
        // Forwards to primaryIconRoundButton, so the flags and default bits follow that method's
        // seven-slot layout.
        primaryIconRoundButton(icon, onClick, modifier, size, enabled, loading, composer, changed, defaults);
    }

    /**
     * Upper-case twin of iconButton that forwards to primaryIconRoundButton in the same way, so
     * the two names can be used interchangeably.
     */
    public final void IconButton(Icons.IconType icon, Function0 onClick, Modifier modifier, BadgeSize size, boolean enabled, boolean loading, Composer composer, int changed, int defaults) {
        primaryIconRoundButton(icon, onClick, modifier, size, enabled, loading, composer, changed, defaults);
    }
}
