package app.compose.components;

import A8.t_2;

import T.H0_2;
import T.L0_2;
import T.X0_2;
import T.o_2;
import T.w_2;

import l8.J_2;

import z8.p_2;

/**
 * Composition locals for the theme's component styles, each created lazily
 * with a default value, and the composables that provide them to a content block.
 */
public abstract class ThemeKt {

    /**
     * Each field is built by passing w_2.f a lambda that calls one private factory below, so the
     * lambda makes a new object each time it runs rather than sharing one.
     */
    private static final H0_2 localAccordions = w_2.f(() -> defaultAccordions());

    private static final H0_2 localAppBars = w_2.f(() -> defaultAppBars());

    private static final H0_2 localBadges = w_2.f(() -> defaultBadges());

    private static final H0_2 localButtons = w_2.f(() -> defaultButtons());

    private static final H0_2 localCards = w_2.f(() -> defaultCards());

    private static final H0_2 localChips = w_2.f(() -> defaultChips());

    /**
     * localColors is built by defaultColors, which returns ChipColors; the field name and the type
     * differ, so trace the type through the factory.
     */
    private static final H0_2 localColors = w_2.f(() -> defaultColors());

    private static final H0_2 localDialogs = w_2.f(() -> defaultDialogs());

    private static final H0_2 localDimensions = w_2.f(() -> defaultDimensions());

    private static final H0_2 localEmojis = w_2.f(() -> defaultEmojis());

    private static final H0_2 localIcons = w_2.f(() -> defaultIcons());

    private static final H0_2 localInputFields = w_2.f(() -> defaultInputFields());

    private static final H0_2 localLists = w_2.f(() -> defaultLists());

    /**
     * localMisc is built by defaultMisc, which returns LinkComponents, not a type named after the
     * field.
     */
    private static final H0_2 localMisc = w_2.f(() -> defaultMisc());

    private static final H0_2 localPageControls = w_2.f(() -> defaultPageControls());

    private static final H0_2 localPainters = w_2.f(() -> defaultPainters());

    private static final H0_2 localProgressBars = w_2.f(() -> defaultProgressBars());

    private static final H0_2 localSheets = w_2.f(() -> defaultSheets());

    /**
     * localShapes has no public getter among those below and is read here only by provideShapes.
     */
    private static final H0_2 localShapes = w_2.f(() -> defaultShapes());

    private static final H0_2 localSliders = w_2.f(() -> defaultSliders());

    private static final H0_2 localSpinners = w_2.f(() -> defaultSpinners());

    private static final H0_2 localToggles = w_2.f(() -> defaultToggles());

    private static final H0_2 localTypography = w_2.f(() -> defaultTypography());

    private static final Accordions defaultAccordions() {
        return new Accordions();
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

    private static final ChipColors defaultColors() {
        // There are 54 long arguments, all 0L, then false. 8388607 is 2^23 − 1, and the 32 set
        // bits of -1 plus these 23 make 55, one per long and boolean argument before them. If you
        // add or remove an argument, that count no longer matches.
        return new ChipColors(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                0L, 0L, 0L, 0L, false, -1, 8388607, null);
    }

    private static final Dialogs defaultDialogs() {
        return new Dialogs();
    }

    private static final DimensionSet defaultDimensions() {
        // There are 41 float arguments, all 0.0F. 511 is 2^9 − 1, and the 32 set bits of -1 plus
        // these 9 make 41, one per float.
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

    private static final LinkComponents defaultMisc() {
        return new LinkComponents();
    }

    private static final PageControls defaultPageControls() {
        return new PageControls();
    }

    private static final Painters defaultPainters() {
        // There are 21 null arguments before 2097151, which is 2^21 − 1, so it has exactly 21 low
        // bits set, one per null before it.
        return new Painters(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, 2097151, null);
    }

    private static final ProgressBars defaultProgressBars() {
        return new ProgressBars();
    }

    private static final Sheets defaultSheets() {
        return new Sheets();
    }

    private static final Shapes defaultShapes() {
        // The single 1 has one low bit set, matching the single null before it.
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

    private static final Typography defaultTypography() {
        // There are 17 null arguments before 131071, which is 2^17 − 1, so it has 17 low bits set,
        // one per null before it.
        return new Typography(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, 131071, null);
    }

    /**
     * Each getter returns the static final field itself, so every caller gets the same object for
     * as long as the class is loaded.
     */
    public static final H0_2 getAccordions() {
        return localAccordions;
    }

    public static final H0_2 getAppBars() {
        return localAppBars;
    }

    public static final H0_2 getBadges() {
        return localBadges;
    }

    public static final H0_2 getButtons() {
        return localButtons;
    }

    public static final H0_2 getCards() {
        return localCards;
    }

    public static final H0_2 getChips() {
        return localChips;
    }

    public static final H0_2 getColors() {
        return localColors;
    }

    public static final H0_2 getDialogs() {
        return localDialogs;
    }

    public static final H0_2 getDimensions() {
        return localDimensions;
    }

    public static final H0_2 getEmojis() {
        return localEmojis;
    }

    public static final H0_2 getIcons() {
        return localIcons;
    }

    public static final H0_2 getInputFields() {
        return localInputFields;
    }

    public static final H0_2 getLists() {
        return localLists;
    }

    public static final H0_2 getMisc() {
        return localMisc;
    }

    public static final H0_2 getPageControls() {
        return localPageControls;
    }

    public static final H0_2 getPainters() {
        return localPainters;
    }

    public static final H0_2 getProgressBars() {
        return localProgressBars;
    }

    public static final H0_2 getSheets() {
        return localSheets;
    }

    public static final H0_2 getSliders() {
        return localSliders;
    }

    public static final H0_2 getSpinners() {
        return localSpinners;
    }

    public static final H0_2 getToggles() {
        return localToggles;
    }

    public static final H0_2 getTypography() {
        return localTypography;
    }

    /**
     * Provides accordions to content. The other provide methods repeat these steps with their own
     * type, field and integer keys. No two methods here share a key passed to q, Q or T.
     */
    public static final void provideAccordions(Accordions accordions, p_2 content, T.l_2 composer, int changed) {
        int dirty;
        // Both arguments go through t_2.i before q is called on composer. The string passed with
        // each one is that parameter's name.
        t_2.i(accordions, "accordions");
        t_2.i(content, "content");
        T.l_2 startedComposer = composer.q(1380434804);
        // 6 is bits 2|4, the slot for the first argument in changed. When both bits are clear, S
        // picks 4 or 2 and the result is ORed with changed. When either bit is set, the caller's
        // bits are kept as they are and S is not called.
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(accordions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 48 is bits 16|32, the slot for content. The test reads changed, not dirty, and when the
        // slot is empty m picks 32 or 16. The other arm is not needed, because dirty already holds
        // those bits from changed.
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(content) ? 32 : 16;
        }
        // 19 is 16|2|1. The mask equals 18 only when bit 1 and bit 16 are set and bit 0 is clear.
        // For example, S and m both false gives dirty = 2|16 = 18, and only then does u() decide.
        // Any changed with bit 0 set, and any first-argument slot of 4, always runs this branch.
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            // Q and P are each called only when o_2.H() returns true. Q gets the same key passed
            // to q, together with dirty.
            if (o_2.H()) {
                o_2.Q(1380434804, dirty, -1, "com.example.app.compose.theme.model.ProvideAccordions (Theme.kt:79)");
            }
            // T opens and J closes the span around the f/K lookup. Keep them paired if you move
            // those lines.
            startedComposer.T(907697794);
            // The argument is stored with K and used only when f() returns the sentinel from
            // T.l_2.a.a(). Otherwise whatever f() returned is provided, and this call's accordions
            // argument is not used.
            Object remembered = startedComposer.f();
            if (remembered == T.l_2.a.a()) {
                remembered = accordions;
                startedComposer.K(remembered);
            }
            // The cast assumes the object f() returned is an Accordions. Any other type throws
            // ClassCastException here.
            Accordions rememberedAccordions = (Accordions) remembered;
            startedComposer.J();
            // 112 is bits 16|32|64, so only the content slot of dirty goes to w_2.a, combined with
            // T.I0_2.i. The first-argument bits are dropped.
            w_2.a(localAccordions.d(rememberedAccordions), content, startedComposer, (dirty & 112) | T.I0_2.i);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            // In this branch, content is not passed to w_2.a, and neither T/J nor Q/P runs.
            startedComposer.C();
        }
        // z() may return null, and then no lambda is registered.
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            // The lambda re-invokes this same method with the captured accordions and content, and
            // with the original changed, not dirty. Bit 0 is set via changed | 1 before L0_2.a.
            // nextChanged is ignored.
            scope.a((nextComposer, nextChanged) -> {
                ThemeKt.provideAccordions(accordions, content, (T.l_2) nextComposer, L0_2.a(changed | 1));
                return J_2.a;
            });
        }
    }

    /**
     * Same steps as provideAccordions for AppBars, with localAppBars.
     */
    public static final void provideAppBars(AppBars appBars, p_2 content, T.l_2 composer, int changed) {
        int dirty;
        t_2.i(appBars, "appBars");
        t_2.i(content, "content");
        T.l_2 startedComposer = composer.q(-18842490);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(appBars) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            if (o_2.H()) {
                o_2.Q(-18842490, dirty, -1, "com.example.app.compose.theme.model.ProvideAppBars (Theme.kt:170)");
            }
            // The same rule applies: once f() stops returning the sentinel, a different appBars
            // argument is not provided.
            startedComposer.T(-1041891595);
            Object remembered = startedComposer.f();
            if (remembered == T.l_2.a.a()) {
                remembered = appBars;
                startedComposer.K(remembered);
            }
            AppBars rememberedAppBars = (AppBars) remembered;
            startedComposer.J();
            w_2.a(localAppBars.d(rememberedAppBars), content, startedComposer, (dirty & 112) | T.I0_2.i);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startedComposer.C();
        }
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> {
                ThemeKt.provideAppBars(appBars, content, (T.l_2) nextComposer, L0_2.a(changed | 1));
                return J_2.a;
            });
        }
    }

    /**
     * Same steps as provideAccordions for Badges, with localBadges.
     */
    public static final void provideBadges(Badges badges, p_2 content, T.l_2 composer, int changed) {
        int dirty;
        t_2.i(badges, "badges");
        t_2.i(content, "content");
        T.l_2 startedComposer = composer.q(1368811348);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(badges) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            if (o_2.H()) {
                o_2.Q(1368811348, dirty, -1, "com.example.app.compose.theme.model.ProvideBadges (Theme.kt:134)");
            }
            startedComposer.T(1110946051);
            Object remembered = startedComposer.f();
            if (remembered == T.l_2.a.a()) {
                remembered = badges;
                startedComposer.K(remembered);
            }
            Badges rememberedBadges = (Badges) remembered;
            startedComposer.J();
            w_2.a(localBadges.d(rememberedBadges), content, startedComposer, (dirty & 112) | T.I0_2.i);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startedComposer.C();
        }
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> {
                ThemeKt.provideBadges(badges, content, (T.l_2) nextComposer, L0_2.a(changed | 1));
                return J_2.a;
            });
        }
    }

    /**
     * Same steps as provideAccordions for Buttons, with localButtons.
     */
    public static final void provideButtons(Buttons buttons, p_2 content, T.l_2 composer, int changed) {
        int dirty;
        t_2.i(buttons, "buttons");
        t_2.i(content, "content");
        T.l_2 startedComposer = composer.q(-955841914);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(buttons) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            if (o_2.H()) {
                o_2.Q(-955841914, dirty, -1, "com.example.app.compose.theme.model.ProvideButtons (Theme.kt:90)");
            }
            startedComposer.T(-2025980043);
            Object remembered = startedComposer.f();
            if (remembered == T.l_2.a.a()) {
                remembered = buttons;
                startedComposer.K(remembered);
            }
            Buttons rememberedButtons = (Buttons) remembered;
            startedComposer.J();
            w_2.a(localButtons.d(rememberedButtons), content, startedComposer, (dirty & 112) | T.I0_2.i);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startedComposer.C();
        }
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> {
                ThemeKt.provideButtons(buttons, content, (T.l_2) nextComposer, L0_2.a(changed | 1));
                return J_2.a;
            });
        }
    }

    /**
     * Same steps as provideAccordions. The parameter type is CardComponents, provided through
     * localCards.
     */
    public static final void provideCards(CardComponents cards, p_2 content, T.l_2 composer, int changed) {
        int dirty;
        t_2.i(cards, "cards");
        t_2.i(content, "content");
        T.l_2 startedComposer = composer.q(977739146);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(cards) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            if (o_2.H()) {
                o_2.Q(977739146, dirty, -1, "com.example.app.compose.theme.model.ProvideCards (Theme.kt:156)");
            }
            startedComposer.T(936323861);
            Object remembered = startedComposer.f();
            if (remembered == T.l_2.a.a()) {
                remembered = cards;
                startedComposer.K(remembered);
            }
            CardComponents cardComponents = (CardComponents) remembered;
            startedComposer.J();
            w_2.a(localCards.d(cardComponents), content, startedComposer, (dirty & 112) | T.I0_2.i);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startedComposer.C();
        }
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> {
                ThemeKt.provideCards(cards, content, (T.l_2) nextComposer, L0_2.a(changed | 1));
                return J_2.a;
            });
        }
    }

    /**
     * Same steps as provideAccordions. The parameter type is Chip, provided through localChips.
     */
    public static final void provideChips(Chip chips, p_2 content, T.l_2 composer, int changed) {
        int dirty;
        t_2.i(chips, "chips");
        t_2.i(content, "content");
        T.l_2 startedComposer = composer.q(655367954);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(chips) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            if (o_2.H()) {
                o_2.Q(655367954, dirty, -1, "com.example.app.compose.theme.model.ProvideChips (Theme.kt:184)");
            }
            startedComposer.T(1128793177);
            Object remembered = startedComposer.f();
            if (remembered == T.l_2.a.a()) {
                remembered = chips;
                startedComposer.K(remembered);
            }
            Chip chip = (Chip) remembered;
            startedComposer.J();
            w_2.a(localChips.d(chip), content, startedComposer, (dirty & 112) | T.I0_2.i);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startedComposer.C();
        }
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> {
                ThemeKt.provideChips(chips, content, (T.l_2) nextComposer, L0_2.a(changed | 1));
                return J_2.a;
            });
        }
    }

    /**
     * Same steps as provideAccordions. The parameter is ChipColors, provided through localColors,
     * the field whose default also comes from defaultColors.
     */
    public static final void provideColors(ChipColors colors, p_2 content, T.l_2 composer, int changed) {
        int dirty;
        t_2.i(colors, "colors");
        t_2.i(content, "content");
        T.l_2 startedComposer = composer.q(-1093591212);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(colors) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            if (o_2.H()) {
                o_2.Q(-1093591212, dirty, -1, "com.example.app.compose.theme.model.ProvideColors (Theme.kt:24)");
            }
            startedComposer.T(-1664348189);
            Object remembered = startedComposer.f();
            if (remembered == T.l_2.a.a()) {
                remembered = colors;
                startedComposer.K(remembered);
            }
            ChipColors chipColors = (ChipColors) remembered;
            startedComposer.J();
            w_2.a(localColors.d(chipColors), content, startedComposer, (dirty & 112) | T.I0_2.i);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startedComposer.C();
        }
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> {
                ThemeKt.provideColors(colors, content, (T.l_2) nextComposer, L0_2.a(changed | 1));
                return J_2.a;
            });
        }
    }

    /**
     * Same steps as provideAccordions for Dialogs, with localDialogs.
     */
    public static final void provideDialogs(Dialogs dialogs, p_2 content, T.l_2 composer, int changed) {
        int dirty;
        t_2.i(dialogs, "dialogs");
        t_2.i(content, "content");
        T.l_2 startedComposer = composer.q(501888474);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(dialogs) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            if (o_2.H()) {
                o_2.Q(501888474, dirty, -1, "com.example.app.compose.theme.model.ProvideDialogs (Theme.kt:145)");
            }
            startedComposer.T(-696704481);
            Object remembered = startedComposer.f();
            if (remembered == T.l_2.a.a()) {
                remembered = dialogs;
                startedComposer.K(remembered);
            }
            Dialogs rememberedDialogs = (Dialogs) remembered;
            startedComposer.J();
            w_2.a(localDialogs.d(rememberedDialogs), content, startedComposer, (dirty & 112) | T.I0_2.i);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startedComposer.C();
        }
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> {
                ThemeKt.provideDialogs(dialogs, content, (T.l_2) nextComposer, L0_2.a(changed | 1));
                return J_2.a;
            });
        }
    }

    /**
     * Same steps as provideAccordions for DimensionSet. The method is named provideDimens, while
     * the getter for the same field is getDimensions.
     */
    public static final void provideDimens(DimensionSet dimensions, p_2 content, T.l_2 composer, int changed) {
        int dirty;
        t_2.i(dimensions, "dimensions");
        t_2.i(content, "content");
        T.l_2 startedComposer = composer.q(853022975);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(dimensions) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            if (o_2.H()) {
                o_2.Q(853022975, dirty, -1, "com.example.app.compose.theme.model.ProvideDimens (Theme.kt:13)");
            }
            startedComposer.T(-932327431);
            Object remembered = startedComposer.f();
            if (remembered == T.l_2.a.a()) {
                remembered = dimensions;
                startedComposer.K(remembered);
            }
            DimensionSet dimensionSet = (DimensionSet) remembered;
            startedComposer.J();
            w_2.a(localDimensions.d(dimensionSet), content, startedComposer, (dirty & 112) | T.I0_2.i);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startedComposer.C();
        }
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> {
                ThemeKt.provideDimens(dimensions, content, (T.l_2) nextComposer, L0_2.a(changed | 1));
                return J_2.a;
            });
        }
    }

    /**
     * Same steps as provideAccordions for Emojis, with localEmojis.
     */
    public static final void provideEmojis(Emojis emojis, p_2 content, T.l_2 composer, int changed) {
        int dirty;
        t_2.i(emojis, "emojis");
        t_2.i(content, "content");
        T.l_2 startedComposer = composer.q(-974092108);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(emojis) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            if (o_2.H()) {
                o_2.Q(-974092108, dirty, -1, "com.example.app.compose.theme.model.ProvideEmojis (Theme.kt:68)");
            }
            startedComposer.T(127305024);
            Object remembered = startedComposer.f();
            if (remembered == T.l_2.a.a()) {
                remembered = emojis;
                startedComposer.K(remembered);
            }
            Emojis rememberedEmojis = (Emojis) remembered;
            startedComposer.J();
            w_2.a(localEmojis.d(rememberedEmojis), content, startedComposer, (dirty & 112) | T.I0_2.i);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startedComposer.C();
        }
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> {
                ThemeKt.provideEmojis(emojis, content, (T.l_2) nextComposer, L0_2.a(changed | 1));
                return J_2.a;
            });
        }
    }

    /**
     * Same steps as provideAccordions for Icons, with localIcons.
     */
    public static final void provideIcons(Icons icons, p_2 content, T.l_2 composer, int changed) {
        int dirty;
        t_2.i(icons, "icons");
        t_2.i(content, "content");
        T.l_2 startedComposer = composer.q(-198609480);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(icons) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            if (o_2.H()) {
                o_2.Q(-198609480, dirty, -1, "com.example.app.compose.theme.model.ProvideIcons (Theme.kt:123)");
            }
            startedComposer.T(2021136940);
            Object remembered = startedComposer.f();
            if (remembered == T.l_2.a.a()) {
                remembered = icons;
                startedComposer.K(remembered);
            }
            Icons rememberedIcons = (Icons) remembered;
            startedComposer.J();
            w_2.a(localIcons.d(rememberedIcons), content, startedComposer, (dirty & 112) | T.I0_2.i);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startedComposer.C();
        }
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> {
                ThemeKt.provideIcons(icons, content, (T.l_2) nextComposer, L0_2.a(changed | 1));
                return J_2.a;
            });
        }
    }

    /**
     * Same steps as provideAccordions for InputFields, with localInputFields.
     */
    public static final void provideInputFields(InputFields inputFields, p_2 content, T.l_2 composer, int changed) {
        int dirty;
        t_2.i(inputFields, "inputFields");
        t_2.i(content, "content");
        T.l_2 startedComposer = composer.q(1809553738);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(inputFields) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            if (o_2.H()) {
                o_2.Q(1809553738, dirty, -1, "com.example.app.compose.theme.model.ProvideInputFields (Theme.kt:112)");
            }
            startedComposer.T(-1978319429);
            Object remembered = startedComposer.f();
            if (remembered == T.l_2.a.a()) {
                remembered = inputFields;
                startedComposer.K(remembered);
            }
            InputFields rememberedInputFields = (InputFields) remembered;
            startedComposer.J();
            w_2.a(localInputFields.d(rememberedInputFields), content, startedComposer, (dirty & 112) | T.I0_2.i);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startedComposer.C();
        }
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> {
                ThemeKt.provideInputFields(inputFields, content, (T.l_2) nextComposer, L0_2.a(changed | 1));
                return J_2.a;
            });
        }
    }

    /**
     * Same steps as provideAccordions. The parameter type is ListItems, provided through
     * localLists.
     */
    public static final void provideLists(ListItems lists, p_2 content, T.l_2 composer, int changed) {
        int dirty;
        t_2.i(lists, "lists");
        t_2.i(content, "content");
        T.l_2 startedComposer = composer.q(294919278);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(lists) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            if (o_2.H()) {
                o_2.Q(294919278, dirty, -1, "com.example.app.compose.theme.model.ProvideLists (Theme.kt:226)");
            }
            startedComposer.T(564406151);
            Object remembered = startedComposer.f();
            if (remembered == T.l_2.a.a()) {
                remembered = lists;
                startedComposer.K(remembered);
            }
            ListItems listItems = (ListItems) remembered;
            startedComposer.J();
            w_2.a(localLists.d(listItems), content, startedComposer, (dirty & 112) | T.I0_2.i);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startedComposer.C();
        }
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> {
                ThemeKt.provideLists(lists, content, (T.l_2) nextComposer, L0_2.a(changed | 1));
                return J_2.a;
            });
        }
    }

    /**
     * Same steps as provideAccordions for PageControls, with localPageControls.
     */
    public static final void providePageControls(PageControls pageControls, p_2 content, T.l_2 composer, int changed) {
        int dirty;
        t_2.i(pageControls, "pageControls");
        t_2.i(content, "content");
        T.l_2 startedComposer = composer.q(1206667252);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(pageControls) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            if (o_2.H()) {
                o_2.Q(1206667252, dirty, -1, "com.example.app.compose.theme.model.ProvidePageControls (Theme.kt:254)");
            }
            startedComposer.T(1575391998);
            Object remembered = startedComposer.f();
            if (remembered == T.l_2.a.a()) {
                remembered = pageControls;
                startedComposer.K(remembered);
            }
            PageControls rememberedPageControls = (PageControls) remembered;
            startedComposer.J();
            w_2.a(localPageControls.d(rememberedPageControls), content, startedComposer, (dirty & 112) | T.I0_2.i);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startedComposer.C();
        }
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> {
                ThemeKt.providePageControls(pageControls, content, (T.l_2) nextComposer, L0_2.a(changed | 1));
                return J_2.a;
            });
        }
    }

    /**
     * Same steps as provideAccordions for Painters, with localPainters, except for the
     * first-argument check below.
     */
    public static final void providePainters(Painters painters, p_2 content, T.l_2 composer, int changed) {
        int dirty;
        t_2.i(painters, "painters");
        t_2.i(content, "content");
        T.l_2 startedComposer = composer.q(-501649964);
        if ((changed & 6) == 0) {
            // Unlike every other provider here, the first argument goes through m, the call also
            // used for content, rather than S. It still sets 4 or 2 in the first slot.
            dirty = (startedComposer.m(painters) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            if (o_2.H()) {
                o_2.Q(-501649964, dirty, -1, "com.example.app.compose.theme.model.ProvidePainters (Theme.kt:57)");
            }
            startedComposer.T(2063618333);
            Object remembered = startedComposer.f();
            if (remembered == T.l_2.a.a()) {
                remembered = painters;
                startedComposer.K(remembered);
            }
            Painters rememberedPainters = (Painters) remembered;
            startedComposer.J();
            w_2.a(localPainters.d(rememberedPainters), content, startedComposer, (dirty & 112) | T.I0_2.i);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startedComposer.C();
        }
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> {
                ThemeKt.providePainters(painters, content, (T.l_2) nextComposer, L0_2.a(changed | 1));
                return J_2.a;
            });
        }
    }

    /**
     * Same steps as provideAccordions for ProgressBars, with localProgressBars.
     */
    public static final void provideProgressBars(ProgressBars progressBars, p_2 content, T.l_2 composer, int changed) {
        int dirty;
        t_2.i(progressBars, "progressBars");
        t_2.i(content, "content");
        T.l_2 startedComposer = composer.q(1517996276);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(progressBars) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            if (o_2.H()) {
                o_2.Q(1517996276, dirty, -1, "com.example.app.compose.theme.model.ProvideProgressBars (Theme.kt:212)");
            }
            startedComposer.T(714341926);
            Object remembered = startedComposer.f();
            if (remembered == T.l_2.a.a()) {
                remembered = progressBars;
                startedComposer.K(remembered);
            }
            ProgressBars rememberedProgressBars = (ProgressBars) remembered;
            startedComposer.J();
            w_2.a(localProgressBars.d(rememberedProgressBars), content, startedComposer, (dirty & 112) | T.I0_2.i);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startedComposer.C();
        }
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> {
                ThemeKt.provideProgressBars(progressBars, content, (T.l_2) nextComposer, L0_2.a(changed | 1));
                return J_2.a;
            });
        }
    }

    /**
     * Same steps as provideAccordions for Sheets, with localSheets.
     */
    public static final void provideSheets(Sheets sheets, p_2 content, T.l_2 composer, int changed) {
        int dirty;
        t_2.i(sheets, "sheets");
        t_2.i(content, "content");
        T.l_2 startedComposer = composer.q(1890099924);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(sheets) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            if (o_2.H()) {
                o_2.Q(1890099924, dirty, -1, "com.example.app.compose.theme.model.ProvideSheets (Theme.kt:198)");
            }
            startedComposer.T(-1676181657);
            Object remembered = startedComposer.f();
            if (remembered == T.l_2.a.a()) {
                remembered = sheets;
                startedComposer.K(remembered);
            }
            Sheets rememberedSheets = (Sheets) remembered;
            startedComposer.J();
            w_2.a(localSheets.d(rememberedSheets), content, startedComposer, (dirty & 112) | T.I0_2.i);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startedComposer.C();
        }
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> {
                ThemeKt.provideSheets(sheets, content, (T.l_2) nextComposer, L0_2.a(changed | 1));
                return J_2.a;
            });
        }
    }

    /**
     * Same steps as provideAccordions for Shapes. This is the only code shown that reads
     * localShapes.
     */
    public static final void provideShapes(Shapes shapes, p_2 content, T.l_2 composer, int changed) {
        int dirty;
        t_2.i(shapes, "shapes");
        t_2.i(content, "content");
        T.l_2 startedComposer = composer.q(-114767596);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(shapes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            if (o_2.H()) {
                o_2.Q(-114767596, dirty, -1, "com.example.app.compose.theme.model.ProvideShapes (Theme.kt:46)");
            }
            startedComposer.T(-1781110043);
            Object remembered = startedComposer.f();
            if (remembered == T.l_2.a.a()) {
                remembered = shapes;
                startedComposer.K(remembered);
            }
            Shapes rememberedShapes = (Shapes) remembered;
            startedComposer.J();
            w_2.a(localShapes.d(rememberedShapes), content, startedComposer, (dirty & 112) | T.I0_2.i);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startedComposer.C();
        }
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> {
                ThemeKt.provideShapes(shapes, content, (T.l_2) nextComposer, L0_2.a(changed | 1));
                return J_2.a;
            });
        }
    }

    /**
     * Same steps as provideAccordions for Sliders, with localSliders.
     */
    public static final void provideSliders(Sliders sliders, p_2 content, T.l_2 composer, int changed) {
        int dirty;
        t_2.i(sliders, "sliders");
        t_2.i(content, "content");
        T.l_2 startedComposer = composer.q(1928360936);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(sliders) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            if (o_2.H()) {
                o_2.Q(1928360936, dirty, -1, "com.example.app.compose.theme.model.ProvideSliders (Theme.kt:101)");
            }
            startedComposer.T(1461829606);
            Object remembered = startedComposer.f();
            if (remembered == T.l_2.a.a()) {
                remembered = sliders;
                startedComposer.K(remembered);
            }
            Sliders rememberedSliders = (Sliders) remembered;
            startedComposer.J();
            w_2.a(localSliders.d(rememberedSliders), content, startedComposer, (dirty & 112) | T.I0_2.i);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startedComposer.C();
        }
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> {
                ThemeKt.provideSliders(sliders, content, (T.l_2) nextComposer, L0_2.a(changed | 1));
                return J_2.a;
            });
        }
    }

    /**
     * Same steps as provideAccordions. The parameter type is Spinner, provided through
     * localSpinners.
     */
    public static final void provideSpinners(Spinner spinners, p_2 content, T.l_2 composer, int changed) {
        int dirty;
        t_2.i(spinners, "spinners");
        t_2.i(content, "content");
        T.l_2 startedComposer = composer.q(1178101268);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(spinners) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            if (o_2.H()) {
                o_2.Q(1178101268, dirty, -1, "com.example.app.compose.theme.model.ProvideSpinners (Theme.kt:240)");
            }
            startedComposer.T(-39564753);
            Object remembered = startedComposer.f();
            if (remembered == T.l_2.a.a()) {
                remembered = spinners;
                startedComposer.K(remembered);
            }
            Spinner spinner = (Spinner) remembered;
            startedComposer.J();
            w_2.a(localSpinners.d(spinner), content, startedComposer, (dirty & 112) | T.I0_2.i);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startedComposer.C();
        }
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> {
                ThemeKt.provideSpinners(spinners, content, (T.l_2) nextComposer, L0_2.a(changed | 1));
                return J_2.a;
            });
        }
    }

    /**
     * Same steps as provideAccordions for Toggles, with localToggles.
     */
    public static final void provideToggles(Toggles toggles, p_2 content, T.l_2 composer, int changed) {
        int dirty;
        t_2.i(toggles, "toggles");
        t_2.i(content, "content");
        T.l_2 startedComposer = composer.q(-1639706430);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(toggles) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            if (o_2.H()) {
                o_2.Q(-1639706430, dirty, -1, "com.example.app.compose.theme.model.ProvideToggles (Theme.kt:268)");
            }
            startedComposer.T(-1095074541);
            Object remembered = startedComposer.f();
            if (remembered == T.l_2.a.a()) {
                remembered = toggles;
                startedComposer.K(remembered);
            }
            Toggles rememberedToggles = (Toggles) remembered;
            startedComposer.J();
            w_2.a(localToggles.d(rememberedToggles), content, startedComposer, (dirty & 112) | T.I0_2.i);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startedComposer.C();
        }
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> {
                ThemeKt.provideToggles(toggles, content, (T.l_2) nextComposer, L0_2.a(changed | 1));
                return J_2.a;
            });
        }
    }

    /**
     * Same steps as provideAccordions for Typography, with localTypography.
     */
    public static final void provideTypography(Typography typography, p_2 content, T.l_2 composer, int changed) {
        int dirty;
        t_2.i(typography, "typography");
        t_2.i(content, "content");
        T.l_2 startedComposer = composer.q(539310324);
        if ((changed & 6) == 0) {
            dirty = (startedComposer.S(typography) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startedComposer.m(content) ? 32 : 16;
        }
        if ((dirty & 19) != 18 || !startedComposer.u()) {
            if (o_2.H()) {
                o_2.Q(539310324, dirty, -1, "com.example.app.compose.theme.model.ProvideTypography (Theme.kt:35)");
            }
            startedComposer.T(1543121382);
            Object remembered = startedComposer.f();
            if (remembered == T.l_2.a.a()) {
                remembered = typography;
                startedComposer.K(remembered);
            }
            Typography rememberedTypography = (Typography) remembered;
            startedComposer.J();
            w_2.a(localTypography.d(rememberedTypography), content, startedComposer, (dirty & 112) | T.I0_2.i);
            if (o_2.H()) {
                o_2.P();
            }
        } else {
            startedComposer.C();
        }
        X0_2 scope = startedComposer.z();
        if (scope != null) {
            scope.a((nextComposer, nextChanged) -> {
                ThemeKt.provideTypography(typography, content, (T.l_2) nextComposer, L0_2.a(changed | 1));
                return J_2.a;
            });
        }
    }
}
