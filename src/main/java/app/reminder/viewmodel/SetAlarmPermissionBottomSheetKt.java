/*
 * Shows a bottom sheet that sends the user to the exact-alarm settings screen whenever the view
 * model's permission flow emits true, and reacts to the permission broadcast.
 * SetAlarmPermissionBottomSheet keeps two remembered states, a permission-requested Event and a
 * received-change flag, and resolves ExactAlarmViewModel through Koin. It registers a
 * PermissionStateReceiver in a disposable effect before deciding whether to draw the sheet. The
 * receiver sets the received-change flag; the dismiss handler reads it to decide whether to
 * disable all reminders, then clears it. The private helpers are the lambda bodies that the
 * composable remembers.
 */
package app.reminder.viewmodel;

import A8.Intrinsics;
import A8.Reflection;

import Ba.ViewModelInternalsKt;

import Ca.GetViewModelKt;

import Fa.KoinApplicationKt;

import I0.StringResources_androidKt;

import androidx.lifecycle.viewmodel.CreationExtras;

import O1.LocalViewModelStoreOwner;

import org.koin.core.scope.Scope;

import androidx.compose.runtime.Composer;
import T.ComposerKt;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import T.EffectsKt;
import androidx.compose.runtime.MutableState;
import T.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import T.SnapshotStateKt;
import androidx.compose.runtime.State;

import app.ui.composables.ButtonsKt;

import android.content.Context;
import android.content.IntentFilter;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.internal.ComposableLambda;
import b0.ComposableLambdaKt;

import app.compose.theme.SheetsKt;

import app.compose.components.BottomSheet;
import app.compose.components.OurTheme;

import kotlin.Unit;

import se.selnedor.asthmatuner.common.Event;
import se.selnedor.asthmatuner.utils.IntentUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public abstract class SetAlarmPermissionBottomSheetKt {

    public static final void SetAlarmPermissionBottomSheet(Function0 onDismiss, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(-1212333093);
        // Bit 1 of defaults means onDismiss was omitted. It is then treated as static and replaced
        // below by a remembered no-op, so a null argument is never invoked.
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 6) == 0) {
            // When the caller's flags are uncertain, the callback's identity decides: 4 if it
            // differs from the last call, 2 if it is the same instance.
            dirty |= restartComposer.changedInstance(onDismiss) ? 4 : 2;
        }

        // The whole body is skipped when onDismiss is known unchanged, recomposition is not
        // forced, and the composer allows skipping.
        if ((dirty & 3) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                restartComposer.startReplaceGroup(-1965372227);
                // The no-op is remembered so that every recomposition sees the same instance,
                // which keeps later changedInstance checks stable.
                Object rememberedOnDismiss = restartComposer.rememberedValue();
                if (rememberedOnDismiss == Composer.Companion.getEmpty()) {
                    rememberedOnDismiss = (Function0) () -> doNothing();
                    restartComposer.updateRememberedValue(rememberedOnDismiss);
                }
                onDismiss = (Function0) rememberedOnDismiss;
                restartComposer.endReplaceGroup();
            }
            final Function0 dismissCallback = onDismiss;

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1212333093, dirty, -1, "se.selnedor.asthmatuner.view.reminders.SetAlarmPermissionBottomSheet (SetAlarmPermissionBottomSheet.kt:42)");
            }

            restartComposer.startReplaceGroup(-1965371196);
            Object rememberedState = restartComposer.rememberedValue();
            Composer.Companion composerCompanion = Composer.Companion;
            if (rememberedState == composerCompanion.getEmpty()) {
                // Starts as an Event holding false. markPermissionRequested and the receiver each
                // replace it with an Event holding true.
                rememberedState = SnapshotStateKt.mutableStateOf$default(new Event<>(Boolean.FALSE), null, 2, null);
                restartComposer.updateRememberedValue(rememberedState);
            }

            final MutableState permissionRequested = (MutableState) rememberedState;
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceableGroup(-1614864554);
            ViewModelStoreOwner current = LocalViewModelStoreOwner.INSTANCE.getCurrent(restartComposer, LocalViewModelStoreOwner.$stable);
            // Without a ViewModelStoreOwner in the composition the view model cannot be scoped, so
            // composition fails at this point.
            if (current == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            CreationExtras extras = ViewModelInternalsKt.defaultExtras(current, restartComposer, 8);
            Scope scope = KoinApplicationKt.currentKoinScope(restartComposer, 0);
            // The view model comes from the owner's ViewModelStore with the current Koin scope, so
            // compositions under the same owner share one instance.
            ViewModel resolved = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ExactAlarmViewModel.class), current.getViewModelStore(), null, extras, null, scope, null);
            restartComposer.endReplaceableGroup();
            final ExactAlarmViewModel viewModel = (ExactAlarmViewModel) resolved;
            // Sheet visibility follows the view model's permission flow, and each new emission
            // recomposes this function.
            State showBottomSheet = SnapshotStateKt.collectAsState(viewModel.getExactAlarmPermissionFlow(), null, restartComposer, 0, 1);
            final Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            restartComposer.startReplaceGroup(-1965362947);
            rememberedState = restartComposer.rememberedValue();
            if (rememberedState == composerCompanion.getEmpty()) {
                // Only PermissionStateReceiver sets this to true, and each sheet dismissal resets
                // it to false.
                rememberedState = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
                restartComposer.updateRememberedValue(rememberedState);
            }

            final MutableState receiverRegistered = (MutableState) rememberedState;
            restartComposer.endReplaceGroup();
            restartComposer.startReplaceGroup(-1965360220);
            // The effect lambda is rebuilt when onDismiss is reported changed ((dirty & 14) == 4)
            // or when the view model or context instance changes, so the remembered lambda holds
            // the current references.
            boolean invalid = (dirty & 14) == 4 | restartComposer.changedInstance(viewModel) | restartComposer.changedInstance(context);
            Object effect = restartComposer.rememberedValue();
            if (invalid || effect == composerCompanion.getEmpty()) {
                effect = (Function1) scopeArg -> registerPermissionReceiver(context, receiverRegistered, permissionRequested, dismissCallback, viewModel, (DisposableEffectScope) scopeArg);
                restartComposer.updateRememberedValue(effect);
            }

            Function1 effectBlock = (Function1) effect;
            restartComposer.endReplaceGroup();
            // The effect is keyed on context only. The receiver is registered when this enters
            // composition, unregistered and registered again when the context changes, and
            // unregistered when it leaves. The effect is set up before the visibility check, so
            // the receiver is active even while the sheet is hidden.
            EffectsKt.DisposableEffect(context, effectBlock, restartComposer, 0);
            // When the flow says hide, the group is closed here and a restart lambda is
            // registered, so a later emission can run this function again.
            if (!shouldShowSheet(showBottomSheet)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }

                ScopeUpdateScope earlyScope = restartComposer.endRestartGroup();
                if (earlyScope != null) {
                    earlyScope.updateScope((Function2) (composerArg, forceArg) -> restartGroupWithoutSheet(dismissCallback, changed, defaults, (Composer) composerArg, ((Number) forceArg).intValue()));
                }
                return;
            }

            BottomSheet bottomSheet = SheetsKt.getSheets();
            long containerColor = OurTheme.INSTANCE.getColors(restartComposer, 6).getPrimary();
            // The remembered lambda draws the settings and mark-requested buttons. Both values it
            // captures, the context and the remembered state, are passed in rather than read here.
            ComposableLambda sheetContent = ComposableLambdaKt.rememberComposableLambda(-525655307, true, (Function2) (composerArg, changedArg) -> renderSheetContent(context, permissionRequested, (Composer) composerArg, ((Number) changedArg).intValue()), restartComposer, 54);
            restartComposer.startReplaceGroup(-1965317057);
            boolean viewModelChanged = restartComposer.changedInstance(viewModel);
            Object dismissSheet = restartComposer.rememberedValue();
            if (viewModelChanged || dismissSheet == composerCompanion.getEmpty()) {
                // Remembered per view model instance; onSheetDismissed uses the received-change
                // flag to decide whether reminders are disabled.
                dismissSheet = (Function0) () -> onSheetDismissed(receiverRegistered, viewModel);
                restartComposer.updateRememberedValue(dismissSheet);
            }

            Function0 onSheetDismiss = (Function0) dismissSheet;
            restartComposer.endReplaceGroup();
            // The sheet receives the Event's getContentIfNotHandled result, or false when that
            // call returns null.
            Boolean contentIfNotHandled = (Boolean) ((Event) permissionRequested.getValue()).getContentIfNotHandled();
            bottomSheet.showBottomSheet(containerColor, null, null, sheetContent, false, onSheetDismiss, contentIfNotHandled != null ? contentIfNotHandled.booleanValue() : false, SetAlarmPermissionComposables.instance.getSheetContent(), restartComposer, 113249280, 22);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        // Registers how this call is replayed on recomposition, using the onDismiss value current
        // at this point, which is the no-op when the argument was omitted.
        ScopeUpdateScope endScope = restartComposer.endRestartGroup();
        if (endScope != null) {
            final Function0 restartOnDismiss = onDismiss;
            endScope.updateScope((Function2) (composerArg, forceArg) -> restartGroup(restartOnDismiss, changed, defaults, (Composer) composerArg, ((Number) forceArg).intValue()));
        }
    }

    /**
     * Default dismiss callback used when the caller omits onDismiss.
     */
    private static final Unit doNothing() {
        return Unit.INSTANCE;
    }

    /**
     * Opens the system screen for exact-alarm scheduling through IntentUtils; no state changes
     * here.
     */
    private static final Unit launchSettings(Context context) {
        IntentUtils.INSTANCE.launchScheduleExactAlarmSettings(context);
        return Unit.INSTANCE;
    }

    /**
     * Replaces the Event with a new one holding true, which the next recomposition of the sheet
     * reads through getContentIfNotHandled.
     */
    private static final Unit markPermissionRequested(MutableState permissionRequested) {
        permissionRequested.setValue(new Event<>(Boolean.TRUE));
        return Unit.INSTANCE;
    }

    private static final Unit renderSheetContent(Context context, MutableState permissionRequested, Composer composer, int changed) {
        // Skips when recomposition is not forced and the composer permits it; the context and
        // state are captured from the enclosing call.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-525655307, changed, -1, "se.selnedor.asthmatuner.view.reminders.SetAlarmPermissionBottomSheet.<anonymous> (SetAlarmPermissionBottomSheet.kt:74)");
            }

            String subtitle = StringResources_androidKt.stringResource(2131951690, composer, 6);
            String positive = StringResources_androidKt.stringResource(2131952112, composer, 6);
            float spacingMedium = OurTheme.INSTANCE.getDimens(composer, 6).getSpacingMedium();
            composer.startReplaceGroup(283391255);
            boolean contextChanged = composer.changedInstance(context);
            Object openSettings = composer.rememberedValue();
            // Rebuilt only when the context instance changes, so the settings launch uses the
            // current context.
            if (contextChanged || openSettings == Composer.Companion.getEmpty()) {
                openSettings = (Function0) () -> launchSettings(context);
                composer.updateRememberedValue(openSettings);
            }

            Function0 onOpenSettings = (Function0) openSettings;
            composer.endReplaceGroup();
            composer.startReplaceGroup(283400900);
            Object markRequested = composer.rememberedValue();
            // Remembered once with no keys, which relies on permissionRequested being the same
            // remembered state object for the whole composition.
            if (markRequested == Composer.Companion.getEmpty()) {
                markRequested = (Function0) () -> markPermissionRequested(permissionRequested);
                composer.updateRememberedValue(markRequested);
            }

            Function0 onMarkRequested = (Function0) markRequested;
            composer.endReplaceGroup();
            // The trailing integers are fixed bit patterns that tell the callee which of its many
            // parameters are static or left at their defaults.
            ButtonsKt.BottomButtonsCombo(onOpenSettings, subtitle, false, null, false, onMarkRequested, positive, true, false, null, null, false, true, spacingMedium, false, composer, 12779520, 384, 20252);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        return Unit.INSTANCE;
    }

    private static final Unit onSheetDismissed(MutableState receiverRegistered, ExactAlarmViewModel viewModel) {
        // Reminders are disabled unless a permission state change was received while the sheet was shown.
        if (!(Boolean) receiverRegistered.getValue()) {
            viewModel.disableAllReminders();
        }

        // Example: dismissing with no broadcast received leaves the flag false, so reminders are
        // disabled before this reset. After a broadcast the flag is true, so reminders are kept.
        // Either way the view model's permission state is reset and the flag returns to false for
        // the next showing.
        viewModel.resetExactAlarmPermission();
        receiverRegistered.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /**
     * Replays the composable from its restart scope, adding the force bit through
     * updateChangedFlags so the body is not skipped.
     */
    private static final Unit restartGroup(Function0 onDismiss, int changed, int defaults, Composer composer, int force) {
        SetAlarmPermissionBottomSheet(onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the collected flow value; true shows the sheet.
     */
    private static final boolean shouldShowSheet(State bottomSheetVisible) {
        return (Boolean) bottomSheetVisible.getValue();
    }

    /**
     * Listens only for the exact-alarm permission state broadcast, and the receiver is registered
     * as not exported to other apps. Each registration returns its own unregister handle, which
     * the disposable effect calls when it ends.
     */
    private static final DisposableEffectResult registerPermissionReceiver(Context context, MutableState receiverRegistered, MutableState permissionRequested, Function0 onDismiss, ExactAlarmViewModel viewModel, DisposableEffectScope effectScope) {
        Intrinsics.checkNotNullParameter(effectScope, "$this$DisposableEffect");
        IntentFilter filter = new IntentFilter("android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED");
        PermissionStateReceiver receiver = new PermissionStateReceiver(receiverRegistered, permissionRequested, onDismiss, viewModel);
        ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        return new ReceiverUnregisterHandle(context, receiver);
    }

    /**
     * Performs the same replay as restartGroup, registered from the path that returns before the
     * sheet is drawn.
     */
    private static final Unit restartGroupWithoutSheet(Function0 onDismiss, int changed, int defaults, Composer composer, int force) {
        SetAlarmPermissionBottomSheet(onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
