/*
 * Builds the emergency-symptom check screen with the Compose runtime API. EmergencySymptomsScreen
 * lays out a title and a card whose body comes from EmergencySymptomSingletons, then a pair of
 * bottom buttons that call answerEmergencySymptoms with true or false. The card body calls
 * showSymptomQuestion and showSymptomDivider, which forward to private restartable functions; each
 * question picks its icon and text in getImage and getText by switching on the SymptomType
 * ordinal. Each restartable function registers a rerun lambda whenever endRestartGroup returns a
 * scope. One remembered MutableState is shared between the height computed under the card and the
 * bottom buttons.
 */
package app.symptoms;

import A8.Intrinsics;

import B.O_2;
import B.T_2;
import B.g_2;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.text.TextStyle;

import T.L0_2;
import T.E1_2;
import androidx.compose.runtime.ScopeUpdateScope;
import T.j_2;
import T.o1_2;
import T.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

import X0.i_2;

import Y0.h_2;

import app.ui.composables.ButtonsKt;
import app.ui.composables.CardsKt;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.h0_2;

import app.compose.components.OurTheme;

import androidx.compose.ui.Alignment;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import se.selnedor.asthmatuner.R;
import se.selnedor.asthmatuner.view.obtarix.aap.AapObtaRixViewModel;

import w.D_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class EmergencySymptomFragmentKt {

    /**
     * Composes the whole screen for viewModel inside one restart group. Group calls must stay
     * balanced, so every start group or startReusableNode below is paired with its end call on
     * each path, including the skip path.
     */
    public static final void EmergencySymptomsScreen(AapObtaRixViewModel viewModel, Composer composer, int changed) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer restartGroup = composer.startRestartGroup(-864036099);
        // Only when the caller left viewModel's flag bits (mask 6) unset does the composer compare
        // instances: 4 marks it as a different instance, 2 as the same one.
        if ((changed & 6) == 0) {
            dirty |= restartGroup.changedInstance(viewModel) ? 4 : 2;
        }
        // Skips only when dirty's low two bits are exactly 2 and the composer allows skipping.
        // Example: changed 0 with the same viewModel gives dirty 2, which may skip; a new instance
        // gives 4, and 4 & 3 = 0 forces composing; changed 1 gives 3, which also composes.
        if ((dirty & 3) != 2 || !restartGroup.getSkipping()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(-864036099, dirty, -1, "org.example.breathcare.view.obtarix.aap.EmergencySymptoms (AAPEmergencySymptomFragment.kt:65)");
            }
            // The value is created only while the slot is empty, on first composition, and is
            // reused afterwards, so scrollState keeps its value across recompositions. Its own
            // replace group keeps this slot separate from the rest.
            restartGroup.startReplaceGroup(-152664331);
            Object value = restartGroup.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (value == composerCompanion.getEmpty()) {
                value = o1_2.i(0, null, 2, null);
                restartGroup.updateRememberedValue(value);
            }
            MutableState scrollState = (MutableState) value;
            restartGroup.endReplaceGroup();
            // confirmFlag is derived from the view model's confirm flag through this composer, and
            // readFlag unboxes it further down for the buttons.
            State confirmFlag = o1_2.b(viewModel.getConfirmFlag(), null, restartGroup, 0, 1);
            Modifier fillModifier = androidx.compose.foundation.layout.p_2.f(androidx.compose.ui.e_2.a_5, 0.0f, 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            // The background colour is the theme's background. The same colour is read again
            // further down as the negative button colour.
            Modifier backgroundModifier = androidx.compose.foundation.m_2.d(androidx.compose.foundation.b_2.d(fillModifier, ourTheme.getColors(restartGroup, 6).getBackground(), null, 2, null), androidx.compose.foundation.m_2.a(0, restartGroup, 0, 1), false, null, false, 14, null);
            Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The measure policy is built with the centre-horizontal alignment, and this node's
            // children are laid out with it.
            MeasurePolicy columnMeasurePolicy = g_2.a(B.b_2.a.g(), centerHorizontally, restartGroup, 48);
            int compositeKeyHash = j_2.a(restartGroup, 0);
            CompositionLocalMap currentCompositionLocalMap = restartGroup.getCurrentCompositionLocalMap();
            Modifier modifier = androidx.compose.ui.c_2.f(restartGroup, backgroundModifier);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (restartGroup.getApplier() == null) {
                j_2.c();
            }
            // Opens the reusable node that endNode closes after the last child. createNode runs
            // only while inserting; later compositions reuse the existing node through useNode.
            restartGroup.startReusableNode();
            if (restartGroup.getInserting()) {
                restartGroup.createNode(constructor);
            } else {
                restartGroup.useNode();
            }
            // The measure policy, the composition locals and the modifier are passed to the node
            // through the companion's setters on every pass.
            Composer updater = E1_2.a(restartGroup);
            E1_2.b(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            E1_2.b(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            // The key-hash setter runs only when inserting or when the remembered hash differs, so
            // a recomposition with the same hash applies nothing.
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            E1_2.b(updater, modifier, nodeCompanion.getSetModifier());
            B.j_2 columnScope = B.j_2.a;
            T_2.a(androidx.compose.foundation.layout.p_2.i(androidx.compose.ui.e_2.a_5, ourTheme.getSpacing(restartGroup, 6).getTopSpacing()), restartGroup, 0);
            // The title is resolved from a string resource and drawn with the theme's title style
            // and title colour.
            String title = I0.g_2.a(R.string.stroke_risk_check_title, restartGroup, 6);
            TextStyle style = ourTheme.getTypography(restartGroup, 6).getTitle();
            long color = ourTheme.getColors(restartGroup, 6).getTitleColor();
            Modifier modifier2 = androidx.compose.foundation.layout.m_2.k(androidx.compose.ui.e_2.a_5, ourTheme.getSpacing(restartGroup, 6).getPadding(), 0.0f, 2, null);
            Composer composer2 = restartGroup;
            O.S_2.b(title, modifier2, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65528);
            Composer composer3 = composer2;
            T_2.a(androidx.compose.foundation.layout.p_2.i(androidx.compose.ui.e_2.a_5, ourTheme.getSpacing(restartGroup, 6).getSectionSpacing()), composer3, 0);
            // The card's body is the shared singleton function, so the five questions and dividers
            // come from CardContentLambda rather than being built here.
            CardsKt.RoundedCard(false, null, EmergencySymptomSingletons.INSTANCE.getCardContent(), composer2, 390, 2);
            // The size is the height taken from scrollState's value, converted with the current
            // Density, plus the theme padding, and the sum passes through h_2.o. For example, a
            // converted height of 200 with padding 16 gives 216.
            Modifier imeSpacerModifier = androidx.compose.foundation.layout.p_2.i(androidx.compose.ui.e_2.a_5, h_2.o(app.compose.Interop.toDp((androidx.compose.ui.unit.Density) composer3.consume(h0_2.d()), app.compose.SymptomsInterop.heightOf(scrollState.getValue())) + ourTheme.getSpacing(restartGroup, 6).getPadding()));
            T_2.a(imeSpacerModifier, composer3, 0);
            T_2.a(androidx.compose.foundation.layout.p_2.i(androidx.compose.ui.e_2.a_5, h_2.o(120)), composer3, 6);
            // Closes the node opened by startReusableNode, so the strings, callbacks and buttons
            // that follow are composed outside it.
            composer3.endNode();
            String positiveMessage = I0.g_2.a(R.string.stroke_risk_check_emergency_general_yes, composer3, 6);
            String negativeMessage = I0.g_2.a(R.string.function_general_no, composer3, 6);
            long negativeColor = ourTheme.getColors(restartGroup, 6).getBackground();
            // The flag is read here, during composition, so a change in confirmFlag's State makes
            // this scope recompose.
            boolean readFlag = readFlag(confirmFlag);
            // Each click callback is remembered in its own replace group and rebuilt only when the
            // viewModel instance changes or the slot is empty. With the same view model, the
            // buttons receive the same lambda on every recomposition.
            restartGroup.startReplaceGroup(-152612001);
            boolean changedInvalid = restartGroup.changedInstance(viewModel);
            Object value2 = restartGroup.rememberedValue();
            if (changedInvalid || value2 == composerCompanion.getEmpty()) {
                value2 = (Function0) () -> onConfirm(viewModel);
                restartGroup.updateRememberedValue(value2);
            }
            Function0 onPositiveClick = (Function0) value2;
            restartGroup.endReplaceGroup();
            restartGroup.startReplaceGroup(-152608352);
            boolean changedInvalid2 = restartGroup.changedInstance(viewModel);
            Object value3 = restartGroup.rememberedValue();
            if (changedInvalid2 || value3 == composerCompanion.getEmpty()) {
                value3 = (Function0) () -> onDismiss(viewModel);
                restartGroup.updateRememberedValue(value3);
            }
            Function0 onNegativeClick = (Function0) value3;
            restartGroup.endReplaceGroup();
            // The positive side answers true and the negative side answers false. scrollState goes
            // in as well, so the buttons share the MutableState whose value sized the element
            // above.
            ButtonsKt.SplitBottomSecondaryButtons(onPositiveClick, positiveMessage, readFlag, onNegativeClick, negativeMessage, true, negativeColor, scrollState, null, 0.0f, 0.0f, restartGroup, 12582912, 0, 1792);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            // When skipping, the composer jumps past the whole group and leaves what was emitted
            // earlier in place. endRestartGroup below must still run.
            restartGroup.skipToGroupEnd();
        }
        // When a scope is returned, the rerun lambda captures viewModel and the original changed,
        // not dirty.
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, changedFlags) -> rerunEmergencySymptomsScreen(viewModel, changed, (Composer) nextComposer, (Integer) changedFlags));
        }
    }

    /**
     * Unboxes the State's value to a boolean; a null value would throw on unboxing.
     */
    private static final boolean readFlag(State $confirmFlag$delegate) {
        return (Boolean) $confirmFlag$delegate.getValue();
    }

    /**
     * Positive-button callback: reports true to the view model and returns Unit, as Function0
     * requires.
     */
    private static final Unit onConfirm(AapObtaRixViewModel $viewModel) {
        $viewModel.answerEmergencySymptoms(true);
        return Unit.INSTANCE;
    }

    /**
     * Negative-button callback: reports false to the view model.
     */
    private static final Unit onDismiss(AapObtaRixViewModel $viewModel) {
        $viewModel.answerEmergencySymptoms(false);
        return Unit.INSTANCE;
    }

    /**
     * Re-entry for a later recomposition: calls EmergencySymptomsScreen again with the captured
     * changed OR'd with 1, passed through L0_2.a.
     */
    private static final Unit rerunEmergencySymptomsScreen(AapObtaRixViewModel viewModel, int changed, Composer composer, int changedFlags) {
        EmergencySymptomsScreen(viewModel, composer, L0_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Emits the separator between questions: an element sized by the theme padding, a middle
     * element built with a size of 1, a 1.0f fraction and the theme divider colour, then another
     * padding element. Having no own parameters, it may skip only when changed is 0 and the
     * composer allows skipping; any non-zero flag, such as 1 on a rerun, forces drawing.
     */
    private static final void drawSymptomDivider(Composer composer, int changed) {
        Composer restartGroup;
        Composer restartGroup2 = composer.startRestartGroup(1915128376);
        if (changed != 0 || !restartGroup2.getSkipping()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(1915128376, changed, -1, "org.example.breathcare.view.obtarix.aap.SymptomDivider (AAPEmergencySymptomFragment.kt:127)");
            }
            Modifier modifier = androidx.compose.ui.e_2.a_5;
            restartGroup = restartGroup2;
            OurTheme ourTheme = OurTheme.INSTANCE;
            T_2.a(androidx.compose.foundation.layout.p_2.i(modifier, ourTheme.getSpacing(restartGroup2, 6).getPadding()), restartGroup, 0);
            T_2.a(androidx.compose.foundation.b_2.d(androidx.compose.foundation.layout.p_2.g(androidx.compose.foundation.layout.p_2.i(modifier, h_2.o(1)), 1.0f), ourTheme.getColors(restartGroup, 6).getDivider(), null, 2, null), restartGroup, 0);
            T_2.a(androidx.compose.foundation.layout.p_2.i(modifier, ourTheme.getSpacing(restartGroup, 6).getPadding()), restartGroup, 0);
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            // restartGroup aliases restartGroup2 on both branches, so endRestartGroup below is
            // called on the same composer that started the group.
            restartGroup = restartGroup2;
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope((nextComposer, changedFlags) -> rerunSymptomDivider(changed, (Composer) nextComposer, (Integer) changedFlags));
        }
    }

    /**
     * Rerun path for the divider, passing changed with bit 0 set through L0_2.a.
     */
    private static final Unit rerunSymptomDivider(int changed, Composer composer, int changedFlags) {
        drawSymptomDivider(composer, L0_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Emits one question row for symptom: its icon, a padding gap, the text and a trailing gap,
     * inside a vertically centred node whose modifier carries a size argument of 60 and the theme
     * padding.
     */
    private static final void drawSymptomQuestion(SymptomType symptom, Composer composer, int changed) {
        Composer restartGroup;
        int dirty = changed;
        Composer restartGroup2 = composer.startRestartGroup(1390222680);
        // Uses the same flag scheme as the screen, but with changed(symptom), an equality check,
        // instead of an instance check. The card passes 6, so the comparison is bypassed and dirty
        // stays 6; since 6 & 3 = 2, the row may skip.
        if ((changed & 6) == 0) {
            dirty |= restartGroup2.changed(symptom) ? 4 : 2;
        }
        if ((dirty & 3) != 2 || !restartGroup2.getSkipping()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(1390222680, dirty, -1, "org.example.breathcare.view.obtarix.aap.SymptomQuestion (AAPEmergencySymptomFragment.kt:141)");
            }
            Modifier modifier = androidx.compose.ui.e_2.a_5;
            restartGroup = restartGroup2;
            Modifier modifier2 = androidx.compose.foundation.layout.p_2.h(modifier, 0.0f, 1, null);
            Modifier modifier3 = androidx.compose.foundation.layout.p_2.b(modifier2, 0.0f, h_2.o(60), 1, null);
            OurTheme ourTheme = OurTheme.INSTANCE;
            Modifier modifier4 = androidx.compose.foundation.layout.m_2.k(modifier3, ourTheme.getSpacing(restartGroup2, 6).getPadding(), 0.0f, 2, null);
            Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasurePolicy = O_2.b(B.b_2.a.f(), verticalAlignment, restartGroup2, 48);
            int compositeKeyHash = j_2.a(restartGroup2, 0);
            CompositionLocalMap currentCompositionLocalMap = restartGroup2.getCurrentCompositionLocalMap();
            Modifier modifier5 = androidx.compose.ui.c_2.f(restartGroup2, modifier4);
            androidx.compose.ui.node.ComposeUiNode.Companion nodeCompanion = androidx.compose.ui.node.ComposeUiNode.Companion;
            Function0 constructor = nodeCompanion.getConstructor();
            if (restartGroup2.getApplier() == null) {
                j_2.c();
            }
            // Row node: it follows the same open, setter and hash sequence as the screen's node
            // and is closed by endNode after the trailing gap.
            restartGroup2.startReusableNode();
            if (restartGroup2.getInserting()) {
                restartGroup2.createNode(constructor);
            } else {
                restartGroup2.useNode();
            }
            Composer updater = E1_2.a(restartGroup2);
            E1_2.b(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            E1_2.b(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            E1_2.b(updater, modifier5, nodeCompanion.getSetModifier());
            B.S_2 rowScope = B.S_2.a;
            // dirty & 14 keeps only the symptom's three flag bits (mask 0b1110) and hands them to
            // getImage and getText; with dirty 6 the result is 6.
            D_2.a(getImage(symptom, restartGroup2, dirty & 14), null, androidx.compose.foundation.layout.p_2.p(modifier, h_2.o(44)), null, null, 0.0f, null, restartGroup2, 432, 120);
            T_2.a(androidx.compose.foundation.layout.p_2.u(modifier, ourTheme.getSpacing(restartGroup2, 6).getPadding()), restartGroup, 0);
            String text = getText(symptom, restartGroup2, dirty & 14);
            TextStyle style = ourTheme.getTypography(restartGroup2, 6).getBody();
            int alignment = i_2.b.f();
            Modifier modifier6 = B.Q_2.c(rowScope, modifier, 1.0f, false, 2, null);
            Composer composer2 = restartGroup;
            O.S_2.b(text, modifier6, 0L, 0L, null, null, null, 0L, null, i_2.h(alignment), 0L, 0, false, 0, 0, null, style, composer2, 0, 0, 65020);
            T_2.a(androidx.compose.foundation.layout.p_2.u(modifier, ourTheme.getSpacing(restartGroup, 6).getPadding()), composer2, 0);
            restartGroup.endNode();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            restartGroup = restartGroup2;
            restartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = restartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // The rerun captures symptom and the original changed, so a later recomposition
            // redraws the same question.
            endRestartGroup.updateScope((nextComposer, changedFlags) -> rerunSymptomQuestion(symptom, changed, (Composer) nextComposer, (Integer) changedFlags));
        }
    }

    private static final Unit rerunSymptomQuestion(SymptomType symptom, int changed, Composer composer, int changedFlags) {
        drawSymptomQuestion(symptom, composer, L0_2.a(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry used by the card body; it forwards the flags unchanged to the private
     * restartable divider.
     */
    public static final void showSymptomDivider(Composer composer, int changed) {
        drawSymptomDivider(composer, changed);
    }

    /**
     * Public entry used by the card body; it forwards symptom and the flags unchanged to the
     * private restartable question.
     */
    public static final void showSymptomQuestion(SymptomType symptom, Composer composer, int changed) {
        drawSymptomQuestion(symptom, composer, changed);
    }

    /**
     * Maps symptom to an icon by ordinal. Each branch has its own replace group, so switching to
     * another symptom replaces that group's slots instead of misaligning them. For example,
     * BREATHING_IS_HARD_AND_FAST has ordinal 3 and picks ic_andning; reordering SymptomType's
     * constants would change every pairing here and in getText.
     */
    private static final androidx.compose.ui.graphics.painter.Painter getImage(SymptomType symptom, Composer composer, int changed) {
        composer.startReplaceGroup(-48147757);
        if (ComposerKt.H()) {
            ComposerKt.Q(-48147757, changed, -1, "org.example.breathcare.view.obtarix.aap.getImage (AAPEmergencySymptomFragment.kt:169)");
        }
        androidx.compose.ui.graphics.painter.Painter painter;
        switch (symptom.ordinal()) {
            case 0:
                composer.startReplaceGroup(288617234);
                painter = I0.c_2.c(R.drawable.ic_skadspiller_layer_1, composer, 6);
                composer.endReplaceGroup();
                break;
            case 1:
                composer.startReplaceGroup(288620718);
                painter = I0.c_2.c(R.drawable.ic_lila, composer, 6);
                composer.endReplaceGroup();
                break;
            case 2:
                composer.startReplaceGroup(288623947);
                painter = I0.c_2.c(R.drawable.ic_skadspiller, composer, 6);
                composer.endReplaceGroup();
                break;
            case 3:
                composer.startReplaceGroup(288626962);
                painter = I0.c_2.c(R.drawable.ic_andning, composer, 6);
                composer.endReplaceGroup();
                break;
            case 4:
                composer.startReplaceGroup(288630101);
                painter = I0.c_2.c(R.drawable.ic_mediciner, composer, 6);
                composer.endReplaceGroup();
                break;
            // Ordinals of the five declared constants run from 0 to 4, so this branch is not
            // reached. An empty replace group is still started and ended so the groups stay
            // balanced before the throw.
            default:
                composer.startReplaceGroup(288615382);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.endReplaceGroup();
        return painter;
    }

    /**
     * Uses the same ordinal switch as getImage but resolves a string resource per symptom. For
     * example, ordinal 1, GRAY_OR_BLUISH_LIPS_OR_FINGERNAILS, gives the
     * gray_or_bluish_lips_or_fingernails string. Both switches must stay in step with
     * SymptomType's order.
     */
    private static final String getText(SymptomType symptom, Composer composer, int changed) {
        composer.startReplaceGroup(946086979);
        if (ComposerKt.H()) {
            ComposerKt.Q(946086979, changed, -1, "org.example.breathcare.view.obtarix.aap.getText (AAPEmergencySymptomFragment.kt:180)");
        }
        String text;
        switch (symptom.ordinal()) {
            case 0:
                composer.startReplaceGroup(2118849330);
                text = I0.g_2.a(R.string.stroke_risk_check_emergency_skadspiller_4, composer, 6);
                composer.endReplaceGroup();
                break;
            case 1:
                composer.startReplaceGroup(2118853141);
                text = I0.g_2.a(R.string.stroke_risk_check_emergency_gray_or_bluish_lips_or_fingernails, composer, 6);
                composer.endReplaceGroup();
                break;
            case 2:
                composer.startReplaceGroup(2118856906);
                text = I0.g_2.a(R.string.stroke_risk_check_emergency_skadspiller_3, composer, 6);
                composer.endReplaceGroup();
                break;
            case 3:
                composer.startReplaceGroup(2118860203);
                text = I0.g_2.a(R.string.stroke_risk_check_emergency_breathing_is_hard_and_fast, composer, 6);
                composer.endReplaceGroup();
                break;
            case 4:
                composer.startReplaceGroup(2118863436);
                text = I0.g_2.a(R.string.stroke_risk_check_emergency_mediciner_2, composer, 6);
                composer.endReplaceGroup();
                break;
            default:
                composer.startReplaceGroup(2118847508);
                composer.endReplaceGroup();
                throw new NoWhenBranchMatchedException();
        }
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.endReplaceGroup();
        return text;
    }
}
