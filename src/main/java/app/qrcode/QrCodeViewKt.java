/*
 * Composable that turns a string into a drawn QR code. The data goes through a QrDataEncoder
 * (ZxingQrEncoder unless one is passed), and the resulting w7.b_2 matrix is remembered. A draw
 * lambda built from the matrix, dot shape and colors is also remembered, then handed to i_2.a
 * together with the modifier and the background color. When the composer can skip, none of this
 * runs; either way the restart scope gets a lambda that calls QrCodeView again through
 * qrCodeViewWrapper.
 */
package app.qrcode;

import A8.t_2;

import T.L0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import T.o_2;

import androidx.compose.ui.Modifier;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import m0.m_2;
import m0.n_2;

import w.i_2;

public abstract class QrCodeViewKt {

    /**
     * $default has one bit per omitted argument: 1 data, 2 modifier, 4 colors, 8 dotShape, 0x10
     * encoder. $changed and dirty hold a three-bit slot per parameter starting at bits 1, 4, 7, 10
     * and 13, where 1, 2 or 3 times the slot unit means unchanged, changed, or known or defaulted.
     * Bit 0 is set by qrCodeViewWrapper.
     */
    public static final void QrCodeView(String data, Modifier modifier, QrCodeColors colors, DotShape dotShape, QrDataEncoder encoder, Composer $composer, int $changed, int $default) {
        Modifier modifier2 = modifier;
        QrCodeColors colors2 = colors;
        DotShape dotShape2 = dotShape;
        QrDataEncoder encoder2 = encoder;
        // With every argument passed and unchanged, the blocks below add 2 + 16 + 128 + 1024 +
        // 8192 = 9362, the value the skip test compares against.
        int dirty = $changed;
        t_2.i(data, "data");
        Composer $composer2 = $composer.startRestartGroup(-458786833);
        // Change flags per parameter: compare each argument with the composer's stored value unless already known
        if (($default & 1) != 0) {
            dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            dirty = ($composer2.changed(data) ? 4 : 2) | $changed;
        }
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x30) == 0) {
            dirty |= $composer2.changed(modifier) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // Omitted colors count as unchanged (128) here; the slot is cleared once the default
            // exists, so the later redraw test asks the composer instead.
            dirty |= ($default & 4) == 0 && $composer2.changed(colors) ? 256 : 128;
        }
        int dotShapeDefault = $default & 8;
        if (dotShapeDefault != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= $composer2.changed(dotShape) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            // Bit 0x8000 of $changed switches the encoder comparison to changedInstance; an
            // omitted encoder counts as unchanged (8192) until its default is built.
            dirty |= ($default & 0x10) == 0 && ((0x8000 & $changed) == 0 ? $composer2.changed(encoder) : $composer2.changedInstance(encoder)) ? 16384 : 8192;
        }
        // 0x2492 is 2 in every slot with bit 0 clear, meaning all five arguments are unchanged;
        // only then, and if $composer2.getSkipping(), is drawing bypassed.
        if ((dirty & 0x2493) == 9362 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            $composer2.startDefaults();
            // When bit 0 of $changed is set and $composer2.getDefaultsInvalid() is false, the default steps are not
            // rerun; only the colors and encoder slots are cleared.
            if (($changed & 1) != 0 && !$composer2.getDefaultsInvalid()) {
                $composer2.skipToGroupEnd();
                if (($default & 4) != 0) {
                    dirty &= ~0x380;
                }
                if (($default & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                if (($default & 4) != 0) {
                    colors2 = QrCodeColors.Companion.defaultColors($composer2, 6);
                    dirty &= ~0x380;
                }
                if (dotShapeDefault != 0) {
                    dotShape2 = DotShape.Square;
                }
                if (($default & 0x10) != 0) {
                    encoder2 = new ZxingQrEncoder();
                    // A cleared slot is 0, so (0 ^ 0x6000) > 16384 holds below and the encoder
                    // check falls through to $composer2.changed(encoder2).
                    dirty &= ~0xe000;
                }
            }
            $composer2.endDefaults();
            if (o_2.H()) {
                o_2.Q(-458786833, dirty, -1, "com.example.app.view.qrcode.QrCodeView (QrCodeView.kt:73)");
            }
            // Remembered matrix, encoded again only when the data or the encoder changes
            $composer2.startReplaceGroup(1877665013);
            // Data counts as changed at slot value 4. The encoder counts as changed at 16384, or,
            // when its slot is uncertain, by $composer2.changed(encoder2).
            boolean encodingChanged = (dirty & 0xe) == 4
                    | ((((0xe000 & dirty) ^ 0x6000) > 16384 && $composer2.changed(encoder2)) || (dirty & 0x6000) == 16384);
            Object matrixState = $composer2.rememberedValue();
            // Empty only appears before the first write, so the first pass always encodes; a null
            // from the encoder is remembered as is and leaves the canvas unpainted until data or
            // encoder change.
            if (encodingChanged || matrixState == Composer.Companion.getEmpty()) {
                matrixState = encoder2.encode(data);
                $composer2.updateRememberedValue(matrixState);
            }
            w7.b_2 matrix = (w7.b_2) matrixState;
            $composer2.endReplaceGroup();
            // The background color is applied to the modifier through
            // androidx.compose.foundation.b_2.d, whether or not a matrix exists.
            Modifier canvasModifier = androidx.compose.foundation.b_2.d(modifier2, colors2.getBackground(), null, 2, null);
            $composer2.startReplaceGroup(1877669655);
            // Redraw when changedInstance reports a new matrix, the dotShape slot reads 2048, or
            // colors count as changed. For colors, slot 0 gives 0 ^ 0x180 = 384 > 256, so
            // changed(colors2) decides. Slot 128 gives 256 and slot 384 gives 0, neither above
            // 256, so colors count as changed only at slot 256. The single | keeps
            // changedInstance(matrix) running on every pass.
            boolean drawingChanged = $composer2.changedInstance(matrix) | (dirty & 0x1c00) == 2048
                    | !(((((dirty & 0x380) ^ 0x180) <= 256) || !$composer2.changed(colors2)) && (dirty & 0x180) != 256);
            Object drawBlock = $composer2.rememberedValue();
            if (drawingChanged || drawBlock == Composer.Companion.getEmpty()) {
                // dotShape2 and colors2 are reassigned above, so the lambda cannot capture them;
                // these copies are effectively final.
                DotShape shape = dotShape2;
                QrCodeColors moduleColors = colors2;
                drawBlock = (z8.l_2) drawScope -> drawModules(matrix, shape, moduleColors, (DrawScope) drawScope);
                $composer2.updateRememberedValue(drawBlock);
            }
            z8.l_2 onDraw = (z8.l_2) drawBlock;
            $composer2.endReplaceGroup();
            i_2.a(canvasModifier, onDraw, $composer2, 0);
            if (o_2.H()) {
                o_2.P();
            }
        }
        // The restart lambda needs effectively final copies of the values this pass resolved.
        Modifier restartModifier = modifier2;
        QrCodeColors restartColors = colors2;
        DotShape restartDotShape = dotShape2;
        QrDataEncoder restartEncoder = encoder2;
        ScopeUpdateScope recomposeScope = $composer2.endRestartGroup();
        if (recomposeScope != null) {
            // The restart passes the original $changed and $default with the resolved arguments.
            // qrCodeViewWrapper adds bit 0, so while defaults stay valid the next pass keeps these
            // values instead of rebuilding them.
            recomposeScope.updateScope((composer, changed) -> qrCodeViewWrapper(data, restartModifier, restartColors, restartDotShape, restartEncoder, $changed, $default, (Composer) composer, (Integer) changed));
        }
    }

    /**
     * Module size is m_2.i(p0.f_2.d(...)) divided by matrix.e(); matrix.e() also bounds rows and
     * feeds isFinderZone, and matrix.d() bounds columns. Example: 420 / 21 = 20, so a set module
     * at row 3, column 10 becomes a 20x20 square at (60, 200), or a radius-10 circle centered at
     * (70, 210).
     */
    private static final Unit drawModules(w7.b_2 matrix, DotShape dotShape, QrCodeColors colors, DrawScope $this$Canvas) {
        t_2.i($this$Canvas, "$this$Canvas");
        if (matrix != null) {
            float moduleSize = m_2.i(p0.f_2.d($this$Canvas)) / ((float) matrix.e());
            int h = matrix.e();
            int qrRow = 0;
            while (qrRow < h) {
                int w = matrix.d();
                for (int qrCol = 0; qrCol < w; qrCol++) {
                    // Only 1 from matrix.b counts as set; finder-zone modules are left to
                    // drawFinderPatterns.
                    if (matrix.b(qrRow, qrCol) == 1) {
                        if (!QrCodeDrawing.isFinderZone(qrRow, qrCol, matrix.e())) {
                            switch (dotShape) {
                                case Square:
                                    DrawScope $this$drawRect = $this$Canvas;
                                    p0.f_2.k0($this$drawRect, colors.getForeground(), m0.h_2.a(qrRow * moduleSize, qrCol * moduleSize), n_2.a(moduleSize, moduleSize), 0.0f, null, null, 0, 120, null);
                                    break;
                                case Circle:
                                    DrawScope $this$drawCircle = $this$Canvas;
                                    float r = moduleSize / 2.0f;
                                    p0.f_2.Y0($this$drawCircle, colors.getForeground(), r, m0.h_2.a((qrRow * moduleSize) + r, (qrCol * moduleSize) + r), 0.0f, null, null, 0, 120, null);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                    }
                }
                qrRow++;
            }
            // Runs after the loop with the same module size, so the patterns fill the skipped
            // zones.
            QrCodeDrawing.drawFinderPatterns($this$Canvas, moduleSize, colors, dotShape);
        }
        return Unit.INSTANCE;
    }

    /**
     * The restart's i3 is ignored; i | 1 sets bit 0 before L0_2.a receives it.
     */
    private static final Unit qrCodeViewWrapper(String str, Modifier modifier, QrCodeColors qrCodeColors, DotShape dotShape, QrDataEncoder encoder, int i, int i2, Composer $composer, int i3) {
        QrCodeView(str, modifier, qrCodeColors, dotShape, encoder, $composer, L0_2.a(i | 1), i2);
        return Unit.INSTANCE;
    }
}
