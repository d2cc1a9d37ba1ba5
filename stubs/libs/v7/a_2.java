// Alias: the shortened name app/qrcode's decompiled code calls; hands each member on to the served class.
package v7;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

/** com.google.zxing.qrcode.decoder.ErrorCorrectionLevel. */
public final class a_2 {
    public static final a_2 H = new a_2(ErrorCorrectionLevel.H);

    public final ErrorCorrectionLevel level;

    private a_2(ErrorCorrectionLevel level) {
        this.level = level;
    }
}
