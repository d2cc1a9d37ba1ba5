/*
 * Two drawing styles that drawModules and drawFinderPattern switch on; Square is QrCodeView's
 * default.
 */
package app.qrcode;

public enum DotShape {
    Circle,
    Square
}
