/*
 * Encodes text with ZXing hints for UTF-8 characters, a margin of 16 and error-correction level
 * v7.a_2.H, which is also passed straight to w7.c_2.n; the .a() of that result is the matrix
 * QrCodeView draws.
 */
package app.qrcode;

import A8.t_2;

import com.google.zxing.EncodeHintType;

import l8.s_2;
import l8.z_2;

import m8.O_2;

public final class ZxingQrEncoder implements QrDataEncoder {
    @Override
    public w7.b_2 encode(String qrData) {
        t_2.i(qrData, "qrData");
        s_2[] hints = new s_2[3];
        v7.a_2 errorCorrectionLevel = v7.a_2.H;
        hints[0] = z_2.a(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints[1] = z_2.a(EncodeHintType.MARGIN, Integer.valueOf(16));
        hints[2] = z_2.a(EncodeHintType.ERROR_CORRECTION, errorCorrectionLevel);
        return w7.c_2.n(qrData, errorCorrectionLevel, O_2.k(hints)).a();
    }
}
