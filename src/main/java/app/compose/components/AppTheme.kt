/*
 * Puts the app's theme into composition locals and lets Kotlin code read it back. The AppTheme
 * composable provides nineteen theme parts from the theme package's defaults. Inside those, it
 * provides typography and painters, and it runs content within both providers. The AppTheme object
 * reads each part through OurTheme's matching getter with the current composer, so a read gets
 * whatever those locals hold where it is made, normally inside AppTheme's content. The private
 * local helper casts the untyped locals that ThemeKt hands out, so each provides pair accepts its
 * value.
 */
@file:JvmName("AppThemeKt")

package app.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.currentComposer
import app.compose.theme.Accordions
import app.compose.theme.AppTypography
import app.compose.theme.BadgeComponents
import app.compose.theme.ButtonComponents
import app.compose.theme.Cards
import app.compose.theme.ChipColorDefaults
import app.compose.theme.ChipsKt
import app.compose.theme.DialogThemes
import app.compose.theme.Dimensions
import app.compose.theme.IconsKt
import app.compose.theme.InputFieldRenderers
import app.compose.theme.Lists
import app.compose.theme.PaintersKt
import app.compose.theme.ProgressBars as ProgressBarRenderers
import app.compose.theme.ScreenTopBar
import app.compose.theme.Spinners
import app.compose.theme.ToggleTheme
import app.compose.theme.getDragScaleImpl
import app.compose.theme.Emojis as EmojiIcons
import app.compose.theme.PageControls as WaveRenderers

/**
 * The app's theme as Kotlin reads it: the same values [OurTheme] gives the Java composables, read
 * from the locals [AppTheme] (the composable) provides.
 */
object AppTheme {
    /**
     * Each getter passes the current composer and a zero to the matching OurTheme getter, so it
     * can only be read from a composable. ReadOnlyComposable marks it as only reading the
     * composition, with no group of its own. App bars are read through the appBars extension in
     * AppThemeNames instead.
     */
    val colors: ChipColors @Composable @ReadOnlyComposable get() = OurTheme.INSTANCE.getColors(currentComposer, 0)
    val dimensions: DimensionSet @Composable @ReadOnlyComposable get() = OurTheme.INSTANCE.getDimens(currentComposer, 0)
    val typography: Typography @Composable @ReadOnlyComposable get() = OurTheme.INSTANCE.getTypography(currentComposer, 0)
    val painters: Painters @Composable @ReadOnlyComposable get() = OurTheme.INSTANCE.getPainters(currentComposer, 0)
    val buttons: Buttons @Composable @ReadOnlyComposable get() = OurTheme.INSTANCE.getButtons(currentComposer, 0)
    val cards: CardComponents @Composable @ReadOnlyComposable get() = OurTheme.INSTANCE.getCards(currentComposer, 0)
    val icons: Icons @Composable @ReadOnlyComposable get() = OurTheme.INSTANCE.getIcons(currentComposer, 0)
    val emojis: Emojis @Composable @ReadOnlyComposable get() = OurTheme.INSTANCE.getEmojis(currentComposer, 0)
    val sliders: Sliders @Composable @ReadOnlyComposable get() = OurTheme.INSTANCE.getSliders(currentComposer, 0)
    val spinners: Spinner @Composable @ReadOnlyComposable get() = OurTheme.INSTANCE.getSpinners(currentComposer, 0)
    val sheets: BottomSheet @Composable @ReadOnlyComposable get() = OurTheme.INSTANCE.getSheets(currentComposer, 0)
    val dialogs: Dialogs @Composable @ReadOnlyComposable get() = OurTheme.INSTANCE.getDialogs(currentComposer, 0)
    val inputFields: InputFields @Composable @ReadOnlyComposable get() = OurTheme.INSTANCE.getInputFields(currentComposer, 0)
    val links: LinkComponents @Composable @ReadOnlyComposable get() = OurTheme.INSTANCE.getLinks(currentComposer, 0)
}

/** Provides the app's theme (colours, sizes, type and every component's look) to [content]. */
@Composable
fun AppTheme(content: @Composable () -> Unit) {
    // Taken once here so that defaultDimensions below is built with the caller's composer, under
    // the locals in force before this theme is provided.
    val composer = currentComposer
    // Every value in this list is computed before any of it is provided, so none of them can read
    // another. Typography and painters need the colours and sizes, so they are provided one level
    // deeper.
    CompositionLocalProvider(
        local<ChipColors>(ThemeKt.getColors()) provides ChipColorDefaults.getDefaultColors(),
        local<DimensionSet>(ThemeKt.getDimensions()) provides Dimensions.defaultDimensions(composer, 0),
        local<SingleAccordion>(ThemeKt.getAccordions()) provides Accordions.getSingleAccordion(),
        local<AppBars>(ThemeKt.getAppBars()) provides ScreenTopBar.getScreenTopBar(),
        local<Badges>(ThemeKt.getBadges()) provides BadgeComponents.getDefaultBadge(),
        local<Buttons>(ThemeKt.getButtons()) provides ButtonComponents.getDefaultImpl(),
        local<CardComponents>(ThemeKt.getCards()) provides Cards.getCardImpl(),
        local<Chip>(ThemeKt.getChips()) provides ChipsKt.getChipImpl(),
        local<Dialogs>(ThemeKt.getDialogs()) provides DialogThemes.getDialogs(),
        local<Emojis>(ThemeKt.getEmojis()) provides EmojiIcons.getEmojiIcons(),
        local<Icons>(ThemeKt.getIcons()) provides IconsKt.getImpl(),
        local<InputFields>(ThemeKt.getInputFields()) provides InputFieldRenderers.getRenderers(),
        local<ListItems>(ThemeKt.getLists()) provides Lists.getListItemRenderer(),
        local<PageControls>(ThemeKt.getPageControls()) provides WaveRenderers.getWaveRenderer(),
        local<ProgressBars>(ThemeKt.getProgressBars()) provides ProgressBarRenderers.getProgressBarRenderer(),
        local<Sliders>(ThemeKt.getSliders()) provides getDragScaleImpl(),
        local<Spinner>(ThemeKt.getSpinners()) provides Spinners.getSpinnerImpl(),
        local<BottomSheet>(ThemeKt.getSheets()) provides app.compose.theme.sheets,
        local<Toggles>(ThemeKt.getToggles()) provides ToggleTheme.getToggle(),
    ) {
        // These read the colours and sizes provided above.
        CompositionLocalProvider(
            local<Typography>(ThemeKt.getTypography()) provides AppTypography.customTypography(currentComposer, 0),
            local<Painters>(ThemeKt.getPainters()) provides PaintersKt.providePainters(currentComposer, 0),
            content = content,
        )
    }
}

/**
 * ThemeKt's locals come typed with a wildcard, which provides cannot take, so the cast fixes T
 * from the explicit type argument. The cast is unchecked, so T must be the local's real value
 * type; otherwise a reader fails with a cast error only when it uses the value.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> local(local: ProvidableCompositionLocal<*>) = local as ProvidableCompositionLocal<T>
