/*
 * Holds the theme's sizes as one float array of dp values and hands them out by name. Each getter
 * wraps one array index into a Dp through slot, and a few return another property instead. Both
 * secondary constructors build exactly 41 entries, d0 to d40, and nothing writes the array
 * afterwards. Every name on one index therefore returns the same size, and changing an index
 * resizes all of its names. The primary constructor takes any array, and a name whose index lies
 * past its end throws when read.
 */
package app.compose.components

import androidx.compose.ui.unit.Dp
import kotlin.jvm.internal.DefaultConstructorMarker

/**
 * The theme's sizes and spacings ([OurTheme.getDimens], [AppTheme.dimensions]), one slot per
 * constructor argument in the order Dimensions.defaultDimensions passes them. Several names read
 * the same slot. Java reads each as a float (getX), Kotlin as a Dp.
 */
class DimensionSet(private val values: FloatArray) {

    // The constructors the Java callers use: the sizes in dp, then (for the defaults) two masks.
    @Suppress("UNUSED_PARAMETER")
    constructor(d0: Float, d1: Float, d2: Float, d3: Float, d4: Float, d5: Float, d6: Float, d7: Float, d8: Float, d9: Float, d10: Float, d11: Float, d12: Float, d13: Float, d14: Float, d15: Float, d16: Float, d17: Float, d18: Float, d19: Float, d20: Float, d21: Float, d22: Float, d23: Float, d24: Float, d25: Float, d26: Float, d27: Float, d28: Float, d29: Float, d30: Float, d31: Float, d32: Float, d33: Float, d34: Float, d35: Float, d36: Float, d37: Float, d38: Float, d39: Float, d40: Float, marker: DefaultConstructorMarker?) : this(floatArrayOf(d0, d1, d2, d3, d4, d5, d6, d7, d8, d9, d10, d11, d12, d13, d14, d15, d16, d17, d18, d19, d20, d21, d22, d23, d24, d25, d26, d27, d28, d29, d30, d31, d32, d33, d34, d35, d36, d37, d38, d39, d40))

    /**
     * Builds the array exactly as the constructor above does. mask0, mask1 and the marker reach no
     * index, so each size comes from its d argument whatever bits the masks carry.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(d0: Float, d1: Float, d2: Float, d3: Float, d4: Float, d5: Float, d6: Float, d7: Float, d8: Float, d9: Float, d10: Float, d11: Float, d12: Float, d13: Float, d14: Float, d15: Float, d16: Float, d17: Float, d18: Float, d19: Float, d20: Float, d21: Float, d22: Float, d23: Float, d24: Float, d25: Float, d26: Float, d27: Float, d28: Float, d29: Float, d30: Float, d31: Float, d32: Float, d33: Float, d34: Float, d35: Float, d36: Float, d37: Float, d38: Float, d39: Float, d40: Float, mask0: Int, mask1: Int, marker: DefaultConstructorMarker?) : this(floatArrayOf(d0, d1, d2, d3, d4, d5, d6, d7, d8, d9, d10, d11, d12, d13, d14, d15, d16, d17, d18, d19, d20, d21, d22, d23, d24, d25, d26, d27, d28, d29, d30, d31, d32, d33, d34, d35, d36, d37, d38, d39, d40))

    /**
     * Dp wraps the float unchanged, with no density or pixel conversion, so a stored 16f reads
     * back as 16.dp. Each read builds a fresh Dp from the array.
     */
    private fun slot(i: Int) = Dp(values[i])

    /**
     * Index 0 is read only by spacingXxs and smallTextSpacing.
     */
    val spacingXxs: Dp @JvmName("getSpacingXxs") get() = slot(0)
    val smallTextSpacing: Dp @JvmName("getSmallTextSpacing") get() = slot(0)
    /**
     * Index 1 serves thirteen names across padding, gaps, list and text spacing and the handle
     * height, so changing it moves many layouts at once.
     */
    val spacingExtraSmall: Dp @JvmName("getSpacingExtraSmall") get() = slot(1)
    val spacingXSmall: Dp @JvmName("getSpacingXSmall") get() = slot(1)
    val paddingExtraSmall: Dp @JvmName("getPaddingExtraSmall") get() = slot(1)
    val spacingUnit: Dp @JvmName("getSpacingUnit") get() = slot(1)
    val smallPadding: Dp @JvmName("getSmallPadding") get() = slot(1)
    val small: Dp @JvmName("getSmall") get() = slot(1)
    val extraSmall: Dp @JvmName("getExtraSmall") get() = slot(1)
    val listSpacing: Dp @JvmName("getListSpacing") get() = slot(1)
    val textSpacing: Dp @JvmName("getTextSpacing") get() = slot(1)
    val imagePadding: Dp @JvmName("getImagePadding") get() = slot(1)
    val handleHeight: Dp @JvmName("getHandleHeight") get() = slot(1)
    val compactVerticalPadding: Dp @JvmName("getCompactVerticalPadding") get() = slot(1)
    val paddingSmall: Dp @JvmName("getPaddingSmall") get() = slot(1)
    /**
     * Index 2 has these twelve names and is also read as g, itemSpacingSize and smallSpacingSize.
     * The smallSpacing and getItemSpacing extensions in LoginThemeNames reach it too.
     */
    val spacingSmall: Dp @JvmName("getSpacingSmall") get() = slot(2)
    val itemSpacing: Dp @JvmName("getItemSpacing") get() = slot(2)
    val iconSpacing: Dp @JvmName("getIconSpacing") get() = slot(2)
    val spacing: Dp @JvmName("getSpacing") get() = slot(2)
    val itemGap: Dp @JvmName("getItemGap") get() = slot(2)
    val verticalSpacing: Dp @JvmName("getVerticalSpacing") get() = slot(2)
    val verticalPadding: Dp @JvmName("getVerticalPadding") get() = slot(2)
    val buttonSpacing: Dp @JvmName("getButtonSpacing") get() = slot(2)
    val splitSpacing: Dp @JvmName("getSplitSpacing") get() = slot(2)
    val paddingTop: Dp @JvmName("getPaddingTop") get() = slot(2)
    val paddingVertical: Dp @JvmName("getPaddingVertical") get() = slot(2)
    val vertical: Dp @JvmName("getVertical") get() = slot(2)
    /**
     * Index 3 backs these ten names, and below it also backs textPadding, noticePadding,
     * itemPadding, j, spacingM and mediumSpacingSize.
     */
    val spacingMedium: Dp @JvmName("getSpacingMedium") get() = slot(3)
    val medium: Dp @JvmName("getMedium") get() = slot(3)
    val titleTopPadding: Dp @JvmName("getTitleTopPadding") get() = slot(3)
    val bottomSheetPadding: Dp @JvmName("getBottomSheetPadding") get() = slot(3)
    val iconButtonPadding: Dp @JvmName("getIconButtonPadding") get() = slot(3)
    val buttonPadding: Dp @JvmName("getButtonPadding") get() = slot(3)
    val compactHorizontalPadding: Dp @JvmName("getCompactHorizontalPadding") get() = slot(3)
    val paddingMedium: Dp @JvmName("getPaddingMedium") get() = slot(3)
    val cardSpacing: Dp @JvmName("getCardSpacing") get() = slot(3)
    val searchPadding: Dp @JvmName("getSearchPadding") get() = slot(3)
    /**
     * Index 4 is the horizontal and content padding for screens, cards and headers. titlePadding,
     * l, buttonsPadding and screenPaddingSize read it as well.
     */
    val contentPadding: Dp @JvmName("getContentPadding") get() = slot(4)
    val padding: Dp @JvmName("getPadding") get() = slot(4)
    val horizontalPadding: Dp @JvmName("getHorizontalPadding") get() = slot(4)
    val horizontalSpacing: Dp @JvmName("getHorizontalSpacing") get() = slot(4)
    val spacingRegular: Dp @JvmName("getSpacingRegular") get() = slot(4)
    val cardPadding: Dp @JvmName("getCardPadding") get() = slot(4)
    val headerPadding: Dp @JvmName("getHeaderPadding") get() = slot(4)
    val screenPadding: Dp @JvmName("getScreenPadding") get() = slot(4)
    val sideMargin: Dp @JvmName("getSideMargin") get() = slot(4)
    val edgePadding: Dp @JvmName("getEdgePadding") get() = slot(4)
    val paddingHorizontal: Dp @JvmName("getPaddingHorizontal") get() = slot(4)
    val horizontal: Dp @JvmName("getHorizontal") get() = slot(4)
    /**
     * Index 5 is read as spacingLarge, paddingLarge, largePadding, large, sectionPadding, n and
     * spacingL. Java also reaches it through largeSpacing(), and Kotlin through the largeSpacing
     * extension in LoginThemeNames.
     */
    val spacingLarge: Dp @JvmName("getSpacingLarge") get() = slot(5)
    val paddingLarge: Dp @JvmName("getPaddingLarge") get() = slot(5)
    val largePadding: Dp @JvmName("getLargePadding") get() = slot(5)
    /**
     * Index 6 is the section and header gap. cardTopPadding, illustrationPadding, topSpacingSize,
     * topPadding and spacerHeight read the same value.
     */
    val sectionSpacing: Dp @JvmName("getSectionSpacing") get() = slot(6)
    val sectionGap: Dp @JvmName("getSectionGap") get() = slot(6)
    val headerSpacing: Dp @JvmName("getHeaderSpacing") get() = slot(6)
    val sheetSpacing: Dp @JvmName("getSheetSpacing") get() = slot(6)
    val topSpacing: Dp @JvmName("getTopSpacing") get() = slot(6)
    /**
     * spacing28 is the only reader of index 7. Index 8 below is read by spacingXL, spacingXLarge,
     * extraLarge, paddingExtraLarge and spacingXl.
     */
    val spacing28: Dp @JvmName("getSpacing28") get() = slot(7)
    val spacingXL: Dp @JvmName("getSpacingXL") get() = slot(8)
    val spacingXLarge: Dp @JvmName("getSpacingXLarge") get() = slot(8)
    /**
     * large reads index 5 directly rather than through spacingLarge, so the two stay equal only
     * while both name that index. The largeSpacing() function returns large for Java. As a
     * function, it does not clash with the largeSpacing extension property in LoginThemeNames.
     */
    val large: Dp @JvmName("getLarge") get() = slot(5)
    // The inhaler technique's resistance step reads this as a call (smallSpacing and mediumSpacing: below).
    @JvmName("largeSpacing") fun largeSpacing(): Dp = large
    val extraLarge: Dp @JvmName("getExtraLarge") get() = slot(8)
    val paddingExtraLarge: Dp @JvmName("getPaddingExtraLarge") get() = slot(8)
    /**
     * Indices 9 to 11 each have one or two names, and spacing40 and spacingXXLarge share 10.
     */
    val spacing36: Dp @JvmName("getSpacing36") get() = slot(9)
    val spacing40: Dp @JvmName("getSpacing40") get() = slot(10)
    val spacingXXLarge: Dp @JvmName("getSpacingXXLarge") get() = slot(10)
    val spacing44: Dp @JvmName("getSpacing44") get() = slot(11)
    /**
     * Index 12 is read as buttonSize, inputHeight and buttonHeight. Index 13 is the bottom spacing
     * that getBottomSpacing in LoginThemeNames also returns.
     */
    val buttonSize: Dp @JvmName("getButtonSize") get() = slot(12)
    val inputHeight: Dp @JvmName("getInputHeight") get() = slot(12)
    val bottomSpacing: Dp @JvmName("getBottomSpacing") get() = slot(13)
    val bottomPadding: Dp @JvmName("getBottomPadding") get() = slot(13)
    val spacingBottom: Dp @JvmName("getSpacingBottom") get() = slot(13)
    /**
     * Indices 14 to 26 are read as widths, heights, icon and image sizes, elevations and the
     * corner radius. Names that share an index, such as contentWidth and contentMaxWidth on 14 or
     * minimumSize and inputMinHeight on 22, always return one value.
     */
    val contentWidth: Dp @JvmName("getContentWidth") get() = slot(14)
    val contentMaxWidth: Dp @JvmName("getContentMaxWidth") get() = slot(14)
    val dialogWidth: Dp @JvmName("getDialogWidth") get() = slot(15)
    val topBarHeight: Dp @JvmName("getTopBarHeight") get() = slot(16)
    val sheetHeaderHeight: Dp @JvmName("getSheetHeaderHeight") get() = slot(16)
    val selectButtonMaxWidth: Dp @JvmName("getSelectButtonMaxWidth") get() = slot(17)
    /**
     * titleWidth, textWidth and spacingXs all read index 18.
     */
    val titleWidth: Dp @JvmName("getTitleWidth") get() = slot(18)
    val textWidth: Dp @JvmName("getTextWidth") get() = slot(18)
    val iconButtonSize: Dp @JvmName("getIconButtonSize") get() = slot(19)
    val iconSize: Dp @JvmName("getIconSize") get() = slot(20)
    val smallIconButtonSize: Dp @JvmName("getSmallIconButtonSize") get() = slot(21)
    val minimumSize: Dp @JvmName("getMinimumSize") get() = slot(22)
    val inputMinHeight: Dp @JvmName("getInputMinHeight") get() = slot(22)
    val imageSize: Dp @JvmName("getImageSize") get() = slot(23)
    val elevation: Dp @JvmName("getElevation") get() = slot(24)
    val shadowElevation: Dp @JvmName("getShadowElevation") get() = slot(25)
    /**
     * cornerRadius and radius both read index 26, while sheetCornerRadius has its own index, 27.
     */
    val cornerRadius: Dp @JvmName("getCornerRadius") get() = slot(26)
    // The clinic invitation's names.
    val titlePadding: Dp @JvmName("getTitlePadding") get() = slot(4)
    /**
     * The clinic names reuse earlier indices: 6 for the top and illustration padding, 5 for
     * sections, 3 for text, notice and item padding, and 4 for the title.
     */
    val cardTopPadding: Dp @JvmName("getCardTopPadding") get() = slot(6)
    val illustrationPadding: Dp @JvmName("getIllustrationPadding") get() = slot(6)
    val sectionPadding: Dp @JvmName("getSectionPadding") get() = slot(5)
    val textPadding: Dp @JvmName("getTextPadding") get() = slot(3)
    val noticePadding: Dp @JvmName("getNoticePadding") get() = slot(3)
    val itemPadding: Dp @JvmName("getItemPadding") get() = slot(3)
    val radius: Dp @JvmName("getRadius") get() = slot(26)
    /**
     * Indices 27 to 40 each have exactly one reader, so any of them can change without touching
     * another name.
     */
    val sheetCornerRadius: Dp @JvmName("getSheetCornerRadius") get() = slot(27)
    val selectButtonMinWidth: Dp @JvmName("getSelectButtonMinWidth") get() = slot(28)
    val progressSize: Dp @JvmName("getProgressSize") get() = slot(29)
    val listItemHeight: Dp @JvmName("getListItemHeight") get() = slot(30)
    val rowHeight: Dp @JvmName("getRowHeight") get() = slot(31)
    val cardWidth: Dp @JvmName("getCardWidth") get() = slot(32)
    val avatarSize: Dp @JvmName("getAvatarSize") get() = slot(33)
    val badgeHeight: Dp @JvmName("getBadgeHeight") get() = slot(34)
    val inputMinWidth: Dp @JvmName("getInputMinWidth") get() = slot(35)
    val chartHeight: Dp @JvmName("getChartHeight") get() = slot(36)
    val sheetMinHeight: Dp @JvmName("getSheetMinHeight") get() = slot(37)
    val emojiSize: Dp @JvmName("getEmojiSize") get() = slot(38)
    val maxCardWidth: Dp @JvmName("getMaxCardWidth") get() = slot(39)
    val touchTarget: Dp @JvmName("getTouchTarget") get() = slot(40)

    // The medications quiz's names.
    val g: Dp @JvmName("g") get() = slot(2)
    /**
     * g, j, l and n read indices 2, 3, 4 and 5, and JvmName exposes them to Java under the same
     * single letters without a get prefix.
     */
    val j: Dp @JvmName("j") get() = slot(3)
    val l: Dp @JvmName("l") get() = slot(4)
    val n: Dp @JvmName("n") get() = slot(5)
    // The quiz reads it only as its title's and description's width: the text width's slot.
    val spacingXs: Dp @JvmName("getSpacingXs") get() = slot(18)
    /**
     * spacingM, spacingL and spacingXl read indices 3, 5 and 8, the same indices as spacingMedium,
     * spacingLarge and spacingXL. buttonsPadding reads 4.
     */
    val spacingM: Dp @JvmName("getSpacingM") get() = slot(3)
    val spacingL: Dp @JvmName("getSpacingL") get() = slot(5)
    val spacingXl: Dp @JvmName("getSpacingXl") get() = slot(8)
    val buttonsPadding: Dp @JvmName("getButtonsPadding") get() = slot(4)

    // The names the inhaler selection's header reads, as calls.
    val screenPaddingSize: Dp @JvmName("screenPadding") get() = screenPadding
    /**
     * These return screenPadding, topSpacing and itemSpacing, which are indices 4, 6 and 2. Their
     * Kotlin names end in Size because the plain names are already properties here. JvmName gives
     * Java screenPadding(), topSpacing() and itemSpacing() beside the get-prefixed getters.
     */
    val topSpacingSize: Dp @JvmName("topSpacing") get() = topSpacing
    val itemSpacingSize: Dp @JvmName("itemSpacing") get() = itemSpacing

    // The names the technique setup's inhaler selection and resistance step read.
    val buttonHeight: Dp @JvmName("getButtonHeight") get() = slot(12)
    /**
     * buttonHeight repeats index 12. smallSpacingSize and mediumSpacingSize reach indices 2 and 3,
     * and Java calls them as smallSpacing() and mediumSpacing(), alongside the largeSpacing()
     * function above.
     */
    val smallSpacingSize: Dp @JvmName("smallSpacing") get() = spacingSmall
    val mediumSpacingSize: Dp @JvmName("mediumSpacing") get() = spacingMedium
    // The inhalation training's names: its success screen's top padding and the gap above the frogs.
    val topPadding: Dp @JvmName("getTopPadding") get() = slot(6)
    /**
     * topPadding and spacerHeight both read index 6, the section gap, so the success screen's
     * padding and the gap above the frogs change with it.
     */
    val spacerHeight: Dp @JvmName("getSpacerHeight") get() = slot(6)
}
