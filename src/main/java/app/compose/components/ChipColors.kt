/*
 * Holds the theme's colours as one array of packed 64-bit values and hands them out by name. Each
 * getter turns one array index into a Compose Color through slot, and a few return another
 * property instead, so they follow that property's index. Nothing writes the array after
 * construction, so two names on one index always return equal colours, and changing what the
 * constructor puts at an index recolours every name that reads it. The secondary constructor
 * always builds 54 entries, c0 to c53. The primary constructor takes any array as given, and a
 * name whose index lies past its end throws when read.
 */
package app.compose.components

import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The theme's colours ([OurTheme.getColors], [AppTheme.colors]), one slot per constructor argument
 * in the order ChipColorDefaults passes them. Several names read the same slot: the screens name
 * one role in several ways. Java reads each as a long (getX), Kotlin as a Color.
 */
class ChipColors(private val values: LongArray, val isDark: Boolean) {

    // The constructor the Java callers use: the colours as longs, then isDark and two masks of the
    // arguments left at their default (0, transparent).
    @Suppress("UNUSED_PARAMETER")
    constructor(c0: Long, c1: Long, c2: Long, c3: Long, c4: Long, c5: Long, c6: Long, c7: Long, c8: Long, c9: Long, c10: Long, c11: Long, c12: Long, c13: Long, c14: Long, c15: Long, c16: Long, c17: Long, c18: Long, c19: Long, c20: Long, c21: Long, c22: Long, c23: Long, c24: Long, c25: Long, c26: Long, c27: Long, c28: Long, c29: Long, c30: Long, c31: Long, c32: Long, c33: Long, c34: Long, c35: Long, c36: Long, c37: Long, c38: Long, c39: Long, c40: Long, c41: Long, c42: Long, c43: Long, c44: Long, c45: Long, c46: Long, c47: Long, c48: Long, c49: Long, c50: Long, c51: Long, c52: Long, c53: Long, isDark: Boolean, mask0: Int, mask1: Int, marker: DefaultConstructorMarker?) :
        this(longArrayOf(c0, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11, c12, c13, c14, c15, c16, c17, c18, c19, c20, c21, c22, c23, c24, c25, c26, c27, c28, c29, c30, c31, c32, c33, c34, c35, c36, c37, c38, c39, c40, c41, c42, c43, c44, c45, c46, c47, c48, c49, c50, c51, c52, c53), isDark)

    /**
     * Reads index i and reinterprets the signed long's bits as the unsigned packed value Color is
     * built from, so no colour space is converted and no channel is rescaled. The long must
     * already hold a packed Compose colour, such as one taken from Color.value.toLong(). A new
     * Color is built on each read with nothing cached, and an index outside the array throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun slot(i: Int) = Color(values[i].toULong())

    /**
     * Index 0 is read by divider alone; a new name for it must also go through slot(0) to stay in
     * step.
     */
    val divider: Color @JvmName("getDivider") get() = slot(0)
    /**
     * Index 1 serves eight names, primary through linkDefault, so recolouring it also recolours
     * accents, progress arcs, indicators, active tracks, selected items and default links.
     */
    val primary: Color @JvmName("getPrimary") get() = slot(1)
    val accent: Color @JvmName("getAccent") get() = slot(1)
    val textAccent: Color @JvmName("getTextAccent") get() = slot(1)
    val progressArc: Color @JvmName("getProgressArc") get() = slot(1)
    val indicator: Color @JvmName("getIndicator") get() = slot(1)
    val activeTrack: Color @JvmName("getActiveTrack") get() = slot(1)
    val selectedColor: Color @JvmName("getSelectedColor") get() = slot(1)
    val linkDefault: Color @JvmName("getLinkDefault") get() = slot(1)
    /**
     * Index 2 also backs controlled, so success icons and the controlled treatment level always
     * show the same colour.
     */
    val positive: Color @JvmName("getPositive") get() = slot(2)
    val successIcon: Color @JvmName("getSuccessIcon") get() = slot(2)
    /**
     * Index 3 is shared with partiallyControlled, and index 4, below, with notControlled and
     * delete, so the three treatment levels reuse the positive, warning and negative colours
     * rather than having indices of their own.
     */
    val warningIcon: Color @JvmName("getWarningIcon") get() = slot(3)
    val negative: Color @JvmName("getNegative") get() = slot(4)
    val criticalIcon: Color @JvmName("getCriticalIcon") get() = slot(4)
    val errorIcon: Color @JvmName("getErrorIcon") get() = slot(4)
    // The treatment levels' colours (SpirometerUtils.getColorForPercentOfPersonalBest).
    val controlled: Color @JvmName("getControlled") get() = slot(2)
    val partiallyControlled: Color @JvmName("getPartiallyControlled") get() = slot(3)
    val notControlled: Color @JvmName("getNotControlled") get() = slot(4)
    /**
     * Index 5 carries these seven secondary-text names, plus H and secondaryTextColor further
     * down. Giving one of them its own colour needs a new index, since editing index 5 changes
     * them all.
     */
    val textSecondary: Color @JvmName("getTextSecondary") get() = slot(5)
    val dateText: Color @JvmName("getDateText") get() = slot(5)
    val secondaryText: Color @JvmName("getSecondaryText") get() = slot(5)
    val onSurfaceVariant: Color @JvmName("getOnSurfaceVariant") get() = slot(5)
    val subtitleColor: Color @JvmName("getSubtitleColor") get() = slot(5)
    val labelText: Color @JvmName("getLabelText") get() = slot(5)
    val label: Color @JvmName("getLabel") get() = slot(5)
    /**
     * Index 6 is the disabled, inactive and unselected colour, shared by tracks and selection
     * controls alike.
     */
    val disabled: Color @JvmName("getDisabled") get() = slot(6)
    val inactive: Color @JvmName("getInactive") get() = slot(6)
    val inactiveTrack: Color @JvmName("getInactiveTrack") get() = slot(6)
    val unselectedColor: Color @JvmName("getUnselectedColor") get() = slot(6)
    /**
     * Index 7 serves card, sheet, tile and field surfaces, and it is also read as waveBottom and
     * waves.
     */
    val surface: Color @JvmName("getSurface") get() = slot(7)
    val bottomSheetBackground: Color @JvmName("getBottomSheetBackground") get() = slot(7)
    val sheetBackground: Color @JvmName("getSheetBackground") get() = slot(7)
    val surfaceDefault: Color @JvmName("getSurfaceDefault") get() = slot(7)
    val cardBackground: Color @JvmName("getCardBackground") get() = slot(7)
    val tileBackground: Color @JvmName("getTileBackground") get() = slot(7)
    val fieldBackground: Color @JvmName("getFieldBackground") get() = slot(7)
    /**
     * Index 8 holds the icon colour and is also read as l.
     */
    val iconPrimary: Color @JvmName("getIconPrimary") get() = slot(8)
    val icon: Color @JvmName("getIcon") get() = slot(8)
    /**
     * Indices 9 to 14 each feed one or two status names, and errorBorder and criticalBorder both
     * read 14.
     */
    val warningContent: Color @JvmName("getWarningContent") get() = slot(9)
    val iconTint: Color @JvmName("getIconTint") get() = slot(10)
    val successBorder: Color @JvmName("getSuccessBorder") get() = slot(11)
    val warningBorder: Color @JvmName("getWarningBorder") get() = slot(12)
    val onWarning: Color @JvmName("getOnWarning") get() = slot(13)
    val criticalBorder: Color @JvmName("getCriticalBorder") get() = slot(14)
    val errorBorder: Color @JvmName("getErrorBorder") get() = slot(14)
    /**
     * Index 15 is read by nine names, all for content drawn on brand, primary, success and
     * critical fills or on check icons.
     */
    val onBrand: Color @JvmName("getOnBrand") get() = slot(15)
    val onBrandText: Color @JvmName("getOnBrandText") get() = slot(15)
    val onPrimary: Color @JvmName("getOnPrimary") get() = slot(15)
    val onSuccess: Color @JvmName("getOnSuccess") get() = slot(15)
    val onCritical: Color @JvmName("getOnCritical") get() = slot(15)
    val iconContrast: Color @JvmName("getIconContrast") get() = slot(15)
    val indicatorInverse: Color @JvmName("getIndicatorInverse") get() = slot(15)
    val checkIconColor: Color @JvmName("getCheckIconColor") get() = slot(15)
    val on: Color @JvmName("getOn") get() = slot(15)
    /**
     * Indices 16 to 22 pair backgrounds and content for the selected, brand and neutral states.
     * brandContent and neutralSelectedContent both read 18, and the focused and selected borders
     * share 19 with the text cursor.
     */
    val brandBackground: Color @JvmName("getBrandBackground") get() = slot(16)
    val backgroundSelected: Color @JvmName("getBackgroundSelected") get() = slot(16)
    val checkIconBackground: Color @JvmName("getCheckIconBackground") get() = slot(16)
    val neutralBackground: Color @JvmName("getNeutralBackground") get() = slot(17)
    val neutralContainer: Color @JvmName("getNeutralContainer") get() = slot(17)
    val searchBackground: Color @JvmName("getSearchBackground") get() = slot(17)
    val brandContent: Color @JvmName("getBrandContent") get() = slot(18)
    val neutralSelectedContent: Color @JvmName("getNeutralSelectedContent") get() = slot(18)
    val selectedBorder: Color @JvmName("getSelectedBorder") get() = slot(19)
    val focusedBorder: Color @JvmName("getFocusedBorder") get() = slot(19)
    val cursor: Color @JvmName("getCursor") get() = slot(19)
    val onSecondary: Color @JvmName("getOnSecondary") get() = slot(20)
    val onNeutral: Color @JvmName("getOnNeutral") get() = slot(20)
    val selectedIconBackground: Color @JvmName("getSelectedIconBackground") get() = slot(21)
    val brandSecondaryBackground: Color @JvmName("getBrandSecondaryBackground") get() = slot(22)
    val iconBackground: Color @JvmName("getIconBackground") get() = slot(22)
    /**
     * Index 23 serves the title names and secondary, and below it also serves heading. titleColor
     * is what the title extension in LoginThemeNames returns.
     */
    val titleColor: Color @JvmName("getTitleColor") get() = slot(23)
    val titleText: Color @JvmName("getTitleText") get() = slot(23)
    val textTitle: Color @JvmName("getTextTitle") get() = slot(23)
    val secondary: Color @JvmName("getSecondary") get() = slot(23)
    /**
     * Indices 24 and 25 each have a single reader.
     */
    val highlight: Color @JvmName("getHighlight") get() = slot(24)
    val informationBackground: Color @JvmName("getInformationBackground") get() = slot(25)
    /**
     * Index 26 is read directly by backgroundSecondary, backgroundHover, wave, backgroundVariant
     * and waveTop, and indirectly through surfaceSecondary and w.
     */
    val backgroundSecondary: Color @JvmName("getBackgroundSecondary") get() = slot(26)
    // The COPD recommendation's names: a second surface, and each level's text and band colours.
    val dropdownBodyText: Color @JvmName("getDropdownBodyText") get() = bodyText
    /**
     * These names, like dropdownBodyText above, hold no index of their own; each reads another
     * property when called and so follows it. dropdownBodyText reaches index 32 and
     * surfaceSecondary reaches 26. The three level texts reach 35, 43 and 50 through successText,
     * warningText and criticalText, and the three surfaces reach 33, 36 and 38. A level's text and
     * surface therefore come from other indices than its icon colour, which is 2, 3 or 4.
     */
    val surfaceSecondary: Color @JvmName("getSurfaceSecondary") get() = backgroundSecondary
    val controlledText: Color @JvmName("getControlledText") get() = successText
    val partiallyControlledText: Color @JvmName("getPartiallyControlledText") get() = warningText
    val notControlledText: Color @JvmName("getNotControlledText") get() = criticalText
    val controlledSurface: Color @JvmName("getControlledSurface") get() = successBackground
    val partiallyControlledSurface: Color @JvmName("getPartiallyControlledSurface") get() = warningBackground
    val notControlledSurface: Color @JvmName("getNotControlledSurface") get() = criticalBackground
    val backgroundHover: Color @JvmName("getBackgroundHover") get() = slot(26)
    val handle: Color @JvmName("getHandle") get() = slot(27)
    val scrim: Color @JvmName("getScrim") get() = slot(28)
    /**
     * Index 29 is read by these eight names and also by textTertiaryColor. The textTertiary
     * extension in LoginThemeNames reaches it through instructionText.
     */
    val iconSecondary: Color @JvmName("getIconSecondary") get() = slot(29)
    val borderStrong: Color @JvmName("getBorderStrong") get() = slot(29)
    val neutral: Color @JvmName("getNeutral") get() = slot(29)
    val neutralIcon: Color @JvmName("getNeutralIcon") get() = slot(29)
    val iconMonochrome: Color @JvmName("getIconMonochrome") get() = slot(29)
    val cancelIconColor: Color @JvmName("getCancelIconColor") get() = slot(29)
    val clearIcon: Color @JvmName("getClearIcon") get() = slot(29)
    val instructionText: Color @JvmName("getInstructionText") get() = slot(29)
    /**
     * Index 30 is the screen, status bar and app bar background. The four-argument TopBar in
     * LoginThemeNames passes background as its bar's background colour.
     */
    val background: Color @JvmName("getBackground") get() = slot(30)
    val emptyBackground: Color @JvmName("getEmptyBackground") get() = slot(30)
    val statusBarColor: Color @JvmName("getStatusBarColor") get() = slot(30)
    val appBar: Color @JvmName("getAppBar") get() = slot(30)
    val backgroundPlain: Color @JvmName("getBackgroundPlain") get() = slot(30)
    val backgroundPrimary: Color @JvmName("getBackgroundPrimary") get() = slot(30)
    // The inhaler technique's resistance step reads these as calls.
    @JvmName("background") fun background(): Color = background
    /**
     * Kotlin keeps a property and a function of the same name apart, so background() and
     * textPrimary() simply return their property. Their JvmName gives Java a method without the
     * get prefix beside the property's getter, and both reach the same index.
     */
    @JvmName("textPrimary") fun textPrimary(): Color = textPrimary
    @JvmName("textSecondary") fun textSecondary(): Color = textSecondary
    /**
     * Index 31 is the default, unselected and neutral border, and it is also read as loadingHandle
     * and imageBorder.
     */
    val border: Color @JvmName("getBorder") get() = slot(31)
    val defaultBorder: Color @JvmName("getDefaultBorder") get() = slot(31)
    val unselectedBorder: Color @JvmName("getUnselectedBorder") get() = slot(31)
    val neutralBorder: Color @JvmName("getNeutralBorder") get() = slot(31)
    val loadingHandle: Color @JvmName("getLoadingHandle") get() = slot(31)
    val textPrimary: Color @JvmName("getTextPrimary") get() = slot(32)
    val textHeading: Color @JvmName("getTextHeading") get() = slot(32)
    val tileText: Color @JvmName("getTileText") get() = slot(32)
    val headerText: Color @JvmName("getHeaderText") get() = slot(32)
    val topBarContent: Color @JvmName("getTopBarContent") get() = slot(32)
    val appBarTitle: Color @JvmName("getAppBarTitle") get() = slot(32)
    val onBackground: Color @JvmName("getOnBackground") get() = slot(32)
    val onBackgroundStrong: Color @JvmName("getOnBackgroundStrong") get() = slot(32)
    val primaryText: Color @JvmName("getPrimaryText") get() = slot(32)
    val onSurface: Color @JvmName("getOnSurface") get() = slot(32)
    val textColor: Color @JvmName("getTextColor") get() = slot(32)
    val text: Color @JvmName("getText") get() = slot(32)
    val bodyText: Color @JvmName("getBodyText") get() = slot(32)
    val textMonochrome: Color @JvmName("getTextMonochrome") get() = slot(32)
    val neutralContent: Color @JvmName("getNeutralContent") get() = slot(32)
    val linkMono: Color @JvmName("getLinkMono") get() = slot(32)
    // The past inhalation results' names.
    val topBar: Color @JvmName("getTopBar") get() = slot(32)
    /**
     * textBody repeats index 32, and wave, delete and imageBorder repeat 26, 4 and 31, so the past
     * results' colours follow the shared indices.
     */
    val textBody: Color @JvmName("getTextBody") get() = slot(32)
    val wave: Color @JvmName("getWave") get() = slot(26)
    val delete: Color @JvmName("getDelete") get() = slot(4)
    val imageBorder: Color @JvmName("getImageBorder") get() = slot(31)
    /**
     * Indices 33 to 39 are the success, warning and critical tints, with a background and an
     * accent for each plus success text at 35. errorBackground and backgroundDestructive both read
     * the critical background at 38.
     */
    val successBackground: Color @JvmName("getSuccessBackground") get() = slot(33)
    val positiveContainer: Color @JvmName("getPositiveContainer") get() = slot(33)
    val successAccent: Color @JvmName("getSuccessAccent") get() = slot(34)
    val successText: Color @JvmName("getSuccessText") get() = slot(35)
    val successContent: Color @JvmName("getSuccessContent") get() = slot(35)
    val positiveContent: Color @JvmName("getPositiveContent") get() = slot(35)
    val warningBackground: Color @JvmName("getWarningBackground") get() = slot(36)
    val warningAccent: Color @JvmName("getWarningAccent") get() = slot(37)
    val criticalBackground: Color @JvmName("getCriticalBackground") get() = slot(38)
    val errorBackground: Color @JvmName("getErrorBackground") get() = slot(38)
    val backgroundDestructive: Color @JvmName("getBackgroundDestructive") get() = slot(38)
    val criticalAccent: Color @JvmName("getCriticalAccent") get() = slot(39)
    /**
     * textStrong alone reads index 40. link at 41 is also read as iconInformation, informationIcon
     * and info.
     */
    val textStrong: Color @JvmName("getTextStrong") get() = slot(40)
    val link: Color @JvmName("getLink") get() = slot(41)
    // The clinic invitation's names.
    val heading: Color @JvmName("getHeading") get() = slot(23)
    val backgroundVariant: Color @JvmName("getBackgroundVariant") get() = slot(26)
    val onBackgroundVariant: Color @JvmName("getOnBackgroundVariant") get() = slot(32)
    val textOnBackgroundVariant: Color @JvmName("getTextOnBackgroundVariant") get() = slot(32)
    val iconInformation: Color @JvmName("getIconInformation") get() = slot(41)
    val informationIcon: Color @JvmName("getInformationIcon") get() = slot(41)
    /**
     * linkPressed and informationText share index 42. From 43 to 49 each index has a single name,
     * and index 50 is read by criticalText, criticalContent and errorText.
     */
    val linkPressed: Color @JvmName("getLinkPressed") get() = slot(42)
    val informationText: Color @JvmName("getInformationText") get() = slot(42)
    val warningText: Color @JvmName("getWarningText") get() = slot(43)
    val brandText: Color @JvmName("getBrandText") get() = slot(44)
    val successStrong: Color @JvmName("getSuccessStrong") get() = slot(45)
    val warningStrong: Color @JvmName("getWarningStrong") get() = slot(46)
    val onBrandStrong: Color @JvmName("getOnBrandStrong") get() = slot(47)
    val placeholder: Color @JvmName("getPlaceholder") get() = slot(48)
    val hint: Color @JvmName("getHint") get() = slot(49)
    val criticalText: Color @JvmName("getCriticalText") get() = slot(50)
    val criticalContent: Color @JvmName("getCriticalContent") get() = slot(50)
    val errorText: Color @JvmName("getErrorText") get() = slot(50)
    /**
     * No other name reads indices 51 to 53, so these three are the only getters that reach the
     * last entries the secondary constructor builds.
     */
    val reserved51: Color @JvmName("getReserved51") get() = slot(51)
    val reserved52: Color @JvmName("getReserved52") get() = slot(52)
    val reserved53: Color @JvmName("getReserved53") get() = slot(53)

    // The medications quiz's names.
    val waveTop: Color @JvmName("getWaveTop") get() = slot(26)
    /**
     * waveTop and waveBottom read indices 26 and 7, and waves repeats 7.
     */
    val waveBottom: Color @JvmName("getWaveBottom") get() = slot(7)
    val waves: Color @JvmName("getWaves") get() = slot(7)
    val info: Color @JvmName("getInfo") get() = slot(41)
    /**
     * w and s return waveTop and waveBottom, and JvmName exposes them to Java as w() and s()
     * rather than getW and getS. I, H and l likewise read indices 32, 5 and 8 under the same
     * single-letter Java names.
     */
    val w: Color @JvmName("w") get() = waveTop
    val s: Color @JvmName("s") get() = waveBottom
    val I: Color @JvmName("I") get() = slot(32)
    val H: Color @JvmName("H") get() = slot(5)
    val l: Color @JvmName("l") get() = slot(8)

    // The names the inhaler selection's header reads, as calls.
    val primaryTextColor: Color @JvmName("primaryTextColor") get() = textPrimary
    /**
     * primaryTextColor and secondaryTextColor return textPrimary and textSecondary, which are
     * indices 32 and 5. Java calls them without a get prefix, as primaryTextColor() and
     * secondaryTextColor().
     */
    val secondaryTextColor: Color @JvmName("secondaryTextColor") get() = textSecondary

    // The names the technique setup's inhaler selection reads (and textPrimary, above).
    val content: Color @JvmName("getContent") get() = slot(32)
    /**
     * content reads index 32 directly. textTertiaryColor is exposed to Java as textTertiary() and
     * reads 29, the same index as instructionText, which the textTertiary extension in
     * LoginThemeNames returns.
     */
    val textTertiaryColor: Color @JvmName("textTertiary") get() = slot(29)
}
