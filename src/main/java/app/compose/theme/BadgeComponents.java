/*
 * Maps a badge's status and size to theme values and draws the default badge as one centered row.
 * Each public accessor forwards to a private lookup that switches on the enum, reads the matching
 * entry from the OurTheme colors, typography or dimensions, and wraps the switch in keyed replace
 * groups with optional trace events. DefaultBadges, exposed through getDefaultBadge, uses those
 * lookups in a set order. It paints a circle-shaped background and border, adds an optional click
 * handler, pads the content by size and icon presence, then emits an optional icon, a spacer and
 * the text inside one layout node.
 */
package app.compose.theme;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import app.compose.Interop;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;


import androidx.compose.ui.unit.Dp;

import androidx.compose.ui.Modifier;

import app.compose.components.Badges;
import app.compose.components.OurTheme;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import kotlin.Pair;
import kotlin.TuplesKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

import kotlin.jvm.functions.Function2;

public abstract class BadgeComponents {
    /**
     * One shared instance, built when the class loads; getDefaultBadge always returns this same
     * object.
     */
    private static final Badges defaultBadge = new DefaultBadges();

    /**
     * The int argument is the Compose change-flag mask for the caller's parameters; every public
     * accessor passes it through untouched to its private counterpart.
     */
    public static final Brush backgroundBrush(Badges.Status status, Composer composer, int i) {
        return defaultBackgroundBrush(status, composer, i);
    }

    public static final long textColor(Badges.Status status, Composer composer, int i) {
        return defaultTextColor(status, composer, i);
    }

    public static final TextStyle textStyle(Badges.Size size, Composer composer, int i) {
        return defaultTextStyle(size, composer, i);
    }

    public static final long borderColor(Badges.Status status, Composer composer, int i) {
        return defaultBorderColor(status, composer, i);
    }

    public static final PaddingValues padding(Badges.Size size, boolean z, Composer composer, int i) {
        return defaultPadding(size, z, composer, i);
    }

    /**
     * Every status except GOLD becomes a solid brush of the theme's matching background color;
     * GOLD instead returns a vertical gradient built from three fixed offset/color pairs that do
     * not come from the theme.
     */
    private static final Brush defaultBackgroundBrush(Badges.Status status, Composer composer, int i) {
        Brush brush;
        // The outer group wraps the whole lookup, and each branch opens and closes its own keyed
        // group, so the composer can tell the branches apart when status changes between
        // recompositions.
        composer.startReplaceGroup(-227488688);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-227488688, i, -1, "se.selnedor.asthmatuner.compose.theme.implementation.defaultBackgroundColor (Badges.kt:112)");
        }
        switch (status) {
            case SUCCESS:
                composer.startReplaceGroup(-2010302699);
                brush = Interop.solidColor(OurTheme.INSTANCE.getColors(composer, 6).getSuccessBackground());
                composer.endReplaceGroup();
                break;
            case CRITICAL:
                composer.startReplaceGroup(-2010300522);
                brush = Interop.solidColor(OurTheme.INSTANCE.getColors(composer, 6).getCriticalBackground());
                composer.endReplaceGroup();
                break;
            case NEUTRAL:
                composer.startReplaceGroup(-2010298354);
                brush = Interop.solidColor(OurTheme.INSTANCE.getColors(composer, 6).getNeutralBackground());
                composer.endReplaceGroup();
                break;
            case BRAND:
                composer.startReplaceGroup(-2010296487);
                brush = Interop.solidColor(OurTheme.INSTANCE.getColors(composer, 6).getBrandBackground());
                composer.endReplaceGroup();
                break;
            case WARNING:
                composer.startReplaceGroup(-2010294219);
                brush = Interop.solidColor(OurTheme.INSTANCE.getColors(composer, 6).getWarningBackground());
                composer.endReplaceGroup();
                break;
            case GOLD:
                // This group is empty: it is closed before the gradient is built, and building the
                // gradient does not touch the composer.
                composer.startReplaceGroup(2105457349);
                composer.endReplaceGroup();
                // The first offset lies slightly below zero; the three colors are fixed ARGB
                // constants passed through ColorKt.Color.
                brush = Interop.verticalGradient(new Pair[]{TuplesKt.to(Float.valueOf(-0.0396f), Interop.color(ColorKt.Color(4292847119L))), TuplesKt.to(Float.valueOf(0.3996f), Interop.color(ColorKt.Color(4294627896L))), TuplesKt.to(Float.valueOf(0.9155f), Interop.color(ColorKt.Color(4294759436L)))}, 0.0f, 0.0f, 0, 14, null);
                break;
            // Reached only if status holds a value none of the cases cover; the branch group is
            // still opened and closed before NoWhenBranchMatchedException is thrown. A null status
            // fails earlier, with a NullPointerException at the switch.
            default:
                composer.startReplaceGroup(-2010303653);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        // The trace end is issued only when tracing is active, which pairs it with the conditional
        // start above.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return brush;
    }
    /**
     * Each status maps to its theme on-color for text. GOLD shares the WARNING on-color, so both
     * statuses give the same text color.
     */
    private static final long defaultTextColor(Badges.Status status, Composer composer, int i) {
        long color;
        composer.startReplaceGroup(-325487256);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-325487256, i, -1, "se.selnedor.asthmatuner.compose.theme.implementation.defaultTextColor (Badges.kt:100)");
        }
        switch (status) {
            case SUCCESS:
                composer.startReplaceGroup(-1903181248);
                color = OurTheme.INSTANCE.getColors(composer, 6).getOnSuccess();
                composer.endReplaceGroup();
                break;
            case CRITICAL:
                composer.startReplaceGroup(-1903179551);
                color = OurTheme.INSTANCE.getColors(composer, 6).getOnCritical();
                composer.endReplaceGroup();
                break;
            case NEUTRAL:
                composer.startReplaceGroup(-1903177857);
                color = OurTheme.INSTANCE.getColors(composer, 6).getOnNeutral();
                composer.endReplaceGroup();
                break;
            case BRAND:
                composer.startReplaceGroup(-1903176286);
                color = OurTheme.INSTANCE.getColors(composer, 6).getOnBrand();
                composer.endReplaceGroup();
                break;
            case WARNING:
                composer.startReplaceGroup(-1903174560);
                color = OurTheme.INSTANCE.getColors(composer, 6).getOnWarning();
                composer.endReplaceGroup();
                break;
            case GOLD:
                composer.startReplaceGroup(-1903172992);
                color = OurTheme.INSTANCE.getColors(composer, 6).getOnWarning();
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(-1903182658);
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
     * SMALL, MEDIUM and LARGE each pick the label style of the same size from the theme
     * typography.
     */
    private static final TextStyle defaultTextStyle(Badges.Size size, Composer composer, int i) {
        TextStyle style;
        composer.startReplaceGroup(-401485690);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-401485690, i, -1, "se.selnedor.asthmatuner.compose.theme.implementation.defaultTextStyle (Badges.kt:91)");
        }
        switch (size) {
            case SMALL:
                composer.startReplaceGroup(-432982358);
                style = OurTheme.INSTANCE.getTypography(composer, 6).getLabelSmall();
                composer.endReplaceGroup();
                break;
            case MEDIUM:
                composer.startReplaceGroup(-432980791);
                style = OurTheme.INSTANCE.getTypography(composer, 6).getLabelMedium();
                composer.endReplaceGroup();
                break;
            case LARGE:
                composer.startReplaceGroup(-432979287);
                style = OurTheme.INSTANCE.getTypography(composer, 6).getLabelLarge();
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(-432983931);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return style;
    }
    public static final Badges getDefaultBadge() {
        return defaultBadge;
    }
    /**
     * Only NEUTRAL gets its own border color; the other five statuses all read the theme's default
     * border.
     */
    private static final long defaultBorderColor(Badges.Status status, Composer composer, int i) {
        long color;
        composer.startReplaceGroup(-1550695084);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1550695084, i, -1, "se.selnedor.asthmatuner.compose.theme.implementation.getBorderColor (Badges.kt:130)");
        }
        switch (status) {
            case SUCCESS:
                composer.startReplaceGroup(67954316);
                color = OurTheme.INSTANCE.getColors(composer, 6).getDefaultBorder();
                composer.endReplaceGroup();
                break;
            case CRITICAL:
                composer.startReplaceGroup(67957676);
                color = OurTheme.INSTANCE.getColors(composer, 6).getDefaultBorder();
                composer.endReplaceGroup();
                break;
            case NEUTRAL:
                composer.startReplaceGroup(67951207);
                color = OurTheme.INSTANCE.getColors(composer, 6).getNeutralBorder();
                composer.endReplaceGroup();
                break;
            case BRAND:
                composer.startReplaceGroup(67952652);
                color = OurTheme.INSTANCE.getColors(composer, 6).getDefaultBorder();
                composer.endReplaceGroup();
                break;
            case WARNING:
                composer.startReplaceGroup(67955980);
                color = OurTheme.INSTANCE.getColors(composer, 6).getDefaultBorder();
                composer.endReplaceGroup();
                break;
            case GOLD:
                composer.startReplaceGroup(67959244);
                color = OurTheme.INSTANCE.getColors(composer, 6).getDefaultBorder();
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(67949795);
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
     * Returns the content padding for a badge size. z, which DefaultBadge sets when an icon is
     * present, only changes the result for MEDIUM.
     */
    private static final PaddingValues defaultPadding(Badges.Size size, boolean z, Composer composer, int i) {
        PaddingValues paddingValues;
        composer.startReplaceGroup(-1831638677);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1831638677, i, -1, "se.selnedor.asthmatuner.compose.theme.implementation.padding (Badges.kt:142)");
        }
        switch (size) {
            case SMALL:
                composer.startReplaceGroup(498261750);
                OurTheme ourTheme = OurTheme.INSTANCE;
                // SMALL and LARGE use the two-argument form, small with extra-small spacing and
                // medium with extra-small spacing, and both ignore z.
                paddingValues = Interop.paddingValues(ourTheme.getDimens(composer, 6).getSpacingSmall(), ourTheme.getDimens(composer, 6).getSpacingExtraSmall());
                composer.endReplaceGroup();
                break;
            case MEDIUM:
                // Worked example: MEDIUM with an icon gives start small, top extra-small, end
                // medium and bottom extra-small. Without an icon the start becomes medium too, so
                // start and end match.
                composer.startReplaceGroup(-1733650307);
                OurTheme ourTheme2 = OurTheme.INSTANCE;
                float top = ourTheme2.getDimens(composer, 6).getSpacingExtraSmall();
                float bottom = ourTheme2.getDimens(composer, 6).getSpacingExtraSmall();
                float start;
                // A leading icon gets less start padding
                if (z) {
                    // Each branch opens a different keyed group, and the single end after the if
                    // closes whichever one was opened.
                    composer.startReplaceGroup(498269815);
                    start = ourTheme2.getDimens(composer, 6).getSpacingSmall();
                } else {
                    composer.startReplaceGroup(498270425);
                    start = ourTheme2.getDimens(composer, 6).getSpacingMedium();
                }
                composer.endReplaceGroup();
                paddingValues = Interop.paddingValues(start, top, ourTheme2.getDimens(composer, 6).getSpacingMedium(), bottom);
                composer.endReplaceGroup();
                break;
            case LARGE:
                composer.startReplaceGroup(498273752);
                OurTheme ourTheme3 = OurTheme.INSTANCE;
                paddingValues = Interop.paddingValues(ourTheme3.getDimens(composer, 6).getSpacingMedium(), ourTheme3.getDimens(composer, 6).getSpacingExtraSmall());
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(498260800);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return paddingValues;
    }

    /**
     * Concrete Badges whose BadgeImpl handles the DEFAULT type and hands the drawing to
     * DefaultBadge.
     */
    private static final class DefaultBadges extends Badges {
        @Override
        protected void BadgeImpl(Modifier modifier, String text, Badges.Size size, Badges.Type type, Badges.Status status, Function2 icon, Function0 onClick, Composer composer, int i) {
            composer.startReplaceGroup(-96021577);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-96021577, i, -1, "se.selnedor.asthmatuner.compose.theme.implementation.badges.<no name provided>.BadgeImpl (Badges.kt:43)");
            }
            // Any other type emits nothing beyond the trace and the group, so no badge appears.
            if (type == Badges.Type.DEFAULT) {
                // The mask drops the type slot. Bits within 1022 (modifier, text, size) stay in
                // place, and each later slot moves down three bits into the place DefaultBadge
                // expects; for example, a status flag at bit 13 of i lands at bit 10, inside 7168.
                int i2 = i >> 3;
                // Passing 0 as the default mask means DefaultBadge keeps the onClick given here
                // instead of replacing it with null.
                DefaultBadge(modifier, text, size, status, icon, onClick, composer, (i & 1022) | (i2 & 7168) | (i2 & 57344) | (i2 & 458752) | (i2 & 3670016), 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
        }

        /**
         * Draws one badge. i carries three change bits per parameter after bit 0, and i2 marks
         * omitted parameters; the value 32 is the onClick slot.
         */
        private final void DefaultBadge(Modifier modifier, String text, Badges.Size size, Badges.Status status, Function2 icon, Function0 onClick, Composer composer, int i, int i2) {
            Function0 clickAction;
            Modifier clickModifier;
            Function0 invokeAction;
            composer.startReplaceGroup(501886116);
            // With that bit set, the badge gets no remembered lambda and no clickable modifier.
            if ((i2 & 32) != 0) {
                clickAction = null;
            } else {
                clickAction = onClick;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(501886116, i, -1, "se.selnedor.asthmatuner.compose.theme.implementation.badges.<no name provided>.DefaultBadge (Badges.kt:64)");
            }
            // Background and border both read status with (i >> 9) & 14. The same RoundedCornerShapeKt.getCircleShape() value is
            // passed three times.
            Modifier shapedModifier = ClipKt.clip(Interop.border(Interop.background(modifier, BadgeComponents.backgroundBrush(status, composer, (i >> 9) & 14), RoundedCornerShapeKt.getCircleShape(), 0.0f, 4, null), (2), BadgeComponents.borderColor(status, composer, (i >> 9) & 14), RoundedCornerShapeKt.getCircleShape()), RoundedCornerShapeKt.getCircleShape());
            // This group exists on both paths, so the slot layout stays the same whether or not a
            // click action is present.
            composer.startReplaceGroup(257663628);
            if (clickAction != null) {
                Modifier.Companion modifierCompanion = Modifier.Companion;
                composer.startReplaceGroup(257664854);
                // Worked values for the onClick slot of i. At 131072 the lambda is always rebuilt.
                // At 0, 0 ^ 196608 = 196608 > 131072, so composer.changed(clickAction) decides. At 65536
                // or 196608 this check never triggers a rebuild. Otherwise the value from
                // composer.rememberedValue() is reused, unless it equals Composer.Companion.getEmpty().
                boolean changed = ((((i & 458752) ^ 196608) > 131072 && composer.changed(clickAction)) || (i & 196608) == 131072);
                Object remembered = composer.rememberedValue();
                // The wrapper lambda is kept in the composition slot, so recompositions reuse the
                // same Function0 instance until the flags or an empty slot force a new one.
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    // clickAction is assigned on two paths and so is not effectively final; this
                    // local copy lets the lambda capture it.
                    Function0 action = clickAction;
                    remembered = (Function0) () -> invokeClick(action);
                    composer.updateRememberedValue(remembered);
                }
                invokeAction = (Function0) remembered;
                composer.endReplaceGroup();
                clickModifier = Interop.clickable(modifierCompanion, false, null, null, invokeAction, 7, null);
            } else {
                // Without an action, the appended Modifier.Companion adds nothing to the chain.
                clickModifier = Modifier.Companion;
            }
            composer.endReplaceGroup();
            // Modifiers apply in chain order: the shaped background, border and clip come first,
            // then the clickable part, and the padding is added afterwards. As a result, the
            // painted and clickable area includes the padding, and the content sits inside it.
            Modifier combinedModifier = shapedModifier.then(clickModifier);
            // hasIcon drives both the MEDIUM start padding and whether the icon and spacer are
            // emitted.
            boolean hasIcon = icon != null;
            int i3 = i >> 6;
            // i3 & 14 moves the size flags (bits 7 to 9 of i) into the lowest slot, which is the
            // slot the padding lookup reads for its size argument.
            Modifier paddedModifier = Interop.padding(combinedModifier, BadgeComponents.padding(size, hasIcon, composer, i3 & 14));
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            // Children are centered along the row and vertically.
            MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), verticalAlignment, composer, 54);
            // From here to endNode the code builds a Row node: the key hash, the composition
            // locals and the materialized modifier are all read before the node is started.
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap compositionLocals = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructorFunction = nodeCompanion.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // On the first composition a new layout node is created; later passes reuse the
            // existing node.
            if (composer.getInserting()) {
                composer.createNode(constructorFunction);
            } else {
                composer.useNode();
            }
            Composer nodeComposer = Interop.updater(composer);
            Interop.set(nodeComposer, measurePolicy, nodeCompanion.getSetMeasurePolicy());
            Interop.set(nodeComposer, compositionLocals, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is stored in the node's slot and reapplied only on insertion or when it
            // differs from the stored value.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
                nodeComposer.updateRememberedValue(compositeKeyHash);
                nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Interop.set(nodeComposer, materializedModifier, nodeCompanion.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // This group isolates the optional icon branch from the text that always follows it.
            composer.startReplaceGroup(981447144);
            if (icon != null) {
                icon.invoke(composer, 0);
                // The spacer puts extra-small spacing between the icon and the text.
                SpacerKt.Spacer(Interop.width(Modifier.Companion, OurTheme.INSTANCE.getDimens(composer, 6).getSpacingExtraSmall()), composer, 0);
            }
            composer.endReplaceGroup();
            // Text color follows status and style follows size, each fetched with its parameter's
            // flags shifted into the lowest slot; (i >> 3) & 14 likewise passes the text slot's
            // flags.
            Interop.text(text, null, BadgeComponents.textColor(status, composer, (i >> 9) & 14), 0L, null, null, null, 0L, null, Interop.textAlign("Center"), 0L, 0, false, 0, 0, null, BadgeComponents.textStyle(size, composer, i3 & 14), composer, ((i >> 3) & 14) | 0, 0, 65018);
            // Closes the node started by startReusableNode; the icon, spacer and text emitted
            // above become its children.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            composer.endReplaceGroup();
        }

        /**
         * Adapts the Function0 to the Unit-returning shape the remembered lambda needs; the
         * action's own result is discarded.
         */
        private static final Unit invokeClick(Function0 action) {
            action.invoke();
            return Unit.INSTANCE;
        }
    }
}
