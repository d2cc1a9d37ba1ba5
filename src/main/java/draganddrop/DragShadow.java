/*
 * Android drag shadow whose picture comes from a Compose draw lambda. onDrawShadow wraps the
 * platform canvas and points a fresh CanvasDrawScope's draw params at this density, a
 * left-to-right direction, that canvas and the stored offset value. It then runs the lambda and
 * puts the earlier params back. onProvideShadowMetrics derives the shadow size from the same
 * stored value and places the touch point at its centre.
 */
package draganddrop;

import A8.DefaultConstructorMarker;

import Y0.Density;
import Y0.LayoutDirection;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import m0.Size;

import n0.AndroidCanvas_androidKt;

import p0.CanvasDrawScope;

import z8.Function1;

public final class DragShadow extends View.DragShadowBuilder {
    private final Function1 drawShadow;
    private final Density density;
    private final long offset;

    private DragShadow(Density density, long offset, Function1 drawShadow) {
        this.density = density;
        this.offset = offset;
        this.drawShadow = drawShadow;
    }

    public DragShadow(Density density, long offset, Function1 drawShadow, DefaultConstructorMarker constructorMarker) {
        this(density, offset, drawShadow);
    }

    @Override // android.view.View.DragShadowBuilder
    public void onDrawShadow(Canvas canvas) {
        CanvasDrawScope canvasDrawScope = new CanvasDrawScope();
        Density density = this.density;
        long offset = this.offset;
        // The direction is fixed to left-to-right for every shadow, whatever the surrounding
        // layout uses.
        LayoutDirection drawSourceDrawParams = LayoutDirection.Ltr;
        n0.Canvas composeCanvas = AndroidCanvas_androidKt.Canvas(canvas);
        Function1 drawShadow = this.drawShadow;
        // Remember the previous draw parameters so they can be restored after drawing
        CanvasDrawScope.DrawParams drawParams = canvasDrawScope.getDrawParams();
        Density density2 = drawParams.a();
        LayoutDirection layoutDirection = drawParams.b();
        n0.Canvas canvas2 = drawParams.c();
        long size = drawParams.d();
        CanvasDrawScope.DrawParams drawParams2 = canvasDrawScope.getDrawParams();
        drawParams2.setDensity(density);
        drawParams2.setLayoutDirection(drawSourceDrawParams);
        drawParams2.setCanvas(composeCanvas);
        drawParams2.l(offset);
        // Saving before and restoring after the lambda keeps any transform or clip the lambda
        // applies from outlasting this draw.
        composeCanvas.save();
        drawShadow.invoke(canvasDrawScope);
        composeCanvas.restore();
        CanvasDrawScope.DrawParams drawParams3 = canvasDrawScope.getDrawParams();
        drawParams3.setDensity(density2);
        drawParams3.setLayoutDirection(layoutDirection);
        drawParams3.setCanvas(canvas2);
        drawParams3.l(size);
    }

    @Override // android.view.View.DragShadowBuilder
    public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        Density density = this.density;
        float widthPx = Size.i(this.offset);
        // Each component of the stored value goes through the density's B0 and then k1 to become
        // an integer dimension.
        int width = density.k1(density.B0(widthPx));
        Density density3 = this.density;
        float heightPx = Size.g(this.offset);
        int height = density3.k1(density3.B0(heightPx));
        outShadowSize.set(width, height);
        // Integer halving centres the touch point; for example, a 101 by 50 shadow is touched at
        // (50, 25).
        outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y / 2);
    }
}
