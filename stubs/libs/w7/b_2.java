// Alias: the shortened name app/qrcode's decompiled code calls; hands each member on to the served class.
package w7;

import com.google.zxing.qrcode.encoder.ByteMatrix;

/** com.google.zxing.qrcode.encoder.ByteMatrix. */
public final class b_2 {
    private final ByteMatrix matrix;

    b_2(ByteMatrix matrix) {
        this.matrix = matrix;
    }

    public int d() {
        return matrix.getWidth();
    }

    public int e() {
        return matrix.getHeight();
    }

    public byte b(int x, int y) {
        return matrix.get(x, y);
    }
}
