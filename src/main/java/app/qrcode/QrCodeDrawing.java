/*
 * Paints the three finder patterns of a QR symbol onto a DrawScope, apart from the per-module loop
 * in QrCodeViewKt. isFinderZone tells that loop which modules to skip. drawFinderPatterns then
 * places one seven-module pattern at each of the three corners those zones cover, handing each one
 * to drawFinderPattern.
 */
package app.qrcode;

import A8.t_2;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.NoWhenBranchMatchedException;

import m0.m_2;
import m0.n_2;

public abstract class QrCodeDrawing {

    // True for modules inside one of the three 7x7 finder patterns, which are drawn separately
    public static final boolean isFinderZone(int row, int column, int size) {
        return (row < 7 && column < 7) || (row < 7 && column > size - 8) || (row > size - 8 && column < 7);
    }

    public static final void drawFinderPatterns(DrawScope drawScope, float moduleSize, QrCodeColors colors, DotShape dotShape) {
        t_2.i(drawScope, "<this>");
        t_2.i(colors, "colors");
        t_2.i(dotShape, "dotShape");
        drawFinderPattern(drawScope, moduleSize, m0.h_2.a(0.0f, 0.0f), colors, dotShape);
        // drawModules puts rows on the first coordinate, so this pattern covers the zone row >
        // size - 8; with m_2.i(p0.f_2.d(drawScope)) equal to 21 * moduleSize it starts at 14 *
        // moduleSize, matching rows 14 to 20.
        drawFinderPattern(drawScope, moduleSize, m0.h_2.a(m_2.i(p0.f_2.d(drawScope)) - (7 * moduleSize), 0.0f), colors, dotShape);
        drawFinderPattern(drawScope, moduleSize, m0.h_2.a(0.0f, m_2.i(p0.f_2.d(drawScope)) - (7 * moduleSize)), colors, dotShape);
    }

    private static final void drawFinderPattern(DrawScope drawScope, float moduleSize, long offset, QrCodeColors colors, DotShape dotShape) {
        // Layers are painted in order, each covering the last: a 7x7 foreground block, a 5x5
        // background block inset by one module, then the 3x3 center, leaving a one-module ring.
        switch (dotShape) {
            case Square:
                p0.f_2.k0(drawScope, colors.getForeground(), offset, n_2.a(7 * moduleSize, 7 * moduleSize), 0.0f, null, null, 0, 120, null);
                p0.f_2.k0(drawScope, colors.getBackground(), m0.g_2.r(offset, m0.h_2.a(moduleSize, moduleSize)), n_2.a(5 * moduleSize, 5 * moduleSize), 0.0f, null, null, 0, 120, null);
                break;
            case Circle:
                p0.f_2.o0(drawScope, colors.getForeground(), offset, n_2.a(7 * moduleSize, 7 * moduleSize), m0.b_2.b(2 * moduleSize, 0.0f, 2, null), null, 0.0f, null, 0, 240, null);
                p0.f_2.o0(drawScope, colors.getBackground(), m0.g_2.r(offset, m0.h_2.a(moduleSize, moduleSize)), n_2.a(5 * moduleSize, 5 * moduleSize), m0.b_2.b(moduleSize, 0.0f, 2, null), null, 0.0f, null, 0, 240, null);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        // The center uses the same p0.f_2.k0 call for both shapes and must come last, or the
        // background layer would cover it.
        p0.f_2.k0(drawScope, colors.getForeground(), m0.g_2.r(offset, m0.h_2.a(2 * moduleSize, 2 * moduleSize)), n_2.a(3 * moduleSize, 3 * moduleSize), 0.0f, null, null, 0, 120, null);
    }
}
