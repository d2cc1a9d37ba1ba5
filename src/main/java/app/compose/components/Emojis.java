/*
 * Runs the Compose restart-group protocol for one emoji. Emoji checks four slots for changes: the
 * modifier, the Emoji constant, the float value and the receiver. It skips when none changed and
 * the composer is skipping; otherwise it defaults the modifier and calls the overridable
 * EmojiImpl. Both methods register restart lambdas through the static invokeEmoji and
 * invokeEmojiImpl, which replay the captured arguments with bit 0 of the changed flags set before
 * updateChangedFlags. EmojiImage only forwards to Emoji.
 */
package app.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

public class Emojis {
    /**
     * In this class a constant is only compared in Emoji's change check and passed on to
     * EmojiImpl.
     */
    public enum Emoji {
        EARTH,
        EMAIL,
        HEART,
        HOSPITAL,
        INHALER,
        LIGHT_BULB_DARK,
        LIGHT_BULB_LIGHT,
        DISCOLORED_PHLEGM,
        INCREASED_AMOUNT_PHLEGM,
        SMILEY_FEVER,
        SMILEY_HAND_MOUTH_OPEN,
        SMILEY_BREATHING_DIFFICULTY,
        SMILEY_MEDICAL_MASK,
        SMILEY_TAKING_INHALER_OPEN_EYES_GREEN,
        SMILEY_TAKING_INHALER_OPEN_EYES_RED,
        SMILEY_TAKING_INHALER_CLOSED_EYES_RED,
        SMILEY_CONFUSED,
        LUNGS,
        CHECKLIST,
        SPIROMETER,
        BELL,
        CALENDAR_WEEK,
        TROPHY
    }

    private static final Unit invokeEmojiImpl(Emojis emojis, Modifier modifier, Emoji emoji, float value, int changed,
            Composer composer, int restartChanged) {
        emojis.EmojiImpl(modifier, emoji, value, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Replays Emoji with the original default mask, so a defaulted modifier is resolved again on
     * restart.
     */
    private static final Unit invokeEmoji(Emojis emojis, Modifier modifier, Emoji emoji, float value, int changed,
            int defaults, Composer composer, int restartChanged) {
        emojis.Emoji(modifier, emoji, value, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    public final void Emoji(Modifier modifier, Emoji emoji, float value, Composer composer, int resId, int width) {
        Composer $composer = composer.startRestartGroup(-352516698);
        // 기본값 마스크(width)와 변경 플래그(resId)로 dirty 비트를 계산합니다.
        int modifierDefault = width & 1;
        int dirty;
        // Slots are three bits wide from bit 1. A default bit writes static 6, 48, 384 or 3072.
        // Otherwise the composer is asked only when the caller's slot is zero, giving 4 for
        // changed or 2 for same.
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
            dirty |= $composer.changed(emoji) ? 32 : 16;
        }
        if ((width & 4) != 0) {
            dirty |= 384;
        } else if ((resId & 384) == 0) {
            dirty |= $composer.changed(value) ? 256 : 128;
        }
        if ((width & 8) != 0) {
            dirty |= 3072;
        } else if ((resId & 3072) == 0) {
            dirty |= $composer.changed(this) ? 2048 : 1024;
        }
        // 1171 selects bit 0 and bits 1, 4, 7 and 10. All four slots same gives 2+16+128+1024 =
        // 1170 and skips. A changed emoji gives 1186, which masks to 1154, so the body runs.
        if ((dirty & 1171) == 1170 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-352516698, dirty, -1, "se.selnedor.asthmatuner.compose.theme.model.Emojis.Emoji (Emojis.kt:13)");
            }
            // 8190 keeps bits 1 to 12, the four slots, and clears bit 0.
            EmojiImpl(
                    modifier,
                    emoji,
                    value,
                    $composer,
                    dirty & 8190
            );
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // modifier may be reassigned above, so a lambda cannot capture it; this effectively final
        // copy carries the resolved value into the restart.
        Modifier restartModifier = modifier;
        ScopeUpdateScope scopeUpdateScope$composer = $composer.endRestartGroup();
        if (scopeUpdateScope$composer != null) {
            scopeUpdateScope$composer.updateScope((restartComposer, restartChanged) -> invokeEmoji(
                    this,
                    restartModifier,
                    emoji,
                    value,
                    resId,
                    width,
                    restartComposer,
                    restartChanged
            ));
        }
    }

    // 기본 구현은 아무것도 그리지 않습니다.
    protected void EmojiImpl(Modifier modifier, Emoji emoji, float value, Composer composer, int resId) {
        Composer $composer = composer.startRestartGroup(536006630);
        // Emoji clears bit 0 before calling, so from there this body runs only when the composer
        // is not skipping.
        if ((resId & 1) == 0 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                        536006630,
                        resId,
                        -1,
                        "se.selnedor.asthmatuner.compose.theme.model.Emojis.EmojiImpl (Emojis.kt:26)"
                );
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scopeUpdateScope$composer = $composer.endRestartGroup();
        if (scopeUpdateScope$composer != null) {
            // Captures resId as received; invokeEmojiImpl adds bit 0 when the scope restarts.
            scopeUpdateScope$composer.updateScope((restartComposer, restartChanged) -> invokeEmojiImpl(
                    this,
                    modifier,
                    emoji,
                    value,
                    resId,
                    restartComposer,
                    restartChanged
            ));
        }
    }

    /** The emoji under the name the lung test's wave-box phases call it. */
    public final void EmojiImage(Modifier modifier, Emoji emoji, float value, Composer composer, int resId, int width) {
        Emoji(modifier, emoji, value, composer, resId, width);
    }
}
