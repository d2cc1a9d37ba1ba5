/*
 * Three int style constants; they are compile-time constants, so javac copies their values into
 * every class that reads them.
 */
package app.ui.ids;

public abstract class StyleIds {
    public static final int themeDefault = 2132017631;
    public static final int themeDialog = 2132017643;
    public static final int themeOverlay = 2132017644;
}
