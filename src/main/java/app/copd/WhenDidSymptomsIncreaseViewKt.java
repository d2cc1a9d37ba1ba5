/*
 * Shows a single-choice screen: a full-size background box holds a scrollable column with a title
 * and one selectable button per CopdSymptomStart value, plus a bottom container with a forward
 * icon button. The current choice is read from the view model's symptom-start flow as state.
 * Tapping an option calls selectSymptomStart on the view model, and the option buttons and the
 * forward button read the state again through getSelectedStart. The forward button calls onNext on
 * the view model. A remembered height state is handed to the bottom container and also sizes the
 * last spacer in the column.
 */
package app.copd;

import A8.Intrinsics;

import B.Arrangement;
import B.ColumnKt;
import B.ColumnScopeInstance;
import B.SpacerKt;

import androidx.compose.ui.layout.MeasurePolicy;

import F0.ComposeUiNode;

import I0.StringResources_androidKt;

import androidx.compose.ui.text.TextStyle;

import Q.TextKt;

import T.ComposablesKt;
import T.Composer;
import T.ComposerKt;
import T.CompositionLocalMap;
import T.MutableState;
import T.RecomposeScopeImplKt;
import T.ScopeUpdateScope;
import T.SnapshotStateKt;
import T.State;
import T.Updater;

import X0.TextAlign;

import Y0.Dp;

import foundation.BackgroundKt;
import w.ScrollKt;
import B.BoxKt;
import B.BoxScopeInstance;
import B.PaddingKt;
import B.SizeKt;
import g0.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import b0.ComposableLambdaKt;

import app.compose.components.BadgeSize;
import app.compose.components.Buttons;
import app.compose.components.Icons;
import app.compose.components.OurTheme;

import g0.Alignment;

import kotlin.NoWhenBranchMatchedException;

import l8.Unit;

import se.selnedor.asthmatuner.model.models.CopdSymptomStart;

import app.ui.composables.ButtonsKt;

import z8.Function0;
import z8.Function2;

/**
 * Holds the screen function and its private helpers; every member is static.
 */
public abstract class WhenDidSymptomsIncreaseViewKt {
    /**
     * Merges the caller's changed bits with its own checks into dirty, one slot per parameter,
     * then either draws the screen or skips the body. It always registers a scope callback
     * afterwards so the screen can be drawn again with the same arguments.
     */
    public static final void WhenDidSymptomsIncreaseView(final Modifier modifier, final CopdTreatmentViewModel copdTreatmentViewModel, Composer composer, final int changed) {
        int dirty;
        Composer startedComposer = composer.q(-1825018383);
        int modifierFlags = changed & 6;
        // When the caller set nothing in the modifier slot (mask 6), bit 4 or 2 is added from the
        // result of S(modifier); otherwise changed is kept as is.
        if (modifierFlags == 0) {
            dirty = changed | (startedComposer.S(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int viewModelFlags = changed & 48;
        // Same for the view-model slot (mask 48), adding 32 or 16 from the result of
        // m(copdTreatmentViewModel). Example: changed 0 with both results false gives dirty 2 | 16
        // = 18.
        if (viewModelFlags == 0) {
            dirty |= startedComposer.m(copdTreatmentViewModel) ? 32 : 16;
        }
        // Skipping needs dirty & 19 to equal exactly 18 and u() to be true. So a set bit 1, or bit
        // 4 or bit 32 in place of 2 or 16, forces the body to run; with dirty 18 the body runs
        // only when u() is false.
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(-1825018383, dirty, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.WhenDidSymptomsIncreaseView (WhenDidSymptomsIncreaseView.kt:36)");
            }
            // Height of the bottom button area, kept free below the options
            startedComposer.T(-828620679);
            Object remembered = startedComposer.f();
            // The height state is created only when the slot still holds the
            // Composer.Companion.a() marker. It is stored with K, so later passes get the same
            // object back, and the container and the end spacer keep sharing one state.
            if (remembered == Composer.Companion.a()) {
                remembered = SnapshotStateKt.i(Dp.j(Dp.o(0)), null, 2, null);
                startedComposer.K(remembered);
            }
            MutableState bottomContentHeight = (MutableState) remembered;
            startedComposer.J();
            // Both the option loop and the bottom button's enabled flag read this one State, so
            // they always agree on the current selection.
            final State selectedStart = SnapshotStateKt.b(copdTreatmentViewModel.getSymptomStartFlow(), null, startedComposer, 0, 1);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier background = BackgroundKt.d(SizeKt.f(modifierCompanion, 0.0f, 1, null), OurTheme.INSTANCE.getColors(startedComposer, 6).getBackground(), null, 2, null);
            Alignment.Companion alignment = Alignment.Companion;
            // The box node is created through boxFactory when n() is true and reused otherwise.
            // Its policy, locals, key hash and modifier are then written in that order.
            MeasurePolicy boxPolicy = BoxKt.h(alignment.n(), false);
            int boxKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap boxLocals = startedComposer.G();
            Modifier boxModifier = ComposedModifierKt.f(startedComposer, background);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxFactory = node.a();
            if (startedComposer.w() == null) {
                ComposablesKt.c();
            }
            startedComposer.t();
            if (startedComposer.n()) {
                startedComposer.D(boxFactory);
            } else {
                startedComposer.I();
            }
            Composer boxUpdater = Updater.a(startedComposer);
            Updater.b(boxUpdater, boxPolicy, node.e());
            Updater.b(boxUpdater, boxLocals, node.g());
            Function2 setBoxKeyHash = node.b();
            // The key hash is written only for a new node or when the stored value differs from
            // boxKeyHash, so an unchanged hash costs no update.
            if (boxUpdater.n() || !Intrinsics.d(boxUpdater.f(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.K(Integer.valueOf(boxKeyHash));
                boxUpdater.l(Integer.valueOf(boxKeyHash), setBoxKeyHash);
            }
            Updater.b(boxUpdater, boxModifier, node.f());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The caller's modifier is chained last with then onto the padded, scrollable column.
            // It therefore shapes this column only, not the outer box or the bottom container.
            Modifier scrollColumn = ScrollKt.d(SizeKt.h(PaddingKt.k(modifierCompanion, OurTheme.INSTANCE.getSpacing(startedComposer, 6).getContentPadding(), 0.0f, 2, null), 0.0f, 1, null), ScrollKt.a(0, startedComposer, 0, 1), false, null, false, 14, null).then(modifier);
            androidx.compose.ui.Alignment.Horizontal centered = alignment.g();
            MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.INSTANCE.g(), centered, startedComposer, 48);
            int columnKeyHash = ComposablesKt.a(startedComposer, 0);
            CompositionLocalMap columnLocals = startedComposer.G();
            Modifier columnModifier = ComposedModifierKt.f(startedComposer, scrollColumn);
            Function0 columnFactory = node.a();
            if (startedComposer.w() == null) {
                ComposablesKt.c();
            }
            startedComposer.t();
            if (startedComposer.n()) {
                startedComposer.D(columnFactory);
            } else {
                startedComposer.I();
            }
            Composer columnUpdater = Updater.a(startedComposer);
            Updater.b(columnUpdater, columnPolicy, node.e());
            Updater.b(columnUpdater, columnLocals, node.g());
            Function2 setColumnKeyHash = node.b();
            // Same key-hash rule as for the box: rewrite only on a new node or a changed value.
            if (columnUpdater.n() || !Intrinsics.d(columnUpdater.f(), Integer.valueOf(columnKeyHash))) {
                columnUpdater.K(Integer.valueOf(columnKeyHash));
                columnUpdater.l(Integer.valueOf(columnKeyHash), setColumnKeyHash);
            }
            Updater.b(columnUpdater, columnModifier, node.f());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The top spacing comes before the title, and content padding separates the title from
            // the first option.
            SpacerKt.a(SizeKt.i(modifierCompanion, OurTheme.INSTANCE.getSpacing(startedComposer, 6).getTopSpacing()), startedComposer, 0);
            String title = StringResources_androidKt.a(2131953616, startedComposer, 6);
            TextStyle titleStyle = OurTheme.INSTANCE.getTypography(startedComposer, 6).getTitle();
            // The title is drawn with the theme title style and the text alignment from
            // TextAlign.Companion.f().
            androidx.compose.ui.text.style.TextAlign textAlign = X0.i_2.h(TextAlign.Companion.f());
            TextKt.b(title, null, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, titleStyle, startedComposer, 0, 0, 65022);
            SpacerKt.a(SizeKt.i(modifierCompanion, OurTheme.INSTANCE.getSpacing(startedComposer, 6).getContentPadding()), startedComposer, 0);
            startedComposer.T(-1585412810);
            // Buttons appear in the order getEntries returns. The group opened just above keeps
            // all the loop's slots together and is closed after the loop.
            for (final CopdSymptomStart copdSymptomStart : CopdSymptomStart.getEntries()) {
                Buttons buttons = OurTheme.INSTANCE.getButtons(startedComposer, 6);
                Modifier optionModifier = SizeKt.h(PaddingKt.m(Modifier.Companion, 0.0f, OurTheme.INSTANCE.getSpacing(startedComposer, 6).getItemSpacing(), 0.0f, 0.0f, 13, null), 0.0f, 1, null);
                String text = getText(copdSymptomStart, startedComposer, 0);
                // An option is marked only when it is the same value as the current selection;
                // while the selection is null, no option is marked.
                boolean selected = getSelectedStart(selectedStart) == copdSymptomStart;
                startedComposer.T(-464237479);
                // The single | evaluates both checks on every pass. The callback is rebuilt when
                // either check is true or on first use; otherwise the stored callback for this
                // option is reused.
                boolean inputsChanged = startedComposer.m(copdTreatmentViewModel) | startedComposer.S(copdSymptomStart);
                Object onSelect = startedComposer.f();
                if (inputsChanged || onSelect == Composer.Companion.a()) {
                    onSelect = new Function0() {
                        public final Object invoke() {
                            // Each callback captures its own loop value, so tapping option N sends
                            // exactly that value to the view model.
                            return selectSymptomStart(copdTreatmentViewModel, copdSymptomStart);
                        }
                    };
                    startedComposer.K(onSelect);
                }
                startedComposer.J();
                buttons.selectableButton(optionModifier, selected, text, null, null, (Function0) onSelect, startedComposer, 0, 24);
            }
            startedComposer.J();
            // Keeps the last option clear of the bottom button area
            SpacerKt.a(SizeKt.i(modifierCompanion, Dp.o(Dp.u(bottomContentHeight.getValue()) + OurTheme.INSTANCE.getSpacing(startedComposer, 6).getItemSpacing())), startedComposer, 0);
            // This closes the column. The bottom container that follows is a second child of the
            // outer box, not part of the scrolling column.
            startedComposer.Q();
            // The container receives the same bottomContentHeight state that sizes the end spacer,
            // together with the theme background and a content lambda remembered under key
            // 473310517.
            ButtonsKt.bottomButtonContainer(null, OurTheme.INSTANCE.getColors(startedComposer, 6).getBackground(), null, bottomContentHeight, Alignment.Companion.c(), ComposableLambdaKt.e(473310517, true, new Function2() {
                public final void content(Composer contentComposer, int contentChanged) {
                    // The content lambda skips its body only when contentChanged & 3 equals 2 and
                    // u() is true.
                    if ((contentChanged & 3) != 2 || !contentComposer.u()) {
                        if (ComposerKt.H()) {
                            ComposerKt.Q(473310517, contentChanged, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.WhenDidSymptomsIncreaseView.<anonymous>.<anonymous> (WhenDidSymptomsIncreaseView.kt:82)");
                        }
                        Buttons buttons = OurTheme.INSTANCE.getButtons(contentComposer, 6);
                        Modifier padding = PaddingKt.m(Modifier.Companion, 0.0f, 0.0f, OurTheme.INSTANCE.getSpacing(contentComposer, 6).getContentPadding(), 0.0f, 11, null);
                        Icons.IconType iconType = Icons.IconType.ARROW_RIGHT;
                        BadgeSize badgeSize = BadgeSize.LARGE;
                        // The forward button is enabled only after some option is chosen. Before
                        // that, getSelectedStart returns null and onNext cannot be reached from
                        // this button.
                        boolean enabled = getSelectedStart(selectedStart) != null;
                        contentComposer.T(-1585383913);
                        boolean viewModelChanged = contentComposer.m(copdTreatmentViewModel);
                        Object onNext = contentComposer.f();
                        // The onNext callback is rebuilt only when the view-model check is true or
                        // on first use, so a new view model never receives a stale callback.
                        if (viewModelChanged || onNext == Composer.Companion.a()) {
                            onNext = new Function0() {
                                private static Unit goToNext(CopdTreatmentViewModel viewModel) {
                                    viewModel.onNext();
                                    return Unit.INSTANCE;
                                }

                                public final Object invoke() {
                                    return goToNext(copdTreatmentViewModel);
                                }
                            };
                            contentComposer.K(onNext);
                        }
                        contentComposer.J();
                        buttons.iconButton(iconType, (Function0) onNext, padding, badgeSize, enabled, false, contentComposer, 3078, 32);
                        if (ComposerKt.H()) {
                            ComposerKt.P();
                        }
                    } else {
                        contentComposer.C();
                    }
                }

                @Override
                public Object invoke(Object first, Object second) {
                    content((Composer) first, ((Number) second).intValue());
                    return Unit.INSTANCE;
                }
            }, startedComposer, 54), startedComposer, 224256, 5);
            startedComposer.Q();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            startedComposer.C();
        }
        // A scope exists only in some passes. When present, it gets a lambda that runs the view
        // again through recomposeView with the original modifier, view model and changed value.
        ScopeUpdateScope scope = startedComposer.z();
        if (scope != null) {
            scope.a(new Function2() {
                public final Object invoke(Object nextComposer, Object ignored) {
                    return recomposeView(modifier, copdTreatmentViewModel, changed, (Composer) nextComposer, (Integer) ignored);
                }
            });
        }
    }

    /**
     * Casts the state's current value; null stands for "nothing chosen yet", as the enabled check
     * relies on.
     */
    private static final CopdSymptomStart getSelectedStart(State state) {
        return (CopdSymptomStart) state.getValue();
    }

    /**
     * Passes the tapped option to the view model and returns Unit as the Function0 result.
     */
    private static final Unit selectSymptomStart(CopdTreatmentViewModel copdTreatmentViewModel, CopdSymptomStart copdSymptomStart) {
        copdTreatmentViewModel.selectSymptomStart(copdSymptomStart);
        return Unit.INSTANCE;
    }

    /**
     * Calls the view again with changed | 1 passed through RecomposeScopeImplKt.a; the ignored
     * argument is never read.
     */
    private static final Unit recomposeView(Modifier modifier, CopdTreatmentViewModel copdTreatmentViewModel, int changed, Composer composer, int ignored) {
        WhenDidSymptomsIncreaseView(modifier, copdTreatmentViewModel, composer, RecomposeScopeImplKt.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Maps each of the three CopdSymptomStart values to its own string resource. Each case opens
     * and closes its own group inside the outer group, which closes just before returning.
     */
    private static final String getText(CopdSymptomStart copdSymptomStart, Composer composer, int changed) {
        String text;
        composer.T(1626627313);
        if (ComposerKt.H()) {
            ComposerKt.Q(1626627313, changed, -1, "se.selnedor.asthmatuner.view.copd.treatmentcheck.getText (WhenDidSymptomsIncreaseView.kt:94)");
        }
        switch (copdSymptomStart) {
            case TODAY_OR_YESTERDAY:
                composer.T(-119325904);
                text = StringResources_androidKt.a(2131953395, composer, 6);
                composer.J();
                break;
            case MORE_THAN_TWO_DAYS:
                composer.T(-119322988);
                text = StringResources_androidKt.a(2131952708, composer, 6);
                composer.J();
                break;
            case NOT_SURE:
                composer.T(-119320279);
                text = StringResources_androidKt.a(2131952463, composer, 6);
                composer.J();
                break;
            // Reached only by a value outside the three listed cases. Its group is closed before
            // NoWhenBranchMatchedException is thrown, so the outer group stays open and no text is
            // returned.
            default:
                composer.T(-119327620);
                composer.J();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.J();
        return text;
    }
}
