/*
 * Derives color variants and vertical-gradient brushes from packed long colors, building each one
 * through the Interop helpers copy, color and verticalGradient.
 */
package app.compose.components;
import app.compose.Interop;
import kotlin.collections.CollectionsKt;

import kotlin.Pair;
import kotlin.TuplesKt;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;

public abstract class ColorsKt {
    public static final Brush shimmerBrush(long color) {
        // Builds two stops of the same color, copied first with 0.0 and then with 0.11 as copy's
        // second argument, which is the argument darkenColor fills from the scaled alpha.
        return Interop.verticalGradient(CollectionsKt.listOf(new Color[]{Interop.color(Interop.copy(color, 0.0F, 0.0F, 0.0F, 0.0F, 14, null)), Interop.color(Interop.copy(color, 0.11F, 0.0F, 0.0F, 0.0F, 14, null))}), 0.0F, 0.0F, 0, 14, null);
    }

    /**
     * Interop.alpha(color) is multiplied by 0.66 and passed as the second argument to Color.k. For
     * example, 0.5 becomes 0.33.
     */
    public static final long darkenColor(long color) {
        return Interop.copy(color, Interop.alpha(color) * 0.66F, 0.0F, 0.0F, 0.0F, 14, null);
    }

    /**
     * Applies darkenColor's 0.66 scaling only when condition is true, and returns color unchanged
     * otherwise.
     */
    public static final long darkenColorIf(long color, boolean condition) {
        return condition ? Interop.copy(color, Interop.alpha(color) * 0.66F, 0.0F, 0.0F, 0.0F, 14, null) : color;
    }

    public static final long dimColor(long color) {
        // A fully transparent color falls back to a faint fixed tint
        if (Interop.alpha(color) == 0.0F) {
            return ColorKt.Color(251658240);
        }
        // Red, green and blue are each scaled by 0.94, so a red of 0.5 becomes 0.47; copy receives
        // 1 as its mask argument here rather than 14.
        float red = Interop.red(color) * 0.94F;
        float blue = Interop.blue(color) * 0.94F;
        return Interop.copy(color, 0.0F, red, Interop.green(color) * 0.94F, blue, 1, null);
    }

    public static final long dimColorIf(long color, boolean condition) {
        return !condition ? color : dimColor(color);
    }

    public static final Brush pulseAnimationSpec(long color) {
        // Builds three stops: transparent at 0.0, the color copied with 0.9 at 0.1, and the color
        // itself at 1.0.
        return Interop.verticalGradient(new Pair[]{TuplesKt.to(0.0F, Interop.color(Interop.transparent())), TuplesKt.to(0.1F, Interop.color(Interop.copy(color, 0.9F, 0.0F, 0.0F, 0.0F, 14, null))), TuplesKt.to(1.0F, Interop.color(color))}, 0.0F, 0.0F, 0, 14, null);
    }
}
