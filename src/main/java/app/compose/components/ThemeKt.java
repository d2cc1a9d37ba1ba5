/*
 * Holds one static composition local per group of theme component styles, each with a factory that
 * builds its default style object, and exposes most of those locals through getters. Composables
 * then bind a caller's value to one local for the duration of a content lambda. Each provide
 * method opens a restart group and folds the caller's changed bits and its own equality checks
 * into dirty. It then either skips to the group end, or remembers the value and calls
 * CompositionLocalProvider. Afterwards it closes the group and, when the runtime returns a scope,
 * registers a lambda that calls the same method again. The locals are the only shared state, and
 * every begin call on the composer must be paired with its end call in the order written.
 */
package app.compose.components;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

/**
 * Composition locals for the theme's component styles, each created lazily
 * with a default value, and the composables that provide them to a content block.
 */
public abstract class ThemeKt {

    /**
     * Each field is built by passing CompositionLocalKt.f a lambda that calls one private factory below, so the
     * lambda makes a new object each time it runs rather than sharing one.
     */
    private static final ProvidableCompositionLocal localAccordions = CompositionLocalKt.staticCompositionLocalOf(() -> defaultAccordions());

    /**
     * The factory supplies the AppBars seen by readers that have no enclosing provideAppBars;
     * inside one, readers see the value that call remembered.
     */
    private static final ProvidableCompositionLocal localAppBars = CompositionLocalKt.staticCompositionLocalOf(() -> defaultAppBars());

    private static final ProvidableCompositionLocal localBadges = CompositionLocalKt.staticCompositionLocalOf(() -> defaultBadges());

    private static final ProvidableCompositionLocal localButtons = CompositionLocalKt.staticCompositionLocalOf(() -> defaultButtons());

    private static final ProvidableCompositionLocal localCards = CompositionLocalKt.staticCompositionLocalOf(() -> defaultCards());

    private static final ProvidableCompositionLocal localChips = CompositionLocalKt.staticCompositionLocalOf(() -> defaultChips());

    /**
     * Carries ChipColors values despite its name: defaultColors builds a ChipColors and
     * provideColors supplies only ChipColors.
     */
    private static final ProvidableCompositionLocal localColors = CompositionLocalKt.staticCompositionLocalOf(() -> defaultColors());

    private static final ProvidableCompositionLocal localDialogs = CompositionLocalKt.staticCompositionLocalOf(() -> defaultDialogs());

    /**
     * Readers outside provideDimens see the DimensionSet built by defaultDimensions; inside, they
     * see the value first remembered by provideDimens at that position.
     */
    private static final ProvidableCompositionLocal localDimensions = CompositionLocalKt.staticCompositionLocalOf(() -> defaultDimensions());

    private static final ProvidableCompositionLocal localEmojis = CompositionLocalKt.staticCompositionLocalOf(() -> defaultEmojis());

    private static final ProvidableCompositionLocal localIcons = CompositionLocalKt.staticCompositionLocalOf(() -> defaultIcons());

    private static final ProvidableCompositionLocal localInputFields = CompositionLocalKt.staticCompositionLocalOf(() -> defaultInputFields());

    private static final ProvidableCompositionLocal localLists = CompositionLocalKt.staticCompositionLocalOf(() -> defaultLists());

    /**
     * Its default value is a LinkComponents from defaultMisc, and getMisc exposes it.
     */
    private static final ProvidableCompositionLocal localMisc = CompositionLocalKt.staticCompositionLocalOf(() -> defaultMisc());

    private static final ProvidableCompositionLocal localPageControls = CompositionLocalKt.staticCompositionLocalOf(() -> defaultPageControls());

    /**
     * Its default is the Painters built by defaultPainters; providePainters is the one provider
     * here that decides whether its value changed by reference rather than by equality.
     */
    private static final ProvidableCompositionLocal localPainters = CompositionLocalKt.staticCompositionLocalOf(() -> defaultPainters());

    private static final ProvidableCompositionLocal localProgressBars = CompositionLocalKt.staticCompositionLocalOf(() -> defaultProgressBars());

    private static final ProvidableCompositionLocal localSheets = CompositionLocalKt.staticCompositionLocalOf(() -> defaultSheets());

    /**
     * The Shapes default comes from defaultShapes.
     */
    private static final ProvidableCompositionLocal localShapes = CompositionLocalKt.staticCompositionLocalOf(() -> defaultShapes());

    private static final ProvidableCompositionLocal localSliders = CompositionLocalKt.staticCompositionLocalOf(() -> defaultSliders());

    private static final ProvidableCompositionLocal localSpinners = CompositionLocalKt.staticCompositionLocalOf(() -> defaultSpinners());

    private static final ProvidableCompositionLocal localToggles = CompositionLocalKt.staticCompositionLocalOf(() -> defaultToggles());

    /**
     * Like the other locals it is static and final, so callers cannot replace the key itself, only
     * provide values for it.
     */
    private static final ProvidableCompositionLocal localTypography = CompositionLocalKt.staticCompositionLocalOf(() -> defaultTypography());

    /**
     * Factory for the localAccordions default; each call constructs a new SingleAccordion with no
     * arguments, so separate calls share no state.
     */
    private static final SingleAccordion defaultAccordions() {
        return new SingleAccordion();
    }

    private static final AppBars defaultAppBars() {
        return new AppBars();
    }

    private static final Badges defaultBadges() {
        return new Badges();
    }

    private static final Buttons defaultButtons() {
        return new Buttons();
    }

    private static final CardComponents defaultCards() {
        return new CardComponents();
    }

    private static final Chip defaultChips() {
        return new Chip();
    }

    /**
     * Builds the ChipColors default from literal arguments: every long is 0L, the boolean is
     * false, and the two ints and the null at the end are passed exactly as written.
     */
    private static final ChipColors defaultColors() {
        return new ChipColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, false, -1, 8388607, null);
    }

    private static final Dialogs defaultDialogs() {
        return new Dialogs();
    }

    /**
     * Builds the DimensionSet default: each float argument is 0.0F, followed by the two int
     * arguments and the null exactly as written.
     */
    private static final DimensionSet defaultDimensions() {
        return new DimensionSet(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F,
                0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, -1, 511, null);
    }

    private static final Emojis defaultEmojis() {
        return new Emojis();
    }

    private static final Icons defaultIcons() {
        return new Icons();
    }

    private static final InputFields defaultInputFields() {
        return new InputFields();
    }

    private static final ListItems defaultLists() {
        return new ListItems();
    }

    /**
     * Backs the localMisc default with a LinkComponents.
     */
    private static final LinkComponents defaultMisc() {
        return new LinkComponents();
    }

    private static final PageControls defaultPageControls() {
        return new PageControls();
    }

    /**
     * Every object argument before the trailing int is null; what the Painters constructor makes
     * of those nulls is decided there, not here.
     */
    private static final Painters defaultPainters() {
        return new Painters(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, 2097151, null);
    }

    private static final ProgressBars defaultProgressBars() {
        return new ProgressBars();
    }

    private static final BottomSheet defaultSheets() {
        return new BottomSheet();
    }

    /**
     * Shapes is constructed from null, 1 and null in that order, as written.
     */
    private static final Shapes defaultShapes() {
        return new Shapes(null, 1, null);
    }

    private static final Sliders defaultSliders() {
        return new Sliders();
    }

    private static final Spinner defaultSpinners() {
        return new Spinner();
    }

    private static final Toggles defaultToggles() {
        return new Toggles();
    }

    /**
     * Typography is built from null object arguments followed by a trailing int and null, passed
     * as written.
     */
    private static final Typography defaultTypography() {
        return new Typography(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, 131071, null);
    }

    /**
     * Returns the shared static local itself, not a value; the value a caller then reads through
     * the composition depends on which provideAccordions call, if any, encloses it.
     */
    public static final ProvidableCompositionLocal getAccordions() {
        return localAccordions;
    }

    public static final ProvidableCompositionLocal getAppBars() {
        return localAppBars;
    }

    public static final ProvidableCompositionLocal getBadges() {
        return localBadges;
    }

    public static final ProvidableCompositionLocal getButtons() {
        return localButtons;
    }

    public static final ProvidableCompositionLocal getCards() {
        return localCards;
    }

    public static final ProvidableCompositionLocal getChips() {
        return localChips;
    }

    /**
     * Returns the local that carries ChipColors, the one provideColors fills.
     */
    public static final ProvidableCompositionLocal getColors() {
        return localColors;
    }

    public static final ProvidableCompositionLocal getDialogs() {
        return localDialogs;
    }

    /**
     * Exposes localDimensions, which provideDimens fills.
     */
    public static final ProvidableCompositionLocal getDimensions() {
        return localDimensions;
    }

    public static final ProvidableCompositionLocal getEmojis() {
        return localEmojis;
    }

    public static final ProvidableCompositionLocal getIcons() {
        return localIcons;
    }

    public static final ProvidableCompositionLocal getInputFields() {
        return localInputFields;
    }

    public static final ProvidableCompositionLocal getLists() {
        return localLists;
    }

    public static final ProvidableCompositionLocal getMisc() {
        return localMisc;
    }

    public static final ProvidableCompositionLocal getPageControls() {
        return localPageControls;
    }

    public static final ProvidableCompositionLocal getPainters() {
        return localPainters;
    }

    public static final ProvidableCompositionLocal getProgressBars() {
        return localProgressBars;
    }

    public static final ProvidableCompositionLocal getSheets() {
        return localSheets;
    }

    public static final ProvidableCompositionLocal getSliders() {
        return localSliders;
    }

    public static final ProvidableCompositionLocal getSpinners() {
        return localSpinners;
    }

    public static final ProvidableCompositionLocal getToggles() {
        return localToggles;
    }

    /**
     * Typography readers go through this local; provideTypography supplies its value inside its
     * content.
     */
    public static final ProvidableCompositionLocal getTypography() {
        return localTypography;
    }

    /**
     * Composable that makes accordions the current value of localAccordions inside content. The
     * int changed packs what the caller already knows: bit 0 forces a re-run, bits 1-2 describe
     * accordions and bits 4-5 describe content, where 2 or 16 mean same, 4 or 32 mean different
     * and 0 means unknown.
     */
    public static final void provideAccordions(SingleAccordion accordions, Function2 content, Composer composer, int changed) {
        int dirty;
        // Both arguments go through Intrinsics.i before q is called on composer. The string passed with
        // each one is that parameter's name.
        Intrinsics.checkNotNullParameter(accordions, "accordions");
        Intrinsics.checkNotNullParameter(content, "content");
        // Opens the restart group that endRestartGroup closes at the bottom; every path, skipped
        // or not, reaches that close, so the group stays balanced.
        Composer startedComposer = composer.startRestartGroup(1380434804);
        // With accordions' bits at zero the method checks for itself: changed() compares with the
        // value stored last time, using equality, stores the new one and gives 4 for different or
        // 2 for same. Example: changed 0 with an equal accordions gives dirty 2.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(accordions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The content lambda is compared by reference through changedInstance; a new lambda adds
        // 32 and the same one adds 16. Continuing the example, dirty 2 becomes 18.
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        // The body is bypassed only when both arguments are the same (bits 2 and 16 set), the
        // force bit 1 is clear and the composer is currently skipping. Example: 18 masks to 18 and
        // may skip, while 19, 20 or 34 mask to 19, 16 or 2 and run the body.
        if ((dirty & 19) != 18 || !startedComposer.getSkipping()) {
            // Q and P are each called only when ComposerKt.isTraceInProgress() returns true. Q gets the same key passed
            // to q, together with dirty.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1380434804, dirty, -1, "com.example.app.compose.theme.model.ProvideAccordions (Theme.kt:79)");
            }
            startedComposer.startReplaceGroup(907697794);
            // The argument is stored with K and used only when f() returns the sentinel from
            // Composer.Companion.getEmpty(). Otherwise whatever f() returned is provided, and this call's accordions
            // argument is not used.
            Object remembered = startedComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = accordions;
                startedComposer.updateRememberedValue(remembered);
            }
            // The cast assumes the object f() returned is an SingleAccordion. Any other type throws
            // ClassCastException here.
            SingleAccordion rememberedAccordions = (SingleAccordion) remembered;
            startedComposer.endReplaceGroup();
            // 112 is bits 16|32|64, so only the content slot of dirty goes to CompositionLocalKt.a, combined with
            // ProvidedValue.$stable. The first-argument bits are dropped.
            CompositionLocalKt.CompositionLocalProvider(localAccordions.provides(rememberedAccordions), content, startedComposer, (dirty & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // In this branch, content is not passed to CompositionLocalKt.a, and neither T/J nor Q/P runs.
            startedComposer.skipToGroupEnd();
        }
        // Closing the restart group after either branch keeps the begin and end calls paired; when
        // the runtime returns null there is no scope to update, and no restart lambda is
        // registered.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            // The lambda re-invokes this same method with the captured accordions and content, and
            // with the original changed, not dirty. Bit 0 is set via changed | 1 before RecomposeScopeImplKt.a.
            // nextChanged is ignored.
            scope.updateScope((nextComposer, nextChanged) -> {
                ThemeKt.provideAccordions(accordions, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Same protocol as provideAccordions, binding an AppBars to localAppBars around content.
     */
    public static final void provideAppBars(AppBars appBars, Function2 content, Composer composer, int changed) {
        int dirty;
        // The null checks run before startRestartGroup, so a null argument throws without leaving
        // an open group on the composer.
        Intrinsics.checkNotNullParameter(appBars, "appBars");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(-18842490);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(appBars) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        // Example: changed 0, an AppBars equal to last time and a new content lambda give 2|32 =
        // 34; 34 & 19 is 2, so the body runs and the provider is called again.
        if ((dirty & 19) != 18 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-18842490, dirty, -1, "com.example.app.compose.theme.model.ProvideAppBars (Theme.kt:170)");
            }
            startedComposer.startReplaceGroup(-1041891595);
            Object remembered = startedComposer.rememberedValue();
            // On the first composition at this position the slot holds the empty sentinel, so
            // appBars itself is stored; after that the stored object wins even if the caller
            // passes a different AppBars.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = appBars;
                startedComposer.updateRememberedValue(remembered);
            }
            AppBars rememberedAppBars = (AppBars) remembered;
            startedComposer.endReplaceGroup();
            // Because the local is static, providing a different value would recompose all of
            // content rather than only the code that reads the local.
            CompositionLocalKt.CompositionLocalProvider(localAppBars.provides(rememberedAppBars), content, startedComposer, (dirty & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // skipToGroupEnd moves the composer past everything recorded for this group, so the
            // previous content output stays in place.
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                // changed | 1 sets the force bit, so the restarted call cannot take the skip
                // branch even if both arguments compare as same.
                ThemeKt.provideAppBars(appBars, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Badges version of the provide pattern: flags go into dirty, the value is remembered on first
     * composition, cast, and handed to CompositionLocalProvider with localBadges.
     */
    public static final void provideBadges(Badges badges, Function2 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(badges, "badges");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(1368811348);
        // A nonzero value in bits 1-2 of changed means the caller already knows whether badges
        // changed, so that state is copied into dirty and no comparison is made here.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(badges) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        // Example: changed 0, equal badges and the same content give 2|16 = 18; while the composer
        // is skipping, neither the remember step nor the provider runs.
        if ((dirty & 19) != 18 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1368811348, dirty, -1, "com.example.app.compose.theme.model.ProvideBadges (Theme.kt:134)");
            }
            startedComposer.startReplaceGroup(1110946051);
            Object remembered = startedComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = badges;
                startedComposer.updateRememberedValue(remembered);
            }
            // Within this method the slot only ever receives the badges argument, so the stored
            // object is a Badges from an earlier call at this position.
            Badges rememberedBadges = (Badges) remembered;
            startedComposer.endReplaceGroup();
            CompositionLocalKt.CompositionLocalProvider(localBadges.provides(rememberedBadges), content, startedComposer, (dirty & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // The scope returned here belongs to this method's restart group, and the lambda given to
        // updateScope is what the runtime calls to re-run this group.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                ThemeKt.provideBadges(badges, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Buttons version; compared with the other provide methods only the parameter type, the local
     * and the group keys differ.
     */
    public static final void provideButtons(Buttons buttons, Function2 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(buttons, "buttons");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(-955841914);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(buttons) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The test reads changed rather than dirty, so only the caller's bits 4-5 decide whether
        // changedInstance is consulted for content.
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-955841914, dirty, -1, "com.example.app.compose.theme.model.ProvideButtons (Theme.kt:90)");
            }
            startedComposer.startReplaceGroup(-2025980043);
            Object remembered = startedComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = buttons;
                startedComposer.updateRememberedValue(remembered);
            }
            Buttons rememberedButtons = (Buttons) remembered;
            startedComposer.endReplaceGroup();
            CompositionLocalKt.CompositionLocalProvider(localButtons.provides(rememberedButtons), content, startedComposer, (dirty & 112) | ProvidedValue.$stable);
            // The end event is emitted only while tracing is active, mirroring the guarded start
            // above.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // endRestartGroup follows both branches; moving it into one branch would leave the group
        // open on the other path.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                // The lambda captures buttons and content from this call, so a restart provides
                // those captured arguments instead of fresh ones from the parent.
                ThemeKt.provideButtons(buttons, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds a CardComponents to localCards for content, following the provideAccordions steps.
     */
    public static final void provideCards(CardComponents cards, Function2 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(cards, "cards");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(977739146);
        if ((changed & 6) == 0) {
            // changed() compares by equality, so a distinct CardComponents that equals the last
            // one counts as same and contributes 2, not 4.
            dirty = (startedComposer.changed(cards) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(977739146, dirty, -1, "com.example.app.compose.theme.model.ProvideCards (Theme.kt:156)");
            }
            startedComposer.startReplaceGroup(936323861);
            Object remembered = startedComposer.rememberedValue();
            // Example: the first composition passes A, so A is stored; a later call with B sets
            // dirty bit 4 and runs the body, but rememberedValue returns A, so localCards still
            // provides A.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = cards;
                startedComposer.updateRememberedValue(remembered);
            }
            CardComponents cardComponents = (CardComponents) remembered;
            startedComposer.endReplaceGroup();
            CompositionLocalKt.CompositionLocalProvider(localCards.provides(cardComponents), content, startedComposer, (dirty & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // Registering the scope after the group closes lets the runtime re-run only this method,
        // with its captured arguments, when this group is invalidated.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                ThemeKt.provideCards(cards, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds a Chip to localChips for content, using the same steps as provideAccordions.
     */
    public static final void provideChips(Chip chips, Function2 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(chips, "chips");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(655367954);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(chips) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        // Example: changed 1, equal chips and the same content give 2|1|16 = 19; 19 & 19 is 19,
        // not 18, so the forced body runs.
        if ((dirty & 19) != 18 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(655367954, dirty, -1, "com.example.app.compose.theme.model.ProvideChips (Theme.kt:184)");
            }
            startedComposer.startReplaceGroup(1128793177);
            Object remembered = startedComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = chips;
                startedComposer.updateRememberedValue(remembered);
            }
            // What gets provided is whatever was stored on the first composition here, since the
            // chips argument is stored only while the slot is empty.
            Chip chip = (Chip) remembered;
            startedComposer.endReplaceGroup();
            CompositionLocalKt.CompositionLocalProvider(localChips.provides(chip), content, startedComposer, (dirty & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                // The re-run receives the outer changed, so argument states the caller reported
                // are reused on restart rather than the computed dirty.
                ThemeKt.provideChips(chips, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds a ChipColors to localColors, the local whose default comes from defaultColors.
     */
    public static final void provideColors(ChipColors colors, Function2 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(-1093591212);
        if ((changed & 6) == 0) {
            // Example: changed 4 (the caller reports that colors differs) keeps dirty at 4 without
            // calling changed(); with content's bits at zero and the same lambda it becomes 20,
            // which masks to 16, so the body runs.
            dirty = (startedComposer.changed(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1093591212, dirty, -1, "com.example.app.compose.theme.model.ProvideColors (Theme.kt:24)");
            }
            startedComposer.startReplaceGroup(-1664348189);
            Object remembered = startedComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = colors;
                startedComposer.updateRememberedValue(remembered);
            }
            ChipColors chipColors = (ChipColors) remembered;
            startedComposer.endReplaceGroup();
            // Inside content, reads of localColors see chipColors; outside it they see an
            // enclosing provider's value or the default.
            CompositionLocalKt.CompositionLocalProvider(localColors.provides(chipColors), content, startedComposer, (dirty & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                // The restart lambda ignores its second argument and always rebuilds the flags
                // from the captured changed.
                ThemeKt.provideColors(colors, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds a Dialogs to localDialogs around content.
     */
    public static final void provideDialogs(Dialogs dialogs, Function2 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(dialogs, "dialogs");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(501888474);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(dialogs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        // Skipping also depends on getSkipping: even with dirty 18 the body runs when the composer
        // does not allow skipping, as on a first composition.
        if ((dirty & 19) != 18 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(501888474, dirty, -1, "com.example.app.compose.theme.model.ProvideDialogs (Theme.kt:145)");
            }
            startedComposer.startReplaceGroup(-696704481);
            Object remembered = startedComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = dialogs;
                startedComposer.updateRememberedValue(remembered);
            }
            // The Dialogs provided is the one remembered here, which may be an earlier argument
            // rather than this call's dialogs.
            Dialogs rememberedDialogs = (Dialogs) remembered;
            startedComposer.endReplaceGroup();
            CompositionLocalKt.CompositionLocalProvider(localDialogs.provides(rememberedDialogs), content, startedComposer, (dirty & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // A null scope means the runtime has nothing to restart for this group, and the method
        // simply returns.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                ThemeKt.provideDialogs(dialogs, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds a DimensionSet to localDimensions; the method is named provideDimens while the local
     * and its getter use the longer name.
     */
    public static final void provideDimens(DimensionSet dimensions, Function2 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(dimensions, "dimensions");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(853022975);
        if ((changed & 6) == 0) {
            // Example: changed 2 tells the method that dimensions is the same, so dirty starts at
            // 2 and no comparison is made against the stored slot.
            dirty = (startedComposer.changed(dimensions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(853022975, dirty, -1, "com.example.app.compose.theme.model.ProvideDimens (Theme.kt:13)");
            }
            startedComposer.startReplaceGroup(-932327431);
            Object remembered = startedComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = dimensions;
                startedComposer.updateRememberedValue(remembered);
            }
            // dimensionSet is the first DimensionSet remembered at this position, cast from the
            // slot.
            DimensionSet dimensionSet = (DimensionSet) remembered;
            startedComposer.endReplaceGroup();
            CompositionLocalKt.CompositionLocalProvider(localDimensions.provides(dimensionSet), content, startedComposer, (dirty & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                // Restarting calls provideDimens itself, so any change to this method's parameters
                // must be mirrored in this lambda.
                ThemeKt.provideDimens(dimensions, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds an Emojis value to localEmojis, following the provideAccordions steps.
     */
    public static final void provideEmojis(Emojis emojis, Function2 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(emojis, "emojis");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(-974092108);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(emojis) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Example: changed 16 already reports content as the same, so this block is skipped
            // and the 16 carried over from changed stays in dirty.
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-974092108, dirty, -1, "com.example.app.compose.theme.model.ProvideEmojis (Theme.kt:68)");
            }
            startedComposer.startReplaceGroup(127305024);
            Object remembered = startedComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = emojis;
                startedComposer.updateRememberedValue(remembered);
            }
            Emojis rememberedEmojis = (Emojis) remembered;
            startedComposer.endReplaceGroup();
            // Only content's state bits from dirty reach the provider, while the first argument's
            // state is not passed on.
            CompositionLocalKt.CompositionLocalProvider(localEmojis.provides(rememberedEmojis), content, startedComposer, (dirty & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                // updateChangedFlags adjusts the forced changed value before the restart; the
                // composer's new changed argument is not used.
                ThemeKt.provideEmojis(emojis, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds an Icons value to localIcons.
     */
    public static final void provideIcons(Icons icons, Function2 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(icons, "icons");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(-198609480);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(icons) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        // Example: dirty 36 (icons different, content different) masks to 0, so the body runs
        // whether or not the composer is skipping.
        if ((dirty & 19) != 18 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-198609480, dirty, -1, "com.example.app.compose.theme.model.ProvideIcons (Theme.kt:123)");
            }
            startedComposer.startReplaceGroup(2021136940);
            Object remembered = startedComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = icons;
                startedComposer.updateRememberedValue(remembered);
            }
            // The cast reads back the value stored by this method on the first composition at this
            // position.
            Icons rememberedIcons = (Icons) remembered;
            startedComposer.endReplaceGroup();
            CompositionLocalKt.CompositionLocalProvider(localIcons.provides(rememberedIcons), content, startedComposer, (dirty & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // Ends the group opened with this method's restart key, after either the provider call or
        // the skip.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                ThemeKt.provideIcons(icons, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds an InputFields value to localInputFields for content.
     */
    public static final void provideInputFields(InputFields inputFields, Function2 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(inputFields, "inputFields");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(1809553738);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(inputFields) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace start receives this method's restart key, the computed dirty and a
                // fixed info string.
                ComposerKt.traceEventStart(1809553738, dirty, -1, "com.example.app.compose.theme.model.ProvideInputFields (Theme.kt:112)");
            }
            startedComposer.startReplaceGroup(-1978319429);
            Object remembered = startedComposer.rememberedValue();
            // The empty sentinel means nothing has been stored at this slot yet; any other value,
            // including an InputFields from a previous call, is kept.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = inputFields;
                startedComposer.updateRememberedValue(remembered);
            }
            InputFields rememberedInputFields = (InputFields) remembered;
            startedComposer.endReplaceGroup();
            CompositionLocalKt.CompositionLocalProvider(localInputFields.provides(rememberedInputFields), content, startedComposer, (dirty & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        // Reached after both branches, so the group is closed even when the body was skipped.
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                ThemeKt.provideInputFields(inputFields, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds a ListItems value to localLists; the parameter is named lists.
     */
    public static final void provideLists(ListItems lists, Function2 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(lists, "lists");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(294919278);
        if ((changed & 6) == 0) {
            // Order matters: changed() for lists runs before changedInstance for content, and the
            // runtime expects those slot reads in the same order on every composition.
            dirty = (startedComposer.changed(lists) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(294919278, dirty, -1, "com.example.app.compose.theme.model.ProvideLists (Theme.kt:226)");
            }
            startedComposer.startReplaceGroup(564406151);
            Object remembered = startedComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = lists;
                startedComposer.updateRememberedValue(remembered);
            }
            // listItems is the first remembered ListItems, which the provider then binds to
            // localLists.
            ListItems listItems = (ListItems) remembered;
            startedComposer.endReplaceGroup();
            CompositionLocalKt.CompositionLocalProvider(localLists.provides(listItems), content, startedComposer, (dirty & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                // The restart lambda calls provideLists again with the captured lists and content.
                ThemeKt.provideLists(lists, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds a PageControls value to localPageControls.
     */
    public static final void providePageControls(PageControls pageControls, Function2 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(pageControls, "pageControls");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(1206667252);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(pageControls) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        // Example: changed 6 leaves dirty 6; with the same content it becomes 22, and 22 & 19 is
        // 18, so the body may be skipped.
        if ((dirty & 19) != 18 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1206667252, dirty, -1, "com.example.app.compose.theme.model.ProvidePageControls (Theme.kt:254)");
            }
            startedComposer.startReplaceGroup(1575391998);
            Object remembered = startedComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = pageControls;
                startedComposer.updateRememberedValue(remembered);
            }
            // Once stored, this PageControls stays the provided value for this position regardless
            // of later pageControls arguments.
            PageControls rememberedPageControls = (PageControls) remembered;
            startedComposer.endReplaceGroup();
            CompositionLocalKt.CompositionLocalProvider(localPageControls.provides(rememberedPageControls), content, startedComposer, (dirty & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                // A restart reuses the captured pageControls and content together with the forced
                // flags.
                ThemeKt.providePageControls(pageControls, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds a Painters value to localPainters; it differs from the other provide methods in how
     * the first argument is compared.
     */
    public static final void providePainters(Painters painters, Function2 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(painters, "painters");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(-501649964);
        if ((changed & 6) == 0) {
            // Unlike the other provide methods, painters goes through changedInstance, which
            // compares by reference: an equal but newly built Painters sets 4 here where changed()
            // would set 2.
            dirty = (startedComposer.changedInstance(painters) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-501649964, dirty, -1, "com.example.app.compose.theme.model.ProvidePainters (Theme.kt:57)");
            }
            startedComposer.startReplaceGroup(2063618333);
            Object remembered = startedComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = painters;
                startedComposer.updateRememberedValue(remembered);
            }
            // Even when painters compares as different, the object provided is the one remembered
            // at this position.
            Painters rememberedPainters = (Painters) remembered;
            startedComposer.endReplaceGroup();
            CompositionLocalKt.CompositionLocalProvider(localPainters.provides(rememberedPainters), content, startedComposer, (dirty & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                // The re-run passes the same captured painters instance, which then compares as
                // the same reference on restart.
                ThemeKt.providePainters(painters, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds a ProgressBars value to localProgressBars for content.
     */
    public static final void provideProgressBars(ProgressBars progressBars, Function2 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(progressBars, "progressBars");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(1517996276);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(progressBars) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        // Example: changed 0 with a ProgressBars unequal to last time and the same content gives
        // 4|16 = 20, which masks to 16 and runs the body.
        if ((dirty & 19) != 18 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1517996276, dirty, -1, "com.example.app.compose.theme.model.ProvideProgressBars (Theme.kt:212)");
            }
            startedComposer.startReplaceGroup(714341926);
            Object remembered = startedComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = progressBars;
                startedComposer.updateRememberedValue(remembered);
            }
            // The provided ProgressBars is the remembered one, so replacing the argument has no
            // effect once the slot is filled.
            ProgressBars rememberedProgressBars = (ProgressBars) remembered;
            startedComposer.endReplaceGroup();
            CompositionLocalKt.CompositionLocalProvider(localProgressBars.provides(rememberedProgressBars), content, startedComposer, (dirty & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                // Re-invokes this method with the captured arguments and the forced flags.
                ThemeKt.provideProgressBars(progressBars, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Same steps as provideAccordions for BottomSheet, with localSheets.
     */
    public static final void provideSheets(BottomSheet sheets, Function2 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(sheets, "sheets");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(1890099924);
        if ((changed & 6) == 0) {
            // If the caller reports nothing about sheets, changed() decides by equality, setting 4
            // or 2.
            dirty = (startedComposer.changed(sheets) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        // Example: dirty 18 skips only while the composer allows skipping; dirty 50 (2|16|32)
        // masks to 18 as well, since bit 32 is outside mask 19.
        if ((dirty & 19) != 18 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1890099924, dirty, -1, "com.example.app.compose.theme.model.ProvideSheets (Theme.kt:198)");
            }
            startedComposer.startReplaceGroup(-1676181657);
            Object remembered = startedComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = sheets;
                startedComposer.updateRememberedValue(remembered);
            }
            // The BottomSheet provided is the first one stored here, cast back from the slot.
            BottomSheet rememberedSheets = (BottomSheet) remembered;
            startedComposer.endReplaceGroup();
            CompositionLocalKt.CompositionLocalProvider(localSheets.provides(rememberedSheets), content, startedComposer, (dirty & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                // The restart lambda rebuilds the call from the captured sheets, content and
                // changed.
                ThemeKt.provideSheets(sheets, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds a Shapes value to localShapes, whose default comes from defaultShapes.
     */
    public static final void provideShapes(Shapes shapes, Function2 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(shapes, "shapes");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(-114767596);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(shapes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-114767596, dirty, -1, "com.example.app.compose.theme.model.ProvideShapes (Theme.kt:46)");
            }
            startedComposer.startReplaceGroup(-1781110043);
            Object remembered = startedComposer.rememberedValue();
            // Stores shapes only while the slot is empty; later compositions reuse the stored
            // Shapes.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = shapes;
                startedComposer.updateRememberedValue(remembered);
            }
            Shapes rememberedShapes = (Shapes) remembered;
            startedComposer.endReplaceGroup();
            CompositionLocalKt.CompositionLocalProvider(localShapes.provides(rememberedShapes), content, startedComposer, (dirty & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                // Restart calls provideShapes with the captured arguments and bit 0 set.
                ThemeKt.provideShapes(shapes, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds a Sliders value to localSliders for content.
     */
    public static final void provideSliders(Sliders sliders, Function2 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(sliders, "sliders");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(1928360936);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(sliders) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        // Example: changed 0, equal sliders and a new content lambda give 2|32 = 34, which masks
        // to 2, so the provider runs again with the new lambda.
        if ((dirty & 19) != 18 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1928360936, dirty, -1, "com.example.app.compose.theme.model.ProvideSliders (Theme.kt:101)");
            }
            startedComposer.startReplaceGroup(1461829606);
            Object remembered = startedComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = sliders;
                startedComposer.updateRememberedValue(remembered);
            }
            // The remembered Sliders, not necessarily this call's sliders, is what the provider
            // binds.
            Sliders rememberedSliders = (Sliders) remembered;
            startedComposer.endReplaceGroup();
            CompositionLocalKt.CompositionLocalProvider(localSliders.provides(rememberedSliders), content, startedComposer, (dirty & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                // Re-runs provideSliders with the captured sliders and content.
                ThemeKt.provideSliders(sliders, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds a Spinner to localSpinners; the parameter is named spinners.
     */
    public static final void provideSpinners(Spinner spinners, Function2 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(spinners, "spinners");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(1178101268);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(spinners) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        // Example: changed 1 forces the body: with equal spinners and the same content dirty is
        // 19, which does not equal 18.
        if ((dirty & 19) != 18 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1178101268, dirty, -1, "com.example.app.compose.theme.model.ProvideSpinners (Theme.kt:240)");
            }
            startedComposer.startReplaceGroup(-39564753);
            Object remembered = startedComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = spinners;
                startedComposer.updateRememberedValue(remembered);
            }
            // spinner holds the first value stored at this position, cast to Spinner.
            Spinner spinner = (Spinner) remembered;
            startedComposer.endReplaceGroup();
            CompositionLocalKt.CompositionLocalProvider(localSpinners.provides(spinner), content, startedComposer, (dirty & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                // The restart lambda passes the captured spinners and content again, with the
                // force bit set.
                ThemeKt.provideSpinners(spinners, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds a Toggles value to localToggles for content.
     */
    public static final void provideToggles(Toggles toggles, Function2 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(toggles, "toggles");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(-1639706430);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(toggles) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        // Example: changed 4 with content's bits at zero and the same lambda yields dirty 20,
        // which masks to 16, so the body runs.
        if ((dirty & 19) != 18 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1639706430, dirty, -1, "com.example.app.compose.theme.model.ProvideToggles (Theme.kt:268)");
            }
            startedComposer.startReplaceGroup(-1095074541);
            Object remembered = startedComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = toggles;
                startedComposer.updateRememberedValue(remembered);
            }
            // The provided Toggles is the one first stored here, whatever toggles this call
            // receives.
            Toggles rememberedToggles = (Toggles) remembered;
            startedComposer.endReplaceGroup();
            CompositionLocalKt.CompositionLocalProvider(localToggles.provides(rememberedToggles), content, startedComposer, (dirty & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                // Re-runs provideToggles from the captured arguments and the forced flags.
                ThemeKt.provideToggles(toggles, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Binds a Typography value to localTypography for content, the last of the provide methods and
     * identical in shape to provideAccordions.
     */
    public static final void provideTypography(Typography typography, Function2 content, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(typography, "typography");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer startedComposer = composer.startRestartGroup(539310324);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.changed(typography) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.changedInstance(content) ? 32 : 16;
        }
        // Example: changed 0 with equal typography and the same content gives 18, so the body is
        // skipped while the composer allows skipping.
        if ((dirty & 19) != 18 || !startedComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(539310324, dirty, -1, "com.example.app.compose.theme.model.ProvideTypography (Theme.kt:35)");
            }
            startedComposer.startReplaceGroup(1543121382);
            Object remembered = startedComposer.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = typography;
                startedComposer.updateRememberedValue(remembered);
            }
            // The Typography provided is the remembered one, cast back from the slot.
            Typography rememberedTypography = (Typography) remembered;
            startedComposer.endReplaceGroup();
            CompositionLocalKt.CompositionLocalProvider(localTypography.provides(rememberedTypography), content, startedComposer, (dirty & 112) | ProvidedValue.$stable);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            startedComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope((nextComposer, nextChanged) -> {
                // The restart lambda calls provideTypography again with the captured typography
                // and content and the forced changed flags.
                ThemeKt.provideTypography(typography, content, (Composer) nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
