/*
 * Holds two composable lambdas that draw the icon inside a badge: a small check icon in the
 * theme's primary colour and a small information icon in the theme's info colour. Both are created
 * once when the class loads. Each wraps a stateless singleton Function2 whose invoke unpacks the
 * Composer and the changed mask and then calls render. CorrectAnswerBadge reads them through the
 * getters, using the check lambda for a correct answer and the information lambda for a wrong one.
 */
package app.medications.quiz;

import b0.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

import T.ComposerKt;
import androidx.compose.runtime.Composer;

import app.compose.components.OurTheme;
import app.compose.components.Icons;

import kotlin.Unit;

public final class ComposableSingletons {
    public static final ComposableSingletons INSTANCE = new ComposableSingletons();
    /**
     * The key passed here is the same key render gives to traceEventStart. The false flag creates
     * the lambda untracked, so one shared instance can serve every badge.
     */
    public static Function2 successBadgeContent = ComposableLambdaKt.composableLambdaInstance(-1223314122, false, SuccessBadgePreview.INSTANCE);
    public static Function2 infoBadgeContent = ComposableLambdaKt.composableLambdaInstance(1750817805, false, InfoBadgePreview.INSTANCE);

    // Gets composable for success badge content (checkmark icon)
    public final Function2 getSuccessBadgeContent() {
        return successBadgeContent;
    }

    // Gets composable for info badge content (information icon)
    public final Function2 getInfoBadgeContent() {
        return infoBadgeContent;
    }

    
    static final class SuccessBadgePreview implements Function2 {
        static final SuccessBadgePreview INSTANCE = new SuccessBadgePreview();

        SuccessBadgePreview() {
        }

        @Override
        public Object invoke(Object o, Object o2) {
            // The changed mask arrives boxed as the second argument, so it is read through Number
            // and unboxed before render sees it.
            render((Composer) o, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }

        // Draws a small check icon
        public final void render(Composer composer, int i) {
            // Drawing is skipped only when the low two bits of the mask equal 2 (force bit clear)
            // and the composer allows skipping. For example, a mask of 2 skips, while a mask of 3,
            // which has the force bit set, redraws.
            if ((i & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1223314122, i, -1, "se.selnedor.asthmatuner.view.pelrovio.quiz.ComposableSingletons$CorrectAnswerBadgeKt.lambda-1.<anonymous> (CorrectAnswerBadge.kt:20)");
            }

            OurTheme theme = OurTheme.INSTANCE;
            // Every theme lookup here passes 6 as its changed mask, the same value the badge and
            // screen composables use for their own theme calls.
            Icons icons = theme.getIcons(composer, 6);
            Icons.IconType iconType = Icons.IconType.CHECK;
            Icons.IconSize iconSize = Icons.IconSize.SMALL;
            icons.icon(null, theme.getColors(composer, 6).getPrimary(), 0L, iconType, iconSize, composer, 27648, 5);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    
    static final class InfoBadgePreview implements Function2 {
        static final InfoBadgePreview INSTANCE = new InfoBadgePreview();

        InfoBadgePreview() {
        }

        @Override
        public Object invoke(Object o, Object o2) {
            render((Composer) o, ((Number) o2).intValue());
            return Unit.INSTANCE;
        }

        // Draws a small information icon
        public final void render(Composer composer, int i) {
            if ((i & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1750817805, i, -1, "se.selnedor.asthmatuner.view.pelrovio.quiz.ComposableSingletons$CorrectAnswerBadgeKt.lambda-2.<anonymous> (CorrectAnswerBadge.kt:34)");
            }

            OurTheme theme = OurTheme.INSTANCE;
            Icons icons = theme.getIcons(composer, 6);
            Icons.IconType iconType = Icons.IconType.INFORMATION;
            Icons.IconSize iconSize = Icons.IconSize.SMALL;
            // This differs from the check badge only in the icon type and in taking the info
            // colour instead of the primary colour. The size, the null modifier and the masks are
            // identical.
            icons.icon(null, theme.getColors(composer, 6).getInfo(), 0L, iconType, iconSize, composer, 27648, 5);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
