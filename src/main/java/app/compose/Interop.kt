/*
 * Top-level helpers compiled into the JVM class Interop so that Java code can build Compose
 * modifiers, shapes, brushes, text styles, animation specs and composables. Kotlin value classes
 * cross into Java in raw form: Dp as a float, Color and TextUnit as a long, TextAlign and similar
 * as an int. Several helpers therefore only box, unbox or convert between these forms. Enum-like
 * values sent as an Int are resolved by comparing that Int with each candidate's hashCode, which
 * for a value class over an Int is the Int itself. No state is kept between calls, and functions
 * marked Composable must run inside a composition.
 */
@file:JvmName("Interop")

package app.compose

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

// The decompiled Java composables reach these compose members through here: their JVM names are
// mangled (an inline-class parameter such as Dp, Color or TextUnit) or they are $default bridges,
// neither of which Java can call. Each keeps the argument order of the Java call; where the call
// passes a defaults mask (bit n set = argument n left at its default), the mask is honoured.

private fun Int.bit(n: Int) = this and (1 shl n) != 0

/**
 * Updater is a value class over Composer, so Java holds the Composer itself, and this returns it
 * unchanged for the set call below.
 */
fun updater(composer: Composer): Composer = composer

/**
 * This wraps the Composer back into Updater<T> and delegates to Updater.set, which decides whether
 * block runs on the node being built.
 */
fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

/**
 * This is an identity function, because a Dp is its Float on the JVM. For example, dp(16f) returns
 * 16f for Java to pass wherever a Dp is expected.
 */
@JvmName("dp") fun dp(value: Float): Float = value

/**
 * The long is reinterpreted as the ULong packed inside Color and returned boxed, giving Java an
 * object for places that take a nullable Color.
 */
@JvmName("color") fun boxColor(value: Long): Color? = Color(value.toULong())

/**
 * This is the inverse of color and returns the packed long. A null argument throws
 * NullPointerException from !!.
 */
@JvmName("unbox") fun unboxColor(color: Color?): Long = color!!.value.toLong()

@JvmName("alpha") fun alpha(color: Color): Float = color.alpha

/**
 * A set mask bit keeps the colour's own channel instead of the argument. For example, mask 0b0001
 * keeps alpha from color and takes red, green and blue from the arguments. The result comes back
 * as a packed long.
 */
@JvmName("copy")
fun copy(color: Color, alpha: Float, red: Float, green: Float, blue: Float, mask: Int, marker: Any?): Long =
    color.copy(
        alpha = if (mask.bit(0)) color.alpha else alpha,
        red = if (mask.bit(1)) color.red else red,
        green = if (mask.bit(2)) color.green else green,
        blue = if (mask.bit(3)) color.blue else blue,
    ).value.toLong()

/**
 * Wraps a single colour as a Brush, for APIs such as background that take a brush.
 */
@JvmName("solidColor") fun solidColor(color: Color): Brush = SolidColor(color)


/**
 * This function and the four-corner version further down share the JVM name roundedCornerShape.
 * They are told apart by parameter count, since each Dp becomes a float.
 */
@JvmName("roundedCornerShape") fun roundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size)

@JvmName("borderStroke") fun borderStroke(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)

/**
 * In this symmetric form, horizontal goes to both start and end, and vertical goes to both top and
 * bottom.
 */
@JvmName("paddingValues") fun paddingValues(horizontal: Dp, vertical: Dp): PaddingValues = PaddingValues(horizontal, vertical)

@JvmName("paddingValues")
fun paddingValues(start: Dp, top: Dp, end: Dp, bottom: Dp): PaddingValues = PaddingValues(start, top, end, bottom)

/**
 * Five overloads share the JVM name padding and differ only in their float, int and Object
 * parameter lists, so the number of arguments in a Java call picks one.
 */
@JvmName("padding") fun padding(modifier: Modifier, all: Dp): Modifier = modifier.padding(all)

@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp): Modifier = modifier.padding(horizontal, vertical)

/**
 * Mask bit 0 resets horizontal to 0 dp and bit 1 resets vertical. For example, mask 2 with (8, 4)
 * pads 8 dp left and right and nothing above or below.
 */
@JvmName("padding")
fun padding(modifier: Modifier, horizontal: Dp, vertical: Dp, mask: Int, marker: Any?): Modifier =
    modifier.padding(if (mask.bit(0)) Dp(0f) else horizontal, if (mask.bit(1)) Dp(0f) else vertical)

@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp): Modifier = modifier.padding(start, top, end, bottom)

/**
 * Bits 0 to 3 zero start, top, end and bottom in that order. For example, mask 0b1010 keeps start
 * and end and sets top and bottom to 0 dp.
 */
@JvmName("padding")
fun padding(modifier: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, mask: Int, marker: Any?): Modifier =
    modifier.padding(
        if (mask.bit(0)) Dp(0f) else start, if (mask.bit(1)) Dp(0f) else top,
        if (mask.bit(2)) Dp(0f) else end, if (mask.bit(3)) Dp(0f) else bottom,
    )

@JvmName("size") fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

@JvmName("size") fun size(modifier: Modifier, width: Dp, height: Dp): Modifier = modifier.size(width, height)

@JvmName("width") fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

@JvmName("height") fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

/**
 * Bit 0 makes the fraction 1f, filling all available width. fillMaxHeight and fillMaxSize below
 * follow the same rule.
 */
fun fillMaxWidth(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    modifier.fillMaxWidth(if (mask.bit(0)) 1f else fraction)

fun fillMaxHeight(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    modifier.fillMaxHeight(if (mask.bit(0)) 1f else fraction)

fun fillMaxSize(modifier: Modifier, fraction: Float, mask: Int, marker: Any?): Modifier =
    modifier.fillMaxSize(if (mask.bit(0)) 1f else fraction)

/**
 * Bit 0 centres the content and bit 1 keeps it bounded. Without bit 0, a null align throws from
 * !!.
 */
fun wrapContentSize(modifier: Modifier, align: Alignment?, unbounded: Boolean, mask: Int, marker: Any?): Modifier =
    modifier.wrapContentSize(if (mask.bit(0)) Alignment.Center else align!!, if (mask.bit(1)) false else unbounded)

@JvmName("background") fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

/**
 * Only bit 1 is read, and it falls back to RectangleShape. color is always used as given, and a
 * null shape with bit 1 clear throws.
 */
@JvmName("background")
fun background(modifier: Modifier, color: Color, shape: Shape?, mask: Int, marker: Any?): Modifier =
    modifier.background(color, if (mask.bit(1)) RectangleShape else shape!!)

/**
 * In the brush form, bit 1 falls back to RectangleShape and bit 2 sets alpha to 1f, which is fully
 * opaque.
 */
fun background(modifier: Modifier, brush: Brush, shape: Shape?, alpha: Float, mask: Int, marker: Any?): Modifier =
    modifier.background(brush, if (mask.bit(1)) RectangleShape else shape!!, if (mask.bit(2)) 1f else alpha)

@JvmName("border")
fun border(modifier: Modifier, width: Dp, color: Color, shape: Shape): Modifier = modifier.border(width, color, shape)

/**
 * Bit 2 derives clip from elevation, so 4 dp gives clip true and 0 dp gives false. Bits 3 and 4
 * fall back to DefaultShadowColor for the ambient and spot colours.
 */
@JvmName("shadow")
fun shadow(
    modifier: Modifier, elevation: Dp, shape: Shape?, clip: Boolean, ambientColor: Color, spotColor: Color,
    mask: Int, marker: Any?,
): Modifier {
    val s = if (mask.bit(1)) RectangleShape else shape!!
    return modifier.shadow(
        elevation, s, if (mask.bit(2)) elevation > Dp(0f) else clip,
        if (mask.bit(3)) DefaultShadowColor else ambientColor, if (mask.bit(4)) DefaultShadowColor else spotColor,
    )
}

/**
 * Only bits 2 to 4 are read. interactionSource and indication are passed exactly as given, nulls
 * included.
 */
@JvmName("clickable")
fun clickable(
    modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
    onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?,
): Modifier = modifier.clickable(
    interactionSource, indication, if (mask.bit(2)) true else enabled,
    if (mask.bit(3)) null else onClickLabel, if (mask.bit(4)) null else role, onClick,
)

/**
 * In this overload without interaction source or indication, bits 0 to 2 stand for enabled
 * (default true), onClickLabel (default null) and role (default null).
 */
@JvmName("clickable")
fun clickable(
    modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: () -> Unit, mask: Int, marker: Any?,
): Modifier = modifier.clickable(
    if (mask.bit(0)) true else enabled, if (mask.bit(1)) null else onClickLabel, if (mask.bit(2)) null else role, onClick,
)

/**
 * Bit numbers follow parameter position: 0 colour, 1 fontSize, 7 letterSpacing, 11 background, 15
 * textAlign, 16 textDirection, 17 lineHeight, 21 lineBreak and 22 hyphens. Each of these falls
 * back to its Unspecified value. Nullable object parameters are passed as given. A null textAlign
 * with bit 15 clear throws from !!. A textDirection Int matching none of the five listed
 * directions throws NoSuchElementException from first.
 */
@JvmName("textStyle")
fun textStyle(
    color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit, baselineShift: BaselineShift?,
    textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Color,
    textDecoration: TextDecoration?, shadow: androidx.compose.ui.graphics.Shadow?,
    drawStyle: androidx.compose.ui.graphics.drawscope.DrawStyle?, textAlign: TextAlign?, textDirection: Int, lineHeight: TextUnit,
    textIndent: TextIndent?, platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?, lineBreak: Int,
    hyphens: Int, textMotion: TextMotion?, mask: Int, marker: Any?,
): TextStyle = TextStyle(
    color = if (mask.bit(0)) Color.Unspecified else color,
    fontSize = if (mask.bit(1)) TextUnit.Unspecified else fontSize,
    fontWeight = fontWeight, fontStyle = fontStyle, fontSynthesis = fontSynthesis, fontFamily = fontFamily,
    fontFeatureSettings = fontFeatureSettings,
    letterSpacing = if (mask.bit(7)) TextUnit.Unspecified else letterSpacing,
    baselineShift = baselineShift, textGeometricTransform = textGeometricTransform, localeList = localeList,
    background = if (mask.bit(11)) Color.Unspecified else background,
    textDecoration = textDecoration, shadow = shadow, drawStyle = drawStyle,
    textAlign = if (mask.bit(15)) TextAlign.Unspecified else textAlign!!,
    textDirection = if (mask.bit(16)) TextDirection.Unspecified else listOf(TextDirection.Ltr, TextDirection.Rtl, TextDirection.Content, TextDirection.ContentOrLtr, TextDirection.ContentOrRtl).first { it.hashCode() == textDirection },
    lineHeight = if (mask.bit(17)) TextUnit.Unspecified else lineHeight,
    textIndent = textIndent, platformStyle = platformStyle, lineHeightStyle = lineHeightStyle,
    lineBreak = if (mask.bit(21)) LineBreak.Unspecified else lineBreakOf(lineBreak),
    hyphens = if (mask.bit(22)) Hyphens.Unspecified else hyphensOf(hyphens),
    textMotion = textMotion,
)

/**
 * Turns an Int back into a TextAlign by hashCode, and an Int matching no TextAlign gives Start.
 * textAlignValue(TextAlign?) produces the Int that this reverses.
 */
private fun textAlignOf(value: Int): TextAlign = TextAlign.values().firstOrNull { it.hashCode() == value } ?: TextAlign.Start

/**
 * Unmatched values fall back to LineBreak.Simple instead of throwing.
 */
private fun lineBreakOf(value: Int): LineBreak =
    listOf(LineBreak.Simple, LineBreak.Heading, LineBreak.Paragraph, LineBreak.Unspecified).firstOrNull { it.hashCode() == value } ?: LineBreak.Simple

/**
 * Unmatched values fall back to Hyphens.None.
 */
private fun hyphensOf(value: Int): Hyphens =
    listOf(Hyphens.None, Hyphens.Auto, Hyphens.Unspecified).firstOrNull { it.hashCode() == value } ?: Hyphens.None

/**
 * Unlike the lookups above, this one uses first, so an Int matching no listed blend mode throws
 * NoSuchElementException.
 */
private fun blendModeOf(value: Int): androidx.compose.ui.graphics.BlendMode = with(androidx.compose.ui.graphics.BlendMode) {
    // this.Color names the BlendMode companion's Color explicitly, keeping it apart from the
    // imported graphics Color class.
    listOf(
        Clear, Src, Dst, SrcOver, DstOver, SrcIn, DstIn, SrcOut, DstOut, SrcAtop, DstAtop, Xor, Plus, Modulate, Screen,
        Overlay, Darken, Lighten, ColorDodge, ColorBurn, Hardlight, Softlight, Difference, Exclusion, Multiply, Hue,
        Saturation, this.Color, Luminosity,
    ).first { it.hashCode() == value }
}

/**
 * Every argument is passed positionally to material3 Text, and parameters left out at the call
 * take the defaults written here.
 */
@Composable
@JvmName("text")
fun text(
    text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle = TextStyle.Default,
) = Text(
    text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
    lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
)

/**
 * Forwards to material3 Icon, with tint defaulting to Color.Unspecified here.
 */
@Composable
@JvmName("icon")
fun icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) =
    Icon(painter, contentDescription, modifier, tint)

/**
 * Compares name with each TextAlign's toString. A name matching none throws
 * NoSuchElementException, so despite the nullable return type the result is never null.
 */
@JvmName("textAlign") fun textAlign(name: String): TextAlign? = TextAlign.values().first { it.toString() == name }

@JvmName("colorPainter") fun colorPainter(color: Color): androidx.compose.ui.graphics.painter.ColorPainter =
    androidx.compose.ui.graphics.painter.ColorPainter(color)

/**
 * Unrecognised strings fall back to Bottom for alignment and None for trim. For example, Center
 * with trim x gives Center alignment and no trimming.
 */
@JvmName("lineHeightStyle")
fun lineHeightStyle(alignment: String, trim: String): LineHeightStyle = LineHeightStyle(
    when (alignment) {
        "Top" -> LineHeightStyle.Alignment.Top
        "Center" -> LineHeightStyle.Alignment.Center
        "Proportional" -> LineHeightStyle.Alignment.Proportional
        else -> LineHeightStyle.Alignment.Bottom
    },
    when (trim) {
        "FirstLineTop" -> LineHeightStyle.Trim.FirstLineTop
        "LastLineBottom" -> LineHeightStyle.Trim.LastLineBottom
        "Both" -> LineHeightStyle.Trim.Both
        else -> LineHeightStyle.Trim.None
    },
)

/**
 * Negation keeps the unit, so Java can flip a TextUnit without reaching its operator.
 */
@JvmName("unaryMinus") fun unaryMinus(value: TextUnit): TextUnit = -value

/**
 * Throws IllegalArgumentException with this message when value is TextUnit.Unspecified, and
 * otherwise returns Unit.
 */
@JvmName("checkArithmetic")
fun checkArithmetic(value: TextUnit) = require(!value.isUnspecified) { "Cannot perform operation for Unspecified type." }

/**
 * Bit 1 gives FontWeight.Normal and bit 2 gives FontStyle.Normal. Otherwise style is the Int
 * wrapped by FontStyle, and a null weight throws.
 */
fun font(resId: Int, weight: FontWeight?, style: Int, loadingStrategy: Int, mask: Int, marker: Any?): androidx.compose.ui.text.font.Font =
    androidx.compose.ui.text.font.Font(resId, if (mask.bit(1)) FontWeight.Normal else weight!!, if (mask.bit(2)) FontStyle.Normal else FontStyle(style))

/**
 * weight is a member of RowScope, so the scope is taken as a parameter and entered with with().
 * Bit 1 makes fill true.
 */
fun weight(scope: androidx.compose.foundation.layout.RowScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
    with(scope) { modifier.weight(weight, if (mask.bit(1)) true else fill) }

/**
 * Bit 0 substitutes a spring at StiffnessMediumLow, and bit 1 starts from alpha 0. Without bit 0,
 * a null spec throws.
 */
fun fadeIn(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?, initialAlpha: Float, mask: Int, marker: Any?) =
    androidx.compose.animation.fadeIn(if (mask.bit(0)) androidx.compose.animation.core.spring(stiffness = androidx.compose.animation.core.Spring.StiffnessMediumLow) else spec!!, if (mask.bit(1)) 0f else initialAlpha)

/**
 * Uses the same defaults as fadeIn, except that bit 1 fades out to alpha 0.
 */
fun fadeOut(spec: androidx.compose.animation.core.FiniteAnimationSpec<Float>?, targetAlpha: Float, mask: Int, marker: Any?) =
    androidx.compose.animation.fadeOut(if (mask.bit(0)) androidx.compose.animation.core.spring(stiffness = androidx.compose.animation.core.Spring.StiffnessMediumLow) else spec!!, if (mask.bit(1)) 0f else targetAlpha)

@JvmName("red") fun red(color: Color): Float = color.red

@JvmName("green") fun green(color: Color): Float = color.green

@JvmName("blue") fun blue(color: Color): Float = color.blue

/**
 * Returns the packed long of Color.Transparent, in the form that color() takes back.
 */
@JvmName("transparent") fun transparent(): Long = Color.Transparent.value.toLong()

/**
 * An identity function that boxes, giving Java a TextAlign object from its raw int.
 */
@JvmName("textAlign") fun textAlignBox(value: TextAlign): TextAlign? = value

/**
 * Does the same lookup as textAlign(name) but returns the value unboxed. An unknown name still
 * throws from first before !! is reached.
 */
@JvmName("textAlignValue") fun textAlignValue(name: String): TextAlign = textAlign(name)!!

/**
 * Bit 1 starts at y 0, and bit 2 runs to infinity, which the library treats as the bottom of the
 * drawing area.
 */
fun verticalGradient(colors: List<Color>, startY: Float, endY: Float, tileMode: Int, mask: Int, marker: Any?): Brush =
    Brush.verticalGradient(colors, if (mask.bit(1)) 0f else startY, if (mask.bit(2)) Float.POSITIVE_INFINITY else endY)

/**
 * In the colour-stop form, the array is spread into the vararg of (fraction, colour) pairs, with
 * the same bit 1 and bit 2 defaults.
 */
fun verticalGradient(colorStops: Array<Pair<Float, Color>>, startY: Float, endY: Float, tileMode: Int, mask: Int, marker: Any?): Brush =
    Brush.verticalGradient(*colorStops, startY = if (mask.bit(1)) 0f else startY, endY = if (mask.bit(2)) Float.POSITIVE_INFINITY else endY)

/**
 * The horizontal counterpart: bit 1 starts at x 0 and bit 2 ends at infinity.
 */
fun horizontalGradient(colors: List<Color>, startX: Float, endX: Float, tileMode: Int, mask: Int, marker: Any?): Brush =
    Brush.horizontalGradient(colors, if (mask.bit(1)) 0f else startX, if (mask.bit(2)) Float.POSITIVE_INFINITY else endX)

fun mutableStateOf(value: Any?, policy: Any?, mask: Int, marker: Any?) = androidx.compose.runtime.mutableStateOf(value)

/**
 * Here a set bit keeps the style's own value rather than a library default. For example, with mask
 * 0xFFFFFD every bit except 1 is set, so only fontSize is replaced. textAlign arrives as an Int
 * and goes through textAlignOf, falling back to Start. textDirection also accepts Unspecified, and
 * throws if the Int matches nothing.
 */
@JvmName("copyStyle")
fun copyStyle(
    style: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit,
    baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?,
    background: Color, textDecoration: TextDecoration?, shadow: androidx.compose.ui.graphics.Shadow?,
    drawStyle: androidx.compose.ui.graphics.drawscope.DrawStyle?, textAlign: Int, textDirection: Int, lineHeight: TextUnit,
    textIndent: TextIndent?, platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?, lineBreak: Int,
    hyphens: Int, textMotion: TextMotion?, mask: Int, marker: Any?,
): TextStyle = style.copy(
    color = if (mask.bit(0)) style.color else color,
    fontSize = if (mask.bit(1)) style.fontSize else fontSize,
    fontWeight = if (mask.bit(2)) style.fontWeight else fontWeight,
    fontStyle = if (mask.bit(3)) style.fontStyle else fontStyle,
    fontSynthesis = if (mask.bit(4)) style.fontSynthesis else fontSynthesis,
    fontFamily = if (mask.bit(5)) style.fontFamily else fontFamily,
    fontFeatureSettings = if (mask.bit(6)) style.fontFeatureSettings else fontFeatureSettings,
    letterSpacing = if (mask.bit(7)) style.letterSpacing else letterSpacing,
    baselineShift = if (mask.bit(8)) style.baselineShift else baselineShift,
    textGeometricTransform = if (mask.bit(9)) style.textGeometricTransform else textGeometricTransform,
    localeList = if (mask.bit(10)) style.localeList else localeList,
    background = if (mask.bit(11)) style.background else background,
    textDecoration = if (mask.bit(12)) style.textDecoration else textDecoration,
    shadow = if (mask.bit(13)) style.shadow else shadow,
    drawStyle = if (mask.bit(14)) style.drawStyle else drawStyle,
    textAlign = if (mask.bit(15)) style.textAlign else textAlignOf(textAlign),
    textDirection = if (mask.bit(16)) style.textDirection else listOf(TextDirection.Ltr, TextDirection.Rtl, TextDirection.Content, TextDirection.ContentOrLtr, TextDirection.ContentOrRtl, TextDirection.Unspecified).first { it.hashCode() == textDirection },
    lineHeight = if (mask.bit(17)) style.lineHeight else lineHeight,
    textIndent = if (mask.bit(18)) style.textIndent else textIndent,
    platformStyle = if (mask.bit(19)) style.platformStyle else platformStyle,
    lineHeightStyle = if (mask.bit(20)) style.lineHeightStyle else lineHeightStyle,
    lineBreak = if (mask.bit(21)) style.lineBreak else lineBreakOf(lineBreak),
    hyphens = if (mask.bit(22)) style.hyphens else hyphensOf(hyphens),
    textMotion = if (mask.bit(23)) style.textMotion else textMotion,
)

/**
 * Returns the float the Dp wraps, and a null Dp throws from !!.
 */
@JvmName("unbox") fun unboxDp(dp: Dp?): Float = dp!!.value

@JvmName("boxDp") fun boxDp(value: Float): Dp? = Dp(value)

/**
 * DpSize is a value class over a long, so this size overload gets a JVM signature separate from
 * the float ones.
 */
@JvmName("size") fun size(modifier: Modifier, size: androidx.compose.ui.unit.DpSize): Modifier = modifier.size(size)

/**
 * Appends the minimum-size modifier with then, which is the same as chaining it. The masked
 * overload below leaves either side Unspecified through bit 0 or bit 1.
 */
@JvmName("defaultMinSize")
fun defaultMinSize(modifier: Modifier, minWidth: Dp, minHeight: Dp): Modifier =
    modifier.then(Modifier.defaultMinSize(minWidth, minHeight))

@JvmName("tint")
fun tint(color: Color, blendMode: Int, mask: Int, marker: Any?): androidx.compose.ui.graphics.ColorFilter =
    androidx.compose.ui.graphics.ColorFilter.tint(color)

fun background(modifier: Modifier, brush: Brush, shape: Shape, alpha: Float): Modifier = modifier.background(brush, shape, alpha)

fun border(modifier: Modifier, border: BorderStroke, shape: Shape): Modifier = modifier.border(border, shape)

/**
 * The corners run clockwise from top-start: topStart, topEnd, bottomEnd, bottomStart.
 */
@JvmName("roundedCornerShape")
fun roundedCornerShape(topStart: Dp, topEnd: Dp, bottomEnd: Dp, bottomStart: Dp): RoundedCornerShape =
    RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)

@JvmName("widthIn") fun widthIn(modifier: Modifier, min: Dp, max: Dp): Modifier = modifier.widthIn(min, max)

/**
 * Bit 0 leaves min Unspecified and bit 1 leaves max Unspecified, meaning no bound on that side.
 */
@JvmName("heightIn")
fun heightIn(modifier: Modifier, min: Dp, max: Dp, mask: Int, marker: Any?): Modifier =
    modifier.heightIn(if (mask.bit(0)) Dp.Unspecified else min, if (mask.bit(1)) Dp.Unspecified else max)

@JvmName("defaultMinSize")
fun defaultMinSize(modifier: Modifier, minWidth: Dp, minHeight: Dp, mask: Int, marker: Any?): Modifier =
    modifier.defaultMinSize(if (mask.bit(0)) Dp.Unspecified else minWidth, if (mask.bit(1)) Dp.Unspecified else minHeight)

@JvmName("luminance") fun luminance(color: Color): Float = color.luminance()

@JvmName("dpSize") fun dpSize(width: Dp, height: Dp): androidx.compose.ui.unit.DpSize = androidx.compose.ui.unit.DpSize(width, height)

/**
 * Only Round and Square are matched by name. Any other string, Butt included, gives Butt.
 */
@JvmName("strokeCap")
fun strokeCap(name: String): androidx.compose.ui.graphics.StrokeCap = when (name) {
    "Round" -> androidx.compose.ui.graphics.StrokeCap.Round
    "Square" -> androidx.compose.ui.graphics.StrokeCap.Square
    else -> androidx.compose.ui.graphics.StrokeCap.Butt
}

/**
 * Each of the three bits defaults its flag to true, and usePlatformDefaultWidth is passed by name.
 */
fun dialogProperties(dismissOnBackPress: Boolean, dismissOnClickOutside: Boolean, usePlatformDefaultWidth: Boolean, mask: Int, marker: Any?) =
    androidx.compose.ui.window.DialogProperties(
        if (mask.bit(0)) true else dismissOnBackPress, if (mask.bit(1)) true else dismissOnClickOutside,
        usePlatformDefaultWidth = if (mask.bit(2)) true else usePlatformDefaultWidth,
    )

/**
 * Calls the material3 overload that takes progress as a lambda. Colours default to
 * ProgressIndicatorDefaults and the gap to 4 dp.
 */
@Composable
@JvmName("linearProgressIndicator")
fun linearProgressIndicator(
    progress: () -> Float, modifier: Modifier = Modifier, color: Color = androidx.compose.material3.ProgressIndicatorDefaults.linearColor,
    trackColor: Color = androidx.compose.material3.ProgressIndicatorDefaults.linearTrackColor, strokeCap: androidx.compose.ui.graphics.StrokeCap = androidx.compose.ui.graphics.StrokeCap.Round,
    gapSize: Dp = Dp(4f), drawStopIndicator: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit = {},
) = androidx.compose.material3.LinearProgressIndicator(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator)

/**
 * The indeterminate material3 indicator, with no progress parameter and a stroke width defaulting
 * to 4 dp.
 */
@Composable
@JvmName("circularProgressIndicator")
fun circularProgressIndicator(
    modifier: Modifier = Modifier, color: Color = androidx.compose.material3.ProgressIndicatorDefaults.circularColor, strokeWidth: Dp = Dp(4f),
    trackColor: Color = androidx.compose.material3.ProgressIndicatorDefaults.circularIndeterminateTrackColor, strokeCap: androidx.compose.ui.graphics.StrokeCap = androidx.compose.ui.graphics.StrokeCap.Round,
) = androidx.compose.material3.CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap)

/**
 * Reads the current theme's colour scheme, so it must be called inside composition.
 */
@Composable @JvmName("primaryColor") fun primaryColor(): Color = androidx.compose.material3.MaterialTheme.colorScheme.primary

@JvmName("drawSize") fun drawSize(scope: androidx.compose.ui.graphics.drawscope.DrawScope): androidx.compose.ui.geometry.Size = scope.size

@JvmName("width") fun width(size: androidx.compose.ui.geometry.Size): Float = size.width

@JvmName("height") fun height(size: androidx.compose.ui.geometry.Size): Float = size.height

/**
 * Bit 3 draws a hairline, bit 4 uses a Butt cap and bit 6 gives full alpha. Otherwise cap is
 * resolved by hashCode among Butt, Round and Square, and an unmatched Int throws.
 */
@JvmName("drawLine")
fun drawLine(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Color, start: androidx.compose.ui.geometry.Offset,
    end: androidx.compose.ui.geometry.Offset, strokeWidth: Float, cap: Int, pathEffect: androidx.compose.ui.graphics.PathEffect?,
    alpha: Float, colorFilter: androidx.compose.ui.graphics.ColorFilter?, blendMode: Int, mask: Int, marker: Any?,
) = scope.drawLine(
    color, start, end, if (mask.bit(3)) androidx.compose.ui.graphics.drawscope.Stroke.HairlineWidth else strokeWidth,
    cap = if (mask.bit(4)) androidx.compose.ui.graphics.StrokeCap.Butt else listOf(androidx.compose.ui.graphics.StrokeCap.Butt, androidx.compose.ui.graphics.StrokeCap.Round, androidx.compose.ui.graphics.StrokeCap.Square).first { it.hashCode() == cap },
    pathEffect = pathEffect, alpha = if (mask.bit(6)) 1f else alpha, colorFilter = colorFilter,
)

/**
 * Slots whose bit is set come from a default-constructed Shapes, and the others must be non-null.
 * For example, mask 0b00100 takes medium from the defaults and the other four from the arguments.
 */
fun shapes(
    extraSmall: androidx.compose.foundation.shape.CornerBasedShape?, small: androidx.compose.foundation.shape.CornerBasedShape?,
    medium: androidx.compose.foundation.shape.CornerBasedShape?, large: androidx.compose.foundation.shape.CornerBasedShape?,
    extraLarge: androidx.compose.foundation.shape.CornerBasedShape?, mask: Int, marker: Any?,
): androidx.compose.material3.Shapes {
    val d = androidx.compose.material3.Shapes()
    return androidx.compose.material3.Shapes(
        if (mask.bit(0)) d.extraSmall else extraSmall!!, if (mask.bit(1)) d.small else small!!,
        if (mask.bit(2)) d.medium else medium!!, if (mask.bit(3)) d.large else large!!,
        if (mask.bit(4)) d.extraLarge else extraLarge!!,
    )
}

/**
 * Converts with the given density, so 10 dp at density 2 is 20 px.
 */
@JvmName("toPx") fun toPx(density: androidx.compose.ui.unit.Density, dp: Dp): Float = with(density) { dp.toPx() }

fun padding(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

/**
 * width is always used as given. Bits 1 to 3 fall back to DefaultMiter, a Butt cap and a Miter
 * join, and unmatched cap or join Ints throw from first.
 */
fun stroke(width: Float, miter: Float, cap: Int, join: Int, pathEffect: androidx.compose.ui.graphics.PathEffect?, mask: Int, marker: Any?) =
    androidx.compose.ui.graphics.drawscope.Stroke(
        width, if (mask.bit(1)) androidx.compose.ui.graphics.drawscope.Stroke.DefaultMiter else miter,
        if (mask.bit(2)) androidx.compose.ui.graphics.StrokeCap.Butt else listOf(androidx.compose.ui.graphics.StrokeCap.Butt, androidx.compose.ui.graphics.StrokeCap.Round, androidx.compose.ui.graphics.StrokeCap.Square).first { it.hashCode() == cap },
        if (mask.bit(3)) androidx.compose.ui.graphics.StrokeJoin.Miter else listOf(androidx.compose.ui.graphics.StrokeJoin.Miter, androidx.compose.ui.graphics.StrokeJoin.Round, androidx.compose.ui.graphics.StrokeJoin.Bevel).first { it.hashCode() == join },
        pathEffect,
    )

/**
 * Typed as tween<Any?> so one helper serves any animated type. Bits 0 to 2 give
 * DefaultDurationMillis, no delay and FastOutSlowInEasing.
 */
fun tween(durationMillis: Int, delayMillis: Int, easing: androidx.compose.animation.core.Easing?, mask: Int, marker: Any?) =
    androidx.compose.animation.core.tween<Any?>(
        if (mask.bit(0)) androidx.compose.animation.core.AnimationConstants.DefaultDurationMillis else durationMillis,
        if (mask.bit(1)) 0 else delayMillis, if (mask.bit(2)) androidx.compose.animation.core.FastOutSlowInEasing else easing!!,
    )

/**
 * Bit 1 picks RepeatMode.Restart, and without it a null repeatMode throws.
 */
fun infiniteRepeatable(
    animation: androidx.compose.animation.core.DurationBasedAnimationSpec<Any?>, repeatMode: androidx.compose.animation.core.RepeatMode?,
    initialStartOffset: Long, mask: Int, marker: Any?,
) = androidx.compose.animation.core.infiniteRepeatable(
    animation, if (mask.bit(1)) androidx.compose.animation.core.RepeatMode.Restart else repeatMode!!,
)

/**
 * Bit 4 puts the arc's origin at Offset.Zero, and bit 5 sizes the arc to fill what remains of the
 * canvas past that origin. For example, a 200 by 100 canvas with topLeft (20, 10) gives 180 by 90.
 * Bit 6 means full alpha and bit 7 a Fill style.
 */
@JvmName("drawArc")
fun drawArc(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Color, startAngle: Float, sweepAngle: Float, useCenter: Boolean,
    topLeft: androidx.compose.ui.geometry.Offset, size: androidx.compose.ui.geometry.Size, alpha: Float,
    style: androidx.compose.ui.graphics.drawscope.DrawStyle?, colorFilter: androidx.compose.ui.graphics.ColorFilter?, blendMode: Int,
    mask: Int, marker: Any?,
) = (if (mask.bit(4)) androidx.compose.ui.geometry.Offset.Zero else topLeft).let { origin ->
    scope.drawArc(
        color, startAngle, sweepAngle, useCenter, origin,
        if (mask.bit(5)) androidx.compose.ui.geometry.Size(scope.size.width - origin.x, scope.size.height - origin.y) else size,
        if (mask.bit(6)) 1f else alpha, if (mask.bit(7)) androidx.compose.ui.graphics.drawscope.Fill else style!!, colorFilter,
    )
}

/**
 * Bit 1 picks dark icons when the colour's luminance exceeds 0.5, so white at 1.0 gets dark icons
 * and black at 0.0 gets light ones. Bit 2 calls setStatusBarColor without transform, leaving the
 * controller's own default in place.
 */
@JvmName("setStatusBarColor")
fun setStatusBarColor(controller: com.google.accompanist.systemuicontroller.SystemUiController, color: Color, darkIcons: Boolean, transform: ((Color) -> Color)?, mask: Int, marker: Any?) =
    (if (mask.bit(1)) color.luminance() > 0.5f else darkIcons).let { dark ->
        if (mask.bit(2)) controller.setStatusBarColor(color, dark) else controller.setStatusBarColor(color, dark, transform!!)
    }

/**
 * Returns the node's measured height in pixels.
 */
@JvmName("height") fun height(coordinates: androidx.compose.ui.layout.LayoutCoordinates): Int = coordinates.size.height

/**
 * Converts pixels to dp with the given density and returns a raw float, so 30 px at density 3 is
 * 10f.
 */
@JvmName("toDp") fun toDp(density: androidx.compose.ui.unit.Density, px: Int): Float = with(density) { px.toDp().value }

/**
 * Returns the Int form of a TextAlign, which textAlignOf reverses. A null argument throws from !!.
 */
@JvmName("textAlignValue") fun textAlignValue(align: TextAlign?): Int = align!!.hashCode()

/**
 * Reads the long as a packed Color and returns a 32-bit ARGB int, converting to sRGB if the colour
 * uses another space.
 */
@JvmName("toArgb") fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

/**
 * Returns the number only and drops the unit, so 14 sp and 14 em both give 14f. letterSpacing and
 * fontSize below behave the same way.
 */
@JvmName("value") fun textUnitValue(unit: TextUnit): Float = unit.value

@JvmName("toPx") fun toPx(density: androidx.compose.ui.unit.Density, unit: TextUnit): Float = with(density) { unit.toPx() }

@JvmName("letterSpacing") fun letterSpacing(style: TextStyle): Float = style.letterSpacing.value

@JvmName("fontSize") fun fontSize(style: TextStyle): Float = style.fontSize.value

/**
 * Converts the style's lineHeight to pixels using the given density.
 */
@JvmName("lineHeightPx") fun lineHeightPx(density: androidx.compose.ui.unit.Density, style: TextStyle): Float = with(density) { style.lineHeight.toPx() }

/**
 * This Coil AsyncImage takes a state transform and an onState callback. The other asyncImage
 * overload takes placeholder and error painters instead.
 */
@Composable
@JvmName("asyncImage")
fun asyncImage(
    model: Any?, contentDescription: String?, modifier: Modifier = Modifier,
    transform: (coil.compose.AsyncImagePainter.State) -> coil.compose.AsyncImagePainter.State = coil.compose.AsyncImagePainter.DefaultTransform,
    onState: ((coil.compose.AsyncImagePainter.State) -> Unit)? = null, alignment: Alignment = Alignment.Center,
    contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit, alpha: Float = 1f,
    colorFilter: androidx.compose.ui.graphics.ColorFilter? = null,
    filterQuality: androidx.compose.ui.graphics.FilterQuality = androidx.compose.ui.graphics.drawscope.DrawScope.DefaultFilterQuality,
) = coil.compose.AsyncImage(model, contentDescription, modifier, transform, onState, alignment, contentScale, alpha, colorFilter, filterQuality)

/**
 * fallback defaults to whatever error painter was passed, so a null model shows the error painter
 * unless a separate fallback is given.
 */
@Composable
@JvmName("asyncImage")
fun asyncImage(
    model: Any?, contentDescription: String?, modifier: Modifier = Modifier, placeholder: Painter? = null,
    error: Painter? = null, fallback: Painter? = error,
    onLoading: ((coil.compose.AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((coil.compose.AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((coil.compose.AsyncImagePainter.State.Error) -> Unit)? = null, alignment: Alignment = Alignment.Center,
    contentScale: androidx.compose.ui.layout.ContentScale = androidx.compose.ui.layout.ContentScale.Fit, alpha: Float = 1f,
    colorFilter: androidx.compose.ui.graphics.ColorFilter? = null,
    filterQuality: androidx.compose.ui.graphics.FilterQuality = androidx.compose.ui.graphics.drawscope.DrawScope.DefaultFilterQuality,
) = coil.compose.AsyncImage(
    model, contentDescription, modifier, placeholder, error, fallback, onLoading, onSuccess, onError, alignment,
    contentScale, alpha, colorFilter, filterQuality,
)

/**
 * Builds KeyboardActions from the six callbacks as given. A null callback leaves that action to
 * the field's default handling.
 */
fun keyboardActions(
    onDone: ((androidx.compose.foundation.text.KeyboardActionScope) -> Unit)?, onGo: ((androidx.compose.foundation.text.KeyboardActionScope) -> Unit)?,
    onNext: ((androidx.compose.foundation.text.KeyboardActionScope) -> Unit)?, onPrevious: ((androidx.compose.foundation.text.KeyboardActionScope) -> Unit)?,
    onSearch: ((androidx.compose.foundation.text.KeyboardActionScope) -> Unit)?, onSend: ((androidx.compose.foundation.text.KeyboardActionScope) -> Unit)?,
    mask: Int, marker: Any?,
) = androidx.compose.foundation.text.KeyboardActions(onDone, onGo, onNext, onPrevious, onSearch, onSend)

/**
 * keyboardType and imeAction arrive as Ints and are matched by hashCode. An unmatched Int falls
 * back to KeyboardType.Text or ImeAction.Default, and bit 3 forces ImeAction.Default.
 */
fun keyboardOptions(
    capitalization: Int, autoCorrect: Boolean?, keyboardType: Int, imeAction: Int, platformImeOptions: Any?,
    showKeyboardOnFocus: Boolean?, hintLocales: Any?, mask: Int, marker: Any?,
) = androidx.compose.foundation.text.KeyboardOptions(
    keyboardType = with(androidx.compose.ui.text.input.KeyboardType) {
        listOf(Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal).firstOrNull { it.hashCode() == keyboardType }
    }
        ?: androidx.compose.ui.text.input.KeyboardType.Text,
    imeAction = if (mask.bit(3)) androidx.compose.ui.text.input.ImeAction.Default else with(androidx.compose.ui.text.input.ImeAction) {
        listOf(Default, None, Go, Search, Send, Previous, Next, Done).firstOrNull { it.hashCode() == imeAction }
    }
        ?: androidx.compose.ui.text.input.ImeAction.Default,
)

/**
 * Returns the Int form of an ImeAction, which keyboardOptions matches back. A null argument throws
 * from !!.
 */
@JvmName("imeAction") fun imeAction(action: androidx.compose.ui.text.input.ImeAction?): Int = action!!.hashCode()

@JvmName("defaultImeAction") fun defaultImeAction(): Int = androidx.compose.ui.text.input.ImeAction.Default.hashCode()

/**
 * Moves focus to the next focusable element and returns whether focus actually moved.
 */
@JvmName("moveFocusNext") fun moveFocusNext(focusManager: androidx.compose.ui.focus.FocusManager) =
    focusManager.moveFocus(androidx.compose.ui.focus.FocusDirection.Next)

/**
 * Returns the field's keyboard type as an Int, in the form keyboardOptions resolves.
 */
@JvmName("keyboardType") fun keyboardType(field: se.selnedor.asthmatuner.model.models.TextField): Int = field.keyboardType.hashCode()

/**
 * Uses the material DropdownMenu rather than material3, with a popup that is focusable by default.
 */
@Composable
@JvmName("dropdownMenu")
fun dropdownMenu(
    expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier = Modifier,
    offset: androidx.compose.ui.unit.DpOffset = androidx.compose.ui.unit.DpOffset(Dp(0f), Dp(0f)),
    scrollState: androidx.compose.foundation.ScrollState = androidx.compose.foundation.rememberScrollState(),
    properties: androidx.compose.ui.window.PopupProperties = androidx.compose.ui.window.PopupProperties(focusable = true),
    content: @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit,
) = androidx.compose.material.DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content)

/**
 * The same Int conversion for DoubleTextField, which exposes keyboardType as a function.
 */
@JvmName("keyboardType") fun keyboardType(field: se.selnedor.asthmatuner.model.models.DoubleTextField): Int = field.keyboardType().hashCode()

/**
 * Bits 1 to 3 give enabled true, the library's default fling behaviour through null, and normal
 * direction. state is always used as given.
 */
fun verticalScroll(modifier: Modifier, state: androidx.compose.foundation.ScrollState, enabled: Boolean,
    flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, reverseScrolling: Boolean, mask: Int, marker: Any?): Modifier =
    modifier.verticalScroll(state, if (mask.bit(1)) true else enabled, if (mask.bit(2)) null else flingBehavior, if (mask.bit(3)) false else reverseScrolling)

/**
 * The ColumnScope counterpart of the RowScope weight above, with the same bit 1 rule for fill.
 */
fun weight(scope: androidx.compose.foundation.layout.ColumnScope, modifier: Modifier, weight: Float, fill: Boolean, mask: Int, marker: Any?): Modifier =
    with(scope) { modifier.weight(weight, if (mask.bit(1)) true else fill) }

/**
 * Takes a real BlendMode, such as the one srcIn returns just below.
 */
@JvmName("tint")
fun tint(color: Color, blendMode: androidx.compose.ui.graphics.BlendMode): androidx.compose.ui.graphics.ColorFilter =
    androidx.compose.ui.graphics.ColorFilter.tint(color, blendMode)

@JvmName("srcIn") fun srcIn(): androidx.compose.ui.graphics.BlendMode = androidx.compose.ui.graphics.BlendMode.SrcIn

/**
 * Bit 1 starts at Offset.Zero, the top-left, and bit 2 ends at Offset.Infinite, the bottom-right
 * of the drawing area.
 */
fun linearGradient(colorStops: Array<Pair<Float, Color>>, start: androidx.compose.ui.geometry.Offset, end: androidx.compose.ui.geometry.Offset,
    tileMode: Int, mask: Int, marker: Any?): Brush =
    Brush.linearGradient(*colorStops, start = if (mask.bit(1)) androidx.compose.ui.geometry.Offset.Zero else start,
        end = if (mask.bit(2)) androidx.compose.ui.geometry.Offset.Infinite else end)

/**
 * Bit 0 omits the spec so the library's default animation applies, and bit 1 drops the finished
 * listener. Without bit 0, a null spec throws.
 */
fun animateContentSize(modifier: Modifier, spec: androidx.compose.animation.core.FiniteAnimationSpec<androidx.compose.ui.unit.IntSize>?,
    finishedListener: ((androidx.compose.ui.unit.IntSize, androidx.compose.ui.unit.IntSize) -> Unit)?, mask: Int, marker: Any?): Modifier =
    if (mask.bit(0)) modifier.animateContentSize(finishedListener = if (mask.bit(1)) null else finishedListener)
    else modifier.animateContentSize(spec!!, if (mask.bit(1)) null else finishedListener)

/**
 * contentColor is computed from the colour actually passed, so a custom surface colour also
 * changes the default content colour.
 */
@Composable
@JvmName("surface")
fun surface(
    modifier: Modifier = Modifier, shape: Shape = RectangleShape, color: Color = androidx.compose.material3.MaterialTheme.colorScheme.surface,
    contentColor: Color = androidx.compose.material3.contentColorFor(color), tonalElevation: Dp = Dp(0f), shadowElevation: Dp = Dp(0f),
    border: BorderStroke? = null, content: @Composable () -> Unit,
) = androidx.compose.material3.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)

/**
 * The float-pixel counterpart of toDp(Int), returning the same raw dp float.
 */
@JvmName("toDp") fun toDp(density: androidx.compose.ui.unit.Density, px: Float): Float = with(density) { px.toDp().value }

/**
 * Boxes a GridItemSpan so Java can hold it as an object.
 */
@JvmName("gridItemSpan") fun gridItemSpan(span: Int): androidx.compose.foundation.lazy.grid.GridItemSpan? = androidx.compose.foundation.lazy.grid.GridItemSpan(span)

/**
 * Takes the boxed IntSize as Any. Anything that is not an IntSize throws ClassCastException.
 */
@JvmName("intSizeHeight") fun intSizeHeight(size: Any): Int = (size as androidx.compose.ui.unit.IntSize).height

/**
 * Returns the vertical position of the node's top-left corner in root coordinates, in pixels.
 */
@JvmName("rootY") fun rootY(coordinates: androidx.compose.ui.layout.LayoutCoordinates): Float =
    coordinates.localToRoot(androidx.compose.ui.geometry.Offset.Zero).y

/** DrawScope.drawPath(path, color, ...) with its defaults mask: alpha (bit 2), colour filter (4) and blend mode (5). */
@JvmName("drawPath")
fun drawPath(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope, path: androidx.compose.ui.graphics.Path, color: Color, alpha: Float,
    style: androidx.compose.ui.graphics.drawscope.DrawStyle, colorFilter: androidx.compose.ui.graphics.ColorFilter?, blendMode: Int, mask: Int, marker: Any?,
) = scope.drawPath(
    path, color, if (mask.bit(2)) 1f else alpha, style, if (mask.bit(4)) null else colorFilter,
    if (mask.bit(5)) androidx.compose.ui.graphics.drawscope.DrawScope.DefaultBlendMode else blendModeOf(blendMode),
)
