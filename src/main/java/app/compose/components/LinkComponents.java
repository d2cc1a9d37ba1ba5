/*
 * Draws a tappable, underlined text link as a composable and lets the runtime restart it. Link
 * records in a dirty bit set which inputs changed and skips its body when none did. Otherwise it
 * fills in the default modifier and style, remembers one MutableInteractionSource, and draws
 * centred text using the size's typography and a theme colour that reacts to presses.
 * LinkSize.textStyle and linkColor choose typography and colour per enum constant, each inside its
 * own replace group. After the body, Link registers a lambda that goes through linkScope and
 * restartLink back into Link with the same arguments.
 */
package app.compose.components;
import app.compose.Interop;

import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.ui.Modifier;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material3.TextKt;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.functions.Function0;

public class LinkComponents {
    /**
     * Restart lambdas registered by Link call this method, which forwards to restartLink and
     * returns its Unit.
     */
    public static Unit linkScope(LinkComponents linkComponents, Modifier modifier, String text, LinkSize size,
                                 LinkStyle style, Function0 onClick, int changed, int defaults, Composer composer,
                                 int scopeFlags) {
        return restartLink(linkComponents, modifier, text, size, style, onClick, changed, defaults, composer, scopeFlags);
    }

    private static final Unit restartLink(LinkComponents linkComponents, Modifier modifier, String text, LinkSize size,
                                          LinkStyle style, Function0 onClick, int changed, int defaults,
                                          Composer composer, int scopeFlags) {
        // changed | 1 sets the force bit, so Link's skip test fails and the body is drawn again.
        // defaults is passed unchanged, so the same parameters are defaulted again.
        linkComponents.Link(modifier, text, size, style, onClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * changed packs three bits per parameter from bit 1 (modifier, text, size, style, onClick,
     * then this), with bit 0 as the force flag. defaults bits 0x1 to 0x20 mark those same
     * parameters as defaulted. text, size and onClick must be non-null.
     */
    public final void Link(Modifier modifier, String text, LinkSize size, LinkStyle style,
                           Function0 onClick, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(size, "size");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer restartComposer = composer.startRestartGroup(-1291482586);
        int modifierDefault = defaults & 1;
        Modifier currentModifier;
        // Slot values: 2 means equal to last time, 4 changed, 6 static. A defaulted parameter is
        // marked static, and a slot the caller already filled is kept instead of asking the
        // composer. onClick is compared by identity with changedInstance; the rest use changed.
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
            dirty |= restartComposer.changed(text) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= restartComposer.changed(size) ? 256 : 128;
        }
        int styleDefault = defaults & 8;
        LinkStyle currentStyle;
        if (styleDefault != 0) {
            dirty |= 0xc00;
            currentStyle = style;
        } else if ((changed & 0xc00) == 0) {
            currentStyle = style;
            dirty |= restartComposer.changed(style) ? 2048 : 1024;
        } else {
            currentStyle = style;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(this) ? 131072 : 65536;
        }
        // 0x12493 keeps bit 0 plus the low bit of each of the six slots, and 0x12492 (74898) needs
        // every slot to read 2 or 6 with the force bit clear. Example: a new text puts 4 in bits
        // 4-6 (dirty bit 5), which leaves bit 4 clear. The masked value becomes 0x12482, so the
        // body runs even when the composer could skip.
        if ((0x12493 & dirty) == 74898 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are filled in only on the drawing path. On a skip, currentModifier and
            // currentStyle keep the raw arguments, and the preserved defaults bits make the next
            // run fill them in again.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (styleDefault != 0) {
                currentStyle = LinkStyle.DEFAULT;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1291482586, dirty, -1,
                        "se.selnedor.asthmatuner.compose.theme.model.Links.Link (Links.kt:25)");
            }
            restartComposer.startReplaceGroup(1385215031);
            Object rememberedValue = restartComposer.rememberedValue();
            // getEmpty marks a slot never written, so one MutableInteractionSource is created on
            // first composition and the same instance is reused afterwards. The clickable modifier
            // and the pressed-state read below share it.
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = InteractionSourceKt.MutableInteractionSource();
                restartComposer.updateRememberedValue(rememberedValue);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue;
            restartComposer.endReplaceGroup();
            Modifier clickableModifier = Interop.clickable(currentModifier, interactionSource, null, false, null, null,
                    onClick, 28, null);
            // Sub-calls receive a parameter's slot moved to bits 1-3. Here size moves from bits
            // 7-9 by >> 6 & 0xe. Below, text moves from bits 4-6 by >> 3, and style from bits
            // 10-12 by >> 9, while this moves from bits 16-18 to bits 4-6 by >> 12 & 0x70.
            TextStyle textStyle = size.textStyle(restartComposer, dirty >> 6 & 0xe);
            int textAlign = Interop.textAlignValue("Center");
            // The link colour is dimmed while the link is pressed
            Interop.text(text, clickableModifier,
                    ColorsKt.dimColorIf(linkColor(currentStyle, restartComposer, dirty >> 9 & 0xe | dirty >> 12 & 0x70),
                            (Boolean) PressInteractionKt.collectIsPressedAsState(interactionSource, restartComposer, 6)
                                    .getValue()),
                    0L, null, null, null, 0L, null, Interop.textAlign(textAlign), 0L, 0, false, 0, 0, null, textStyle,
                    restartComposer, dirty >> 3 & 0xe, 0, 65016);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A scope is registered only when endRestartGroup returns one. The lambda keeps
        // currentModifier, currentStyle and the caller's original changed and defaults.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            Modifier scopeModifier = currentModifier;
            LinkStyle scopeStyle = currentStyle;
            scope.updateScope((given0, given1) -> linkScope(this, scopeModifier, text, size, scopeStyle, onClick,
                    changed, defaults, (Composer) given0, (Integer) given1));
        }
    }

    /**
     * Returns the theme's link colour for style as a long. changed arrives with the style slot in
     * bits 1-3 and this in bits 4-6, as Link prepares it.
     */
    private final long linkColor(LinkStyle style, Composer composer, int changed) {
        composer.startReplaceGroup(1480463971);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1480463971, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.Links.color (Links.kt:47)");
        }
        long color;
        // Each case wraps its theme read in a replace group with its own key, so changing style
        // swaps groups instead of reusing slots. A null style throws NullPointerException at the
        // switch, and the default branch closes its empty group before throwing.
        switch (style) {
            case DEFAULT:
                composer.startReplaceGroup(-901005642);
                color = OurTheme.INSTANCE.getColors(composer, 6).getLinkDefault();
                composer.endReplaceGroup();
                break;
            case MONO_NEUTRAL:
                composer.startReplaceGroup(-901004047);
                color = OurTheme.INSTANCE.getColors(composer, 6).getLinkMono();
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(-901007106);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return color;
    }

    /**
     * Chooses the colour linkColor reads: DEFAULT reads getLinkDefault and MONO_NEUTRAL reads
     * getLinkMono. Link falls back to DEFAULT when defaults bit 0x8 is set.
     */
    public enum LinkStyle {
        DEFAULT,
        MONO_NEUTRAL;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public enum LinkSize {
        SMALL,
        MEDIUM,
        LARGE;

        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        /**
         * Returns the theme typography for the size with TextDecoration.Companion.getUnderline() applied. A
         * constant without a case throws NoWhenBranchMatchedException.
         */
        public final TextStyle textStyle(Composer composer, int changed) {
            composer.startReplaceGroup(697075280);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(697075280, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.Links.Size.textStyle (Links.kt:58)");
            }
            TextStyle style;
            // The cases differ only in the base typography passed to copyStyle and in their
            // replace-group key; each reads the theme with changed value 6.
            switch (this) {
                case SMALL:
                    composer.startReplaceGroup(-1802430436);
                    style = Interop.copyStyle(OurTheme.INSTANCE.getTypography(composer, 6).getSmall(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null);
                    composer.endReplaceGroup();
                    break;
                case MEDIUM:
                    composer.startReplaceGroup(-1802427492);
                    style = Interop.copyStyle(OurTheme.INSTANCE.getTypography(composer, 6).getMedium(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null);
                    composer.endReplaceGroup();
                    break;
                case LARGE:
                    composer.startReplaceGroup(-1802424580);
                    style = Interop.copyStyle(OurTheme.INSTANCE.getTypography(composer, 6).getLarge(), 0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, TextDecoration.Companion.getUnderline(), null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16773119, null);
                    composer.endReplaceGroup();
                    break;
                default:
                    composer.startReplaceGroup(-1802432006);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
            return style;
        }
    }
}
