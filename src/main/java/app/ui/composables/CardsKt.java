/*
 * Builds two Jetpack Compose card layouts by driving the Composer directly. RoundedCard wraps an
 * AppTheme block around a padded, rounded Surface, whose inside is laid out by RoundedCardContent,
 * and the padded flag picks the shadow. TipCard emits a clipped, rounded Box that holds a cropped
 * background image and a Column: a header Row (icon, title, spacer, dismiss button), then the body
 * text, then a link that fires buttonOnClick. Each composable opens a restart group and compares
 * its arguments to decide whether to skip. On exit it registers a lambda that re-enters through
 * update* and restart*, so its scope can recompose on its own.
 */
package app.ui.composables;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposablesKt;
import app.compose.Interop;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.ComposedModifierKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;

import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScope;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose.components.AppThemeKt;

import app.compose.components.Icons;
import app.compose.components.LinkComponents;
import app.compose.components.OurTheme;

import androidx.compose.ui.Alignment;

import androidx.compose.ui.draw.ClipKt;

import androidx.compose.foundation.ImageKt;



import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.style.TextAlign;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public abstract class CardsKt {
    /**
     * Public entry point used by TipCard's restart lambda. It forwards the arguments to
     * restartTipCard, which runs TipCard again with the composer the recomposer supplies.
     */
    public static Unit updateTipCard(String text, String buttonText, Modifier modifier, Function0 buttonOnClick, Function0 dismissOnClick, int changed, int defaults, Composer composer, int changed1) {
        return restartTipCard(text, buttonText, modifier, buttonOnClick, dismissOnClick, changed, defaults, composer, changed1);
    }

    /**
     * Public entry point used by RoundedCard's restart lambda. It forwards the arguments to
     * restartRoundedCard in the same way.
     */
    public static Unit updateRoundedCard(boolean padded, Function2 header, Function3 content, int changed, int defaults, Composer composer, int changed1) {
        return restartRoundedCard(padded, header, content, changed, defaults, composer, changed1);
    }

    /**
     * Draws a full-width rounded surface inside AppTheme. Bit 1 of defaults resolves padded to
     * true and bit 2 resolves header to null. content has no default and must be non-null. padded
     * only selects the surface elevation; the outer padding is applied either way.
     */
    public static final void RoundedCard(boolean padded, Function2 header, final Function3 content, Composer composer, final int changed, final int defaults) {
        Intrinsics.checkNotNullParameter(content, "content");
        // Opens the restart group for this call site. Every path, skipped or not, falls through to
        // endRestartGroup below, so no early return may sit between the two calls.
        Composer restartComposer = composer.startRestartGroup(-1416773834);
        // Builds dirty from changed. Each parameter owns a three-bit slot: padded 6, header 48,
        // content 384. When the caller has not already decided a slot, the composer compares the
        // argument with the value it stored last time and sets the upper bit (changed) or the
        // lower bit (same). A defaulted parameter sets both bits.
        int dirty = (defaults & 1) != 0 ? changed | 6 : (changed & 6) == 0 ? changed | (restartComposer.changed(padded) ? 4 : 2) : changed;
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(header) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        }
        // Worked case: changed 0, defaults 0 and nothing differs gives dirty 2|16|128 = 146, and
        // 146 & 147 = 146, so the body is skipped while the composer allows it. If header differs,
        // its slot adds 32 instead of 16, so 162 & 147 = 130 and the body runs. Bit 0, which a
        // forced restart sets, also breaks the match.
        if ((dirty & 147) == 146 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are filled in only on the running path, after the skip check, so a skipped
            // call leaves the arguments as they were given.
            if ((defaults & 1) != 0) {
                padded = true;
            }
            if ((defaults & 2) != 0) {
                header = null;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1416773834, dirty, -1, "com.example.careapp.compose.composables.RoundedCard (Cards.kt:44)");
            }
            // Copied into final locals because the anonymous class below can only read effectively
            // final variables, and padded and header may have been reassigned above.
            final boolean elevated = padded;
            final Function2 cardHeader = header;
            // The content lambda is remembered under its key, so recompositions reuse the same
            // instance instead of allocating a new one each time.
            AppThemeKt.AppTheme((Function2) ComposableLambdaKt.rememberComposableLambda(1392565152, true, new Function2() {
                @Override
                public Object invoke(Object obj, Object obj2) {
                    surfaceContent((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void surfaceContent(Composer surfaceComposer, int flags) {
                    // (flags & 3) == 2 means no forced run and an unchanged slot. In that case,
                    // while the composer is skipping, the surface is left as it was emitted
                    // before.
                    if ((flags & 3) == 2 && surfaceComposer.getSkipping()) {
                        surfaceComposer.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1392565152, flags, -1, "com.example.careapp.compose.composables.RoundedCard.<anonymous> (Cards.kt:46)");
                    }
                    Modifier fullWidth = Interop.fillMaxWidth(Modifier.Companion, 0.0f, 1, null);
                    OurTheme ourTheme = OurTheme.INSTANCE;
                    // Pads the full-width modifier from the theme dimensions: paddingMedium for
                    // the first and third values, paddingTop for the second and paddingSmall for
                    // the fourth.
                    Modifier paddedModifier = Interop.padding(fullWidth, ourTheme.getDimens(surfaceComposer, 6).getPaddingMedium(), ourTheme.getDimens(surfaceComposer, 6).getPaddingTop(), ourTheme.getDimens(surfaceComposer, 6).getPaddingMedium(), ourTheme.getDimens(surfaceComposer, 6).getPaddingSmall());
                    // Elevated cards get a shadow, flat ones none.
                    float elevation = (elevated ? 4 : 0);
                    // The surface takes a rounded shape from the theme corner radius and the
                    // elevation chosen above. Its content is a remembered RoundedCardContent that
                    // holds header and content and lays out the inner columns.
                    Interop.surface(paddedModifier, Interop.roundedCornerShape(ourTheme.getDimens(surfaceComposer, 6).getCornerRadius()), 0L, 0L, 0.0f, elevation, null, (Function2) ComposableLambdaKt.rememberComposableLambda(1820438843, true, new RoundedCardContent(cardHeader, content), surfaceComposer, 54), surfaceComposer, 12582912, 92);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }, restartComposer, 54), restartComposer, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Final copies for the restart lambda. They hold the resolved values when the defaults
        // were applied, and the caller's values otherwise.
        final boolean restartPadded = padded;
        final Function2 restartHeader = header;
        // endRestartGroup returns null when the body read nothing that can invalidate it. Only a
        // non-null scope needs a way to run this card again by itself.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    // Re-enters with the original changed and defaults, so default resolution runs
                    // again on every restart. The composer and its flags come from the recomposer.
                    return CardsKt.updateRoundedCard(restartPadded, restartHeader, content, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Sets bit 0 of changed before updateChangedFlags. This forces RoundedCard past its skip
     * check, because with bit 0 set, dirty & 147 can never equal 146.
     */
    private static final Unit restartRoundedCard(boolean padded, Function2 header, Function3 content, int changed, int defaults, Composer composer, int changed1) {
        RoundedCard(padded, header, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Only modifier has a real default (Modifier.Companion when defaults bit 4 is set). The other default
     * bits only mark their slots in dirty.
     */
    public static final void TipCard(final String text, final String buttonText, Modifier modifier, final Function0 buttonOnClick, final Function0 dismissOnClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        // The null checks run before the restart group opens, so a null argument fails before
        // anything is emitted.
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        Intrinsics.checkNotNullParameter(buttonOnClick, "buttonOnClick");
        Intrinsics.checkNotNullParameter(dismissOnClick, "dismissOnClick");
        Composer restartComposer = composer.startRestartGroup(995436866);
        // Five three-bit slots: text 6, buttonText 48, modifier 384, buttonOnClick 3072,
        // dismissOnClick 24576. The strings and the modifier are compared by equality (changed)
        // and the callbacks by identity (changedInstance). A new lambda instance therefore counts
        // as changed even if it behaves the same.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else {
            dirty = changed;
            if ((changed & 6) == 0) {
                dirty |= restartComposer.changed(text) ? 4 : 2;
            }
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= restartComposer.changed(buttonText) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= restartComposer.changed(modifier) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= restartComposer.changedInstance(buttonOnClick) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= restartComposer.changedInstance(dismissOnClick) ? 16384 : 8192;
        }
        // 9363 is bit 0 plus the lower bit of every slot (1+2+16+128+1024+8192). Only the case
        // where all five slots report same and no run is forced gives 9362, and only that case may
        // skip.
        if ((dirty & 9363) == 9362 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if ((defaults & 4) != 0) {
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(995436866, dirty, -1, "com.example.careapp.compose.composables.TipCard (Cards.kt:101)");
            }
            // Outer Box: full width and clipped to the theme corner radius before the card
            // background is painted, so the background and everything drawn inside follow the
            // rounded corners.
            Modifier fullWidth = Interop.fillMaxWidth(modifier, 0.0f, 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            Modifier cardModifier = Interop.background(ClipKt.clip(fullWidth, Interop.roundedCornerShape(ourTheme.getDimens(restartComposer, 6).getCornerRadius())), ourTheme.getColors(restartComposer, 6).getCardBackground(), null, 2, null);
            Alignment.Companion alignments = Alignment.Companion;
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getTopStart(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(restartComposer, cardModifier);
            ComposeUiNode.Companion nodes = ComposeUiNode.Companion;
            Function0 boxFactory = nodes.getConstructor();
            // Each layout node is emitted the same way. It is created while inserting and reused
            // otherwise, then the updater pushes the measure policy, composition locals, key hash
            // and modifier. Each startReusableNode must be matched by an endNode further down.
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Interop.updater(restartComposer);
            Interop.set(boxUpdater, boxPolicy, nodes.getSetMeasurePolicy());
            Interop.set(boxUpdater, boxLocals, nodes.getSetResolvedCompositionLocals());
            Function2 boxKeyHashSetter = nodes.getSetCompositeKeyHash();
            // The key hash is written to the node only when inserting or when it differs from the
            // remembered value, so an unchanged hash is not applied again.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxKeyHashSetter);
            }
            Interop.set(boxUpdater, boxModifier, nodes.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Painter backgroundPainter = PainterResources_androidKt.painterResource(2131231443, restartComposer, 6);
            ContentScale backgroundScale = ContentScale.Companion.getCrop();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The background image is aligned to the top centre, stretched to full width and
            // cropped. It is the Box's first child, so the Column that follows is drawn over it.
            ImageKt.Image(backgroundPainter, null, Interop.fillMaxWidth(boxScope.align(modifierCompanion, alignments.getTopCenter()), 0.0f, 1, null), null, backgroundScale, 0.0f, null, restartComposer, 24624, 104);
            Modifier columnFullWidth = Interop.fillMaxWidth(modifierCompanion, 0.0f, 1, null);
            Arrangement arrangements = Arrangement.INSTANCE;
            // The Column holds the header row, the body text and the link, stacked from the top
            // and aligned to the start.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangements.getTop(), alignments.getStart(), restartComposer, 0);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(restartComposer, columnFullWidth);
            Function0 columnFactory = nodes.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = Interop.updater(restartComposer);
            Interop.set(columnUpdater, columnPolicy, nodes.getSetMeasurePolicy());
            Interop.set(columnUpdater, columnLocals, nodes.getSetResolvedCompositionLocals());
            Function2 columnKeyHashSetter = nodes.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, columnKeyHashSetter);
            }
            Interop.set(columnUpdater, columnModifier, nodes.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            Modifier rowFullWidth = Interop.fillMaxWidth(modifierCompanion, 0.0f, 1, null);
            // The header row arranges its children from the start and centres them vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangements.getStart(), alignments.getCenterVertically(), restartComposer, 0);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(restartComposer, rowFullWidth);
            Function0 rowFactory = nodes.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Interop.updater(restartComposer);
            Interop.set(rowUpdater, rowPolicy, nodes.getSetMeasurePolicy());
            Interop.set(rowUpdater, rowLocals, nodes.getSetResolvedCompositionLocals());
            Function2 rowKeyHashSetter = nodes.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowKeyHashSetter);
            }
            Interop.set(rowUpdater, rowModifier, nodes.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            Painter iconPainter = PainterResources_androidKt.painterResource(2131231442, restartComposer, 6);
            float iconTop = ourTheme.getDimens(restartComposer, 6).getPaddingLarge();
            Modifier iconPadding = Interop.padding(modifierCompanion, ourTheme.getDimens(restartComposer, 6).getPaddingLarge(), iconTop, 0.0f, 0.0f, 12, null);
            float iconSize = 32;
            // The icon is sized 32, sits on a circular background in the theme background color,
            // and has 6 of padding inside that circle around the image.
            ImageKt.Image(iconPainter, null, Interop.padding(Interop.background(Interop.size(iconPadding, (iconSize)), ourTheme.getColors(restartComposer, 6).getBackground(), RoundedCornerShapeKt.getCircleShape()), (6)), null, null, 0.0f, null, restartComposer, 48, 120);
            float titleTop = ourTheme.getDimens(restartComposer, 6).getPaddingLarge();
            // The title box gets the same size value as the icon (32) and centres the title text
            // inside it.
            Modifier titleBoxModifier = Interop.size(Interop.padding(modifierCompanion, ourTheme.getDimens(restartComposer, 6).getPaddingSmall(), titleTop, 0.0f, 0.0f, 12, null), (iconSize));
            MeasurePolicy titleBoxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignments.getCenter(), false);
            int titleBoxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap titleBoxLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier titleBoxMaterialized = ComposedModifierKt.materializeModifier(restartComposer, titleBoxModifier);
            Function0 titleBoxFactory = nodes.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(titleBoxFactory);
            } else {
                restartComposer.useNode();
            }
            Composer titleBoxUpdater = Interop.updater(restartComposer);
            Interop.set(titleBoxUpdater, titleBoxPolicy, nodes.getSetMeasurePolicy());
            Interop.set(titleBoxUpdater, titleBoxLocals, nodes.getSetResolvedCompositionLocals());
            Function2 titleBoxKeyHashSetter = nodes.getSetCompositeKeyHash();
            if (titleBoxUpdater.getInserting() || !Intrinsics.areEqual(titleBoxUpdater.rememberedValue(), titleBoxKeyHash)) {
                titleBoxUpdater.updateRememberedValue(titleBoxKeyHash);
                titleBoxUpdater.apply(titleBoxKeyHash, titleBoxKeyHashSetter);
            }
            Interop.set(titleBoxUpdater, titleBoxMaterialized, nodes.getSetModifier());
            // The title comes from a string resource and is drawn in the theme heading style and
            // primary text color.
            String title = StringResources_androidKt.stringResource(2131953390, restartComposer, 6);
            TextStyle titleStyle = ourTheme.getTypography(restartComposer, 6).getHeading();
            Interop.text(title, null, ourTheme.getColors(restartComposer, 6).getTextPrimary(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, restartComposer, 0, 0, 65530);
            // Closes the title Box. The endNode after the dismiss button closes the Row.
            restartComposer.endNode();
            // A weight-1 spacer takes up the remaining row width, which pushes the dismiss button
            // to the end of the row.
            SpacerKt.Spacer(Interop.weight(rowScope, modifierCompanion, 1.0f, false, 2, null), restartComposer, 0);
            Icons iconButtons = ourTheme.getIcons(restartComposer, 6);
            long dismissTint = ourTheme.getColors(restartComposer, 6).getIconSecondary();
            Icons.IconType dismissIcon = Icons.IconType.CANCEL;
            Icons.IconSize dismissSize = Icons.IconSize.MEDIUM;
            // Shifting dirty left by 3 moves each slot one parameter position later. For example,
            // dismissOnClick's bits (24576) become 196608, which falls inside mask 458752, the
            // slot of iconButton's sixth argument. Its change state is forwarded rather than
            // computed again.
            int shiftedDirty = dirty << 3;
            iconButtons.iconButton(null, dismissTint, 0L, dismissIcon, dismissSize, dismissOnClick, restartComposer, shiftedDirty & 458752 | 27648, 5);
            // Closes the header Row. The body text and the link that follow are added to the
            // Column.
            restartComposer.endNode();
            TextStyle bodyStyle = ourTheme.getTypography(restartComposer, 6).getBody();
            int bodyAlign = Interop.textAlignValue("Start");
            long bodyColor = ourTheme.getColors(restartComposer, 6).getTextPrimary();
            float bodyVertical = ourTheme.getDimens(restartComposer, 6).getPaddingMedium();
            Modifier bodyPadding = Interop.padding(modifierCompanion, ourTheme.getDimens(restartComposer, 6).getPaddingLarge(), bodyVertical);
            TextAlign bodyAlignment = Interop.textAlign(bodyAlign);
            // dirty & 14 forwards text's slot unchanged, because text is also the first argument
            // of Interop.text.
            Interop.text(text, bodyPadding, bodyColor, 0L, null, null, null, 0L, null, bodyAlignment, 0L, 0, false, 0, 0, null, bodyStyle, restartComposer, dirty & 14, 0, 65016);
            LinkComponents links = ourTheme.getLinks(restartComposer, 6);
            Modifier linkPadding = Interop.padding(modifierCompanion, ourTheme.getDimens(restartComposer, 6).getPaddingLarge(), 0.0f, 0.0f, ourTheme.getDimens(restartComposer, 6).getPaddingLarge(), 6, null);
            LinkComponents.LinkStyle linkStyle = LinkComponents.LinkStyle.MONO_NEUTRAL;
            // dirty & 112 keeps buttonText's slot, which is the second argument here as well.
            // shiftedDirty & 57344 moves buttonOnClick's bits (3072 to 24576) into the slot of the
            // fifth argument.
            links.Link(linkPadding, buttonText, LinkComponents.LinkSize.MEDIUM, linkStyle, buttonOnClick, restartComposer, dirty & 112 | 3456 | shiftedDirty & 57344, 0);
            // Closes the Column and then the outer Box, the reverse of the order in which they
            // were opened.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Final copy for the restart lambda. It holds Modifier.Companion when the default was
        // applied, and the caller's modifier otherwise.
        final Modifier restartModifier = modifier;
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new Function2() {
                @Override
                public final Object invoke(Object obj, Object obj2) {
                    return CardsKt.updateTipCard(text, buttonText, restartModifier, buttonOnClick, dismissOnClick, changed, defaults, (Composer) obj, ((Integer) obj2).intValue());
                }
            });
        }
    }

    /**
     * Forces TipCard to run again by setting bit 0 of changed, which makes dirty & 9363 differ
     * from 9362.
     */
    private static final Unit restartTipCard(String text, String buttonText, Modifier modifier, Function0 buttonOnClick, Function0 dismissOnClick, int changed, int defaults, Composer composer, int changed1) {
        TipCard(text, buttonText, modifier, buttonOnClick, dismissOnClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
