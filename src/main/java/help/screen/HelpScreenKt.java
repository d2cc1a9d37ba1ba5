/*
 * Draws a two-page help screen with Jetpack Compose and sends user actions to a HelpViewModel.
 * helpScreen gets the view model from the current ViewModelStoreOwner and a Koin scope, collects
 * its view state, and lets AnimatedContent slide between the help-and-support page and the about
 * page. The help-and-support page stacks a headline, tutorial tiles filtered by the collected
 * feature permissions, and action cards that open URLs or activities or call view model methods.
 * Each page keeps a remembered app-bar title and height. A position callback on the page's
 * headline fills in that title once the headline moves above the bar. Both the system back press
 * and the app-bar back button call goBack.
 */
package help.screen;

import A8.Intrinsics;
import A8.Reflection;

import B.Arrangement;
import B.ColumnKt;
import B.ColumnScopeInstance;
import B.FlowLayoutKt;
import androidx.compose.foundation.layout.FlowRowScope;

import androidx.compose.ui.layout.LayoutCoordinates;
import app.compose.Interop;
import androidx.compose.ui.layout.MeasurePolicy;

import F0.ComposeUiNode;

import G.RoundedCornerShapeKt;

import I0.PainterResourcesKt;
import I0.StringResourcesKt;

import androidx.compose.ui.text.TextStyle;

import androidx.lifecycle.viewmodel.CreationExtras;

import O1.LocalViewModelStoreOwner;

import Q.TextKt;

import T.ComposablesKt;
import androidx.compose.runtime.Composer;
import T.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import T.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import T.SnapshotStateKt;
import androidx.compose.runtime.State;
import T.Updater;

import X0.TextAlign;

import androidx.compose.ui.unit.Density;
import Y0.Dp;

import android.content.Context;
import android.content.Intent;

import u.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import u.EnterExitTransitionKt;
import w.BackgroundKt;
import w.ClickableKt;
import w.ScrollKt;
import B.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import B.PaddingKt;
import B.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.OnGloballyPositionedModifierKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import app.compose.components.AppBars;
import app.compose.components.CardComponents;
import app.compose.components.OurTheme;

import b0.ComposableLambdaKt;

import com.google.android.gms.oss.licenses.OssLicensesMenuActivity;

import db.SystemToolsKt;

import androidx.activity.compose.BackHandlerKt;

import androidx.compose.ui.Alignment;

import java.util.List;

import k0.ClipKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import app.ui.composables.BulletListKt;


import m8.CollectionsKt;

import n0.Color;
import n0.ColorFilter;

import androidx.compose.ui.graphics.painter.Painter;

import se.selnedor.asthmatuner.model.models.FeaturePermissions;
import se.selnedor.asthmatuner.utils.IntentUtils;
import se.selnedor.asthmatuner.view.alritra.UpdateSpirometerActivity;
import se.selnedor.asthmatuner.view.tutorial.TutorialActivity;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.animation.ContentTransform;

import w.ImageKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Holds only static members: the composables, the small callbacks they remember, and public bridge
 * methods. The bridges let lambdas and anonymous content classes reach private members, and they
 * let the restart scopes call the composables again.
 */
public abstract class HelpScreenKt {
    /**
     * Starts the OSS licenses menu activity from the given context. The about page's version text
     * remembers this as its click action. It returns Unit so that it fits a Function0.
     */
    private static final Unit openLicenses(Context context) {
        context.startActivity(new Intent(context, OssLicensesMenuActivity.class));
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the about page. The i | 1 sets bit 0, which Compose treats as the force
     * flag. With that bit set, the (i2 & 3) == 2 skip test in the body cannot pass, so a re-run
     * started by the recompose scope draws the page instead of skipping it.
     */
    private static final Unit invokeAboutAsthmaTunerView(HelpViewModel helpViewModel, int i, Composer composer, int i2) {
        aboutAsthmaTunerView(helpViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Help-and-support page. It draws a CustomAppBar over a vertically scrolling, horizontally
     * centred column that holds the headline, the tutorial tiles and the action cards. The app bar
     * and the column share two remembered states: the title the bar displays and the bar height
     * the column reads for its top offset.
     */
    private static final void helpAndSupportView(HelpViewModel helpViewModel, Composer composer, int i) {
        int i2 = i;
        Composer comp = composer.startRestartGroup(-1967303761);
        // Bits 1–2 of the changed mask describe helpViewModel. When the caller left them at 0, the
        // state is worked out here: bit 3 (value 8) chooses changedInstance over changed, and the
        // result is 4 for changed or 2 for same, ORed into i.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? comp.changed(helpViewModel) : comp.changedInstance(helpViewModel)) ? 4 : 2) | i;
        }
        // If the view model is reported as unchanged (low bits exactly 2, force bit clear) and the
        // composer allows it, the page reuses its previous output and nothing below runs.
        if ((i2 & 3) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1967303761, i2, -1, "se.selnedor.asthmatuner.view.help.HelpAndSupportView (HelpScreen.kt:110)");
            }
            Density density = (Density) comp.consume(CompositionLocalsKt.getLocalDensity());
            // Subscribes to the view model's feature-permission flow. Each new emission recomposes
            // this scope, and readFeaturePermissions passes the list to toolOnboardings.
            State featurePermissionsState = SnapshotStateKt.collectAsState(helpViewModel.getFeaturePermissionsFlow(), null, comp, 0, 1);
            String title = StringResourcesKt.stringResource(2131952385, comp, 6);
            // The replace group holds a remembered state whose first value is the empty string, so
            // the app bar shows no title until the headline's position callback writes one. Being
            // remembered, the value survives recomposition.
            comp.startReplaceGroup(-1887486148);
            Object rememberedValue = comp.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                rememberedValue = SnapshotStateKt.mutableStateOf("", null, 2, null);
                comp.updateRememberedValue(rememberedValue);
            }
            MutableState appBarTitle = (MutableState) rememberedValue;
            comp.endReplaceGroup();
            comp.startReplaceGroup(-1887484386);
            Object rememberedValue2 = comp.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                // Remembered bar height, starting at 0 dp. It goes to SystemToolsKt.getHeight with
                // the app-bar modifier, and the scrolling column reads it as its top offset.
                // Because the column reads it during composition, any write to this state rebuilds
                // the column's modifier.
                rememberedValue2 = SnapshotStateKt.mutableStateOf(Dp.j(Dp.o(0)), null, 2, null);
                comp.updateRememberedValue(rememberedValue2);
            }
            MutableState appBarHeight = (MutableState) rememberedValue2;
            comp.endReplaceGroup();
            OurTheme theme = OurTheme.INSTANCE;
            AppBars appBars = theme.getAppBars(comp, 6);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier appBarModifier = SystemToolsKt.getHeight(modifierCompanion, appBarHeight);
            String value = (String) appBarTitle.getValue();
            long titleColor = theme.getColors(comp, 6).getTextPrimary();
            long backgroundColor = theme.getColors(comp, 6).getBackground();
            comp.startReplaceGroup(-1887476397);
            int i3 = i2 & 0xe;
            // i4 is 1 when the lambda must be rebuilt. That happens when the caller reported the
            // view model as changed (i3 == 4), or when bit 8 says stability is unknown and
            // changedInstance detects a new instance. Otherwise the cached onBack from the slot
            // table is reused.
            int i4 = i3 != 4 && ((i2 & 8) == 0 || !comp.changedInstance(helpViewModel)) ? 0 : 1;
            Object rememberedValue3 = comp.rememberedValue();
            if (i4 != 0 || rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = (Function0) () -> onHelpAndSupportAction(helpViewModel);
                comp.updateRememberedValue(rememberedValue3);
            }
            Function0 onBack = (Function0) rememberedValue3;
            comp.endReplaceGroup();
            // The bar's title comes from appBarTitle, so the bar recomposes whenever the headline
            // callback changes that state. Its back action is the remembered lambda that calls
            // goBack.
            appBars.CustomAppBar(appBarModifier, value, titleColor, backgroundColor, null, null, null, onBack, null, comp, 100663296, 112);
            // Fills the screen and scrolls vertically with a remembered scroll state. The current
            // appBarHeight value is passed as the top argument, so the column's content starts
            // below the bar's measured height rather than underneath it.
            Modifier scrollModifier = PaddingKt.m(ScrollKt.verticalScroll(SizeKt.fillMaxSize(modifierCompanion, 0.0F, 1,
                    null), ScrollKt.rememberScrollState(0, comp, 0, 1), false, null, false, 14, null), 0.0F,
                    ((androidx.compose.ui.unit.Dp) appBarHeight.getValue()).getValue(), 0.0F, 0.0F, 13, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            // Column layout: children stack from the top and are centred horizontally.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, comp, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(comp, 0);
            CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, scrollModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            // These steps emit the layout node for the column. They check the applier, then either
            // create a node (first composition) or reuse the existing one, then set the measure
            // policy and the composition locals. The key hash is set only when inserting or when
            // it differs from the remembered one, and the modifier is set last. The endNode call
            // after the children closes this node, so every startReusableNode needs a matching
            // endNode.
            if (comp.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            Composer updater = Updater.a(comp);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextStyle titleStyle = theme.getTypography(comp, 6).getHeadline();
            long titleTextColor = theme.getColors(comp, 6).getTextPrimary();
            Modifier titleModifier = PaddingKt.m(modifierCompanion, 0.0F, theme.getDimensions(comp, 6).getPaddingLarge(), 0.0F, 0.0F, 13, null);
            comp.startReplaceGroup(979142068);
            // The position callback captures density and title, so it is rebuilt when either one
            // changes. The two MutableState objects come from remember, keep their identity across
            // recompositions, and are not keys here.
            boolean changedTitle = comp.changed(density) | comp.changed(title);
            Object rememberedValue4 = comp.rememberedValue();
            if (changedTitle || rememberedValue4 == companion.getEmpty()) {
                rememberedValue4 = (Function1) coordinates -> onHelpAndSupportTitlePositionedLambda(density, appBarTitle, title, appBarHeight, (LayoutCoordinates) coordinates);
                comp.updateRememberedValue(rememberedValue4);
            }
            Function1 onPositioned = (Function1) rememberedValue4;
            comp.endReplaceGroup();
            // The headline Text carries the onGloballyPositioned callback. Layout calls the
            // callback again whenever the headline's global position changes, which includes every
            // scroll step. That is how scrolling switches the app-bar title on and off.
            TextKt.b(title, OnGloballyPositionedModifierKt.onGloballyPositioned(titleModifier, onPositioned), titleTextColor, 0L, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, titleStyle, comp, 0, 0, 65528);
            // Order on the page: the tile grid comes right after the headline, then the card
            // column.
            toolOnboardings(readFeaturePermissions(featurePermissionsState), comp, 0);
            // Passes the view model's stability flag together with this function's own change bits
            // for the view model (i3), so helpCards can skip when nothing changed.
            helpCards(helpViewModel, comp, HelpViewModel.$stable | i3);
            comp.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // endRestartGroup returns null when the body read no observable state. Otherwise it
        // registers a lambda that calls this page again with the original flags through the public
        // bridge.
        ScopeUpdateScope recomposeScope = comp.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((composer2, changed) -> invokeHelpAndSupportViewLambda(helpViewModel, i, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * Reading the State value during composition is what subscribes the calling scope to later
     * emissions of the feature-permission flow.
     */
    private static final List readFeaturePermissions(State state) {
        return (List) state.getValue();
    }

    /**
     * App-bar back action on the help-and-support page. It makes the same goBack call as the
     * system back handler in helpScreen.
     */
    private static final Unit onHelpAndSupportAction(HelpViewModel helpViewModel) {
        helpViewModel.goBack();
        return Unit.INSTANCE;
    }

    // Shows the title in the app bar once the page title has scrolled up under it.
    private static final Unit onHelpAndSupportTitlePositioned(Density density, MutableState appBarTitle, String title, MutableState appBarHeight, LayoutCoordinates it) {
        // Worked example: with an app bar of 56 dp at density 2, the threshold is 112 px. A
        // headline with rootY 40 and height 60 sums to 100, which is below 112, so the bar shows
        // the title. At rootY 52 the sum is exactly 112, the strict comparison fails, and the
        // title is cleared to "".
        if (Interop.rootY(it) + Interop.height(it) < Interop.toPx(density, ((androidx.compose.ui.unit.Dp) appBarHeight.getValue()).getValue())) {
            appBarTitle.setValue(title);
        } else {
            appBarTitle.setValue("");
        }
        return Unit.INSTANCE;
    }

    private static final Unit invokeHelpAndSupportView(HelpViewModel helpViewModel, int i, Composer composer, int i2) {
        helpAndSupportView(helpViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Column of action cards: help page, support, user guide, an optional spirometer update card,
     * and about. Each card's click lambda is remembered and rebuilt only when the values it
     * captures change.
     */
    private static final void helpCards(HelpViewModel helpViewModel, Composer composer, int i) {
        int i2 = i;
        Composer comp = composer.startRestartGroup(1472502919);
        // Same changed-bit check as the other view-model composables. The result is 4 for changed
        // and 2 for same, in bits 1–2.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? comp.changed(helpViewModel) : comp.changedInstance(helpViewModel)) ? 4 : 2) | i;
        }
        if ((i2 & 3) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1472502919, i2, -1, "se.selnedor.asthmatuner.view.help.HelpCards (HelpScreen.kt:352)");
            }
            // The local Context is what launches activities and opens URLs from the card clicks.
            Context context = (Context) comp.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The URL states are collected here but read only inside the click lambdas. At click
            // time openHelpPage and openUserGuide read the value the State holds then, not a value
            // captured during composition.
            State helpPageUrl = SnapshotStateKt.collectAsState(helpViewModel.getHelpPageUrl(), null, comp, 0, 1);
            State userGuideUrl = SnapshotStateKt.collectAsState(helpViewModel.getUserGuideUrl(), null, comp, 0, 1);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 0.0F, 1, null);
            OurTheme theme = OurTheme.INSTANCE;
            // Full width, with the theme's medium padding passed as both arguments.
            Modifier columnModifier = PaddingKt.j(fillWidth, theme.getDimensions(comp, 6).getPaddingMedium(), theme.getDimensions(comp, 6).getPaddingMedium());
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), comp, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(comp, 0);
            CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, columnModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            if (comp.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            Composer updater = Updater.a(comp);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            CardComponents helpPageCards = theme.getCards(comp, 6);
            String helpPageTitle = StringResourcesKt.stringResource(2131951920, comp, 6);
            long helpPageColor = theme.getColors(comp, 6).getTextPrimary();
            HelpScreenIcons icons = HelpScreenIcons.INSTANCE;
            Function2 helpPageIcon = icons.getHelpPageIcon();
            comp.startReplaceGroup(-95037641);
            // The help-page click lambda is keyed on the State object and the context. A new
            // emission updates the existing State, so it does not by itself rebuild the lambda,
            // and it does not need to, because the lambda reads the value when it runs.
            boolean changedHelpPage = comp.changed(helpPageUrl) | comp.changedInstance(context);
            Object rememberedValue = comp.rememberedValue();
            if (changedHelpPage || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) () -> openHelpPage(context, helpPageUrl);
                comp.updateRememberedValue(rememberedValue);
            }
            Function0 onHelpPageClick = (Function0) rememberedValue;
            comp.endReplaceGroup();
            // The first card is given no modifier and no subtitle. Every later card receives a
            // modifier built from the theme's small padding.
            helpPageCards.ActionCard(null, helpPageTitle, null, helpPageColor, 0L, 0L, null, false, helpPageIcon, false, false, true, false, onHelpPageClick, comp, 100663296, 48, 5877);
            CardComponents supportCards = theme.getCards(comp, 6);
            Modifier supportModifier = PaddingKt.m(modifierCompanion, 0.0F, theme.getDimensions(comp, 6).getPaddingSmall(), 0.0F, 0.0F, 13, null);
            String supportTitle = StringResourcesKt.stringResource(2131951949, comp, 6);
            long supportTitleColor = theme.getColors(comp, 6).getTextPrimary();
            // Only the support card has a subtitle, and it uses the secondary text colour while
            // the title uses the primary one.
            String supportSubtitle = StringResourcesKt.stringResource(2131952319, comp, 6);
            long supportSubtitleColor = theme.getColors(comp, 6).getTextSecondary();
            Function2 supportIcon = icons.getContactSupportIcon();
            comp.startReplaceGroup(-95015675);
            int i3 = i2 & 0xe;
            // Same rebuild rule as the other view-model keyed lambdas: rebuild when the caller
            // reported a change, or when bit 8 is set and the instance differs.
            int i4 = i3 != 4 && ((i2 & 8) == 0 || !comp.changedInstance(helpViewModel)) ? 0 : 1;
            Object rememberedValue2 = comp.rememberedValue();
            if (i4 != 0 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = (Function0) () -> onSupportEmailClick(helpViewModel);
                comp.updateRememberedValue(rememberedValue2);
            }
            Function0 onSupportClick = (Function0) rememberedValue2;
            comp.endReplaceGroup();
            supportCards.ActionCard(supportModifier, supportTitle, supportSubtitle, supportTitleColor, supportSubtitleColor, 0L, null, false, supportIcon, false, false, true, false, onSupportClick, comp, 100663296, 48, 5856);
            CardComponents userGuideCards = theme.getCards(comp, 6);
            Modifier userGuideModifier = PaddingKt.m(modifierCompanion, 0.0F, theme.getDimensions(comp, 6).getPaddingSmall(), 0.0F, 0.0F, 13, null);
            String userGuideTitle = StringResourcesKt.stringResource(2131953484, comp, 6);
            long userGuideColor = theme.getColors(comp, 6).getTextPrimary();
            Function2 userGuideIcon = icons.getUserGuideIcon();
            comp.startReplaceGroup(-94999759);
            boolean changedUserGuide = comp.changed(userGuideUrl) | comp.changedInstance(context);
            Object rememberedValue3 = comp.rememberedValue();
            if (changedUserGuide || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = (Function0) () -> openUserGuide(context, userGuideUrl);
                comp.updateRememberedValue(rememberedValue3);
            }
            Function0 onUserGuideClick = (Function0) rememberedValue3;
            comp.endReplaceGroup();
            userGuideCards.ActionCard(userGuideModifier, userGuideTitle, null, userGuideColor, 0L, 0L, null, false, userGuideIcon, false, false, true, false, onUserGuideClick, comp, 100663296, 48, 5876);
            // The replace group around the conditional card keeps the slot layout of the about
            // card the same whether or not the spirometer card is shown.
            comp.startReplaceGroup(-94994025);
            // The showSpirometerUpdate flow is collected inside the group and its value is unboxed
            // as a Boolean. The card appears while the value is true and disappears when it turns
            // false.
            if ((Boolean) SnapshotStateKt.collectAsState(helpViewModel.getShowSpirometerUpdate(), null, comp, 0, 1).getValue()) {
                CardComponents spirometerCards = theme.getCards(comp, 6);
                Modifier spirometerModifier = PaddingKt.m(modifierCompanion, 0.0F, theme.getDimensions(comp, 6).getPaddingSmall(), 0.0F, 0.0F, 13, null);
                String spirometerTitle = StringResourcesKt.stringResource(2131953468, comp, 6);
                long spirometerColor = theme.getColors(comp, 6).getTextPrimary();
                Function2 spirometerIcon = icons.getSpirometerIcon();
                comp.startReplaceGroup(-94977898);
                // This click lambda captures only the context, so a new context is the only thing
                // that rebuilds it.
                boolean changedContext = comp.changedInstance(context);
                Object rememberedValue4 = comp.rememberedValue();
                if (changedContext || rememberedValue4 == Composer.Companion.getEmpty()) {
                    rememberedValue4 = (Function0) () -> openUpdateSpirometer(context);
                    comp.updateRememberedValue(rememberedValue4);
                }
                Function0 onSpirometerClick = (Function0) rememberedValue4;
                comp.endReplaceGroup();
                spirometerCards.ActionCard(spirometerModifier, spirometerTitle, null, spirometerColor, 0L, 0L, null, false, spirometerIcon, false, false, true, false, onSpirometerClick, comp, 100663296, 48,
                        5876);
            }
            comp.endReplaceGroup();
            CardComponents aboutCards = theme.getCards(comp, 6);
            Modifier aboutModifier = PaddingKt.m(modifierCompanion, 0.0F, theme.getDimensions(comp, 6).getPaddingSmall(), 0.0F, 0.0F, 13, null);
            String aboutTitle = StringResourcesKt.stringResource(2131951644, comp, 6);
            long aboutColor = theme.getColors(comp, 6).getTextPrimary();
            Function2 aboutIcon = icons.getAboutIcon();
            comp.startReplaceGroup(-94952894);
            // Recomputes the same rebuild decision for the about card's lambda from the same i3
            // and i2 bits.
            int i5 = i3 != 4 && ((i2 & 8) == 0 || !comp.changedInstance(helpViewModel)) ? 0 : 1;
            Object rememberedValue5 = comp.rememberedValue();
            if (i5 != 0 || rememberedValue5 == Composer.Companion.getEmpty()) {
                rememberedValue5 = (Function0) () -> onAboutAsthmaTunerAction(helpViewModel);
                comp.updateRememberedValue(rememberedValue5);
            }
            Function0 onAboutClick = (Function0) rememberedValue5;
            comp.endReplaceGroup();
            // The about card's action does not navigate by itself. It asks the view model to
            // switch screens, and helpScreen animates to the about page when the view state
            // changes.
            aboutCards.ActionCard(aboutModifier, aboutTitle, null, aboutColor, 0L, 0L, null, false, aboutIcon, false, false, true, false, onAboutClick, comp, 100663296, 48, 5876);
            comp.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScope = comp.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((composer2, changed) -> invokeHelpCardsLambda(helpViewModel, i, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * Reads the collected help-page URL. When called from a click lambda this is an ordinary value
     * read, not a composition subscription.
     */
    private static final String readHelpPageUrl(State state) {
        return (String) state.getValue();
    }

    private static final String readUserGuideUrl(State state) {
        return (String) state.getValue();
    }

    /**
     * Reads the current help-page URL from the State and gives it to IntentUtils.openUrl together
     * with the context.
     */
    private static final Unit openHelpPage(Context context, State state) {
        IntentUtils.INSTANCE.openUrl(readHelpPageUrl(state), context);
        return Unit.INSTANCE;
    }

    /**
     * Support card action. It calls startSupportEmailIntent on the view model and launches nothing
     * here.
     */
    private static final Unit onSupportEmailClick(HelpViewModel helpViewModel) {
        helpViewModel.startSupportEmailIntent();
        return Unit.INSTANCE;
    }

    /**
     * Reads the current user-guide URL from the State and gives it to IntentUtils.openUrl.
     */
    private static final Unit openUserGuide(Context context, State state) {
        IntentUtils.INSTANCE.openUrl(readUserGuideUrl(state), context);
        return Unit.INSTANCE;
    }

    /**
     * Starts UpdateSpirometerActivity with an explicit Intent built from the given context.
     */
    private static final Unit openUpdateSpirometer(Context context) {
        context.startActivity(new Intent(context, UpdateSpirometerActivity.class));
        return Unit.INSTANCE;
    }

    /**
     * About card action. The view model changes its screen state, and the AnimatedContent in
     * helpScreen reacts to that change.
     */
    private static final Unit onAboutAsthmaTunerAction(HelpViewModel it) {
        it.goToAboutAsthmaTunerView();
        return Unit.INSTANCE;
    }

    private static final Unit invokeHelpCards(HelpViewModel helpViewModel, int i, Composer composer, int i2) {
        helpCards(helpViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public entry composable. It resolves the view model, hooks up system back, and hosts the
     * page switcher in a full-size box with the theme background.
     */
    public static final void helpScreen(Composer composer, int i) {
        Composer comp = composer.startRestartGroup(-2046989783);
        // This composable has no parameters, so a changed mask of 0 means nothing forces it, and
        // it can be skipped when the composer allows.
        if (i == 0 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2046989783, i, -1, "se.selnedor.asthmatuner.view.help.HelpScreen (HelpScreen.kt:73)");
            }
            comp.startReplaceableGroup(-1614864554);
            // The view model is tied to the nearest ViewModelStoreOwner. If none is provided,
            // composition stops with IllegalStateException.
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.INSTANCE.getCurrent(comp, LocalViewModelStoreOwner.$stable);
            if (owner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras extras = Ba.a_2.a(owner, comp, 8);
            org.koin.core.scope.Scope koinScope = Fa.a_2.c(comp, 0);
            // The view model comes from a call that receives the HelpViewModel class, the owner's
            // ViewModelStore, the creation extras and the Koin scope obtained just above. The
            // result is cast to HelpViewModel below.
            ViewModel resolved = Ca.a_2.b(Reflection.getOrCreateKotlinClass(HelpViewModel.class), owner.getViewModelStore(), null, extras, null, koinScope, null);
            comp.endReplaceableGroup();
            HelpViewModel viewModel = (HelpViewModel) resolved;
            // The collected view state decides which page AnimatedContent shows. A new emission
            // recomposes this scope and may start a transition.
            State pageState = SnapshotStateKt.collectAsState(viewModel.getViewState(), null, comp, 0, 1);
            comp.startReplaceGroup(573928622);
            boolean changedViewModel = comp.changedInstance(viewModel);
            Object rememberedValue = comp.rememberedValue();
            // The back lambda depends only on the view model instance, so it is rebuilt only when
            // changedInstance sees a different view model.
            if (changedViewModel || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) () -> onHelpScreenBack(viewModel);
                comp.updateRememberedValue(rememberedValue);
            }
            Function0 onBack = (Function0) rememberedValue;
            comp.endReplaceGroup();
            // The first argument is left to its default (bit 0 of the default mask), and onBack is
            // the remembered goBack lambda. System back on this screen therefore goes through the
            // view model.
            BackHandlerKt.BackHandler(false, onBack, comp, 0, 1);
            Modifier boxModifier = B.c0_2.b(BackgroundKt.d(SizeKt.fillMaxSize(Modifier.Companion, 0.0F, 1, null), OurTheme.INSTANCE.getColors(comp, 6).getBackground(),
                    null, 2, null));
            MeasurePolicy measurePolicy = BoxKt.h(Alignment.Companion.getTopStart(), false);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(comp, 0);
            CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, boxModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            if (comp.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            Composer updater = Updater.a(comp);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materialized, node.getSetModifier());
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            HelpViewModel.Screen page = readPage(pageState);
            comp.startReplaceGroup(178718508);
            Object rememberedValue2 = comp.rememberedValue();
            if (rememberedValue2 == Composer.Companion.getEmpty()) {
                // The transition spec captures nothing from composition, so it is remembered once
                // with no keys and reused on every recomposition.
                rememberedValue2 = (Function1) transitionScope -> helpScreenTransitionLambda((AnimatedContentTransitionScope) transitionScope);
                comp.updateRememberedValue(rememberedValue2);
            }
            Function1 transitionSpec = (Function1) rememberedValue2;
            comp.endReplaceGroup();
            // AnimatedContent is keyed on the current Screen value. When that value changes, it
            // runs the remembered transition spec and composes the content lambda for both the
            // outgoing and the incoming page.
            AnimatedContentKt.AnimatedContent(page, null, transitionSpec, null, "", null, ComposableLambdaKt.rememberComposableLambda(792733879, true, new Function4() {
                public final void content(AnimatedContentScope animatedContentScope, HelpViewModel.Screen state, Composer composer2, int i2) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(792733879, i2, -1,
                                "se.selnedor.asthmatuner.view.help.HelpScreen.<anonymous>.<anonymous> (HelpScreen.kt:100)");
                    }
                    // Picks the page for the Screen value AnimatedContent hands in, which can be
                    // the outgoing one during a transition. Each case has its own replace group,
                    // so switching pages replaces slots instead of shifting them. Any other Screen
                    // constant reaches default, which opens and closes an empty group and then
                    // throws NoWhenBranchMatchedException.
                    switch (state) {
                        case HELP_AND_SUPPORT:
                            composer2.startReplaceGroup(904770407);
                            // The anonymous class cannot call the private composable, so it goes
                            // through the public access$ bridge and passes only the view model's
                            // stability flag as the changed mask.
                            HelpScreenKt.access$helpAndSupportView(viewModel, composer2, HelpViewModel.$stable);
                            composer2.endReplaceGroup();
                            break;
                        case ABOUT_ASTHMATUNER:
                            composer2.startReplaceGroup(904773225);
                            HelpScreenKt.access$aboutAsthmaTunerView(viewModel, composer2, HelpViewModel.$stable);
                            composer2.endReplaceGroup();
                            break;
                        default:
                            composer2.startReplaceGroup(904768310);
                            composer2.endReplaceGroup();
                            throw new NoWhenBranchMatchedException();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2, Object o3) {
                    content((AnimatedContentScope) o, (HelpViewModel.Screen) o1, (Composer) o2, ((Number) o3).intValue());
                    return Unit.INSTANCE;
                }
            }, comp, 54), comp, 1597824, 42);
            comp.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScope = comp.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((composer2, changed) -> invokeHelpScreenLambda(i, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * Reads the current Screen from the collected view state. Calling it during composition
     * subscribes helpScreen to page changes.
     */
    private static final HelpViewModel.Screen readPage(State state) {
        return (HelpViewModel.Screen) state.getValue();
    }

    private static final Unit invokeHelpScreen(int i, Composer composer, int i2) {
        helpScreen(composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * System back action for the whole screen. Which page or screen comes next is left to goBack
     * in the view model.
     */
    private static final Unit onHelpScreenBack(HelpViewModel helpViewModel) {
        helpViewModel.goBack();
        return Unit.INSTANCE;
    }

    // Slides in from the right when moving to a later page, from the left when going back.
    private static final ContentTransform helpScreenTransition(AnimatedContentTransitionScope transitionScope) {
        // The direction comes from Enum.compareTo, that is, from the declaration order of the
        // Screen constants. Only a target that comes strictly later takes the first pair of
        // slides. An equal or earlier target takes the second. Worked example at width 1080:
        // forward, the new page enters from +1080 and the old page leaves to -1080. Backward, the
        // new page enters from -1080 and the old page leaves to +1080. The SizeTransform is built
        // with clip set to false.
        return transitionScope.using(((HelpViewModel.Screen) transitionScope.getTargetState()).compareTo((HelpViewModel.Screen) transitionScope.getInitialState())
                > 0
                ? AnimatedContentKt.togetherWith(EnterExitTransitionKt.slideInHorizontally(null,
                width -> forwardEnterOffsetLambda(((Integer) width).intValue()), 1, null),
                EnterExitTransitionKt.slideOutHorizontally(null, width -> forwardExitOffsetLambda(((Integer) width).intValue()), 1, null))
                : AnimatedContentKt.togetherWith(EnterExitTransitionKt.slideInHorizontally(null,
                width -> backEnterOffsetLambda(((Integer) width).intValue()), 1, null),
                EnterExitTransitionKt.slideOutHorizontally(null, width -> backExitOffsetLambda(((Integer) width).intValue()), 1, null)),
                AnimatedContentKt.SizeTransform(false, null, 2, null));
    }

    /**
     * The four offset functions turn the container width into slide start and end positions. The
     * signs are what separate the forward case (enter +width, exit -width) from the backward case
     * (enter -width, exit +width).
     */
    private static final int forwardEnterOffset(int width) {
        return width;
    }

    private static final int forwardExitOffset(int width) {
        return -width;
    }

    private static final int backEnterOffset(int width) {
        return -width;
    }

    private static final int backExitOffset(int width) {
        return width;
    }

    /**
     * A single clickable tutorial tile: a tinted icon above a label, in a rounded, clipped box
     * half the row's width. The caller's onClick runs through a remembered wrapper lambda.
     */
    private static final void tool(String title, Painter icon, Function0 onClick, Composer composer, int i) {
        int i2 = i;
        Composer comp = composer.startRestartGroup(-779400648);
        // Each parameter has its own 3-bit slot in the changed mask: title in bits 1–3, icon in
        // bits 4–6, onClick in bits 7–9. A slot left at 0 is filled with the changed value (4, 32,
        // 256) or the same value (2, 16, 128).
        if ((i & 6) == 0) {
            i2 = (comp.changed(title) ? 4 : 2) | i;
        }
        if ((i & 0x30) == 0) {
            i2 |= comp.changedInstance(icon) ? 32 : 16;
        }
        int i3 = (i & 0x180) == 0 ? i2 | (comp.changedInstance(onClick) ? 256 : 128) : i2;
        // Mask 0x93 picks the low "same" bit of each slot plus the force bit. Worked example: when
        // all three parameters are the same, the bits are 2 + 16 + 128 = 146. Only then, with
        // force clear and skipping allowed, is the tile reused.
        if ((i3 & 0x93) == 146 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-779400648, i3, -1, "se.selnedor.asthmatuner.view.help.Tool (HelpScreen.kt:320)");
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // fillMaxWidth(0.5F) gives each tile half the available width, so two tiles fit side
            // by side in the flow row.
            Modifier halfWidth = SizeKt.fillMaxWidth(modifierCompanion, 0.5F);
            OurTheme theme = OurTheme.INSTANCE;
            Modifier clipped = ClipKt.clip(SizeKt.i(PaddingKt.i(halfWidth, theme.getDimensions(comp, 6).getPaddingExtraSmall()), Dp.o(172)),
                    RoundedCornerShapeKt.c(theme.getDimensions(comp, 6).getCornerRadius()));
            comp.startReplaceGroup(-1484296348);
            // The wrapper is rebuilt only when onClick's slot reports changed (bits under 0x380
            // equal 256). Otherwise the previous wrapper stays, and it still calls the onClick it
            // captured earlier.
            int i4 = (i3 & 0x380) == 256 ? 1 : 0;
            Object rememberedValue = comp.rememberedValue();
            if (i4 != 0 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = (Function0) () -> onToolClick(onClick);
                comp.updateRememberedValue(rememberedValue);
            }
            Function0 onTileClick = (Function0) rememberedValue;
            comp.endReplaceGroup();
            // The clickable is added to the clipped modifier first and the background after it, so
            // both the click area and the fill follow the clipped shape.
            Modifier tileModifier = BackgroundKt.d(ClickableKt.d(clipped, false, null, null, onTileClick,
                    7, null), theme.getColors(comp, 6).getTileBackground(), null, 2, null);
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, comp, 48);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(comp, 0);
            CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, tileModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            if (comp.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            Composer updater = Updater.a(comp);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            // The icon has no content description and is tinted with the theme's icon tint. The
            // changed flags shift the icon's bits from its slot here (bits 4–6) into Image's first
            // slot (bits 1–3) and mark the second, null argument as static with 0x30.
            ImageKt.Image(icon, null,
                    SizeKt.p(PaddingKt.m(modifierCompanion, 0.0F, theme.getDimensions(comp, 6).getPaddingMedium(), 0.0F, 0.0F, 13, null),
                    Dp.o(80)), null, null, 0.0F, ColorFilter.Companion.b(ColorFilter.Companion, theme.getColors(comp, 6).getIconTint(), 0, 2, null), comp,
                    i3 >> 3 & 0xe | 0x30, 56);
            long labelColor = theme.getColors(comp, 6).getTileText();
            TextStyle labelStyle = theme.getTypography(comp, 6).getLabel();
            // The label passes the title's change bits (i3 & 0xe) straight through, because the
            // title is the first argument of this Text call too.
            TextKt.b(title, PaddingKt.k(PaddingKt.m(modifierCompanion, 0.0F,
                    theme.getDimensions(comp, 6).getPaddingExtraSmall(), 0.0F, 0.0F, 13, null), theme.getDimensions(comp, 6).getPaddingMedium(), 0.0F, 2, null), labelColor, 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, comp, i3 & 0xe, 0, 65528);
            comp.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScope = comp.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((composer2, changed) -> invokeToolLambda(title, icon, onClick, i, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * Public bridge so the remembered transition lambda in helpScreen can reach the private
     * builder. The other public *Lambda methods below forward in the same way for restart scopes,
     * position callbacks and offsets.
     */
    public static ContentTransform helpScreenTransitionLambda(AnimatedContentTransitionScope transitionScope) {
        return helpScreenTransition(transitionScope);
    }

    private static final Unit onToolClick(Function0 onClick) {
        onClick.invoke();
        return Unit.INSTANCE;
    }

    private static final Unit invokeTool(String title, Painter icon, Function0 onClick, int i, Composer composer, int i2) {
        tool(title, icon, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * Forwards the restart call for the tile grid, with the list, the original flags and the
     * composer, to the private invoker.
     */
    public static Unit invokeToolOnboardingsLambda(List list, int i, Composer composer, int i2) {
        return invokeToolOnboardings(list, i, composer, i2);
    }

    /**
     * Tutorial tiles in a flow row. Treatment, action plan, diagnosis and zalsaren tiles appear
     * only when the list contains the matching permission; the general tile is always shown. An
     * empty list leaves just the general tile. Duplicate entries change nothing, since only
     * contains is used.
     */
    private static final void toolOnboardings(List featurePermissions, Composer composer, int i) {
        int i2 = i;
        Composer comp = composer.startRestartGroup(-1172078334);
        // The list is compared with changedInstance, so a new list object counts as changed even
        // if it holds the same entries.
        if ((i & 6) == 0) {
            i2 = (comp.changedInstance(featurePermissions) ? 4 : 2) | i;
        }
        // Reuses the previous tile grid when the list is reported unchanged and the composer
        // allows skipping.
        if ((i2 & 3) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1172078334, i2, -1, "se.selnedor.asthmatuner.view.help.ToolOnboardings (HelpScreen.kt:269)");
            }
            // The context read here is captured by every tile's launcher lambda inside the
            // flow-row content.
            Context context = (Context) comp.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Modifier fillWidth = SizeKt.fillMaxWidth(Modifier.Companion, 0.0F, 1, null);
            OurTheme theme = OurTheme.INSTANCE;
            // The flow row fills the width. The theme's large padding is passed on the horizontal
            // axis and the extra-small padding as the top argument.
            FlowLayoutKt.FlowRow(PaddingKt.m(PaddingKt.k(fillWidth,
                    theme.getDimensions(comp, 6).getPaddingLarge(), 0.0F, 2, null), 0.0F, theme.getDimensions(comp, 6).getPaddingExtraSmall(), 0.0F, 0.0F, 13, null), null, null, 2, 0,
                    null, ComposableLambdaKt.rememberComposableLambda(-1279526873, true, new Function3() {
                // The five launchers start TutorialActivity with the intent built by its matching
                // Companion factory. Each returns Unit so it fits the Function0 given to a tile.
                private static final Unit openTreatmentTutorial(Context context) {
                    context.startActivity(TutorialActivity.Companion.createTreatmentIntent(context));
                    return Unit.INSTANCE;
                }

                private static final Unit openActionPlanTutorial(Context context) {
                    context.startActivity(TutorialActivity.Companion.createActionPlanIntent(context));
                    return Unit.INSTANCE;
                }

                private static final Unit openGeneralTutorial(Context context) {
                    context.startActivity(TutorialActivity.Companion.createGeneralIntent(context));
                    return Unit.INSTANCE;
                }

                private static final Unit openDiagnosisTutorial(Context context) {
                    context.startActivity(TutorialActivity.Companion.createDiagnosisIntent(context));
                    return Unit.INSTANCE;
                }

                private static final Unit openZalsarenTutorial(Context context) {
                    context.startActivity(TutorialActivity.Companion.createZalsarenIntent(context));
                    return Unit.INSTANCE;
                }

                @Override
                public Object invoke(Object o, Object o1, Object o2) {
                    content((FlowRowScope) o, (Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void content(FlowRowScope flowRowScope, Composer composer2, int i3) {
                    // The content lambda skips only when its changed bits under 0x11 equal 16 and
                    // the composer allows skipping. Otherwise it rebuilds the tiles from the
                    // captured list and context.
                    if ((i3 & 0x11) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1279526873, i3, -1,
                                    "se.selnedor.asthmatuner.view.help.ToolOnboardings.<anonymous> (HelpScreen.kt:279)");
                        }
                        // Each optional tile sits inside its own replace group. When a permission
                        // appears or disappears, only that group's slots change, and the tiles
                        // after it keep their positions in the slot table.
                        composer2.startReplaceGroup(1942618215);
                        if (featurePermissions.contains(FeaturePermissions.TREATMENT)) {
                            String treatmentTitle = StringResourcesKt.stringResource(2131952411, composer2, 6);
                            Painter treatmentIcon = PainterResourcesKt.painterResource(2131231085, composer2, 6);
                            composer2.startReplaceGroup(1942626220);
                            // Every tile's launcher is keyed only on the context, so a change in
                            // permissions adds or removes tiles without rebuilding the remaining
                            // launchers.
                            boolean changedTreatment = composer2.changedInstance(context);
                            Object treatmentRemembered = composer2.rememberedValue();
                            if (changedTreatment || treatmentRemembered == Composer.Companion.getEmpty()) {
                                treatmentRemembered = (Function0) () -> openTreatmentTutorial(context);
                                composer2.updateRememberedValue(treatmentRemembered);
                            }
                            Function0 onTreatmentClick = (Function0) treatmentRemembered;
                            composer2.endReplaceGroup();
                            HelpScreenKt.access$tool(treatmentTitle, treatmentIcon, onTreatmentClick, composer2, 0);
                        }
                        composer2.endReplaceGroup();
                        composer2.startReplaceGroup(1942630031);
                        if (featurePermissions.contains(FeaturePermissions.ACTION_PLAN)) {
                            String actionPlanTitle = StringResourcesKt.stringResource(2131952410, composer2, 6);
                            Painter actionPlanIcon = PainterResourcesKt.painterResource(2131231085, composer2, 6);
                            composer2.startReplaceGroup(1942638253);
                            boolean changedActionPlan = composer2.changedInstance(context);
                            Object actionPlanRemembered = composer2.rememberedValue();
                            if (changedActionPlan || actionPlanRemembered == Composer.Companion.getEmpty()) {
                                actionPlanRemembered = (Function0) () -> openActionPlanTutorial(context);
                                composer2.updateRememberedValue(actionPlanRemembered);
                            }
                            Function0 onActionPlanClick = (Function0) actionPlanRemembered;
                            composer2.endReplaceGroup();
                            HelpScreenKt.access$tool(actionPlanTitle, actionPlanIcon, onActionPlanClick, composer2, 0);
                        }
                        composer2.endReplaceGroup();
                        // The general tile has no permission check, so it is the one tile drawn
                        // for every list, including an empty one.
                        String generalTitle = StringResourcesKt.stringResource(2131952412, composer2, 6);
                        Painter generalIcon = PainterResourcesKt.painterResource(2131231082, composer2, 6);
                        composer2.startReplaceGroup(1942647471);
                        boolean changedGeneral = composer2.changedInstance(context);
                        Object generalRemembered = composer2.rememberedValue();
                        if (changedGeneral || generalRemembered == Composer.Companion.getEmpty()) {
                            generalRemembered = (Function0) () -> openGeneralTutorial(context);
                            composer2.updateRememberedValue(generalRemembered);
                        }
                        Function0 onGeneralClick = (Function0) generalRemembered;
                        composer2.endReplaceGroup();
                        HelpScreenKt.access$tool(generalTitle, generalIcon, onGeneralClick, composer2, 0);
                        composer2.startReplaceGroup(1942650921);
                        if (featurePermissions.contains(FeaturePermissions.DIAGNOSIS)) {
                            String diagnosisTitle = StringResourcesKt.stringResource(2131952414, composer2, 6);
                            Painter diagnosisIcon = PainterResourcesKt.painterResource(2131231079, composer2, 6);
                            composer2.startReplaceGroup(1942658957);
                            boolean changedDiagnosis = composer2.changedInstance(context);
                            Object diagnosisRemembered = composer2.rememberedValue();
                            if (changedDiagnosis || diagnosisRemembered == Composer.Companion.getEmpty()) {
                                diagnosisRemembered = (Function0) () -> openDiagnosisTutorial(context);
                                composer2.updateRememberedValue(diagnosisRemembered);
                            }
                            Function0 onDiagnosisClick = (Function0) diagnosisRemembered;
                            composer2.endReplaceGroup();
                            HelpScreenKt.access$tool(diagnosisTitle, diagnosisIcon, onDiagnosisClick, composer2, 0);
                        }
                        composer2.endReplaceGroup();
                        // The last optional tile follows the same pattern: a label, a painter and
                        // a context-keyed launcher, drawn only when the list contains its
                        // permission.
                        if (featurePermissions.contains(FeaturePermissions.ZALSAREN)) {
                            String zalsarenTitle = StringResourcesKt.stringResource(2131952409, composer2, 6);
                            Painter zalsarenIcon = PainterResourcesKt.painterResource(2131231084, composer2, 6);
                            composer2.startReplaceGroup(1942670765);
                            boolean changedZalsaren = composer2.changedInstance(context);
                            Object zalsarenRemembered = composer2.rememberedValue();
                            if (changedZalsaren || zalsarenRemembered == Composer.Companion.getEmpty()) {
                                zalsarenRemembered = (Function0) () -> openZalsarenTutorial(context);
                                composer2.updateRememberedValue(zalsarenRemembered);
                            }
                            Function0 onZalsarenClick = (Function0) zalsarenRemembered;
                            composer2.endReplaceGroup();
                            HelpScreenKt.access$tool(zalsarenTitle, zalsarenIcon, onZalsarenClick, composer2, 0);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }, comp, 54), comp, 1575936, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScope = comp.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((composer2, changed) -> invokeToolOnboardingsLambda(featurePermissions, i, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * Forwards the help-and-support page's restart call to its private invoker.
     */
    public static Unit invokeHelpAndSupportViewLambda(HelpViewModel helpViewModel, int i, Composer composer, int i2) {
        return invokeHelpAndSupportView(helpViewModel, i, composer, i2);
    }

    /**
     * Restart entry for the tile grid. It sets the force bit so the re-run does not take the skip
     * branch.
     */
    private static final Unit invokeToolOnboardings(List list, int i, Composer composer, int i2) {
        toolOnboardings(list, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
        return Unit.INSTANCE;
    }

    /**
     * access$ bridges let the AnimatedContent content class and the flow-row content class call
     * private composables.
     */
    public static final void access$aboutAsthmaTunerView(HelpViewModel helpViewModel, Composer composer, int i) {
        aboutAsthmaTunerView(helpViewModel, composer, i);
    }

    public static final void access$helpAndSupportView(HelpViewModel helpViewModel, Composer composer, int i) {
        helpAndSupportView(helpViewModel, composer, i);
    }

    public static int forwardExitOffsetLambda(int width) {
        return forwardExitOffset(width);
    }

    public static final void access$tool(String title, Painter icon, Function0 onClick, Composer composer, int i) {
        tool(title, icon, onClick, composer, i);
    }

    public static int forwardEnterOffsetLambda(int width) {
        return forwardEnterOffset(width);
    }

    public static int backEnterOffsetLambda(int width) {
        return backEnterOffset(width);
    }

    public static Unit invokeAboutAsthmaTunerViewLambda(HelpViewModel helpViewModel, int i, Composer composer, int i2) {
        return invokeAboutAsthmaTunerView(helpViewModel, i, composer, i2);
    }

    public static Unit invokeToolLambda(String title, Painter icon, Function0 onClick, int i, Composer composer, int i2) {
        return invokeTool(title, icon, onClick, i, composer, i2);
    }

    public static int backExitOffsetLambda(int width) {
        return backExitOffset(width);
    }

    /**
     * Bridge used by the remembered position callback on the help-and-support headline.
     */
    public static Unit onHelpAndSupportTitlePositionedLambda(Density density, MutableState appBarTitle, String title, MutableState appBarHeight, LayoutCoordinates coordinates) {
        return onHelpAndSupportTitlePositioned(density, appBarTitle, title, appBarHeight, coordinates);
    }

    public static Unit invokeHelpScreenLambda(int i, Composer composer, int i2) {
        return invokeHelpScreen(i, composer, i2);
    }

    /**
     * Bridge used by the remembered position callback on the about page headline.
     */
    public static Unit onAboutTitlePositionedLambda(Density density, MutableState appBarTitle, String title, MutableState appBarHeight, LayoutCoordinates coordinates) {
        return onAboutTitlePositioned(density, appBarTitle, title, appBarHeight, coordinates);
    }

    public static Unit invokeHelpCardsLambda(HelpViewModel helpViewModel, int i, Composer composer, int i2) {
        return invokeHelpCards(helpViewModel, i, composer, i2);
    }

    /**
     * About page. It has the same app-bar and scroll setup as help-and-support, plus a
     * start-aligned column of headline, intro, subtitle, a seven-item bullet list, a footer, an
     * image, and clickable version text that opens the licenses screen.
     */
    private static final void aboutAsthmaTunerView(HelpViewModel helpViewModel, Composer composer, int i) {
        int i2 = i;
        Composer comp = composer.startRestartGroup(-1345193227);
        // Same changed-bit check for the view model: 4 for changed, 2 for same, in bits 1–2.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? comp.changed(helpViewModel) : comp.changedInstance(helpViewModel)) ? 4 : 2) | i;
        }
        if ((i2 & 3) == 2 && comp.getSkipping()) {
            comp.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1345193227, i2, -1,
                        "se.selnedor.asthmatuner.view.help.AboutAsthmaTunerView (HelpScreen.kt:157)");
            }
            // Density and title are the two values whose change rebuilds the headline's position
            // callback further down.
            Density density = (Density) comp.consume(CompositionLocalsKt.getLocalDensity());
            String title = StringResourcesKt.stringResource(2131951644, comp, 6);
            Context context = (Context) comp.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            comp.startReplaceGroup(599399510);
            Object rememberedValue = comp.rememberedValue();
            Composer.Companion companion = Composer.Companion;
            if (rememberedValue == companion.getEmpty()) {
                // Separate remembered title and height states for this page, so values left from
                // the help-and-support page do not carry over, because each page builds its own.
                rememberedValue = SnapshotStateKt.mutableStateOf("", null, 2, null);
                comp.updateRememberedValue(rememberedValue);
            }
            MutableState appBarTitle = (MutableState) rememberedValue;
            comp.endReplaceGroup();
            comp.startReplaceGroup(599401272);
            Object rememberedValue2 = comp.rememberedValue();
            if (rememberedValue2 == companion.getEmpty()) {
                rememberedValue2 = SnapshotStateKt.mutableStateOf(Dp.j(Dp.o(0)), null, 2, null);
                comp.updateRememberedValue(rememberedValue2);
            }
            MutableState appBarHeight = (MutableState) rememberedValue2;
            comp.endReplaceGroup();
            OurTheme theme = OurTheme.INSTANCE;
            AppBars appBars = theme.getAppBars(comp, 6);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier appBarModifier = SystemToolsKt.getHeight(modifierCompanion, appBarHeight);
            String value = (String) appBarTitle.getValue();
            long titleColor = theme.getColors(comp, 6).getTextPrimary();
            long backgroundColor = theme.getColors(comp, 6).getBackground();
            comp.startReplaceGroup(599409261);
            // Rebuild decision for the back lambda, written inline here: rebuild when the caller
            // reported a change, or when bit 8 is set and a different instance is seen.
            int i3 = (i2 & 0xe) != 4 && ((i2 & 8) == 0 || !comp.changedInstance(helpViewModel)) ? 0 : 1;
            Object rememberedValue3 = comp.rememberedValue();
            if (i3 != 0 || rememberedValue3 == companion.getEmpty()) {
                rememberedValue3 = (Function0) () -> onAboutAsthmaTunerBack(helpViewModel);
                comp.updateRememberedValue(rememberedValue3);
            }
            Function0 onBack = (Function0) rememberedValue3;
            comp.endReplaceGroup();
            appBars.CustomAppBar(appBarModifier, value, titleColor, backgroundColor, null, null, null, onBack, null, comp, 100663296, 112);
            // Like the help-and-support page, the current appBarHeight is passed as the top
            // argument. This page then wraps the result in one more call that takes the theme's
            // medium padding.
            Modifier scrollModifier = PaddingKt.k(PaddingKt.m(ScrollKt.verticalScroll(SizeKt.fillMaxSize(modifierCompanion,
                    0.0F, 1, null), ScrollKt.rememberScrollState(0, comp, 0, 1), false, null, false, 14, null),
                    0.0F, ((androidx.compose.ui.unit.Dp) appBarHeight.getValue()).getValue(), 0.0F, 0.0F, 13, null), theme.getDimensions(comp, 6).getPaddingMedium(), 0.0F, 2, null);
            // Unlike the centred help-and-support column, this column aligns its children to the
            // start.
            MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), comp, 0);
            int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(comp, 0);
            CompositionLocalMap localMap = comp.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(comp, scrollModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 constructor = node.getConstructor();
            if (comp.getApplier() == null) {
                ComposablesKt.invalidApplier();
            }
            comp.startReusableNode();
            if (comp.getInserting()) {
                comp.createNode(constructor);
            } else {
                comp.useNode();
            }
            Composer updater = Updater.a(comp);
            Updater.b(updater, measurePolicy, node.getSetMeasurePolicy());
            Updater.b(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            Updater.b(updater, materialized, node.getSetModifier());
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            TextStyle titleStyle = theme.getTypography(comp, 6).getHeadline();
            long titleTextColor = theme.getColors(comp, 6).getTextPrimary();
            TextAlign.Companion textAlignCompanion = TextAlign.Companion;
            int alignment = textAlignCompanion.f();
            Modifier titleModifier = PaddingKt.m(modifierCompanion, 0.0F, theme.getDimensions(comp, 6).getPaddingLarge(), 0.0F, 0.0F, 13, null);
            comp.startReplaceGroup(-901062351);
            boolean changedTitle = comp.changed(density) | comp.changed(title);
            Object rememberedValue4 = comp.rememberedValue();
            if (changedTitle || rememberedValue4 == companion.getEmpty()) {
                // Rebuilt only when density or title changes. The captured MutableState objects
                // are remembered and keep their identity.
                rememberedValue4 = (Function1) coordinates -> onAboutTitlePositionedLambda(density, appBarTitle, title, appBarHeight, (LayoutCoordinates) coordinates);
                comp.updateRememberedValue(rememberedValue4);
            }
            Function1 onPositioned = (Function1) rememberedValue4;
            comp.endReplaceGroup();
            Modifier positionedTitle = OnGloballyPositionedModifierKt.onGloballyPositioned(titleModifier, onPositioned);
            Object titleAlign = TextAlign.h(alignment);
            // The array is allocated before the headline is drawn but filled only after the list
            // style is built. The bullet entries appear in the order of the seven stringResource
            // calls.
            String[] bulletItems = new String[7];
            TextKt.b(title, positionedTitle, titleTextColor, 0L, null, null, null, 0L, null, titleAlign, 0L, 0, false, 0, 0, null, titleStyle, comp, 0, 0, 65016);
            Modifier introModifier = PaddingKt.m(modifierCompanion, 0.0F, theme.getDimensions(comp, 6).getPaddingLarge(), 0.0F, 0.0F, 13, null);
            String intro = StringResourcesKt.stringResource(2131951645, comp, 6);
            TextStyle introStyle = theme.getTypography(comp, 6).getBody();
            TextKt.b(intro, introModifier, theme.getColors(comp, 6).getTextSecondary(), 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.f()), 0L, 0, false, 0, 0, null,
                    introStyle, comp, 0, 0, 65016);
            Modifier subtitleModifier = PaddingKt.m(modifierCompanion, 0.0F, theme.getDimensions(comp, 6).getPaddingLarge(), 0.0F, 0.0F, 13, null);
            String subtitle = StringResourcesKt.stringResource(2131952468, comp, 6);
            TextStyle subtitleStyle = theme.getTypography(comp, 6).getSubtitle();
            TextKt.b(subtitle, subtitleModifier, theme.getColors(comp, 6).getTextPrimary(), 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.f()), 0L, 0, false, 0, 0, null,
                    subtitleStyle, comp, 0, 0, 65016);
            Modifier listModifier = PaddingKt.m(modifierCompanion, 0.0F, theme.getDimensions(comp, 6).getPaddingLarge(), 0.0F, 0.0F, 13, null);
            float listSpacing = theme.getDimensions(comp, 6).getPaddingLarge();
            float listIndent = theme.getDimensions(comp, 6).getPaddingMedium();
            // The list style is a copy of the body style with the secondary text colour and the
            // same alignment value as the other texts on this page.
            TextStyle listStyle = Interop.copyStyle(theme.getTypography(comp, 6).getBody(), theme.getColors(comp, 6).getTextSecondary(), 0L, null, null, null, null, null, 0L, null, null, null,
                    0L, null, null, null, textAlignCompanion.f(), 0, 0L, null, null, null, 0, 0, null, 16744446, null);
            bulletItems[0] = StringResourcesKt.stringResource(2131953045, comp, 6);
            bulletItems[1] = StringResourcesKt.stringResource(2131951700, comp, 6);
            bulletItems[2] = StringResourcesKt.stringResource(2131952786, comp, 6);
            bulletItems[3] = StringResourcesKt.stringResource(2131951715, comp, 6);
            bulletItems[4] = StringResourcesKt.stringResource(2131953359, comp, 6);
            bulletItems[5] = StringResourcesKt.stringResource(2131952944, comp, 6);
            bulletItems[6] = StringResourcesKt.stringResource(2131952451, comp, 6);
            // listOf turns the seven resolved strings into the list that BulletList draws, with
            // large spacing and a medium indent taken from the theme.
            BulletListKt.BulletList(listModifier, listStyle, listSpacing, listIndent, CollectionsKt.listOf(bulletItems), comp, 0, 0);
            Modifier footerModifier = PaddingKt.m(modifierCompanion, 0.0F, theme.getDimensions(comp, 6).getPaddingExtraLarge(), 0.0F, 0.0F, 13, null);
            String footerText = StringResourcesKt.stringResource(2131951750, comp, 6);
            TextStyle footerStyle = theme.getTypography(comp, 6).getBody();
            TextKt.b(footerText, footerModifier, theme.getColors(comp, 6).getTextSecondary(), 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.f()), 0L, 0, false, 0, 0,
                    null, footerStyle, comp, 0, 0, 65016);
            Modifier ceModifier = SizeKt.p(PaddingKt.m(modifierCompanion, 0.0F, theme.getDimensions(comp, 6).getPaddingMedium(), 0.0F, 0.0F, 13, null),
                    Dp.o(36));
            // Draws an image resource with the fixed content description "CE" and a colour filter
            // built from a Color.Companion value.
            ImageKt.Image(PainterResourcesKt.painterResource(2131231115, comp, 6), "CE", ceModifier, null, null, 0.0F,
                    ColorFilter.Companion.b(ColorFilter.Companion, Color.Companion.a(), 0, 2, null), comp, 1572912, 56);
            Modifier versionPadding = PaddingKt.k(modifierCompanion, 0.0F, theme.getDimensions(comp, 6).getPaddingMedium(), 1, null);
            comp.startReplaceGroup(-900980631);
            // The licenses click lambda captures only the context, so it is rebuilt only when a
            // different context instance appears.
            boolean changedContext = comp.changedInstance(context);
            Object rememberedValue5 = comp.rememberedValue();
            if (changedContext || rememberedValue5 == companion.getEmpty()) {
                rememberedValue5 = (Function0) () -> openLicenses(context);
                comp.updateRememberedValue(rememberedValue5);
            }
            Function0 onVersionClick = (Function0) rememberedValue5;
            comp.endReplaceGroup();
            Modifier versionModifier = ClickableKt.d(versionPadding, false, null, null, onVersionClick, 7, null);
            // The version line is a formatted string resource filled from a single-element
            // argument array. Clicking it opens the licenses screen.
            String version = StringResourcesKt.stringResource(2131952563, new Object[]{"5.4.13.20"}, comp, 6);
            TextStyle versionStyle = theme.getTypography(comp, 6).getBody();
            TextKt.b(version, versionModifier, theme.getColors(comp, 6).getTextSecondary(), 0L, null, null, null, 0L, null, TextAlign.h(textAlignCompanion.f()), 0L, 0, false, 0, 0,
                    null, versionStyle, comp, 0, 0, 65016);
            comp.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope recomposeScope = comp.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope((composer2, changed) -> invokeAboutAsthmaTunerViewLambda(helpViewModel, i, (Composer) composer2, (Integer) changed));
        }
    }

    /**
     * App-bar back action on the about page. It calls the same goBack as the system back handler,
     * and the view model decides which page follows.
     */
    private static final Unit onAboutAsthmaTunerBack(HelpViewModel helpViewModel) {
        helpViewModel.goBack();
        return Unit.INSTANCE;
    }

    // Shows the title in the app bar once the page title has scrolled up under it.
    private static final Unit onAboutTitlePositioned(Density density, MutableState appBarTitle, String title, MutableState appBarHeight, LayoutCoordinates it) {
        // Uses the same threshold rule as the help-and-support headline. A sum exactly equal to
        // the converted bar height clears the title.
        if (Interop.rootY(it) + Interop.height(it) < Interop.toPx(density, ((androidx.compose.ui.unit.Dp) appBarHeight.getValue()).getValue())) {
            appBarTitle.setValue(title);
        } else {
            appBarTitle.setValue("");
        }
        return Unit.INSTANCE;
    }
}
