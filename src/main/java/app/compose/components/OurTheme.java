package app.compose.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Facade for accessing various aspects of the application's theme.
 */
public final class OurTheme {

    /** Singleton instance of OurTheme. */
    public static final OurTheme INSTANCE = new OurTheme();
    /**
     * Private so that INSTANCE is the only instance. No getter reads or writes a field, so every
     * caller can share it.
     */
    private OurTheme() {}

    /**
     * Provides access to the {@link Typography} theme element.
     *
     * @param composer The Composer instance.
     * @param changed Flags indicating changes.
     * @return The {@link Typography} theme element.
     */
    public final Typography getTypography(Composer composer, int changed) {
        // The group key is a fixed constant used by no other getter in this class. The composer
        // matches groups by key across recompositions, so keep each key unique and unchanged.
        // Every start needs the matching endReplaceableGroup below on every path.
        composer.startReplaceableGroup(-406017097);
        // Start and end tracing are guarded separately. The label string only names this getter in
        // trace output and does not affect the returned value.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-406017097, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.OurTheme.<get-typography> (Theme.kt:307)");
        }
        // consume returns the value from the nearest enclosing provider of this local and records
        // the read, so the caller recomposes when that value changes. The cast throws
        // ClassCastException if the provided value has another type.
        Typography typography2 = (Typography) composer.consume(ThemeKt.getTypography());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Closes the group before returning. A return placed above this line would leave the group
        // open.
        composer.endReplaceableGroup();
        return typography2;
    }

    /**
     * Provides access to the {@link Painters} theme element.
     *
     * @param composer The Composer instance.
     * @param changed Flags indicating changes.
     * @return The {@link Painters} theme element.
     */
    public final Painters getPainters(Composer composer, int changed) {
        // Same shape as getTypography: an open group, optional tracing, one consume, then a closed
        // group.
        composer.startReplaceableGroup(-218113872);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-218113872, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.OurTheme.<get-painters> (Theme.kt:311)");
        }
        Painters painters2 = (Painters) composer.consume(ThemeKt.getPainters());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return painters2;
    }

    /**
     * Provides access to the {@link ChipColors} theme element.
     *
     * @param composer The Composer instance.
     * @param changed Flags indicating changes.
     * @return The {@link ChipColors} theme element.
     */
    public final ChipColors getColors(Composer composer, int changed) {
        // Reads the local from ThemeKt.getColors() and casts it to ChipColors. A provider
        // supplying any other type makes the cast throw.
        composer.startReplaceableGroup(-1316028136);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1316028136, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.OurTheme.<get-colors> (Theme.kt:295)");
        }
        ChipColors chipColors = (ChipColors) composer.consume(ThemeKt.getColors());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return chipColors;
    }

    /**
     * Provides access to the {@link Emojis} theme element.
     *
     * @param composer The Composer instance.
     * @param changed Flags indicating changes.
     * @return The {@link Emojis} theme element.
     */
    /** The theme's treatment buttons (the plans' treatments). */
    public final TreatmentButtons getTreatmentButtons(Composer composer, int changed) {
        return TreatmentButtons.INSTANCE;
    }

    public final Emojis getEmojis(Composer composer, int changed) {
        composer.startReplaceableGroup(-1946014411);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1946014411, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.OurTheme.<get-emojis> (Theme.kt:315)");
        }
        Emojis emojis2 = (Emojis) composer.consume(ThemeKt.getEmojis());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return emojis2;
    }

    /**
     * Provides access to the {@link DimensionSet} theme element.
     *
     * @param composer The Composer instance.
     * @param changed Flags indicating changes.
     * @return The {@link DimensionSet} theme element.
     */
    /** The spacing the decompiled screens read: the same sizes as getDimens. */
    public final DimensionSet getSpacing(Composer composer, int changed) {
        return getDimens(composer, changed);
    }

    public final DimensionSet getDimens(Composer composer, int changed) {
        // The getter is named getDimens, but the local it reads comes from
        // ThemeKt.getDimensions().
        composer.startReplaceableGroup(-583452225);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-583452225, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.OurTheme.<get-dimens> (Theme.kt:299)");
        }
        DimensionSet dimensionSet = (DimensionSet) composer.consume(ThemeKt.getDimensions());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return dimensionSet;
    }

    /**
     * Provides access to the {@link Sliders} theme element.
     *
     * @param composer The Composer instance.
     * @param changed Flags indicating changes.
     * @return The {@link Sliders} theme element.
     */
    public final Sliders getSliders(Composer composer, int changed) {
        composer.startReplaceableGroup(-983176036);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-983176036, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.OurTheme.<get-sliders> (Theme.kt:323)");
        }
        Sliders sliders2 = (Sliders) composer.consume(ThemeKt.getSliders());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return sliders2;
    }

    /**
     * Provides access to the {@link InputFields} theme element.
     *
     * @param composer The Composer instance.
     * @param changed Flags indicating changes.
     * @return The {@link InputFields} theme element.
     */
    public final InputFields getInputFields(Composer composer, int changed) {
        composer.startReplaceableGroup(-2019395985);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2019395985, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.OurTheme.<get-inputFields> (Theme.kt:327)");
        }
        InputFields inputFields2 = (InputFields) composer.consume(ThemeKt.getInputFields());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return inputFields2;
    }

    /**
     * Provides access to the {@link Badges} theme element.
     *
     * @param composer The Composer instance.
     * @param changed Flags indicating changes.
     * @return The {@link Badges} theme element.
     */
    public final Badges getBadges(Composer composer, int changed) {
        composer.startReplaceableGroup(134173912);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(134173912, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.OurTheme.<get-badges> (Theme.kt:335)");
        }
        Badges badges2 = (Badges) composer.consume(ThemeKt.getBadges());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return badges2;
    }

    /**
     * Provides access to the {@link Icons} theme element.
     *
     * @param composer The Composer instance.
     * @param changed Flags indicating changes.
     * @return The {@link Icons} theme element.
     */
    public final Icons getIcons(Composer composer, int changed) {
        composer.startReplaceableGroup(-2009203436);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2009203436, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.OurTheme.<get-icons> (Theme.kt:331)");
        }
        Icons icons = (Icons) composer.consume(ThemeKt.getIcons());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return icons;
    }

    /**
     * Provides access to the {@link Buttons} theme element.
     *
     * @param composer The Composer instance.
     * @param changed Flags indicating changes.
     * @return The {@link Buttons} theme element.
     */
    public final Buttons getButtons(Composer composer, int changed) {
        composer.startReplaceableGroup(-2048888183);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2048888183, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.OurTheme.<get-buttons> (Theme.kt:319)");
        }
        Buttons buttons2 = (Buttons) composer.consume(ThemeKt.getButtons());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return buttons2;
    }

    /**
     * Provides access to the {@link Dialogs} theme element.
     *
     * @param composer The Composer instance.
     * @param changed Flags indicating changes.
     * @return The {@link Dialogs} theme element.
     */
    public final Dialogs getDialogs(Composer composer, int changed) {
        composer.startReplaceableGroup(-1013293177);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1013293177, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.OurTheme.<get-dialogs> (Theme.kt:339)");
        }
        Dialogs dialogs = (Dialogs) composer.consume(ThemeKt.getDialogs());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return dialogs;
    }

    /**
     * Provides access to the {@link CardComponents} theme element.
     *
     * @param composer The Composer instance.
     * @param changed Flags indicating changes.
     * @return The {@link CardComponents} theme element.
     */
    public final CardComponents getCards(Composer composer, int changed) {
        composer.startReplaceableGroup(1047078447);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1047078447, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.OurTheme.<get-cards> (Theme.kt:343)");
        }
        CardComponents cardComponents = (CardComponents) composer.consume(ThemeKt.getCards());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return cardComponents;
    }

    /**
     * Provides access to the {@link Checkboxes} theme element.
     *
     * @param composer The Composer instance.
     * @param changed Flags indicating changes.
     * @return The {@link Checkboxes} theme element.
     */
    public final Checkboxes getCheckboxes(Composer composer, int changed) {
        composer.startReplaceableGroup(-126868615);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-126868615, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.OurTheme.<get-checkboxes> (Theme.kt:347)");
        }
        // This local comes from Checkboxes2, not ThemeKt as in every other getter here. Its value
        // follows whatever provider Checkboxes2 exposes.
        Checkboxes checkboxes = (Checkboxes) composer.consume(Checkboxes2.getCheckBoxesLocal());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return checkboxes;
    }

    /**
     * Provides access to the {@link ProgressBars} theme element.
     *
     * @param composer The Composer instance.
     * @param changed Flags indicating changes.
     * @return The {@link ProgressBars} theme element.
     */
    public final ProgressBars getProgressBars(Composer composer, int changed) {
        composer.startReplaceableGroup(-1797212075);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1797212075, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.OurTheme.<get-progressBars> (Theme.kt:363)");
        }
        ProgressBars progressBars2 = (ProgressBars) composer.consume(ThemeKt.getProgressBars());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return progressBars2;
    }

    /**
     * Provides access to the {@link BottomSheet} theme element.
     *
     * @param composer The Composer instance.
     * @param changed Flags indicating changes.
     * @return The {@link BottomSheet} theme element.
     */
    public final BottomSheet getSheets(Composer composer, int changed) {
        composer.startReplaceableGroup(-943827172);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-943827172, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.OurTheme.<get-sheets> (Theme.kt:359)");
        }
        // The BottomSheet value comes from the local returned by ThemeKt.getSheets().
        BottomSheet bottomSheet = (BottomSheet) composer.consume(ThemeKt.getSheets());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return bottomSheet;
    }

    /**
     * Provides access to the {@link AppBars} theme element.
     *
     * @param composer The Composer instance.
     * @param changed Flags indicating changes.
     * @return The {@link AppBars} theme element.
     */
    public final AppBars getAppBars(Composer composer, int changed) {
        composer.startReplaceableGroup(-2068403831);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2068403831, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.OurTheme.<get-appBars> (Theme.kt:351)");
        }
        AppBars appBars = (AppBars) composer.consume(ThemeKt.getAppBars());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return appBars;
    }

    /**
     * Provides access to the {@link Chip} theme element.
     *
     * @param composer The Composer instance.
     * @param changed Flags indicating changes.
     * @return The {@link Chip} theme element.
     */
    public final Chip getChips(Composer composer, int changed) {
        composer.startReplaceableGroup(-1507685893);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1507685893, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.OurTheme.<get-chips> (Theme.kt:355)");
        }
        // The Chip value comes from ThemeKt.getChips(). ChipColors from getColors is read from a
        // separate local.
        Chip chip2 = (Chip) composer.consume(ThemeKt.getChips());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return chip2;
    }

    /** The customise-home-view screen's name for {@link #getLists}. */
    public final ListItems getListItems(Composer composer, int changed) {
        return getLists(composer, changed);
    }

    /**
     * Provides access to the {@link ListItems} theme element.
     *
     * @param composer The Composer instance.
     * @param changed Flags indicating changes.
     * @return The {@link ListItems} theme element.
     */
    public final ListItems getLists(Composer composer, int changed) {
        composer.startReplaceableGroup(1628478277);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1628478277, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.OurTheme.<get-lists> (Theme.kt:367)");
        }
        ListItems listItems = (ListItems) composer.consume(ThemeKt.getLists());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return listItems;
    }

    /**
     * Provides access to the {@link Spinner} theme element.
     *
     * @param composer The Composer instance.
     * @param changed Flags indicating changes.
     * @return The {@link Spinner} theme element.
     */
    public final Spinner getSpinners(Composer composer, int changed) {
        composer.startReplaceableGroup(1981860258);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1981860258, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.OurTheme.<get-spinners> (Theme.kt:371)");
        }
        Spinner spinner = (Spinner) composer.consume(ThemeKt.getSpinners());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return spinner;
    }

    /**
     * Provides access to the {@link PageControls} theme element.
     *
     * @param composer The Composer instance.
     * @param changed Flags indicating changes.
     * @return The {@link PageControls} theme element.
     */
    public final PageControls getPageControls(Composer composer, int changed) {
        composer.startReplaceableGroup(457742637);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(457742637, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.OurTheme.<get-pageControls> (Theme.kt:375)");
        }
        PageControls pageControls = (PageControls) composer.consume(ThemeKt.getPageControls());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return pageControls;
    }

    /**
     * Provides access to the {@link LinkComponents} theme element.
     *
     * @param composer The Composer instance.
     * @param changed Flags indicating changes.
     * @return The {@link LinkComponents} theme element.
     */
    public final LinkComponents getLinks(Composer composer, int changed) {
        composer.startReplaceableGroup(-1112354639);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1112354639, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.OurTheme.<get-links> (Theme.kt:383)");
        }
        // Reads the local returned by ThemeKt.getMisc() and casts it to LinkComponents.
        LinkComponents links = (LinkComponents) composer.consume(ThemeKt.getMisc());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return links;
    }

    /**
     * Provides access to the {@link Toggles} theme element.
     *
     * @param composer The Composer instance.
     * @param changed Flags indicating changes.
     * @return The {@link Toggles} theme element.
     */
    public final Toggles getToggles(Composer composer, int changed) {
        composer.startReplaceableGroup(1125476323);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1125476323, changed, -1, "se.selnedor.asthmatuner.compose.theme.model.OurTheme.<get-toggles> (Theme.kt:379)");
        }
        // Reads the local returned by ThemeKt.getToggles(). It is a separate local from
        // the one getSpinners reads.
        Toggles toggles = (Toggles) composer.consume(ThemeKt.getToggles());
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return toggles;
    }

    /** The dimensions under the name the edit screens read them. */
    public final DimensionSet getDimensions(Composer composer, int changed) {
        return getDimens(composer, changed);
    }

    /** The theme's loading indicators: its spinners, under the name the onboarding gives them. */
    public final Spinner getIndicators(Composer composer, int changed) {
        return getSpinners(composer, changed);
    }

    /** The theme's input fields, under the name the onboarding gives them. */
    public final InputFields getInputs(Composer composer, int changed) {
        return getInputFields(composer, changed);
    }

    /** The theme's loading indicators: its spinners, under the name the medications quiz gives them. */
    public final Spinner getLoaders(Composer composer, int changed) {
        return getSpinners(composer, changed);
    }

    /** The COPD check's name for getProgressBars. */
    public final ProgressBars getProgressIndicators(Composer composer, int changed) {
        return getProgressBars(composer, changed);
    }

    /** The COPD check's name for getSheets. */
    public final BottomSheet getBottomSheets(Composer composer, int changed) {
        return getSheets(composer, changed);
    }

    /** The COPD check's lung test's name for getSheets. */
    public final BottomSheet getBottomSheet(Composer composer, int changed) {
        return getSheets(composer, changed);
    }

    /** The theme's components under the name the prepare-inhaler screen reads them. */
    public final theme.ThemeComponents getComponents(Composer composer, int changed) {
        return new theme.ThemeComponents(getAppBars(composer, changed));
    }

    /** The theme's parts under the short names the inhaler screens read them. */
    public final AppBars appBars(Composer composer, int changed) {
        return getAppBars(composer, changed);
    }

    public final DimensionSet spacing(Composer composer, int changed) {
        return getDimensions(composer, changed);
    }

    public final Typography typography(Composer composer, int changed) {
        return getTypography(composer, changed);
    }

    public final ChipColors colors(Composer composer, int changed) {
        return getColors(composer, changed);
    }
}
