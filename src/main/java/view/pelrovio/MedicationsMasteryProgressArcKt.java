package view.pelrovio;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;

import app.ui.composables.ArcProgressbarKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.compose.components.OurTheme;

public abstract class MedicationsMasteryProgressArcKt {
    /**
     * Draws a column with the arc and centre image above a text line. f sizes the arc and image, i
     * picks the arc, colour and image, and i2 is only the number shown in the text.
     */
    public static final void MedicationsMasteryProgressArc(Modifier modifier, float f, int i, int i2, String noProgressText, TextStyle textStyle, Composer composer, int i3) {
        int dirty = i3;
        Intrinsics.i(modifier, "modifier");
        Intrinsics.i(noProgressText, "noProgressText");
        Intrinsics.i(textStyle, "textStyle");
        Composer restartComposer = composer.q(131445702);
        // Each parameter gets a three-bit slot in dirty, starting at bit 1. A caller-supplied slot
        // is kept; otherwise the value is compared with the last pass.
        if ((i3 & 6) == 0) {
            dirty |= restartComposer.S(modifier) ? 4 : 2;
        }
        if ((i3 & 48) == 0) {
            dirty |= restartComposer.g(f) ? 32 : 16;
        }
        if ((i3 & 384) == 0) {
            dirty |= restartComposer.i(i) ? 256 : 128;
        }
        if ((i3 & 3072) == 0) {
            dirty |= restartComposer.i(i2) ? 2048 : 1024;
        }
        if ((i3 & 24576) == 0) {
            dirty |= restartComposer.S(noProgressText) ? 16384 : 8192;
        }
        if ((i3 & 196608) == 0) {
            dirty |= restartComposer.S(textStyle) ? 131072 : 65536;
        }
        // Skips only if every slot reads "unchanged" and the force bit is clear. 74898 is
        // 2+16+128+1024+8192+65536, the unchanged bit of all six slots.
        if ((74899 & dirty) != 74898 || !restartComposer.u()) {
            if (ComposerKt.H()) {
                ComposerKt.Q(131445702, dirty, -1, "com.example.app.view.pelrovio.MedicationsMasteryProgressArc (MedicationsMasteryProgressArc.kt:30)");
            }
            Alignment.Companion alignment = Alignment.a;
            Alignment.b_2 crossAlignment = alignment.g();
            Arrangement arrangement = Arrangement.a;
            MeasurePolicy outerPolicy = B.g_2.a(arrangement.g(), crossAlignment, restartComposer, 48);
            int outerKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap outerLocalMap = restartComposer.G();
            Modifier outerMaterialized = ComposedModifierKt.f(restartComposer, modifier);
            ComposeUiNode.Companion uiNode = ComposeUiNode.a_5;
            Function0 outerFactory = uiNode.a();
            if (restartComposer.w() == null) {
                ComposablesKt.c();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.D(outerFactory);
            } else {
                restartComposer.I();
            }
            Composer outerUpdater = Updater.a(restartComposer);
            Updater.b(outerUpdater, outerPolicy, uiNode.e());
            Updater.b(outerUpdater, outerLocalMap, uiNode.g());
            Function2 outerSetKeyHash = uiNode.b();
            if (outerUpdater.n() || !Intrinsics.d(outerUpdater.f(), Integer.valueOf(outerKeyHash))) {
                outerUpdater.K(Integer.valueOf(outerKeyHash));
                outerUpdater.l(Integer.valueOf(outerKeyHash), outerSetKeyHash);
            }
            Updater.b(outerUpdater, outerMaterialized, uiNode.f());
            B.j_2 outerScope = B.j_2.a;
            Modifier.Companion modifierCompanion = Modifier.a_5;
            Modifier fillMaxWidth = SizeKt.h(modifierCompanion, 0.0f, 1, null);
            // The box centres the image on top of the arc, and both are drawn inside it.
            MeasurePolicy boxPolicy = BoxKt.h(alignment.e(), false);
            int boxKeyHash = ComposablesKt.a(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.G();
            Modifier boxMaterialized = ComposedModifierKt.f(restartComposer, fillMaxWidth);
            Function0 boxFactory = uiNode.a();
            if (restartComposer.w() == null) {
                ComposablesKt.c();
            }
            restartComposer.t();
            if (restartComposer.n()) {
                restartComposer.D(boxFactory);
            } else {
                restartComposer.I();
            }
            Composer boxUpdater = Updater.a(restartComposer);
            Updater.b(boxUpdater, boxPolicy, uiNode.e());
            Updater.b(boxUpdater, boxLocalMap, uiNode.g());
            Function2 boxSetKeyHash = uiNode.b();
            if (boxUpdater.n() || !Intrinsics.d(boxUpdater.f(), Integer.valueOf(boxKeyHash))) {
                boxUpdater.K(Integer.valueOf(boxKeyHash));
                boxUpdater.l(Integer.valueOf(boxKeyHash), boxSetKeyHash);
            }
            Updater.b(boxUpdater, boxMaterialized, uiNode.f());
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            // Stroke width is 7% of f, so f = 100 gives a 7 dp stroke. (dirty >> 6) & 14 moves i's
            // slot into the first slot for the callee, and dirty & 112 keeps f in the second.
            ArcProgressbarKt.ArcProgressbar(i, f, Dp.o(0.07f * f), 0, getProgressArcColor(i, restartComposer, (dirty >> 6) & 14), 0L, 0.0f, restartComposer, ((dirty >> 6) & 14) | (dirty & 112), 104);
            Painter progressArcImage = getProgressArcImage(i, restartComposer, (dirty >> 6) & 14);
            // The image scales with f: f = 100 gives a 57 dp wide and 67 dp high image.
            float imageHeight = Dp.o(0.67f * f);
            ImageKt.a(progressArcImage, null, SizeKt.r(modifierCompanion, Dp.o(f * 0.57f), imageHeight), null, null, 0.0f, null, restartComposer, 48, 120);
            restartComposer.Q();
            // Slots are remapped to the helper's parameter order: i2 from slot 4 to 1 (>> 9), i
            // from slot 3 to 2 (>> 3) and noProgressText from slot 5 to 3 (>> 6).
            String progressText = getProgressText(i2, i, noProgressText, restartComposer, ((dirty >> 9) & 14) | ((dirty >> 3) & 112) | ((dirty >> 6) & 896));
            TextAlign textAlign = TextAlign.h(TextAlign.b.a());
            long textColor = OurTheme.INSTANCE.getColors(restartComposer, 6).getText();
            // textStyle's slot (196608) is shifted left by 3 to match its position in the text
            // call's second mask.
            Q.D_2.b(progressText, null, textColor, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle, restartComposer, 0, (dirty << 3) & 3670016, 65018);
            restartComposer.Q();
            if (ComposerKt.H()) {
                ComposerKt.P();
            }
        } else {
            restartComposer.C();
        }
        ScopeUpdateScope updateScope = restartComposer.z();
        if (updateScope != null) {
            updateScope.a((Function2) (obj, obj2) -> {
                return MedicationsMasteryProgressArc$lambda$1(modifier, f, i, i2, noProgressText, textStyle, i3, (Composer) obj, ((Integer) obj2).intValue());
            });
        }
    }

    private static final Unit MedicationsMasteryProgressArc$lambda$1(Modifier modifier, float f, int i, int i2, String str, TextStyle textStyle, int i3, Composer composer, int i4) {
        MedicationsMasteryProgressArc(modifier, f, i, i2, str, textStyle, composer, RecomposeScopeImplKt.a(i3 | 1));
        return Unit.a;
    }

    // 0 shows the given text, 100 a fixed text, anything else a text formatted with displayValue.
    private static final String getProgressText(final int displayValue, int progress, String noProgressText, Composer $composer, int $changed) {
        $composer.T(-1436022508);
        if (ComposerKt.H()) {
            ComposerKt.Q(-1436022508, $changed, -1, "com.example.app.view.pelrovio.getProgressText (MedicationsMasteryProgressArc.kt:61)");
        }
        // The branch depends only on progress. For example, progress 40 with displayValue 3 gives
        // the formatted text with 3, and progress above 100 also falls to the formatted text.
        String string = switch (progress) {
            case 0 -> {
                // Each branch opens its own group so a change of branch between passes is tracked
                // as different content.
                $composer.T(122590436);
                $composer.J();
                yield noProgressText;
            }
            case 100 -> {
                $composer.T(122591429);
                String completeText = StringResources_androidKt.a(2131953685, $composer, 6);
                $composer.J();
                yield completeText;
            }
            default -> {
                $composer.T(122593474);
                String formattedText = StringResources_androidKt.b(2131952559, new Object[]{Integer.valueOf(displayValue)}, $composer, 6);
                $composer.J();
                yield formattedText;
            }
        };
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        $composer.J();
        return string;
    }

    // Full progress uses a fixed color, any other value the theme's arc color.
    private static final long getProgressArcColor(int progress, Composer $composer, int $changed) {
        $composer.T(-683553146);
        if (ComposerKt.H()) {
            ComposerKt.Q(-683553146, $changed, -1, "com.example.app.view.pelrovio.getProgressArcColor (MedicationsMasteryProgressArc.kt:80)");
        }
        long arcColor = progress == 100 ? ColorKt.d(4294958902L) : OurTheme.INSTANCE.getColors($composer, 6).getProgressArc();
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        $composer.J();
        return arcColor;
    }

    // Picks the centre image for the ranges 1-50, 51-99, 100 and everything else.
    private static final Painter getProgressArcImage(int progress, Composer $composer, int $changed) {
        $composer.T(-185458762);
        if (ComposerKt.H()) {
            ComposerKt.Q(-185458762, $changed, -1, "com.example.app.view.pelrovio.getProgressArcImage (MedicationsMasteryProgressArc.kt:70)");
        }
        Painter painter;
        // Progress 0, negative values and values above 100 all fall through to the last image.
        if (1 <= progress && progress < 51) {
            $composer.T(1929918034);
            painter = PainterResources_androidKt.c(2131231228, $composer, 6);
            $composer.J();
        } else if (51 <= progress && progress < 100) {
            $composer.T(1929920786);
            painter = PainterResources_androidKt.c(2131231231, $composer, 6);
            $composer.J();
        } else if (progress == 100) {
            $composer.T(1929923344);
            painter = PainterResources_androidKt.c(2131231230, $composer, 6);
            $composer.J();
        } else {
            $composer.T(1929925873);
            painter = PainterResources_androidKt.c(2131231229, $composer, 6);
            $composer.J();
        }
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        $composer.J();
        return painter;
    }
}
