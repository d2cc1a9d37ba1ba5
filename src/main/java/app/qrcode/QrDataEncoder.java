/*
 * Strategy that turns a string into the w7.b_2 matrix QrCodeView draws.
 */
package app.qrcode;

public interface QrDataEncoder {
    w7.b_2 encode(String str);
}
