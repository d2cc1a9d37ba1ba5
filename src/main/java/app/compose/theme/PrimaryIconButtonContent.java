/*
 * Draws the icon of a primary round icon button as AnimatedVisibility content. The icon uses the
 * theme's on-primary color and a size type that ButtonComponents.iconButtonIconSizeType derives
 * from the stored size. invoke casts its three arguments to the scope, the Composer and the int
 * flags, and returns Unit.
 */
package app.compose.theme;
import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import app.compose.components.BadgeSize;
import app.compose.components.Icons;
import app.compose.components.OurTheme;

import kotlin.Unit;

import androidx.compose.animation.AnimatedVisibilityScope;

import kotlin.jvm.functions.Function3;

final class PrimaryIconButtonContent implements Function3 {
    final Icons.IconType iconType;
    final BadgeSize size;
    PrimaryIconButtonContent(Icons.IconType iconType, BadgeSize size) {
        this.iconType = iconType;
        this.size = size;
    }
    public final void content(AnimatedVisibilityScope $this$AnimatedVisibility, Composer composer, int i) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-940606580, i, -1, "se.selnedor.asthmatuner.compose.theme.implementation.buttons.<no name provided>.PrimaryIconRoundButtonImpl.<anonymous>.<anonymous>.<anonymous> (Buttons.kt:304)");
        }
        // The animation scope argument is not used; only the stored icon type and size shape the
        // result.
        IconsKt.getImpl().icon(null, OurTheme.INSTANCE.getColors(composer, 6).getOnPrimary(), 0L, this.iconType, ButtonComponents.iconButtonIconSizeType(this.size, composer, 0), composer, 196608, 5);
        // When tracing is off, an early return skips the trace end, which pairs it with the
        // conditional start.
        if (!ComposerKt.isTraceInProgress()) {
            return;
        }
        ComposerKt.traceEventEnd();
    }
    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        content((AnimatedVisibilityScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
