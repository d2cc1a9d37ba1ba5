/*
 * Builds a Compose screen where the user marks which of three symptom categories apply, reading
 * state from AapObtaRixViewModel flows and sending toggles and the continue action back to it.
 * Symptoms lays out a scrolling column with a title, intro text and one SymptomQuestion card for
 * each category, then emits a bottom button box after that column. Each SymptomQuestion collects
 * its own checked flow and draws an image, heading, body text and a checkbox inside a clickable
 * row. getImage, getHeading and getText map a category to its resources. Both composables register
 * restart lambdas so the runtime can rerun them on their own.
 */
package app.symptoms;

import A.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;

import A8.Intrinsics;

import B.Arrangement;
import B.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import B.ColumnScopeInstance;
import B.RowKt;
import B.RowScope;
import B.RowScopeInstance;
import B.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import F0.ComposeUiNode;

import I0.PainterResources_androidKt;
import I0.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.material.CheckboxColors;
import O.CheckboxDefaults;
import O.CheckboxKt;
import O.TextKt;

import T.ComposablesKt;
import androidx.compose.runtime.Composer;
import T.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import T.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import T.SnapshotStateKt;
import androidx.compose.runtime.State;
import T.Updater;

import X0.TextAlign;

import androidx.compose.ui.unit.Density;
import Y0.Dp;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.CompositionLocalsKt;

import app.compose.components.BadgeSize;
import app.compose.components.Buttons;
import app.compose.components.OurTheme;

import app.ui.composables.ButtonsKt;
import app.ui.composables.CardsKt;

import b0.ComposableLambdaKt;

import androidx.compose.ui.Alignment;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import androidx.compose.ui.graphics.painter.Painter;

import se.selnedor.asthmatuner.view.obtarix.aap.AapObtaRixViewModel;

import w.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static composable functions and small readers of State values, so the class is never
 * instantiated and carries no fields.
 */
public abstract class AapSymptomFragmentKt {

    /**
     * Renders one category card, with a clickable row that toggles the category in the view model.
     * The changed int packs a force bit at bit 0 and a 3-bit slot for each parameter: bits 1 to 3
     * for category and bits 4 to 6 for viewModel.
     */
    private static final void SymptomQuestion(SymptomCategory category, AapObtaRixViewModel viewModel, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-1745217780);
        int dirty;
        // A zero slot means the caller could not tell whether category changed, so the composer
        // compares it to the value stored last time. 4 marks it as different and 2 marks it as the
        // same.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(category) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The viewModel slot is checked by instance identity. 32 marks it as different and 16
        // marks it as the same.
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changedInstance(viewModel) ? 32 : 16;
        }
        // The body is skipped only when both slots read "same" (2 and 16, together 18) and the
        // force bit is clear. For example, Symptoms passes 22 when its viewModel is unchanged: 22
        // & 0x13 is 18, so the card is not rebuilt unless the composer is not skipping.
        if ((dirty & 0x13) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1745217780, dirty, -1,
                        "se.selnedor.asthmatuner.view.obtarix.aap.SymptomQuestion (AAPSymptomFragment.kt:138)");
            }
            // The card subscribes to this category's checked flow, so a toggle in the view model
            // recomposes only the cards whose value changes. The value is unboxed later by
            // getIsChecked, so the flow must never hold null.
            State checkedState = SnapshotStateKt.collectAsState(viewModel.isSymptomChecked(category), null, restartComposer, 0, 1);
            // The interaction source is remembered once per card position, so the row keeps the
            // same source across recompositions. Without the remember, each recomposition would
            // hand clickable a fresh source and drop any ongoing press state.
            restartComposer.startReplaceGroup(1139081458);
            Object rememberedValue = restartComposer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = InteractionSourceKt.MutableInteractionSource();
                restartComposer.updateRememberedValue(rememberedValue);
            }
            MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue;
            restartComposer.endReplaceGroup();
            // The card content is wrapped in a remembered composable lambda keyed by a fixed id.
            // Its captured category, viewModel, checkedState and interactionSource are read when
            // the content runs, not when the lambda is created.
            CardsKt.RoundedCard(false, null, ComposableLambdaKt.rememberComposableLambda(194329580, true, new Function3() {
                // Adapter that lets the remembered click lambda call the view model and return
                // Unit.
                private static final Unit toggleSymptom(AapObtaRixViewModel model, SymptomCategory symptomCategory) {
                    model.toggleSymptom(symptomCategory);
                    return Unit.INSTANCE;
                }

                // Emits the row inside the card. The row holds the image, a spacer, a weighted
                // text column and the checkbox, and every child must sit between the matching node
                // start and endNode calls to end up in the right parent.
                public final void content(ColumnScope cardScope, Composer innerComposer, int innerChanged) {
                    Intrinsics.checkNotNullParameter(cardScope, "$this$RoundedCard");
                    // The content is skipped when the force bit is clear and the flags report
                    // nothing changed for it, leaving the existing row untouched.
                    if ((innerChanged & 0x11) == 16 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(194329580, innerChanged, -1,
                                    "se.selnedor.asthmatuner.view.obtarix.aap.SymptomQuestion.<anonymous> (AAPSymptomFragment.kt:143)");
                        }
                        Modifier.Companion modifierCompanion = Modifier.Companion;
                        innerComposer.startReplaceGroup(-2057196530);
                        // The click lambda is rebuilt only when the view model instance or the
                        // category changes. Otherwise the stored Function0 is reused, so the
                        // clickable modifier receives the same instance on every recomposition.
                        boolean inputsChanged = innerComposer.changedInstance(viewModel) | innerComposer.changed(category);
                        Object rememberedClick = innerComposer.rememberedValue();
                        if (inputsChanged || rememberedClick == Composer.Companion.getEmpty()) {
                            rememberedClick = (Function0) () -> toggleSymptom(viewModel, category);
                            innerComposer.updateRememberedValue(rememberedClick);
                        }
                        Function0 onClick = (Function0) rememberedClick;
                        innerComposer.endReplaceGroup();
                        // The whole row is clickable with the remembered interaction source and
                        // the toggle lambda, so a tap anywhere on the row, including on the
                        // checkbox, toggles the symptom.
                        Modifier rowModifier = androidx.compose.foundation.layout.p_2.h(app.compose.Interop.clickable(modifierCompanion, interactionSource, null, false, null, null, onClick, 28, null),
                                0.0F, 1, null);
                        Alignment.Companion alignmentCompanion = Alignment.Companion;
                        Alignment.Vertical verticalAlignment = alignmentCompanion.getCenterVertically();
                        Arrangement arrangement = Arrangement.INSTANCE;
                        // The row starts children at the start edge and centres them vertically,
                        // so the image, text and checkbox line up on one axis whatever height the
                        // text column reaches.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, innerComposer, 48);
                        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        CompositionLocalMap rowLocalMap = innerComposer.getCurrentCompositionLocalMap();
                        Modifier rowMaterialized = ComposedModifierKt.materializeModifier(innerComposer, rowModifier);
                        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                        Function0 rowConstructor = nodeCompanion.getConstructor();
                        // A node can be emitted only into a composition that has an applier. The
                        // row node is created on first insertion and reused on later passes, so
                        // the layout node and its state survive recompositions.
                        if (innerComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(rowConstructor);
                        } else {
                            innerComposer.useNode();
                        }
                        Composer rowUpdater = Updater.a(innerComposer);
                        Updater.b(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
                        Updater.b(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setRowKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        // The composite key hash is written to the node only on insertion or when
                        // it differs from the remembered one, which avoids redundant updates on
                        // every pass.
                        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                            rowUpdater.updateRememberedValue(rowKeyHash);
                            rowUpdater.apply(rowKeyHash, setRowKeyHash);
                        }
                        Updater.b(rowUpdater, rowMaterialized, nodeCompanion.getSetModifier());
                        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                        // The icon is drawn fully opaque when checked and at 0.7 alpha when
                        // unchecked. For example, a false checked value gives alpha 0.7, and after
                        // a tap it becomes 1.0 on the next recomposition.
                        ImageKt.Image(getImage(category, innerComposer, 0), null, androidx.compose.foundation.layout.p_2.p(modifierCompanion, Dp.o(44)), null, null,
                                getIsChecked(checkedState) ? 1.0F : 0.7F, null, innerComposer, 432, 88);
                        OurTheme theme = OurTheme.INSTANCE;
                        SpacerKt.Spacer(androidx.compose.foundation.layout.p_2.u(modifierCompanion, theme.getDimens(innerComposer, 6).getSpacingSmall()), innerComposer, 0);
                        // Weight 1 lets the text column take all width left over after the icon,
                        // the spacer and the checkbox. The end padding keeps the text from
                        // touching the checkbox.
                        Modifier textColumnModifier = RowScope.weight$default(rowScope,
                                app.compose.Interop.padding(modifierCompanion, 0.0F, 0.0F, theme.getDimens(innerComposer, 6).getPaddingMedium(), 0.0F, 11,
                                null), 1.0F, false, 2, null);
                        // The nested column is emitted the same way as the row. Its children are
                        // the heading, a spacer and the body text, and it is closed by the first
                        // endNode that follows.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignmentCompanion.getStart(), innerComposer, 0);
                        int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                        CompositionLocalMap columnLocalMap = innerComposer.getCurrentCompositionLocalMap();
                        Modifier columnMaterialized = ComposedModifierKt.materializeModifier(innerComposer, textColumnModifier);
                        Function0 columnConstructor = nodeCompanion.getConstructor();
                        if (innerComposer.getApplier() == null) {
                            ComposablesKt.invalidApplier();
                        }
                        innerComposer.startReusableNode();
                        if (innerComposer.getInserting()) {
                            innerComposer.createNode(columnConstructor);
                        } else {
                            innerComposer.useNode();
                        }
                        Composer columnUpdater = Updater.a(innerComposer);
                        Updater.b(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                        Updater.b(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                        Function2 setColumnKeyHash = nodeCompanion.getSetCompositeKeyHash();
                        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                            columnUpdater.updateRememberedValue(columnKeyHash);
                            columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                        }
                        Updater.b(columnUpdater, columnMaterialized, nodeCompanion.getSetModifier());
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        String heading = getHeading(category, innerComposer, 0);
                        TextStyle labelStyle = theme.getTypography(innerComposer, 6).getLabel();
                        TextAlign.Companion textAlignCompanion = TextAlign.Companion;
                        // The heading uses the label style and default color, while the body text
                        // below uses the body style with the secondary text color. Both use the
                        // same TextAlign value.
                        TextKt.b(heading, null, 0L, 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.f()), 0L, 0, false, 0, 0, null,
                                labelStyle, innerComposer, 0, 0, 65022);
                        SpacerKt.Spacer(androidx.compose.foundation.layout.p_2.i(modifierCompanion, theme.getDimens(innerComposer, 6).getSpacingMedium()), innerComposer, 0);
                        String text = getText(category, innerComposer, 0);
                        TextStyle bodyStyle = theme.getTypography(innerComposer, 6).getBody();
                        TextKt.b(text, null, theme.getColors(innerComposer, 6).getTextSecondary(), 0L, null, null, null, 0L, null,
                                TextAlign.h(textAlignCompanion.f()), 0L, 0, false, 0, 0, null, bodyStyle, innerComposer, 0, 0, 65018);
                        // Closes the text column. If this came after the checkbox, the checkbox
                        // would be placed inside the column instead of to the right of it in the
                        // row.
                        innerComposer.endNode();
                        // The checkbox is tinted with the theme's primary icon color for its
                        // checked state, and the other color arguments are left to the library
                        // defaults.
                        CheckboxColors checkboxColors = CheckboxDefaults.INSTANCE.a(theme.getColors(innerComposer, 6).getIconPrimary(), 0L, 0L, 0L, 0L,
                                innerComposer, CheckboxDefaults.$stable << 15, 30);
                        // The checkbox only mirrors the state; the whole row handles the click.
                        CheckboxKt.Checkbox(getIsChecked(checkedState), null, null, false, null, checkboxColors, innerComposer, 48, 28);
                        // Closes the row node opened for the card content. Each endNode must pair
                        // with one startReusableNode.
                        innerComposer.endNode();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                // Bridges the untyped Function3 call from the card into the typed content method,
                // unboxing the changed flags from a Number.
                @Override
                public Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
                    content((ColumnScope) scopeArg, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 390, 2);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when nothing read state inside this group, in which case no
        // restart lambda is needed.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the original arguments, so the runtime can rerun just
            // this card when the checked state it read changes.
            scope.updateScope((scopeComposer, scopeChanged) -> recomposeSymptomQuestion(category, viewModel, changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Unboxes the collected Boolean. A null value in the state would throw here.
     */
    private static final boolean getIsChecked(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Reruns SymptomQuestion with the force bit set. updateChangedFlags turns the stored flags
     * into ones valid for a restart, so the body is not skipped.
     */
    private static final Unit recomposeSymptomQuestion(SymptomCategory category, AapObtaRixViewModel viewModel, int changed, Composer composer, int scopeChanged) {
        SymptomQuestion(category, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Renders the whole symptoms step. The viewModel is null-checked up front, and the changed int
     * uses bit 0 as the force bit and bits 1 to 3 for viewModel.
     */
    public static final void Symptoms(AapObtaRixViewModel viewModel, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer restartComposer = composer.startRestartGroup(-1858264741);
        // The viewModel is compared by instance only when the caller left its slot unknown. 4
        // marks it as different and 2 marks it as the same.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(viewModel) ? 4 : 2) | changed;
        }
        // The step is skipped only when the viewModel is unchanged (slot value 2) and the force
        // bit is clear.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1858264741, dirty, -1,
                        "se.selnedor.asthmatuner.view.obtarix.aap.Symptoms (AAPSymptomFragment.kt:70)");
            }
            // Both flows are collected at this level so that the bottom button lambda can read
            // them. A change to either one drives the label and enabled state of the continue
            // button.
            State hasSymptomsState = SnapshotStateKt.collectAsState(viewModel.getHasSymptoms(), null, restartComposer, 0, 1);
            State nextEnabledState = SnapshotStateKt.collectAsState(viewModel.getNextEnabled(), null, restartComposer, 0, 1);
            // Holds the bottom box height starting at 0, remembered once for this screen. The
            // state object itself is handed to BottomButtonBox, so both sides share one instance.
            restartComposer.startReplaceGroup(-713856788);
            Object rememberedValue = restartComposer.rememberedValue();
            if (rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf$default(0, null, 2, null);
                restartComposer.updateRememberedValue(rememberedValue);
            }
            MutableState bottomBoxHeight = (MutableState) rememberedValue;
            restartComposer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            OurTheme theme = OurTheme.INSTANCE;
            // The outer column gets the theme background, a size modifier and a scroll modifier
            // bound to a scroll state remembered from position 0. This lets the questions scroll
            // when they do not fit.
            Modifier columnModifier = androidx.compose.foundation.m_2.d(androidx.compose.foundation.layout.p_2.f(androidx.compose.foundation.b_2.d(modifierCompanion, theme.getColors(restartComposer, 6).getBackground(),
                    null, 2, null), 0.0F, 1, null), ScrollKt.rememberScrollState(0, restartComposer, 0, 1), false, null, false,
                    14, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Children are centred horizontally and stacked from the top.
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, 48);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(restartComposer, columnModifier);
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (restartComposer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // The outer column node follows the same emit pattern as the card: it is created on
            // insertion, reused later, and its policy, locals, key hash and modifier are set
            // through the updater.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = Updater.a(restartComposer);
            Updater.b(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
            Updater.b(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            Updater.b(updater, materialized, nodeCompanion.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // A large top spacer, then the title and intro text, each with horizontal padding of
            // the small spacing, separated by a small spacer.
            SpacerKt.Spacer(androidx.compose.foundation.layout.p_2.i(modifierCompanion, theme.getDimens(restartComposer, 6).getSpacingLarge()), restartComposer, 0);
            String heading = StringResources_androidKt.stringResource(2131952361, restartComposer, 6);
            TextStyle titleStyle = theme.getTypography(restartComposer, 6).getTitle();
            long headingColor = theme.getColors(restartComposer, 6).getTextPrimary();
            Modifier headingModifier = androidx.compose.foundation.layout.m_2.k(modifierCompanion, theme.getDimens(restartComposer, 6).getSpacingSmall(), 0.0F, 2, null);
            TextKt.b(heading, headingModifier, headingColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    restartComposer, 0, 0, 65528);
            SpacerKt.Spacer(androidx.compose.foundation.layout.p_2.i(modifierCompanion, theme.getDimens(restartComposer, 6).getSpacingSmall()), restartComposer, 0);
            String text = StringResources_androidKt.stringResource(2131953129, restartComposer, 6);
            TextStyle bodyStyle = theme.getTypography(restartComposer, 6).getBody();
            long textColor = theme.getColors(restartComposer, 6).getTextPrimary();
            TextKt.b(text, androidx.compose.foundation.layout.m_2.k(modifierCompanion, theme.getDimens(restartComposer, 6).getSpacingSmall(), 0.0F, 2, null), textColor, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, restartComposer, 0, 0, 65528);
            SpacerKt.Spacer(androidx.compose.foundation.layout.p_2.i(modifierCompanion, theme.getDimens(restartComposer, 6).getSpacingXLarge()), restartComposer, 0);
            // Builds the flags for each SymptomQuestion call. The viewModel slot moves from bits
            // 1-3 up to bits 4-6, and 6 marks the enum constant category as static. For example,
            // dirty 2 (viewModel unchanged) gives 2 << 3 = 16, and 16 & 0x70 | 6 = 22.
            int questionChanged = dirty << 3 & 0x70 | 6;
            // One card per category in a fixed order. All three share the same flags because they
            // all receive the same viewModel.
            SymptomQuestion(SymptomCategory.DAYTIME_SYMPTOMS, viewModel, restartComposer, questionChanged);
            SymptomQuestion(SymptomCategory.NIGHTTIME_SYMPTOMS, viewModel, restartComposer, questionChanged);
            SymptomQuestion(SymptomCategory.ACTIVITY_LIMITATIONS, viewModel, restartComposer, questionChanged);
            // Leaves room for the bottom button box, whose measured height in pixels is kept in bottomBoxHeight.
            SpacerKt.Spacer(androidx.compose.foundation.layout.p_2.i(modifierCompanion,
                    Dp.o(app.compose.Interop.toDp((Density) restartComposer.consume(CompositionLocalsKt.getLocalDensity()), app.compose.SymptomsInterop.heightOf(bottomBoxHeight.getValue()))
                    + theme.getDimens(restartComposer, 6).getSpacingSmall())), restartComposer, 0);
            // A further fixed spacer below the reserved area adds extra blank space at the end of
            // the scroll content.
            SpacerKt.Spacer(androidx.compose.foundation.layout.p_2.i(modifierCompanion, Dp.o(120)), restartComposer, 6);
            // Closes the scrolling column, so the bottom button box below is emitted as its
            // sibling and is not part of the scrolled content.
            restartComposer.endNode();
            // Passes the shared bottomBoxHeight state and a remembered lambda that draws the
            // continue button on the screen background color.
            ButtonsKt.BottomButtonBox(null, theme.getColors(restartComposer, 6).getBackground(), bottomBoxHeight, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1150508835, true, new Function2() {
                // Adapter that lets the remembered click lambda forward the continue action to the
                // view model.
                private static final Unit continueClicked(AapObtaRixViewModel model) {
                    model.onSymptomsContinue();
                    return Unit.INSTANCE;
                }

                // Draws one full-width secondary button with large horizontal padding. Its label
                // and enabled flag come from the two states collected in Symptoms.
                public final void content(Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 3) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1150508835, innerChanged, -1,
                                    "se.selnedor.asthmatuner.view.obtarix.aap.Symptoms.<anonymous> (AAPSymptomFragment.kt:119)");
                        }
                        OurTheme innerTheme = OurTheme.INSTANCE;
                        Buttons buttons = innerTheme.getButtons(innerComposer, 6);
                        String label;
                        // The two labels sit in separate replace groups, so switching between the
                        // has-symptoms and no-symptoms text swaps one group for the other cleanly.
                        if (getHasSymptoms(hasSymptomsState)) {
                            innerComposer.startReplaceGroup(-1244398568);
                            label = StringResources_androidKt.stringResource(2131952803, innerComposer, 6);
                            innerComposer.endReplaceGroup();
                        } else {
                            innerComposer.startReplaceGroup(-1244330523);
                            label = StringResources_androidKt.stringResource(2131952843, innerComposer, 6);
                            innerComposer.endReplaceGroup();
                        }
                        BadgeSize size = BadgeSize.LARGE;
                        // Reading nextEnabledState here subscribes this lambda, so the button
                        // enables or disables without rebuilding the rest of the screen.
                        boolean enabled = isEnabled(nextEnabledState);
                        Modifier buttonModifier = androidx.compose.foundation.layout.m_2.k(androidx.compose.foundation.layout.p_2.h(Modifier.Companion, 0.0F, 1, null),
                                innerTheme.getDimens(innerComposer, 6).getSpacingLarge(), 0.0F, 2, null);
                        // The continue click lambda is rebuilt only when the view model instance
                        // changes, so the button keeps a stable onClick across recompositions.
                        innerComposer.startReplaceGroup(-732872087);
                        boolean viewModelChanged = innerComposer.changedInstance(viewModel);
                        Object rememberedClick = innerComposer.rememberedValue();
                        if (viewModelChanged || rememberedClick == Composer.Companion.getEmpty()) {
                            rememberedClick = (Function0) () -> continueClicked(viewModel);
                            innerComposer.updateRememberedValue(rememberedClick);
                        }
                        Function0 onClick = (Function0) rememberedClick;
                        innerComposer.endReplaceGroup();
                        // The button is created at the large badge size and uses the remembered
                        // click lambda.
                        buttons.secondaryButton(label, onClick, buttonModifier, size, null, null, enabled, false, innerComposer, 3072, 48);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    content((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }, restartComposer, 54), restartComposer, 196992, 25);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart lambda only when the group read state, so the runtime can rerun
        // Symptoms with its original arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((scopeComposer, scopeChanged) -> recomposeSymptoms(viewModel, changed, (Composer) scopeComposer, (Integer) scopeChanged));
        }
    }

    /**
     * Unboxes the has-symptoms flag that chooses the button label. The flow must not emit null.
     */
    private static final boolean getHasSymptoms(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Unboxes the flag that enables the continue button. The flow must not emit null.
     */
    private static final boolean isEnabled(State state) {
        return (Boolean) state.getValue();
    }

    /**
     * Reruns Symptoms with the force bit set, so the restarted call always executes its body.
     */
    private static final Unit recomposeSymptoms(AapObtaRixViewModel viewModel, int changed, Composer composer, int scopeChanged) {
        Symptoms(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Returns the heading string for a category inside its own replace group, reading the string
     * resource for the current configuration.
     */
    private static final String getHeading(SymptomCategory symptomCategory, Composer composer, int changed) {
        composer.startReplaceGroup(1467619160);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1467619160, changed, -1,
                    "se.selnedor.asthmatuner.view.obtarix.aap.getHeading (AAPSymptomFragment.kt:201)");
        }
        String stringResource;
        // Each case reads its resource in a separate replace group, so a card whose category
        // changes gets a fresh slot group and does not reuse another category's slots. A null
        // category throws before any branch runs.
        switch (symptomCategory) {
            case DAYTIME_SYMPTOMS:
                composer.startReplaceGroup(-1316551527);
                stringResource = StringResources_androidKt.stringResource(2131952047, composer, 6);
                composer.endReplaceGroup();
                break;
            case NIGHTTIME_SYMPTOMS:
                composer.startReplaceGroup(-1316548840);
                stringResource = StringResources_androidKt.stringResource(2131953530, composer, 6);
                composer.endReplaceGroup();
                break;
            case ACTIVITY_LIMITATIONS:
                composer.startReplaceGroup(-1316546115);
                stringResource = StringResources_androidKt.stringResource(2131951664, composer, 6);
                composer.endReplaceGroup();
                break;
            // Reached only for an enum value not listed above. The empty group keeps the start and
            // end calls balanced before the exception is thrown.
            default:
                composer.startReplaceGroup(-1316553022);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        // The trace end and outer group end run only on the normal path. On the throwing path the
        // outer group is left open.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return stringResource;
    }

    /**
     * Returns the category's icon painter, using the same per-case group structure as getHeading.
     */
    private static final Painter getImage(SymptomCategory symptomCategory, Composer composer, int changed) {
        composer.startReplaceGroup(-2136853745);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2136853745, changed, -1,
                    "se.selnedor.asthmatuner.view.obtarix.aap.getImage (AAPSymptomFragment.kt:192)");
        }
        Painter painterResource;
        switch (symptomCategory) {
            case DAYTIME_SYMPTOMS:
                composer.startReplaceGroup(288652784);
                painterResource = PainterResources_androidKt.painterResource(2131231366, composer, 6);
                composer.endReplaceGroup();
                break;
            case NIGHTTIME_SYMPTOMS:
                composer.startReplaceGroup(288655410);
                painterResource = PainterResources_androidKt.painterResource(2131231371, composer, 6);
                composer.endReplaceGroup();
                break;
            case ACTIVITY_LIMITATIONS:
                composer.startReplaceGroup(288658165);
                painterResource = PainterResources_androidKt.painterResource(2131231361, composer, 6);
                composer.endReplaceGroup();
                break;
            // Reached only for an enum value without an icon. The group is opened and closed
            // before the exception is thrown.
            default:
                composer.startReplaceGroup(288651289);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return painterResource;
    }

    /**
     * Returns the category's explanatory body text, using the same per-case group structure as
     * getHeading.
     */
    private static final String getText(SymptomCategory symptomCategory, Composer composer, int changed) {
        composer.startReplaceGroup(443436255);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(443436255, changed, -1,
                    "se.selnedor.asthmatuner.view.obtarix.aap.getText (AAPSymptomFragment.kt:210)");
        }
        String stringResource;
        switch (symptomCategory) {
            case DAYTIME_SYMPTOMS:
                composer.startReplaceGroup(2118887658);
                stringResource = StringResources_androidKt.stringResource(2131952016, composer, 6);
                composer.endReplaceGroup();
                break;
            case NIGHTTIME_SYMPTOMS:
                composer.startReplaceGroup(2118891410);
                stringResource = StringResources_androidKt.stringResource(2131951759, composer, 6);
                composer.endReplaceGroup();
                break;
            case ACTIVITY_LIMITATIONS:
                composer.startReplaceGroup(2118894495);
                stringResource = StringResources_androidKt.stringResource(2131952130, composer, 6);
                composer.endReplaceGroup();
                break;
            // Reached only for an enum value without body text. The group is balanced before the
            // exception is thrown, as in the other two mappers.
            default:
                composer.startReplaceGroup(2118886193);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceGroup();
        return stringResource;
    }
}
