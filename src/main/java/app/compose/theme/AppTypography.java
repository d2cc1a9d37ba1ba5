/*
 * Builds the app's seventeen-slot Typography from two font families that are loaded once when the
 * class loads. customTypography must run inside a composition. It opens a replaceable group, reads
 * the current theme text color for each style, builds each TextStyle through Interop.textStyle,
 * passes all seventeen by position to the Typography constructor, and then closes the group.
 * Styles 1 to 7 use bodyFont with the "ss01" string and a small negative letter spacing. Styles 8
 * to 11, 16 and 17 use headingFont. Styles 12 to 15 use bodyFont without the string.
 */
package app.compose.theme;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.text.PlatformTextStyle;

import androidx.compose.ui.text.font.FontFamily;

import androidx.compose.ui.text.font.FontWeight;

import app.compose.Interop;

import androidx.compose.runtime.Composer;


import androidx.compose.ui.text.style.LineHeightStyle;

import androidx.compose.ui.unit.TextUnit;

import androidx.compose.ui.unit.TextUnitKt;

import app.compose.components.OurTheme;

import app.compose.components.Typography;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.text.style.TextAlign;

import androidx.compose.ui.text.font.FontFamilyKt;

public abstract class AppTypography {
    /**
     * Both families are assigned once in the static initializer at the end of the class and never
     * reassigned, so every Typography built here shares the same two instances.
     */
    private static final FontFamily headingFont;
    private static final FontFamily bodyFont;

    /**
     * The static initializer has run before any static method can be called, so this getter and
     * getHeadingFont never see an unassigned field.
     */
    public static final FontFamily getBodyFont() {
        return bodyFont;
    }

    public static final FontFamily getHeadingFont() {
        return headingFont;
    }

    /**
     * Must be called with the active Composer of a composition, and changed is passed only to the
     * trace call. Nothing here is remembered, so each call, including every recomposition that
     * reaches it, allocates seventeen new TextStyle objects and a new Typography.
     */
    public static final Typography customTypography(Composer composer, int changed) {
        // This group is closed near the end, after tracing stops. A return or throw added in
        // between would leave the group open and break the composer's slot structure.
        composer.startReplaceableGroup(-1215831110);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1215831110, changed, -1,
                "com.example.breathapp.compose.theme.implementation.ourCustomTypography (Typography.kt:19)");
        }
        // The color comes from the theme in the current composition, so all styles follow a theme
        // change. Each later style reads it again through the same accessor.
        long textColor = OurTheme.INSTANCE.getColors(composer, 6).getTextColor();
        FontFamily bodyFamily = bodyFont;
        TextAlign.Companion companion = TextAlign.Companion;
        // letter spacing is the negated value
        long letterSpacing = TextUnitKt.getSp(0.01d);
        // The same call is made on every spacing value that is later negated, and it always comes
        // before the value is passed to Interop.unaryMinus.
        Interop.checkArithmetic(letterSpacing);
        // Style 1 is 12 sp text on a 16 sp line with the default weight and sp(0.01) negated to
        // -0.01 sp, start aligned, with lineHeightStyle given "Center" and "Both". Every later
        // style keeps the same alignment, platform style and line height style.
        TextStyle textStyle1 = Interop.textStyle(textColor, TextUnitKt.getSp(12), null, null, null, bodyFamily, "ss01", Interop.unaryMinus(letterSpacing), null, null, null, 0L, null, null, null, Interop.textAlign("Start"), 0, TextUnitKt.getSp(16), null, new PlatformTextStyle(false), Interop.lineHeightStyle("Center", "Both"), 0, 0, null, 15040284, null);
        long letterSpacing2 = TextUnitKt.getSp(0.01d);
        Interop.checkArithmetic(letterSpacing2);
        // Style 2 repeats style 1 at 14 sp on a 20 sp line.
        TextStyle textStyle2 = Interop.textStyle(OurTheme.INSTANCE.getColors(composer, 6).getTextColor(), TextUnitKt.getSp(14), null, null, null, bodyFont, "ss01", Interop.unaryMinus(letterSpacing2), null, null, null, 0L, null, null, null, Interop.textAlign("Start"), 0, TextUnitKt.getSp(20), null, new PlatformTextStyle(false), Interop.lineHeightStyle("Center", "Both"), 0, 0, null, 15040284, null);
        long textColor2 = OurTheme.INSTANCE.getColors(composer, 6).getTextColor();
        long lineHeight = TextUnitKt.getSp(24);
        FontFamily fontFamily2 = bodyFont;
        // Styles 3 and 4 widen the negative spacing to -0.02 sp: 16 sp on a 24 sp line, then 18 sp
        // on a 28 sp line.
        long letterSpacing3 = TextUnitKt.getSp(0.02d);
        Interop.checkArithmetic(letterSpacing3);
        TextStyle textStyle3 = Interop.textStyle(textColor2, TextUnitKt.getSp(16), null, null, null, fontFamily2, "ss01", Interop.unaryMinus(letterSpacing3), null, null, null, 0L, null, null, null, Interop.textAlign("Start"), 0, lineHeight, null, new PlatformTextStyle(false), Interop.lineHeightStyle("Center", "Both"), 0, 0, null, 15040284, null);
        long textColor3 = OurTheme.INSTANCE.getColors(composer, 6).getTextColor();
        long letterSpacing4 = TextUnitKt.getSp(0.02d);
        Interop.checkArithmetic(letterSpacing4);
        long lineHeight2 = TextUnitKt.getSp(28);
        FontFamily fontFamily3 = bodyFont;
        TextStyle textStyle4 = Interop.textStyle(textColor3, TextUnitKt.getSp(18), null, null, null, fontFamily3, "ss01", Interop.unaryMinus(letterSpacing4), null, null, null, 0L, null, null, null, Interop.textAlign("Start"), 0, lineHeight2, null, new PlatformTextStyle(false), Interop.lineHeightStyle("Center", "Both"), 0, 0, null, 15040284, null);
        long textColor4 = OurTheme.INSTANCE.getColors(composer, 6).getTextColor();
        long letterSpacing5 = TextUnitKt.getSp(0.01d);
        Interop.checkArithmetic(letterSpacing5);
        // Styles 5 to 7 add semi-bold weight with -0.01 sp spacing, at sizes over line heights of
        // 14/20, 16/24 and 20/28 sp. They pass a different trailing integer from styles 1 to 4.
        FontWeight fontWeight2 = FontWeight.Companion.getSemiBold();
        FontFamily bodyFamily2 = bodyFont;
        TextStyle textStyle5 = Interop.textStyle(textColor4, TextUnitKt.getSp(14), fontWeight2, null, null, bodyFamily2, "ss01", Interop.unaryMinus(letterSpacing5), null, null, null, 0L, null, null, null, Interop.textAlign("Start"), 0, TextUnitKt.getSp(20), null, new PlatformTextStyle(false), Interop.lineHeightStyle("Center", "Both"), 0, 0, null, 15040280, null);
        long textColor5 = OurTheme.INSTANCE.getColors(composer, 6).getTextColor();
        long letterSpacing6 = TextUnitKt.getSp(0.01d);
        Interop.checkArithmetic(letterSpacing6);
        FontWeight fontWeight3 = FontWeight.Companion.getSemiBold();
        FontFamily bodyFamily3 = bodyFont;
        TextStyle textStyle6 = Interop.textStyle(textColor5, TextUnitKt.getSp(16), fontWeight3, null, null, bodyFamily3, "ss01", Interop.unaryMinus(letterSpacing6), null, null, null, 0L, null, null, null, Interop.textAlign("Start"), 0, TextUnitKt.getSp(24), null, new PlatformTextStyle(false), Interop.lineHeightStyle("Center", "Both"), 0, 0, null, 15040280, null);
        long textColor6 = OurTheme.INSTANCE.getColors(composer, 6).getTextColor();
        FontWeight fontWeight4 = FontWeight.Companion.getSemiBold();
        long letterSpacing7 = TextUnitKt.getSp(0.01d);
        Interop.checkArithmetic(letterSpacing7);
        FontFamily bodyFamily4 = bodyFont;
        TextStyle textStyle7 = Interop.textStyle(textColor6, TextUnitKt.getSp(20), fontWeight4, null, null, bodyFamily4, "ss01", Interop.unaryMinus(letterSpacing7), null, null, null, 0L, null, null, null, Interop.textAlign("Start"), 0, TextUnitKt.getSp(28), null, new PlatformTextStyle(false), Interop.lineHeightStyle("Center", "Both"), 0, 0, null, 15040280, null);
        long textColor7 = OurTheme.INSTANCE.getColors(composer, 6).getTextColor();
        // Styles 8 to 11 switch to headingFont in bold and pass null instead of "ss01". They use
        // sp(0) spacing with no checkArithmetic call, at 24/36, 28/40, 32/44 and 36/48 sp.
        FontFamily fontFamily4 = headingFont;
        FontWeight fontWeight5 = FontWeight.Companion.getBold();
        FontFamily headingFamily = fontFamily4;
        TextStyle textStyle8 = Interop.textStyle(textColor7, TextUnitKt.getSp(24), fontWeight5, null, null, headingFamily, null, TextUnitKt.getSp(0), null, null, null, 0L, null, null, null, Interop.textAlign("Start"), 0, TextUnitKt.getSp(36), null, new PlatformTextStyle(false), Interop.lineHeightStyle("Center", "Both"), 0, 0, null, 15040344, null);
        TextStyle textStyle9 = Interop.textStyle(OurTheme.INSTANCE.getColors(composer, 6).getTextColor(), TextUnitKt.getSp(28), FontWeight.Companion.getBold(), null, null, headingFont, null, TextUnitKt.getSp(0), null, null, null, 0L, null, null, null, Interop.textAlign("Start"), 0, TextUnitKt.getSp(40), null, new PlatformTextStyle(false), Interop.lineHeightStyle("Center", "Both"), 0, 0, null, 15040344, null);
        long textColor8 = OurTheme.INSTANCE.getColors(composer, 6).getTextColor();
        FontFamily headingFont2 = headingFont;
        long fontSize = TextUnitKt.getSp(32);
        TextStyle textStyle10 = Interop.textStyle(textColor8, fontSize, FontWeight.Companion.getBold(), null, null, headingFont2, null, TextUnitKt.getSp(0), null, null, null, 0L, null, null, null, Interop.textAlign("Start"), 0, TextUnitKt.getSp(44), null, new PlatformTextStyle(false), Interop.lineHeightStyle("Center", "Both"), 0, 0, null, 15040344, null);
        TextStyle textStyle11 = Interop.textStyle(OurTheme.INSTANCE.getColors(composer, 6).getTextColor(), TextUnitKt.getSp(36), FontWeight.Companion.getBold(), null, null, headingFont, null, TextUnitKt.getSp(0), null, null, null, 0L, null, null, null, Interop.textAlign("Start"), 0, TextUnitKt.getSp(48), null, new PlatformTextStyle(false), Interop.lineHeightStyle("Center", "Both"), 0, 0, null, 15040344, null);
        long textColor9 = OurTheme.INSTANCE.getColors(composer, 6).getTextColor();
        // Styles 12 to 15 go back to bodyFont in semi-bold with -0.01 sp spacing, but pass null
        // where styles 1 to 7 pass "ss01". Their sizes over line heights are 24/36, 32/40, 40/56
        // and 48/64 sp.
        FontWeight fontWeight6 = FontWeight.Companion.getSemiBold();
        long letterSpacing8 = TextUnitKt.getSp(0.01d);
        Interop.checkArithmetic(letterSpacing8);
        FontFamily bodyFamily5 = bodyFont;
        TextStyle textStyle12 = Interop.textStyle(textColor9, TextUnitKt.getSp(24), fontWeight6, null, null, bodyFamily5, null, Interop.unaryMinus(letterSpacing8), null, null, null, 0L, null, null, null, Interop.textAlign("Start"), 0, TextUnitKt.getSp(36), null, new PlatformTextStyle(false), Interop.lineHeightStyle("Center", "Both"), 0, 0, null, 15040344, null);
        long letterSpacing9 = TextUnitKt.getSp(0.01d);
        Interop.checkArithmetic(letterSpacing9);
        TextStyle textStyle13 = Interop.textStyle(OurTheme.INSTANCE.getColors(composer, 6).getTextColor(), TextUnitKt.getSp(32), FontWeight.Companion.getSemiBold(), null, null, bodyFont, null, Interop.unaryMinus(letterSpacing9), null, null, null, 0L, null, null, null, Interop.textAlign("Start"), 0, TextUnitKt.getSp(40), null, new PlatformTextStyle(false), Interop.lineHeightStyle("Center", "Both"), 0, 0, null, 15040344, null);
        long textColor10 = OurTheme.INSTANCE.getColors(composer, 6).getTextColor();
        FontWeight fontWeight7 = FontWeight.Companion.getSemiBold();
        FontFamily bodyFamily6 = bodyFont;
        long letterSpacing10 = TextUnitKt.getSp(0.01d);
        Interop.checkArithmetic(letterSpacing10);
        long fontSize2 = TextUnitKt.getSp(40);
        TextStyle textStyle14 = Interop.textStyle(textColor10, fontSize2, fontWeight7, null, null, bodyFamily6, null, Interop.unaryMinus(letterSpacing10), null, null, null, 0L, null, null, null, Interop.textAlign("Start"), 0, TextUnitKt.getSp(56), null, new PlatformTextStyle(false), Interop.lineHeightStyle("Center", "Both"), 0, 0, null, 15040344, null);
        long letterSpacing11 = TextUnitKt.getSp(0.01d);
        Interop.checkArithmetic(letterSpacing11);
        TextStyle textStyle15 = Interop.textStyle(OurTheme.INSTANCE.getColors(composer, 6).getTextColor(), TextUnitKt.getSp(48), FontWeight.Companion.getSemiBold(), null, null, bodyFont, null, Interop.unaryMinus(letterSpacing11), null, null, null, 0L, null, null, null, Interop.textAlign("Start"), 0, TextUnitKt.getSp(64), null, new PlatformTextStyle(false), Interop.lineHeightStyle("Center", "Both"), 0, 0, null, 15040344, null);
        long textColor11 = OurTheme.INSTANCE.getColors(composer, 6).getTextColor();
        // Styles 16 and 17 use headingFont with no weight and pass 0L as the spacing rather than
        // sp(0). Their line heights are 1.6 times the font size: 16 × 1.6 = 25.6 sp and 20 × 1.6 =
        // 32 sp.
        long lineHeight3 = TextUnitKt.getSp(25.6d);
        FontFamily fontFamily5 = headingFont;
        TextStyle textStyle16 = Interop.textStyle(textColor11, TextUnitKt.getSp(16), null, null, null, fontFamily5, null, 0L, null, null, null, 0L, null, null, null, Interop.textAlign("Start"), 0, lineHeight3, null, new PlatformTextStyle(false), Interop.lineHeightStyle("Center", "Both"), 0, 0, null, 15040476, null);
        long textColor12 = OurTheme.INSTANCE.getColors(composer, 6).getTextColor();
        long lineHeight4 = TextUnitKt.getSp(32.0d);
        FontFamily headingFont3 = headingFont;
        TextStyle textStyle17 = Interop.textStyle(textColor12, TextUnitKt.getSp(20), null, null, null, headingFont3, null, 0L, null, null, null, 0L, null, null, null, Interop.textAlign("Start"), 0, lineHeight4, null, new PlatformTextStyle(false), Interop.lineHeightStyle("Center", "Both"), 0, 0, null, 15040476, null);
        // The constructor takes styles by position, so the order textStyle1 to textStyle17 decides
        // which slot each style fills. Swapping two arguments would swap two text roles with no
        // error.
        final Typography typography = new Typography(textStyle1, textStyle2, textStyle3, textStyle4, textStyle5, textStyle6, textStyle7, textStyle8, textStyle9, textStyle10, textStyle11, textStyle12, textStyle13, textStyle14, textStyle15, textStyle16, textStyle17);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // This closes the group opened at the top and must stay the last composer call before the
        // return, after the trace end.
        composer.endReplaceableGroup();
        return typography;
    }

    static {
        // Runs once at class load, before any getter or customTypography can read the fields. Each
        // family wraps a single font built by Interop.font from a resource id.
        FontFamily headingFontFamily = FontFamilyKt.FontFamily(Interop.font(2131296258, null, 0, 0, 14, null));
        headingFont = headingFontFamily;
        bodyFont = FontFamilyKt.FontFamily(Interop.font(2131296256, null, 0, 0, 14, null));
    }
}
