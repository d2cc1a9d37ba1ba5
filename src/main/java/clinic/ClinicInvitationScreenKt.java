/*
 * Renders a two-section clinic invitation flow with Compose. clinicInvitationScreen resolves a
 * ClinicInviteViewModel through Koin, collects its section, invite, buttons-enabled and show-more
 * flows as State, and crossfades between an invitation view and a read-more view as the section
 * changes. A section draws something only when an invite is present, and its button and back
 * callbacks are remembered lambdas that forward to the view model or its navigator.
 * renderInvitationContent and renderReadMore emit layout nodes by hand, so every opened node needs
 * a matching endNode and every replace group its endReplaceGroup, in the same order on every
 * composition. Both views keep a remembered height for the bottom buttons and reserve matching
 * space at the end of their content; the read-more view also hands its top bar a height state and
 * offsets its content by it.
 */
package clinic;

import androidx.activity.compose.BackHandlerKt;
import u.CrossfadeKt;
import w.BackgroundKt;
import w.ScrollKt;
import B.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import B.PaddingKt;
import B.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import T.SnapshotStateKt;
import androidx.compose.runtime.State;
import T.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import alignment.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import n0.Color;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import X0.TextAlign;
import Y0.Dp;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import components.BottomButtons;
import components.LinkText;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import modifiers.ModifierExtensions;

import navigation.NavigatorKt;

import org.koin.core.scope.Scope;

import se.selnedor.asthmatuner.model.models.ClinicInvite;

import theme.AppTheme;
import theme.Components;
import theme.Illustration;

import widgets.Illustrations;
import widgets.TopBars;

/**
 * Holds only static composables and helpers and declares no fields, so all state lives in the
 * composer's slot table and in the view model.
 */
public abstract class ClinicInvitationScreenKt {
    /**
     * Draws the invitation view: a column with the top bar, a title and a scrolling card, then a
     * separate box holding the bottom buttons. changed carries what the caller already knows about
     * each argument; the method completes that knowledge, skips the body when nothing changed, and
     * on exit registers a restart lambda so Compose can rerun just this call.
     */
    private static final void renderInvitationContent(ClinicInvite clinicInvite, Function0 onPrimaryClick,
            Function0 onSecondaryClick, Function0 onNavigateBack, boolean buttonsEnabled, Composer parentComposer,
            int changed) {
        // dirty holds one 3-bit slot per parameter, starting at bit 1, while bit 0 is the force
        // flag; a slot whose low two bits are zero means the caller could not tell whether that
        // argument changed.
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-1933847867);
        // Slot 0 (mask 6) belongs to clinicInvite; the composer compares it with the value stored
        // at the previous composition and records 4 for changed or 2 for same.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(clinicInvite) ? 4 : 2) | changed;
        }
        // changedInstance compares lambdas by identity, so a caller that passes a fresh lambda on
        // every call marks slot 1 changed (32) rather than same (16).
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onPrimaryClick) ? 32 : 16;
        }
        // onSecondaryClick uses slot 2: 256 for changed, 128 for same.
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSecondaryClick) ? 256 : 128;
        }
        // onNavigateBack uses slot 3: 2048 for changed, 1024 for same; the top bar and button
        // calls below forward this slot by shifting it.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onNavigateBack) ? 2048 : 1024;
        }
        // buttonsEnabled fills slot 4 with 16384 or 8192; if the caller already supplied that
        // slot, dirty is used unchanged.
        int flags = (changed & 0x6000) == 0 ? dirty | (composer.changed(buttonsEnabled) ? 16384 : 8192) : dirty;
        // The same values of all five slots add up to 2 + 16 + 128 + 1024 + 8192 = 9362, and the
        // mask 0x2493 adds the force bit 1, so the body is skipped only when every argument is
        // unchanged, the call is not forced and the composer permits skipping.
        if ((flags & 0x2493) == 9362 && composer.getSkipping()) {
            // Skipping leaves the nodes and remembered values from the last run in place; the
            // restart scope below is still registered.
            composer.skipToGroupEnd();
        } else {
            // traceEventStart runs only while tracing is active and must be paired with the
            // traceEventEnd at the end of this branch.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1933847867, flags, -1,
                        "se.selnedor.asthmatuner.view.clinic.ClinicInvitation (ClinicInvitationScreen.kt:98)");
            }
            // Height of the bottom buttons, reported back by the buttons component.
            composer.startReplaceGroup(-995577830);
            // On the first composition the slot returns the empty sentinel, so a state starting
            // from a zero value is created and stored; later compositions get the same
            // MutableState back, so a height written after layout survives recomposition.
            Object buttonsHeightValue = composer.rememberedValue();
            if (buttonsHeightValue == Composer.Companion.getEmpty()) {
                buttonsHeightValue = SnapshotStateKt.mutableStateOf$default(Dp.j(Dp.o(0)), null, 2, null);
                composer.updateRememberedValue(buttonsHeightValue);
            }
            // The spacer reads this state and the buttons receive it, which ties the reserved
            // space to what the buttons report.
            MutableState buttonsHeight = (MutableState) buttonsHeightValue;
            // Each startReplaceGroup must be closed before the next group opens, or the slot table
            // positions of everything after it shift.
            composer.endReplaceGroup();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            AppTheme theme = AppTheme.INSTANCE;
            Modifier backgroundModifier = BackgroundKt.d(fillModifier, theme.getColors(composer, 6).getBackground(),
                    null, 2, null);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.g();
            Arrangement arrangement = Arrangement.INSTANCE;
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.g(), horizontalAlignment, composer,
                    48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 columnConstructor = node.getConstructor();
            // A composer without an applier cannot emit layout nodes, and invalidApplier raises an
            // error instead of building a broken tree.
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the outer column node: the first composition creates it from the constructor,
            // later ones reuse it. It stays open until the second endNode after the spacer, so
            // everything emitted in between becomes its child.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.a(composer);
            Updater.b(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.b(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when the node is new or the
            // stored hash differs, so it is not reapplied on each recomposition.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            Updater.b(columnUpdater, columnModifier, node.getSetModifier());
            // The top bar is the column's first child. onNavigateBack is its ninth argument, so
            // flags << 15 & 0xe000000 moves slot 3 (bits 10 to 12) to slot 8 (bits 25 to 27); the
            // default mask 113 sets bits 0, 4, 5 and 6, leaving those arguments at their defaults.
            TopBars.getInstance()
                    .topBar(null, "", theme.getColors(composer, 6).getOnBackground(),
                    theme.getColors(composer, 6).getBackground(), null, null, null, null, onNavigateBack, composer,
                    flags << 15 & 0xe000000 | 0x30c00030, 113);
            Modifier titleModifier = PaddingKt.m(modifierCompanion, 0.0F,
                    theme.getDimensions(composer, 6).getTitlePadding(), 0.0F, 0.0F, 13, null);
            // The title is a plain string resource without format arguments, read through the
            // composer.
            String title = StringResources_androidKt.stringResource(2131951884, composer, 6);
            TextStyle titleStyle = theme.getTypography(composer, 6).getTitle();
            TextAlign.Companion textAlign = TextAlign.Companion;
            int titleAlign = textAlign.a();
            Q.D_2.b(title, titleModifier, theme.getColors(composer, 6).getHeading(), 0L, null, null, null, 0L, null,
                    TextAlign.h(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65016);
            // The card modifier is built from the inside out: the innermost call receives
            // Modifier.Companion and each outer call adds a step, ending with a scroll state
            // remembered from position 0 so the scroll offset survives recomposition.
            Modifier cardModifier = ScrollKt.d(BackgroundKt.c(PaddingKt.k(PaddingKt.m(SizeKt.f(modifierCompanion,
                    0.0F, 1, null), 0.0F, theme.getDimensions(composer, 6).getCardTopPadding(), 0.0F,
                    theme.getDimensions(composer, 6).getContentPadding(), 5, null),
                    theme.getDimensions(composer, 6).getContentPadding(), 0.0F, 2, null),
                    theme.getColors(composer, 6).getSurface(),
                    G.g_2.c(theme.getDimensions(composer, 6).getCornerRadius())),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null);
            Alignment.Horizontal cardAlignment = alignment.g();
            // The card is a second column nested in the outer one; its node stays open until the
            // first of the two endNode calls after the spacer.
            MeasurePolicy cardPolicy = ColumnKt.columnMeasurePolicy(arrangement.g(), cardAlignment, composer, 48);
            int cardKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap cardLocals = composer.getCurrentCompositionLocalMap();
            Modifier cardNodeModifier = ComposedModifierKt.materializeModifier(composer, cardModifier);
            Function0 cardConstructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(cardConstructor);
            } else {
                composer.useNode();
            }
            Composer cardUpdater = Updater.a(composer);
            Updater.b(cardUpdater, cardPolicy, node.getSetMeasurePolicy());
            Updater.b(cardUpdater, cardLocals, node.getSetResolvedCompositionLocals());
            Function2 setCardKeyHash = node.getSetCompositeKeyHash();
            if (cardUpdater.getInserting() || !Intrinsics.areEqual(cardUpdater.rememberedValue(), cardKeyHash)) {
                cardUpdater.updateRememberedValue(cardKeyHash);
                cardUpdater.apply(cardKeyHash, setCardKeyHash);
            }
            Updater.b(cardUpdater, cardNodeModifier, node.getSetModifier());
            // The email illustration is the card's first child and sits above the logo.
            Illustrations.getInstance().illustration(PaddingKt.m(modifierCompanion, 0.0F,
                    theme.getDimensions(composer, 6).getIllustrationPadding(), 0.0F, 0.0F, 13, null),
                    Illustration.Kind.EMAIL, Dp.o(96), composer, 3504, 0);
            Modifier logoModifier = SizeKt.i(PaddingKt.m(modifierCompanion, 0.0F,
                    theme.getDimensions(composer, 6).getSectionPadding(), 0.0F, 0.0F, 13, null), Dp.o(40));
            // The invite's logotype is the first argument; the default mask 1016 sets bits 3 to 9,
            // so every argument after the modifier takes its default.
            D3.i_2.a(clinicInvite.getLogotype(), null, logoModifier, null, null, null, null, 0.0F, null, 0, composer,
                    48, 1016);
            Modifier termsModifier = PaddingKt.k(PaddingKt.m(modifierCompanion, 0.0F,
                    theme.getDimensions(composer, 6).getTextPadding(), 0.0F, 0.0F, 13, null),
                    theme.getDimensions(composer, 6).getTextPadding(), 0.0F, 2, null);
            // A non-null, non-empty external terms URL selects the linked wording, otherwise the
            // wording without a link. Each branch has its own replace group key, so switching
            // between them does not mix their slot contents.
            CharSequence externalTermsConditionsUrl = clinicInvite.getExternalTermsConditionsUrl();
            String termsText;
            if (externalTermsConditionsUrl != null && externalTermsConditionsUrl.length() != 0) {
                composer.startReplaceGroup(1994705708);
                // String.format fills the placeholders in order, the sender first and the URL
                // second, using the default locale; Arrays.copyOf with length 2 yields an equal
                // two-element array.
                termsText = String.format(StringResources_androidKt.stringResource(2131952092, composer, 6),
                        Arrays.copyOf(new Object[]{clinicInvite.getFrom(), clinicInvite.getExternalTermsConditionsUrl()}, 2));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1994577461);
                // Only the sender is passed here, because this wording has no URL to show.
                termsText = StringResources_androidKt.stringResource(2131952963, new Object[]{clinicInvite.getFrom()},
                        composer, 6);
                composer.endReplaceGroup();
            }
            CharSequence externalTermsConditionsUrl1 = clinicInvite.getExternalTermsConditionsUrl();
            // The URL is tested again with the same rule, so the link flag below always agrees
            // with the branch taken above.
            boolean noExternalTerms = externalTermsConditionsUrl1 == null || externalTermsConditionsUrl1.length() == 0;
            TextStyle termsStyle = theme.getTypography(composer, 6).getBody();
            int termsAlign = textAlign.a();
            // The sixth argument is true only when an external URL exists: a null or "" URL gives
            // noExternalTerms true and passes false, together with the plain wording.
            LinkText.linkText(termsModifier, termsText, termsStyle, Color.g(theme.getColors(composer, 6).getLink()),
                    TextAlign.h(termsAlign), !noExternalTerms, composer, 0, 0);
            // Only null hides the notice; an empty string still produces a warning notice with
            // empty text.
            String apiPartnerClinicSpecificText = clinicInvite.getApiPartnerClinicSpecificText();
            // The replace group around the optional notice keeps the following slots at the same
            // positions whether or not the notice was emitted.
            composer.startReplaceGroup(757100462);
            if (apiPartnerClinicSpecificText != null) {
                // The default mask 2008 sets bits 3, 4 and 6 to 10, so only the modifier, the
                // second argument, the text and the WARNING style are passed explicitly.
                theme.getComponents(composer, 6)
                        .notice(PaddingKt.k(PaddingKt.m(modifierCompanion, 0.0F,
                        theme.getDimensions(composer, 6).getNoticePadding(), 0.0F, 0.0F, 13, null),
                        theme.getDimensions(composer, 6).getSectionPadding(), 0.0F, 2, null), null,
                        apiPartnerClinicSpecificText, null, false, Components.NoticeStyle.WARNING, false, null, null,
                        null, null, composer, 196656, 0, 2008);
            }
            composer.endReplaceGroup();
            // Leaves room below the content so the bottom buttons do not cover it.
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.o(Dp.u(buttonsHeight.getValue())
                    + theme.getDimensions(composer, 6).getContentPadding())), composer, 0);
            // The first endNode closes the card column and the second the outer column; dropping
            // or reordering either would attach the buttons box to the wrong parent.
            composer.endNode();
            composer.endNode();
            // The buttons box is emitted after both columns are closed, so it is a sibling of the
            // outer column in the caller's layout and can overlap the card; the spacer keeps the
            // last card content reachable beneath it.
            Modifier buttonsBoxModifier = ClipKt.clip(PaddingKt.i(SizeKt.f(modifierCompanion, 0.0F, 1, null),
                    theme.getDimensions(composer, 6).getContentPadding()),
                    G.g_2.c(theme.getDimensions(composer, 6).getCornerRadius()));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.n(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, buttonsBoxModifier);
            Function0 boxConstructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = Updater.a(composer);
            Updater.b(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Updater.b(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            Updater.b(boxUpdater, boxModifier, node.getSetModifier());
            // The secondary label here comes from a different resource than the one in the
            // read-more view.
            String primaryText = StringResources_androidKt.stringResource(2131951650, composer, 6);
            String secondaryText = StringResources_androidKt.stringResource(2131953044, composer, 6);
            long buttonColor = theme.getColors(composer, 6).getSurface();
            float buttonPadding = theme.getDimensions(composer, 6).getSectionPadding();
            // Slots are moved to match the argument positions of actionButtons, whose first
            // changed word covers arguments 0 to 9 and second word arguments 10 to 19.
            int shiftedFlags = flags >> 3;
            // shiftedFlags & 0xe moves slot 1 (onPrimaryClick) to slot 0, flags << 3 & 0x1c00
            // moves slot 2 (onSecondaryClick) to slot 3, and shiftedFlags & 0x1c00 moves slot 4
            // (buttonsEnabled, argument 13) to slot 3 of the second word. The seventh argument is
            // fixed to false here, while the read-more view passes showMoreEnabled.
            BottomButtons.actionButtons(onPrimaryClick, primaryText, false, onSecondaryClick, secondaryText, true,
                    false, buttonColor, null, buttonsHeight, null, null, false, buttonsEnabled, true, buttonPadding,
                    composer, shiftedFlags & 0xe | 0x30030000 | flags << 3 & 0x1c00, shiftedFlags & 0x1c00 | 0x6000,
                    7492);
            // Closes the buttons box, balancing the third and last node opened by this method.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns a scope only when this group can be recomposed on its own; the
        // lambda then reruns the method with the captured arguments.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, force) -> updateInvitationContent(clinicInvite, onPrimaryClick,
                    onSecondaryClick, onNavigateBack, buttonsEnabled, changed, (Composer) nextComposer,
                    (Integer) force));
        }
    }

    /**
     * Restart entry: reruns renderInvitationContent with the captured arguments, setting the force
     * bit through changed | 1 so the rerun is not skipped, and passes the flags through
     * updateChangedFlags before reuse.
     */
    private static final Unit updateInvitationContent(ClinicInvite clinicInvite, Function0 onPrimaryClick,
            Function0 onSecondaryClick, Function0 onNavigateBack, boolean buttonsEnabled, int changed,
            Composer composer, int force) {
        renderInvitationContent(clinicInvite, onPrimaryClick, onSecondaryClick, onNavigateBack, buttonsEnabled,
                composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Entry composable for the screen: looks up the view model, turns its flows into State, and
     * shows the section chosen by the view model inside a box with a crossfade.
     */
    public static final void clinicInvitationScreen(Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-1012105310);
        // There are no parameters, so changed is zero unless the caller forces a run; in that case
        // the whole screen skips whenever the composer allows.
        if (changed == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1012105310, changed, -1,
                        "se.selnedor.asthmatuner.view.clinic.ClinicInvitationScreen (ClinicInvitationScreen.kt:52)");
            }
            // The view model lookup sits in its own replaceable group, so its slots stay together
            // across recompositions.
            composer.startReplaceableGroup(-1614864554);
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer,
                    LocalViewModelStoreOwner.$stable);
            // Without an owner there is no ViewModelStore to hold the view model, so the screen
            // stops with an IllegalStateException.
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // The creation extras and the current Koin scope are obtained first because the lookup
            // below needs both.
            CreationExtras extras = Ba.a_2.a(owner, composer, 8);
            Scope koinScope = Fa.a_2.c(composer, 0);
            // The lookup receives the view model's Kotlin class, the owner's store, the extras and
            // the Koin scope; the result is cast, so it must be a ClinicInviteViewModel.
            ViewModel resolvedViewModel = Ca.a_2.b(Reflection.getOrCreateKotlinClass(ClinicInviteViewModel.class),
                    owner.getViewModelStore(), null, extras, null, koinScope, null);
            composer.endReplaceableGroup();
            ClinicInviteViewModel viewModel = (ClinicInviteViewModel) resolvedViewModel;
            // Reading a State value during composition subscribes the reading scope, so a new
            // emission from the view model recomposes only the code that read it.
            State sectionState = SnapshotStateKt.collectAsState(viewModel.getSection(), null, composer, 0, 1);
            State inviteState = SnapshotStateKt.collectAsState(viewModel.getClinicInvite(), null, composer, 0, 1);
            State buttonsEnabledState = SnapshotStateKt.collectAsState(viewModel.getButtonsEnabled(), null, composer,
                    0, 1);
            State showMoreEnabledState = SnapshotStateKt.collectAsState(viewModel.getShowMoreEnabled(), null,
                    composer, 0, 1);
            Modifier screenModifier = B.c0_2.b(SizeKt.f(Modifier.Companion, 0.0F, 1, null));
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.n(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, screenModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxConstructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = Updater.a(composer);
            Updater.b(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Updater.b(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            Updater.b(boxUpdater, boxModifier, node.getSetModifier());
            // The crossfade is keyed by the current section: when readUiState yields a new
            // section, the content lambda is called with it while the previous content fades. The
            // default mask 6 leaves the modifier and animation spec at their defaults, and the
            // lambda is remembered under its key together with the captured view model and states.
            CrossfadeKt.Crossfade(readUiState(sectionState), null, null, "",
                    ComposableLambdaKt.rememberComposableLambda(2058307188, true, new Function3() {
                // The static helpers below are the bodies of the remembered callbacks; each
                // forwards one button or back action and returns Unit.
                private static final Unit readMoreSecondary(ClinicInviteViewModel model) {
                    model.onReadMoreSecondaryButtonClick();
                    return Unit.INSTANCE;
                }

                private static final Unit readMoreBack(ClinicInviteViewModel model) {
                    model.onReadMoreBack();
                    return Unit.INSTANCE;
                }

                // The read-more primary button calls the same onPrimaryButtonClick as the
                // invitation view, so both views share one primary handler.
                private static final Unit readMorePrimary(ClinicInviteViewModel model) {
                    model.onPrimaryButtonClick();
                    return Unit.INSTANCE;
                }

                private static final Unit invitePrimary(ClinicInviteViewModel model) {
                    model.onPrimaryButtonClick();
                    return Unit.INSTANCE;
                }

                private static final Unit inviteSecondary(ClinicInviteViewModel model) {
                    model.onInviteSecondaryButtonClick();
                    return Unit.INSTANCE;
                }

                // Back from the invitation leaves through the view model's navigator instead of a
                // view model handler, unlike back from read-more.
                private static final Unit inviteBack(ClinicInviteViewModel model) {
                    NavigatorKt.navigateBack(model.getNavigator(), null);
                    return Unit.INSTANCE;
                }

                @Override
                public Object invoke(Object section, Object contentComposer, Object contentChanged) {
                    content((ClinicInviteViewModel.InviteSection) section, (Composer) contentComposer,
                            ((Number) contentChanged).intValue());
                    return Unit.INSTANCE;
                }

                // Draws the content for one section, rebuilding the three callbacks only when the
                // view model instance changes.
                public final void content(ClinicInviteViewModel.InviteSection section, Composer contentComposer,
                        int contentChanged) {
                    // Slot 0 (mask 6) describes the section; if the caller did not know, the
                    // composer records 4 for changed or 2 for same.
                    if ((contentChanged & 6) == 0) {
                        contentChanged |= contentComposer.changed(section) ? 4 : 2;
                    }
                    // The mask 0x13 takes bits 0, 1 and 4, and the value 18 = 2 + 16 requires the
                    // section to be the same and bit 4 set with the force bit clear before the
                    // content may skip.
                    if ((contentChanged & 0x13) == 18 && contentComposer.getSkipping()) {
                        contentComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(2058307188, contentChanged, -1,
                                    "se.selnedor.asthmatuner.view.clinic.ClinicInvitationScreen.<anonymous>.<anonymous> (ClinicInvitationScreen.kt:65)");
                        }
                        // Only the two sections are handled; any other value reaches the default
                        // branch, which throws.
                        switch (section) {
                            case CLINIC_INVITE:
                                {
                                    contentComposer.startReplaceGroup(-1604701757);
                                    // With no invite loaded yet, the group stays empty and nothing
                                    // is drawn for this section until the invite state emits a
                                    // value.
                                    ClinicInvite invite = ClinicInvitationScreenKt.readInvite(inviteState);
                                    if (invite != null) {
                                        ClinicInviteViewModel model = viewModel;
                                        State enabledState = buttonsEnabledState;
                                        // Each callback lives in its own replace group and is
                                        // rebuilt only when the slot is empty or the view model
                                        // instance changed, so recompositions pass the same lambda
                                        // and the renderer's identity checks report it unchanged.
                                        contentComposer.startReplaceGroup(978626920);
                                        boolean primaryChanged = contentComposer.changedInstance(model);
                                        Object primaryValue = contentComposer.rememberedValue();
                                        if (primaryChanged || primaryValue == Composer.Companion.getEmpty()) {
                                            primaryValue = (Function0) () -> invitePrimary(model);
                                            contentComposer.updateRememberedValue(primaryValue);
                                        }
                                        Function0 onPrimary = (Function0) primaryValue;
                                        contentComposer.endReplaceGroup();
                                        contentComposer.startReplaceGroup(978629594);
                                        boolean secondaryChanged = contentComposer.changedInstance(model);
                                        Object secondaryValue = contentComposer.rememberedValue();
                                        if (secondaryChanged || secondaryValue == Composer.Companion.getEmpty()) {
                                            secondaryValue = (Function0) () -> inviteSecondary(model);
                                            contentComposer.updateRememberedValue(secondaryValue);
                                        }
                                        Function0 onSecondary = (Function0) secondaryValue;
                                        contentComposer.endReplaceGroup();
                                        contentComposer.startReplaceGroup(978631714);
                                        boolean backChanged = contentComposer.changedInstance(model);
                                        Object backValue = contentComposer.rememberedValue();
                                        if (backChanged || backValue == Composer.Companion.getEmpty()) {
                                            backValue = (Function0) () -> inviteBack(model);
                                            contentComposer.updateRememberedValue(backValue);
                                        }
                                        Function0 onBack = (Function0) backValue;
                                        contentComposer.endReplaceGroup();
                                        // The final 0 tells the renderer nothing is known about
                                        // its arguments, so it checks each one itself.
                                        ClinicInvitationScreenKt.showInvitationContent(invite, onPrimary, onSecondary,
                                                onBack, ClinicInvitationScreenKt.readEnabled(enabledState),
                                                contentComposer, 0);
                                    }
                                    contentComposer.endReplaceGroup();
                                    break;
                                }
                            case READ_MORE:
                                {
                                    contentComposer.startReplaceGroup(-1604208423);
                                    // The read-more branch follows the same pattern with its own
                                    // group keys, so its remembered callbacks never share slots
                                    // with the invitation branch.
                                    ClinicInvite invite = ClinicInvitationScreenKt.readInvite(inviteState);
                                    if (invite != null) {
                                        ClinicInviteViewModel model = viewModel;
                                        State enabledState = buttonsEnabledState;
                                        State showMoreState = showMoreEnabledState;
                                        contentComposer.startReplaceGroup(978642504);
                                        boolean primaryChanged = contentComposer.changedInstance(model);
                                        Object primaryValue = contentComposer.rememberedValue();
                                        if (primaryChanged || primaryValue == Composer.Companion.getEmpty()) {
                                            primaryValue = (Function0) () -> readMorePrimary(model);
                                            contentComposer.updateRememberedValue(primaryValue);
                                        }
                                        Function0 onPrimary = (Function0) primaryValue;
                                        contentComposer.endReplaceGroup();
                                        contentComposer.startReplaceGroup(978645160);
                                        boolean secondaryChanged = contentComposer.changedInstance(model);
                                        Object secondaryValue = contentComposer.rememberedValue();
                                        if (secondaryChanged || secondaryValue == Composer.Companion.getEmpty()) {
                                            secondaryValue = (Function0) () -> readMoreSecondary(model);
                                            contentComposer.updateRememberedValue(secondaryValue);
                                        }
                                        Function0 onSecondary = (Function0) secondaryValue;
                                        contentComposer.endReplaceGroup();
                                        contentComposer.startReplaceGroup(978647716);
                                        boolean backChanged = contentComposer.changedInstance(model);
                                        Object backValue = contentComposer.rememberedValue();
                                        if (backChanged || backValue == Composer.Companion.getEmpty()) {
                                            backValue = (Function0) () -> readMoreBack(model);
                                            contentComposer.updateRememberedValue(backValue);
                                        }
                                        Function0 onBack = (Function0) backValue;
                                        contentComposer.endReplaceGroup();
                                        // Besides the invitation arguments, read-more also passes
                                        // the current show-more flag, which reaches the buttons as
                                        // their seventh argument.
                                        ClinicInvitationScreenKt.showReadMore(invite, onPrimary, onSecondary, onBack,
                                                ClinicInvitationScreenKt.readEnabled(enabledState),
                                                ClinicInvitationScreenKt.readFlag(showMoreState), contentComposer, 0);
                                    }
                                    contentComposer.endReplaceGroup();
                                    break;
                                }
                            default:
                                // The empty replace group keeps the group calls paired before the
                                // exception leaves the content.
                                contentComposer.startReplaceGroup(-190313337);
                                contentComposer.endReplaceGroup();
                                throw new NoWhenBranchMatchedException();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }, composer, 54), composer, 27648, 6);
            // Closes the screen box opened before the crossfade.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a restart lambda when this group can be recomposed on its own.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, force) -> updateClinicInvitationScreen(changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Casts the section State's current value; called from composition, this read subscribes the
     * caller to later section changes.
     */
    private static final ClinicInviteViewModel.InviteSection readUiState(State sectionState) {
        return (ClinicInviteViewModel.InviteSection) sectionState.getValue();
    }

    /**
     * Returns the current invite or null; callers treat null as not loaded and draw nothing.
     */
    private static final ClinicInvite readInviteState(State inviteState) {
        return (ClinicInvite) inviteState.getValue();
    }

    /**
     * The value is unboxed, so the State must hold a Boolean.
     */
    private static final boolean readBooleanState(State booleanState) {
        return (Boolean) booleanState.getValue();
    }

    /**
     * Same unboxing as readBooleanState, used for the show-more flag.
     */
    private static final boolean readFlagState(State flagState) {
        return (Boolean) flagState.getValue();
    }

    /**
     * Restart entry for the screen, forcing a rerun by setting bit 0 of the flags.
     */
    private static final Unit updateClinicInvitationScreen(int changed, Composer composer, int force) {
        clinicInvitationScreen(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws the read-more view: one box holding a top bar, a scrolling column of four points and
     * the bottom buttons, with a back handler tied to onNavigateBack. It uses the same change-flag
     * protocol as renderInvitationContent, with one more parameter.
     */
    private static final void renderReadMore(ClinicInvite clinicInvite, Function0 onPrimaryClick,
            Function0 onSecondaryClick, Function0 onNavigateBack, boolean buttonsEnabled, boolean showMoreEnabled,
            Composer parentComposer, int changed) {
        int dirty = changed;
        Composer composer = parentComposer.startRestartGroup(-1902066861);
        if ((changed & 6) == 0) {
            dirty = (composer.changed(clinicInvite) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onPrimaryClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onSecondaryClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onNavigateBack) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(buttonsEnabled) ? 16384 : 8192;
        }
        // showMoreEnabled fills slot 5 with 131072 for changed or 65536 for same.
        int flags = (0x30000 & changed) == 0 ? dirty | (composer.changed(showMoreEnabled) ? 131072 : 65536) : dirty;
        // 74898 is 9362 plus 65536, the same values of all six slots; the mask 0x12493 adds the
        // force bit, so the body is skipped only when nothing changed and nothing forced a run.
        if ((0x12493 & flags) == 74898 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1902066861, flags, -1,
                        "se.selnedor.asthmatuner.view.clinic.ReadMore (ClinicInvitationScreen.kt:209)");
            }
            composer.startReplaceGroup(698485412);
            // Same remembered buttons height as in the invitation view, with its own group key.
            Object buttonsHeightValue = composer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (buttonsHeightValue == composerCompanion.getEmpty()) {
                buttonsHeightValue = SnapshotStateKt.mutableStateOf$default(Dp.j(Dp.o(0)), null, 2, null);
                composer.updateRememberedValue(buttonsHeightValue);
            }
            MutableState buttonsHeight = (MutableState) buttonsHeightValue;
            composer.endReplaceGroup();
            // Height of the top bar, used as top padding of the scrolling content.
            composer.startReplaceGroup(698487332);
            // Starts from zero, so on the first frame the content has no top offset until a height
            // is written into this state.
            Object topBarHeightValue = composer.rememberedValue();
            if (topBarHeightValue == composerCompanion.getEmpty()) {
                topBarHeightValue = SnapshotStateKt.mutableStateOf$default(Dp.j(Dp.o(0)), null, 2, null);
                composer.updateRememberedValue(topBarHeightValue);
            }
            MutableState topBarHeight = (MutableState) topBarHeightValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(698488962);
            // Slot 3 equal to 2048 means onNavigateBack changed; the same value 1024 keeps the
            // remembered wrapper.
            int backChanged = (flags & 0x1c00) == 2048 ? 1 : 0;
            Object backValue = composer.rememberedValue();
            if (backChanged != 0 || backValue == composerCompanion.getEmpty()) {
                // The wrapper calls the onNavigateBack captured when it was built, which is why it
                // is rebuilt when that callback changes.
                backValue = (Function0) () -> invokeAction(onNavigateBack);
                composer.updateRememberedValue(backValue);
            }
            Function0 backAction = (Function0) backValue;
            composer.endReplaceGroup();
            // The default mask 1 leaves the first argument at its default, so the false literal is
            // not used; backAction is the callback registered for back presses.
            BackHandlerKt.BackHandler(false, backAction, composer, 0, 1);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillModifier = SizeKt.f(modifierCompanion, 0.0F, 1, null);
            AppTheme theme = AppTheme.INSTANCE;
            Modifier backgroundModifier = BackgroundKt.d(fillModifier,
                    theme.getColors(composer, 6).getBackgroundVariant(), null, 2, null);
            Alignment.Companion alignment = Alignment.Companion;
            // Unlike the invitation view, everything sits in one box, so the top bar, the column
            // and the buttons are siblings drawn over one another in that order.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(alignment.n(), false);
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, backgroundModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 boxConstructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxConstructor);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = Updater.a(composer);
            Updater.b(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            Updater.b(boxUpdater, boxLocals, node.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            Updater.b(boxUpdater, boxModifier, node.getSetModifier());
            // topBarHeight goes to ModifierExtensions.onHeightMeasured on the bar's modifier and
            // is read back as the column's top padding. onNavigateBack is the eighth argument, so
            // flags << 12 & 0x1c00000 moves slot 3 to slot 7; the default mask 112 sets bits 4 to
            // 6.
            TopBars.getInstance()
                    .topBar(ModifierExtensions.onHeightMeasured(modifierCompanion, topBarHeight), "",
                    theme.getColors(composer, 6).getOnBackgroundVariant(),
                    theme.getColors(composer, 6).getBackgroundVariant(), null, null, null, onNavigateBack, null,
                    composer, flags << 12 & 0x1c00000 | 0x36000030, 112);
            // Reading topBarHeight here makes this composition depend on it, so a newly written
            // bar height recomposes the view with the new offset; for example, a bar height of 56
            // pushes the content down by 56.
            Modifier contentModifier = PaddingKt.m(PaddingKt.k(ScrollKt.d(SizeKt.f(modifierCompanion, 0.0F, 1, null),
                    ScrollKt.rememberScrollState(0, composer, 0, 1), false, null, false, 14, null),
                    theme.getDimensions(composer, 6).getSectionPadding(), 0.0F, 2, null), 0.0F,
                    Dp.u(topBarHeight.getValue()), 0.0F, 0.0F, 13, null);
            Alignment.Horizontal horizontalAlignment = alignment.g();
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.g(), horizontalAlignment,
                    composer, 48);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, contentModifier);
            Function0 columnConstructor = node.getConstructor();
            if (composer.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            // Opens the content column; it stays open until the single endNode after the spacer.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnConstructor);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = Updater.a(composer);
            Updater.b(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            Updater.b(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            Updater.b(columnUpdater, columnModifier, node.getSetModifier());
            Modifier titleModifier = PaddingKt.k(PaddingKt.m(modifierCompanion, 0.0F,
                    theme.getDimensions(composer, 6).getContentPadding(), 0.0F, 0.0F, 13, null),
                    theme.getDimensions(composer, 6).getItemPadding(), 0.0F, 2, null);
            // The headline is a string resource formatted with the invite's sender.
            String title = StringResources_androidKt.stringResource(2131953615, new Object[]{clinicInvite.getFrom()},
                    composer, 6);
            TextStyle titleStyle = theme.getTypography(composer, 6).getHeadline();
            int titleAlign = TextAlign.Companion.a();
            Q.D_2.b(title, titleModifier, theme.getColors(composer, 6).getTextOnBackgroundVariant(), 0L, null, null,
                    null, 0L, null, TextAlign.h(titleAlign), 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0,
                    65016);
            // Four icon rows follow, each with its own string resource and one of the four point
            // icons; only the first has the section padding above it, the rest have item padding.
            Components components = theme.getComponents(composer, 6);
            Modifier firstPointModifier = PaddingKt.m(modifierCompanion, 0.0F,
                    theme.getDimensions(composer, 6).getSectionPadding(), 0.0F, 0.0F, 13, null);
            String firstPointText = StringResources_androidKt.stringResource(2131953133, composer, 6);
            long pointTextColor = theme.getColors(composer, 6).getTextOnBackgroundVariant();
            ClinicInvitationComposables icons = ClinicInvitationComposables.INSTANCE;
            // The default mask 14580 sets bits 2, 4 to 7 and 11 to 13, so the null, zero and
            // trailing false arguments take their defaults.
            components.iconRow(firstPointModifier, firstPointText, null, pointTextColor, 0L, 0L, null, false,
                    icons.getFirstPoint(), true, true, false, false, null, composer, 905969664, 6, 14580);
            theme.getComponents(composer, 6)
                    .iconRow(PaddingKt.m(modifierCompanion, 0.0F, theme.getDimensions(composer, 6).getItemPadding(),
                    0.0F, 0.0F, 13, null), StringResources_androidKt.stringResource(2131953136, composer, 6), null,
                    theme.getColors(composer, 6).getTextOnBackgroundVariant(), 0L, 0L, null, false,
                    icons.getSecondPoint(), true, true, false, false, null, composer, 905969664, 6, 14580);
            theme.getComponents(composer, 6)
                    .iconRow(PaddingKt.m(modifierCompanion, 0.0F, theme.getDimensions(composer, 6).getItemPadding(),
                    0.0F, 0.0F, 13, null), StringResources_androidKt.stringResource(2131952316, composer, 6), null,
                    theme.getColors(composer, 6).getTextOnBackgroundVariant(), 0L, 0L, null, false,
                    icons.getThirdPoint(), true, true, false, false, null, composer, 905969664, 6, 14580);
            theme.getComponents(composer, 6)
                    .iconRow(PaddingKt.m(modifierCompanion, 0.0F, theme.getDimensions(composer, 6).getItemPadding(),
                    0.0F, 0.0F, 13, null), StringResources_androidKt.stringResource(2131952389, composer, 6), null,
                    theme.getColors(composer, 6).getTextOnBackgroundVariant(), 0L, 0L, null, false,
                    icons.getFourthPoint(), true, true, false, false, null, composer, 905969664, 6, 14580);
            // Leaves room below the content so the bottom buttons do not cover it.
            SpacerKt.Spacer(SizeKt.i(modifierCompanion, Dp.o(Dp.u(buttonsHeight.getValue())
                    + theme.getDimensions(composer, 6).getContentPadding())), composer, 0);
            // Closes only the content column; the box stays open so the buttons below become its
            // children.
            composer.endNode();
            String primaryText = StringResources_androidKt.stringResource(2131951650, composer, 6);
            // This secondary label differs from the one in the invitation view.
            String secondaryText = StringResources_androidKt.stringResource(2131952051, composer, 6);
            long buttonColor = theme.getColors(composer, 6).getSurface();
            float buttonPadding = theme.getDimensions(composer, 6).getSectionPadding();
            int shiftedRight = flags >> 3;
            int shiftedLeft = flags << 3;
            // Besides the moves used in the invitation view, shiftedLeft & 0x380000 moves slot 5
            // (showMoreEnabled) to slot 6, its position here; the default mask 7428 differs from
            // 7492 only in bit 6, because that argument is now passed.
            BottomButtons.actionButtons(onPrimaryClick, primaryText, false, onSecondaryClick, secondaryText, true,
                    showMoreEnabled, buttonColor, null, buttonsHeight, null, null, false, buttonsEnabled, true,
                    buttonPadding, composer,
                    shiftedRight & 0xe | 0x30030000 | shiftedLeft & 0x1c00 | shiftedLeft & 0x380000,
                    shiftedRight & 0x1c00 | 0x6000, 7428);
            // Closes the box, balancing the two nodes opened by this method.
            composer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers the restart lambda with all six captured arguments.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope((nextComposer, force) -> updateReadMore(clinicInvite, onPrimaryClick,
                    onSecondaryClick, onNavigateBack, buttonsEnabled, showMoreEnabled, changed,
                    (Composer) nextComposer, (Integer) force));
        }
    }

    /**
     * Calls the action and returns Unit so it can serve as a callback body; the back handler uses
     * it to call onNavigateBack.
     */
    private static final Unit invokeAction(Function0 action) {
        action.invoke();
        return Unit.INSTANCE;
    }

    /**
     * Restart entry: reruns renderReadMore with the force bit set in the flags.
     */
    private static final Unit updateReadMore(ClinicInvite clinicInvite, Function0 onPrimaryClick,
            Function0 onSecondaryClick, Function0 onNavigateBack, boolean buttonsEnabled, boolean showMoreEnabled,
            int changed, Composer composer, int force) {
        renderReadMore(clinicInvite, onPrimaryClick, onSecondaryClick, onNavigateBack, buttonsEnabled,
                showMoreEnabled, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry used by the crossfade content; it passes everything, including the change
     * flags, straight to the private renderer.
     */
    public static final void showInvitationContent(ClinicInvite clinicInvite, Function0 onPrimaryClick,
            Function0 onSecondaryClick, Function0 onNavigateBack, boolean buttonsEnabled, Composer composer,
            int changed) {
        renderInvitationContent(clinicInvite, onPrimaryClick, onSecondaryClick, onNavigateBack, buttonsEnabled,
                composer, changed);
    }

    /**
     * Public wrapper so the anonymous content class can read the invite state.
     */
    public static final ClinicInvite readInvite(State clinicInvite$delegate) {
        return readInviteState(clinicInvite$delegate);
    }

    /**
     * Public wrapper for reading the buttons-enabled state.
     */
    public static final boolean readEnabled(State buttonsEnabled$delegate) {
        return readBooleanState(buttonsEnabled$delegate);
    }

    /**
     * Public wrapper for reading the show-more state.
     */
    public static final boolean readFlag(State showMoreEnabled$delegate) {
        return readFlagState(showMoreEnabled$delegate);
    }

    /**
     * Public entry for the read-more view, passing the change flags unchanged.
     */
    public static final void showReadMore(ClinicInvite clinicInvite, Function0 onPrimaryClick,
            Function0 onSecondaryClick, Function0 onNavigateBack, boolean buttonsEnabled, boolean showMoreEnabled,
            Composer composer, int changed) {
        renderReadMore(clinicInvite, onPrimaryClick, onSecondaryClick, onNavigateBack, buttonsEnabled,
                showMoreEnabled, composer, changed);
    }
}
