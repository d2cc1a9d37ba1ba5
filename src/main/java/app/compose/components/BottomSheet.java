/*
 * Builds a bottom sheet out of restartable Compose functions that take a Composer plus bit-packed
 * change flags. ModalBottomSheet and its three aliases lead to showBottomSheet. showBottomSheet
 * turns changed and defaults into a dirty mask, decides whether to skip, fills in default
 * arguments and calls the overridable BottomSheetImpl. Each restartable method registers a rerun
 * callback through endRestartGroup's scope; BottomSheetImpl's callback reruns it through
 * bottomSheetImplUpdate with changed | 1. TopBarSettings is the value type carried as one of the
 * sheet's arguments.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class BottomSheet {
    // Entry point used by the recomposition callback to restart showBottomSheet.
    public static Unit invokeBottomSheet(BottomSheet bottomSheet, long color, String title, TopBarSettings topBarSettings, Function2 bottomContent, boolean dismissible, Function0 onDismissRequest, boolean fullScreen, Function3 content, int changed, int defaults, Composer composer, int scopeChanged) {
        // Goes through bottomSheetUpdate, which ORs bit 0 into the original changed. With bit 0
        // set, showBottomSheet's skip test can never match, so its body always runs. Its defaults
        // block then keeps the passed values unless current.getDefaultsInvalid() is true.
        return bottomSheetUpdate(bottomSheet, color, title, topBarSettings, bottomContent, dismissible, onDismissRequest, fullScreen, content, changed, defaults, composer, scopeChanged);
    }

    private static final Unit bottomSheetImplUpdate(BottomSheet bottomSheetImpl, long color, String title, TopBarSettings topBarSettings, Function2 bottomContent, boolean dismissible, Function0 onDismissRequest, boolean fullScreen, Function3 content, int changed, Composer composer, int scopeChanged) {
        // changed | 1 sets bit 0, which BottomSheetImpl treats as an order to run its body rather
        // than skip.
        bottomSheetImpl.BottomSheetImpl(color, title, topBarSettings, bottomContent, dismissible, onDismissRequest, fullScreen, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    private static final Unit bottomSheetUpdate(BottomSheet bottomSheet, long color, String title, TopBarSettings topBarSettings, Function2 bottomContent, boolean dismissible, Function0 onDismissRequest, boolean fullScreen, Function3 content, int changed, int defaults, Composer composer, int scopeChanged) {
        // defaults passes through unchanged, so a rerun still knows which parameters the first
        // caller omitted.
        bottomSheet.showBottomSheet(color, title, topBarSettings, bottomContent, dismissible, onDismissRequest, fullScreen, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    // The base implementation draws nothing; subclasses provide the sheet.
    protected void BottomSheetImpl(long color, String title, TopBarSettings topBarSettings, Function2 bottomContent, boolean dismissible, Function0 onDismissRequest, boolean fullScreen, Function3 content, Composer composer, int changed) {
        // Intrinsics.checkNotNullParameter throws, naming the parameter, if any of these three is
        // null. showBottomSheet swaps an omitted title for an empty string when its defaults block
        // runs, so a null title can still reach here when that block is bypassed.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(content, "content");
        // The key must match the one given to traceEventStart below. endRestartGroup follows both
        // branches, so the group is closed whether the body runs or is skipped.
        Composer current = composer.startRestartGroup(-779981757);
        // Bit 0 of changed makes the body run whatever current.getSkipping() returns. Every restart path
        // sets this bit.
        if ((changed & 1) != 0 || !current.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-779981757, changed, -1, "com.example.app.compose.theme.model.Sheets.BottomSheetImpl (Sheets.kt:41)");
            }
            // Each ComposerKt.Q issued under ComposerKt.isTraceInProgress() is matched by a ComposerKt.P under the
            // same check. Keep the two paired around the body.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        // endRestartGroup returns null when the runtime keeps no scope for this group. Otherwise
        // the lambda captures the same arguments and the original changed so that a later rerun
        // repeats this call.
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> bottomSheetImplUpdate(this, color, title, topBarSettings, bottomContent, dismissible, onDismissRequest, fullScreen, content, changed, (Composer) nextComposer, (Integer) nextChanged));
        }
    }

    /** The customise-home-view screen's name for the sheet: its buttons as the bottom content. */
    public final void ModalBottomSheet(long color, String title, TopBarSettings topBarSettings, Function2 bottomContent, boolean dismissible, Function0 onDismissRequest, boolean fullScreen, Function3 content, Composer composer, int changed, int defaults) {
        // Every argument, changed and defaults included, goes through untouched, so callers must
        // lay out their flags in showBottomSheet's nine slots.
        showBottomSheet(color, title, topBarSettings, bottomContent, dismissible, onDismissRequest, fullScreen, content, composer, changed, defaults);
    }

    public final void showBottomSheet(long color, String title, TopBarSettings topBarSettings, Function2 bottomContent, boolean dismissible, Function0 onDismissRequest, boolean fullScreen, Function3 content, Composer composer, int changed, int defaults) {
        int dirty;
        TopBarSettings topBarSettings2;
        Function2 bottomContent2;
        String title2;
        TopBarSettings topBarSettings3;
        // title is not checked here. With defaults bit 2 set and the defaults block entered, it is
        // replaced by an empty string before BottomSheetImpl checks it.
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer current = composer.startRestartGroup(1571408131);
        // Each parameter owns a three-bit slot starting at bit 1: color 6, title 48,
        // topBarSettings 384, and so on up to the receiver at 100663296. An omitted parameter gets
        // both low slot bits, so it never blocks skipping. A slot the caller left at zero gets 4
        // when current.changed reports a change and 2 when it does not. A slot the caller already
        // filled is kept.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (current.changed(color) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int titleDefault = defaults & 2;
        if (titleDefault != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= current.changed(title) ? 32 : 16;
        }
        // This slot is tested in the reverse order. Caller-filled slot bits win even for an
        // omitted topBarSettings, and an omitted one with an empty slot gets only 128, the
        // same-value bit. Example: defaults 4 with changed 0 gives dirty |= 128.
        if ((changed & 384) == 0) {
            if ((defaults & 4) == 0) {
                topBarSettings3 = topBarSettings;
                dirty |= current.changed(topBarSettings) ? 256 : 128;
            } else {
                topBarSettings3 = topBarSettings;
                dirty |= 128;
            }
        } else {
            topBarSettings3 = topBarSettings;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
            bottomContent2 = bottomContent;
        } else if ((changed & 3072) == 0) {
            bottomContent2 = bottomContent;
            dirty |= current.changedInstance(bottomContent2) ? 2048 : 1024;
        } else {
            bottomContent2 = bottomContent;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= current.changed(dismissible) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= current.changedInstance(onDismissRequest) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= current.changed(fullScreen) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= current.changedInstance(content) ? 8388608 : 4194304;
        }
        if ((defaults & 256) != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            // The receiver has its own slot, so a different BottomSheet instance counts as a
            // changed argument.
            dirty |= current.changed(this) ? 67108864 : 33554432;
        }
        // Worked mask: the low bit of each of the nine slots is
        // 2+16+128+1024+8192+65536+524288+4194304+33554432 = 38347922, and adding bit 0 gives
        // 38347923. The body is skipped only when bit 0 is clear, every slot has its low bit set,
        // and current.getSkipping() is true.
        if ((dirty & 38347923) != 38347922 || !current.getSkipping()) {
            // startDefaults and endDefaults bracket the default-value group, which is entered on
            // every run of the body.
            current.startDefaults();
            // Defaults are filled in only when bit 0 of changed is clear or current.getDefaultsInvalid() holds.
            // Otherwise the passed values are used as they are.
            if ((changed & 1) == 0 || current.getDefaultsInvalid()) {
                // color, onDismissRequest and content also have defaults bits, but these only mark
                // their slots; no replacement is set, so the passed values are used. An omitted
                // bottomContent becomes null and an omitted dismissible becomes true.
                if (titleDefault != 0) {
                    title2 = "";
                    topBarSettings2 = topBarSettings3;
                } else {
                    title2 = title;
                    topBarSettings2 = topBarSettings3;
                }
                if ((defaults & 4) != 0) {
                    // Mask 7 sets all three TopBarSettings defaults bits, yielding showCloseIcon
                    // false, largeTitle false and bottomComposable null. -897 is ~896 and clears
                    // bits 7 to 9, the whole topBarSettings slot, so BottomSheetImpl is not told
                    // that the fresh object is unchanged.
                    topBarSettings2 = new TopBarSettings(false, false, null, 7, null);
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    bottomContent2 = null;
                }
                if ((defaults & 16) != 0) {
                    dismissible = true;
                }
                if ((defaults & 64) != 0) {
                    fullScreen = false;
                }
            } else {
                // skipToGroupEnd here passes over the stored defaults. The topBarSettings slot is
                // still cleared when its defaults bit is set, as in the other branch, and title
                // and topBarSettings are used as passed.
                current.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                title2 = title;
                topBarSettings2 = topBarSettings3;
            }
            current.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1571408131, dirty, -1, "com.example.app.compose.theme.model.Sheets.BottomSheet (Sheets.kt:18)");
            }
            // 268435454 keeps bits 1 to 27, covering all nine slots, and clears bit 0 and
            // everything above. BottomSheetImpl may therefore skip unless its own scope reruns it.
            BottomSheetImpl(color, title2, topBarSettings2, bottomContent2, dismissible, onDismissRequest, fullScreen, content, current, dirty & 268435454);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            current.skipToGroupEnd();
            // On a skip, the unresolved arguments are carried to the callback; the defaults mask
            // it also receives still marks which parameters were omitted.
            topBarSettings2 = topBarSettings3;
            bottomContent2 = bottomContent;
            title2 = title;
        }
        ScopeUpdateScope scope = current.endRestartGroup();
        if (scope != null) {
            // CheckboxLambda receives the resolved title2, topBarSettings2 and bottomContent2 and
            // the possibly replaced dismissible and fullScreen. It also gets the caller's original
            // changed and defaults rather than dirty.
            scope.updateScope(new CheckboxLambda(this, color, title2, topBarSettings2, bottomContent2, dismissible, onDismissRequest, fullScreen, content, changed, defaults));
        }
    }

    /**
     * Immutable holder of three fields, with equals and hashCode over all of them, so two settings
     * built from equal values compare equal.
     */
    public static final class TopBarSettings {
        private final Function2 bottomComposable;
        private final boolean largeTitle;
        private final boolean showCloseIcon;

        public TopBarSettings(boolean showCloseIcon, boolean largeTitle, Function2 bottomComposable) {
            this.showCloseIcon = showCloseIcon;
            this.largeTitle = largeTitle;
            this.bottomComposable = bottomComposable;
        }

        /**
         * Mask bit 1 forces showCloseIcon to false, bit 2 forces largeTitle to false and bit 4
         * forces bottomComposable to null; the marker is not read. Example: mask 7 yields (false,
         * false, null) whatever else is passed, which is how showBottomSheet builds its default.
         */
        public TopBarSettings(boolean showCloseIcon, boolean largeTitle, Function2 bottomComposable, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? false : showCloseIcon, (mask & 2) != 0 ? false : largeTitle, (mask & 4) != 0 ? null : bottomComposable);
        }

        public final Function2 getBottomComposable() {
            return this.bottomComposable;
        }

        public final boolean getLargeTitle() {
            return this.largeTitle;
        }

        public final boolean getShowCloseIcon() {
            return this.showCloseIcon;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TopBarSettings)) {
                return false;
            }
            TopBarSettings topBarSettings = (TopBarSettings) obj;
            // Intrinsics.areEqual treats two nulls as equal, so two settings whose
            // bottomComposable is null are equal.
            if (this.showCloseIcon != topBarSettings.showCloseIcon || this.largeTitle != topBarSettings.largeTitle || !Intrinsics.areEqual(this.bottomComposable, topBarSettings.bottomComposable)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same three fields as equals, so equal settings hash alike, and a null
            // bottomComposable adds 0. Example: (true, false, null) gives (1231 * 31 + 1237) * 31
            // = 1221338.
            int result = ((Boolean.hashCode(this.showCloseIcon) * 31) + Boolean.hashCode(this.largeTitle)) * 31;
            Function2 bottomComposable = this.bottomComposable;
            return result + (bottomComposable == null ? 0 : bottomComposable.hashCode());
        }

        @Override
        public String toString() {
            return "TopBarSettings(showCloseIcon=" + this.showCloseIcon + ", largeTitle=" + this.largeTitle + ", bottomComposable=" + this.bottomComposable + ")";
        }
    }

    /** The COPD check's name for ModalBottomSheet. */
    public final void modalBottomSheet(long color, String title, TopBarSettings topBarSettings, Function2 bottomContent, boolean dismissible, Function0 onDismissRequest, boolean fullScreen, Function3 content, Composer composer, int changed, int defaults) {
        // Wraps content with sheetContent before handing everything, flags included, to
        // ModalBottomSheet; BottomSheet and Sheet below do the same.
        ModalBottomSheet(color, title, topBarSettings, bottomContent, dismissible, onDismissRequest, fullScreen, sheetContent(content), composer, changed, defaults);
    }

    /** The COPD check's name for ModalBottomSheet. */
    public final void BottomSheet(long color, String title, TopBarSettings topBarSettings, Function2 bottomContent, boolean dismissible, Function0 onDismissRequest, boolean fullScreen, Function3 content, Composer composer, int changed, int defaults) {
        ModalBottomSheet(color, title, topBarSettings, bottomContent, dismissible, onDismissRequest, fullScreen, sheetContent(content), composer, changed, defaults);
    }

    /** The lung test's instructions sheet's name for ModalBottomSheet. */
    public final void Sheet(long color, String title, TopBarSettings topBarSettings, Function2 bottomContent, boolean dismissible, Function0 onDismissRequest, boolean fullScreen, Function3 content, Composer composer, int changed, int defaults) {
        ModalBottomSheet(color, title, topBarSettings, bottomContent, dismissible, onDismissRequest, fullScreen, sheetContent(content), composer, changed, defaults);
    }

    /** The decompiled code's sheet content (a composable lambda, which reads as a Function2 first) as the one-argument composable the sheet takes. */
    private static Function3 sheetContent(Function3 content) {
        // Each call returns a new lambda that forwards padding, composer and changed to content
        // unchanged. The unchecked cast gives it the raw Function3 type the sheet takes.
        return (Function3<Object, Object, Object, Object>) (padding, composer, changed) -> content.invoke(padding, composer, changed);
    }
}
