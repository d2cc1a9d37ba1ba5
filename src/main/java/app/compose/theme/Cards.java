/*
 * Supplies the app's themed cards: information, list, medicine, data, media and tool cards, plus a
 * drug image. The cards are built as one shared CardComponents instance, which callers get from
 * getCardImpl. Each card method first builds a modifier chain for the card surface: width, shadow,
 * optional border, background, clip, click handling and padding. It then emits nested box, row and
 * column layout nodes and fills them with text, icons, images and caller-supplied content. Private
 * helpers map a Severity or a ColorStyle to OurTheme colors. Everything runs against the Composer
 * passed in, so each started group and node must be ended in reverse order within the same call.
 */
package app.compose.theme;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Dp;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.FlowLayoutKt;

import androidx.compose.ui.layout.ContentScale;


import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import app.compose.Interop;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;

import app.ui.composables.HtmlTextKt;


import app.compose.components.BadgeSize;
import app.compose.components.Buttons;
import app.compose.components.CardComponents;
import app.compose.components.Icons;
import app.compose.components.LinkComponents;
import app.compose.components.OurTheme;

import java.util.List;


import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.Color;

import se.selnedor.asthmatuner.model.models.Dosage;
import se.selnedor.asthmatuner.model.models.Treatment;

/**
 * Cards is declared abstract and has only static members, so it can't be instantiated itself.
 * Callers reach the card implementation through getCardImpl and the drug thumbnail through
 * drugImage.
 */
public abstract class Cards {
    // Default Compose implementation of all card types.
    private static final CardComponents cardImpl = new CardComponents() {
        // Draws the small status icon at the start of an information card. Each Severity picks its
        // own OurTheme icon color and pairs it with getIconContrast. SUCCESS uses
        // CHECK_CIRCLE_FILLED, while INFORMATION, WARNING, CRITICAL and NEUTRAL all use
        // INFORMATION_FILLED_CIRCLE and differ only in color. Every icon is SMALL.
        private final void drawIcon(CardComponents.Severity type, Composer $composer, int $changed) {
            // Opens the method's own replace group, which the final endReplaceGroup closes. To a
            // caller the whole icon therefore looks like one balanced group, whichever branch ran.
            $composer.startReplaceGroup(-845733501);
            // Tracing runs only while a trace is being recorded. traceEventStart here is paired
            // with traceEventEnd after the switch, so the two checks must stay symmetric.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-845733501, $changed, -1,
                        "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.Icon (Cards.kt:637)");
            }
            // Each case opens and closes its own group with a distinct key. When a card's severity
            // changes, the icon's slots are then replaced rather than reused for a different
            // branch.
            switch (type) {
                case INFORMATION:
                    {
                        $composer.startReplaceGroup(-1222397555);
                        OurTheme theme = OurTheme.INSTANCE;
                        theme.getIcons($composer, 6)
                                .icon(null, theme.getColors($composer, 6).getInformationIcon(), theme.getColors($composer, 6).getIconContrast(),
                                Icons.IconType.INFORMATION_FILLED_CIRCLE, Icons.IconSize.SMALL, $composer, 27648, 1);
                        $composer.endReplaceGroup();
                        break;
                    }
                case SUCCESS:
                    {
                        $composer.startReplaceGroup(-1222389437);
                        OurTheme theme = OurTheme.INSTANCE;
                        // SUCCESS is the only status drawn with CHECK_CIRCLE_FILLED. Its fill
                        // color comes from getSuccessIcon.
                        theme.getIcons($composer, 6)
                                .icon(null, theme.getColors($composer, 6).getSuccessIcon(), theme.getColors($composer, 6).getIconContrast(),
                                Icons.IconType.CHECK_CIRCLE_FILLED, Icons.IconSize.SMALL, $composer, 27648, 1);
                        $composer.endReplaceGroup();
                        break;
                    }
                case WARNING:
                    {
                        $composer.startReplaceGroup(-1222381623);
                        OurTheme theme = OurTheme.INSTANCE;
                        // WARNING uses the same INFORMATION_FILLED_CIRCLE icon as INFORMATION.
                        // Only the getWarningIcon color sets it apart on screen.
                        theme.getIcons($composer, 6)
                                .icon(null, theme.getColors($composer, 6).getWarningIcon(), theme.getColors($composer, 6).getIconContrast(),
                                Icons.IconType.INFORMATION_FILLED_CIRCLE, Icons.IconSize.SMALL, $composer, 27648, 1);
                        $composer.endReplaceGroup();
                        break;
                    }
                case CRITICAL:
                    {
                        $composer.startReplaceGroup(-1222373590);
                        OurTheme theme = OurTheme.INSTANCE;
                        theme.getIcons($composer, 6)
                                .icon(null, theme.getColors($composer, 6).getCriticalIcon(), theme.getColors($composer, 6).getIconContrast(),
                                Icons.IconType.INFORMATION_FILLED_CIRCLE, Icons.IconSize.SMALL, $composer, 27648, 1);
                        $composer.endReplaceGroup();
                        break;
                    }
                case NEUTRAL:
                    {
                        $composer.startReplaceGroup(-1222365560);
                        OurTheme theme = OurTheme.INSTANCE;
                        theme.getIcons($composer, 6)
                                .icon(null, theme.getColors($composer, 6).getNeutralIcon(), theme.getColors($composer, 6).getIconContrast(),
                                Icons.IconType.INFORMATION_FILLED_CIRCLE, Icons.IconSize.SMALL, $composer, 27648, 1);
                        $composer.endReplaceGroup();
                        break;
                    }
                // Reached only for a Severity constant that the cases above do not list. An empty
                // group is opened and closed, and then NoWhenBranchMatchedException is thrown, so
                // no icon is drawn.
                default:
                    $composer.startReplaceGroup(-1222398162);
                    $composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
        }

        // Returns the information card's background color for a Severity, read from OurTheme
        // colors as a long color value. Each status has a dedicated background; for example,
        // CRITICAL returns getCriticalBackground. informationCardImpl calls this once per
        // composition, when it builds the background modifier.
        private final long backgroundColorForStatus(CardComponents.Severity type, Composer $composer, int $changed) {
            $composer.startReplaceGroup(-890252108);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-890252108, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.backgroundColor (Cards.kt:615)");
            }
            // z holds the chosen color until the trace event and the outer group are closed. The
            // return therefore happens only after the Composer is back at the depth it had on
            // entry.
            long z;
            switch (type) {
                case INFORMATION:
                    $composer.startReplaceGroup(849251533);
                    z = OurTheme.INSTANCE.getColors($composer, 6).getInformationBackground();
                    $composer.endReplaceGroup();
                    break;
                case SUCCESS:
                    $composer.startReplaceGroup(849253257);
                    z = OurTheme.INSTANCE.getColors($composer, 6).getSuccessBackground();
                    $composer.endReplaceGroup();
                    break;
                case WARNING:
                    $composer.startReplaceGroup(849254857);
                    z = OurTheme.INSTANCE.getColors($composer, 6).getWarningBackground();
                    $composer.endReplaceGroup();
                    break;
                case CRITICAL:
                    $composer.startReplaceGroup(849256490);
                    z = OurTheme.INSTANCE.getColors($composer, 6).getCriticalBackground();
                    $composer.endReplaceGroup();
                    break;
                case NEUTRAL:
                    $composer.startReplaceGroup(849258128);
                    z = OurTheme.INSTANCE.getColors($composer, 6).getNeutralBackground();
                    $composer.endReplaceGroup();
                    break;
                // Any Severity value outside the five cases ends in NoWhenBranchMatchedException
                // after an empty group, so no color is returned.
                default:
                    $composer.startReplaceGroup(849250109);
                    $composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return z;
        }

        // Picks the text color for an information card's title, subtitle and HTML body.
        // INFORMATION, SUCCESS, WARNING and CRITICAL each have their own text color, and NEUTRAL
        // falls back to getSecondaryText. It is called once for each of those three texts that is
        // present.
        private final long textColorForStatus(CardComponents.Severity type, Composer $composer, int $changed) {
            $composer.startReplaceGroup(1268247893);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1268247893, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.textColor (Cards.kt:626)");
            }
            long l;
            switch (type) {
                case INFORMATION:
                    $composer.startReplaceGroup(-408329525);
                    l = OurTheme.INSTANCE.getColors($composer, 6).getInformationText();
                    $composer.endReplaceGroup();
                    break;
                case SUCCESS:
                    $composer.startReplaceGroup(-408327897);
                    l = OurTheme.INSTANCE.getColors($composer, 6).getSuccessText();
                    $composer.endReplaceGroup();
                    break;
                case WARNING:
                    $composer.startReplaceGroup(-408326393);
                    l = OurTheme.INSTANCE.getColors($composer, 6).getWarningText();
                    $composer.endReplaceGroup();
                    break;
                case CRITICAL:
                    $composer.startReplaceGroup(-408324856);
                    l = OurTheme.INSTANCE.getColors($composer, 6).getCriticalText();
                    $composer.endReplaceGroup();
                    break;
                // NEUTRAL has no dedicated text color. It shares getSecondaryText with
                // default-styled tool card descriptions.
                case NEUTRAL:
                    $composer.startReplaceGroup(-408323322);
                    l = OurTheme.INSTANCE.getColors($composer, 6).getSecondaryText();
                    $composer.endReplaceGroup();
                    break;
                default:
                    $composer.startReplaceGroup(-408330969);
                    $composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return l;
        }

        // Maps a tool card's ColorStyle to its background color. DEFAULT gives getCardBackground,
        // BRAND gives getBrandBackground and BRAND_SECONDARY gives getBrandSecondaryBackground.
        // toolCardImpl calls this once, when it builds the background modifier.
        private final long backgroundColorForStyle(CardComponents.ColorStyle colorStyle, Composer $composer, int $changed) {
            $composer.startReplaceGroup(-1899228944);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1899228944, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.backgroundColor (Cards.kt:677)");
            }
            long color;
            switch (colorStyle) {
                case DEFAULT:
                    $composer.startReplaceGroup(849318498);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getCardBackground();
                    $composer.endReplaceGroup();
                    break;
                case BRAND:
                    $composer.startReplaceGroup(849320267);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getBrandBackground();
                    $composer.endReplaceGroup();
                    break;
                case BRAND_SECONDARY:
                    $composer.startReplaceGroup(849322640);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getBrandSecondaryBackground();
                    $composer.endReplaceGroup();
                    break;
                default:
                    $composer.startReplaceGroup(849316698);
                    $composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return color;
        }

        // Color of the chevron in a tool card's label row. DEFAULT uses getNeutralIcon, and both
        // brand styles use getIconContrast, so the chevron color differs only between DEFAULT and
        // the brand styles.
        private final long labelChevronColor(CardComponents.ColorStyle colorStyle, Composer $composer, int $changed) {
            $composer.startReplaceGroup(-922978345);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-922978345, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.labelChevronColor (Cards.kt:704)");
            }
            long color;
            switch (colorStyle) {
                case DEFAULT:
                    $composer.startReplaceGroup(825787852);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getNeutralIcon();
                    $composer.endReplaceGroup();
                    break;
                case BRAND:
                    $composer.startReplaceGroup(825789709);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getIconContrast();
                    $composer.endReplaceGroup();
                    break;
                case BRAND_SECONDARY:
                    $composer.startReplaceGroup(825791917);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getIconContrast();
                    $composer.endReplaceGroup();
                    break;
                default:
                    $composer.startReplaceGroup(825786037);
                    $composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return color;
        }

        // Color of a tool card's label and value texts. DEFAULT uses getLabelText and both brand
        // styles use getOnBrandText. toolCardImpl calls it separately for the label and for the
        // value.
        private final long labelTextColor(CardComponents.ColorStyle colorStyle, Composer $composer, int $changed) {
            $composer.startReplaceGroup(1346554449);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1346554449, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.labelTextColor (Cards.kt:695)");
            }
            long color;
            switch (colorStyle) {
                case DEFAULT:
                    $composer.startReplaceGroup(-45721721);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getLabelText();
                    $composer.endReplaceGroup();
                    break;
                case BRAND:
                    $composer.startReplaceGroup(-45719833);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getOnBrandText();
                    $composer.endReplaceGroup();
                    break;
                case BRAND_SECONDARY:
                    $composer.startReplaceGroup(-45717625);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getOnBrandText();
                    $composer.endReplaceGroup();
                    break;
                default:
                    $composer.startReplaceGroup(-45723536);
                    $composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return color;
        }

        // Color of a tool card's description text. DEFAULT uses getSecondaryText and both brand
        // styles use getOnBrandText.
        private final long textColorForStyle(CardComponents.ColorStyle colorStyle, Composer $composer, int $changed) {
            $composer.startReplaceGroup(1198851729);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1198851729, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.textColor (Cards.kt:713)");
            }
            long color;
            switch (colorStyle) {
                case DEFAULT:
                    $composer.startReplaceGroup(-408234298);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getSecondaryText();
                    $composer.endReplaceGroup();
                    break;
                case BRAND:
                    $composer.startReplaceGroup(-408232441);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getOnBrandText();
                    $composer.endReplaceGroup();
                    break;
                case BRAND_SECONDARY:
                    $composer.startReplaceGroup(-408230233);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getOnBrandText();
                    $composer.endReplaceGroup();
                    break;
                default:
                    $composer.startReplaceGroup(-408236113);
                    $composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return color;
        }

        // Color of a tool card's title. DEFAULT uses getPrimaryText and both brand styles use
        // getOnBrandText. For the brand styles this matches the label and description helpers, so
        // all text on a brand background shares one color.
        private final long titleTextColor(CardComponents.ColorStyle colorStyle, Composer $composer, int $changed) {
            $composer.startReplaceGroup(-1647781779);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1647781779, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.titleTextColor (Cards.kt:686)");
            }
            long color;
            switch (colorStyle) {
                case DEFAULT:
                    $composer.startReplaceGroup(167921377);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getPrimaryText();
                    $composer.endReplaceGroup();
                    break;
                case BRAND:
                    $composer.startReplaceGroup(167923203);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getOnBrandText();
                    $composer.endReplaceGroup();
                    break;
                case BRAND_SECONDARY:
                    $composer.startReplaceGroup(167925411);
                    color = OurTheme.INSTANCE.getColors($composer, 6).getOnBrandText();
                    $composer.endReplaceGroup();
                    break;
                default:
                    $composer.startReplaceGroup(167919562);
                    $composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
            return color;
        }

        // Draws a status card: a full-width box tinted by Severity, holding a row made of an
        // optional status icon and a column of content. The column holds an optional title,
        // subtitle and HTML text, an optional first button drawn as a link, and a row for the
        // second and third buttons. A null string or button skips that part along with its own
        // spacer. $changed and $changed1 carry per-parameter change bits; they are repacked for
        // the Severity helpers and for the click-handler remember check.
        @Override
        protected void informationCardImpl(Modifier modifier, String title, String subtitle, String text, boolean showIcon,
                CardComponents.Severity type, boolean showBorder, CardComponents.InformationCardButton firstButton,
                CardComponents.InformationCardButton secondButton, CardComponents.InformationCardButton thirdButton,
                Function0 onClick, Composer $composer, int $changed, int $changed1) {
            // Only modifier and type must be non-null. Intrinsics throws a NullPointerException
            // naming the parameter before any group is opened. Title, subtitle, text, the buttons
            // and onClick may all be null.
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(type, "type");
            $composer.startReplaceGroup(2089704486);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2089704486, $changed, $changed1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.InformationCardImpl (Cards.kt:62)");
            }
            // The card surface is built from the inside out: full width, then shadow, background,
            // clip, clickable and finally padding. Because padding comes last, it sits inside the
            // tinted, clickable area rather than around it.
            Modifier fillWidth = Interop.fillMaxWidth(modifier, 0.0F, 1, null);
            OurTheme theme = OurTheme.INSTANCE;
            // cardShape is used only for the shadow. The background and clip each build a new
            // roundedCornerShape with the same getCornerRadius, so all three follow identical
            // corners.
            RoundedCornerShape cardShape = Interop.roundedCornerShape(theme.getDimens($composer, 6).getCornerRadius());
            $composer.startReplaceGroup(272827240);
            // Shadow elevation is used only when showBorder is true; otherwise the elevation is 0
            // and Interop.shadow draws no shadow. The theme read sits inside its own small group.
            float elevation = showBorder ? theme.getDimens($composer, 6).getShadowElevation() : (0);
            $composer.endReplaceGroup();
            Modifier shadowed = Interop.shadow(fillWidth, elevation, cardShape, false, 0L, 0L, 28, null);
            // Repacks change bits from both flag words into the single $changed value given to
            // drawIcon and the Severity helpers. Example: $changed = 0x20000 gives (0x20000 >> 15)
            // & 0xe = 4, and $changed1 = 0x30 keeps 0x30 after & 0x70, so typeChanged = 0x34.
            int typeChanged = $changed1 & 0x70 | $changed >> 15 & 0xe;
            // The status background is drawn in the card's rounded shape, and the clip that
            // follows uses the same radius. What later modifiers and the children draw is
            // therefore cut to the rounded corners too.
            Modifier clipped = ClipKt.clip(Interop.background(shadowed, backgroundColorForStatus(type, $composer, typeChanged),
                    Interop.roundedCornerShape(theme.getDimens($composer, 6).getCornerRadius())), Interop.roundedCornerShape(theme.getDimens($composer, 6).getCornerRadius()));
            // Whether the card reacts to taps depends only on onClick being non-null. The
            // remembered handler below is built even when onClick is null, because
            // invokeOptionalAction checks for null itself.
            boolean clickable = onClick != null;
            $composer.startReplaceGroup(272836023);
            // Recreate the remembered click handler only when onClick changes.
            int invalid = ($changed1 & 0xe ^ 6) > 4 && $composer.changed(onClick) || ($changed1 & 6) == 4 ? 1 : 0;
            Object remembered = $composer.rememberedValue();
            // invalid is 1 when onClick's group g (bits 1–3 of $changed1) makes (g ^ 6) > 4 and
            // S(onClick) returns true, or when g & 6 == 4. Example: g = 0 gives 6 > 4, so S
            // decides. g = 2 gives 4, which is not > 4, and 2 & 6 is not 4, so the stored lambda
            // is kept. g = 4 gives 4 & 6 == 4, so a new lambda is stored with K. A new lambda is
            // also stored while the slot still holds the Composer.Companion.getEmpty() marker.
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                // The stored lambda captures the onClick of the composition that stored it. It is
                // replaced whenever the check above reports a change, so a newer onClick is picked
                // up on that recomposition.
                remembered = (Function0) () -> invokeOptionalAction(onClick);
                $composer.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            $composer.endReplaceGroup();
            // Interop.clickable gets the clickable flag together with the remembered handler.
            // Padding of getCardPadding is added after it, so taps on the padding area also reach
            // the handler.
            Modifier padded = Interop.padding(Interop.clickable(clipped, clickable, null, null, clickAction, 6, null),
                    theme.getDimens($composer, 6).getCardPadding());
            Alignment.Companion alignment = Alignment.Companion;
            // The outer box places children from the top start, and false means it does not pass
            // minimum constraints on to its children.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
            // The same emission sequence is used for every layout node in this file. The key hash,
            // the current CompositionLocalMap and the materialized modifier are read before the
            // node starts, and ComposablesKt.invalidApplier is called when the Composer has no
            // applier.
            int boxHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier($composer, padded);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // startReusableNode begins the box. createNode builds a new node while the composition
            // is inserting, and useNode reuses the existing node on recomposition. Each start must
            // later be matched by an endNode, innermost first.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(boxFactory);
            } else {
                $composer.useNode();
            }
            // The updater writes the measure policy, the resolved locals, the key hash and the
            // modifier onto the node, in that order.
            Composer boxUpdater = Interop.updater($composer);
            Interop.set(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Interop.set(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 boxSetHash = node.getSetCompositeKeyHash();
            // The key hash is written to the node only on insert or when it differs from the copy
            // remembered in the updater. On an ordinary recomposition with an unchanged hash, this
            // step is skipped.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxHash)) {
                boxUpdater.updateRememberedValue(boxHash);
                boxUpdater.apply(boxHash, boxSetHash);
            }
            Interop.set(boxUpdater, boxModifier, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Arrangement arrangement = Arrangement.INSTANCE;
            // The row inside the box lays out from the start, with children aligned to the top. It
            // takes a plain Modifier, so all sizing and decoration come from the box's modifier
            // chain.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, companion);
            Function0 rowFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = Interop.updater($composer);
            Interop.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Interop.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            Interop.set(rowUpdater, rowModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon and the spacer after it are emitted only when showIcon is true. They sit in
            // their own group, so turning showIcon on or off replaces exactly these slots.
            $composer.startReplaceGroup(1273473820);
            if (showIcon) {
                drawIcon(type, $composer, typeChanged);
                // The spacer is getContentPadding wide and separates the status icon from the text
                // column.
                SpacerKt.Spacer(Interop.width(companion, theme.getDimens($composer, 6).getContentPadding()), $composer, 0);
            }
            $composer.endReplaceGroup();
            // The column stacks the text parts, the link and the button row from the top, aligned
            // to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, companion);
            Function0 columnFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Interop.updater($composer);
            Interop.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Interop.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            Interop.set(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            $composer.startReplaceGroup(-1639877588);
            // The title uses the typography title style with the status text color copied in
            // through Interop.copyStyle. Only the title is followed by a getTextSpacing spacer; a
            // null title skips both.
            if (title != null) {
                TextStyle titleStyle = Interop.copyStyle(theme.getTypography($composer, 6).getTitle(), textColorForStatus(type, $composer, typeChanged), 0L, null, null, null, null, null, 0L, null,
                        null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                Interop.text(title, null, 0L, 0L, null, null, null, 0L, null, Interop.textAlign("Start"), 0L, 0, false, 0, 0, null,
                        titleStyle, $composer, 0, 0, 65022);
                SpacerKt.Spacer(Interop.height(companion, theme.getDimens($composer, 6).getTextSpacing()), $composer, 0);
                Unit unit = Unit.INSTANCE;
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1639866103);
            // The subtitle uses the body style in the status text color and has no spacer after
            // it, so it sits directly above the HTML text. Its flags are $changed >> 6 & 0xe; for
            // example, $changed = 0x100 gives 4.
            if (subtitle != null) {
                TextStyle subtitleStyle = Interop.copyStyle(theme.getTypography($composer, 6).getBody(), textColorForStatus(type, $composer, typeChanged), 0L, null, null, null, null, null, 0L, null,
                        null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777214, null);
                Interop.text(subtitle, null, 0L, 0L, null, null, null, 0L, null, Interop.textAlign("Start"), 0L, 0, false, 0, 0, null,
                        subtitleStyle, $composer, $changed >> 6 & 0xe, 0, 65022);
                Unit unit = Unit.INSTANCE;
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1639856532);
            // Body text goes through HtmlText, using the body style, the status text color and
            // start alignment. Its flags are $changed >> 6 & 0x70; for example, $changed = 0x1000
            // gives 0x40.
            if (text != null) {
                HtmlTextKt.HtmlText(null, text, theme.getTypography($composer, 6).getBody(), Interop.color(textColorForStatus(type, $composer, typeChanged)), Interop.textAlign("Start"), false, $composer,
                        $changed >> 6 & 0x70, 33);
                Unit unit = Unit.INSTANCE;
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1639845737);
            // The first button is drawn as a MEDIUM, MONO_NEUTRAL link rather than a button,
            // padded with getTextSpacing. Its onClick is passed straight through without being
            // remembered.
            if (firstButton != null) {
                theme.getLinks($composer, 6)
                        .Link(Interop.padding(companion, 0.0F, theme.getDimens($composer, 6).getTextSpacing(), 0.0F, 0.0F, 13, null), firstButton.getText(), LinkComponents.LinkSize.MEDIUM,
                        LinkComponents.LinkStyle.MONO_NEUTRAL, firstButton.getOnClick(), $composer, 3456, 0);
                Unit unit = Unit.INSTANCE;
            }
            $composer.endReplaceGroup();
            // The button row is emitted on every composition and fills the width, even when both
            // the second and third buttons are null. In that case an empty row node stays in the
            // column.
            Modifier buttonRowFill = Interop.fillMaxWidth(companion, 0.0F, 1, null);
            MeasurePolicy buttonRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
            int buttonRowHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap buttonRowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier buttonRowModifier = ComposedModifierKt.materializeModifier($composer, buttonRowFill);
            Function0 buttonRowFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(buttonRowFactory);
            } else {
                $composer.useNode();
            }
            Composer buttonRowUpdater = Interop.updater($composer);
            Interop.set(buttonRowUpdater, buttonRowPolicy, node.getSetMeasurePolicy());
            Interop.set(buttonRowUpdater, buttonRowLocals, node.getSetResolvedCompositionLocals());
            Function2 buttonRowSetHash = node.getSetCompositeKeyHash();
            if (buttonRowUpdater.getInserting() || !Intrinsics.areEqual(buttonRowUpdater.rememberedValue(), buttonRowHash)) {
                buttonRowUpdater.updateRememberedValue(buttonRowHash);
                buttonRowUpdater.apply(buttonRowHash, buttonRowSetHash);
            }
            Interop.set(buttonRowUpdater, buttonRowModifier, node.getSetModifier());
            $composer.startReplaceGroup(1595790967);
            // The second button becomes a SECONDARY_MONOCHROME primaryButton of BadgeSize.MEDIUM,
            // taken from ButtonComponents.getDefaultImpl. Its text and onClick come straight from
            // the InformationCardButton.
            if (secondButton != null) {
                Buttons buttons = ButtonComponents.getDefaultImpl();
                String buttonText = secondButton.getText();
                Function0 buttonAction = secondButton.getOnClick();
                BadgeSize badgeSize = BadgeSize.MEDIUM;
                buttons.primaryButton(buttonText, buttonAction, null, Buttons.ButtonType.SECONDARY_MONOCHROME, badgeSize, null, null, false, false, $composer, 805334016, 484);
                Unit unit = Unit.INSTANCE;
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(1595803445);
            // The third button is a PLAIN_MONOCHROME primaryButton preceded by a getItemSpacing
            // spacer. The spacer is emitted whenever thirdButton is non-null, so without a second
            // button the third starts after that gap.
            if (thirdButton != null) {
                SpacerKt.Spacer(Interop.width(companion, theme.getDimens($composer, 6).getItemSpacing()), $composer, 0);
                Buttons buttons = ButtonComponents.getDefaultImpl();
                String buttonText = thirdButton.getText();
                Function0 buttonAction = thirdButton.getOnClick();
                BadgeSize badgeSize = BadgeSize.MEDIUM;
                buttons.primaryButton(buttonText, buttonAction, null, Buttons.ButtonType.PLAIN_MONOCHROME, badgeSize, null, null, false, false, $composer, 805334016, 484);
                Unit unit = Unit.INSTANCE;
            }
            $composer.endReplaceGroup();
            // The four endNode calls close the button row, the text column, the icon row and the
            // outer box, in the reverse of the order they were started.
            $composer.endNode();
            $composer.endNode();
            $composer.endNode();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Closes the group opened at the top of the method. It must stay the last Composer
            // call.
            $composer.endReplaceGroup();
        }

        // Draws a list row on a card surface: a leading spacer, an optional 56-wide icon circle
        // with an optional check badge, a weighted title column, and either a chevron or a
        // trailing spacer. The title, subtitle and chevron colors come in as parameters. The
        // background defaults to getCardBackground when backgroundColor is null.
        @Override
        protected void listCardImpl(Modifier modifier, String title, String subtitle, long titleTextColor, long subtitleTextColor,
                long chevronColor, Color backgroundColor, boolean showBorder, Function2 iconContent, boolean iconHighlighted, boolean showChecked,
                boolean showChevron, boolean showSubtitleAsHTML, Function0 onClick, Composer $composer, int $changed, int $changed1) {
            // Only modifier and title must be non-null. The subtitle, icon content, background and
            // onClick may be null.
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(title, "title");
            $composer.startReplaceGroup(-697109360);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-697109360, $changed, $changed1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.ListCardImpl (Cards.kt:161)");
            }
            // This group wraps the whole surface build, including the nested groups for elevation,
            // background and click handling. It closes right after the click group, before padding
            // is added.
            $composer.startReplaceGroup(-1282625081);
            Modifier fillWidth = Interop.fillMaxWidth(modifier, 0.0F, 1, null);
            $composer.startReplaceGroup(-1282644562);
            // Here the elevation is 0 when showBorder is true and the theme's shadow elevation
            // otherwise. dataCardImpl uses the same rule.
            float elevation = showBorder ? (0) : OurTheme.INSTANCE.getDimens($composer, 6).getShadowElevation();
            $composer.endReplaceGroup();
            OurTheme theme = OurTheme.INSTANCE;
            Modifier shadowed = Interop.shadow(fillWidth, elevation, Interop.roundedCornerShape(theme.getDimens($composer, 6).getCornerRadius()), false, 0L, 0L, 28, null);
            // A 1-wide border is drawn in every case. showBorder only chooses its color:
            // getDivider when true, getBorder when false.
            float borderWidth = (1);
            long borderColor;
            // Each branch opens a group with its own key, and one shared endReplaceGroup after the
            // if closes whichever was opened.
            if (showBorder) {
                $composer.startReplaceGroup(-1282637170);
                borderColor = theme.getColors($composer, 6).getDivider();
            } else {
                $composer.startReplaceGroup(-1282636557);
                borderColor = theme.getColors($composer, 6).getBorder();
            }
            $composer.endReplaceGroup();
            Modifier bordered = Interop.border(shadowed, borderWidth, borderColor, Interop.roundedCornerShape(theme.getDimens($composer, 6).getCornerRadius()));
            $composer.startReplaceGroup(-1282631543);
            // A null backgroundColor falls back to getCardBackground; otherwise the value from
            // Interop.unbox(backgroundColor) is used.
            long background = backgroundColor == null ? theme.getColors($composer, 6).getCardBackground() : Interop.unbox(backgroundColor);
            $composer.endReplaceGroup();
            // The background is drawn in the rounded shape, and the clip that follows uses the
            // same radius, so later modifiers and the row's children are cut to the card's
            // corners.
            Modifier cardModifier = ClipKt.clip(Interop.background(bordered, background, Interop.roundedCornerShape(theme.getDimens($composer, 6).getCornerRadius())),
                    Interop.roundedCornerShape(theme.getDimens($composer, 6).getCornerRadius()));
            $composer.startReplaceGroup(-1282624897);
            // Click handling is added only for a non-null onClick. The surrounding group lets the
            // structure change cleanly when onClick switches between null and non-null, and the
            // inner group holds the remembered handler.
            if (onClick != null) {
                $composer.startReplaceGroup(1337666708);
                // g is $changed1 & 0x1c00. With g = 0, g ^ 0xc00 = 3072 > 2048, so
                // $composer.changed(onClick) decides. With g = 0x800, the xor gives 1024, but g &
                // 0xc00 = 2048, so a new handler is stored. With g = 0x400, the xor gives 2048
                // (not > 2048) and g & 0xc00 = 1024, so the stored handler is kept.
                int invalid = ($changed1 & 0x1c00 ^ 0xc00) > 2048 && $composer.changed(onClick) || ($changed1 & 0xc00) == 2048 ? 1 : 0;
                Object remembered = $composer.rememberedValue();
                if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                    // invokeListCardAction has no null check of its own. This branch is entered
                    // only when onClick is non-null.
                    remembered = (Function0) () -> invokeListCardAction(onClick);
                    $composer.updateRememberedValue(remembered);
                }
                Function0 clickAction = (Function0) remembered;
                $composer.endReplaceGroup();
                cardModifier = Interop.clickable(cardModifier, false, null, null, clickAction, 7, null);
            }
            $composer.endReplaceGroup();
            $composer.endReplaceGroup();
            // Padding of getContentPadding is added outside the click area and is passed as the
            // second of two padding values.
            Modifier paddedCard = Interop.padding(cardModifier, 0.0F, theme.getDimens($composer, 6).getContentPadding(), 1, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            Arrangement arrangement = Arrangement.INSTANCE;
            // The row centers its children vertically. It opens with a getSectionSpacing spacer
            // before the icon or the title.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, $composer, 48);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, paddedCard);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 rowFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = Interop.updater($composer);
            Interop.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Interop.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            Interop.set(rowUpdater, rowModifier, node.getSetModifier());
            RowScope rowScope = RowScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            SpacerKt.Spacer(Interop.width(companion, theme.getDimens($composer, 6).getSectionSpacing()), $composer, 0);
            $composer.startReplaceGroup(1337674800);
            // The icon block is emitted only when iconContent is non-null. The outer box is 56
            // square and lays out its children from the top start.
            if (iconContent != null) {
                float iconBoxSize = 56;
                Modifier outerBoxSize = Interop.size(companion, (iconBoxSize));
                MeasurePolicy outerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                int outerBoxHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap outerBoxLocals = $composer.getCurrentCompositionLocalMap();
                Modifier outerBoxModifier = ComposedModifierKt.materializeModifier($composer, outerBoxSize);
                Function0 outerBoxFactory = node.getConstructor();
                if ($composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(outerBoxFactory);
                } else {
                    $composer.useNode();
                }
                Composer outerBoxUpdater = Interop.updater($composer);
                Interop.set(outerBoxUpdater, outerBoxPolicy, node.getSetMeasurePolicy());
                Interop.set(outerBoxUpdater, outerBoxLocals, node.getSetResolvedCompositionLocals());
                Function2 outerBoxSetHash = node.getSetCompositeKeyHash();
                if (outerBoxUpdater.getInserting() || !Intrinsics.areEqual(outerBoxUpdater.rememberedValue(), outerBoxHash)) {
                    outerBoxUpdater.updateRememberedValue(outerBoxHash);
                    outerBoxUpdater.apply(outerBoxHash, outerBoxSetHash);
                }
                Interop.set(outerBoxUpdater, outerBoxModifier, node.getSetModifier());
                BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
                Modifier iconSize = Interop.size(companion, (iconBoxSize));
                long iconBackground;
                // The circle behind the icon uses getSelectedIconBackground when iconHighlighted
                // is true and getBorder otherwise. Each branch has its own group key, and both
                // share the endReplaceGroup that follows.
                if (iconHighlighted) {
                    $composer.startReplaceGroup(-1092484329);
                    iconBackground = theme.getColors($composer, 6).getSelectedIconBackground();
                } else {
                    $composer.startReplaceGroup(-1092483344);
                    iconBackground = theme.getColors($composer, 6).getBorder();
                }
                $composer.endReplaceGroup();
                // The inner box is also 56 square, filled with a circle shape and then padded by
                // getItemSpacing. The caller's icon content is therefore inset from the circle's
                // edge.
                Modifier iconBackgroundModifier = Interop.padding(Interop.background(iconSize, iconBackground, RoundedCornerShapeKt.getCircleShape()),
                        theme.getDimens($composer, 6).getItemSpacing());
                MeasurePolicy innerBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.getTopStart(), false);
                int innerBoxHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap innerBoxLocals = $composer.getCurrentCompositionLocalMap();
                Modifier innerBoxModifier = ComposedModifierKt.materializeModifier($composer, iconBackgroundModifier);
                Function0 innerBoxFactory = node.getConstructor();
                if ($composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(innerBoxFactory);
                } else {
                    $composer.useNode();
                }
                Composer innerBoxUpdater = Interop.updater($composer);
                Interop.set(innerBoxUpdater, innerBoxPolicy, node.getSetMeasurePolicy());
                Interop.set(innerBoxUpdater, innerBoxLocals, node.getSetResolvedCompositionLocals());
                Function2 innerBoxSetHash = node.getSetCompositeKeyHash();
                if (innerBoxUpdater.getInserting() || !Intrinsics.areEqual(innerBoxUpdater.rememberedValue(), innerBoxHash)) {
                    innerBoxUpdater.updateRememberedValue(innerBoxHash);
                    innerBoxUpdater.apply(innerBoxHash, innerBoxSetHash);
                }
                Interop.set(innerBoxUpdater, innerBoxModifier, node.getSetModifier());
                // iconContent is invoked inside the inner box with flags 0. The endNode right
                // after it closes the inner box, so the check badge becomes a second child of the
                // outer box and is drawn after the circle, at its top-start corner.
                iconContent.invoke($composer, 0);
                $composer.endNode();
                $composer.startReplaceGroup(-1092475246);
                // The check badge is a SMALL CHECK_CIRCLE_FILLED icon in getAccent with
                // getIconContrast. It is drawn only when showChecked is true and iconContent is
                // non-null.
                if (showChecked) {
                    theme.getIcons($composer, 6)
                            .icon(null, theme.getColors($composer, 6).getAccent(), theme.getColors($composer, 6).getIconContrast(), Icons.IconType.CHECK_CIRCLE_FILLED,
                            Icons.IconSize.SMALL, $composer, 27648, 1);
                }
                $composer.endReplaceGroup();
                // Closes the outer icon box. The getSectionSpacing spacer that follows separates
                // the icon from the text column.
                $composer.endNode();
                SpacerKt.Spacer(Interop.width(companion, theme.getDimens($composer, 6).getSectionSpacing()), $composer, 0);
                Unit unit = Unit.INSTANCE;
            }
            $composer.endReplaceGroup();
            // The text column gets weight 1 without fill, so it is measured after the spacers, the
            // icon and the chevron, and takes the width left over in the row.
            Modifier textColumnWeight = Interop.weight(rowScope, companion, 1.0F, false, 2, null);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, textColumnWeight);
            Function0 columnFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Interop.updater($composer);
            Interop.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Interop.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            Interop.set(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextStyle titleStyle = theme.getTypography($composer, 6).getTitle();
            TextAlign.Companion textAlign = TextAlign.Companion;
            TextAlign startAlign = Interop.textAlign("Start");
            // shiftedChanged moves the title's change bits into place. The title call then masks
            // it with 0x38e; for example, $changed = 0x30 gives 6, and 6 & 0x38e = 6.
            int shiftedChanged = $changed >> 3;
            Interop.text(title, null, titleTextColor, 0L, null, null, null, 0L, null, startAlign, 0L, 0, false, 0, 0, null, titleStyle, $composer, shiftedChanged & 0x38e,
                    0, 65018);
            $composer.startReplaceGroup(-1922673053);
            if (subtitle != null) {
                // showSubtitleAsHTML chooses between HtmlText and plain text. Both use the body
                // style and subtitleTextColor, and each sits in a group with its own key, so
                // switching modes replaces the subtitle's slots.
                if (showSubtitleAsHTML) {
                    $composer.startReplaceGroup(493748287);
                    TextStyle subtitleStyle = theme.getTypography($composer, 6).getBody();
                    int subtitleAlign = Interop.textAlignValue("Start");
                    HtmlTextKt.HtmlText(null, subtitle, subtitleStyle, Interop.color(subtitleTextColor), Interop.textAlign(subtitleAlign), false, $composer, shiftedChanged & 0x1c70, 33);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(494037703);
                    TextStyle subtitleStyle = theme.getTypography($composer, 6).getBody();
                    Interop.text(subtitle, null, subtitleTextColor, 0L, null, null, null, 0L, null, Interop.textAlign("Start"), 0L, 0, false, 0, 0, null,
                            subtitleStyle, $composer, $changed >> 6 & 0x38e, 0, 65018);
                    $composer.endReplaceGroup();
                }
                Unit unit = Unit.INSTANCE;
            }
            $composer.endReplaceGroup();
            // Closes the text column. What follows is placed in the row after it.
            $composer.endNode();
            // With showChevron, a getContentPadding spacer, a SMALL CHEVRON_RIGHT in chevronColor
            // centered vertically, and a getItemSpacing spacer close the row. Otherwise a single
            // getSectionSpacing spacer does, so there is always space before the card's edge.
            if (showChevron) {
                $composer.startReplaceGroup(-1479857795);
                SpacerKt.Spacer(Interop.width(companion, theme.getDimens($composer, 6).getContentPadding()), $composer, 0);
                theme.getIcons($composer, 6)
                        .icon(rowScope.align(companion, alignment.getCenterVertically()), chevronColor, 0L, Icons.IconType.CHEVRON_RIGHT, Icons.IconSize.SMALL, $composer,
                        $changed >> 12 & 0x70 | 0x6c00, 4);
                SpacerKt.Spacer(Interop.width(companion, theme.getDimens($composer, 6).getItemSpacing()), $composer, 0);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1479482540);
                SpacerKt.Spacer(Interop.width(companion, theme.getDimens($composer, 6).getSectionSpacing()), $composer, 0);
                $composer.endReplaceGroup();
            }
            // Closes the row, which is the card's only top-level node.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
        }

        // Draws a treatment summary on a card surface. A column holds a header row (drug image
        // plus a weighted column of name and strength), a divider line, and the dosage
        // instruction. All text is read from the Treatment getters on each composition.
        @Override
        protected void medicineCardImpl(Modifier modifier, Treatment treatment, Composer $composer, int $changed) {
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            // treatment must be non-null. Its drug name, strength and dosage instruction are
            // passed on to text without a null check here.
            Intrinsics.checkNotNullParameter(treatment, "treatment");
            $composer.startReplaceGroup(-530624499);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-530624499, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.MedicineCardImpl (Cards.kt:352)");
            }
            Modifier fillWidth = Interop.fillMaxWidth(modifier, 0.0F, 1, null);
            // This card always uses the theme's shadow elevation; there is no showBorder switch.
            $composer.startReplaceGroup(-69673686);
            OurTheme theme = OurTheme.INSTANCE;
            float elevation = theme.getDimens($composer, 6).getShadowElevation();
            $composer.endReplaceGroup();
            Modifier shadowed = Interop.shadow(fillWidth, elevation, Interop.roundedCornerShape(theme.getDimens($composer, 6).getCornerRadius()), false, 0L, 0L, 28, null);
            // lineWidth is 1 and sets both the border width and the height of the divider line, so
            // the two always match.
            float lineWidth = 1;
            float borderWidth = (lineWidth);
            $composer.startReplaceGroup(-69665681);
            long borderColor = theme.getColors($composer, 6).getBorder();
            $composer.endReplaceGroup();
            Modifier bordered = Interop.border(shadowed, borderWidth, borderColor, Interop.roundedCornerShape(theme.getDimens($composer, 6).getCornerRadius()));
            $composer.startReplaceGroup(-69660667);
            long background = theme.getColors($composer, 6).getCardBackground();
            $composer.endReplaceGroup();
            // The background, clip and padding share the card's corner radius. Because the padding
            // comes after the clip, the getContentPadding inset lies inside the rounded card.
            Modifier padded = Interop.padding(ClipKt.clip(Interop.background(bordered, background,
                    Interop.roundedCornerShape(theme.getDimens($composer, 6).getCornerRadius())), Interop.roundedCornerShape(theme.getDimens($composer, 6).getCornerRadius())), theme.getDimens($composer, 6).getContentPadding());
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), $composer, 0);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, padded);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Interop.updater($composer);
            Interop.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Interop.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            Interop.set(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Alignment.Vertical topAlign = alignment.getTop();
            Modifier.Companion companion = Modifier.Companion;
            // The header row aligns its children to the top, so the image and the name column
            // share their top edge.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), topAlign, $composer, 48);
            int headerHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap headerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier($composer, companion);
            Function0 headerFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(headerFactory);
            } else {
                $composer.useNode();
            }
            Composer headerUpdater = Interop.updater($composer);
            Interop.set(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
            Interop.set(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
            Function2 headerSetHash = node.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerHash)) {
                headerUpdater.updateRememberedValue(headerHash);
                headerUpdater.apply(headerHash, headerSetHash);
            }
            Interop.set(headerUpdater, headerModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The drug image gets a plain Modifier, the treatment's image link and flags 6.
            // drugImage draws it 64 square.
            Cards.drugImage(companion, treatment.getDrugImageLink(), $composer, 6);
            SpacerKt.Spacer(Interop.width(companion, theme.getDimens($composer, 6).getSectionSpacing()), $composer, 0);
            // The name column has weight 1 and takes the header width left over after the image
            // and the getSectionSpacing spacer.
            Modifier nameWeight = Interop.weight(rowScope, companion, 1.0F, false, 2, null);
            MeasurePolicy namePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
            int nameHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap nameLocals = $composer.getCurrentCompositionLocalMap();
            Modifier nameModifier = ComposedModifierKt.materializeModifier($composer, nameWeight);
            Function0 nameFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nameFactory);
            } else {
                $composer.useNode();
            }
            Composer nameUpdater = Interop.updater($composer);
            Interop.set(nameUpdater, namePolicy, node.getSetMeasurePolicy());
            Interop.set(nameUpdater, nameLocals, node.getSetResolvedCompositionLocals());
            Function2 nameSetHash = node.getSetCompositeKeyHash();
            if (nameUpdater.getInserting() || !Intrinsics.areEqual(nameUpdater.rememberedValue(), nameHash)) {
                nameUpdater.updateRememberedValue(nameHash);
                nameUpdater.apply(nameHash, nameSetHash);
            }
            Interop.set(nameUpdater, nameModifier, node.getSetModifier());
            String drugName = treatment.getDrugName();
            TextStyle nameStyle = theme.getTypography($composer, 6).getTitle();
            TextAlign.Companion textAlign = TextAlign.Companion;
            int nameAlign = Interop.textAlignValue("Start");
            // The drug name uses the title style in getPrimaryText. The strength below it uses the
            // body style in getSecondaryText, and a getTextSpacing spacer separates the two.
            Interop.text(drugName, null, theme.getColors($composer, 6).getPrimaryText(), 0L, null, null, null, 0L, null, Interop.textAlign(nameAlign), 0L, 0, false, 0, 0,
                    null, nameStyle, $composer, 0, 0, 65018);
            SpacerKt.Spacer(Interop.height(companion, theme.getDimens($composer, 6).getTextSpacing()), $composer, 0);
            String drugStrength = treatment.getDrugStrength();
            TextStyle strengthStyle = theme.getTypography($composer, 6).getBody();
            int strengthAlign = Interop.textAlignValue("Start");
            Interop.text(drugStrength, null, theme.getColors($composer, 6).getSecondaryText(), 0L, null, null, null, 0L, null, Interop.textAlign(strengthAlign), 0L, 0, false, 0,
                    0, null, strengthStyle, $composer, 0, 0, 65018);
            // These two endNode calls close the name column and then the header row.
            $composer.endNode();
            $composer.endNode();
            SpacerKt.Spacer(Interop.height(companion, theme.getDimens($composer, 6).getContentPadding()), $composer, 0);
            // The dosage column is padded with getContentPadding as the first of two padding
            // values.
            Modifier dosagePadding = Interop.padding(companion, theme.getDimens($composer, 6).getContentPadding(), 0.0F, 2, null);
            MeasurePolicy dosagePolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
            int dosageHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap dosageLocals = $composer.getCurrentCompositionLocalMap();
            Modifier dosageModifier = ComposedModifierKt.materializeModifier($composer, dosagePadding);
            Function0 dosageFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(dosageFactory);
            } else {
                $composer.useNode();
            }
            Composer dosageUpdater = Interop.updater($composer);
            Interop.set(dosageUpdater, dosagePolicy, node.getSetMeasurePolicy());
            Interop.set(dosageUpdater, dosageLocals, node.getSetResolvedCompositionLocals());
            Function2 dosageSetHash = node.getSetCompositeKeyHash();
            if (dosageUpdater.getInserting() || !Intrinsics.areEqual(dosageUpdater.rememberedValue(), dosageHash)) {
                dosageUpdater.updateRememberedValue(dosageHash);
                dosageUpdater.apply(dosageHash, dosageSetHash);
            }
            Interop.set(dosageUpdater, dosageModifier, node.getSetModifier());
            // Divider line above the dosage instruction
            SpacerKt.Spacer(Interop.background(Interop.fillMaxWidth(Interop.height(companion, (lineWidth)), 0.0F, 1, null), theme.getColors($composer, 6).getDivider(),
                    null, 2, null), $composer, 0);
            // A getContentPadding spacer sits between the divider line and the instruction text.
            SpacerKt.Spacer(Interop.height(companion, theme.getDimens($composer, 6).getContentPadding()), $composer, 0);
            List<Dosage> dosages = treatment.getDosages();
            $composer.startReplaceGroup(1235395902);
            // The instruction is shown only when getDosages returns non-null, and an empty list
            // still shows it. The list itself is not drawn here; only getDosageInstruction is.
            if (dosages != null) {
                String dosageInstruction = treatment.getDosageInstruction();
                TextStyle instructionStyle = theme.getTypography($composer, 6).getBody();
                int instructionAlign = Interop.textAlignValue("Start");
                Interop.text(dosageInstruction, null, theme.getColors($composer, 6).getInstructionText(), 0L, null, null, null, 0L, null, Interop.textAlign(instructionAlign), 0L, 0,
                        false, 0, 0, null, instructionStyle, $composer, 0, 0, 65018);
                Unit unit = Unit.INSTANCE;
            }
            $composer.endReplaceGroup();
            // Closes the dosage column and then the outer card column.
            $composer.endNode();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
        }

        // Draws a clickable data summary: a header row with optional leading content and title,
        // then a row of data items. Each item shows a value, a unit and a subtitle. Trailing
        // content goes in the header row when leadingContent is non-null, and after the data items
        // otherwise. A non-null textColor overrides every text color on the card.
        @Override
        protected void dataCardImpl(Modifier modifier, String title, List cardData, Color textColor, Color backgroundColor, boolean showBorder,
                Function2 leadingContent, Function2 trailingContent, Function0 onClick, Composer $composer, int $changed) {
            // modifier, cardData and onClick must be non-null, so the card is always clickable.
            // The title, colors and both content slots may be null.
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(cardData, "cardData");
            Intrinsics.checkNotNullParameter(onClick, "onClick");
            $composer.startReplaceGroup(-773633998);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-773633998, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.DataCardImpl (Cards.kt:267)");
            }
            Modifier fillWidth = Interop.fillMaxWidth(modifier, 0.0F, 1, null);
            $composer.startReplaceGroup(725621946);
            // The elevation is 0 when showBorder is true and the theme's shadow elevation
            // otherwise. The border color is getDivider or getBorder under the same flag, and the
            // border is always 1 wide.
            float elevation = showBorder ? (0) : OurTheme.INSTANCE.getDimens($composer, 6).getShadowElevation();
            $composer.endReplaceGroup();
            OurTheme theme = OurTheme.INSTANCE;
            Modifier shadowed = Interop.shadow(fillWidth, elevation, Interop.roundedCornerShape(theme.getDimens($composer, 6).getCornerRadius()), false, 0L, 0L, 28, null);
            float borderWidth = (1);
            long borderColor;
            if (showBorder) {
                $composer.startReplaceGroup(725629338);
                borderColor = theme.getColors($composer, 6).getDivider();
            } else {
                $composer.startReplaceGroup(725629951);
                borderColor = theme.getColors($composer, 6).getBorder();
            }
            $composer.endReplaceGroup();
            Modifier bordered = Interop.border(shadowed, borderWidth, borderColor, Interop.roundedCornerShape(theme.getDimens($composer, 6).getCornerRadius()));
            $composer.startReplaceGroup(725634965);
            // A null backgroundColor falls back to getCardBackground; otherwise Interop.unbox
            // yields the given color.
            long background = backgroundColor == null ? theme.getColors($composer, 6).getCardBackground() : Interop.unbox(backgroundColor);
            $composer.endReplaceGroup();
            Modifier clipped = ClipKt.clip(Interop.background(bordered, background, Interop.roundedCornerShape(theme.getDimens($composer, 6).getCornerRadius())),
                    Interop.roundedCornerShape(theme.getDimens($composer, 6).getCornerRadius()));
            $composer.startReplaceGroup(725641697);
            // g is $changed & 0xe000000. With g = 0, g ^ 0x6000000 = 0x6000000, which exceeds
            // 0x4000000, so $composer.changed(onClick) decides. With g = 0x4000000, the xor gives
            // 0x2000000, but g & 0x6000000 = 67108864, so a new handler is stored. With g =
            // 0x2000000, neither test passes and the stored handler stays.
            int invalid = (0xe000000 & $changed ^ 0x6000000) > 67108864 && $composer.changed(onClick) || ($changed & 0x6000000) == 67108864 ? 1 : 0;
            Object remembered = $composer.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                // invokeRequiredAction calls onClick without a null check. The entry check has
                // already required onClick to be non-null.
                remembered = (Function0) () -> invokeRequiredAction(onClick);
                $composer.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            $composer.endReplaceGroup();
            // The handler is attached through Interop.clickable. The padding after it uses
            // getContentPadding and getSectionSpacing as its two values, inside the click area.
            Modifier padded = Interop.padding(Interop.clickable(clipped, false, null, null, clickAction, 7, null),
                    theme.getDimens($composer, 6).getContentPadding(), theme.getDimens($composer, 6).getSectionSpacing());
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), $composer, 0);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, padded);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Interop.updater($composer);
            Interop.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Interop.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            Interop.set(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The header row is emitted on every composition, even when leadingContent and title
            // are both null, in which case it may hold only a spacer or nothing.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
            int headerHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap headerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier($composer, companion);
            Function0 headerFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(headerFactory);
            } else {
                $composer.useNode();
            }
            Composer headerUpdater = Interop.updater($composer);
            Interop.set(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
            Interop.set(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
            Function2 headerSetHash = node.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerHash)) {
                headerUpdater.updateRememberedValue(headerHash);
                headerUpdater.apply(headerHash, headerSetHash);
            }
            Interop.set(headerUpdater, headerModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            $composer.startReplaceGroup(-1212350598);
            if (leadingContent != null) {
                // leadingContent gets flags $changed >> 18 & 0xe; for example, $changed = 0x80000
                // gives 2.
                leadingContent.invoke($composer, $changed >> 18 & 0xe);
                Unit unit = Unit.INSTANCE;
            }
            $composer.endReplaceGroup();
            $composer.startReplaceGroup(-1212349272);
            if (title != null) {
                TextStyle titleStyle = theme.getTypography($composer, 6).getBody();
                int titleAlign = Interop.textAlignValue("Start");
                $composer.startReplaceGroup(-1212342926);
                // A null textColor gives the title getPrimaryText. A non-null textColor is used as
                // given here, and also for the values, units and subtitles.
                long titleColor = textColor == null ? theme.getColors($composer, 6).getPrimaryText() : Interop.unbox(textColor);
                $composer.endReplaceGroup();
                Interop.text(title, null, titleColor, 0L, null, null, null, 0L, null, Interop.textAlign(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, $composer,
                        $changed >> 3 & 0xe, 0, 65018);
                Unit unit = Unit.INSTANCE;
            }
            $composer.endReplaceGroup();
            // With leading content, the trailing content sits in the header row
            $composer.startReplaceGroup(-1212339944);
            if (leadingContent != null) {
                // The weighted spacer takes the free width, which pushes the trailing content to
                // the end of the header row.
                SpacerKt.Spacer(Interop.weight(rowScope, companion, 1.0F, false, 2, null), $composer, 0);
                if (trailingContent != null) {
                    trailingContent.invoke($composer, $changed >> 21 & 0xe);
                    Unit unit = Unit.INSTANCE;
                }
            }
            $composer.endReplaceGroup();
            $composer.endNode();
            // The data row lays out items from the start, aligned to the top, and gets a plain
            // Modifier. It is emitted even for an empty cardData, in which case the loop adds no
            // items.
            MeasurePolicy dataRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), alignment.getTop(), $composer, 0);
            int dataRowHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap dataRowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier dataRowModifier = ComposedModifierKt.materializeModifier($composer, companion);
            Function0 dataRowFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(dataRowFactory);
            } else {
                $composer.useNode();
            }
            Composer dataRowUpdater = Interop.updater($composer);
            Interop.set(dataRowUpdater, dataRowPolicy, node.getSetMeasurePolicy());
            Interop.set(dataRowUpdater, dataRowLocals, node.getSetResolvedCompositionLocals());
            Function2 dataRowSetHash = node.getSetCompositeKeyHash();
            if (dataRowUpdater.getInserting() || !Intrinsics.areEqual(dataRowUpdater.rememberedValue(), dataRowHash)) {
                dataRowUpdater.updateRememberedValue(dataRowHash);
                dataRowUpdater.apply(dataRowHash, dataRowSetHash);
            }
            Interop.set(dataRowUpdater, dataRowModifier, node.getSetModifier());
            $composer.startReplaceGroup(-1212332395);
            // index counts items so the last one can be found. nextIndex is taken before the
            // overflow check and is stored only at the end of the iteration.
            int index = 0;
            for (Object item : cardData) {
                int nextIndex = index + 1;
                // index only goes negative after int overflow; CollectionsKt.throwIndexOverflow() is then called.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // Each element is cast to CardComponents.CardData, so an element of any other type
                // throws ClassCastException while the item is being built.
                CardComponents.CardData data = (CardComponents.CardData) item;
                Modifier.Companion itemCompanion = Modifier.Companion;
                $composer.startReplaceGroup(-1212329143);
                // No end padding after the last item
                float endPadding = index == cardData.size() - 1 ? (0) : OurTheme.INSTANCE.getDimens($composer, 6).getCardPadding();
                $composer.endReplaceGroup();
                Modifier itemPadding = Interop.padding(itemCompanion, 0.0F, 0.0F, endPadding, 0.0F, 11, null);
                Arrangement itemArrangement = Arrangement.INSTANCE;
                Arrangement.Vertical itemTop = itemArrangement.getTop();
                Alignment.Companion itemAlignment = Alignment.Companion;
                // Each item is its own column: a row with the value and unit, a getTextSpacing
                // spacer, then the subtitle.
                MeasurePolicy itemPolicy = ColumnKt.columnMeasurePolicy(itemTop, itemAlignment.getStart(), $composer, 0);
                int itemHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap itemLocals = $composer.getCurrentCompositionLocalMap();
                Modifier itemModifier = ComposedModifierKt.materializeModifier($composer, itemPadding);
                ComposeUiNode.Companion itemNode = ComposeUiNode.Companion;
                Function0 itemFactory = itemNode.getConstructor();
                if ($composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(itemFactory);
                } else {
                    $composer.useNode();
                }
                Composer itemUpdater = Interop.updater($composer);
                Interop.set(itemUpdater, itemPolicy, itemNode.getSetMeasurePolicy());
                Interop.set(itemUpdater, itemLocals, itemNode.getSetResolvedCompositionLocals());
                Function2 itemSetHash = itemNode.getSetCompositeKeyHash();
                if (itemUpdater.getInserting() || !Intrinsics.areEqual(itemUpdater.rememberedValue(), itemHash)) {
                    itemUpdater.updateRememberedValue(itemHash);
                    itemUpdater.apply(itemHash, itemSetHash);
                }
                Interop.set(itemUpdater, itemModifier, itemNode.getSetModifier());
                ColumnScopeInstance itemColumnScope = ColumnScopeInstance.INSTANCE;
                Alignment.Vertical bottom = itemAlignment.getBottom();
                // The value row aligns its children to the bottom, so the unit text lines up with
                // the lower edge of the larger value text.
                MeasurePolicy valuePolicy = RowKt.rowMeasurePolicy(itemArrangement.getStart(), bottom, $composer, 48);
                int valueHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
                CompositionLocalMap valueLocals = $composer.getCurrentCompositionLocalMap();
                Modifier valueModifier = ComposedModifierKt.materializeModifier($composer, itemCompanion);
                Function0 valueFactory = itemNode.getConstructor();
                if ($composer.getApplier() == null) {
                    ComposablesKt.invalidApplier();
                }
                $composer.startReusableNode();
                if ($composer.getInserting()) {
                    $composer.createNode(valueFactory);
                } else {
                    $composer.useNode();
                }
                Composer valueUpdater = Interop.updater($composer);
                Interop.set(valueUpdater, valuePolicy, itemNode.getSetMeasurePolicy());
                Interop.set(valueUpdater, valueLocals, itemNode.getSetResolvedCompositionLocals());
                Function2 valueSetHash = itemNode.getSetCompositeKeyHash();
                if (valueUpdater.getInserting() || !Intrinsics.areEqual(valueUpdater.rememberedValue(), valueHash)) {
                    valueUpdater.updateRememberedValue(valueHash);
                    valueUpdater.apply(valueHash, valueSetHash);
                }
                Interop.set(valueUpdater, valueModifier, itemNode.getSetModifier());
                RowScopeInstance valueRowScope = RowScopeInstance.INSTANCE;
                String value = data.getValue();
                OurTheme itemTheme = OurTheme.INSTANCE;
                // The value uses the display-value style. Its color is textColor when given,
                // otherwise getPrimaryText.
                TextStyle valueStyle = itemTheme.getTypography($composer, 6).getDisplayValue();
                TextAlign.Companion textAlign = TextAlign.Companion;
                int valueAlign = Interop.textAlignValue("Start");
                $composer.startReplaceGroup(-206694705);
                long valueColor = textColor == null ? itemTheme.getColors($composer, 6).getPrimaryText() : Interop.unbox(textColor);
                $composer.endReplaceGroup();
                Interop.text(value, null, valueColor, 0L, null, null, null, 0L, null, Interop.textAlign(valueAlign), 0L, 0, false, 0, 0, null, valueStyle, $composer, 0,
                        0, 65018);
                SpacerKt.Spacer(Interop.width(itemCompanion, itemTheme.getDimens($composer, 6).getTextSpacing()), $composer, 0);
                String unitText = data.getUnit();
                TextStyle unitStyle = itemTheme.getTypography($composer, 6).getBody();
                int unitAlign = Interop.textAlignValue("Start");
                $composer.startReplaceGroup(-206682288);
                long unitColor = textColor == null ? itemTheme.getColors($composer, 6).getSecondaryText() : Interop.unbox(textColor);
                $composer.endReplaceGroup();
                // The unit uses the body style with 4 of padding in the last of four padding
                // slots. Its color is textColor when given, otherwise getSecondaryText.
                Interop.text(unitText, Interop.padding(itemCompanion, 0.0F, 0.0F, 0.0F, (4), 7, null), unitColor, 0L, null, null, null, 0L, null,
                        Interop.textAlign(unitAlign), 0L, 0, false, 0, 0, null, unitStyle, $composer, 48, 0, 65016);
                // Closes the value row. The spacer and subtitle that follow belong to the item
                // column.
                $composer.endNode();
                SpacerKt.Spacer(Interop.height(itemCompanion, itemTheme.getDimens($composer, 6).getTextSpacing()), $composer, 0);
                String subtitle = data.getSubtitle();
                // The subtitle uses the caption style. It shares getSecondaryText as its default
                // color with the unit text.
                TextStyle subtitleStyle = itemTheme.getTypography($composer, 6).getCaption();
                int subtitleAlign = Interop.textAlignValue("Start");
                $composer.startReplaceGroup(-154314671);
                long subtitleColor = textColor == null ? itemTheme.getColors($composer, 6).getSecondaryText() : Interop.unbox(textColor);
                $composer.endReplaceGroup();
                Interop.text(subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, Interop.textAlign(subtitleAlign), 0L, 0, false, 0, 0, null, subtitleStyle, $composer,
                        0, 0, 65018);
                // Closes the item column. index then moves on to nextIndex.
                $composer.endNode();
                index = nextIndex;
            }
            $composer.endReplaceGroup();
            // Without leading content, the trailing content follows the data items
            $composer.startReplaceGroup(-1212284967);
            if (leadingContent == null) {
                // Without leading content, a weighted spacer after the items pushes any trailing
                // content to the end of the data row.
                SpacerKt.Spacer(Interop.weight(rowScope, Modifier.Companion, 1.0F, false, 2, null), $composer, 0);
                if (trailingContent != null) {
                    trailingContent.invoke($composer, $changed >> 21 & 0xe);
                    Unit unit = Unit.INSTANCE;
                }
            }
            $composer.endReplaceGroup();
            // Closes the data row and then the outer card column.
            $composer.endNode();
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
        }

        // Draws a media card: a column with a shadow and the card background. It holds a 245-high
        // cropped image across the full width, an optional overline subtitle, a row with the
        // headline title and an optional play icon, and an HTML body text. Only a non-null onClick
        // makes the card clickable.
        @Override
        protected void mediaCardImpl(Modifier modifier, String title, String subtitle, String text, String imageUrl,
                boolean showPlay, Function0 onClick, Composer $composer, int $changed) {
            // title, text and imageUrl must be non-null. subtitle and onClick may be null.
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
            $composer.startReplaceGroup(-2001953605);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2001953605, $changed, -1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.MediaCardImpl (Cards.kt:436)");
            }
            $composer.startReplaceGroup(1080388281);
            Modifier fillWidth = Interop.fillMaxWidth(modifier, 0.0F, 1, null);
            OurTheme theme = OurTheme.INSTANCE;
            // Only a shadow and a rounded background are applied; there is no border and no clip,
            // so the image is not cut to the card's corners by this chain.
            Modifier cardModifier = Interop.background(Interop.shadow(fillWidth, theme.getDimens($composer, 6).getShadowElevation(),
                    Interop.roundedCornerShape(theme.getDimens($composer, 6).getCornerRadius()), false, 0L, 0L, 28, null), theme.getColors($composer, 6).getCardBackground(),
                    Interop.roundedCornerShape(theme.getDimens($composer, 6).getCornerRadius()));
            $composer.startReplaceGroup(1080388465);
            if (onClick != null) {
                $composer.startReplaceGroup(-1591977338);
                // g is $changed & 0x380000. With g = 0, g ^ 0x180000 = 0x180000 > 1048576, so
                // $composer.changed(onClick) decides. With g = 0x100000, the xor gives 0x80000,
                // but g & 0x180000 = 1048576, so a new handler is stored. With g = 0x80000,
                // neither test passes and the stored handler stays.
                int invalid = (0x380000 & $changed ^ 0x180000) > 1048576 && $composer.changed(onClick) || ($changed & 0x180000) == 1048576 ? 1 : 0;
                Object remembered = $composer.rememberedValue();
                if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> invokeMediaCardAction(onClick);
                    $composer.updateRememberedValue(remembered);
                }
                Function0 clickAction = (Function0) remembered;
                $composer.endReplaceGroup();
                // invokeMediaCardAction has no null check; it is used only inside this non-null
                // branch. Clickable is the last modifier, so the card column has no padding of its
                // own.
                cardModifier = Interop.clickable(cardModifier, false, null, null, clickAction, 7, null);
            }
            $composer.endReplaceGroup();
            $composer.endReplaceGroup();
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), $composer, 0);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, cardModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Interop.updater($composer);
            Interop.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Interop.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            Interop.set(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            ContentScale crop = ContentScale.Companion.getCrop();
            Modifier.Companion companion = Modifier.Companion;
            // The image is loaded with Interop.asyncImage, full width, 245 high, with
            // ContentScale.Crop. Its flags are $changed >> 12 & 0xe | 0x1801b0; for example,
            // $changed = 0x4000 gives 4 | 0x1801b0 = 0x1801b4.
            Interop.asyncImage(imageUrl, null, Interop.height(Interop.fillMaxWidth(companion, 0.0F, 1, null), (245)), null, null, null, crop, 0.0F, null, 0,
                    $composer, $changed >> 12 & 0xe | 0x1801b0, 952);
            // This Spacer has no size, only padding, so its height comes from the
            // getSectionSpacing padding value. The same pattern closes the card at the bottom.
            SpacerKt.Spacer(Interop.padding(companion, 0.0F, theme.getDimens($composer, 6).getSectionSpacing(), 0.0F, 0.0F, 13, null), $composer, 0);
            $composer.startReplaceGroup(-1591964464);
            // The subtitle is drawn above the title in the overline style and getLabelText, padded
            // with getContentPadding as the first of two values.
            if (subtitle != null) {
                Modifier subtitleModifier = Interop.padding(companion, theme.getDimens($composer, 6).getContentPadding(), 0.0F, 2, null);
                TextStyle subtitleStyle = theme.getTypography($composer, 6).getOverline();
                Interop.text(subtitle, subtitleModifier, theme.getColors($composer, 6).getLabelText(), 0L, null, null, null, 0L, null, Interop.textAlign("Start"), 0L, 0, false,
                        0, 0, null, subtitleStyle, $composer, 0, 0, 65016);
                Unit unit = Unit.INSTANCE;
            }
            $composer.endReplaceGroup();
            // The title row fills the width with getContentPadding on its sides and centers
            // children vertically. The title has weight 1, so the play icon keeps its place at the
            // row's end.
            Modifier rowPadding = Interop.padding(Interop.fillMaxWidth(companion, 0.0F, 1, null), theme.getDimens($composer, 6).getContentPadding(), 0.0F, 2, null);
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, $composer, 48);
            int rowHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier($composer, rowPadding);
            Function0 rowFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(rowFactory);
            } else {
                $composer.useNode();
            }
            Composer rowUpdater = Interop.updater($composer);
            Interop.set(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            Interop.set(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
            Function2 rowSetHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowHash)) {
                rowUpdater.updateRememberedValue(rowHash);
                rowUpdater.apply(rowHash, rowSetHash);
            }
            Interop.set(rowUpdater, rowModifier, node.getSetModifier());
            Modifier titleWeight = Interop.weight(RowScopeInstance.INSTANCE, companion, 1.0F, false, 2, null);
            TextStyle titleStyle = theme.getTypography($composer, 6).getHeadline();
            long titleColor = theme.getColors($composer, 6).getPrimaryText();
            TextAlign.Companion textAlign = TextAlign.Companion;
            Interop.text(title, titleWeight, titleColor, 0L, null, null, null, 0L, null, Interop.textAlign("Start"), 0L, 0, false, 0, 0, null, titleStyle, $composer,
                    $changed >> 3 & 0xe, 0, 65016);
            $composer.startReplaceGroup(-112699629);
            // The play icon is a LARGE PLAY icon in getAccent, padded with getContentPadding in
            // the first padding slot, which keeps it apart from the title.
            if (showPlay) {
                theme.getIcons($composer, 6)
                        .icon(Interop.padding(companion, theme.getDimens($composer, 6).getContentPadding(), 0.0F, 0.0F, 0.0F, 14, null), theme.getColors($composer, 6).getAccent(), 0L,
                        Icons.IconType.PLAY, Icons.IconSize.LARGE, $composer, 27648, 4);
            }
            $composer.endReplaceGroup();
            $composer.endNode();
            // The body text is drawn through HtmlText in the body style and getSecondaryText,
            // padded like the subtitle. Its flags are $changed >> 6 & 0x70.
            HtmlTextKt.HtmlText(Interop.padding(companion, theme.getDimens($composer, 6).getContentPadding(), 0.0F, 2, null), text, theme.getTypography($composer, 6).getBody(),
                    Interop.color(theme.getColors($composer, 6).getSecondaryText()), Interop.textAlign("Start"), false, $composer, $changed >> 6 & 0x70, 32);
            SpacerKt.Spacer(Interop.padding(companion, 0.0F, theme.getDimens($composer, 6).getSectionSpacing(), 0.0F, 0.0F, 13, null), $composer, 0);
            // Closes the card column after the bottom spacer.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
        }

        // Draws a tool card in one of three color styles. A column holds a header row (optional
        // icon plus a text column of an optional label row and the title), an optional
        // description, a FlowRow of results and an optional button. When showButton is true the
        // button takes onClick; otherwise the whole card does, when onClick is non-null.
        @Override
        protected void toolCardImpl(Modifier modifier, CardComponents.ColorStyle colorStyle, String title, String description,
                Function2 iconContent, String label, String value, List results, String buttonText, boolean showButton, Function0 onClick,
                Composer $composer, int $changed, int $changed1) {
            // modifier, colorStyle, title and results must be non-null. Every other parameter may
            // be null.
            Intrinsics.checkNotNullParameter(modifier, "modifier");
            Intrinsics.checkNotNullParameter(colorStyle, "colorStyle");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(results, "results");
            $composer.startReplaceGroup(1660658605);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1660658605, $changed, $changed1, "se.selnedor.asthmatuner.compose.theme.implementation.cards.<no name provided>.ToolCardImpl (Cards.kt:513)");
            }
            Modifier fillWidth = Interop.fillMaxWidth(modifier, 0.0F, 1, null);
            OurTheme theme = OurTheme.INSTANCE;
            Modifier shadowed = Interop.shadow(fillWidth, theme.getDimens($composer, 6).getShadowElevation(), Interop.roundedCornerShape(theme.getDimens($composer, 6).getCornerRadius()), false, 0L, 0L, 28, null);
            // Repacks the colorStyle change bits for the ColorStyle helpers. Example: $changed =
            // 0x20 gives (0x20 >> 3) & 0xe = 4, and $changed1 & 0x70 = 0x10, so styleChanged =
            // 0x14.
            int styleChanged = $changed >> 3 & 0xe | $changed1 & 0x70;
            Modifier withBackground = Interop.background(shadowed, backgroundColorForStyle(colorStyle, $composer, styleChanged),
                    Interop.roundedCornerShape(theme.getDimens($composer, 6).getCornerRadius()));
            // The whole card is clickable only when no button is shown
            boolean clickable = !showButton && onClick != null;
            $composer.startReplaceGroup(-1817782953);
            // onClickChanged is computed once and reused by the button's remember check below, so
            // both handlers react to onClick changes in the same way.
            int onClickChanged = $changed1 & 0xe ^ 6;
            // With onClick's group g = 0, 0 ^ 6 = 6 > 4, so $composer.changed(onClick) decides.
            // With g = 4, the xor gives 2, but 4 & 6 = 4, so a new handler is stored. With g = 2,
            // the xor gives 4 (not > 4) and 2 & 6 = 2, so the stored handler stays.
            int invalid = onClickChanged > 4 && $composer.changed(onClick) || ($changed1 & 6) == 4 ? 1 : 0;
            Object remembered = $composer.rememberedValue();
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                // invokeOptionalToolAction checks for null, so this handler is stored and passed
                // on even when clickable is false or onClick is null.
                remembered = (Function0) () -> invokeOptionalToolAction(onClick);
                $composer.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            $composer.endReplaceGroup();
            // clickable turns the card's click handling on or off. Padding of getContentPadding is
            // added after it, inside the card's background.
            Modifier padded = Interop.padding(Interop.clickable(withBackground, clickable, null, null, clickAction, 6, null),
                    theme.getDimens($composer, 6).getContentPadding());
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.Vertical top = arrangement.getTop();
            Alignment.Companion alignment = Alignment.Companion;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), $composer, 0);
            int columnHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier($composer, padded);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(columnFactory);
            } else {
                $composer.useNode();
            }
            Composer columnUpdater = Interop.updater($composer);
            Interop.set(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Interop.set(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 columnSetHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnHash)) {
                columnUpdater.updateRememberedValue(columnHash);
                columnUpdater.apply(columnHash, columnSetHash);
            }
            Interop.set(columnUpdater, columnModifier, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            Modifier headerFill = Interop.fillMaxWidth(companion, 0.0F, 1, null);
            Alignment.Vertical centerVertically = alignment.getCenterVertically();
            // The header row fills the width and centers the icon and text column vertically.
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), centerVertically, $composer, 48);
            int headerHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap headerLocals = $composer.getCurrentCompositionLocalMap();
            Modifier headerModifier = ComposedModifierKt.materializeModifier($composer, headerFill);
            Function0 headerFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(headerFactory);
            } else {
                $composer.useNode();
            }
            Composer headerUpdater = Interop.updater($composer);
            Interop.set(headerUpdater, headerPolicy, node.getSetMeasurePolicy());
            Interop.set(headerUpdater, headerLocals, node.getSetResolvedCompositionLocals());
            Function2 headerSetHash = node.getSetCompositeKeyHash();
            if (headerUpdater.getInserting() || !Intrinsics.areEqual(headerUpdater.rememberedValue(), headerHash)) {
                headerUpdater.updateRememberedValue(headerHash);
                headerUpdater.apply(headerHash, headerSetHash);
            }
            Interop.set(headerUpdater, headerModifier, node.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            $composer.startReplaceGroup(103581292);
            // A caller-supplied icon is invoked with flags 0 and followed by a getSectionSpacing
            // spacer. A null iconContent skips both.
            if (iconContent != null) {
                iconContent.invoke($composer, 0);
                SpacerKt.Spacer(Interop.width(companion, theme.getDimens($composer, 6).getSectionSpacing()), $composer, 0);
                Unit unit = Unit.INSTANCE;
            }
            $composer.endReplaceGroup();
            // The text column fills the width left in the header row after the icon.
            Modifier textColumnFill = Interop.fillMaxWidth(companion, 0.0F, 1, null);
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), $composer, 0);
            int textColumnHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap textColumnLocals = $composer.getCurrentCompositionLocalMap();
            Modifier textColumnModifier = ComposedModifierKt.materializeModifier($composer, textColumnFill);
            Function0 textColumnFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(textColumnFactory);
            } else {
                $composer.useNode();
            }
            Composer textColumnUpdater = Interop.updater($composer);
            Interop.set(textColumnUpdater, textColumnPolicy, node.getSetMeasurePolicy());
            Interop.set(textColumnUpdater, textColumnLocals, node.getSetResolvedCompositionLocals());
            Function2 textColumnSetHash = node.getSetCompositeKeyHash();
            if (textColumnUpdater.getInserting() || !Intrinsics.areEqual(textColumnUpdater.rememberedValue(), textColumnHash)) {
                textColumnUpdater.updateRememberedValue(textColumnHash);
                textColumnUpdater.apply(textColumnHash, textColumnSetHash);
            }
            Interop.set(textColumnUpdater, textColumnModifier, node.getSetModifier());
            // The label row fills the text column's width and centers its children vertically. It
            // is emitted even when label is null, and is then empty.
            Modifier labelRowFill = Interop.fillMaxWidth(companion, 0.0F, 1, null);
            Alignment.Vertical labelCenter = alignment.getCenterVertically();
            MeasurePolicy labelRowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), labelCenter, $composer, 48);
            int labelRowHash = ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionLocalMap labelRowLocals = $composer.getCurrentCompositionLocalMap();
            Modifier labelRowModifier = ComposedModifierKt.materializeModifier($composer, labelRowFill);
            Function0 labelRowFactory = node.getConstructor();
            if ($composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(labelRowFactory);
            } else {
                $composer.useNode();
            }
            Composer labelRowUpdater = Interop.updater($composer);
            Interop.set(labelRowUpdater, labelRowPolicy, node.getSetMeasurePolicy());
            Interop.set(labelRowUpdater, labelRowLocals, node.getSetResolvedCompositionLocals());
            Function2 labelRowSetHash = node.getSetCompositeKeyHash();
            if (labelRowUpdater.getInserting() || !Intrinsics.areEqual(labelRowUpdater.rememberedValue(), labelRowHash)) {
                labelRowUpdater.updateRememberedValue(labelRowHash);
                labelRowUpdater.apply(labelRowHash, labelRowSetHash);
            }
            Interop.set(labelRowUpdater, labelRowModifier, node.getSetModifier());
            $composer.startReplaceGroup(115551776);
            // Label, value and chevron are drawn only when label is non-null. A value given
            // without a label is not shown.
            if (label != null) {
                TextStyle labelStyle = theme.getTypography($composer, 6).getLabel();
                long labelColor = labelTextColor(colorStyle, $composer, styleChanged);
                TextAlign.Companion textAlign = TextAlign.Companion;
                Interop.text(label, null, labelColor, 0L, null, null, null, 0L, null, Interop.textAlign("Start"), 0L, 0, false, 0, 0, null, labelStyle,
                        $composer, $changed >> 15 & 0xe, 0, 65018);
                // The spacer has weight 1 and getItemSpacing width. The weight pushes the value
                // and chevron to the row's end.
                SpacerKt.Spacer(Interop.width(Interop.weight(rowScope, companion, 1.0F, false, 2, null), theme.getDimens($composer, 6).getItemSpacing()), $composer, 0);
                $composer.startReplaceGroup(115568743);
                if (value != null) {
                    TextStyle valueStyle = theme.getTypography($composer, 6).getLabel();
                    // The value is end-aligned, uses the label style, and gets its color from
                    // labelTextColor, like the label.
                    Interop.text(value, null, labelTextColor(colorStyle, $composer, styleChanged), 0L, null, null, null, 0L, null, Interop.textAlign("End"), 0L, 0,
                            false, 0, 0, null, valueStyle, $composer, $changed >> 18 & 0xe, 0, 65018);
                    Unit unit = Unit.INSTANCE;
                }
                $composer.endReplaceGroup();
                $composer.startReplaceGroup(115581386);
                // The chevron appears under the same condition that makes the whole card
                // clickable: a non-null onClick and no button. It is 16 in size and colored by
                // labelChevronColor.
                if (onClick != null && !showButton) {
                    SpacerKt.Spacer(Interop.width(companion, theme.getDimens($composer, 6).getTextSpacing()), $composer, 0);
                    theme.getIcons($composer, 6)
                            .icon(Interop.size(companion, (16)), labelChevronColor(colorStyle, $composer, styleChanged), 0L, Icons.IconType.CHEVRON_RIGHT,
                            Icons.IconSize.SMALL, $composer, 27654, 4);
                }
                $composer.endReplaceGroup();
                Unit unit = Unit.INSTANCE;
            }
            $composer.endReplaceGroup();
            // Closes the label row. The title is then drawn below it in the text column.
            $composer.endNode();
            TextStyle titleStyle = theme.getTypography($composer, 6).getTitle();
            // The title uses the title style in the titleTextColor for the style. Its flags are
            // $changed >> 6 & 0xe.
            long titleColor = titleTextColor(colorStyle, $composer, styleChanged);
            TextAlign.Companion textAlign = TextAlign.Companion;
            Interop.text(title, null, titleColor, 0L, null, null, null, 0L, null, Interop.textAlign("Start"), 0L, 0, false, 0, 0, null, titleStyle, $composer,
                    $changed >> 6 & 0xe, 0, 65018);
            // These calls close the text column and then the header row.
            $composer.endNode();
            $composer.endNode();
            $composer.startReplaceGroup(907772959);
            // The description is skipped when it is null or empty. An empty string also drops the
            // getContentPadding spacer before it.
            if (description != null && description.length() != 0) {
                SpacerKt.Spacer(Interop.height(companion, theme.getDimens($composer, 6).getContentPadding()), $composer, 0);
                TextStyle descriptionStyle = theme.getTypography($composer, 6).getBody();
                Interop.text(description, null, textColorForStyle(colorStyle, $composer, styleChanged), 0L, null, null, null, 0L, null, Interop.textAlign("Start"), 0L, 0, false,
                        0, 0, null, descriptionStyle, $composer, $changed >> 9 & 0xe, 0, 65018);
            }
            $composer.endReplaceGroup();
            // results are wrapped in ToolCardResultsContent, held through
            // rememberComposableLambda, and laid out by a full-width FlowRow. The FlowRow is
            // emitted even for an empty list.
            FlowLayoutKt.FlowRow(Interop.fillMaxWidth(companion, 0.0F, 1, null), null, null, 0, 0, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(898232882, true, new ToolCardResultsContent(results), $composer, 54), $composer, 1572870, 62);
            $composer.startReplaceGroup(907802706);
            if (showButton) {
                SpacerKt.Spacer(Interop.height(companion, theme.getDimens($composer, 6).getContentPadding()), $composer, 0);
                Buttons buttons = ButtonComponents.getDefaultImpl();
                // A null buttonText becomes an empty label rather than skipping the button.
                String text = buttonText == null ? "" : buttonText;
                $composer.startReplaceGroup(907808502);
                // The button's handler uses the same onClickChanged test as the card handler. It
                // has its own group and slot, so the two remembered lambdas never overwrite each
                // other.
                int buttonInvalid = onClickChanged > 4 && $composer.changed(onClick) || ($changed1 & 6) == 4 ? 1 : 0;
                Object rememberedButton = $composer.rememberedValue();
                if (buttonInvalid != 0 || rememberedButton == Composer.Companion.getEmpty()) {
                    rememberedButton = (Function0) () -> invokeOptionalButtonAction(onClick);
                    $composer.updateRememberedValue(rememberedButton);
                }
                Function0 buttonAction = (Function0) rememberedButton;
                $composer.endReplaceGroup();
                // The button uses the default primaryButton options, with only its text and
                // remembered handler set.
                buttons.primaryButton(text, buttonAction, null, null, null, null, null, false, false, $composer, 805306368, 508);
            }
            $composer.endReplaceGroup();
            // Closes the outer card column.
            $composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            $composer.endReplaceGroup();
        }

        // Runs a required click handler. It has no null check, and its only caller passes the
        // onClick that dataCardImpl has already checked.
        private static final Unit invokeRequiredAction(Function0 onClick) {
            onClick.invoke();
            return Unit.INSTANCE;
        }

        // Runs the information card's handler only when it is non-null. This lets the handler be
        // remembered and passed on even when the card is not clickable.
        private static final Unit invokeOptionalAction(Function0 onClick) {
            if (onClick != null) {
                onClick.invoke();
            }
            return Unit.INSTANCE;
        }

        // Runs a list card's handler without a null check. It is reached only from the branch
        // taken for a non-null onClick.
        private static final Unit invokeListCardAction(Function0 onClick) {
            onClick.invoke();
            return Unit.INSTANCE;
        }

        // Runs a media card's handler without a null check. It is reached only from the branch
        // taken for a non-null onClick.
        private static final Unit invokeMediaCardAction(Function0 onClick) {
            onClick.invoke();
            return Unit.INSTANCE;
        }

        // Null-tolerant handler for the whole tool card. It is stored even when showButton makes
        // the card itself not clickable.
        private static final Unit invokeOptionalToolAction(Function0 onClick) {
            if (onClick != null) {
                onClick.invoke();
            }
            return Unit.INSTANCE;
        }

        // Null-tolerant handler for the tool card's button. It is kept in a separate slot from the
        // card handler.
        private static final Unit invokeOptionalButtonAction(Function0 onClick) {
            if (onClick != null) {
                onClick.invoke();
            }
            return Unit.INSTANCE;
        }
    };

    /**
     * Target of the restart lambda registered by drugImageImpl. It forwards the captured arguments
     * and the new Composer to restartDrugImage.
     */
    public static Unit drugImageScopeUpdate(Modifier modifier, String imageUrl, int $changed, Composer $composer, int $force) {
        return restartDrugImage(modifier, imageUrl, $changed, $composer, $force);
    }

    /**
     * Draws a 64-square drug image loaded from imageUrl, fitted inside that box. The drawable
     * resource is shown as a placeholder. Unlike the card methods, this is a restart group: it can
     * skip when its inputs are unchanged and can recompose on its own through the registered
     * scope.
     */
    private static final void drugImageImpl(Modifier modifier, String imageUrl, Composer $composer, int $changed) {
        int dirty = $changed;
        // startRestartGroup opens the group. The matching endRestartGroup runs on both the skip
        // and the draw path, so it must stay outside the if.
        Composer composer = $composer.startRestartGroup(246733270);
        // When the caller supplied no change bits for modifier, they are computed here: 4 if
        // changed, 2 if not. imageUrl gets 32 or 16 in the same way. Example: $changed = 0 with
        // both inputs unchanged gives dirty1 = 2 | 16 = 18.
        if (($changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | $changed;
        }
        int dirty1 = ($changed & 0x30) == 0 ? dirty | (composer.changed(imageUrl) ? 32 : 16) : dirty;
        // Skipping needs both "unchanged" bits (2 and 16) with bit 1 clear. Example: dirty1 = 18
        // gives 18 & 0x13 = 18, so the draw is skipped if the Composer allows skipping. A changed
        // imageUrl gives dirty1 = 34, and 34 & 0x13 = 2, so the image is drawn. A $changed with
        // bit 1 set always prevents the skip.
        if ((dirty1 & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(246733270, dirty1, -1, "se.selnedor.asthmatuner.compose.theme.implementation.DrugImage (Cards.kt:723)");
            }
            // Placeholder drawable shown while the image loads
            Painter placeholder = PainterResources_androidKt.painterResource(2131231439, composer, 6);
            ContentScale fit = ContentScale.Companion.getFit();
            // The image is 64 square with ContentScale.Fit. Its flags are dirty1 >> 3 & 0xe |
            // 0x30; for example, dirty1 = 34 gives 4 | 0x30 = 0x34.
            Interop.asyncImage(imageUrl, null, Interop.size(modifier, (64)), null, null, placeholder, null, null, null, null, fit, 0.0F, null, 0, composer,
                    dirty1 >> 3 & 0xe | 0x30, 6, 15320);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own. The
        // lambda stored in it re-runs the image with the same modifier, imageUrl and $changed
        // through drugImageScopeUpdate.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((recomposer, force) -> drugImageScopeUpdate(modifier, imageUrl, $changed, (Composer) recomposer, (Integer) force));
        }
    }

    /**
     * Re-enters drugImageImpl on a restart. The low bit of $changed is set before
     * updateChangedFlags, and drugImageImpl's skip test requires that bit to be clear.
     */
    private static final Unit restartDrugImage(Modifier modifier, String imageUrl, int $changed, Composer $composer, int $force) {
        drugImageImpl(modifier, imageUrl, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry point for the drug image, used by medicineCardImpl. It passes the caller's
     * change flags through unchanged.
     */
    public static final void drugImage(Modifier modifier, String imageUrl, Composer $composer, int $changed) {
        drugImageImpl(modifier, imageUrl, $composer, $changed);
    }

    /**
     * Returns the single shared CardComponents instance that holds all the card implementations
     * above.
     */
    public static final CardComponents getCardImpl() {
        return cardImpl;
    }
}
