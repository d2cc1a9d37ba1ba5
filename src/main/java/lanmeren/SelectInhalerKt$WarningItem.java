/*
 * Renders the warning card at the head of the drug grid, spanning both columns as warningSpan
 * sets. It uses the same card, severity and strings as OneInhaler, so both layouts open with the
 * same text.
 */
package lanmeren;

import B.PaddingKt;
import B.PaddingValues;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.compose.components.CardComponents;
import app.compose.components.OurTheme;

/**
 * Grid item showing the warning card above the drug list.
 */
final class SelectInhalerKt$WarningItem implements Function3 {
    /**
     * Padding values that SelectInhaler builds from the measured top bar and bottom button
     * heights; only sizes.d() is used here.
     */
    final PaddingValues sizes;

    SelectInhalerKt$WarningItem(PaddingValues sizes) {
        this.sizes = sizes;
    }

    public final void renderWarning(LazyGridItemScope $this$item, Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$item, "$this$item");

        // Skips only when the flags show the scope unchanged and the composer allows skipping.
        if (($changed & 17) != 16 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1241440608, $changed, -1, "se.selnedor.asthmatuner.view.pelrovio.lanmeren.MultipleInhalers.<anonymous>.<anonymous>.<anonymous> (SelectInhaler.kt:175)");
            }

            CardComponents cards = OurTheme.INSTANCE.getCards($composer, 6);
            Modifier.Companion companion = Modifier.Companion;
            // The grid gets no padding from sizes, so this first item adds sizes.d() to the screen
            // padding before Dp.o. OneInhaler instead applies sizes.d() to its whole column and
            // gives its card the screen padding alone.
            Modifier warningMod = PaddingKt.m(
                    PaddingKt.k(companion, OurTheme.INSTANCE.getDimens($composer, 6).getScreenPadding(), 0.0f, 2, null),
                    0.0f,
                    Dp.o(this.sizes.d() + OurTheme.INSTANCE.getDimens($composer, 6).getScreenPadding()),
                    0.0f,
                    0.0f,
                    13,
                    null);

            // The same MessageCard call as OneInhaler, including the WARNING severity and the two
            // string resources.
            cards.MessageCard(warningMod, StringResources_androidKt.stringResource(2131952496, $composer, 6), StringResources_androidKt.stringResource(2131952652, $composer, 6), null, false, CardComponents.Severity.WARNING, false, null, null, null, null, $composer, 196608, 0, 2008);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        this.renderWarning((LazyGridItemScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
