/*
 * Supplies the body of the emergency-symptom card as a three-argument function: five symptom
 * questions separated by four dividers, with a card-spacing element before and after them. invoke
 * unboxes the generic arguments and forwards them to content, which hands each row to
 * EmergencySymptomFragmentKt. The single INSTANCE is wrapped once by EmergencySymptomSingletons,
 * and the screen passes that wrapper to RoundedCard.
 */
package app.symptoms;

import A8.Intrinsics;

import B.T_2;
import androidx.compose.foundation.layout.ColumnScope;

import T.ComposerKt;
import androidx.compose.runtime.Composer;

import app.compose.components.OurTheme;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

final class CardContentLambda implements Function3 {
    public static final CardContentLambda INSTANCE = new CardContentLambda();

    /**
     * Requires a non-null card scope receiver, and checkNotNullParameter fails fast otherwise; the
     * scope itself is not used further, since the rows are emitted straight into composer.
     */
    public final void content(ColumnScope cardScope, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(cardScope, "$this$RoundedCard");
        // Skips only when bit 0 of changed is clear, bit value 16 is set and the composer allows
        // skipping. For example, changed 16 may skip, while 17 or 0 always composes.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.H()) {
            ComposerKt.Q(257528423, changed, -1, "org.example.breathcare.view.obtarix.aap.ComposableSingletons$AAPEmergencySymptomFragmentKt.lambda-1.<anonymous> (AAPEmergencySymptomFragment.kt:87)");
        }
        androidx.compose.ui.Modifier modifier = androidx.compose.ui.e_2.a_5;
        OurTheme ourTheme = OurTheme.INSTANCE;
        T_2.a(androidx.compose.foundation.layout.p_2.i(modifier, ourTheme.getSpacing(composer, 6).getCardSpacing()), composer, 0);
        // The questions appear in this fixed order, which is not SymptomType's declaration order.
        // Each call passes 6, so the question does not re-compare its constant argument.
        EmergencySymptomFragmentKt.showSymptomQuestion(SymptomType.BREATHING_IS_HARD_AND_FAST, composer, 6);
        EmergencySymptomFragmentKt.showSymptomDivider(composer, 0);
        EmergencySymptomFragmentKt.showSymptomQuestion(SymptomType.MEDICINE_IS_NOT_HELPING, composer, 6);
        EmergencySymptomFragmentKt.showSymptomDivider(composer, 0);
        EmergencySymptomFragmentKt.showSymptomQuestion(SymptomType.TROUBLE_WALKING_OR_TALKING, composer, 6);
        EmergencySymptomFragmentKt.showSymptomDivider(composer, 0);
        EmergencySymptomFragmentKt.showSymptomQuestion(SymptomType.GRAY_OR_BLUISH_LIPS_OR_FINGERNAILS, composer, 6);
        EmergencySymptomFragmentKt.showSymptomDivider(composer, 0);
        EmergencySymptomFragmentKt.showSymptomQuestion(SymptomType.HARD_TO_WAKE_SLEEP_OR_CONFUSED, composer, 6);
        T_2.a(androidx.compose.foundation.layout.p_2.i(modifier, ourTheme.getSpacing(composer, 6).getCardSpacing()), composer, 0);
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // Each argument is cast, and changed must be a Number; a wrong type throws
        // ClassCastException before anything is emitted.
        content((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
