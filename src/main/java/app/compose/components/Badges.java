/*
 * Runs the Compose restart-group protocol for a badge. Badge works out which of its eight argument
 * slots (seven parameters plus the receiver) changed, and skips when none did and the composer is
 * skipping. Otherwise it fills in defaults and calls the overridable BadgeImpl with the resolved
 * flags. Both methods register a restart callback when the composer returns a scope. The static
 * invokeBadge and invokeBadgeImpl replay a call with bit 0 of the captured flags set before
 * updateChangedFlags. The lowercase badge and the Variant overload both end in the Type-based
 * Badge.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* 역할:
 * - 뱃지를 위한 컴포저블. 사이즈, 타입, 상태를 enum으로 지정합니다.
 */
public class Badges {
    public enum Size {
        SMALL,
        MEDIUM,
        LARGE
    }

    public enum Status {
        NEUTRAL,
        BRAND,
        SUCCESS,
        WARNING,
        CRITICAL,
        GOLD
    }

    public enum Type {
        DEFAULT
    }

    /** Type, under the name the lung test's wave-box phases give it. */
    public enum Variant {
        DEFAULT
    }

    /**
     * Public entry that only forwards to invokeBadge, so a stored Badge call can be replayed from
     * outside the class.
     */
    public static Unit restartBadge(
            Badges badges,
            Modifier modifier,
            String text,
            Size size,
            Type type,
            Status status,
            Function2<? super Composer, ? super Integer, Unit> leading,
            Function0<Unit> onClick,
            int changed,
            int defaults,
            Composer composer,
            int restartChanged
    ) {
        return invokeBadge(badges, modifier, text, size, type, status, leading, onClick, changed, defaults, composer,
                restartChanged);
    }

    /**
     * Re-enters Badge with the original default mask, so defaulted slots are resolved again. The
     * original changed flags get bit 0 set and pass through updateChangedFlags.
     */
    private static final Unit invokeBadge(
            Badges badges,
            Modifier modifier,
            String text,
            Size size,
            Type type,
            Status status,
            Function2<? super Composer, ? super Integer, Unit> leading,
            Function0<Unit> onClick,
            int changed,
            int defaults,
            Composer composer,
            int restartChanged
    ) {
        badges.Badge(modifier, text, size, type, status, leading, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    private static final Unit invokeBadgeImpl(
            Badges badges,
            Modifier modifier,
            String text,
            Size size,
            Type type,
            Status status,
            Function2<? super Composer, ? super Integer, Unit> leading,
            Function0<Unit> onClick,
            int changed,
            Composer composer,
            int restartChanged
    ) {
        badges.BadgeImpl(modifier, text, size, type, status, leading, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /** The badge under the name the past inhalation results call it. */
    public final void badge(Modifier modifier, String text, Size size, Type type, Status status, Function2<? super Composer, ? super Integer, Unit> leading, Function0<Unit> onClick, Composer composer, int resId, int width) {
        // resId and width land in the slots Badge reads as changed flags and default mask.
        Badge(modifier, text, size, type, status, leading, onClick, composer, resId, width);
    }

    public final void Badge(
            Modifier modifier,
            String text,
            Size size,
            Type type,
            Status status,
            Function2<? super Composer, ? super Integer, Unit> leading,
            Function0<Unit> onClick,
            Composer composer,
            int resId,
            int width
    ) {
        // The group opened here is closed by the endRestartGroup call at the end on both the skip
        // path and the run path, keeping the composer's groups balanced.
        Composer $composer = composer.startRestartGroup(-1488542868);
        // 기본값 마스크(width)와 변경 플래그(resId)로 dirty 비트를 계산합니다.
        int modifierDefault = width & 1;
        int dirty;
        // Each slot is three bits wide, starting at bit 1. A set default bit writes the static
        // value: 6 here, then 48, 384 and so on for later slots. Otherwise the composer is asked
        // only when the caller left the slot at zero, giving 4 for changed or 2 for same.
        if (modifierDefault != 0) {
            dirty = resId | 6;
        } else if ((resId & 6) == 0) {
            dirty = ($composer.changed(modifier) ? 4 : 2) | resId;
        } else {
            dirty = resId;
        }
        if ((width & 2) != 0) {
            dirty |= 48;
        } else if ((resId & 48) == 0) {
            dirty |= $composer.changed(text) ? 32 : 16;
        }
        if ((width & 4) != 0) {
            dirty |= 384;
        } else if ((resId & 384) == 0) {
            dirty |= $composer.changed(size) ? 256 : 128;
        }
        if ((width & 8) != 0) {
            dirty |= 3072;
        } else if ((resId & 3072) == 0) {
            dirty |= $composer.changed(type) ? 2048 : 1024;
        }
        if ((width & 16) != 0) {
            dirty |= 24576;
        } else if ((resId & 24576) == 0) {
            dirty |= $composer.changed(status) ? 16384 : 8192;
        }
        int leadingDefault = width & 32;
        // The two lambda slots use changedInstance, which compares by identity, so a new lambda
        // object counts as changed.
        if (leadingDefault != 0) {
            dirty |= 196608;
        } else if ((196608 & resId) == 0) {
            dirty |= $composer.changedInstance(leading) ? 131072 : 65536;
        }
        int onClickDefault = width & 64;
        if (onClickDefault != 0) {
            dirty |= 1572864;
        } else if ((1572864 & resId) == 0) {
            dirty |= $composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        // Default bit 128 and bits 22 to 24 cover the receiver, so calling on a different Badges
        // instance is also a change.
        if ((width & 128) != 0) {
            dirty |= 12582912;
        } else if ((resId & 12582912) == 0) {
            dirty |= $composer.changed(this) ? 8388608 : 4194304;
        }
        // Skips only when bit 0 is clear and each slot's lowest bit is set, which holds for same
        // (2) and static (6) but not for changed (4). Example: all slots same gives dirty 4793490,
        // which masks to 4793490, so the body is skipped.
        if ((dirty & 4793491) == 4793490 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Defaults apply only on the run path, and only modifier, leading and onClick get
            // replacement values.
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (leadingDefault != 0) {
                leading = null;
            }
            if (onClickDefault != 0) {
                onClick = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1488542868, dirty, -1, "se.selnedor.asthmatuner.compose.theme.model.Badges.Badge (Badges.kt:16)");
            }
            // 33554430 keeps bits 1 to 24, the eight slots, and clears bit 0.
            BadgeImpl(
                    modifier,
                    text,
                    size,
                    type,
                    status,
                    leading,
                    onClick,
                    $composer,
                    dirty & 33554430
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope$composer = $composer.endRestartGroup();
        // Null when the composer has no scope to update. Otherwise a TopBarContent holding the
        // current arguments and the caller's original resId and width is registered.
        if (scopeUpdateScope$composer != null) {
            scopeUpdateScope$composer.updateScope(new TopBarContent(
                    this,
                    modifier,
                    text,
                    size,
                    type,
                    status,
                    leading,
                    onClick,
                    resId,
                    width
            ));
        }
    }

    // 기본 구현은 아무것도 그리지 않습니다.
    protected void BadgeImpl(
            Modifier modifier,
            String text,
            Size size,
            Type type,
            Status status,
            Function2<? super Composer, ? super Integer, Unit> leading,
            Function0<Unit> onClick,
            Composer composer,
            int resId
    ) {
        Composer $composer = composer.startRestartGroup(1285007276);
        // Badge clears bit 0 before calling, so from there this body runs only when the composer
        // is not skipping.
        if ((resId & 1) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1285007276, resId, -1, "se.selnedor.asthmatuner.compose.theme.model.Badges.BadgeImpl (Badges.kt:37)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope$composer = $composer.endRestartGroup();
        if (scopeUpdateScope$composer != null) {
            // The lambda captures this call's arguments and resId; invokeBadgeImpl adds bit 0 when
            // the scope restarts.
            scopeUpdateScope$composer.updateScope((restartComposer, restartChanged) -> invokeBadgeImpl(
                    this,
                    modifier,
                    text,
                    size,
                    type,
                    status,
                    leading,
                    onClick,
                    resId,
                    restartComposer,
                    restartChanged
            ));
        }
    }

    /** The badge as the lung test's wave-box phases call it: their Variant is the Type, their click a z8.Function0. */
    public final void Badge(Modifier modifier, String text, Size size, Variant variant, Status status, Function2<? super Composer, ? super Integer, Unit> leading, z8.Function0<?> onClick, Composer composer, int changed, int defaults) {
        // DEFAULT, the only Variant, maps to Type.DEFAULT. onClick is wrapped in a kotlin
        // Function0 that calls it and returns Unit.INSTANCE, a null onClick stays null, and
        // changed and defaults pass through unchanged.
        Badge(modifier, text, size, Type.DEFAULT, status, leading, onClick == null ? null : () -> { onClick.invoke(); return Unit.INSTANCE; }, composer, changed, defaults);
    }
}
