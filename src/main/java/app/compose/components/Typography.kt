/*
 * Holds an ordered list of text styles and exposes it under many names, each reading a fixed
 * index. The masked constructor takes seventeen styles and replaces every style whose mask bit is
 * set with TextStyle.Default, so it always yields seventeen entries. The vararg constructor keeps
 * whatever count it is given. A getter whose index lies past that count throws
 * IndexOutOfBoundsException when it is read.
 */
package app.compose.components

import androidx.compose.ui.text.TextStyle
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The theme's text styles ([OurTheme.getTypography], [AppTheme.typography]), in the order
 * AppTypography.customTypography builds them. Several names read the same style.
 */
class Typography(vararg styles: TextStyle) {
    /**
     * The order of this list is the contract: every getter below depends on each position meaning
     * the same style.
     */
    private val styles: List<TextStyle> = styles.toList()

    // The defaults ThemeKt uses: every style left at its default (bit n of mask set = style n).
    @Suppress("UNUSED_PARAMETER")
    constructor(s0: TextStyle?, s1: TextStyle?, s2: TextStyle?, s3: TextStyle?, s4: TextStyle?, s5: TextStyle?, s6: TextStyle?, s7: TextStyle?, s8: TextStyle?, s9: TextStyle?, s10: TextStyle?, s11: TextStyle?, s12: TextStyle?, s13: TextStyle?, s14: TextStyle?, s15: TextStyle?, s16: TextStyle?, mask: Int, marker: DefaultConstructorMarker?) :
        this(*arrayOf(s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14, s15, s16).mapIndexed { i, s -> if (mask and (1 shl i) != 0) TextStyle.Default else s!! }.toTypedArray())

    /**
     * Index 0 is the smallest group: caption and the five names after it all return the same
     * object.
     */
    val caption: TextStyle get() = styles[0]
    val small: TextStyle get() = styles[0]
    val labelSmall: TextStyle get() = styles[0]
    val bodySmall: TextStyle get() = styles[0]
    val overline: TextStyle get() = styles[0]
    val smallLabel: TextStyle get() = styles[0]
    /**
     * Index 1 is read by three names: label, labelMedium and textStyle.
     */
    val label: TextStyle get() = styles[1]
    val labelMedium: TextStyle get() = styles[1]
    val textStyle: TextStyle get() = styles[1]
    /**
     * Index 2 has the most aliases. body, bodyStyle, dropdownBodyText, bodyText, medium and
     * bodyMedium all return it, and the function body() returns it as well.
     */
    val body: TextStyle get() = styles[2]
    val bodyStyle: TextStyle get() = styles[2]
    val dropdownBodyText: TextStyle get() = styles[2]
    fun body(): TextStyle = body
    val bodyText: TextStyle get() = styles[2]
    val medium: TextStyle get() = styles[2]
    val bodyMedium: TextStyle get() = styles[2]
    val large: TextStyle get() = styles[3]
    val bodyLarge: TextStyle get() = styles[3]
    val labelLarge: TextStyle get() = styles[4]
    val buttonStyle: TextStyle get() = styles[4]
    val largeLabel: TextStyle get() = styles[4]
    /**
     * Index 5 is the title style, and the sheet title reuses it.
     */
    val title: TextStyle get() = styles[5]
    val titleStyle: TextStyle get() = styles[5]
    val sheetTitle: TextStyle get() = styles[5]
    /**
     * Index 6 is shared by the subtitle, heading and header names and by sheetTitleLarge.
     */
    val subtitleStyle: TextStyle get() = styles[6]
    val subtitle: TextStyle get() = styles[6]
    val heading: TextStyle get() = styles[6]
    val header: TextStyle get() = styles[6]
    val sheetTitleLarge: TextStyle get() = styles[6]
    /**
     * headline (7) and headlineMedium (8) are separate styles, unlike most of the groups above.
     */
    val headline: TextStyle get() = styles[7]
    val headlineMedium: TextStyle get() = styles[8]
    // The inhaler technique's resistance step and inhaler selection read these as calls.
    fun headline(): TextStyle = headline
    /**
     * This reads the display property, that is index 10. The property is declared further down,
     * which does not matter because it is a getter.
     */
    fun display(): TextStyle = display
    val headlineLarge: TextStyle get() = styles[9]
    /**
     * From index 10 upward, each name has a style of its own. The highest, 16, needs all seventeen
     * entries to be present.
     */
    val display: TextStyle get() = styles[10]
    val displayValue: TextStyle get() = styles[11]
    val displayMedium: TextStyle get() = styles[12]
    val sliderValue: TextStyle get() = styles[13]
    val displayLarge: TextStyle get() = styles[14]
    val headingSmall: TextStyle get() = styles[15]
    val headingMedium: TextStyle get() = styles[16]

    // The medications quiz's names.
    fun a(): TextStyle = body
    /**
     * b() returns index 0, the same style as caption. a() returns index 2, through body.
     */
    fun b(): TextStyle = caption
    /**
     * k() returns index 5, the same style as title.
     */
    fun k(): TextStyle = title
    /**
     * The function and the property share a name. The property's getter is called, not the
     * function, so there is no recursion.
     */
    fun titleStyle(): TextStyle = titleStyle
    /**
     * bodyStyle() goes through body, which reaches the same index 2 as the bodyStyle property.
     */
    fun bodyStyle(): TextStyle = body

}
